/*
 * Places a transaction-entry screen: a text field at the top, a row of four views beneath it, and
 * a label filling the rest down to 120 scaled units above the bottom. Unlike the other layouts
 * here that call it, this one never calls scaleAll, so only these explicit sets position the
 * views. The row views read stored values from the text field and from labelscanqr, so those two
 * must be placed first.
 */
package price.coincity.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_txidbitcoinlayout {
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);

		views.get("edittexttx").vw.setTop((int)((20) * scale));
		views.get("edittexttx").vw.setLeft((int)((10) * scale));
		views.get("edittexttx").vw.setWidth((int)((1 * width - 20 * scale)));
		// Height grows with width: width 720 and scale 2 give 144 + 100 = 244.
		views.get("edittexttx").vw.setHeight((int)((0.2 * width + 50 * scale)));
		views.get("labelscanqr").vw.setTop((int)(views.get("edittexttx").vw.getTop() + views.get("edittexttx").vw.getHeight() + 20 * scale));
		views.get("labelscanqr").vw.setLeft((int)((10) * scale));
		views.get("labelscanqr").vw.setHeight((int)((50) * scale));
		views.get("labelscanqr").vw.setWidth((int)((0.5 * width - 20 * scale)));
		views.get("labelopensite").vw.setTop((int)(views.get("labelscanqr").vw.getTop()));
		views.get("labelopensite").vw.setLeft((int)((5) * scale));
		views.get("labelopensite").vw.setHeight((int)(views.get("labelscanqr").vw.getHeight()));
		// Width is taken from the height, making a square at the row's left edge. At scale 2 it is
		// 100 by 100 starting at left 10, overlapping the start of labelscanqr.
		views.get("labelopensite").vw.setWidth((int)(views.get("labelscanqr").vw.getHeight()));
		views.get("labelpast").vw.setTop((int)(views.get("labelscanqr").vw.getTop()));
		views.get("labelpast").vw.setLeft((int)(0.5 * width + 30 * scale));
		views.get("labelpast").vw.setHeight((int)(views.get("labelscanqr").vw.getHeight()));
		views.get("labelpast").vw.setWidth((int)(views.get("labelscanqr").vw.getWidth() - 20 * scale));
		views.get("buttoncheck").vw.setTop((int)(views.get("labelscanqr").vw.getTop()));
		// Starts just past that square (20 + 100 = 120 at scale 2), and the next line's width
		// reads this left back, so setLeft must stay first. With width 720 the width is 360 - 120
		// + 40 = 280, ending at 400.
		views.get("buttoncheck").vw.setLeft((int)(10 * scale + views.get("labelscanqr").vw.getHeight()));
		views.get("buttoncheck").vw.setWidth((int)(0.5 * width - views.get("buttoncheck").vw.getLeft() + 20 * scale));
		views.get("buttoncheck").vw.setHeight((int)(views.get("labelscanqr").vw.getHeight()));
		views.get("labeltozih").vw.setTop((int)(views.get("buttoncheck").vw.getTop() + views.get("buttoncheck").vw.getHeight() + 10 * scale));
		views.get("labeltozih").vw.setLeft((int)((10) * scale));
		views.get("labeltozih").vw.setWidth((int)((1 * width - 20 * scale)));
		// Fills from its own top down to 120 scaled units above the bottom; on a short screen this
		// height can come out negative.
		views.get("labeltozih").vw.setHeight((int)(1 * height - views.get("labeltozih").vw.getTop() - 120 *scale));

	}
}
