/*
 * Lays out a splash screen as a vertical stack of a title label, a square image and a lower label,
 * each top derived from the view above. Apart from the horizontal values taken from width, the
 * offsets and heights here are raw pixels not multiplied by scale, even though scaleAll runs
 * first.
 */
package price.coincity.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_splashapp {
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);

		LayoutBuilder.scaleAll(views);
		views.get("labelnamesplash").vw.setLeft((int)(0));
		views.get("labelnamesplash").vw.setTop((int)(100));
		views.get("labelnamesplash").vw.setWidth((int)((width) * 1.0));
		views.get("labelnamesplash").vw.setHeight((int)(120));
		views.get("imageviewsplash").vw.setTop((int)(views.get("labelnamesplash").vw.getTop() + views.get("labelnamesplash").vw.getHeight() + 50));
		// A 20% margin on each side: width 1000 gives left 200, width 1000 - 400 = 600 and, on the
		// line after, height 600.
		views.get("imageviewsplash").vw.setLeft((int)((width) * 0.2));
		views.get("imageviewsplash").vw.setWidth((int)((width) * 1.0 - views.get("imageviewsplash").vw.getLeft() * 2));
		views.get("imageviewsplash").vw.setHeight((int)(views.get("imageviewsplash").vw.getWidth()));
		views.get("labelcoincitydown").vw.setLeft((int)(0));
		views.get("labelcoincitydown").vw.setTop((int)(views.get("imageviewsplash").vw.getTop() + views.get("imageviewsplash").vw.getHeight() + 15));
		views.get("labelcoincitydown").vw.setWidth((int)((width) * 1.0));
		views.get("labelcoincitydown").vw.setHeight((int)(250));

	}
}
