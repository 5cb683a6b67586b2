// Stand-in for the B4A runtime's BA: one per module, it finds and runs the module's subs by event name.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static Context applicationContext;
	public static Handler handler;
	public static final Locale cul = Locale.US;

	public final Context context;
	public final BALayout vg;
	public final String packageName;
	public final String className;
	public final BA processBA;
	public final SharedProcessBA sharedProcessBA;
	public HashMap<String, Method> htSubs = new HashMap<String, Method>();
	public Activity activity;
	public Service service;
	private boolean activityPaused;
	private final HashMap<String, ResumableSub> waitFor = new HashMap<String, ResumableSub>();
	private final ArrayList<ResumableSub> sleeping = new ArrayList<ResumableSub>();

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	/** A sub that waits (Sleep, WaitFor) keeps its place in state and is resumed later. */
	public abstract static class ResumableSub {
		public int state;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public interface IterableList {
		int getSize();
		Object Get(int index);
	}

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		this.context = context;
		this.vg = vg;
		this.processBA = processBA;
		this.packageName = packageName;
		this.className = className;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		if (context instanceof Activity)
			activity = (Activity) context;
		applicationContext = context.getApplicationContext();
		if (handler == null)
			handler = new Handler(Looper.getMainLooper());
	}

	/** The BA that holds the subs: the process BA of the module. */
	private BA subsBA() {
		return processBA == null ? this : processBA;
	}

	/** The activity the module shows now, or null. */
	public Activity currentActivity() {
		WeakReference<BA> a = sharedProcessBA.activityBA;
		return a == null || a.get() == null ? null : a.get().activity;
	}

	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
	}

	public static String NumberToString(int n) {
		return String.valueOf(n);
	}

	public static String NumberToString(long n) {
		return String.valueOf(n);
	}

	/** Keys each sub _name under "name". */
	public void loadHtSubs(Class<?> cls) {
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	/** Resuming the module's activity also resumes the sleeps that ended while it was paused. */
	public void setActivityPaused(boolean value) {
		subsBA().activityPaused = value;
		BA current = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
		if (value || current == null)
			return;
		ArrayList<ResumableSub> due = new ArrayList<ResumableSub>(current.sleeping);
		current.sleeping.clear();
		for (ResumableSub rs : due)
			current.resumeWhenActive(rs);
	}

	/** A sleep that ends while the activity is paused waits for it to resume, and never resumes once it has finished. */
	public void resumeWhenActive(ResumableSub rs) {
		if (subsBA().activityPaused) {
			sleeping.add(rs);
			return;
		}
		try {
			rs.resume(this, null);
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public boolean subExists(String sub) {
		return subsBA().htSubs.containsKey(sub.toLowerCase(cul));
	}

	/** A hook is a sub named after the Android callback; it returns True to take over. */
	public boolean runHook(String hook, Object target, Object[] args) {
		if (!subExists(hook))
			return false;
		return Boolean.TRUE.equals(raiseEvent2(target, true, hook, false, args));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		BA ba = subsBA();
		event = event.toLowerCase(cul);
		if (ba.activityPaused && !allowDuringPause) {
			LogInfo("ignoring event: " + event + " (paused)");
			return null;
		}
		Method m = ba.htSubs.get(event);
		Object result = null;
		try {
			if (m != null)
				result = m.invoke(null, params == null ? new Object[0] : params);
			else if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + event + " was not found.");
			ResumableSub waiting = ba.waitFor.remove(event);
			if (waiting != null)
				waiting.resume(ba, params);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return result;
	}

	public Object raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
		return null;
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, true, event, throwErrorIfMissingSub, params);
			}
		});
	}

	/** The next raise of event resumes rs with the event's parameters. */
	public void waitFor(String event, ResumableSub rs) {
		subsBA().waitFor.put(event.toLowerCase(cul), rs);
	}

	/**
	 * This stub only logs the result, unlike the B4A runtime, which passes it on to the object
	 * that started the activity for a result.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		LogInfo("activity result " + requestCode + ": " + resultCode);
	}
}
