/*
 * Positions the views of a sell screen from the current width, height and scale. LayoutBuilder
 * first scales every view in the map, then each named view gets an explicit top, left, width and
 * height. The upper views form a chain in which each top is read back from the view placed before
 * it, so the statements must stay in this order. The status label and the two buttons are anchored
 * to the bottom edge instead.
 */
package price.coincity.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_selllayoutcoinmain {
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);

		// scaleAll runs before any explicit placement, so the setters below override whatever it
		// assigned to these views. Every key looked up afterwards must be present in the map;
		// otherwise get returns null and the .vw access throws.
		LayoutBuilder.scaleAll(views);
		// Only the 56 is scaled; the 10 stays in raw pixels. With scale 2 the top is 10 + 112 =
		// 122, and width 720 gives a width of 680 and a height of 160.
		views.get("labelsellcoin1").vw.setTop((int)((10) + (56) * scale));
		views.get("labelsellcoin1").vw.setLeft((int)((10) * scale));
		views.get("labelsellcoin1").vw.setWidth((int)((1 * width - 20 * scale)));
		views.get("labelsellcoin1").vw.setHeight((int)((80) * scale));
		// Stacks under the label using its stored top and height, so with the numbers above the
		// spinner starts at 122 + 160 + 10 = 292.
		views.get("spinnerselecthesabs").vw.setTop((int)((views.get("labelsellcoin1").vw.getTop() + views.get("labelsellcoin1").vw.getHeight()) + 5 * scale));
		views.get("spinnerselecthesabs").vw.setLeft((int)((20) * scale));
		views.get("spinnerselecthesabs").vw.setWidth((int)((1 * width - 40 * scale)));
		views.get("spinnerselecthesabs").vw.setHeight((int)((45) * scale));
		views.get("imageviewcoinmesell").vw.setTop((int)(views.get("spinnerselecthesabs").vw.getTop() + views.get("spinnerselecthesabs").vw.getHeight() + 5 * scale));
		views.get("imageviewcoinmesell").vw.setLeft((int)((100) * scale));
		// Narrower than the label by 100 scaled units on each side, which matches the left of 100
		// * scale. 680 - 400 gives 280, and the next line copies that width into the height to
		// make the image square.
		views.get("imageviewcoinmesell").vw.setWidth((int)((views.get("labelsellcoin1").vw.getWidth() - 200 * scale)));
		views.get("imageviewcoinmesell").vw.setHeight((int)(views.get("imageviewcoinmesell").vw.getWidth()));
		views.get("labeladresssend").vw.setTop(views.get("imageviewcoinmesell").vw.getTop() + views.get("imageviewcoinmesell").vw.getHeight());
		views.get("labeladresssend").vw.setLeft((int)(0));
		views.get("labeladresssend").vw.setWidth((int)(1 * width));
		views.get("labeladresssend").vw.setHeight((int)((40) * scale));
		// The status label sits 220 scaled units above the bottom and is 50 tall, so its bottom
		// edge meets the top of the two buttons at height - 170 * scale.
		views.get("labelstatussellcoin").vw.setTop((int)(1 * height - (150 * scale + 70 * scale)));
		views.get("labelstatussellcoin").vw.setHeight((int)((50) * scale));
		views.get("labelstatussellcoin").vw.setLeft((int)((30) * scale));
		views.get("labelstatussellcoin").vw.setWidth((int)((1 * width - 60 * scale)));
		views.get("buttoncancelledsell").vw.setLeft((int)((30) * scale));
		views.get("buttoncancelledsell").vw.setTop((int)(1 * height - (100 * scale + 70 * scale)));
		views.get("buttoncancelledsell").vw.setWidth((int)((100) * scale));
		views.get("buttoncancelledsell").vw.setHeight((int)((50) * scale));
		views.get("gopaymentcoinsell").vw.setTop((int)(1 * height - (100 * scale + 70 * scale)));
		// Starts 20 units right of the cancel button, and the next line's width reads this left
		// back, so left must be set first. With scale 2 and width 720 the left is 60 + 200 + 40 =
		// 300 and the width is 720 - 300 - 60 = 360.
		views.get("gopaymentcoinsell").vw.setLeft((int)(views.get("buttoncancelledsell").vw.getLeft() + views.get("buttoncancelledsell").vw.getWidth() + 20 * scale));
		views.get("gopaymentcoinsell").vw.setWidth((int)((1 * width - views.get("gopaymentcoinsell").vw.getLeft() - 30 * scale)));
		views.get("gopaymentcoinsell").vw.setHeight((int)((50) * scale));
		views.get("labelup_coin1").vw.setTop((int)((56) * scale));
		views.get("labelup_coin1").vw.setLeft((int)(0));
		views.get("labelup_coin1").vw.setWidth((int)(1 * width));
		// Spans from 56 scaled units down to 70 scaled units above the bottom, the same 56 used in
		// the first label's top.
		views.get("labelup_coin1").vw.setHeight((int)(1 * height - 70 * scale - 56 * scale));
		// Takes the image's top, so this field starts at the same vertical position as the square
		// image rather than following it.
		views.get("edittextcoinmesell").vw.setTop((int)(views.get("imageviewcoinmesell").vw.getTop()));
		views.get("edittextcoinmesell").vw.setLeft((int)((30) * scale));
		views.get("edittextcoinmesell").vw.setWidth((int)((1 * width - 60 * scale)));
		views.get("edittextcoinmesell").vw.setHeight((int)((120) * scale));
		// Placed 20 units below the edit field, and its left and width are copied from that field,
		// so it must come after the field's setters.
		views.get("labelpasttxid").vw.setTop((int)(views.get("edittextcoinmesell").vw.getTop() + views.get("edittextcoinmesell").vw.getHeight() + 20 * scale));
		views.get("labelpasttxid").vw.setLeft((int)(views.get("edittextcoinmesell").vw.getLeft()));
		views.get("labelpasttxid").vw.setWidth((int)(views.get("edittextcoinmesell").vw.getWidth()));
		views.get("labelpasttxid").vw.setHeight((int)((50) * scale));

	}
}
