/*
 * Calls loginpage.onRequestPermissionsResult directly with request code 1 for the camera and
 * checks how the page answers. A refusal shows a box whose positive button asks for the camera
 * again and whose negative button closes the page; a grant shows no box.
 */
package price.coincity.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Android answers loginpage's camera permission request. */
@RunWith(RobolectricTestRunner.class)
public class PermissionTest {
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

	private AlertDialog refuse() {
		// -1 is PackageManager.PERMISSION_DENIED; step lets the page show its box.
		page.onRequestPermissionsResult(1, new String[] {Manifest.permission.CAMERA}, new int[] {-1});
		host.step();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void refusalAsksAgainAndThePositiveButtonRequestsTheCamera() {
		AlertDialog box = refuse();
		assertTrue(box.isShowing());
		CharSequence message = ((TextView) box.findViewById(android.R.id.message)).getText();
		// The message carries exactly one TypefaceSpan, so it is styled text rather than plain.
		assertEquals(1, ((Spanned) message).getSpans(0, message.length(), TypefaceSpan.class).length);
		assertEquals("\u0627\u062c\u0627\u0632\u0647 \u062f\u0633\u062a\u0631\u0633\u06cc", box.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		// No request has been made before the click, so the one checked below can only come from
		// the positive button.
		assertNull(shadowOf(page).getLastRequestedPermission());
		box.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		host.step();
		assertEquals(Manifest.permission.CAMERA, shadowOf(page).getLastRequestedPermission().requestedPermissions[0]);
		assertFalse(page.isFinishing());
	}

	@Test
	public void theNegativeButtonClosesThePage() {
		refuse().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		host.step();
		assertTrue(page.isDestroyed());
	}

	@Test
	public void aGrantShowsNoDialog() {
		// 0 is PackageManager.PERMISSION_GRANTED.
		page.onRequestPermissionsResult(1, new String[] {Manifest.permission.CAMERA}, new int[] {0});
		host.step();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
