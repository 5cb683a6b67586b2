// Stand-in for the B4A runtime's LayoutBuilder: loads a layout file into a panel and runs its designer script.
package anywheresoftware.b4a.keywords;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

@SuppressWarnings("deprecation")
public class LayoutBuilder {
	private static double scaleRate;
	private static int width, height;

	public static class ViewWrapperAndAnchor {
		public ViewWrapper<View> vw;
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales every view for a screen larger or smaller than the 320x480 dip that layouts are drawn for. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		// Only position and size are scaled here; B4A's AutoScaleAll also scales the text size of
		// views that show text.
		double delta = (width + height) / Common.Density / (320.0 + 480.0) - 1;
		double factor = 1 + scaleRate * delta;
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<View> vw = v.vw;
			vw.setLeft((int) (vw.getLeft() * factor));
			vw.setTop((int) (vw.getTop() * factor));
			vw.setWidth((int) (vw.getWidth() * factor));
			vw.setHeight((int) (vw.getHeight() * factor));
		}
	}

	/**
	 * Moves the views of res/layout/<name> (each tagged with its designer name) into parent, binds them to the
	 * module's fields _<name>, wires their click events and runs LS_<name>.LS_general with the parent's size.
	 */
	public static void loadLayout(String name, ViewGroup parent, BA ba) throws Exception {
		// Reads an Android layout resource, unlike the B4A runtime, whose LoadLayout reads the
		// designer's .bal file from the assets.
		String file = name.toLowerCase(BA.cul);
		int id = ba.context.getResources().getIdentifier(file, "layout", ba.context.getPackageName());
		ViewGroup root = (ViewGroup) LayoutInflater.from(ba.context).inflate(id, null);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		while (root.getChildCount() > 0) {
			View v = root.getChildAt(0);
			AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) v.getLayoutParams();
			root.removeViewAt(0);
			parent.addView(v, new BALayout.LayoutParams(lp.x, lp.y, lp.width, lp.height));
			if (v instanceof ScrollView)
				((ScrollView) v).addView(new BALayout(ba.context));
			String viewName = String.valueOf(v.getTag()).toLowerCase(BA.cul);
			ViewWrapperAndAnchor vwa = new ViewWrapperAndAnchor();
			vwa.vw = new ViewWrapper<View>();
			vwa.vw.setObject(v);
			vwa.vw.innerInitialize(ba, viewName);
			views.put(viewName, vwa);
			bind(ba, viewName, v);
		}
		width = size(parent, true, ba);
		height = size(parent, false, ba);
		Class.forName(ba.packageName + ".designerscripts.LS_" + file)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, width, height, Common.Density);
	}

	/** The laid out size, else the asked size, else the parent's when it matches its parent, else the activity's. */
	private static int size(View v, boolean horizontal, BA ba) {
		int laidOut = horizontal ? v.getWidth() : v.getHeight();
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		int asked = lp == null ? 0 : horizontal ? lp.width : lp.height;
		if (laidOut > 0 || asked > 0)
			return laidOut > 0 ? laidOut : asked;
		if (asked == ViewGroup.LayoutParams.MATCH_PARENT && v.getParent() instanceof View)
			return size((View) v.getParent(), horizontal, ba);
		return horizontal ? ba.vg.getWidth() : ba.vg.getHeight();
	}

	@SuppressWarnings("unchecked")
	private static void bind(BA ba, String viewName, View v) throws Exception {
		Field f;
		try {
			f = ba.activity.getClass().getField("_" + viewName);
		} catch (NoSuchFieldException e) {
			return;
		}
		ViewWrapper<View> w = (ViewWrapper<View>) f.get(ba.activity);
		if (w == null) {
			w = (ViewWrapper<View>) f.getType().getDeclaredConstructor().newInstance();
			f.set(ba.activity, w);
		}
		w.setObject(v);
	}
}
