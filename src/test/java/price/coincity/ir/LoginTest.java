/*
 * Exercises loginpage's two-step sign-in against the StandInServer. The first send posts phone and
 * code and, on success, locks those fields and shows the SMS code field. The second send, using
 * the code the server recorded in sentCodes, either opens registerpgae for an unknown phone or
 * stores the profile and returns to main. Each test gets a fresh Host and a login page reached
 * through the splash; type clicks without waiting, while send waits for the reply.
 */
package price.coincity.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	/**
	 * The data file knows USER_PHONE with USER_CODE as a registered user named user1; any other
	 * phone is treated as unknown.
	 */
	private static final String USER_PHONE = "09120000001", USER_CODE = "0012345678";
	private Host host;
	private loginpage page;

	@Before
	public void setUp() throws Exception {
		host = new Host().withServer();
		page = host.loginPage();
	}

	@After
	public void tearDown() {
		host.close();
	}

	/**
	 * Fills the three edit texts, clears earlier toasts and clicks register, then returns the text
	 * of the toast the click raised at once.
	 */
	private String type(String phone, String code, String sms) {
		page._edittext1.getObject().setText(phone);
		page._edittext2.getObject().setText(code);
		page._edittext3.getObject().setText(sms);
		ShadowToast.reset();
		page._buttonregister.getObject().performClick();
		return ShadowToast.getTextOfLatestToast();
	}

	/** Sends the form and waits for the reply: the progress dialog closes, or a box or a toast shows. */
	private void send(String phone, String code, String sms) throws Exception {
		type(phone, code, sms);
		// Right after a valid click the latest dialog must be the progress dialog and showing; a
		// form that fails validation breaks this assertion.
		android.app.Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		// The reply has come when the progress dialog closes, another dialog replaces it, or any
		// toast appears; type reset the toasts, so an old one does not count.
		host.until(() -> !progress.isShowing() || ShadowDialog.getLatestDialog() != progress || ShadowToast.getLatestToast() != null);
	}

	private String file(String name) throws Exception {
		return Files.readString(host.file(name).toPath());
	}

	@Test
	public void screenIsBuiltWithDrawerHeaderShadowAndHiddenCodeField() {
		// Child 1 of the root layout is the drawer, hidden and three quarters as wide as the
		// layout, so a 480 px layout gives 360.
		View drawer = page.layout.getChildAt(1);
		assertEquals(View.GONE, drawer.getVisibility());
		assertEquals(page.layout.getWidth() * 3 / 4, drawer.getLayoutParams().width);
		assertEquals(8f, page._labelheader.getObject().getShadowRadius(), 0);
		assertEquals(View.VISIBLE, page._edittext1.getObject().getVisibility());
		assertEquals(View.INVISIBLE, page._edittext3.getObject().getVisibility());
		assertTrue(((TextView) page.layout.findViewWithTag("label1")).getText().length() > 0);
		// The back label finishes the page rather than opening another.
		page.layout.findViewWithTag("labelbackmain").performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void fieldChecksShowTheirToastAndSendNothing() throws Exception {
		// Three forms that fail: an empty phone, a four-digit phone, and a three-digit code. Both
		// length failures share one toast text, and the empty-phone text differs from it and
		// starts with a fixed prefix.
		String empty = type("", USER_CODE, ""), shortPhone = type("0912", USER_CODE, ""), shortCode = type(USER_PHONE, "123", "");
		assertTrue(empty.startsWith("\u0634\u0645\u0627\u0631\u0647 \u0647\u0645\u0631\u0627\u0647 \u06cc\u0627"));
		assertEquals(shortPhone, shortCode);
		assertFalse(empty.equals(shortPhone));
		// No failed check opened a dialog, so nothing was sent.
		assertNull(ShadowDialog.getLatestDialog());
		// After a successful first step the form is on the code step, where an empty code and a
		// three-digit code get different toasts and neither leaves a dialog showing.
		send("09123334444", "1111111111", "");
		String noCode = type("09123334444", "1111111111", ""), badCode = type("09123334444", "1111111111", "123");
		assertFalse(noCode.equals(badCode));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void firstStepLocksTheFormAndAsksForTheSmsCode() throws Exception {
		// The server records a code for the phone, and the page keeps its step in
		// loginpage._register_login, which is 2 after this step.
		send("09123334444", "1111111111", "");
		assertTrue(host.server.sentCodes.containsKey("09123334444"));
		assertFalse(page._edittext1.getObject().isEnabled());
		assertFalse(page._edittext2.getObject().isEnabled());
		assertEquals(View.VISIBLE, page._edittext3.getObject().getVisibility());
		assertEquals(View.VISIBLE, page._label3.getObject().getVisibility());
		assertEquals(2, loginpage._register_login);
		// Phone, code and the server's status are written to files; 202 marks a phone the server
		// does not know, while USER_PHONE gets 204.
		assertEquals("09123334444", file("phone.txt"));
		assertEquals("1111111111", file("meli.txt"));
		assertEquals("202", file("login.txt"));
	}

	@Test
	public void rightCodeForANewUserStoresItsTokenAndOpensRegistration() throws Exception {
		// The second send uses the code the server has just recorded for this phone.
		send("09123334444", "1111111111", "");
		send("09123334444", "1111111111", host.server.sentCodes.get("09123334444"));
		String token = file("register_code.txt");
		assertEquals(32, token.length());
		assertEquals(token, main._token_hash);
		assertEquals("09123334444", main._phone);
		// One 10 ms run lets the queued start of registerpgae be carried out and the finished
		// loginpage be destroyed.
		host.run(10);
		assertTrue(host.front() instanceof registerpgae);
		assertTrue(page.isDestroyed());
		// rows queries the app's database directly: exactly one inactive row, with active '0',
		// must carry the new token.
		assertEquals(1, rows("SELECT * FROM UserDB WHERE phone='09123334444' AND token='" + token + "' AND active='0'"));
	}

	@Test
	public void rightCodeForARegisteredUserSavesTheProfileAndReturnsToMain() throws Exception {
		send(USER_PHONE, USER_CODE, "");
		assertEquals("204", file("login.txt"));
		send(USER_PHONE, USER_CODE, host.server.sentCodes.get(USER_PHONE));
		// Signing in starts priceallservice, and the stored profile and token come from the
		// server's record for this user.
		assertTrue(host.services.containsKey(priceallservice.class));
		assertEquals("user1", file("username.txt"));
		assertEquals("5f2b9c1e8a7d4036b1e9c2a4d7f08e13", file("register_code.txt"));
		assertEquals(1, rows("SELECT * FROM UserDB WHERE phone='" + USER_PHONE + "' AND username='user1'"));
		assertTrue(ShadowToast.getTextOfLatestToast().contains("\u062e\u0648\u0634 \u0622\u0645\u062f\u06cc\u062f"));
		// After 1400 ms loginpage is still in front, and by 1600 ms it is destroyed with main
		// started last, so the return happens between those two times.
		host.run(1400);
		assertTrue(host.front() == page);
		host.run(200);
		assertTrue(page.isDestroyed());
		assertTrue(host.activities.get(host.activities.size() - 1).get() instanceof main);
	}

	@Test
	public void phoneOfAnotherNationalCodeGetsAMessageBox() throws Exception {
		// The same phone with a different code gets a message box instead of a toast, and the step
		// stays at 1.
		send(USER_PHONE, "9999999999", "");
		AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(box.isShowing());
		assertTrue(Host.texts(box.getWindow().getDecorView()).get(0).length() > 0);
		assertEquals(1, loginpage._register_login);
	}

	@Test
	public void wrongCodeIsToldAndTheFormStaysOnTheCodeStep() throws Exception {
		send("09123334444", "1111111111", "");
		// Picks a code that differs from the recorded one: 000000, unless that is the code, in
		// which case 111111.
		send("09123334444", "1111111111", "000000".equals(host.server.sentCodes.get("09123334444")) ? "111111" : "000000");
		assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
		assertFalse(host.file("register_code.txt").exists());
		assertTrue(host.front() == page);
	}

	@Test
	public void connectionFailureIsToldWithAToast() throws Exception {
		// With the server stopped the request fails, so the page shows a toast with a fixed prefix
		// and stays on step 1.
		host.server.stop();
		send(USER_PHONE, USER_CODE, "");
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("\u0645\u0634\u06a9\u0644 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637"));
		assertEquals(1, loginpage._register_login);
	}

	/**
	 * Opens the app's database file icon.ico with B4A's SQL wrapper without creating it, counts
	 * the rows the query returns, and closes the connection even when the query throws.
	 */
	private int rows(String query) {
		anywheresoftware.b4a.sql.SQL sql = new anywheresoftware.b4a.sql.SQL();
		sql.Initialize(host.app.getFilesDir().getPath(), "icon.ico", false);
		try {
			return sql.ExecQuery(query).getCount();
		} finally {
			sql.getObject().close();
		}
	}
}
