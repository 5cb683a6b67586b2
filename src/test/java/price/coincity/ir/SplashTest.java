/*
 * Covers main as the splash. On a fresh install it copies the database to icon.ico, starts
 * ghimatserviceone and hands over to loginpage. With register_code.txt present but UserDB empty,
 * it stays and shows a toast until back is pressed.
 */
package price.coincity.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	private Host host;

	@Before
	public void setUp() throws Exception {
		host = new Host().withServer();
	}

	@After
	public void tearDown() {
		host.close();
	}

	@Test
	public void freshInstallCopiesTheDatabaseStartsThePriceServiceAndOpensLogin() throws Exception {
		main splash = host.launch(main.class);
		android.view.View logo = splash.getWindow().getDecorView().findViewWithTag("imageviewsplash");
		// The logo's top is the sum of three offsets: 100 + 120 + 50 = 270 px.
		assertEquals(100 + 120 + 50, logo.getTop());
		host.run(100);
		assertTrue(host.file("icon.ico").length() > 0);
		assertTrue(host.services.containsKey(ghimatserviceone.class));
		assertTrue(host.front() instanceof loginpage);
		assertTrue(splash.isDestroyed());
	}

	@Test
	public void registeredWithAnEmptyUserTableAsksToReinstallAndStays() throws Exception {
		// Any content marks the device as registered, while UserDB is left without a row.
		Files.writeString(host.file("register_code.txt").toPath(), "x");
		main splash = host.launch(main.class);
		host.run(100);
		assertEquals(main.getObject(), host.front().getClass());
		assertTrue(ShadowToast.getTextOfLatestToast().contains("\u0646\u0635\u0628"));
		assertFalse(splash.isFinishing());
		// Back is the only way shown to close the splash in this state.
		splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		host.run(10);
		assertTrue(splash.isDestroyed());
	}
}
