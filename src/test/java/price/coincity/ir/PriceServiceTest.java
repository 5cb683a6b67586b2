/*
 * Launches main, which starts ghimatserviceone, and checks the service's timed work against the
 * StandInServer. Prices are copied into text files at once and again every minute, but only while
 * mobile data is on. A saved transaction is polled until it has more than ten confirmations, and a
 * destroyed service sets an alarm that brings it back. players collects every MediaPlayer the app
 * creates, so a test can tell whether a sound was played.
 */
package price.coincity.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;

/** ghimatserviceone, as main starts it. */
@RunWith(RobolectricTestRunner.class)
public class PriceServiceTest {
	/**
	 * Must match a key under transactions in the server data, which the confirmation test reads
	 * and changes.
	 */
	private static final String TXID = "7c3f9a2e5b8d1406ce2fa7b93d5e0812f4a6c9b17e0d3f25a8c4b6e91d2f7a30";
	private Host host;
	private final List<MediaPlayer> players = new ArrayList<>();

	@Before
	public void setUp() throws Exception {
		host = new Host().withServer();
		// Records each player in the order it is created.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	@After
	public void tearDown() {
		host.close();
	}

	/**
	 * Returns null for a missing or unreadable file instead of throwing, so it can be used inside
	 * an until condition.
	 */
	private String read(String name) {
		try {
			return Files.readString(host.file(name).toPath());
		} catch (java.io.IOException e) {
			return null;
		}
	}

	/**
	 * Counts how many recorded requests equal path exactly.
	 */
	private long requests(String path) {
		return host.server.requests.stream().filter(path::equals).count();
	}

	/** A minute of the service's timer, then the reply it asked for, if any. */
	private void minute() throws Exception {
		// 60000 ms in 10 ms slices is 6000 steps; the 300 ms real sleep gives a reply from another
		// thread time to arrive before the last step handles it.
		host.run(60000);
		Thread.sleep(300);
		host.step();
	}

	@Test
	public void pricesAreCachedAtOnceAndEveryMinuteOnlyWhileOnline() throws Exception {
		host.launch(main.class);
		// The test takes time.txt as the sign that the first fetch has been written; until waits
		// in real time because the reply comes from another thread.
		host.until(() -> host.file("time.txt").exists());
		// Each pair is a file the app writes and the key in the server's prices object whose value
		// the file must equal exactly.
		String[][] files = {{"BnbBuy.txt", "BnbBuy"}, {"BnbSell.txt", "BnbSell"}, {"bnb.txt", "bnb"}, {"usdSell.txt", "usdSell"},
				{"usdBuy.txt", "usdBuy"}, {"dollar_price.txt", "Dollar"}, {"buybtcprice.txt", "BtcBuy"}, {"sellbtcprice.txt", "BtcSell"},
				{"btc.txt", "btc"}, {"buyEthprice.txt", "EthBuy"}, {"sellEthprice.txt", "EthSell"}, {"eth.txt", "eth"},
				{"BCHSell.txt", "BCHSell"}, {"BCHBuy.txt", "BCHBuy"}, {"bch.txt", "bch"}};
		JSONObject prices = host.server.store.getJSONObject("prices");
		for (String[] f : files)
			assertEquals(prices.getString(f[1]), read(f[0]));
		// Changing the server's value and letting a minute pass shows that the fetch repeats on
		// the timer.
		prices.put("btc", "30,000.00");
		minute();
		host.until(() -> "30,000.00".equals(read("btc.txt")));
		// With data off, one more minute must add no request for /json6.json.
		host.online(false);
		long asked = requests("/json6.json");
		minute();
		assertEquals(asked, requests("/json6.json"));
	}

	@Test
	public void confirmationsAreTrackedWithSoundAndNotificationUntilMoreThanTen() throws Exception {
		// Seeding txid.txt and txidcheck.txt before launch makes the service follow that
		// transaction.
		Files.writeString(host.file("txid.txt").toPath(), TXID);
		Files.writeString(host.file("txidcheck.txt").toPath(), "1");
		JSONObject tx = host.server.store.getJSONObject("transactions").getJSONObject(TXID);
		NotificationManager nm = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
		host.launch(main.class);
		minute();
		// The server starts the transaction at 3 confirmations: the count is saved, a notification
		// with id 3 and the icon drawable is posted, and no sound plays.
		host.until(() -> "3".equals(read("confirmations_txid.txt")));
		assertTrue(players.isEmpty());
		Notification n = shadowOf(nm).getNotification(3);
		assertEquals("\u062a\u0639\u062f\u0627\u062f \u06a9\u0627\u0646\u0641\u0631\u0645 3", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals(host.app.getResources().getIdentifier("icon", "drawable", host.app.getPackageName()), n.getSmallIcon().getResId());

		// A second minute polls again; the count is still 3 and there is still no sound.
		minute();
		host.until(() -> requests("/v1/btc/main/txs/" + TXID) == 2);
		assertTrue(players.isEmpty());
		// At 11, more than ten, the count is saved, one player is created and plays, and
		// txidcheck.txt is deleted.
		tx.put("confirmations", 11);
		minute();
		host.until(() -> "11".equals(read("confirmations_txid.txt")));
		assertEquals(1, players.size());
		assertTrue(players.get(0).isPlaying());
		assertFalse(host.file("txidcheck.txt").exists());
		// With the check file gone, another minute sends no further request, so the total stays at
		// 3.
		minute();
		assertEquals(3, requests("/v1/btc/main/txs/" + TXID));
	}

	@Test
	public void destroyedServiceIsScheduledToComeBackHalfASecondLater() throws Exception {
		host.launch(main.class);
		// Keeps the first instance to show that the alarm brings up a new one.
		ghimatserviceone first = ghimatserviceone.mostCurrent;
		// The shadow application records stopService; step destroys the kept controller, after
		// which mostCurrent is null and an alarm is scheduled.
		host.app.stopService(new Intent(host.app, ghimatserviceone.class));
		host.step();
		assertNull(ghimatserviceone.mostCurrent);
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) host.app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
		// The delay is measured against wall-clock time and must fall in the range (0, 500] ms.
		long delay = alarm.triggerAtTime - System.currentTimeMillis();
		assertTrue(delay > 0 && delay <= 500);
		// fireAlarm delivers the alarm's intent to its receiver and steps, which starts a fresh
		// service.
		host.fireAlarm();
		assertNotSame(first, ghimatserviceone.mostCurrent);
		assertTrue(host.services.containsKey(ghimatserviceone.class));
	}
}
