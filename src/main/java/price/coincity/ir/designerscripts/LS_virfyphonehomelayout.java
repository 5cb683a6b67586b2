/*
 * Arranges a code-verification screen. A full-width header sits at the top, and a phone label, a
 * time label and a code field are stacked below it. A help label and two buttons are pinned to the
 * bottom. The time label copies the phone label's left, width and height, and the second button
 * mirrors the first, so those source views must be set before the views that read them.
 */
package price.coincity.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_virfyphonehomelayout {
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);

		LayoutBuilder.scaleAll(views);
		views.get("labelheadervrify").vw.setTop((int)(0));
		views.get("labelheadervrify").vw.setLeft((int)(0));
		views.get("labelheadervrify").vw.setWidth((int)(1 * width));
		views.get("labelheadervrify").vw.setHeight((int)((50) * scale));
		views.get("labelphonevrify").vw.setLeft((int)((20) * scale));
		views.get("labelphonevrify").vw.setWidth((int)((1 * width - 40 * scale)));
		views.get("labelphonevrify").vw.setHeight((int)((60) * scale));
		views.get("labelphonevrify").vw.setTop((int)((70) * scale));
		// At scale 2 the phone label ends at 140 + 120 = 260, so this label starts at 280.
		views.get("labeltimevrify").vw.setTop((int)(views.get("labelphonevrify").vw.getTop() + views.get("labelphonevrify").vw.getHeight() + 10 * scale));
		views.get("labeltimevrify").vw.setLeft((int)(views.get("labelphonevrify").vw.getLeft()));
		views.get("labeltimevrify").vw.setWidth((int)(views.get("labelphonevrify").vw.getWidth()));
		views.get("labeltimevrify").vw.setHeight((int)(views.get("labelphonevrify").vw.getHeight()));
		views.get("edittextcodevrify").vw.setTop((int)(views.get("labeltimevrify").vw.getTop() + views.get("labeltimevrify").vw.getHeight() + 5 * scale));
		views.get("edittextcodevrify").vw.setLeft((int)((20) * scale));
		views.get("edittextcodevrify").vw.setWidth((int)((1 * width - 40 * scale)));
		views.get("edittextcodevrify").vw.setHeight((int)((60) * scale));
		views.get("buttonbackvrify").vw.setLeft((int)(20 * scale));
		// Buttons are 60 tall and start 100 scaled units above the bottom, leaving 40 scaled units
		// below them.
		views.get("buttonbackvrify").vw.setTop((int)(1 * height - 100 * scale));
		views.get("buttonbackvrify").vw.setHeight((int)((60) * scale));
		views.get("buttonbackvrify").vw.setWidth((int)((130) * scale));
		views.get("buttonvirfycode").vw.setTop((int)(views.get("buttonbackvrify").vw.getTop()));
		// Mirrors the back button: its left is the width minus the back button's width and a
		// 20-unit margin. Width 720 and scale 2 give 720 - 260 - 40 = 420, leaving a right margin
		// of 40 equal to the back button's left.
		views.get("buttonvirfycode").vw.setLeft((int)(1 * width - views.get("buttonbackvrify").vw.getWidth() - 20 * scale));
		views.get("buttonvirfycode").vw.setWidth((int)((views.get("buttonbackvrify").vw.getWidth())));
		views.get("buttonvirfycode").vw.setHeight((int)(views.get("buttonbackvrify").vw.getHeight()));
		// Sits 190 scaled units up and is 80 tall, ending 10 units above the buttons at height -
		// 100 * scale.
		views.get("labelhelpv").vw.setTop((int)(1 * height - 190 * scale));
		views.get("labelhelpv").vw.setHeight((int)((80) * scale));
		views.get("labelhelpv").vw.setLeft((int)(views.get("labelphonevrify").vw.getLeft()));
		views.get("labelhelpv").vw.setWidth((int)(views.get("labelphonevrify").vw.getWidth()));

	}
}
