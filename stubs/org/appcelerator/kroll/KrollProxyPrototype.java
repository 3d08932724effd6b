// Stand-in for the host app's Kroll runtime: the generated prototypes' base.
package org.appcelerator.kroll;

import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public class KrollProxyPrototype extends Proxy
{
	private static final KrollProxyPrototype proxyPrototype = new KrollProxyPrototype();

	public static KrollProxyPrototype getProxyPrototype()
	{
		return proxyPrototype;
	}

	@Override
	public String getClassName()
	{
		return "KrollProxy";
	}

	/**
	 * Always returns null in this stub, whereas the Titanium base prototype's factory creates and
	 * returns a native KrollProxy.
	 */
	protected KrollProxySupport createProxy(String creationUrl, Object[] args)
	{
		return null;
	}

	protected Scriptable getRhinoObject()
	{
		return this;
	}

	@Override
	protected Scriptable jsConstructor(Scriptable scope, Object[] args)
	{
		try {
			KrollProxyPrototype object = getClass().getDeclaredConstructor().newInstance();
			object.setParentScope(scope);
			object.proxy = object.createProxy(null, args);
			return object;
		} catch (ReflectiveOperationException e) {
			throw Context.throwAsScriptRuntimeEx(e);
		}
	}
}
