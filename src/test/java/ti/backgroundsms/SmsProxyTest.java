/*
 * Runs scripts through Rhino with the module's bindings exported, under Robolectric so that
 * SmsManager's shadow records each message instead of sending it. Every run builds a fresh
 * standard scope, registers the generated bindings and then exports them into that scope, so each
 * test sees the same starting globals.
 */
package ti.backgroundsms;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.SmsManager;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.appcelerator.kroll.runtime.rhino.KrollBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.EvaluatorException;
import org.mozilla.javascript.Scriptable;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager.TextSmsParams;

@RunWith(RobolectricTestRunner.class)
public class SmsProxyTest
{
	private Scriptable scope;

	/**
	 * Keeps the scope in a field so tests can inspect the globals the last script left behind.
	 */
	private Object run(String script) throws Exception
	{
		Context context = Context.enter();
		scope = context.initStandardObjects();
		// Registration must come before export, or export would find no bindings to put in the
		// scope.
		backgroundsmsGeneratedBindings.init();
		KrollBindings.export(scope);
		return context.evaluateString(scope, script, "app.js", 1, null);
	}

	@Test
	public void runsTheExampleApp() throws Exception
	{
		// The example app must leave a global sms whose constants read -1, 0 and -2 and that has
		// no sent member, so the joined string checks all four in one comparison.
		assertEquals("-1,0,-2,undefined", run(Files.readString(Paths.get("example/app.js")) + "[sms.CANCELLED, sms.SENT, sms.FAILED, typeof sms.sent].join()"));
		TextSmsParams sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		String line = sent.getDestinationAddress() + ": " + sent.getText();
		System.out.println("Sent to " + line);
		assertEquals("5554: Hello from the background", line);
		// The module's class name must be bound in the scope to a script object whose native proxy
		// is a BackgroundsmsModule.
		assertTrue(((Proxy) scope.get("BackgroundsmsModule", scope)).getProxy() instanceof BackgroundsmsModule);
	}

	@Test
	public void anEmptyRecipientIsAScriptError()
	{
		// The script error must carry SmsManager's IllegalArgumentException as its cause, not a
		// different failure.
		EvaluatorException error = assertThrows(EvaluatorException.class, () -> run("new SmsProxy({ recipient: '', message: 'Hi' }).send()"));
		assertTrue(error.getCause() instanceof IllegalArgumentException);
	}

	@Test
	public void disposeLetsTheNextPrototypeBeShared() throws Exception
	{
		// A first run exports the prototypes; after dispose, the next run's SmsProxy.prototype
		// must be the very object getProxyPrototype returns.
		run("");
		SmsProxyPrototype.dispose();
		Object prototype = run("SmsProxy.prototype");
		assertSame(SmsProxyPrototype.getProxyPrototype(), prototype);
	}
}
