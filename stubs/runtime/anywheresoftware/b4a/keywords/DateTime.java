// Stand-in for the B4A runtime's DateTime: the clock and its time format.
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTime {
	public static final long TicksPerSecond = 1000;
	private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

	public static long getNow() {
		return System.currentTimeMillis();
	}

	public String Time(long ticks) {
		return timeFormat.format(new Date(ticks));
	}

	public void setTimeFormat(String pattern) {
		timeFormat = new SimpleDateFormat(pattern);
	}
}
