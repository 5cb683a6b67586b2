/*
 * Runs an Android background service that polls a price feed once a minute and caches each
 * returned price in its own file in the internal directory. While a transaction is flagged for
 * watching, it also polls a public blockchain API for that transaction's confirmations. The
 * Android callbacks (receiver, onCreate, onStartCommand, onDestroy) go through the shared
 * processBA, which raises the service_create, service_start and service_destroy subs below by
 * name. service_create makes the first request and arms timer01, and each tick repeats it while a
 * network is on. Responses arrive in the Amir and Retrofittxid handlers, which share state with
 * the rest of the app through files; destroying the service schedules a restart.
 */
package price.coincity.ir;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class ghimatserviceone extends Service{
    /**
     * Receives a broadcast and starts this service, passing the broadcast's intent along inside
     * the start intent.
     */
    public static class ghimatserviceone_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (ghimatserviceone) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, ghimatserviceone.class);
            // The original intent is nested under the extra "b4a_internal_intent" so that the
            // start handling can unwrap it later; a null intent simply adds no extra.
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
                    (context, in, false, BA.class);
        }
    }
    /**
     * Set in onCreate and cleared in onDestroy, so it is non-null only while the service is alive;
     * the confirmation notifications reach _main through it.
     */
    static ghimatserviceone mostCurrent;
	/**
	 * Created once per process and kept across service restarts; onCreate builds it only while it
	 * is still null.
	 */
	public static BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;

	public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static process globals, created in _process_globals and shared by every instance of the service.
 */
public static aghajari.retrofit.Retrofit _retrofit = null;
public static anywheresoftware.b4a.objects.Timer _timer01 = null;
/**
 * None of these module references is assigned anywhere in this class.
 */
public price.coincity.ir.main _main = null;
public price.coincity.ir.menupage _menupage = null;
public price.coincity.ir.widgetasli _widgetasli = null;
public price.coincity.ir.loginpage _loginpage = null;
public price.coincity.ir.listacountbanks _listacountbanks = null;
public price.coincity.ir.registerpgae _registerpgae = null;
public price.coincity.ir.aboutmepage _aboutmepage = null;
public price.coincity.ir.aboutpage _aboutpage = null;
public price.coincity.ir.alarmpage _alarmpage = null;
public price.coincity.ir.checkonedeals _checkonedeals = null;
public price.coincity.ir.dealscoincitypage _dealscoincitypage = null;
public price.coincity.ir.gamepage _gamepage = null;
public price.coincity.ir.madareklistpage _madareklistpage = null;
public price.coincity.ir.miniwidgetbinance _miniwidgetbinance = null;
public price.coincity.ir.paymentbankpage _paymentbankpage = null;
public price.coincity.ir.priceallservice _priceallservice = null;
public price.coincity.ir.safedealpage _safedealpage = null;
public price.coincity.ir.starter _starter = null;
public price.coincity.ir.supportpage _supportpage = null;
public price.coincity.ir.txbitcoinpage _txbitcoinpage = null;
public price.coincity.ir.widgetservice _widgetservice = null;
public price.coincity.ir.b4xcollections _b4xcollections = null;

	public static Class<?> getObject() {
		return ghimatserviceone.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // The block runs only on the first create in a process: it builds processBA, runs main's
        // process-global initialisation by reflection, and loads the sub table that handleStart
        // looks up.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "price.coincity.ir", "price.coincity.ir.ghimatserviceone");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
		    }
            try {
                // Any reflection failure is rethrown unchecked, so the service cannot come up with
                // its globals half-initialised.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        // processBA.service must be set before service_create is raised, so that the sub runs
        // against a live service.
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "price.coincity.ir.ghimatserviceone", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the starter helper does not allow the create event here, service_create is raised
        // later by the deferred runnable in onStartCommand instead.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (ghimatserviceone) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
}
		@Override
		public void onStart(android.content.Intent intent, int startId) {
			// The legacy start callback delegates with zero flags and a zero startId.
			onStartCommand(intent, 0, 0);
		}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
		// If the helper does not accept the start at once, a runnable is queued that first raises
		// service_create and then handles the start, which keeps create before start.
		if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (ghimatserviceone) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // START_STICKY asks Android to recreate the service after the system kills it.
        return START_STICKY;
    }
	@Override
	public void onTaskRemoved(android.content.Intent rootIntent) {
	    super.onTaskRemoved(rootIntent);
	}
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (ghimatserviceone) Start **");
    	// service_start is found in the sub table loaded in onCreate; it is called with a wrapped
    	// intent only when it declares parameters, which _service_start here does.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (ghimatserviceone) Destroy **");
    	// service_destroy is raised before processBA.service and mostCurrent are cleared, so that
    	// the sub still runs with them set.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null means the service cannot be bound, only started.
		return null;
	}
/**
 * Errors from the price request are ignored, so the cached files keep their last values until a
 * later request succeeds.
 */
public static String _amir_onerror(String _error,int _code) throws Exception{
return "";
}
// Caches each value of the price feed in its own file.
public static String _amir_onnext(aghajari.retrofit.Amir_ResponseBody _res) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jsonp = null;
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
// The body is parsed only if the text "Dollar" occurs anywhere in it; the body is read once for
// the check and again for parsing.
_m = anywheresoftware.b4a.keywords.Common.Regex.Matcher("Dollar",_res.getString());
if (_m.Find()) { 
_jsonp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsonp.Initialize(_res.getString());
_data = _jsonp.NextObject();
// File names do not always match the keys: for example "BtcBuy" goes to buybtcprice.txt, "Dollar"
// to dollar_price.txt, and lower-case "btc" to btc.txt.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BnbBuy.txt",BA.ObjectToString(_data.Get("BnbBuy")));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BnbSell.txt",BA.ObjectToString(_data.Get("BnbSell")));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bnb.txt",BA.ObjectToString(_data.Get("bnb")));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"usdSell.txt",BA.ObjectToString(_data.Get("usdSell")));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"usdBuy.txt",BA.ObjectToString(_data.Get("usdBuy")));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"dollar_price.txt",BA.ObjectToString(_data.Get("Dollar")));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"buybtcprice.txt",BA.ObjectToString(_data.Get("BtcBuy")));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sellbtcprice.txt",BA.ObjectToString(_data.Get("BtcSell")));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"btc.txt",BA.ObjectToString(_data.Get("btc")));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"buyEthprice.txt",BA.ObjectToString(_data.Get("EthBuy")));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sellEthprice.txt",BA.ObjectToString(_data.Get("EthSell")));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"eth.txt",BA.ObjectToString(_data.Get("eth")));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BCHSell.txt",BA.ObjectToString(_data.Get("BCHSell")));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"BCHBuy.txt",BA.ObjectToString(_data.Get("BCHBuy")));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bch.txt",BA.ObjectToString(_data.Get("bch")));
// time.txt records when this cache was written, as the current time in milliseconds.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"time.txt",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 };
return "";
}
/**
 * Creates the shared Retrofit client and the timer; the client still needs Initialize3 in
 * _service_create before use.
 */
public static String  _process_globals() throws Exception{
_retrofit = new aghajari.retrofit.Retrofit();
_timer01 = new anywheresoftware.b4a.objects.Timer();
return "";
}
// Tracks the confirmations of the watched transaction; plays a sound when the count changes.
public static String _retrofittxid_onnext(aghajari.retrofit.Amir_ResponseBody _res) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jsonp = null;
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
int _confirmations = 0;
anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
anywheresoftware.b4a.objects.NotificationWrapper _pn = null;
// The response is handled only when its text contains "addresses".
_m = anywheresoftware.b4a.keywords.Common.Regex.Matcher("addresses",_res.getString());
if (_m.Find()) { 
_jsonp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsonp.Initialize(_res.getString());
_data = _jsonp.NextObject();
_confirmations = (int) (BA.ObjectToNumber(_data.Get("confirmations")));
// Above 10 confirmations the watch flag is removed, so later timer ticks stop querying this
// transaction.
if (_confirmations>10) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"txidcheck.txt");};
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"confirmations_txid.txt")) { 
// The sound plays only when a previous count is stored and differs from the new one; for example,
// a stored "3" and a new count of 4 play it, while the first reading only stores the value.
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"confirmations_txid.txt")).equals(BA.NumberToString(_confirmations))==false) { 
_mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mp.Initialize2(ghimatserviceone.processBA,"MediaPlayerTxId");
_mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"txid_sound.mp3");
_mp.Play();
 };
 };
// The count is stored after the comparison so that the next response is compared against this one.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"confirmations_txid.txt",BA.NumberToString(_confirmations));
_pn = new anywheresoftware.b4a.objects.NotificationWrapper();
// Both branches post the same title (the count with no decimals) and text (the current time) under
// notification id 3, so each update replaces the last; the else branch also turns off light,
// auto-cancel, ongoing and insistent.
if (_pn.IsInitialized()) { 
_pn.Initialize();
_pn.setIcon("icon");
_pn.setSound(anywheresoftware.b4a.keywords.Common.False);
_pn.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_pn.SetInfoNew(processBA,BA.ObjectToCharSequence("تعداد کانفرم "+anywheresoftware.b4a.keywords.Common.NumberFormat(_confirmations,0,0)),BA.ObjectToCharSequence("زمان : "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),mostCurrent._main.getObject());
_pn.Notify(3);
 }else {
_pn.Initialize();
_pn.setIcon("icon");
_pn.setSound(anywheresoftware.b4a.keywords.Common.False);
_pn.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_pn.setLight(anywheresoftware.b4a.keywords.Common.False);
_pn.setAutoCancel(anywheresoftware.b4a.keywords.Common.False);
_pn.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.False);
_pn.setInsistent(anywheresoftware.b4a.keywords.Common.False);
_pn.SetInfoNew(processBA,BA.ObjectToCharSequence("تعداد کانفرم "+anywheresoftware.b4a.keywords.Common.NumberFormat(_confirmations,0,0)),BA.ObjectToCharSequence("زمان : "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),mostCurrent._main.getObject());
_pn.Notify(3);
 };
 };
return "";
}
public static String _service_create() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_retrofit.Initialize3(ghimatserviceone.processBA);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// The event name "Amir" routes the result to _amir_onnext and _amir_onerror; this first request
// runs at create, without the network check that the timer applies.
_retrofit.Get("Amir","https://app.pricefeed.example/json6.json",_m.getObject());
// 1*60000 ms means a tick every 60 seconds, each one raising _timer01_tick.
_timer01.Initialize(processBA,"timer01",1*60000);
_timer01.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String _service_destroy() throws Exception{
// Schedule the service to start again shortly after it is destroyed.
anywheresoftware.b4a.keywords.Common.StartServiceAt(ghimatserviceone.processBA,"",anywheresoftware.b4a.keywords.Common.DateTime.getNow()+500,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Declares an intent parameter, so handleStart passes the wrapped start intent; it does nothing
 * with it.
 */
public static String _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String _timer01_tick() throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
aghajari.retrofit.Retrofit _rtf = null;
anywheresoftware.b4a.objects.collections.Map _r = null;
_p = new anywheresoftware.b4a.phone.Phone();
// Refresh only while mobile data or Wi-Fi is on.
if ((_p.GetDataState()).equals("CONNECTED") || (_p.GetSettings("wifi_on")).equals(BA.NumberToString(1)) || (_p.GetSettings("wifi_on")).equals(BA.NumberToString(2))) { 
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_retrofit.Get("Amir","https://app.pricefeed.example/json6.json",_m.getObject());
// txidcheck.txt acts as the watch flag, and txid.txt supplies the transaction id that is appended
// to the request path.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"txidcheck.txt")) { 
// A new client is built on each tick for the "Retrofittxid" event, whose result goes to
// _retrofittxid_onnext.
_rtf = new aghajari.retrofit.Retrofit();
_rtf.Initialize3(processBA);
_r = new anywheresoftware.b4a.objects.collections.Map();
_r.Initialize();
_rtf.Get("Retrofittxid","https://api.blockcypher.com/v1/btc/main/txs/"+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"txid.txt"),_r.getObject());
 };
 };
return "";
}
}
