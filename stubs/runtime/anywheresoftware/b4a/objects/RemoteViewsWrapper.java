// Stand-in for the B4A runtime's RemoteViewsWrapper: a home-screen widget's views, and the widget events sent to its service.
package anywheresoftware.b4a.objects;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import anywheresoftware.b4a.BA;

public class RemoteViewsWrapper {
	private static final String CLICK = "b4a_widget_click";
	private BA ba;
	private RemoteViews views;
	private String eventName;

	/** The views of layoutId; a tap on a view that has a <view>_click sub reaches the module through its receiver. */
	public static RemoteViewsWrapper createRemoteViews(BA ba, int layoutId, String layoutName, String eventName) throws ClassNotFoundException {
		Context c = ba.context;
		RemoteViewsWrapper w = new RemoteViewsWrapper();
		w.ba = ba;
		w.views = new RemoteViews(c.getPackageName(), layoutId);
		w.eventName = eventName.toLowerCase(BA.cul);
		for (String sub : ba.htSubs.keySet()) {
			int id = sub.endsWith("_click") ? c.getResources().getIdentifier(sub.substring(0, sub.length() - 6), "id", c.getPackageName()) : 0;
			if (id != 0) {
				Intent tap = new Intent(c, ServiceHelper.receiverOf(ba.className)).putExtra(CLICK, sub.substring(0, sub.length() - 6));
				w.views.setOnClickPendingIntent(id, PendingIntent.getBroadcast(c, id, tap, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
			}
		}
		return w;
	}

	/** Finds the view by its name, whatever its case. */
	public void SetText(BA ba, String viewName, CharSequence text) {
		Context c = ba.context;
		views.setTextViewText(c.getResources().getIdentifier(viewName.toLowerCase(BA.cul), "id", c.getPackageName()), text);
	}

	/** Pushes the views to every widget of the module's provider. */
	public void UpdateWidget(BA ba) throws ClassNotFoundException {
		AppWidgetManager m = AppWidgetManager.getInstance(ba.context);
		m.updateAppWidget(m.getAppWidgetIds(new ComponentName(ba.context, ServiceHelper.receiverOf(ba.className))), views);
	}

	/** Raises <view>_click, <event>_requestupdate or <event>_disabled for a widget intent. */
	public void HandleWidgetEvents(Intent intent) {
		if (intent == null)
			return;
		if (intent.hasExtra(CLICK))
			ba.raiseEvent(this, intent.getStringExtra(CLICK) + "_click");
		else if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction()))
			ba.raiseEvent(this, eventName + "_requestupdate");
		else if (AppWidgetManager.ACTION_APPWIDGET_DISABLED.equals(intent.getAction()))
			ba.raiseEvent(this, eventName + "_disabled");
	}
}
