// Stand-in for the B4A runtime's NotificationWrapper: a status-bar notification built with Android's Notification.Builder.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class NotificationWrapper extends AbsObjectWrapper<Notification.Builder> {
	public static final String CHANNEL = "default";
	private int defaults;
	private boolean insistent;

	public static void createChannel(Context context) {
		context.getSystemService(NotificationManager.class).createNotificationChannel(
				new NotificationChannel(CHANNEL, context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));
	}

	public void Initialize() {
		setObject(new Notification.Builder(BA.applicationContext, CHANNEL));
	}

	public void setIcon(String name) {
		getObject().setSmallIcon(BA.applicationContext.getResources().getIdentifier(name, "drawable", BA.applicationContext.getPackageName()));
	}

	private void setDefault(int flag, boolean on) {
		defaults = on ? defaults | flag : defaults & ~flag;
	}

	public void setSound(boolean on) {
		setDefault(Notification.DEFAULT_SOUND, on);
	}

	public void setVibrate(boolean on) {
		setDefault(Notification.DEFAULT_VIBRATE, on);
	}

	public void setLight(boolean on) {
		setDefault(Notification.DEFAULT_LIGHTS, on);
	}

	public void setAutoCancel(boolean on) {
		getObject().setAutoCancel(on);
	}

	public void setOnGoingEvent(boolean on) {
		getObject().setOngoing(on);
	}

	public void setInsistent(boolean on) {
		insistent = on;
	}

	/** Title, text, and the activity that a tap opens. */
	public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity) {
		Intent i = new Intent(BA.applicationContext, (Class<?>) activity);
		getObject().setContentTitle(title).setContentText(body).setContentIntent(
				PendingIntent.getActivity(BA.applicationContext, 0, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
	}

	public void Notify(int id) {
		Notification n = getObject().setDefaults(defaults).build();
		if (insistent)
			n.flags |= Notification.FLAG_INSISTENT;
		BA.applicationContext.getSystemService(NotificationManager.class).notify(id, n);
	}
}
