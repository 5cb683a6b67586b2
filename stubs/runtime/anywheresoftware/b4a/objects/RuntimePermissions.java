// Stand-in for the B4A runtime's RuntimePermissions: checks a permission and asks the activity for it.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	public boolean Check(String permission) {
		return BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	/** A granted permission raises activity_permissionresult at once; else the activity asks and raises it with the answer. */
	public void CheckAndRequest(BA ba, String permission) {
		Activity activity = ba.currentActivity();
		if (Check(permission))
			ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, new Object[] {permission, true});
		else
			activity.requestPermissions(new String[] {permission}, 1);
	}
}
