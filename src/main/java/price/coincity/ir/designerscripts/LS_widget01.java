/*
 * Builds a grid of labels inside a panel 280 pixels tall: three equal columns and four rows of 70.
 * Apart from the width, all sizes are raw pixels, and there is no scaleAll call. The first column
 * is built from dollarpricelbl, the second starts at its width, and the third starts at the
 * second's right edge. Later views read those stored values, so order matters. The last row holds
 * timelbl and two more labels under the second and third columns.
 */
package price.coincity.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_widget01 {
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);

		views.get("panelw1").vw.setLeft((int)(0));
		views.get("panelw1").vw.setTop((int)(0));
		views.get("panelw1").vw.setWidth((int)(1 * width));
		views.get("panelw1").vw.setHeight((int)(280));
		views.get("dollarpricelbl").vw.setTop((int)(0));
		views.get("dollarpricelbl").vw.setLeft((int)(0));
		// getWidth returns an int, so the division truncates: a 1000-pixel panel gives columns of
		// 333, leaving 1 pixel unused at the right.
		views.get("dollarpricelbl").vw.setWidth((int)(views.get("panelw1").vw.getWidth() / 3));
		views.get("dollarpricelbl").vw.setHeight((int)(70));
		// Since dollarpricelbl's top is 0, its height doubles as the second row's top, 70.
		views.get("namebuylbl").vw.setTop((int)(views.get("dollarpricelbl").vw.getHeight()));
		views.get("namebuylbl").vw.setLeft((int)(0));
		views.get("namebuylbl").vw.setWidth((int)(views.get("dollarpricelbl").vw.getWidth()));
		views.get("namebuylbl").vw.setHeight((int)(views.get("dollarpricelbl").vw.getHeight()));
		views.get("nameselllbl").vw.setTop((int)(views.get("namebuylbl").vw.getTop() + views.get("namebuylbl").vw.getHeight()));
		views.get("nameselllbl").vw.setLeft((int)(0));
		views.get("nameselllbl").vw.setWidth((int)(views.get("dollarpricelbl").vw.getWidth()));
		views.get("nameselllbl").vw.setHeight((int)(views.get("dollarpricelbl").vw.getHeight()));
		// Starts 2 pixels above the panel and is 72 tall, so its bottom still lands at 70 with the
		// other first-row labels.
		views.get("nameethlbl").vw.setTop((int)(- 2));
		views.get("nameethlbl").vw.setLeft((int)(views.get("dollarpricelbl").vw.getWidth()));
		views.get("nameethlbl").vw.setWidth((int)(views.get("dollarpricelbl").vw.getWidth()));
		views.get("nameethlbl").vw.setHeight((int)(views.get("dollarpricelbl").vw.getHeight() + 2));
		views.get("ethbuylbl").vw.setTop((int)(views.get("namebuylbl").vw.getTop()));
		views.get("ethbuylbl").vw.setLeft((int)(views.get("nameethlbl").vw.getLeft()));
		views.get("ethbuylbl").vw.setWidth((int)(views.get("dollarpricelbl").vw.getWidth()));
		views.get("ethbuylbl").vw.setHeight((int)(views.get("dollarpricelbl").vw.getHeight()));
		views.get("ethselllbl").vw.setTop((int)(views.get("nameselllbl").vw.getTop()));
		views.get("ethselllbl").vw.setLeft((int)(views.get("ethbuylbl").vw.getLeft()));
		views.get("ethselllbl").vw.setWidth((int)(views.get("dollarpricelbl").vw.getWidth()));
		views.get("ethselllbl").vw.setHeight((int)(views.get("dollarpricelbl").vw.getHeight()));
		views.get("namebtclbl").vw.setTop((int)(0));
		views.get("namebtclbl").vw.setHeight((int)(70));
		// The third column's left is the second's left plus its width: 333 + 333 = 666 for a
		// 1000-pixel panel.
		views.get("namebtclbl").vw.setLeft((int)(views.get("nameethlbl").vw.getLeft() + views.get("nameethlbl").vw.getWidth()));
		views.get("namebtclbl").vw.setWidth((int)(views.get("dollarpricelbl").vw.getWidth()));
		// Rows in this column use the literal 70, giving tops of 70 and 140, the same as the other
		// columns.
		views.get("btcbuylbl").vw.setTop((int)(70 + views.get("namebtclbl").vw.getTop()));
		views.get("btcbuylbl").vw.setHeight((int)(70));
		views.get("btcbuylbl").vw.setLeft((int)(views.get("namebtclbl").vw.getLeft()));
		views.get("btcbuylbl").vw.setWidth((int)(views.get("namebtclbl").vw.getWidth()));
		views.get("btcselllbl").vw.setTop((int)(views.get("btcbuylbl").vw.getTop() + views.get("btcbuylbl").vw.getHeight()));
		views.get("btcselllbl").vw.setHeight((int)(70));
		views.get("btcselllbl").vw.setLeft((int)(views.get("namebtclbl").vw.getLeft()));
		views.get("btcselllbl").vw.setWidth((int)(views.get("namebtclbl").vw.getWidth()));
		views.get("timelbl").vw.setLeft((int)(0));
		// The fourth row starts at 140 + 70 = 210 and ends at 280, the panel's height.
		views.get("timelbl").vw.setTop((int)(views.get("btcselllbl").vw.getTop() + views.get("btcselllbl").vw.getHeight()));
		// Width comes from namebtclbl, which equals the first column's width.
		views.get("timelbl").vw.setWidth((int)(views.get("namebtclbl").vw.getWidth()));
		views.get("timelbl").vw.setHeight((int)(views.get("namebtclbl").vw.getHeight()));
		// Uses timelbl's width as its left, placing it at the second column's 333.
		views.get("ethdollar").vw.setLeft((int)(views.get("timelbl").vw.getWidth()));
		views.get("ethdollar").vw.setTop((int)(views.get("timelbl").vw.getTop()));
		views.get("ethdollar").vw.setWidth((int)(views.get("timelbl").vw.getWidth()));
		views.get("ethdollar").vw.setHeight((int)(views.get("namebtclbl").vw.getHeight()));
		// Aligned to the third column through btcselllbl's left, 666 in the example.
		views.get("btcdollor").vw.setLeft((int)(views.get("btcselllbl").vw.getLeft()));
		views.get("btcdollor").vw.setTop((int)(views.get("timelbl").vw.getTop()));
		views.get("btcdollor").vw.setWidth((int)(views.get("timelbl").vw.getWidth()));
		views.get("btcdollor").vw.setHeight((int)(views.get("namebtclbl").vw.getHeight()));

	}
}
