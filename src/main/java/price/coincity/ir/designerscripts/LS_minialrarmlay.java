/*
 * Arranges an alarm form in rows. The first row holds a square button and a spinner, and the
 * second holds a square button beside a price field. Below them, a multi-line field takes the
 * remaining height, and two buttons sit along the bottom. Several widths and heights are computed
 * from the view's own left edge or top, so those setters must run first.
 */
package price.coincity.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_minialrarmlay {
public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("buttonupdown").vw.setLeft((int)((10.0)*scale));
views.get("buttonupdown").vw.setTop((int)((10.0)*scale));
views.get("buttonupdown").vw.setHeight((int)((50.0)*scale));
// The width copies the height, which makes this button a 50*scale square.
views.get("buttonupdown").vw.setWidth(views.get("buttonupdown").vw.getHeight());
// The spinner's left edge is 10 + 50 + 10 = 70 times scale, and its width reaches to 10*scale from
// the right edge.
views.get("spinnerpricealarm").vw.setLeft((int)(views.get("buttonupdown").vw.getLeft()+views.get("buttonupdown").vw.getWidth()+(10.0)*scale));
views.get("spinnerpricealarm").vw.setTop((int)((10.0)*scale));
views.get("spinnerpricealarm").vw.setWidth((int)((1.0)*width-views.get("spinnerpricealarm").vw.getLeft()-(10.0)*scale));
views.get("spinnerpricealarm").vw.setHeight((int)((50.0)*scale));
views.get("buttonsmsnofi").vw.setTop((int)(views.get("spinnerpricealarm").vw.getTop()+views.get("spinnerpricealarm").vw.getHeight()+(15.0)*scale));
views.get("buttonsmsnofi").vw.setLeft((int)(views.get("buttonupdown").vw.getLeft()));
views.get("buttonsmsnofi").vw.setWidth((int)(views.get("buttonupdown").vw.getWidth()));
views.get("buttonsmsnofi").vw.setHeight((int)(views.get("buttonupdown").vw.getWidth()));
views.get("edittextalarmprice").vw.setLeft((int)(views.get("spinnerpricealarm").vw.getLeft()));
views.get("edittextalarmprice").vw.setWidth((int)((1.0)*width-views.get("edittextalarmprice").vw.getLeft()-(10.0)*scale));
views.get("edittextalarmprice").vw.setHeight(views.get("spinnerpricealarm").vw.getHeight());
// This top equals buttonsmsnofi's top, so the price field and that button share a row.
views.get("edittextalarmprice").vw.setTop((int)(views.get("spinnerpricealarm").vw.getTop()+views.get("spinnerpricealarm").vw.getHeight()+(15.0)*scale));
views.get("edittextalarm").vw.setLeft((int)(views.get("buttonupdown").vw.getLeft()));
views.get("edittextalarm").vw.setWidth((int)((1.0)*width-views.get("edittextalarm").vw.getLeft()-(10.0)*scale));
views.get("edittextalarm").vw.setTop((int)(views.get("edittextalarmprice").vw.getTop()+views.get("edittextalarmprice").vw.getHeight()+(10.0)*scale));
// The field ends 75*scale above the bottom, which is the space the bottom buttons and their gaps
// use.
views.get("edittextalarm").vw.setHeight((int)((1.0)*height-(views.get("edittextalarm").vw.getTop()+(75.0)*scale)));
views.get("buttonbackhiden").vw.setTop((int)(views.get("edittextalarm").vw.getTop()+views.get("edittextalarm").vw.getHeight()+(10.0)*scale));
views.get("buttonbackhiden").vw.setLeft((int)((15.0)*scale));
// The bottom buttons start 65*scale above the bottom and end 10*scale above it, so their height is
// about 55*scale whatever the value of height.
views.get("buttonbackhiden").vw.setHeight((int)((1.0)*height-(views.get("buttonbackhiden").vw.getTop()+(10.0)*scale)));
views.get("buttonbackhiden").vw.setWidth((int)((150.0)*scale));
views.get("buttonsavego").vw.setTop((int)(views.get("buttonbackhiden").vw.getTop()));
views.get("buttonsavego").vw.setHeight((int)(views.get("buttonbackhiden").vw.getHeight()));
views.get("buttonsavego").vw.setLeft((int)(views.get("buttonbackhiden").vw.getLeft()+views.get("buttonbackhiden").vw.getWidth()+(10.0)*scale));
// buttonsavego starts 10*scale to the right of the 150*scale back button and stretches to 15*scale
// from the right edge.
views.get("buttonsavego").vw.setWidth((int)((1.0)*width-(views.get("buttonsavego").vw.getLeft()+(15.0)*scale)));
}
}
