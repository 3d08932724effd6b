// Stand-in for the host app's Kroll runtime: it records nothing.
package org.appcelerator.kroll.runtime.rhino;

public class KrollGeneratedBindings
{
	public static void registerUsedPrototypeClass(Class<?> prototypeClass)
	{
	}
}
