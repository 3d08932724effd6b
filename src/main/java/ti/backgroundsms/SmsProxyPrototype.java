/*
 * Exposes SmsProxy to the Rhino JavaScript engine as a prototype with a send method and the
 * constants CANCELLED, SENT and FAILED. The first instance of exactly this class is kept as a
 * static singleton that dispose clears. Other instances chain to that singleton through
 * getPrototype, while the singleton chains to the generic Kroll proxy prototype. Script calls are
 * turned into ids by findPrototypeId, set up as methods by initPrototypeId and run by execIdCall,
 * which passes send on to the wrapped SmsProxy.
 */
package ti.backgroundsms;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyPrototype;
import org.appcelerator.kroll.KrollProxySupport;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.kroll.runtime.rhino.KrollGeneratedBindings;
import org.appcelerator.kroll.runtime.rhino.Proxy;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.IdFunctionObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

public class SmsProxyPrototype extends KrollProxyPrototype {

	private static final String TAG = "SmsProxyPrototype";
	private static final boolean DBG = TiConfig.LOGD;

	private static SmsProxyPrototype smsProxyPrototype;
	public static SmsProxyPrototype getProxyPrototype()
	{
		return smsProxyPrototype;
	}
	public static void dispose()
	{
		if (DBG) {
		    Log.d(TAG, "dispose()");
		}
		smsProxyPrototype = null;
	}

	public SmsProxyPrototype() 
	{
		super();
		// Only the first instance whose class is exactly this one, not a subclass, becomes the
		// shared prototype and is registered.
		if (smsProxyPrototype == null && this.getClass().equals(SmsProxyPrototype.class))
		{
			smsProxyPrototype = this;
			KrollGeneratedBindings.registerUsedPrototypeClass(this.getClass());
		}
		// The constants are put on every instance, whether or not it became the singleton.
		putConst("CANCELLED", this, -1);
		putConst("SENT", this, 0);
		putConst("FAILED", this, -2);
	}

	@Override
	public Scriptable getPrototype()
	{
		if (this == smsProxyPrototype)
		{
			return KrollProxyPrototype.getProxyPrototype();
		}
		else
		{
			return smsProxyPrototype;
		}
	}

	protected Class<? extends Proxy> getParent()
	{
		return KrollProxyPrototype.class;
	}

	private static final String CLASS_TAG = "SmsProxy";

	@Override
	protected KrollProxySupport createProxy(String creationUrl, Object[] args) 
	{
		return KrollProxy.createProxy(SmsProxy.class, getRhinoObject(), args, creationUrl);
	}

	public void send(Context context, Scriptable thisObj, Object[] args)
	{
		if (DBG) {
		    Log.d(TAG, "send()");
		}
		try {
			// thisObj must be a Proxy wrapping an SmsProxy; a failed cast or any exception from
			// send is rethrown as a script runtime error.
			SmsProxy proxy = (SmsProxy)((Proxy)thisObj).getProxy();
			proxy.send();
		} catch (Throwable t) {
			Context.throwAsScriptRuntimeEx(t);
		}
	}

	// {start PROTOTYPE
	@Override
	public String getClassName()
	{
		return CLASS_TAG;
	}

	private final static int
		Id_constructor = 1,
		Id_send = 2;
	public final static int
		MAX_PROTOTYPE_ID = Id_send,
		MAX_INSTANCE_ID = -1;
	// {end PROTOTYPE

	protected int getMaxPrototypeId()
	{
		return MAX_PROTOTYPE_ID;
	}

	@Override
	protected int findPrototypeId(String s) 
	{
		int id = 0;
		String X = null;
		int s_length = s.length();
		// Names are matched by length first and then in full, so "sent" has length 4 but fails the
		// comparison and returns 0, meaning no such member.
		if (s_length == 4) { X="send";id=Id_send; }
		else if (s_length == 11) { X="constructor";id=Id_constructor; }
		if (X!=null && X!=s && !X.equals(s)) id = 0;
		return id;
	}

	@Override
	protected void initPrototypeId(int id) {
	    String name;
	    int arity;
	    switch (id) {
	      case Id_constructor: arity = 0; name = "constructor"; break;
	      case Id_send: arity=0; name="send"; break;
	      default: super.initPrototypeId(id);return;
	    }
	    initPrototypeMethod(CLASS_TAG, id, name, arity);
	}

	@Override
    public Object execIdCall(IdFunctionObject f, Context cx, Scriptable scope,
	        Scriptable thisObj, Object[] args)
	{
		if (!f.hasTag(CLASS_TAG)) {
			return super.execIdCall(f, cx, scope, thisObj, args);
		}
		// Walks up the prototype chain to the nearest SmsProxyPrototype, so thisObj ends up null
		// if the chain holds none.
		while (thisObj != null && !(thisObj instanceof SmsProxyPrototype)) {
			thisObj = thisObj.getPrototype();
		}
		Object result;
		switch (f.methodId()) {
		  case Id_constructor:
			result = jsConstructor(scope, args);
			break;
		  case Id_send:
			  send(cx, thisObj, args);
			  result = Undefined.instance;
			  break;
		  default:
			// Only ids carrying this class tag reach here, and any id other than the two defined
			// ones is rejected.
			throw new IllegalArgumentException(String.valueOf(f.methodId()));
		}
		return result;
	}
}
