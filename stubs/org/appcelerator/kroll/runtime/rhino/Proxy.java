// Stand-in for the host app's Kroll runtime: a proxy's script object.
package org.appcelerator.kroll.runtime.rhino;

import org.appcelerator.kroll.KrollProxySupport;
import org.mozilla.javascript.IdScriptableObject;
import org.mozilla.javascript.Scriptable;

public abstract class Proxy extends IdScriptableObject
{
	protected KrollProxySupport proxy;

	public KrollProxySupport getProxy()
	{
		return proxy;
	}

	protected int getMaxPrototypeId()
	{
		return 0;
	}

	protected abstract Scriptable jsConstructor(Scriptable scope, Object[] args);
}
