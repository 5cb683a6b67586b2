/*
 * Lays out a profile page: a top band holding three stacked labels, then a column of three labels
 * and two buttons below it. scaleAll runs first, and the explicit settings then replace the
 * geometry of each view they name. Every later view borrows its left, width or height from views
 * placed earlier, mostly labelusername and labelactivestatus, so the statements must stay in this
 * order. A missing name fails with NullPointerException.
 */
package price.coincity.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_pagemini5 {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
views.get("labelbacker").vw.setTop((int)(0));
views.get("labelbacker").vw.setLeft((int)(0));
views.get("labelbacker").vw.setWidth((int)((1d * width)-(0d * 2)));
// With scale 2 the band is 340 pixels tall, and the three labels inside it end at 320 (top 230
// plus height 90).
views.get("labelbacker").vw.setHeight((int)((170d * scale)));
views.get("labelusername").vw.setTop((int)((15d * scale)));
views.get("labelusername").vw.setLeft((int)((30d * scale)));
views.get("labelusername").vw.setWidth((int)((1d * width)-(60d * scale)));
views.get("labelusername").vw.setHeight((int)((45d * scale)));
views.get("labelcodemeli").vw.setTop((int)(views.get("labelusername").vw.getTop() + views.get("labelusername").vw.getHeight() + (5d * scale)));
views.get("labelcodemeli").vw.setLeft(views.get("labelusername").vw.getLeft());
views.get("labelcodemeli").vw.setWidth(views.get("labelusername").vw.getWidth());
views.get("labelcodemeli").vw.setHeight(views.get("labelusername").vw.getHeight());
// Each label drops by the previous one's height plus a 5-unit gap, giving tops of 30, 130 and 230
// for scale 2.
views.get("labelphoneme").vw.setTop((int)(views.get("labelcodemeli").vw.getTop() + views.get("labelcodemeli").vw.getHeight() + (5d * scale)));
views.get("labelphoneme").vw.setLeft(views.get("labelusername").vw.getLeft());
views.get("labelphoneme").vw.setWidth(views.get("labelusername").vw.getWidth());
views.get("labelphoneme").vw.setHeight(views.get("labelusername").vw.getHeight());
views.get("labelactivestatus").vw.setLeft(views.get("labelusername").vw.getLeft());
// Width is the full width less twice labelusername's left, which keeps the same margin on both
// sides: 720 - 2 * 60 = 600.
views.get("labelactivestatus").vw.setWidth((int)((1d * width))-((views.get("labelusername").vw.getLeft() * 2)));
// Top is measured from the band's height rather than its bottom. With the band at top 0 both give
// the same value, 340 + 40 = 380.
views.get("labelactivestatus").vw.setTop((int)(views.get("labelbacker").vw.getHeight() + (20d * scale)));
views.get("labelactivestatus").vw.setHeight((int)((50d * scale)));
views.get("labellevel").vw.setTop((int)(views.get("labelactivestatus").vw.getTop() + views.get("labelactivestatus").vw.getHeight() + (10d * scale)));
views.get("labellevel").vw.setLeft(views.get("labelusername").vw.getLeft());
views.get("labellevel").vw.setWidth((int)((1d * width))-((views.get("labelusername").vw.getLeft() * 2)));
views.get("labellevel").vw.setHeight(views.get("labelactivestatus").vw.getHeight());
views.get("labelhomephone").vw.setTop((int)(views.get("labellevel").vw.getTop() + views.get("labellevel").vw.getHeight() + (10d * scale)));
views.get("labelhomephone").vw.setLeft(views.get("labelusername").vw.getLeft());
views.get("labelhomephone").vw.setWidth((int)((1d * width))-((views.get("labelusername").vw.getLeft() * 2)));
views.get("labelhomephone").vw.setHeight(views.get("labelactivestatus").vw.getHeight());
// The rows below repeat a 10-unit gap, at 380, 500 and 620, then 740 and 860 for the two buttons,
// each 100 pixels tall.
views.get("buttonhesansbtn").vw.setTop((int)(views.get("labelhomephone").vw.getTop() + views.get("labelhomephone").vw.getHeight() + (10d * scale)));
views.get("buttonhesansbtn").vw.setLeft(views.get("labelusername").vw.getLeft());
views.get("buttonhesansbtn").vw.setWidth((int)((1d * width))-((views.get("labelusername").vw.getLeft() * 2)));
views.get("buttonhesansbtn").vw.setHeight(views.get("labelactivestatus").vw.getHeight());
views.get("buttonuploadsbtn").vw.setTop((int)(views.get("buttonhesansbtn").vw.getTop() + views.get("buttonhesansbtn").vw.getHeight() + (10d * scale)));
views.get("buttonuploadsbtn").vw.setLeft(views.get("labelusername").vw.getLeft());
views.get("buttonuploadsbtn").vw.setWidth((int)((1d * width))-((views.get("labelusername").vw.getLeft() * 2)));
views.get("buttonuploadsbtn").vw.setHeight(views.get("labelactivestatus").vw.getHeight());
}
}
