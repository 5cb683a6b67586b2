/*
 * A started service that only logs each start and returns START_STICKY, asking Android to recreate
 * it after it is killed. Binding is refused by returning null, and getObject gives the class for
 * intents.
 */
package price.coincity.ir;

import anywheresoftware.b4a.BA;

/**
 * Its work is outside this part of the program; loginpage starts it after sign-in.
 */
public class priceallservice extends android.app.Service {
	public static Class<?> getObject() {
		return priceallservice.class;
	}
	@Override
	public int onStartCommand(android.content.Intent intent, int flags, int startId) {
		BA.LogInfo("** Service (priceallservice) Start **");
		return START_STICKY;
	}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
