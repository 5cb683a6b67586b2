/*
 * Runs the app from main for a chosen number of seconds and prints each new front screen, toast
 * and dialog as it appears, then draws the last screen into a PNG. Each loop turn is 100 ms of
 * device time plus 20 ms of real time, so the default of 10 seconds is 100 turns.
 */
package price.coincity.ir;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the server stand-in and runs the app from main under Robolectric, online, for -Drun.seconds (default 10)
 * of device time, printing what each screen shows and writing target/screenshot.png. Not a test (surefire's
 * default includes skip it): mvn -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
	@Test
	public void run() throws Exception {
		// Sends the app's log to standard output.
		ShadowLog.stream = System.out;
		Host host = new Host().withServer();
		try {
			Activity shown = host.launch(main.class);
			System.out.println("== screen main: " + Host.texts(shown.getWindow().getDecorView()));
			Toast toast = null;
			Dialog dialog = null;
			long seconds = Long.getLong("run.seconds", 10);
			for (int t = 0; t < seconds * 10; t++) {
				host.run(100);
				Thread.sleep(20);
				// A new screen gets another 100 ms before its texts are read, so work it posted
				// after appearing has run.
				if (host.front() != shown && host.front() != null) {
					shown = host.front();
					host.run(100);
					System.out.println("== screen " + shown.getClass().getSimpleName() + ": " + Host.texts(shown.getWindow().getDecorView()));
				}
				// The latest toast and dialog are compared by identity, so each new one is printed
				// once.
				if (ShadowToast.getLatestToast() != toast) {
					toast = ShadowToast.getLatestToast();
					System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
				}
				if (ShadowDialog.getLatestDialog() != dialog) {
					dialog = ShadowDialog.getLatestDialog();
					System.out.println("== dialog: " + Host.texts(dialog.getWindow().getDecorView()));
				}
			}
			if (shown != null)
				screenshot(shown.getWindow().getDecorView());
		} finally {
			host.close();
		}
	}

	private static void screenshot(View decor) throws Exception {
		// NATIVE graphics mode lets draw produce real pixels; a decor view with zero width or
		// height makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		File png = new File("target/screenshot.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("== screenshot: " + png.getAbsolutePath());
	}

	public static void main(String[] args) {
		// The exit status is 0 only when the run succeeded.
		System.exit(JUnitCore.runClasses(RunApp.class).wasSuccessful() ? 0 : 1);
	}
}
