// Stand-in for the NotificationBuilder library: a notification built with Android's Notification.Builder.
package barxdroid.NotificationBuilder;

import android.app.Notification;
import android.app.NotificationManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.NotificationWrapper;

public class NotificationBuilder {
	private Notification.Builder builder;
	private int defaults;

	public void Initialize(BA ba) {
		builder = new Notification.Builder(ba.context, NotificationWrapper.CHANNEL);
	}

	public boolean IsInitialized() {
		return builder != null;
	}

	private void setDefault(int flag, boolean on) {
		defaults = on ? defaults | flag : defaults & ~flag;
	}

	public void setDefaultSound(boolean on) {
		setDefault(Notification.DEFAULT_SOUND, on);
	}

	public void setDefaultVibrate(boolean on) {
		setDefault(Notification.DEFAULT_VIBRATE, on);
	}

	public void setDefaultLight(boolean on) {
		setDefault(Notification.DEFAULT_LIGHTS, on);
	}

	public void setSmallIcon(String name) {
		builder.setSmallIcon(NotificationWrapper.iconId(name));
	}

	public void setContentTitle(String title) {
		builder.setContentTitle(title);
	}

	public void setContentText(String text) {
		builder.setContentText(text);
	}

	public void setSubText(String text) {
		builder.setSubText(text);
	}

	public void Notify(BA ba, int id) {
		ba.context.getSystemService(NotificationManager.class).notify(id, builder.setDefaults(defaults).build());
	}
}
