/*
 * Links the script class BackgroundsmsModule to its native proxy: getClassName supplies the
 * script-side name, and each construction creates a BackgroundsmsModule from the constructor
 * arguments.
 */
package ti.backgroundsms;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyPrototype;
import org.appcelerator.kroll.KrollProxySupport;

public class BackgroundsmsModulePrototype extends KrollProxyPrototype
{
	@Override
	public String getClassName()
	{
		// The test looks this name up in the exported scope, so changing it changes the global
		// script code reaches.
		return "BackgroundsmsModule";
	}

	@Override
	protected KrollProxySupport createProxy(String creationUrl, Object[] args)
	{
		return KrollProxy.createProxy(BackgroundsmsModule.class, getRhinoObject(), args, creationUrl);
	}
}
