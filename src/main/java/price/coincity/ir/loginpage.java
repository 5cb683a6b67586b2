/*
 * Runs a login screen: on creation it polls until its root layout has a nonzero width, then builds
 * the per-activity context and raises globals, activity_create and activity_resume in that order.
 * The register button checks the two entry fields and posts them through the Retrofit wrapper
 * under the event prefix Amir, and replies reach _amir_onnext and _amir_onerror, which carry that
 * prefix. The reply handler is a resumable state machine: it parses the JSON, writes fields to
 * internal files and the UserDB table, and moves to another screen. Lifecycle, key, menu and
 * permission callbacks are forwarded as named events or hooks through the static processBA. The
 * static handlers reach views only through mostCurrent, so they assume an instance is current when
 * they run.
 */
package price.coincity.ir;

import aghajari.retrofit.Amir_ResponseBody;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The static fields outlive each instance, so a recreated activity reuses processBA, isFirst and
 * _register_login from the previous one.
 */
public class loginpage extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set, so static code
	 * reading it between pause and resume sees null.
	 */
	public static loginpage mostCurrent;
	/**
	 * Reset in every onCreate and set by WaitForLayout, so first-layout setup runs once per
	 * creation, not once per layout pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its firsttime argument and cleared right after the first one,
	 * so it is true only for the first creation in the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and kept afterwards; every callback here
	 * dereferences it, so none may run before that first onCreate.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds the last instance that paused without finishing; onCreate finishes it if it is still
     * alive and not the new one, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * activity paused.
     */
    public static boolean dontPause;
    /**
     * Chooses the request in _buttonregister_click: 1 (set by _globals) posts the first login
     * form, 2 (set after reply code 202 or 204) posts the verification code; any other value makes
     * the click do nothing past validation.
     */
    public static int _register_login = 0;
    /**
     * Looked up once on the first key press and cached, so a handler added later in the run is not
     * noticed.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	
     /** Called when the activity is first created. */
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA and sets the device scale; later
		// creations instead finish a leftover previous instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "price.coincity.ir", "price.coincity.ir.loginpage");
			processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (loginpage).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout has built the activity context and raised the resume
        // event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is a false constant, so this request always runs; it has to come before
		// setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Cleared so nothing uses the previous instance's context while this one waits for its
        // first layout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // If startFromActivity returns false, the runnable is only handed to that call and not
        // posted here.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms: the layout sizes are needed before views can be placed, and they are 0
	 * until Android has measured the layout.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			
            // A width of 0 means the layout has not been measured yet, so the runnable reposts
            // itself and tries again.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Pins the layout params to the measured size so later layout changes do not resize
			// the root.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current during the wait; this one then skips setup.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "price.coincity.ir", "price.coincity.ir.loginpage");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this activity is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "price.coincity.ir.loginpage", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The order matters: process globals, then _globals, which creates the view wrappers and
        // sets _register_login to 1, then activity_create, which uses those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (loginpage) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create may start another screen or finish this one, in
		// which case the resume event is not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (loginpage) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Called by reflection so the menu is rebuilt from menuItems now that the handlers
				// have added them.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Items are only collected here; onCreateOptionsMenu turns them into real menu entries.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
        // A hook that returns true takes over the menu and the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;

		// Returning false with no items tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each entry gets its own listener whose event is the lowercased event name plus
			// _click, with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
	@Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only the action bar home item is handled here; every other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
        	return true;
        }
        else
            return super.onOptionsItemSelected(item); 
        
     }
    @Override
	public boolean onPrepareOptionsMenu(android.view.Menu menu) {
	    super.onPrepareOptionsMenu(menu);
	    // The result of the hook is ignored; the menu is always shown.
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
    /**
     * The event is raised only when a handler for it exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class itself, used where another screen starts this activity.
     */
    public static Class<?> getObject() {
		return loginpage.class;
	}
	/**
	 * A hook returning true consumes the key first; otherwise keys go to activity_keypress when
	 * that handler exists.
	 */
	@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later Back is handled on a later handler turn and reported as consumed
			// at once, so Android never finishes the activity on its own for it.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key; false finishes the activity for Back and returns
		 * false for other keys so the superclass handles them.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null while the first layout is still pending, and a non-current instance
        // has already been replaced, so neither raises the pause event.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (loginpage) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (loginpage) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause that is not finishing keeps a weak reference so a later onCreate can finish this
        // instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the static reference even if another instance stored it.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // A null activityBA means creation is still waiting for layout, and afterFirstLayout
        // raises the resume event itself; posting here too would raise it twice.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Runs on a later handler turn and holds the activity weakly, so a pause or a newer instance
     * in between cancels the resume event.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (loginpage) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to processBA first; the hook receives only the request and result codes, not
		// the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals to create this instance's view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission raises its own activity_permissionresult event with a flag that is true
        // only for PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            // One event is raised per permission, so grantResults must be at least as long as
            // permissions.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Runs initializeProcessGlobals on the main class found by reflection from the package
            // name; any failure is rethrown unchecked, which aborts the activity setup.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Replaced by new wrappers in _globals on every creation; activity_create and _menu_right read
 * them after loading layouts.
 */
public anywheresoftware.b4a.objects.LabelWrapper _labelheader = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollviewmenu = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollviewscroll1 = null;
public de.amberhome.navdrawer.NavigationDrawer _navi = null;
public anywheresoftware.b4a.objects.PanelWrapper _pcantent = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_rmenu6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelmre1 = null;
public aghajari.retrofit.Retrofit _retrofit = null;
public anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonregister = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelmenumain = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
/**
 * Used by the reply handler to start other screens through getObject and to store the phone,
 * second field and token in _main.
 */
public price.coincity.ir.main _main = null;
public price.coincity.ir.menupage _menupage = null;
public price.coincity.ir.widgetasli _widgetasli = null;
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
 * Each call to resume loops through states until it returns; a Sleep stores the next state (27 or
 * 28) and returns, and the loop continues from there when resume is called again.
 */
public static class ResumableSub_Amir_onNext extends BA.ResumableSub {
public ResumableSub_Amir_onNext(price.coincity.ir.loginpage parent,Amir_ResponseBody _responsebody) {
this.parent = parent;
this._responsebody = _responsebody;
}
/**
 * Stays null because _amir_onnext passes null; every state reads loginpage.mostCurrent instead.
 */
price.coincity.ir.loginpage parent;
Amir_ResponseBody _responsebody;
Regex.MatcherWrapper _matcheruser = null;
Regex.MatcherWrapper _matcherlogin = null;
JSONParser _parser = null;
Map _root = null;
/**
 * Kept as strings, so the reply code is compared as text, not as a number.
 */
String _code = "";
String _message = "";
SQL _sqllogin = null;
SQL.CursorWrapper _curlogin = null;
String _name = "";
String _active = "";
String _hashing = "";
String _family = "";
String _username = "";
String _home = "";
String _homeac = "";
/**
 * Count of UserDB rows whose phone matches the first field; 0 leads to an insert.
 */
int _row_countid = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Both matchers search the raw body for the literal words message and username, not for JSON keys.
_matcheruser = Common.Regex.Matcher("message",_responsebody.getString());
_matcherlogin = Common.Regex.Matcher("username",_responsebody.getString());
break;

case 1:
this.state = 26;
// The message test runs first, so a body that contains both words takes the code branch in state
// 3.
if (_matcheruser.Find()==Common.True) { 
this.state = 3;
}else 
{ 
if (_matcherlogin.Find()==Common.True) { 
this.state = 17;
}else {
this.state = 25;
}}
break;

case 3:
this.state = 4;
_parser = new JSONParser();
// The body is parsed again here; a body that only contains the word message but is not a JSON
// object makes NextObject throw.
_parser.Initialize(_responsebody.getString());
_root = _parser.NextObject();
_code = BA.ObjectToString(_root.Get("code"));
_message = BA.ObjectToString(_root.Get("message"));
Common.ProgressDialogHide();
break;

case 4:
this.state = 15;
// The code is compared as text: a reply with code 202 becomes "202", equals the text of 202, and
// goes to state 6; 2020 is checked separately and goes to state 12.
if ((_code).equals(BA.NumberToString(202))) { 
this.state = 6;
}else if((_code).equals(BA.NumberToString(204))) { 
this.state = 8;
}else if((_code).equals(BA.NumberToString(409))) { 
this.state = 10;
}else if((_code).equals(BA.NumberToString(2020))) { 
this.state = 12;
}else {
this.state = 14;
}
break;

// Locks the first two fields and shows the third, then sets mode 2 so the next click posts the
// six-character code; login.txt records 202.
case 6:
this.state = 15;
Common.ToastMessageShow(BA.ObjectToCharSequence(_message),Common.False);
loginpage.mostCurrent._edittext1.setEnabled(Common.False);
loginpage.mostCurrent._edittext2.setEnabled(Common.False);
loginpage.mostCurrent._edittext3.setEnabled(Common.True);
loginpage.mostCurrent._edittext3.setVisible(Common.True);
loginpage.mostCurrent._label3.setVisible(Common.True);
_register_login = 2;
Common.File.WriteString(Common.File.getDirInternal(),"phone.txt",loginpage.mostCurrent._edittext1.getText());
Common.File.WriteString(Common.File.getDirInternal(),"meli.txt",loginpage.mostCurrent._edittext2.getText());
Common.File.WriteString(Common.File.getDirInternal(),"login.txt","202");
break;

// Same steps as code 202, but login.txt records 204.
case 8:
this.state = 15;
Common.ToastMessageShow(BA.ObjectToCharSequence(_message),Common.False);
loginpage.mostCurrent._edittext1.setEnabled(Common.False);
loginpage.mostCurrent._edittext2.setEnabled(Common.False);
loginpage.mostCurrent._edittext3.setEnabled(Common.True);
loginpage.mostCurrent._edittext3.setVisible(Common.True);
loginpage.mostCurrent._label3.setVisible(Common.True);
_register_login = 2;
Common.File.WriteString(Common.File.getDirInternal(),"phone.txt",loginpage.mostCurrent._edittext1.getText());
Common.File.WriteString(Common.File.getDirInternal(),"meli.txt",loginpage.mostCurrent._edittext2.getText());
Common.File.WriteString(Common.File.getDirInternal(),"login.txt","204");
break;

// Code 409 only shows the message and keeps mode and fields unchanged.
case 10:
this.state = 15;
Common.MsgboxAsync(BA.ObjectToCharSequence(_message),BA.ObjectToCharSequence(""),loginpage.processBA);
break;

// Stores the entries and the returned message as token in _main, inserts a UserDB row with active
// set to '0', saves the token to register_code.txt, opens registerpgae and finishes.
case 12:
this.state = 15;
loginpage.mostCurrent._main._phone = loginpage.mostCurrent._edittext1.getText();
loginpage.mostCurrent._main._codemeli = loginpage.mostCurrent._edittext2.getText();
loginpage.mostCurrent._main._token_hash = _message;
_sqllogin = new SQL();
_sqllogin.Initialize(Common.File.getDirInternal(),"icon.ico",Common.False);
_sqllogin.ExecNonQuery2("INSERT into UserDB (phone,codemeli,active,token) VALUES (?,?,'0',?)",Common.ArrayToList(new Object[]{loginpage.mostCurrent._edittext1.getText(),loginpage.mostCurrent._edittext2.getText(),_message}));
_sqllogin.Close();
Common.File.WriteString(Common.File.getDirInternal(),"register_code.txt",_message);
Common.StartActivity(loginpage.processBA,loginpage.mostCurrent._registerpgae.getObject());
loginpage.mostCurrent._activity.Finish();
break;

// Any other code shows the server message as a long toast.
case 14:
this.state = 15;
Common.ToastMessageShow(BA.ObjectToCharSequence(_message),Common.True);
break;

case 15:
this.state = 26;
break;

// A username reply starts two services, copies the profile fields into separate internal files and
// the two entries, and then counts UserDB rows with this phone.
case 17:
this.state = 18;
anywheresoftware.b4a.keywords.Common.StartService(loginpage.processBA,loginpage.mostCurrent._ghimatserviceone.getObject());
anywheresoftware.b4a.keywords.Common.StartService(loginpage.processBA,loginpage.mostCurrent._priceallservice.getObject());
_parser = new JSONParser();
_parser.Initialize(_responsebody.getString());
_root = _parser.NextObject();
_name = BA.ObjectToString(_root.Get("name"));
_active = BA.ObjectToString(_root.Get("active"));
_hashing = BA.ObjectToString(_root.Get("hashing"));
_family = BA.ObjectToString(_root.Get("family"));
_username = BA.ObjectToString(_root.Get("username"));
_home = BA.ObjectToString(_root.Get("home"));
_homeac = BA.ObjectToString(_root.Get("homeac"));
Common.File.WriteString(Common.File.getDirInternal(),"phone.txt",loginpage.mostCurrent._edittext1.getText());
Common.File.WriteString(Common.File.getDirInternal(),"meli.txt",loginpage.mostCurrent._edittext2.getText());
Common.File.WriteString(Common.File.getDirInternal(),"username.txt",_username);
Common.File.WriteString(Common.File.getDirInternal(),"homephone.txt",_home);
Common.File.WriteString(Common.File.getDirInternal(),"active.txt",_active);
Common.File.WriteString(Common.File.getDirInternal(),"name.txt",_name);
Common.File.WriteString(Common.File.getDirInternal(),"famili.txt",_family);
Common.File.WriteString(Common.File.getDirInternal(),"register_code.txt",_hashing);
Common.File.WriteString(Common.File.getDirInternal(),"login.txt","204");
_sqllogin = new SQL();
_sqllogin.Initialize(Common.File.getDirInternal(),"icon.ico",Common.False);
_curlogin = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sqllogin.ExecQuery2("SELECT * FROM UserDB WHERE phone=?",new String[]{loginpage.mostCurrent._edittext1.getText()}));
_row_countid = _curlogin.getRowCount();
break;

case 18:
this.state = 23;
// A new phone gets one row holding all profile fields; an existing phone gets the reinstall toast
// and then the activity finishes.
if (_row_countid==0) { 
this.state = 20;
}else {
this.state = 22;
}
break;

case 20:
this.state = 23;
_sqllogin.ExecNonQuery2("INSERT into UserDB (phone,codemeli,username,phonehome,active,name,family,token,stphonehome) VALUES (?,?,?,?,?,?,?,?,?)",Common.ArrayToList(new Object[]{loginpage.mostCurrent._edittext1.getText(),loginpage.mostCurrent._edittext2.getText(),_username,_home,_active,_name,_family,_hashing,_homeac}));
break;

case 22:
this.state = 23;
Common.ToastMessageShow(BA.ObjectToCharSequence("برنامه را حذف و لطفا دوباره نصب کنید ، با تشکر."),Common.True);
// Waits 1500 ms before finishing; the sub continues in state 27 when the sleep ends.
Common.Sleep(loginpage.mostCurrent.activityBA,this,1500);
this.state = 27;
return;
case 27:
this.state = 23;
loginpage.mostCurrent._activity.Finish();
break;

// Both branches meet here: cursor and database close, a welcome toast shows, and after 1500 ms
// state 28 opens main and finishes this screen.
case 23:
this.state = 26;
_curlogin.Close();
_sqllogin.Close();
Common.ToastMessageShow(BA.ObjectToCharSequence("به نمونه‌بازار خوش آمدید."),Common.True);
Common.Sleep(loginpage.mostCurrent.activityBA,this,1500);
this.state = 28;
return;
case 28:
this.state = 26;
Common.StartActivity(loginpage.processBA,loginpage.mostCurrent._main.getObject());
loginpage.mostCurrent._activity.Finish();
break;

// A body without either word is shown as is in a message box.
case 25:
this.state = 26;
Common.MsgboxAsync(BA.ObjectToCharSequence(_responsebody.getString()),BA.ObjectToCharSequence(""),loginpage.processBA);
break;

// Every path ends here: the progress dialog is hidden and state -1 ends the loop.
case 26:
this.state = -1;
Common.ProgressDialogHide();
break;

            }
        }
    }
}
/**
 * Handles a permission result; only a denied camera permission leads to the dialog, and any other
 * result ends at once.
 */
public static class ResumableSub_activity_PermissionResult extends BA.ResumableSub {
public ResumableSub_activity_PermissionResult(price.coincity.ir.loginpage parent,String _permission,boolean _result) {
this.parent = parent;
this._permission = _permission;
this._result = _result;
}
price.coincity.ir.loginpage parent;
String _permission;
boolean _result;
int _result_me3 = 0;
CSBuilder _cs = null;
CSBuilder _cs1 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 14;
if (_permission.equals("android.permission.CAMERA") && _result==Common.False) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_cs = new CSBuilder();
_cs.Initialize().Typeface(Common.Typeface.LoadFromAssets("iransansmobile.ttf")).Append(BA.ObjectToCharSequence("برای اسکن نیاز به دسترسی دوربین شما داریم ، آیا دسترسی را میدهید؟")).PopAll();
_cs1 = new CSBuilder();
_cs1.Initialize().Typeface(Common.Typeface.LoadFromAssets("iransansmobile.ttf")).Append(BA.ObjectToCharSequence("خطا در دسترسی")).PopAll();
// The button choice arrives through WaitFor in state 15.
Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence(_cs1.getObject()),"اجازه دسترسی","","خروج",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), Common.Null),loginpage.processBA,Common.True);
// The sub returns here and continues in state 15 when msgbox_result is raised.
Common.WaitFor("msgbox_result", loginpage.processBA, this, null);
this.state = 15;
return;
case 15:
this.state = 4;
// The first element holds the button the user pressed.
_result_me3 = (Integer) result[0];
break;

case 4:
this.state = 13;
// Positive checks the camera permission again, negative finishes the activity, and any other
// response ends without action.
if (_result_me3==Common.DialogResponse.POSITIVE) { 
this.state = 6;
}else if (_result_me3==Common.DialogResponse.NEGATIVE) { 
this.state = 12;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 10;
// The request is sent only when the camera permission is not already held.
if (loginpage.mostCurrent._rp.Check("android.permission.CAMERA")==Common.False) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
loginpage.mostCurrent._rp.CheckAndRequest(loginpage.processBA,"android.permission.CAMERA");
break;

case 10:
this.state = 13;
break;

case 12:
this.state = 13;
loginpage.mostCurrent._activity.Finish();
break;

case 13:
this.state = 14;
break;

case 14:
this.state = -1;
break;

            }
        }
    }
}
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
// The result is handled entirely in the resumable sub, which can stop midway and continue after
// the dialog.
ResumableSub_activity_PermissionResult rsub = new ResumableSub_activity_PermissionResult(null,_permission,_result);
rsub.resume(processBA, null);
}
/**
 * _menu_right runs first to build the drawer; the login layout is then loaded into a panel sized
 * from _buttonregister after that layout is loaded.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
PanelWrapper _r2 = null;
_menu_right();
mostCurrent._retrofit.Initialize3(processBA);
_r2 = new PanelWrapper();
_r2.Initialize(mostCurrent.activityBA,"Panel_mini");
_r2.LoadLayout("LoginLayout",mostCurrent.activityBA);
// The panel height is the bottom edge of the register button: with top 400 and height 60 the panel
// is 460 high.
mostCurrent._scrollviewmenu.getPanel().AddView(_r2.getObject(),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.PerXToCurrent(100,mostCurrent.activityBA),mostCurrent._buttonregister.getTop()+mostCurrent._buttonregister.getHeight());
// The scroll content is 10 pixels taller than that bottom edge, 470 in the same example, leaving a
// gap below the button.
mostCurrent._scrollviewmenu.getPanel().setHeight(mostCurrent._buttonregister.getTop()+mostCurrent._buttonregister.getHeight()+10);
mostCurrent._labelmenumain.setVisible(Common.False);
mostCurrent._labelmenumain.setEnabled(Common.False);
// Draws a black shadow with radius 8 offset 3 right and 5 down behind the header text.
_settextshadow((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), mostCurrent._labelheader.getObject()),8,3,5,Common.Colors.Black);
mostCurrent._edittext1.setColor(Common.Colors.Transparent);
mostCurrent._edittext2.setColor(Common.Colors.Transparent);
mostCurrent._edittext3.setColor(Common.Colors.Transparent);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Hides the progress dialog shown by the click handler and logs the message; the error code is not
 * used.
 */
public static String  _amir_onerror(String _message,int _code) throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("مشکل در ارتباط ، اینترنت خود را چک کنید و یا با مدیریت تماس بگیرید."),Common.True);
Common.ProgressDialogHide();
Common.LogImpl("46684675",_message,0);
return "";
}
public static void  _amir_onnext(aghajari.retrofit.Amir_ResponseBody _inps) throws Exception{
// No instance is passed as parent. The sub reaches everything through the static loginpage fields.
ResumableSub_Amir_onNext rsub = new ResumableSub_Amir_onNext(null,_inps);
rsub.resume(processBA, null);
}
/**
 * Left empty; the permission sub waits on the event with this name through WaitFor and reads its
 * result there.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Checks the inputs, then posts the form chosen by _register_login; every failed check shows a
 * long toast and sends nothing.
 */
public static String  _buttonregister_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
if ((mostCurrent._edittext1.getText().equals("")) || (mostCurrent._edittext2.getText().equals(""))) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("شماره همراه یا کد ملی خود را وارد نمائید."),Common.True);
 }else 
{ 
// Lengths are counted in characters, not digits: an 11-character first field and a 10-character
// second field pass, and letters are not rejected.
if (mostCurrent._edittext1.getText().length()==11 && mostCurrent._edittext2.getText().length()==10) { 
if (_register_login == 1) { 
_params = new anywheresoftware.b4a.objects.collections.Map();
_params.Initialize();
_params.Put("phone",mostCurrent._edittext1.getText());
_params.Put("codemeli",mostCurrent._edittext2.getText());
_params.Put("vrify",mostCurrent._edittext3.getText());
// The current time in milliseconds is sent with every request.
_params.Put("time",Common.DateTime.getNow());
mostCurrent._retrofit.Post("Amir","https://shop.example/api/login.php",_params.getObject());
// The dialog cannot be cancelled; only the reply or error handlers hide it.
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال دریافت اطلاعات..."),Common.False);
 }else 
{ 
if (_register_login == 2) { 
// In mode 2 the third field must be present and exactly 6 characters long before the verification
// request is sent.
if ((mostCurrent._edittext3.getText().equals(("")) == false)) { 
if (mostCurrent._edittext3.getText().length()==6) { 
_params = new anywheresoftware.b4a.objects.collections.Map();
_params.Initialize();
_params.Put("phone",mostCurrent._edittext1.getText());
_params.Put("codemeli",mostCurrent._edittext2.getText());
_params.Put("vrify_code",mostCurrent._edittext3.getText());
_params.Put("time",Common.DateTime.getNow());
mostCurrent._retrofit.Post("Amir","https://shop.example/api/vrify_login.php",_params.getObject());
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال دریافت اطلاعات..."),Common.False);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("کد فعال سازی معتبر نمی باشد."),Common.True);
 }
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("کد فعال سازی خود را وارد نمائید."),Common.True);
 };
 };
 }
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("شماره همراه و کد ملی خود را درست وارد نمائید."),Common.True);
 };
 }
;
return "";
}
public static String  _buttonregister_longclick() throws Exception{
return "";
}
public static String  _globals() throws Exception{
// Builds new empty wrappers for this instance; layouts loaded later fill them with the actual
// views.
mostCurrent._labelheader = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scrollviewmenu = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._scrollviewscroll1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._navi = new de.amberhome.navdrawer.NavigationDrawer();
mostCurrent._pcantent = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btn_rmenu6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._labelmre1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._retrofit = new aghajari.retrofit.Retrofit();
mostCurrent._rp = new anywheresoftware.b4a.objects.RuntimePermissions();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._buttonregister = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._labelmenumain = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
// Every creation resets the mode to 1, so a recreated screen starts again from the first login
// request.
_register_login = 1;
return "";
}
public static String  _labelbackmain_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _menu_right() throws Exception{
// The drawer slides from the right and is 75 percent of the screen width wide.
mostCurrent._navi.Initialize2(mostCurrent.activityBA,"navi",(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), mostCurrent._activity.getObject()),Common.PerXToCurrent(75,mostCurrent.activityBA),mostCurrent._navi.GRAVITY_RIGHT);
mostCurrent._navi.getNavigationPanel().setColor(Common.Colors.ARGB(150,236,239,241));
mostCurrent._navi.getNavigationPanel().LoadLayout("scrollview",mostCurrent.activityBA);
mostCurrent._pcantent.Initialize(mostCurrent.activityBA,"pCantent");
// The content panel is 105 percent of the screen height tall and is sent behind the other views.
mostCurrent._navi.getContentPanel().AddView(mostCurrent._pcantent.getObject(),Common.DipToCurrent(0),Common.DipToCurrent(0),Common.PerXToCurrent(100,mostCurrent.activityBA),Common.PerYToCurrent(105,mostCurrent.activityBA));
mostCurrent._pcantent.SendToBack();
mostCurrent._pcantent.LoadLayout("ListGheimatLAyout",mostCurrent.activityBA);
mostCurrent._scrollviewscroll1.getPanel().LoadLayout("MenuRLay",mostCurrent.activityBA);
// The menu scroll view starts below the header and fills the rest of the screen height.
mostCurrent._scrollviewscroll1.setTop(mostCurrent._labelheader.getHeight());
mostCurrent._scrollviewscroll1.setHeight(Common.PerYToCurrent(100,mostCurrent.activityBA)-mostCurrent._labelheader.getHeight());
mostCurrent._labelmre1.setHeight(Common.PerYToCurrent(100,mostCurrent.activityBA)-mostCurrent._labelmre1.getTop());
// If the last menu button ends below the screen, the scroll content grows to its bottom plus 45
// dip; with a screen of 800, button top 780 and height 50, 830 is more than 800 and the content
// becomes 830 plus 45 dip.
if (mostCurrent._btn_rmenu6.getTop()+mostCurrent._btn_rmenu6.getHeight()>Common.PerYToCurrent(100,mostCurrent.activityBA)) { 
mostCurrent._scrollviewscroll1.getPanel().setHeight(mostCurrent._btn_rmenu6.getTop()+mostCurrent._btn_rmenu6.getHeight()+Common.DipToCurrent(45));
 }else {
mostCurrent._scrollviewscroll1.getPanel().setHeight(Common.PerYToCurrent(100,mostCurrent.activityBA)-mostCurrent._labelheader.getHeight());
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Calls setShadowLayer by reflection on the wrapped view with float, float, float and int argument
 * types.
 */
public static String  _settextshadow(ConcreteViewWrapper _label,float _radius,float _dx,float _dy,int _color) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _label.getObject();
_r.RunMethod4("setShadowLayer",new Object[]{(Object)(_radius),_dx,_dy,_color},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
}
