// Stand-in for the B4A runtime's ServiceHelper: a service's foreground state, and StarterHelper, which starts and runs services.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	private final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	/** Process-wide set-up of the services: the channel their notifications use. */
	public static void init() {
		NotificationWrapper.createChannel(BA.applicationContext);
	}

	/** The receiver of a module, the nested class <module>_BR. */
	public static Class<?> receiverOf(String moduleClass) throws ClassNotFoundException {
		return Class.forName(moduleClass + "$" + moduleClass.substring(moduleClass.lastIndexOf('.') + 1) + "_BR");
	}

	/** Id 0 keeps the service out of the foreground. */
	public void StartForeground(int id, Notification notification) {
		if (id == 0)
			service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
		else
			service.startForeground(id, notification);
	}

	public static class StarterHelper {
		private static Runnable waiting;

		/** Activities start at once: the caller then waits for the first layout. */
		public static boolean startFromActivity(android.app.Activity activity, BA processBA, Runnable waitForLayout, boolean isService) {
			return true;
		}

		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
			if (foreground)
				context.startForegroundService(intent);
			else
				context.startService(intent);
		}

		/** service_create is raised from the service's own onCreate. */
		public static boolean startFromServiceCreate(BA processBA, boolean isStarter) {
			return true;
		}

		/** Starts are handled at once. */
		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			waiting = r;
			BA.handler.post(r);
		}

		public static void removeWaitForLayout() {
			BA.handler.removeCallbacks(waiting);
			waiting = null;
		}

		/** The intent a receiver passed on under b4a_internal_intent, or the service's own. */
		@SuppressWarnings("deprecation")
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
			Intent inner = intent == null ? null : (Intent) intent.getParcelableExtra("b4a_internal_intent");
			IntentWrapper iw = new IntentWrapper();
			iw.setObject(inner == null ? intent : inner);
			return iw;
		}
	}
}
