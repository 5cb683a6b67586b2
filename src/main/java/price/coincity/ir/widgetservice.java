/*
 * Runs a background Android service that keeps a home-screen widget filled with prices fetched
 * over HTTP. The nested receiver forwards broadcasts to the service, onCreate builds the shared
 * processBA once per process and raises service_create, and each start passes through
 * onStartCommand and handleStart to service_start. service_start runs a two-minute timer whose
 * ticks, like the widget's click events, call _update, which checks connectivity and sends a GET
 * request; _amir_onnext writes the JSON answer into the widget's labels and posts a notification.
 * Destroying the service while the timer is on schedules a new start, and disabling the widget
 * cancels it.
 */
package price.coincity.ir;

import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Retrofit;

import android.app.Notification;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.RemoteViewsWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;

public class widgetservice extends android.app.Service {
	/**
	 * Starts the service from a broadcast and passes the received intent along under the
	 * b4a_internal_intent extra.
	 */
	public static class widgetservice_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (widgetservice) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, widgetservice.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; _amir_onnext, service_start and service_destroy
     * reach the main module and the ServiceHelper through it.
     */
    static widgetservice mostCurrent;
	/**
	 * Process-wide BA shared by every instance of the service; it is created once in onCreate and
	 * reused by later instances in the same process.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return widgetservice.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
			processBA = new BA(this, null, null, "price.coincity.ir", "price.coincity.ir.widgetservice");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Runs main.initializeProcessGlobals by reflection before any sub; any failure is
                // rethrown as a RuntimeException, so creating the service fails.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills htSubs, where handleStart looks up service_start.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "price.coincity.ir.widgetservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false, service_create is not raised here and is left to the runnable
        // that onStartCommand may queue.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (widgetservice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// Only when this returns false is the runnable below queued; that runnable raises
    	// service_create and then runs handleStart itself.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }})) {
			// The starter service is not ready yet: create and start once it is
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (widgetservice) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_STICKY asks Android to recreate the service after the system kills it.
		return android.app.Service.START_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
    	super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (widgetservice) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// A service_start sub that declares a parameter receives the starting intent as
    		// wrapped by handleStartIntent; one without parameters is raised with none.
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
        BA.LogInfo("** Service (widgetservice) Destroy **");
		// service_destroy is raised before mostCurrent is cleared, because that sub calls
		// mostCurrent._service.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null means clients cannot bind to the service; it is driven only by starts.
		return null;
	}public static Retrofit _retrofit = null;
/**
 * _widget starts as an empty wrapper from _process_globals and is replaced in service_create by
 * the RemoteViews of the widget layout.
 */
public static RemoteViewsWrapper _widget = null;
public static Phone _p = null;
public static Timer _tm1 = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public main _main = null;
public menupage _menupage = null;
public widgetasli _widgetasli = null;
public loginpage _loginpage = null;
public listacountbanks _listacountbanks = null;
public ghimatserviceone _ghimatserviceone = null;
public registerpgae _registerpgae = null;
public aboutmepage _aboutmepage = null;
public aboutpage _aboutpage = null;
public alarmpage _alarmpage = null;
public checkonedeals _checkonedeals = null;
public dealscoincitypage _dealscoincitypage = null;
public gamepage _gamepage = null;
public madareklistpage _madareklistpage = null;
public miniwidgetbinance _miniwidgetbinance = null;
public paymentbankpage _paymentbankpage = null;
public priceallservice _priceallservice = null;
public safedealpage _safedealpage = null;
public starter _starter = null;
public supportpage _supportpage = null;
public txbitcoinpage _txbitcoinpage = null;
public b4xcollections _b4xcollections = null;
/**
 * Only logs the error; the widget keeps its last values until the next successful response.
 */
public static String _amir_onerror(String _error,int _code) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("427852801","Amir_onError widget : "+_error,0);
return "";
}
public static String  _amir_onnext(final Amir_ResponseBody _response) throws Exception{
JSONParser _parser = null;
Map _m = null;
NotificationWrapper _notification = null;
// Only responses that carry price data update the widget
if (anywheresoftware.b4a.keywords.Common.Regex.Matcher("Dollar",_response.getString()).Find()) {
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_response.getString());
// The body is read as one JSON object whose BtcBuy, BtcSell, EthBuy, EthSell, Dollar, btc and eth
// keys fill the labels below.
_m = _parser.NextObject();
_widget.SetText(processBA,"BtcBuyLbl",BA.ObjectToCharSequence(_m.Get("BtcBuy")));
_widget.SetText(processBA,"BtcSellLbl",BA.ObjectToCharSequence(_m.Get("BtcSell")));
_widget.SetText(processBA,"EthBuyLbl",BA.ObjectToCharSequence(_m.Get("EthBuy")));
_widget.SetText(processBA,"EthSellLBL",BA.ObjectToCharSequence(_m.Get("EthSell")));
_widget.SetText(processBA,"DollarPriceLbl",BA.ObjectToCharSequence(BA.ObjectToString(_m.Get("Dollar"))+" T"));
_widget.SetText(processBA,"Btcdollor",BA.ObjectToCharSequence(BA.ObjectToString(_m.Get("btc"))+" $"));
_widget.SetText(processBA,"Ethdollar",BA.ObjectToCharSequence(BA.ObjectToString(_m.Get("eth"))+" $"));
// DateTime.Time uses the process-wide time format, which _widget_requestupdate sets to HH:mm.
_widget.SetText(processBA,"Timelbl",BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
_notification = new anywheresoftware.b4a.objects.NotificationWrapper();
_notification.Initialize();
_notification.setIcon("icon");
_notification.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_notification.setSound(anywheresoftware.b4a.keywords.Common.False);
// Tapping the notification opens the main activity; the text joins the btc value and the current
// time with ---.
_notification.SetInfoNew(processBA,BA.ObjectToCharSequence("ارزنما"),BA.ObjectToCharSequence("قیمت بیت کوین : "+BA.ObjectToString(_m.Get("btc"))+"---"+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),mostCurrent._main.getObject());
// The fixed id 1 makes each response replace the previous notification instead of adding another.
_notification.Notify(1);
// Pushes all the SetText changes to the home screen at once; without it the widget keeps showing
// the old text.
_widget.UpdateWidget(processBA);
 };
return "";
}
/**
 * A click on the widget panel forces an immediate refresh instead of waiting for the timer.
 */
public static String  _panel1_click() throws Exception{
_update();
return "";
}
public static String  _process_globals() throws Exception{
_retrofit = new Retrofit();
_widget = new RemoteViewsWrapper();
_p = new Phone();
_tm1 = new Timer();
return "";
}
public static String  _service_create() throws Exception{
// Binds the widget to the widgetasli layout with the event prefix widget, which matches the
// _widget_ subs, then requests prices at once so the widget fills before the first timer tick.
_widget = RemoteViewsWrapper.createRemoteViews(processBA,R.layout.widgetasli_layout,"Widget01","widget");
_update();
return "";
}
/**
 * Puts a new start on the schedule whenever the service is destroyed while its timer is on, so the
 * widget keeps updating after the service is killed.
 */
public static String  _service_destroy() throws Exception{
// Reschedule the service 30 seconds later
if (_tm1.getEnabled()) anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,widgetservice.getObject(),anywheresoftware.b4a.keywords.Common.DateTime.getNow()+30*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerSecond,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._service.StartForeground(0,(Notification)(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// 2*60 seconds = 120 000 ms, so the widget refreshes every two minutes. Each tick raises Timer1_Tick,
// which calls _update. Every start re-initializes the timer.
_tm1.Initialize(processBA,"Timer1",2*60*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerSecond);
_tm1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._service.StartForeground(0,(Notification)(anywheresoftware.b4a.keywords.Common.Null));
// Sets the HH:mm format used for the Timelbl text.
_widget_requestupdate();
// Raises the widget's click, requestupdate and disabled events for the intent that started the service.
_widget.HandleWidgetEvents(_startingintent.getObject());
return "";
}
public static String  _timelbl_click() throws Exception{
_update();
return "";
}
public static String  _timer1_tick() throws Exception{
_update();
return "";
}
/**
 * Called from service_create, the timer and both click subs. The request runs asynchronously, so
 * results arrive in _amir_onnext or _amir_onerror, and nothing is sent while offline.
 */
public static String  _update() throws Exception{
Map _getmap = null;
// Fetch prices only when mobile data or Wi-Fi is on
if ((_p.GetDataState()).equals("CONNECTED") || (_p.GetSettings("wifi_on")).equals(BA.NumberToString(1)) || (_p.GetSettings("wifi_on")).equals(BA.NumberToString(2))) { 
// Retrofit is re-initialized on every call before the request is sent.
_retrofit.Initialize3(processBA);
_getmap = new anywheresoftware.b4a.objects.collections.Map();
_getmap.Initialize();
// The map is empty, so the request carries no extra parameters. The "Amir" tag decides which Amir_
// event subs receive the result.
_retrofit.Get("Amir","http://app.pricefeed.example/json6.json",_getmap.getObject());
 };
return "";
}
/**
 * Runs when the widget is disabled. It cancels the pending scheduled start, turns the timer off and
 * then stops the service.
 */
public static String  _widget_disabled() throws Exception{
// Cancelling first keeps a start scheduled by service_destroy from bringing the service back.
anywheresoftware.b4a.keywords.Common.CancelScheduledService(processBA,widgetservice.getObject());
// The timer goes off before StopService, so service_destroy finds it disabled and schedules no new
// start.
_tm1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StopService(processBA,widgetservice.getObject());
return "";
}
public static String  _widget_requestupdate() throws Exception{
// Only sets the process-wide time format; prices are refreshed by _update, not here.
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
return "";
}
}
