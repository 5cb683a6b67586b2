// Stand-in for the B4A runtime's Msgbox: keeps the dialogs the app shows so a pause can close them.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	public static final ArrayList<Dialog> visibleDialogs = new ArrayList<Dialog>();

	public static void dismiss(boolean includeProgress) {
		isDismissing = true;
		for (Dialog d : new ArrayList<Dialog>(visibleDialogs))
			d.dismiss();
		visibleDialogs.clear();
	}
}
