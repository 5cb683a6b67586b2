/*
 * Shows a splash screen with a looping animation, then routes the user to the login page or, after
 * a server sync, to the menu page. The Android lifecycle callbacks forward to the B4A runtime
 * (processBA for the process, activityBA for the instance), which raises the lowercase event subs
 * further down. The first creation waits until the layout has a size, then initialises process and
 * activity globals and raises activity_create and activity_resume, in that order. activity_create
 * makes sure a local database file exists and either posts stored user data in a login request or
 * opens loginpage. The reply is handled by a resumable state machine that merges four server lists
 * into local tables, checks the version number and then opens menupage after a short sleep. Static
 * fields such as mostCurrent, processBA and the user strings are shared across instances and with
 * other modules.
 */
package price.coincity.ir;

import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

import ir.hitexroid.lottie.Hitex_LottieAnimationView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Each lifecycle callback forwards to the runtime. Only one instance is treated as live at a time,
 * tracked in mostCurrent, and most callbacks return early when they run on any other instance.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set, so a non-null
	 * value means an instance of this activity is in front; isAnyActivityVisible relies on this.
	 */
	public static main mostCurrent;
	/**
	 * Reset in every onCreate, so each new instance waits for its own first measured layout before
	 * activity_create runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create of the process; it is cleared right after that
	 * event, so later instances receive False.
	 */
	static boolean isFirst = true;
    /**
     * Guard for initializeProcessGlobals, so the _process_globals chain runs once per process.
     */
    private static boolean processGlobalsRun = false;
	/**
	 * Process-wide runtime context, created by the first onCreate and reused by every later
	 * instance and by the nested runnables.
	 */
	public static BA processBA;
	BALayout layout;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so two copies do not stay alive together.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // A null processBA doubles as the first-creation test: only then are the handler subs for
        // this class loaded and the display density recorded for later dip conversions.
        if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "price.coincity.ir", "price.coincity.ir.main");
			
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Kept marked as paused until afterFirstLayout has raised activity_create, so events are
        // not delivered to a half-built activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android only accepts requestFeature before content is set, so this call must stay ahead
        // of setContentView.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		
        // Drops the activity context of any earlier instance; afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is posted here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has been measured. Percent-based placement such as
	 * PerXToCurrent in activity_create needs the real size, so creation cannot continue before
	 * this.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops when creation already ran or when no instance is current, for example after a
			// pause cleared mostCurrent.
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Pins the layout params to the measured pixel size so views added later are placed
			// against fixed dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once the size is known; returns at once if another instance became current while this
	 * one was waiting.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "price.coincity.ir", "price.coincity.ir.main");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance will create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only when the runtime reports shell mode: SHELL is raised once per process and CREATE
        // carries the new contexts.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "price.coincity.ir.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals first, then activity globals, which create _lav1,
        // _sqllogin and _curlogin, and only then activity_create, which uses those objects.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may finish this activity or start another one, so resume is raised only
		// if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection so the options menu is rebuilt with any items added during
        // activity_create; a failure is only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created lazily and stays null if no item is ever added.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; both calls go through reflection and any failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		} 
        // A hook returning true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false means no options menu is shown.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items flagged addToBar ask for an action bar slot if there is room, only on
                    // API 11 and up.
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lowercased with BA.cul so they match handler sub names; an item with
			// eventName "Refresh" raises "refresh_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Home/up is routed to activity_actionbarhomeclick; other items fall through to the default,
    // since items built above have their own click listeners.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}  
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true, so the menu is shown whatever the hook does.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 } 
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when a handler sub exists, with the new focus state as the argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item; the click raises "<eventName>_click" with the item title as the
	 * sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Lets other modules refer to this activity class, for example when starting it.
     */
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Cached subExists results: null means not looked up yet; each is filled on the first matching
	 * key event.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that returns true consumes the key before any event sub is asked.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later Back is consumed at once and the handler runs in a posted
			// runnable, so whether the activity finishes is decided after onKeyDown has returned.
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			// Other keys run synchronously; if the handler does not consume the key, the default
			// handling runs.
			if (new HandleKeyDelayed().runDirectly(keyCode))
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	// Raises activity_keypress; finishes on back when the event returns False.
	private class HandleKeyDelayed implements Runnable {
		/**
		 * Key code carried to the posted run().
		 */
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null result or True counts as consumed. With this file's _activity_keypress, Back
		 * finishes the activity inside the handler and returns False, so finish() is reached here
		 * as well.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same hook-then-handler order as onKeyDown, without the Back special case or the delay;
        // the activity_keyup lookup is cached after the first call.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stored so later getIntent calls see the newest intent rather than the one that created
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 	
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout runs, so a pause before that raises nothing.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Normal pause: the runtime is marked paused and mostCurrent cleared, so
        // isAnyActivityVisible stops counting this class.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can close it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a destroyed instance is no longer finished by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 	
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after Android's
        	// onResume has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds only a weak reference, so a pending message does not keep a closed activity alive;
     * run() does nothing unless that same instance is still current.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The result goes to the runtime; the hook receives only the request and result codes, not
		// the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals sub (_globals below), which creates this instance's activity-scope
     * objects.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with the name and a granted
        // flag; each index of permissions is read from grantResults too.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // Any value other than PERMISSION_GRANTED is reported as false.
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }
public Common __c = null;
/**
 * Process globals filled from the UserDB table in _activity_create. They are static, so they
 * survive activity recreation and other code reads them, as the sync does with main._username.
 */
public static String _phone = "";
public static String _codemeli = "";
public static String _username = "";
public static String _phonehome = "";
public static String _active = "";
public static String _name = "";
public static String _family = "";
public static String _stphonehome = "";
public static String _token_hash = "";
/**
 * Activity globals, replaced with new objects by _globals for each new instance.
 */
public Hitex_LottieAnimationView _lav1 = null;
public SQL _sqllogin = null;	
public SQL.CursorWrapper _curlogin = null;
/**
 * Module references left null; the code in this file reaches those modules through their static
 * members instead.
 */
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
public widgetservice _widgetservice = null;
public b4xcollections _b4xcollections = null;

/**
 * Uses the non-short-circuit |, so every check runs; the result is true if at least one listed
 * activity has a current instance. Service and widget modules are not in the list.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (menupage.mostCurrent != null);
vis = vis | (loginpage.mostCurrent != null);
vis = vis | (listacountbanks.mostCurrent != null);
vis = vis | (registerpgae.mostCurrent != null);
vis = vis | (aboutmepage.mostCurrent != null);
vis = vis | (aboutpage.mostCurrent != null);
vis = vis | (alarmpage.mostCurrent != null);
vis = vis | (dealscoincitypage.mostCurrent != null);
vis = vis | (gamepage.mostCurrent != null);
vis = vis | (madareklistpage.mostCurrent != null);
vis = vis | (paymentbankpage.mostCurrent != null);
vis = vis | (safedealpage.mostCurrent != null);
vis = vis | (supportpage.mostCurrent != null);
vis = vis | (txbitcoinpage.mostCurrent != null);
return vis;}
/**
 * Runs on every creation, not only the first; _firstTime is not read.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
// The service is started again on each creation.
Common.StartService(processBA,ghimatserviceone.getObject());
mostCurrent._activity.LoadLayout("SplashApp",mostCurrent.activityBA);
mostCurrent._lav1.Initialize(mostCurrent.activityBA,"LAV1");
// Places a 100 by 100 dip view centred horizontally with its bottom edge at the bottom of the
// screen. On a 360 by 640 dip screen, left = 180 − 50 = 130 dip and top = 640 − 100 = 540 dip.
mostCurrent._activity.AddView(mostCurrent._lav1.getObject(),Common.PerXToCurrent(50.0F,mostCurrent.activityBA)-Common.DipToCurrent(50),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(100),Common.DipToCurrent(100),Common.DipToCurrent(100));
mostCurrent._lav1.SetAnimation(Common.File.getDirAssets(),"lf30_editor_nxpqmczi.json");
mostCurrent._lav1.SetLoop(Common.True);
mostCurrent._lav1.PlayAnimation();
// the bundled database is kept in the internal folder as "icon.ico"
if (Common.File.Exists(Common.File.getDirInternal(),"icon.ico")==Common.False) { 
// The copy runs only when the file is absent, so rows written by the sync survive later launches.
Common.File.Copy(Common.File.getDirAssets(),"CoinCity.db",Common.File.getDirInternal(),"icon.ico");
 };
// The presence of register_code.txt picks the branch: with it, stored user data is read and a
// login request is sent; without it, loginpage opens and this activity finishes.
if (Common.File.Exists(Common.File.getDirInternal(),"register_code.txt")) { 
mostCurrent._sqllogin.Initialize(Common.File.getDirInternal(),"icon.ico",Common.False);
mostCurrent._curlogin = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._sqllogin.ExecQuery("SELECT * FROM UserDB")));
// With zero rows the toast below is shown, no request is sent and this activity stays on the
// splash layout.
if (mostCurrent._curlogin.getRowCount()!=0) { 
final int limit = mostCurrent._curlogin.getRowCount()-1;
// Each row overwrites the same globals, so with several rows the last one wins.
for (int i = 0 ; i <= limit; i++) {
mostCurrent._curlogin.setPosition(i);
_phone = mostCurrent._curlogin.GetString("phone");
_codemeli = mostCurrent._curlogin.GetString("codemeli");
_username = mostCurrent._curlogin.GetString("username");
_phonehome = mostCurrent._curlogin.GetString("phonehome");
_active = mostCurrent._curlogin.GetString("active");
_name = mostCurrent._curlogin.GetString("name");
_family = mostCurrent._curlogin.GetString("family");
_stphonehome = mostCurrent._curlogin.GetString("stphonehome");
_token_hash = mostCurrent._curlogin.GetString("token");
 }
Retrofit retrofit = new Retrofit();
retrofit.Initialize3(processBA);
Map getmap = new Map();
getmap.Initialize();
getmap.Put("username",_username);
getmap.Put("phone",_phone);
getmap.Put("hash",_token_hash);
// DateTime.getNow gives milliseconds since the epoch.
getmap.Put("time",DateTime.getNow());
// the token hash is kept out of the log
Common.LogImpl("4131116","{username="+_username+", phone="+_phone+", time="+BA.ObjectToString(getmap.Get("time"))+"}",0);
// The event prefix "Retrofitlogin" is what routes the reply to _retrofitlogin_onnext or
// _retrofitlogin_onerror below.
retrofit.Post("Retrofitlogin","https://app-server.example/api/login_app.php",getmap.getObject());
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u062d\u0630\u0641 \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0646\u0635\u0628 \u0646\u0645\u0627\u0626\u06cc\u062f \u060c \u0628\u0627 \u062a\u0634\u06a9\u0631."),Common.False);
 };
 }else {
Common.StartActivity(processBA,loginpage.getObject());
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Returns False, so HandleKeyDelayed does not treat the key as consumed; Back also finishes the
 * activity here.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
 };
return false;
}
/**
 * Empty handler: nothing is saved on pause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}

/**
 * Runs each module's _process_globals once per process, main first. The flag is set before the
 * calls, so if one throws the chain is not run again; the checked exception leaves wrapped in
 * RuntimeException.
 */
public static void initializeProcessGlobals() {
    
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
menupage._process_globals();
widgetasli._process_globals();
loginpage._process_globals();
listacountbanks._process_globals();
ghimatserviceone._process_globals();
registerpgae._process_globals();
aboutmepage._process_globals();
aboutpage._process_globals();
alarmpage._process_globals();
checkonedeals._process_globals();
dealscoincitypage._process_globals();
gamepage._process_globals();
madareklistpage._process_globals();
miniwidgetbinance._process_globals();
paymentbankpage._process_globals();
priceallservice._process_globals();
safedealpage._process_globals();
starter._process_globals();
supportpage._process_globals();
txbitcoinpage._process_globals();
widgetservice._process_globals();
b4xcollections._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}public static String  _process_globals() throws Exception{
// Starts every user field as an empty string, so the fields are never null before the UserDB read.
_phone = "";
_codemeli = "";
_username = "";
_phonehome = "";
_active = "";
_name = "";
_family = "";
_stphonehome = "";
_token_hash = "";
return "";
}
public static String  _globals() throws Exception{
// The new objects are not yet initialised; _activity_create initialises _lav1 and _sqllogin before
// using them.
mostCurrent._lav1 = new Hitex_LottieAnimationView();
mostCurrent._sqllogin = new SQL();
mostCurrent._curlogin = new SQL.CursorWrapper();
return "";
}
/**
 * Hides any progress dialog, shows a toast and logs the error. Unlike the failure branch of
 * onNext, this path opens no other activity.
 */
public static String  _retrofitlogin_onerror(String _error,int _responsecode) throws Exception{
Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u0634\u06a9\u0644 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u060c \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0686\u06a9 \u06a9\u0646\u06cc\u062f \u0648 \u06cc\u0627 \u0628\u0627 \u0645\u062f\u06cc\u0631\u06cc\u062a \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f."),Common.True);
Common.LogImpl("420250627","newdeals_onError:"+_error,0);
return "";
}
public static void  _retrofitlogin_onnext(Amir_ResponseBody _responsebody) throws Exception{
// The parent is passed as null; the sub reaches shared state only through main.mostCurrent and
// main's statics. Resuming with no result starts it at state 0.
ResumableSub_Retrofitlogin_onNext rsub = new ResumableSub_Retrofitlogin_onNext(null,_responsebody);
rsub.resume(processBA, null);
}
/**
 * Each case does one step and sets the next state; the while loop keeps running until a case
 * returns, either at -1 or after scheduling a Sleep, which later calls resume again with all
 * fields intact.
 */
public static class ResumableSub_Retrofitlogin_onNext extends BA.ResumableSub {
public ResumableSub_Retrofitlogin_onNext(main parent,Amir_ResponseBody _responsebody) {
this.parent = parent;
this._responsebody = _responsebody;
}
main parent;
Amir_ResponseBody _responsebody;
Regex.MatcherWrapper _matcherfind = null;
JSONParser _parser = null;
Map _root = null;
List _listhesabs = null;
Map _collisthesabs = null;
String _bank = "";
String _id_hesabs = "";
String _activelh = "";
String _kat_me = "";
String _text = "";
String _timeh = "";
String _hesab = "";
String _shaba = "";
String _hash = "";
int _row_countid = 0;
String _versionapp = "";
List _listtans = null;
Map _collisttans = null;
String _meghdar = "";
String _hesabs = "";
String _hashdeal = "";
String _id_deal = "";
String _tx_id = "";
String _usd_live = "";
String _seen = "";
String _typedeal = "";
String _confirms = "";
String _btc_live = "";
String _timel = "";
String _typecoin = "";
String _btc_time = "";
List _listalarm = null;
Map _collistalarm = null;
String _balance = "";
String _about = "";
String _timego = "";
String _activesms = "";
String _time = "";
String _id_alarm = "";
String _coin = "";
String _updown = "";
List _listmadarek = null;
Map _collistmadarek = null;
String _id_uploads = "";
String _file_name = "";
String _status = "";
String _time_uploads = "";
String _time_persian = "";
String _time_english = "";
/**
 * Bookkeeping for the four for-each loops: the list being walked, the next index and the size
 * taken when the loop starts.
 */
BA.IterableList groupHesabs;
int indexHesabs;
int groupLenHesabs;
BA.IterableList groupTans;
int indexTans;
int groupLenTans;
BA.IterableList groupAlarm;
int indexAlarm;
int groupLenAlarm;
BA.IterableList groupMadarek;
int indexMadarek;
int groupLenMadarek;

@Override
public void resume(BA ___ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("420185089",_responsebody.getString(),0);
// The reply counts as a success only if its text contains VersionApp somewhere; only then is it
// parsed as JSON.
_matcherfind = Regex.Matcher("VersionApp",_responsebody.getString());
break;

case 1:
this.state = 65;
if (_matcherfind.Find()) { 
this.state = 3;
}else {
this.state = 64;
}
break;

case 3:
this.state = 4;
_parser = new JSONParser();
_parser.Initialize(_responsebody.getString());
_root = _parser.NextObject();
_listhesabs = (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_root.Get("ListHesabs"))));
break;

// The loop test is state 66: while indexHesabs is below the size it loads the next map and enters
// the body at 6; each pass ends at 67, which advances the index. When the index reaches the size,
// 66 moves on to 17.
case 4:
this.state = 17;
groupHesabs = _listhesabs;
indexHesabs = 0;
groupLenHesabs = groupHesabs.getSize();
this.state = 66;
break;

case 6:
this.state = 7;
_bank = BA.ObjectToString(_collisthesabs.Get("bank"));
_id_hesabs = BA.ObjectToString(_collisthesabs.Get("id_hesabs"));
_activelh = BA.ObjectToString(_collisthesabs.Get("active"));
_kat_me = BA.ObjectToString(_collisthesabs.Get("kat_me"));
_text = BA.ObjectToString(_collisthesabs.Get("text"));
_timeh = BA.ObjectToString(_collisthesabs.Get("time"));
_hesab = BA.ObjectToString(_collisthesabs.Get("hesab"));
_shaba = BA.ObjectToString(_collisthesabs.Get("shaba"));
_hash = BA.ObjectToString(_collisthesabs.Get("hash"));
// Looks up the local row by the server id; _row_countid keeps the count for the branch in state 7.
main.mostCurrent._curlogin = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main.mostCurrent._sqllogin.ExecQuery2("SELECT * FROM ListHesabs WHERE id_hesabs=?",new String[]{_id_hesabs})));
_row_countid = main.mostCurrent._curlogin.getRowCount();
break;

// Sync rule used for all four lists: no local row means insert; exactly one means compare the
// columns that can change and update on a mismatch; with two or more rows neither branch runs and
// the entry is left as it is.
case 7:
this.state = 16;
if (_row_countid==0) { 
this.state = 9;
}else if (main.mostCurrent._curlogin.getRowCount()==1) { 
this.state = 11;
}
break;

case 9:
this.state = 16;
main.mostCurrent._sqllogin.ExecNonQuery2("INSERT into ListHesabs (id_hesabs,bank,active,kat_me,text,time,hesab,shaba,hash) VALUES (?,?,?,?,?,?,?,?,?)",Common.ArrayToList(new Object[]{_id_hesabs,_bank,_activelh,_kat_me,_text,_timeh,_hesab,_shaba,_hash}));
break;

case 11:
this.state = 12;
// Matches on id and active together. If the server sends active "1" for id "5" while the local row
// has "0", no row is found and state 14 writes "1".
main.mostCurrent._curlogin = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main.mostCurrent._sqllogin.ExecQuery2("SELECT * FROM ListHesabs WHERE id_hesabs=? and active=?",new String[]{_id_hesabs,_activelh})));
break;

case 12:
this.state = 15;
if (main.mostCurrent._curlogin.getRowCount()==0) { 
this.state = 14;
}
break;

case 14:
this.state = 15;
main.mostCurrent._sqllogin.ExecNonQuery2("UPDATE `ListHesabs` SET active=? WHERE id_hesabs=?",Common.ArrayToList(new Object[]{_activelh,_id_hesabs}));
break;

case 15:
this.state = 16;
break;

case 16:
this.state = 67;
break;

// Runs after the accounts loop; the version is read here but checked only after all four lists.
case 17:
this.state = 18;
_versionapp = BA.ObjectToString(_root.Get("VersionApp"));
_listtans = (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_root.Get("ListTans"))));
break;

case 18:
this.state = 31;
groupTans = _listtans;
indexTans = 0;
groupLenTans = groupTans.getSize();
this.state = 68;
break;

case 20:
this.state = 21;
_meghdar = BA.ObjectToString(_collisttans.Get("meghdar"));
_hesabs = BA.ObjectToString(_collisttans.Get("hesabs"));
_hashdeal = BA.ObjectToString(_collisttans.Get("hashdeal"));
_id_deal = BA.ObjectToString(_collisttans.Get("id_deal"));
_tx_id = BA.ObjectToString(_collisttans.Get("tx_id"));
_usd_live = BA.ObjectToString(_collisttans.Get("usd_live"));
_seen = BA.ObjectToString(_collisttans.Get("seen"));
_typedeal = BA.ObjectToString(_collisttans.Get("typedeal"));
_confirms = BA.ObjectToString(_collisttans.Get("confirms"));
_btc_live = BA.ObjectToString(_collisttans.Get("btc_live"));
_timel = BA.ObjectToString(_collisttans.Get("time"));
_typecoin = BA.ObjectToString(_collisttans.Get("typecoin"));
_btc_time = BA.ObjectToString(_collisttans.Get("btc_time"));
main.mostCurrent._curlogin = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main.mostCurrent._sqllogin.ExecQuery2("SELECT * FROM ListTans WHERE id_deal=?",new String[]{_id_deal})));
_row_countid = main.mostCurrent._curlogin.getRowCount();
break;

case 21:
this.state = 30;
if (_row_countid==0) { 
this.state = 23;
}else if (main.mostCurrent._curlogin.getRowCount()==1) { 
this.state = 25;
}
break;

case 23:
this.state = 30;
main.mostCurrent._sqllogin.ExecNonQuery2("INSERT into ListTans (id_deal,hashdeal,hesabs,meghdar,usd_live,seen,typedeal,confirms,btc_live,time,typecoin,btc_time,tx_id) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)",Common.ArrayToList(new Object[]{_id_deal,_hashdeal,_hesabs,_meghdar,_usd_live,_seen,_typedeal,_confirms,_btc_live,_timel,_typecoin,_btc_time,_tx_id}));
break;

case 25:
this.state = 26;
// For an existing transaction only tx_id and confirms are compared and updated; its other columns
// keep their stored values.
main.mostCurrent._curlogin = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main.mostCurrent._sqllogin.ExecQuery2("SELECT * FROM ListTans WHERE id_deal=? and tx_id=? and confirms=?",new String[]{_id_deal,_tx_id,_confirms})));
break;

case 26:
this.state = 29;
if (main.mostCurrent._curlogin.getRowCount()==0) { 
this.state = 28;
}
break;

case 28:
this.state = 29;
main.mostCurrent._sqllogin.ExecNonQuery2("UPDATE `ListTans` SET tx_id=?,confirms=? WHERE id_deal=?",Common.ArrayToList(new Object[]{_tx_id,_confirms,_id_deal}));
break;

case 29:
this.state = 30;
break;

case 30:
this.state = 69;
break;

case 31:
this.state = 32;
_listalarm = (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_root.Get("ListAlarm"))));
break;

case 32:
this.state = 45;
groupAlarm = _listalarm;
indexAlarm = 0;
groupLenAlarm = groupAlarm.getSize();
this.state = 70;
break;

case 34:
this.state = 35;
_balance = BA.ObjectToString(_collistalarm.Get("balance"));
_about = BA.ObjectToString(_collistalarm.Get("about"));
_timego = BA.ObjectToString(_collistalarm.Get("timego"));
_activesms = BA.ObjectToString(_collistalarm.Get("active"));
_time = BA.ObjectToString(_collistalarm.Get("time"));
_id_alarm = BA.ObjectToString(_collistalarm.Get("id_alarm"));
_coin = BA.ObjectToString(_collistalarm.Get("coin"));
_updown = BA.ObjectToString(_collistalarm.Get("updown"));
main.mostCurrent._curlogin = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main.mostCurrent._sqllogin.ExecQuery2("SELECT * FROM AlarmCrypto WHERE id_insert=?",new String[]{_id_alarm})));
_row_countid = main.mostCurrent._curlogin.getRowCount();
break;

case 35:
this.state = 44;
if (_row_countid==0) { 
this.state = 37;
}else if (main.mostCurrent._curlogin.getRowCount()==1) { 
this.state = 39;
}
break;

case 37:
this.state = 44;
// The server's about, time and timego go into ez1, ez4 and ez5; Online is written as 1 for each
// new row.
main.mostCurrent._sqllogin.ExecNonQuery2("INSERT into AlarmCrypto (id_insert,type_coin,Balance,ez1,active,up_down,ez4,ez5,Online) VALUES (?,?,?,?,?,?,?,?,1)",Common.ArrayToList(new Object[]{_id_alarm,_coin,_balance,_about,_activesms,_updown,_time,_timego}));
break;

case 39:
this.state = 40;
// Existing alarms compare active, Balance and ez5; only those three columns are updated.
main.mostCurrent._curlogin = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main.mostCurrent._sqllogin.ExecQuery2("SELECT * FROM AlarmCrypto WHERE id_insert=? and active=? and Balance=? and ez5=?",new String[]{_id_alarm,_activesms,_balance,_timego})));
break;

case 40:
this.state = 43;
if (main.mostCurrent._curlogin.getRowCount()==0) { 
this.state = 42;
}
break;

case 42:
this.state = 43;
main.mostCurrent._sqllogin.ExecNonQuery2("UPDATE `AlarmCrypto` SET active=?,Balance=?,ez5=? WHERE id_insert=?",Common.ArrayToList(new Object[]{_activesms,_balance,_timego,_id_alarm}));
break;

case 43:
this.state = 44;
break;

case 44:
this.state = 71;
break;

case 45:
this.state = 46;
// Runs once, after all alarms: updates the user row matching main._username with three top-level
// values, storing ListSmsCrypto in its string form.
main.mostCurrent._sqllogin.ExecNonQuery2("UPDATE `UserDB` SET stphonehome=?,sms=?,active=? WHERE username=?",Common.ArrayToList(new Object[]{BA.ObjectToString(_root.Get("statushome")),BA.ObjectToString(_root.Get("ListSmsCrypto")),BA.ObjectToString(_root.Get("useractive")),main._username}));
_listmadarek = (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_root.Get("ListMadarek"))));
break;

case 46:
this.state = 59;
groupMadarek = _listmadarek;
indexMadarek = 0;
groupLenMadarek = groupMadarek.getSize();
this.state = 72;
break;

case 48:
this.state = 49;
_id_uploads = BA.ObjectToString(_collistmadarek.Get("id_uploads"));
_file_name = BA.ObjectToString(_collistmadarek.Get("file_name"));
_status = BA.ObjectToString(_collistmadarek.Get("status"));
_time_uploads = BA.ObjectToString(_collistmadarek.Get("time_uploads"));
_time_persian = BA.ObjectToString(_collistmadarek.Get("time_persian"));
_time_english = BA.ObjectToString(_collistmadarek.Get("time_english"));
main.mostCurrent._curlogin = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main.mostCurrent._sqllogin.ExecQuery2("SELECT * FROM ListMadarek WHERE id_uploads=?",new String[]{_id_uploads})));
_row_countid = main.mostCurrent._curlogin.getRowCount();
break;

case 49:
this.state = 58;
if (_row_countid==0) { 
this.state = 51;
}else if (main.mostCurrent._curlogin.getRowCount()==1) { 
this.state = 53;
}
break;

case 51:
this.state = 58;
// The Persian and English times go into ez1 and ez2.
main.mostCurrent._sqllogin.ExecNonQuery2("INSERT into ListMadarek (id_uploads,file_name,status,time_uploads,ez1,ez2) VALUES (?,?,?,?,?,?)",Common.ArrayToList(new Object[]{_id_uploads,_file_name,_status,_time_uploads,_time_persian,_time_english}));
break;

case 53:
this.state = 54;
// For an existing upload only status is compared and updated.
main.mostCurrent._curlogin = (SQL.CursorWrapper)(AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main.mostCurrent._sqllogin.ExecQuery2("SELECT * FROM ListMadarek WHERE id_uploads=? and status=?",new String[]{_id_uploads,_status})));
break;

case 54:
this.state = 57;
if (main.mostCurrent._curlogin.getRowCount()==0) { 
this.state = 56;
}
break;

case 56:
this.state = 57;
main.mostCurrent._sqllogin.ExecNonQuery2("UPDATE `ListMadarek` SET status=? WHERE id_uploads=?",Common.ArrayToList(new Object[]{_status,_id_uploads}));
break;

case 57:
this.state = 58;
break;

case 58:
this.state = 73;
break;

// Runs after all four lists. The version string is parsed as a double: "12" gives 12.0 > 11.0 and
// the notice is shown, while "11" or "10.5" skip it. A value that is not a number makes
// parseDouble throw NumberFormatException.
case 59:
this.state = 62;
// 11 is the version of this build
if (Double.parseDouble(_versionapp)>11.0) { 
this.state = 61;
}
break;

case 61:
this.state = 62;
// The async message box does not block: states 62 and 65 follow at once, and menupage opens after
// 1200 ms whether or not the box was closed.
Common.MsgboxAsync(BA.ObjectToCharSequence("\u0633\u0644\u0627\u0645\n\u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f \u0645\u0646\u062a\u0634\u0631 \u0634\u062f\u0647 \u0648 \u062a\u0648\u0635\u06cc\u0647 \u0645\u06cc\u06a9\u0646\u06cc\u0645 \u0627\u0632 \u0633\u0627\u06cc\u062a \u0646\u0645\u0648\u0646\u0647 \u06cc\u0627 \u0645\u0627\u06cc\u06a9\u062a \u06cc\u0627 \u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u0646\u0633\u0628\u062a \u0628\u0647 \u0622\u067e\u062f\u06cc\u062a \u0627\u0642\u062f\u0627\u0645 \u0646\u0645\u0627\u0626\u06cc\u062f."),BA.ObjectToCharSequence("\u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f"),main.processBA);
break;

case 62:
this.state = 65;
break;

case 64:
this.state = 65;
// Reached when the reply text lacks VersionApp.
Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u0634\u06a9\u0644 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u060c \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0686\u06a9 \u06a9\u0646\u06cc\u062f \u0648 \u06cc\u0627 \u0628\u0627 \u0645\u062f\u06cc\u0631\u06cc\u062a \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f."),Common.True);
// The error path also reaches the menu page. After 2500 ms, state 74 finishes this activity and goes
// straight on to state 75, which starts menupage: a sleep on the finished activity would never resume.
Common.Sleep(main.mostCurrent.activityBA,this,2500);
this.state = 74;
return;

case 65:
this.state = -1;
// The -1 set above is replaced by 75 before returning, so when the 1200 ms sleep ends the sub
// continues at 75.
Common.Sleep(main.mostCurrent.activityBA,this,1200);
this.state = 75;
return;

case 66:
this.state = 17;
if (indexHesabs < groupLenHesabs) {
this.state = 6;
_collisthesabs = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(groupHesabs.Get(indexHesabs))));}
break;

case 67:
this.state = 66;
indexHesabs++;
break;

case 68:
this.state = 31;
if (indexTans < groupLenTans) {
this.state = 20;
_collisttans = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(groupTans.Get(indexTans))));}
break;

case 69:
this.state = 68;
indexTans++;
break;

case 70:
this.state = 45;
if (indexAlarm < groupLenAlarm) {
this.state = 34;
_collistalarm = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(groupAlarm.Get(indexAlarm))));}
break;

case 71:
this.state = 70;
indexAlarm++;
break;

case 72:
this.state = 59;
if (indexMadarek < groupLenMadarek) {
this.state = 48;
_collistmadarek = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(groupMadarek.Get(indexMadarek))));}
break;

case 73:
this.state = 72;
indexMadarek++;
break;

// Reached only from the error path, after its 2500 ms sleep.
case 74:
this.state = 75;
main.mostCurrent._activity.Finish();
break;

case 75:
this.state = -1;
// Opens menupage and finishes this activity; the success path arrives here after 1200 ms, the
// error path right after state 74.
Common.StartActivity(main.processBA,menupage.getObject());
main.mostCurrent._activity.Finish();
break;

            }
        }
    }
}
}
