/*
 * Native proxy with no members; BackgroundsmsModulePrototype creates one each time script
 * constructs the module.
 */
package ti.backgroundsms;

import org.appcelerator.kroll.KrollProxy;

public class BackgroundsmsModule extends KrollProxy
{
}
