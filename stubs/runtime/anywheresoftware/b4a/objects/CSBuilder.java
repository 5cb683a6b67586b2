// Stand-in for the B4A runtime's CSBuilder: builds styled text; a style covers what is appended until PopAll.
package anywheresoftware.b4a.objects;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TypefaceSpan;

import java.util.ArrayList;

public class CSBuilder extends anywheresoftware.b4a.AbsObjectWrapper<SpannableStringBuilder> {
	private final ArrayList<Object> openSpans = new ArrayList<Object>();
	private final ArrayList<Integer> starts = new ArrayList<Integer>();

	public CSBuilder Initialize() {
		setObject(new SpannableStringBuilder());
		return this;
	}

	public CSBuilder Typeface(android.graphics.Typeface typeface) {
		openSpans.add(new TypefaceSpan(typeface));
		starts.add(getObject().length());
		return this;
	}

	public CSBuilder Append(CharSequence text) {
		getObject().append(text);
		return this;
	}

	public CSBuilder PopAll() {
		for (int i = openSpans.size() - 1; i >= 0; i--)
			getObject().setSpan(openSpans.get(i), starts.get(i), getObject().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		openSpans.clear();
		starts.clear();
		return this;
	}
}
