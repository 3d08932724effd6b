// Stand-in for the host app's Kroll runtime: a native proxy's type.
package org.appcelerator.kroll;

public interface KrollProxySupport
{
}
