/*
 * Drives the app's screens and services under Robolectric. launch and loginPage build an activity,
 * and step drains the intents the app queued with the shadow Application and carries them out. run
 * and until repeat step while the main looper's clock or real time moves on. activities keeps
 * every screen in start order, and front skips the finishing ones, while services keeps one
 * controller per service class. Build one Host per test, call withServer if needed, and call close
 * afterwards.
 */
package price.coincity.ir;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.StandInServer;

/**
 * Plays the device for the app under Robolectric: it creates and runs each activity and service the app starts,
 * in turn, pauses the one left behind and destroys what finishes or is stopped.
 */
public class Host {
	/**
	 * The Robolectric application that every system service, file and intent in these tests goes
	 * through.
	 */
	public final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Every activity built so far, oldest first; an entry leaves only when step destroys it after
	 * it finishes, so the last entry may be paused or finishing.
	 */
	public final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
	/**
	 * One controller per service class, in the order first started; a later start of the same
	 * class reuses it and only delivers another startCommand.
	 */
	public final LinkedHashMap<Class<?>, ServiceController<? extends Service>> services = new LinkedHashMap<>();
	/**
	 * Null until withServer is called; close stops it only when it is set.
	 */
	public StandInServer server;

	/** Module statics live as long as the class loader, which Robolectric keeps from test to test. */
	public Host() throws Exception {
		// Clears every static, non-final, object-typed field whose name has no leading underscore,
		// such as mostCurrent, so an instance from an earlier test is never seen; primitives and
		// underscore fields keep their values.
		for (Class<?> c : new Class<?>[] {main.class, loginpage.class, ghimatserviceone.class, widgetasli.class, widgetservice.class, menupage.class, registerpgae.class})
			for (Field f : c.getDeclaredFields())
				if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && !java.lang.reflect.Modifier.isFinal(f.getModifiers())
						&& !f.getType().isPrimitive() && !f.getName().startsWith("_")) {
					f.setAccessible(true);
					f.set(null, null);
				}
		// Puts the three first-run flags back to their initial values; set skips a name the class
		// does not declare.
		for (Class<?> c : new Class<?>[] {main.class, loginpage.class}) {
			set(c, "isFirst", true);
			set(c, "afterFirstLayout", false);
			set(c, "processGlobalsRun", false);
		}
		// BA.handler is static as well, so it is cleared for the same reason.
		BA.handler = null;
		// Each test begins with mobile data reported as connected.
		online(true);
		// Every MediaPlayer source is given a duration of 300 ms and no preparation delay, so
		// sounds can be prepared and played without real media.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
	}

	/**
	 * Sets a static boolean by name; a missing field is ignored rather than reported.
	 */
	private static void set(Class<?> c, String name, boolean value) throws Exception {
		try {
			Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			f.set(null, value);
		} catch (NoSuchFieldException e) {
			// loginpage keeps processGlobalsRun in main
		}
	}

	/** Starts the server stand-in from its data file and points the app's requests at it. */
	public Host withServer() throws Exception {
		// The data file path is relative, so the tests must run from the project directory.
		server = new StandInServer(new File("stubs/server/data.json")).start();
		System.setProperty("app.server", server.url());
		return this;
	}

	public void close() {
		if (server != null)
			server.stop();
		// Cleared even when no server was started, so no later test inherits the address.
		System.clearProperty("app.server");
	}

	public void online(boolean on) {
		// Offline here means only that the TelephonyManager data state is DATA_DISCONNECTED;
		// nothing else about the network changes.
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
				.setDataState(on ? TelephonyManager.DATA_CONNECTED : TelephonyManager.DATA_DISCONNECTED);
	}

	public File file(String name) {
		// Resolves against the app's files directory, where the tests seed and read the app's text
		// files and database.
		return new File(app.getFilesDir(), name);
	}

	public <T extends Activity> T launch(Class<T> cls) {
		start(new Intent(app, cls));
		// start appends the new controller, so the last entry is the activity just built.
		return cls.cast(activities.get(activities.size() - 1).get());
	}

	/** A fresh install's first screen after the splash. */
	public loginpage loginPage() {
		launch(main.class);
		// 100 ms of device time lets main hand over to loginpage; the cast throws if another
		// screen is in front.
		run(100);
		return (loginpage) front();
	}

	public Activity front() {
		// Walks from newest to oldest and returns the first activity that is not finishing, or
		// null when all are finishing or there are none.
		for (int i = activities.size() - 1; i >= 0; i--)
			if (!activities.get(i).get().isFinishing())
				return activities.get(i).get();
		return null;
	}

	@SuppressWarnings("unchecked")
	private void start(Intent intent) {
		if (intent.getComponent() == null)
			return; // a system screen, such as the permission request
		try {
			// The target is loaded by class name so that a service and an activity can be told
			// apart.
			Class<?> cls = Class.forName(intent.getComponent().getClassName());
			if (Service.class.isAssignableFrom(cls)) {
				// A service is created only once; every start, first or later, delivers
				// startCommand to that instance with flags 0 and startId 1.
				ServiceController<? extends Service> sc = services.get(cls);
				if (sc == null) {
					sc = Robolectric.buildService((Class<? extends Service>) cls, intent).create();
					services.put(cls, sc);
				}
				sc.withIntent(intent).startCommand(0, 1);
			} else {
				// The activity in front is paused and stopped, as when a new one covers it;
				// activities further back were already stopped when they were covered.
				Activity behind = front();
				if (behind != null)
					for (ActivityController<? extends Activity> c : activities)
						if (c.get() == behind)
							c.pause().stop();
				// setup takes the new activity through create, start, postCreate, resume and
				// visible before start returns.
				activities.add(Robolectric.buildActivity((Class<? extends Activity>) cls, intent).setup());
			}
		} catch (ClassNotFoundException e) {
			// A class that is not on the classpath fails the test at once.
			throw new RuntimeException(e);
		}
	}

	/** Sends the next alarm the app set to its receiver, as AlarmManager does when its time comes. */
	public void fireAlarm() throws Exception {
		// Takes the next alarm off the schedule; with none scheduled, reading alarm.operation
		// throws a NullPointerException.
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
		Intent i = shadowOf(alarm.operation).getSavedIntent();
		((BroadcastReceiver) classOf(i).getDeclaredConstructor().newInstance()).onReceive(app, i);
		// step then carries out whatever the receiver asked for, such as starting a service.
		step();
	}

	/** Runs what is due on the main thread and does what the app asked of the device. */
	public void step() {
		// The first idle runs posted work, so the starts it queues are recorded before they are
		// drained below.
		shadowOf(Looper.getMainLooper()).idle();
		Intent i;
		// Started services are handled first, then started activities, then stopped services, each
		// queue drained in order.
		while ((i = shadowOf(app).getNextStartedService()) != null)
			start(i);
		while ((i = shadowOf(app).getNextStartedActivity()) != null)
			start(i);
		while ((i = shadowOf(app).getNextStoppedService()) != null) {
			// An intent without a component maps to the null key, which no entry has, so nothing
			// is destroyed.
			ServiceController<? extends Service> sc = services.remove(i.getComponent() == null ? null : classOf(i));
			if (sc != null)
				sc.destroy();
		}
		// Iterates over a copy because finished controllers are removed inside the loop; the
		// isDestroyed check keeps an already destroyed activity from being destroyed twice.
		for (ActivityController<? extends Activity> c : new ArrayList<>(activities))
			if (c.get().isFinishing() && !c.get().isDestroyed()) {
				c.pause().stop().destroy();
				activities.remove(c);
			}
		// The second idle runs what the lifecycle callbacks above just posted.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static Class<?> classOf(Intent i) {
		try {
			return Class.forName(i.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	/** Lets the device's clock run for ms, in 10 ms steps. */
	public void run(long ms) {
		// Each 10 ms slice steps and then advances the looper clock, so run(100) makes 10 slices
		// and 11 steps; an ms below 10 still makes one slice, and 0 makes only the final step.
		for (long t = 0; t < ms; t += 10) {
			step();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		}
		step();
	}

	/** Runs until cond holds (replies come from other threads), at most 30 s of real time. */
	public void until(BooleanSupplier cond) throws InterruptedException {
		// The deadline is in wall-clock time, and the device clock does not move here: each check
		// only steps and sleeps 10 ms of real time, so replies from network threads can arrive.
		long end = System.currentTimeMillis() + 30000;
		while (!cond.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			step();
			Thread.sleep(10);
		}
	}

	/** The texts of the visible text views of the front activity, top to bottom in view order. */
	public static List<String> texts(View v) {
		List<String> out = new ArrayList<>();
		// A view that is not VISIBLE drops its whole subtree, since only its own visibility is
		// checked; empty texts are skipped, and children follow their parent depth first.
		if (v.getVisibility() != View.VISIBLE)
			return out;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				out.addAll(texts(((ViewGroup) v).getChildAt(i)));
		return out;
	}
}
