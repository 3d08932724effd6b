/*
 * Sends one text message, taking the recipient and the text from the proxy's script properties.
 */
package ti.backgroundsms;

import android.telephony.SmsManager;
import org.appcelerator.kroll.KrollProxy;

public class SmsProxy extends KrollProxy
{
	public void send()
	{
		// SmsManager rejects an empty destination or text with IllegalArgumentException, which the
		// test expects to surface as a script error.
		SmsManager.getDefault().sendTextMessage(getProperty("recipient"), null, getProperty("message"), null, null);
	}
}
