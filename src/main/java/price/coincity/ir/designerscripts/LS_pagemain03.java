/*
 * Lays out a vertical form inside a parent of the given width, using scale to turn design units
 * into pixels: a title, a selector, two stacked text fields, two radio buttons side by side, a
 * label, a button and an error label. Each view after the first takes its top from the bottom of
 * the view above it, so the statements must run in this order. A name missing from the map makes
 * get return null, and the next .vw throws NullPointerException.
 */
package price.coincity.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_pagemain03 {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
// With scale 2 and width 720, this row sits at top 50, left 50, width 620 and height 80; the (int)
// casts drop any fraction.
views.get("label1").vw.setTop((int)((25d * scale)));
views.get("label1").vw.setLeft((int)((25d * scale)));
views.get("label1").vw.setWidth((int)((1d * width)-(50d * scale)));
views.get("label1").vw.setHeight((int)((40d * scale)));
views.get("selectcoinpage3").vw.setTop((int)(views.get("label1").vw.getTop() + views.get("label1").vw.getHeight()));
views.get("selectcoinpage3").vw.setLeft((int)((50d * scale)));
views.get("selectcoinpage3").vw.setWidth((int)((1d * width)-(100d * scale)));
views.get("selectcoinpage3").vw.setHeight((int)((55d * scale)));
// Top is the selector's bottom plus a 5-unit gap, so in the same example 130 + 110 + 10 = 250.
views.get("edittextcoin").vw.setTop((int)(views.get("selectcoinpage3").vw.getTop() + views.get("selectcoinpage3").vw.getHeight() + (5d * scale)));
views.get("edittextcoin").vw.setLeft((int)((30d * scale)));
views.get("edittextcoin").vw.setWidth((int)((1d * width)-(60d * scale)));
views.get("edittextcoin").vw.setHeight((int)((60d * scale)));
views.get("edittexttoman").vw.setTop((int)(views.get("edittextcoin").vw.getTop() + views.get("edittextcoin").vw.getHeight() + (5d * scale)));
views.get("edittexttoman").vw.setLeft(views.get("edittextcoin").vw.getLeft());
views.get("edittexttoman").vw.setWidth(views.get("edittextcoin").vw.getWidth());
views.get("edittexttoman").vw.setHeight(views.get("edittextcoin").vw.getHeight());
views.get("radiobuttonsell").vw.setTop((int)(views.get("edittexttoman").vw.getTop() + views.get("edittexttoman").vw.getHeight() + (20d * scale)));
views.get("radiobuttonsell").vw.setLeft((int)((20d * scale)));
// This is half the width less 30 units, 360 - 60 = 300, so sell at left 40 and buy at left 380 end
// at 680, leaving a 40-pixel margin on each side.
views.get("radiobuttonsell").vw.setWidth((int)((0.500 * width)-(30d * scale)));
views.get("radiobuttonsell").vw.setHeight(views.get("selectcoinpage3").vw.getHeight());
views.get("radiobuttonbuy").vw.setLeft((int)(views.get("radiobuttonsell").vw.getLeft() + views.get("radiobuttonsell").vw.getWidth() + (20d * scale)));
views.get("radiobuttonbuy").vw.setTop(views.get("radiobuttonsell").vw.getTop());
views.get("radiobuttonbuy").vw.setWidth(views.get("radiobuttonsell").vw.getWidth());
views.get("radiobuttonbuy").vw.setHeight(views.get("radiobuttonsell").vw.getHeight());
views.get("labelghaymatha").vw.setTop((int)(views.get("radiobuttonsell").vw.getTop() + views.get("radiobuttonsell").vw.getHeight() + (5d * scale)));
views.get("labelghaymatha").vw.setLeft((int)(0));
// Subtracting 0d * 2 changes nothing, so the label spans the full width from left 0.
views.get("labelghaymatha").vw.setWidth((int)((1d * width)-(0d * 2)));
views.get("labelghaymatha").vw.setHeight((int)((40d * scale)));
views.get("buttongo").vw.setTop((int)(views.get("labelghaymatha").vw.getTop() + views.get("labelghaymatha").vw.getHeight() + (10d * scale)));
views.get("buttongo").vw.setLeft((int)((50d * scale)));
views.get("buttongo").vw.setWidth((int)((1d * width)-(100d * scale)));
views.get("buttongo").vw.setHeight((int)((60d * scale)));
views.get("labelerror").vw.setTop((int)(views.get("buttongo").vw.getTop() + views.get("buttongo").vw.getHeight() + (10d * scale)));
views.get("labelerror").vw.setLeft((int)(0));
views.get("labelerror").vw.setWidth((int)((1d * width)-(0d * 2)));
views.get("labelerror").vw.setHeight((int)((120d * scale)));
}
}
