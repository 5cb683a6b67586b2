/*
 * Prepares a device as the first user in the server's data is left after signing in, then launches
 * main and checks how the sync reply is written into the app's database. The first sync fills
 * empty tables; after the server's data changes, a second sync shows which columns are overwritten
 * and which keep their first values. It also covers a reply whose token does not match and one
 * that announces a newer version.
 */
package price.coincity.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The splash of a registered user, as a sign-in leaves the device: register_code.txt and a UserDB row. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {
	private Host host;
	private JSONObject user;

	@Before
	public void setUp() throws Exception {
		host = new Host().withServer();
		// The first user in the server's data is the one the device is signed in as.
		user = host.server.store.getJSONArray("users").getJSONObject(0);
		// The bundled database asset is copied to icon.ico, the file the app opens as its
		// database.
		try (InputStream in = host.app.getAssets().open("CoinCity.db")) {
			Files.copy(in, host.file("icon.ico").toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		try (SQLiteDatabase db = open()) {
			// The row is inactive ('0') and carries the user's hashing value as its token,
			// matching register_code.txt below.
			db.execSQL("INSERT INTO UserDB (phone,codemeli,username,active,token) VALUES (?,?,?,?,?)",
					new Object[] {user.get("phone"), user.get("codemeli"), user.get("username"), "0", user.get("hashing")});
		}
		Files.writeString(host.file("register_code.txt").toPath(), user.getString("hashing"));
	}

	@After
	public void tearDown() {
		host.close();
	}

	private SQLiteDatabase open() {
		return SQLiteDatabase.openDatabase(host.file("icon.ico").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
	}

	/**
	 * Joins all rows into one string, with columns separated by commas and rows by '|', each cell
	 * read with getString; rows (1,a) and (2,b) give 1,a|2,b, and no rows give the empty string.
	 */
	private String row(String query) {
		try (SQLiteDatabase db = open(); Cursor c = db.rawQuery(query, null)) {
			StringBuilder sb = new StringBuilder();
			while (c.moveToNext())
				for (int i = 0; i < c.getColumnCount(); i++)
					sb.append(i == 0 ? c.getPosition() == 0 ? "" : "|" : ",").append(c.getString(i));
			return sb.toString();
		}
	}

	/** Launches the splash and lets the device's clock run until the reply is handled: a toast, or the menu opens. */
	private main sync() throws Exception {
		// Reset so that a toast from an earlier sync does not end the wait at once.
		ShadowToast.reset();
		main splash = host.launch(main.class);
		// Each check runs 50 ms of device time, and until adds a step and 10 ms of real sleep
		// between checks.
		host.until(() -> {
			host.run(50);
			return ShadowToast.getLatestToast() != null || host.front() instanceof menupage;
		});
		return splash;
	}

	@Test
	public void syncBringsTheDatabaseUpToDateAndOpensTheMenu() throws Exception {
		main splash = sync();
		JSONObject second = user.getJSONArray("ListHesabs").getJSONObject(1);
		// The fixed texts and numbers in the expected rows come from the server's data file.
		assertEquals("1,ملت,1|2," + second.get("bank") + "," + second.get("active"), row("SELECT id_hesabs,bank,active FROM ListHesabs ORDER BY id_hesabs"));
		assertEquals("1,3", row("SELECT id_deal,confirms FROM ListTans"));
		assertEquals("1,1,1,30000,هشدار بیت کوین,1,1,1700002000,0,1", row("SELECT id_alarm,id_insert,type_coin,Balance,ez1,active,up_down,ez4,ez5,Online FROM AlarmCrypto"));
		assertEquals("1,1,1402/08/23,2023-11-14", row("SELECT id_uploads,status,ez1,ez2 FROM ListMadarek"));
		assertEquals("1," + user.get("ListSmsCrypto") + ",1", row("SELECT stphonehome,sms,active FROM UserDB"));
		assertTrue(splash.isDestroyed());

		JSONObject account = user.getJSONArray("ListHesabs").getJSONObject(0), deal = user.getJSONArray("ListTans").getJSONObject(0);
		// After the second sync, bank, meghdar, file_name and type_coin keep their first values,
		// while active, confirms, status, Balance and UserDB's active take the new ones.
		account.put("active", "0").put("bank", "other");
		deal.put("confirms", "7").put("meghdar", "9");
		user.getJSONArray("ListMadarek").getJSONObject(0).put("status", "2").put("file_name", "other");
		user.getJSONArray("ListAlarm").getJSONObject(0).put("balance", "31000").put("coin", "2");
		user.put("active", "2");
		sync();
		assertEquals("ملت,0", row("SELECT bank,active FROM ListHesabs WHERE id_hesabs='1'"));
		assertEquals("0.01,7", row("SELECT meghdar,confirms FROM ListTans"));
		assertEquals("cart_meli.jpg,2", row("SELECT file_name,status FROM ListMadarek"));
		assertEquals("1,31000", row("SELECT type_coin,Balance FROM AlarmCrypto"));
		assertEquals("2", row("SELECT active FROM UserDB"));
	}

	@Test
	public void replyWithoutVersionIsToldThenMainClosesAndTheMenuOpens() throws Exception {
		// With a token that no longer matches, the toast has a fixed prefix and no table is
		// filled.
		user.put("hashing", "not-the-stored-token");
		main splash = sync();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("\u0645\u0634\u06a9\u0644 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637"));
		assertEquals("", row("SELECT * FROM ListHesabs"));
		// main is still open at 2400 ms and destroyed by 2600 ms, with menupage in front.
		host.run(2400);
		assertFalse(splash.isFinishing());
		host.run(200);
		assertTrue(splash.isDestroyed());
		assertTrue(host.front() instanceof menupage);
	}

	@Test
	public void newerVersionIsAnnouncedInAMessageBox() throws Exception {
		// A VersionApp of 12 leads to a box whose texts include a fixed phrase.
		user.put("VersionApp", "12");
		sync();
		AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(Host.texts(box.getWindow().getDecorView()).contains("\u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f"));
	}
}
