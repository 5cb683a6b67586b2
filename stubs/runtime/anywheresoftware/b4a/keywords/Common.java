// Stand-in for the B4A runtime's Common: the keywords a module calls (files, services, activities, dialogs, toasts, timing).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1;
	public static final Files File = new Files();
	public static final Colors Colors = new Colors();
	public static final Typefaces Typeface = new Typefaces();
	public static final DialogResponses DialogResponse = new DialogResponses();
	public static final Regex Regex = new Regex();
	public static final DateTime DateTime = new DateTime();
	private static ProgressDialog progressDialog;

	public static class Files {
		private static final String ASSETS = "AssetsDir";

		public String getDirInternal() {
			return BA.applicationContext.getFilesDir().getAbsolutePath();
		}

		public String getDirAssets() {
			return ASSETS;
		}

		private InputStream OpenInput(String dir, String name) throws IOException {
			if (ASSETS.equals(dir))
				return BA.applicationContext.getAssets().open(name);
			return new FileInputStream(new java.io.File(dir, name));
		}

		public boolean Exists(String dir, String name) {
			if (!ASSETS.equals(dir))
				return new java.io.File(dir, name).exists();
			try {
				OpenInput(dir, name).close();
				return true;
			} catch (IOException e) {
				return false;
			}
		}

		public void Copy(String dir1, String name1, String dir2, String name2) throws IOException {
			try (InputStream in = OpenInput(dir1, name1); OutputStream out = new FileOutputStream(new java.io.File(dir2, name2))) {
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) > 0; )
					out.write(buffer, 0, n);
			}
		}

		public void WriteString(String dir, String name, String text) throws IOException {
			try (OutputStream out = new FileOutputStream(new java.io.File(dir, name))) {
				out.write(text.getBytes(StandardCharsets.UTF_8));
			}
		}

		public String ReadString(String dir, String name) throws IOException {
			try (InputStream in = OpenInput(dir, name)) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		}

		public boolean Delete(String dir, String name) {
			return new java.io.File(dir, name).delete();
		}
	}

	public static class Colors {
		public final int Black = Color.BLACK;
		public final int Transparent = Color.TRANSPARENT;

		public int ARGB(int alpha, int r, int g, int b) {
			return Color.argb(alpha, r, g, b);
		}
	}

	public static class Typefaces {
		public android.graphics.Typeface LoadFromAssets(String name) {
			return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), name);
		}
	}

	public static class DialogResponses {
		public final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
		public final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
	}

	/** A module given as its class, or as "" for the module of ba itself. */
	private static Class<?> moduleClass(BA ba, Object module) throws ClassNotFoundException {
		return module instanceof Class ? (Class<?>) module : Class.forName(ba.className);
	}

	private static Intent moduleIntent(BA ba, Object module) throws ClassNotFoundException {
		return new Intent(ba.context, moduleClass(ba, module));
	}

	/** The broadcast to a service's receiver, which starts the service when AlarmManager sends it. */
	private static PendingIntent receiverIntent(BA ba, Object service) throws ClassNotFoundException {
		Intent i = new Intent(ba.context, ServiceHelper.receiverOf(moduleClass(ba, service).getName()));
		return PendingIntent.getBroadcast(ba.context, 1, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}

	public static void StartService(BA ba, Object service) throws ClassNotFoundException {
		ba.context.startService(moduleIntent(ba, service));
	}

	public static void StopService(BA ba, Object service) throws ClassNotFoundException {
		ba.context.stopService(moduleIntent(ba, service));
	}

	public static void StartServiceAt(BA ba, Object service, long time, boolean duringSleep) throws ClassNotFoundException {
		AlarmManager am = (AlarmManager) ba.context.getSystemService(Context.ALARM_SERVICE);
		am.set(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, receiverIntent(ba, service));
	}

	public static void CancelScheduledService(BA ba, Object service) throws ClassNotFoundException {
		((AlarmManager) ba.context.getSystemService(Context.ALARM_SERVICE)).cancel(receiverIntent(ba, service));
	}

	public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
		Intent i = moduleIntent(ba, activity);
		if (!(ba.context instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ba.context.startActivity(i);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	public static void ToastMessageShow(CharSequence text, boolean longDuration) {
		Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}

	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		progressDialog = ProgressDialog.show(ba.activity, "", text, true, cancelable);
	}

	public static void ProgressDialogHide() {
		if (progressDialog != null)
			progressDialog.dismiss();
		progressDialog = null;
	}

	public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
		Msgbox2Async(message, title, "OK", "", "", null, ba, true);
	}

	/** Shows a dialog on ba's activity; a button raises msgbox_result with its DialogResponse value. */
	public static void Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		Activity activity = ba.currentActivity();
		DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Msgbox.visibleDialogs.remove(dialog);
				ba.raiseEvent(null, "msgbox_result", which);
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(activity).setMessage(message).setTitle(title).setCancelable(cancelable);
		if (positive.length() > 0)
			b.setPositiveButton(positive, answer);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, answer);
		if (negative.length() > 0)
			b.setNegativeButton(negative, answer);
		if (icon != null && icon.IsInitialized())
			b.setIcon(new BitmapDrawable(activity.getResources(), icon.getObject()));
		AlertDialog d = b.show();
		Msgbox.visibleDialogs.add(d);
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
		// The sender is ignored in this stub, so the next raise of the event from any sender
		// resumes rs; in B4A, a Wait For that names a sender resumes only on that sender's event.
		ba.waitFor(event, rs);
	}

	public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				ba.resumeWhenActive(rs);
			}
		}, milliseconds);
	}

	public static List ArrayToList(Object[] items) {
		List l = new List();
		l.setObject(Arrays.asList(items));
		return l;
	}

	public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
		java.text.NumberFormat f = java.text.NumberFormat.getInstance(BA.cul);
		f.setMinimumIntegerDigits(minimumIntegers);
		f.setMaximumFractionDigits(maximumFractions);
		return f.format(number);
	}
}
