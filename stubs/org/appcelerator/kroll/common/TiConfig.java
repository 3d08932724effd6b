// Stand-in for the host app's Kroll runtime: debug logging, off.
package org.appcelerator.kroll.common;

public class TiConfig
{
	public static boolean LOGD;
}
