/*
 * Runs a background Android service that keeps a home-screen widget filled with cryptocurrency and
 * dollar prices and fires price alarms stored in a local SQLite table. A broadcast receiver
 * forwards widget broadcasts to the service. onCreate sets up the shared processBA once per
 * process, and service_create builds the widget views and fetches prices at once. service_start
 * arms a one-minute timer whose ticks, like the two view clicks, call _update, which requests the
 * JSON over Retrofit. The reply arrives asynchronously in _amir_onnext, which caches the JSON,
 * posts optional notifications, writes the widget labels and deactivates each alarm it reports.
 */
package price.coincity.ir;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class widgetasli extends android.app.Service {
    /**
     * Forwards every broadcast it receives to widgetasli, nesting the original intent under
     * "b4a_internal_intent" so handleStartIntent can later unwrap it for service_start and the
     * widget event handling.
     */
    public static class widgetasli_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (widgetasli) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, widgetasli.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
        }

    }
    /**
     * Set in onCreate and cleared in onDestroy; the static subs reach the ServiceHelper through
     * it, so they must not run while it is null.
     */
    static widgetasli mostCurrent;
	/**
	 * Created by the first onCreate in the process and reused afterwards, because the null check
	 * skips setup on later service creations.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return widgetasli.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // The whole block runs once per process, so globals and the sub table are not reloaded
        // each time the service is recreated.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "price.coincity.ir", "price.coincity.ir.widgetasli");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Builds the class name from the package (giving price.coincity.ir.main) and
                // invokes its initializeProcessGlobals reflectively; any failure is rethrown
                // unchecked, which aborts service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
		    // Fills processBA.htSubs with this class's event subs, which handleStart looks up by
		    // name such as "service_start".
		    processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        // Registered before any event is raised so subs called from service_create can use the
        // service.
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "price.coincity.ir.widgetasli", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when the starter helper allows it; otherwise
        // onStartCommand raises it later from the queued runnable.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (widgetasli) Create ***");
            processBA.raiseEvent(null, "service_create");
		}
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Forwards the older start callback with zero flags and startId so both entry points share
		// one path.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the helper does not take the start, a runnable is queued that first raises
    	// service_create and then handleStart, keeping create-before-start order, and finally
    	// removes the wait.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }})) {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
				    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (widgetasli) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
		}
		processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_STICKY asks Android to recreate the service after the process is killed, which
		// restarts the timer through service_start.
		return android.app.Service.START_STICKY;
    }
    @Override
	public void onTaskRemoved(android.content.Intent rootIntent) {
	    super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (widgetasli) Start **");
    	// Looks up the sub loaded by loadHtSubs; a null result means no service_start sub exists
    	// and the start is ignored.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// _service_start takes an IntentWrapper, so this branch wraps the starting intent
    		// before raising the event.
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
		BA.LogInfo("** Service (widgetasli) Destroy **");
	    // service_destroy is raised before mostCurrent is cleared because that sub reads
	    // mostCurrent._service.
	    processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null means clients cannot bind; the service is only started.
		return null;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Created in _process_globals and reinitialized by _update before every request.
 */
public static aghajari.retrofit.Retrofit _retrofit = null;
/**
 * Replaced in _service_create by views built from the widget layout; all label updates go through
 * it.
 */
public static anywheresoftware.b4a.objects.RemoteViewsWrapper _widget = null;
/**
 * Initialized and enabled in _service_start; its enabled flag also decides whether service_destroy
 * reschedules the service.
 */
public static anywheresoftware.b4a.objects.Timer _tm1 = null;
public price.coincity.ir.main _main = null;
public price.coincity.ir.menupage _menupage = null;
public price.coincity.ir.loginpage _loginpage = null;
public price.coincity.ir.listacountbanks _listacountbanks = null;
public price.coincity.ir.ghimatserviceone _ghimatserviceone = null;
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
/**
 * Raised by Retrofit for the "Amir" request when it fails; it only logs, so the widget keeps its
 * previous values until the next tick.
 */
public static String  _amir_onerror(String _error,int _code) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("45963777","Amir_onError widget : "+_error,0);
return "";
}
public static String  _amir_onnext(aghajari.retrofit.Amir_ResponseBody _value) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _reg = null;
anywheresoftware.b4a.objects.collections.JSONParser _p = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
barxdroid.NotificationBuilder.NotificationBuilder _builder = null;
anywheresoftware.b4a.objects.NotificationWrapper _nn = null;
anywheresoftware.b4a.sql.SQL _sql = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur2 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur3 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur4 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur5 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur6 = null;
String _price = "";
int _i = 0;
int _i1 = 0;
String _price2 = "";
int _i2 = 0;
int _i3 = 0;
String _price4 = "";
int _i4 = 0;
int _i5 = 0;
// The body must contain "Dollar" somewhere; any other reply skips caching, notifications, the
// widget update and alarm checks entirely.
_reg = anywheresoftware.b4a.keywords.Common.Regex.Matcher("Dollar",_value.getString());
if (_reg.Find()) { 
// Stores the raw reply in internal storage before parsing it.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"balance_allw.json",_value.getString());
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_p.Initialize(_value.getString());
_map1 = _p.NextObject();
// The existence of noti.txt acts as an on/off switch for the summary notification.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"noti.txt")) { 
_builder = new barxdroid.NotificationBuilder.NotificationBuilder();
_builder.Initialize(processBA);
if (_builder.IsInitialized()) { 
_builder.setDefaultSound(anywheresoftware.b4a.keywords.Common.False);
_builder.setDefaultVibrate(anywheresoftware.b4a.keywords.Common.False);
_builder.setDefaultLight(anywheresoftware.b4a.keywords.Common.False);
_builder.setSmallIcon("icon");
_builder.setContentTitle("bticoin : "+BA.ObjectToString(_map1.Get("btc")));
_builder.setContentText("eth : "+BA.ObjectToString(_map1.Get("eth")));
_builder.setSubText(anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// Fixed id 2 makes each refresh replace the previous summary notification instead of adding a new
// one.
_builder.Notify(processBA,2);
 };
 };
// A message is shown only when it is non-empty, messages.txt already exists and its content
// differs; e.g. stored "A" and received "B" notifies and stores "B", and the next "B" is ignored.
if ((_map1.Get("messages")).equals("") == false) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"messages.txt")) { 
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"messages.txt")).equals(BA.ObjectToString(_map1.Get("messages")))==false) { 
_nn = new anywheresoftware.b4a.objects.NotificationWrapper();
_nn.Initialize();
_nn.setIcon("icon");
_nn.SetInfoNew(processBA,BA.ObjectToCharSequence("پیشنهاد ارزنما"),BA.ObjectToCharSequence(_map1.Get("messages")),main.getObject());
_nn.Notify(1);
// Saving the shown text is what stops the same message from being notified on every refresh.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"messages.txt",BA.ObjectToString(_map1.Get("messages")));
 };
 };
 };
_widget.SetText(processBA,"BtcBuyLbl",BA.ObjectToCharSequence(_map1.Get("BtcBuy")));
_widget.SetText(processBA,"BtcSellLbl",BA.ObjectToCharSequence(_map1.Get("BtcSell")));
_widget.SetText(processBA,"EthBuyLbl",BA.ObjectToCharSequence(_map1.Get("EthBuy")));
_widget.SetText(processBA,"EthSellLBL",BA.ObjectToCharSequence(_map1.Get("EthSell")));
// The dollar rate gets a " T" suffix while the btc and eth rates below get " $".
_widget.SetText(processBA,"DollarPriceLbl",BA.ObjectToCharSequence(BA.ObjectToString(_map1.Get("Dollar"))+" T"));
_widget.SetText(processBA,"Btcdollor",BA.ObjectToCharSequence(BA.ObjectToString(_map1.Get("btc"))+" $"));
_widget.SetText(processBA,"Ethdollar",BA.ObjectToCharSequence(BA.ObjectToString(_map1.Get("eth"))+" $"));
// Shown in the HH:mm format set by _widget_requestupdate, e.g. "14:05".
_widget.SetText(processBA,"Timelbl",BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
// SetText calls only change the local views; this call pushes them to the home screen.
_widget.UpdateWidget(processBA);
// notify and deactivate the stored alarms whose target price has been reached
_sql = new anywheresoftware.b4a.sql.SQL();
// Opens the alarm database file in internal storage without creating it when absent.
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"icon.ico",anywheresoftware.b4a.keywords.Common.False);
_price = BA.ObjectToString(_map1.Get("btc"));
// Strips thousands separators, e.g. "43,250.75" becomes "43250.75", which parseDouble and the
// query parameter both need.
_price = _price.replace(",","");
// up_down=1 alarms fire when the stored Balance is at or below the current price; with a target of
// 40000 and btc at 43250.75 the row matches.
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql.ExecQuery2("SELECT * FROM AlarmCrypto WHERE type_coin=1 and Balance <= ? and active=1 and up_down=1",new String[]{_price}));
if (_cur1.getRowCount()!=0) { 
final int limit = _cur1.getRowCount()-1;
for (_i = 0 ; _i <= limit; _i++) {
_cur1.setPosition(_i);
_nn = new anywheresoftware.b4a.objects.NotificationWrapper();
_nn.Initialize();
_nn.setIcon("icon");
// NumberFormat with 0 and 2 shows the current price with at most two decimal places.
_nn.SetInfoNew(processBA,BA.ObjectToCharSequence("هشدار آلارم رمزارز ارزنما"),BA.ObjectToCharSequence("قیمت تارگت شما به (بیت کوین) - ▲ "+anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_price),0,2)+" رسید"),main.getObject());
// The alarm id doubles as the notification id, e.g. "7" parses to 7.0 and becomes 7, so each alarm
// gets its own notification.
_nn.Notify((int)(Double.parseDouble(_cur1.GetString("id_alarm"))));
// Setting active to 2 drops the row from the active=1 queries, so each alarm fires only once.
_sql.ExecNonQuery2("UPDATE `AlarmCrypto` SET active='2' WHERE id_alarm=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_cur1.GetString("id_alarm")}));
 }
 };
_cur1.Close();
// up_down=2 alarms fire the other way: Balance at or above the price, e.g. target 40000 with btc
// at 38000.
_cur2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql.ExecQuery2("SELECT * FROM AlarmCrypto WHERE type_coin=1 and Balance >= ? and active=1 and up_down=2",new String[]{_price}));
if (_cur2.getRowCount()!=0) { 
final int limit = _cur2.getRowCount()-1;
for (_i1 = 0 ; _i1 <= limit; _i1++) {
_cur2.setPosition(_i1);
_nn = new anywheresoftware.b4a.objects.NotificationWrapper();
_nn.Initialize();
_nn.setIcon("icon");
_nn.SetInfoNew(processBA,BA.ObjectToCharSequence("هشدار آلارم رمزارز ارزنما"),BA.ObjectToCharSequence("قیمت تارگت شما به (بیت کوین - ▼ ) "+anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_price),0,2)+" رسید"),main.getObject());
_nn.Notify((int)(Double.parseDouble(_cur2.GetString("id_alarm"))));
_sql.ExecNonQuery2("UPDATE `AlarmCrypto` SET active='2' WHERE id_alarm=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_cur2.GetString("id_alarm")}));
 }
 };
_cur2.Close();
// The same two checks repeat for eth under type_coin=2 using the "eth" field.
_price2 = BA.ObjectToString(_map1.Get("eth"));
_price2 = _price2.replace(",","");
_cur3 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql.ExecQuery2("SELECT * FROM AlarmCrypto WHERE type_coin=2 and Balance <= ? and active=1 and up_down=1",new String[]{_price2}));
if (_cur3.getRowCount()!=0) { 
final int limit = _cur3.getRowCount()-1;
for (_i2 = 0 ; _i2 <= limit; _i2++) {
_cur3.setPosition(_i2);
_nn = new anywheresoftware.b4a.objects.NotificationWrapper();
_nn.Initialize();
_nn.setIcon("icon");
_nn.SetInfoNew(processBA,BA.ObjectToCharSequence("هشدار آلارم رمزارز ارزنما"),BA.ObjectToCharSequence("قیمت تارگت شما به (اتریوم) - ▲ "+anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_price2),0,2)+" رسید"),main.getObject());
_nn.Notify((int)(Double.parseDouble(_cur3.GetString("id_alarm"))));
_sql.ExecNonQuery2("UPDATE `AlarmCrypto` SET active='2' WHERE id_alarm=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_cur3.GetString("id_alarm")}));
 }
 };
_cur3.Close();
_cur4 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql.ExecQuery2("SELECT * FROM AlarmCrypto WHERE type_coin=2 and Balance >= ? and active=1 and up_down=2",new String[]{_price2}));
if (_cur4.getRowCount()!=0) { 
final int limit = _cur4.getRowCount()-1;
for (_i3 = 0 ; _i3 <= limit; _i3++) {
_cur4.setPosition(_i3);
_nn = new anywheresoftware.b4a.objects.NotificationWrapper();
_nn.Initialize();
_nn.setIcon("icon");
_nn.SetInfoNew(processBA,BA.ObjectToCharSequence("هشدار آلارم رمزارز ارزنما"),BA.ObjectToCharSequence("قیمت تارگت شما به (اتریوم) - ▼ "+anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_price2),0,2)+" رسید"),main.getObject());
_nn.Notify((int)(Double.parseDouble(_cur4.GetString("id_alarm"))));
_sql.ExecNonQuery2("UPDATE `AlarmCrypto` SET active='2' WHERE id_alarm=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_cur4.GetString("id_alarm")}));
 }
 };
_cur4.Close();
// And for the "bch" field under type_coin=3.
_price4 = BA.ObjectToString(_map1.Get("bch"));
_price4 = _price4.replace(",","");
_cur5 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql.ExecQuery2("SELECT * FROM AlarmCrypto WHERE type_coin=3 and Balance <= ? and active=1 and up_down=1",new String[]{_price4}));
if (_cur5.getRowCount()!=0) { 
final int limit = _cur5.getRowCount()-1;
for (_i4 = 0 ; _i4 <= limit; _i4++) {
_cur5.setPosition(_i4);
_nn = new anywheresoftware.b4a.objects.NotificationWrapper();
_nn.Initialize();
_nn.setIcon("icon");
_nn.SetInfoNew(processBA,BA.ObjectToCharSequence("هشدار آلارم رمزارز ارزنما"),BA.ObjectToCharSequence("قیمت تارگت شما به (بیت کوین کش) - ▲ "+anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_price4),0,2)+" رسید"),main.getObject());
_nn.Notify((int)(Double.parseDouble(_cur5.GetString("id_alarm"))));
_sql.ExecNonQuery2("UPDATE `AlarmCrypto` SET active='2' WHERE id_alarm=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_cur5.GetString("id_alarm")}));
 }
 };
_cur5.Close();
_cur6 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql.ExecQuery2("SELECT * FROM AlarmCrypto WHERE type_coin=3 and Balance >= ? and active=1 and up_down=2",new String[]{_price4}));
if (_cur6.getRowCount()!=0) { 
final int limit = _cur6.getRowCount()-1;
for (_i5 = 0 ; _i5 <= limit; _i5++) {
_cur6.setPosition(_i5);
_nn = new anywheresoftware.b4a.objects.NotificationWrapper();
_nn.Initialize();
_nn.setIcon("icon");
_nn.SetInfoNew(processBA,BA.ObjectToCharSequence("هشدار آلارم رمزارز ارزنما"),BA.ObjectToCharSequence("قیمت تارگت شما به (بیت کوین کش) - ▼ "+anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_price4),0,2)+" رسید"),main.getObject());
_nn.Notify((int)(Double.parseDouble(_cur6.GetString("id_alarm"))));
_sql.ExecNonQuery2("UPDATE `AlarmCrypto` SET active='2' WHERE id_alarm=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_cur6.GetString("id_alarm")}));
 }
 };
_cur6.Close();
// Closed only after all six cursors, since each query reuses this one connection.
_sql.Close();
 };
return "";
}
public static String  _panel1_click() throws Exception{
// Click handler for the Panel1 view on the widget, dispatched by HandleWidgetEvents; it forces an
// immediate refresh.
_update();
return "";
}
public static String  _process_globals() throws Exception{
// Builds empty objects so the static fields exist before service_create and service_start touch
// them.
_retrofit = new aghajari.retrofit.Retrofit();
_widget = new anywheresoftware.b4a.objects.RemoteViewsWrapper();
_tm1 = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _service_create() throws Exception{
// The "widget" event prefix routes the widget's requestupdate and disabled events to the _widget_
// subs below; the first fetch follows right away.
_widget = anywheresoftware.b4a.objects.RemoteViewsWrapper.createRemoteViews(processBA,R.layout.widgetasli_layout,"Widget01","widget");
_update();
return "";
}
public static String  _service_destroy() throws Exception{
// Schedules this service to start again 30 seconds after destruction: now plus 30 × 1000 ticks.
// widget_disabled turns the timer off, so a service stopped for a removed widget stays stopped.
if (_tm1.getEnabled()) anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,widgetasli.getObject(),anywheresoftware.b4a.keywords.Common.DateTime.getNow()+30*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerSecond,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._service.StartForeground(0,(android.app.Notification)(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// "Timer1" routes ticks to _timer1_tick; the interval is 60 × TicksPerSecond, one minute, and each
// start reinitializes the timer.
_tm1.Initialize(processBA,"Timer1",60*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerSecond);
_tm1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._service.StartForeground(0,(android.app.Notification)(anywheresoftware.b4a.keywords.Common.Null));
// Called before HandleWidgetEvents so the time format is set even when the intent carries no
// update request.
_widget_requestupdate();
// Raises the widget's click, requestupdate and disabled events for the intent that started the service.
_widget.HandleWidgetEvents(_startingintent.getObject());
return "";
}
/**
 * Tapping the time label also refreshes immediately.
 */
public static String  _timelbl_click() throws Exception{
_update();
return "";
}
/**
 * Runs every minute while _tm1 is enabled, so prices refresh at that rate.
 */
public static String  _timer1_tick() throws Exception{
_update();
return "";
}
public static String  _update() throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4a.objects.collections.Map _getmap = null;
_p = new anywheresoftware.b4a.phone.Phone();
// fetch prices only when mobile data or wifi is available
if ((_p.GetDataState()).equals("CONNECTED") || (_p.GetSettings("wifi_on")).equals(BA.NumberToString(1)) || (_p.GetSettings("wifi_on")).equals(BA.NumberToString(2))) {
// Wi-Fi counts when the wifi_on setting reads 1 or 2.
_retrofit.Initialize3(processBA);
_getmap = new anywheresoftware.b4a.objects.collections.Map();
_getmap.Initialize();
// The "Amir" event name sends the asynchronous reply to _amir_onnext or _amir_onerror; the empty
// map adds no request parameters.
_retrofit.Get("Amir","https://app.sample-rates.example/json6.json",_getmap.getObject());
};
return "";
}
public static String  _widget_disabled() throws Exception{
// Cancels any pending StartServiceAt first, then disables the timer so service_destroy does not
// schedule a new start when StopService destroys the service.
anywheresoftware.b4a.keywords.Common.CancelScheduledService(processBA,widgetasli.getObject());
_tm1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StopService(processBA,widgetasli.getObject());
return "";
}
public static String  _widget_requestupdate() throws Exception{
// DateTime.Time is global, so this format also applies to the summary notification's subtext in
// _amir_onnext.
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
return "";
}
}
