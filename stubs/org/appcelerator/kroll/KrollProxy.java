// Stand-in for the host app's Kroll runtime: a script object's native proxy.
package org.appcelerator.kroll;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class KrollProxy implements KrollProxySupport
{
	private Scriptable object;

	public static KrollProxy createProxy(Class<? extends KrollProxy> proxyClass, Scriptable object, Object[] args, String creationUrl)
	{
		KrollProxy proxy;
		try {
			proxy = proxyClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw Context.throwAsScriptRuntimeEx(e);
		}
		proxy.object = object;
		if (args.length > 0 && args[0] instanceof Scriptable) {
			Scriptable dictionary = (Scriptable) args[0];
			for (Object id : dictionary.getIds()) {
				object.put((String) id, object, dictionary.get((String) id, dictionary));
			}
		}
		return proxy;
	}

	public String getProperty(String name)
	{
		return ScriptableObject.getTypedProperty(object, name, String.class);
	}
}
