/*
 * Lays out a registration form of five rows and a button. In each row a label and a text field get
 * exactly the same rectangle, so the field covers its label. scaleAll runs first, and the explicit
 * settings then replace the geometry. Each row's top comes from the row above, so the statements
 * must keep this order. A name missing from the map fails with NullPointerException.
 */
package price.coincity.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_registerlayout {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
// With scale 2 and width 720, the first row is at top 20, left 40, width 640 and height 110.
views.get("label1").vw.setTop((int)((10d * scale)));
views.get("label1").vw.setLeft((int)((20d * scale)));
views.get("label1").vw.setWidth((int)((1d * width)-(40d * scale)));
views.get("label1").vw.setHeight((int)((55d * scale)));
// The text field reads all four values from its label when this line runs, so the label must be
// placed before it.
views.get("edittext1").vw.setTop(views.get("label1").vw.getTop());
views.get("edittext1").vw.setLeft(views.get("label1").vw.getLeft());
views.get("edittext1").vw.setWidth(views.get("label1").vw.getWidth());
views.get("edittext1").vw.setHeight(views.get("label1").vw.getHeight());
// Rows step down by one row height plus 10 units, giving 150, 280, 410 and 540 for label2, label3,
// label4 and label6 in the example.
views.get("label2").vw.setTop((int)(views.get("label1").vw.getTop() + views.get("label1").vw.getHeight() + (10d * scale)));
views.get("label2").vw.setLeft(views.get("label1").vw.getLeft());
views.get("label2").vw.setWidth(views.get("label1").vw.getWidth());
views.get("label2").vw.setHeight(views.get("label1").vw.getHeight());
views.get("edittext2").vw.setTop(views.get("label2").vw.getTop());
views.get("edittext2").vw.setLeft(views.get("label2").vw.getLeft());
views.get("edittext2").vw.setWidth(views.get("label2").vw.getWidth());
views.get("edittext2").vw.setHeight(views.get("label2").vw.getHeight());
views.get("label3").vw.setTop((int)(views.get("label2").vw.getTop() + views.get("label2").vw.getHeight() + (10d * scale)));
views.get("label3").vw.setLeft(views.get("label1").vw.getLeft());
views.get("label3").vw.setWidth(views.get("label1").vw.getWidth());
views.get("label3").vw.setHeight(views.get("label1").vw.getHeight());
views.get("edittext3").vw.setTop(views.get("label3").vw.getTop());
views.get("edittext3").vw.setLeft(views.get("label3").vw.getLeft());
views.get("edittext3").vw.setWidth(views.get("label3").vw.getWidth());
views.get("edittext3").vw.setHeight(views.get("label3").vw.getHeight());
views.get("label4").vw.setTop((int)(views.get("label3").vw.getTop() + views.get("label3").vw.getHeight() + (10d * scale)));
views.get("label4").vw.setLeft(views.get("label1").vw.getLeft());
views.get("label4").vw.setWidth(views.get("label1").vw.getWidth());
views.get("label4").vw.setHeight(views.get("label1").vw.getHeight());
views.get("edittext4").vw.setTop(views.get("label4").vw.getTop());
views.get("edittext4").vw.setLeft(views.get("label4").vw.getLeft());
views.get("edittext4").vw.setWidth(views.get("label4").vw.getWidth());
views.get("edittext4").vw.setHeight(views.get("label4").vw.getHeight());
views.get("label6").vw.setTop((int)(views.get("label4").vw.getTop() + views.get("label4").vw.getHeight() + (10d * scale)));
views.get("label6").vw.setLeft(views.get("label1").vw.getLeft());
views.get("label6").vw.setWidth(views.get("label1").vw.getWidth());
views.get("label6").vw.setHeight(views.get("label1").vw.getHeight());
views.get("edittext6").vw.setTop(views.get("label6").vw.getTop());
views.get("edittext6").vw.setLeft(views.get("label6").vw.getLeft());
views.get("edittext6").vw.setWidth(views.get("label6").vw.getWidth());
views.get("edittext6").vw.setHeight(views.get("label6").vw.getHeight());
views.get("buttonregister").vw.setTop((int)(views.get("label6").vw.getTop() + views.get("label6").vw.getHeight() + (20d * scale)));
// Left, width and height here are plain pixels, not multiplied by scale. The button is therefore
// 120 pixels tall and inset 50 pixels on each side at any scale. For width 720 this gives top 540
// + 110 + 40 = 690 and width 620.
views.get("buttonregister").vw.setLeft((int)((50)));
views.get("buttonregister").vw.setWidth((int)((1d * width))-((100)));
views.get("buttonregister").vw.setHeight(((120)));
}
}
