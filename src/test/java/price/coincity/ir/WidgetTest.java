/*
 * Runs the app's two home-screen widget providers under Robolectric against the test server that
 * Host sets up, and checks four things: the texts of the widget's views, the notifications posted,
 * files in the app's storage, and rows of the AlarmCrypto table. setUp takes the server's "prices"
 * object, and tests put new values into it and then wait for the widgets to show them. Every test
 * starts from place(), which binds widget id 7, sends the launcher's update and waits for the
 * first prices to appear. alarm() and active() work on the database copy that setUp writes, and
 * tearDown closes the host.
 */
package price.coincity.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import java.io.InputStream;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The two home-screen widgets, as the launcher runs them. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
	private Host host;
	private JSONObject prices;
	private NotificationManager nm;
	private AppWidgetManager widgets;

	@Before
	public void setUp() throws Exception {
		host = new Host().withServer();
		prices = host.server.store.getJSONObject("prices");
		nm = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
		widgets = AppWidgetManager.getInstance(host.app);
		// alarm() and active() open this copy of the CoinCity.db asset, so it has to be written
		// before any test inserts alarms or places a widget.
		try (InputStream in = host.app.getAssets().open("CoinCity.db")) {
			Files.copy(in, host.file("icon.ico").toPath());
		}
	}

	@After
	public void tearDown() {
		host.close();
	}

	/** Places a widget of the provider on the home screen and sends it the launcher's update. */
	private int place(Class<? extends BroadcastReceiver> provider) throws Exception {
		// Binding id 7 to the provider makes the shadow keep the views the provider sends for that
		// id, and label() reads them back from there.
		shadowOf(widgets).bindAppWidgetId(7, new ComponentName(host.app, provider));
		send(provider, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {7}));
		// The dollar label ends in " T" once a price reply has been shown (see the format checked
		// in the first test), so this waits out the asynchronous request.
		host.until(() -> label(7, "dollarpricelbl").endsWith(" T"));
		return 7;
	}

	private void send(Class<? extends BroadcastReceiver> provider, Intent intent) throws Exception {
		// A new provider instance is made on every call and its onReceive is called directly, so
		// nothing left in receiver fields carries over between sends.
		provider.getDeclaredConstructor().newInstance().onReceive(host.app, intent);
		host.step();
	}

	private String label(int widget, String name) {
		android.view.View shown = shadowOf(widgets).getViewFor(widget);
		// Gives "" while the widget has no views yet, so until() conditions can poll before the
		// first update; the view id is looked up by its resource name.
		return shown == null ? "" : ((TextView) shown.findViewById(host.app.getResources().getIdentifier(name, "id", host.app.getPackageName()))).getText().toString();
	}

	private String title(int id) {
		Notification n = shadowOf(nm).getNotification(id);
		// Null when no notification with that id has been posted, which lets tests assert that a
		// notification is absent.
		return n == null ? null : n.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
	}

	private void alarm(int coin, String balance, int upDown) {
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(host.file("icon.ico").getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
			// Each call adds one row with active set to 1, so rows get increasing id_alarm in call
			// order, which active() relies on.
			db.execSQL("INSERT INTO AlarmCrypto (type_coin,Balance,active,up_down) VALUES (?,?,1,?)", new Object[] {coin, balance, upDown});
		}
	}

	private String active() {
		// Joins the active flags of all alarms in id order, e.g. "2,1,2,1,2" for five rows where
		// the first, third and fifth were reached.
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(host.file("icon.ico").getPath(), null, SQLiteDatabase.OPEN_READONLY);
				android.database.Cursor c = db.rawQuery("SELECT group_concat(active) FROM (SELECT active FROM AlarmCrypto ORDER BY id_alarm)", null)) {
			c.moveToFirst();
			return c.getString(0);
		}
	}

	@Test
	public void widgetasliShowsThePricesAndTheFixedNotification() throws Exception {
		// "1" is written to noti.txt before the widget is placed; with it, the test expects
		// notification 2, titled with the bitcoin price.
		Files.writeString(host.file("noti.txt").toPath(), "1");
		int id = place(widgetasli.widgetasli_BR.class);
		assertEquals(prices.getString("BtcBuy"), label(id, "btcbuylbl"));
		assertEquals(prices.getString("EthSell"), label(id, "ethselllbl"));
		assertEquals(prices.getString("Dollar") + " T", label(id, "dollarpricelbl"));
		assertEquals(prices.getString("btc") + " $", label(id, "btcdollor"));
		assertEquals("bticoin : " + prices.getString("btc"), title(2));
		// Both sides are reserialised through JSONObject, so the whole saved reply in
		// balance_allw.json must match the served prices key for key.
		assertEquals(prices.toString(), new JSONObject(Files.readString(host.file("balance_allw.json").toPath())).toString());
	}

	@Test
	public void widgetserviceShowsThePricesAndNotifiesThem() throws Exception {
		int id = place(widgetservice.widgetservice_BR.class);
		assertEquals(prices.getString("BtcSell"), label(id, "btcselllbl"));
		assertEquals(prices.getString("eth") + " $", label(id, "ethdollar"));
		assertEquals("\u0627\u0631\u0632\u0646\u0645\u0627", title(1));
		assertTrue(shadowOf(nm).getNotification(1).extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains(prices.getString("btc")));
		// Changing BtcSell and then advancing 120000 ms with no new update broadcast checks that
		// this provider refreshes by itself on a timer.
		prices.put("BtcSell", "99");
		host.run(120000);
		host.until(() -> label(id, "btcselllbl").equals("99"));
	}

	@Test
	public void reachedAlarmsFireOnceAndOthersStayActive() throws Exception {
		// With the served prices, the test expects the first, third and fifth of these alarms to
		// be reached. Their flags turn to 2 and notifications 1, 3 and 5 are posted, while rows
		// two and four stay at 1.
		alarm(1, "27000", 1);
		alarm(1, "28000", 1);
		alarm(2, "1900", 2);
		alarm(2, "1700", 2);
		alarm(3, "100", 1);
		place(widgetasli.widgetasli_BR.class);
		assertEquals("2,1,2,1,2", active());
		assertTrue(shadowOf(nm).getNotification(1).extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("27,345.1"));
		assertTrue(shadowOf(nm).getNotification(3) != null && shadowOf(nm).getNotification(5) != null);
		nm.cancelAll();
		// Raising btc to 28,100 makes the second alarm reached too. After 60000 ms only row two
		// turns to 2, and because the notifications were cleared first, a single notification (id
		// 2) shows that rows already at 2 do not fire again.
		prices.put("btc", "28,100");
		host.run(60000);
		host.until(() -> "2,2,2,1,2".equals(active()));
		assertEquals(1, shadowOf(nm).getAllNotifications().size());
		assertTrue(shadowOf(nm).getNotification(2) != null);
	}

	@Test
	public void aNewOfferMessageIsNotifiedOnceAndSaved() throws Exception {
		Files.writeString(host.file("messages.txt").toPath(), "old offer");
		// The reply's messages value differs from the one saved in messages.txt, so it must be
		// notified and written over the file; the later refresh then finds it unchanged and
		// notifies nothing.
		prices.put("messages", "new offer");
		int id = place(widgetasli.widgetasli_BR.class);
		assertEquals("new offer", Files.readString(host.file("messages.txt").toPath()));
		assertEquals("new offer", shadowOf(nm).getNotification(1).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		nm.cancelAll();
		prices.put("Dollar", "51000");
		// Clicking the time label refreshes the widget: the new dollar price appears, the time
		// label shows a two-digit hour and minute, and no message notification comes back.
		shadowOf(widgets).getViewFor(id).findViewById(R.id.timelbl).performClick();
		host.step();
		host.until(() -> label(id, "dollarpricelbl").equals("51000 T"));
		assertTrue(label(id, "timelbl").matches("\\d\\d:\\d\\d"));
		assertNull(shadowOf(nm).getNotification(1));
	}

	@Test
	public void disablingTheWidgetStopsItsServiceForGood() throws Exception {
		AlarmManager alarms = (AlarmManager) host.app.getSystemService(Context.ALARM_SERVICE);
		// Runs the same check for both providers: after ACTION_APPWIDGET_DISABLED, the provider's
		// enclosing service class must be gone from host.services, and no alarm may be left
		// scheduled to start it again.
		for (Class<? extends BroadcastReceiver> provider : java.util.List.of(widgetasli.widgetasli_BR.class, widgetservice.widgetservice_BR.class)) {
			place(provider);
			send(provider, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
			assertTrue(!host.services.containsKey(provider.getEnclosingClass()));
			assertNull(shadowOf(alarms).getNextScheduledAlarm());
		}
	}
}
