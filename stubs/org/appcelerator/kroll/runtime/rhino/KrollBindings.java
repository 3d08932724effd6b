// Stand-in for the host app's Kroll runtime: exports the bindings to a scope.
package org.appcelerator.kroll.runtime.rhino;

import java.util.LinkedHashMap;
import java.util.Map;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class KrollBindings
{
	private static final Map<String, Class<? extends Proxy>> bindings = new LinkedHashMap<>();

	public static void addExternalBinding(String className, Class<? extends Proxy> prototypeClass)
	{
		bindings.put(className, prototypeClass);
	}

	public static void export(Scriptable scope) throws ReflectiveOperationException
	{
		for (Class<? extends Proxy> prototypeClass : bindings.values()) {
			Proxy prototype = prototypeClass.getDeclaredConstructor().newInstance();
			if (prototype.getMaxPrototypeId() > 0) {
				prototype.exportAsJSClass(prototype.getMaxPrototypeId(), scope, false);
			} else {
				ScriptableObject.putProperty(scope, prototype.getClassName(), prototype.jsConstructor(scope, new Object[0]));
			}
		}
	}
}
