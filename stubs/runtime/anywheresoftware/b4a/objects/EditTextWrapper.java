// Stand-in for the B4A runtime's EditTextWrapper: an EditText whose text is read as a String.
package anywheresoftware.b4a.objects;

import android.widget.EditText;

public class EditTextWrapper extends ViewWrapper<EditText> {
	public String getText() {
		return getObject().getText().toString();
	}
}
