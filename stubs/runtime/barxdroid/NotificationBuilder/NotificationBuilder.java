// Stand-in for the NotificationBuilder library: a notification, handed on to the runtime's NotificationWrapper.
package barxdroid.NotificationBuilder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.NotificationWrapper;

public class NotificationBuilder {
	private final NotificationWrapper notification = new NotificationWrapper();

	public void Initialize(BA ba) {
		notification.Initialize();
	}

	public boolean IsInitialized() {
		return notification.IsInitialized();
	}

	public void setDefaultSound(boolean on) {
		notification.setSound(on);
	}

	public void setDefaultVibrate(boolean on) {
		notification.setVibrate(on);
	}

	public void setDefaultLight(boolean on) {
		notification.setLight(on);
	}

	public void setSmallIcon(String name) {
		notification.setIcon(name);
	}

	public void setContentTitle(String title) {
		notification.getObject().setContentTitle(title);
	}

	public void setContentText(String text) {
		notification.getObject().setContentText(text);
	}

	public void setSubText(String text) {
		notification.getObject().setSubText(text);
	}

	public void Notify(BA ba, int id) {
		notification.Notify(id);
	}
}
