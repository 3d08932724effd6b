/*
 * Registers the JavaScript prototype classes for the module and for SmsProxy with Kroll, keyed by
 * their Java class names.
 */
package ti.backgroundsms;

import org.appcelerator.kroll.runtime.rhino.KrollBindings;

public class backgroundsmsGeneratedBindings {
    public static void init() {
                KrollBindings.addExternalBinding("ti.backgroundsms.BackgroundsmsModule", BackgroundsmsModulePrototype.class);
                KrollBindings.addExternalBinding("ti.backgroundsms.SmsProxy", SmsProxyPrototype.class);
    }
}
