/*
 * An Android activity that stores itself in the static mostCurrent on create and on resume and
 * clears it on pause. getObject gives the class for building intents, and the globals hook returns
 * an empty string.
 */
package price.coincity.ir;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;

/**
 * Its screen is outside this part of the program. mostCurrent holds it while it is in front, as main's does.
 */
public class registerpgae extends Activity {
	public static registerpgae mostCurrent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		BA.LogInfo("** Activity (registerpgae) Create **");
	}
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
	}
	@Override
	public void onPause() {
		super.onPause();
		// Cleared on pause, so a paused registerpgae is never reported as current, even before it
		// is destroyed.
		mostCurrent = null;
	}
	public static Class<?> getObject() {
		return registerpgae.class;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
