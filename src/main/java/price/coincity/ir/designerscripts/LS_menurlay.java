/*
 * Positions the side-menu views inside a width-by-height area, stacking them from top to bottom: a
 * centred profile image, a name label, seven full-width menu buttons, and then two labels that
 * split the remaining height. Each view after the first reads the top and height of the view above
 * it, so the statements must run in this order. Every key must be present in the map, because a
 * missing key makes get return null and the .vw access then throws. Unlike the other layouts in
 * this package, no scaleAll call runs before the explicit settings.
 */
package price.coincity.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_menurlay {
public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("imageviewprouser").vw.setTop((int)((10.0)*scale));
views.get("imageviewprouser").vw.setWidth((int)((100.0)*scale));
views.get("imageviewprouser").vw.setHeight((int)((100.0)*scale));
// Subtracting half of the 100*scale width centres the image; with width 1080 and scale 3 the left
// edge is 540 - 150 = 390, so the image spans 390 to 690.
views.get("imageviewprouser").vw.setLeft((int)((0.5)*width-(50.0)*scale));
views.get("label2namemenu").vw.setLeft((int)((0.1)*width));
// Continuing that example, the name label starts at 30 + 300 + 15 = 345, which is 5*scale below
// the image.
views.get("label2namemenu").vw.setTop((int)(views.get("imageviewprouser").vw.getTop()+views.get("imageviewprouser").vw.getHeight()+(5.0)*scale));
views.get("label2namemenu").vw.setWidth((int)((0.8)*width));
views.get("label2namemenu").vw.setHeight((int)((45.0)*scale));
views.get("btn_rmenu0").vw.setTop((int)(views.get("label2namemenu").vw.getTop()+views.get("label2namemenu").vw.getHeight()+(10.0)*scale));
views.get("btn_rmenu0").vw.setHeight((int)((45.0)*scale));
// btn_rmenu0 fixes the full-width size that the buttons below it copy, so changing its height or
// width changes all six of them.
views.get("btn_rmenu0").vw.setLeft((int)((0.0)*width));
views.get("btn_rmenu0").vw.setWidth((int)((1.0)*width));
// each following menu entry sits 1dip below the previous one
views.get("btn_rmenuall").vw.setTop((int)(views.get("btn_rmenu0").vw.getTop()+views.get("btn_rmenu0").vw.getHeight()+(1.0)*scale));
views.get("btn_rmenuall").vw.setHeight(views.get("btn_rmenu0").vw.getHeight());
views.get("btn_rmenuall").vw.setLeft(views.get("btn_rmenu0").vw.getLeft());
views.get("btn_rmenuall").vw.setWidth(views.get("btn_rmenu0").vw.getWidth());
views.get("btn_rmenutxid").vw.setTop((int)(views.get("btn_rmenuall").vw.getTop()+views.get("btn_rmenuall").vw.getHeight()+(1.0)*scale));
views.get("btn_rmenutxid").vw.setWidth(views.get("btn_rmenu0").vw.getWidth());
views.get("btn_rmenutxid").vw.setHeight(views.get("btn_rmenu0").vw.getHeight());
views.get("btn_rmenutxid").vw.setLeft(views.get("btn_rmenu0").vw.getLeft());
views.get("btn_rmenualarm").vw.setTop((int)(views.get("btn_rmenutxid").vw.getTop()+views.get("btn_rmenutxid").vw.getHeight()+(1.0)*scale));
views.get("btn_rmenualarm").vw.setWidth(views.get("btn_rmenu0").vw.getWidth());
views.get("btn_rmenualarm").vw.setHeight(views.get("btn_rmenu0").vw.getHeight());
views.get("btn_rmenualarm").vw.setLeft(views.get("btn_rmenu0").vw.getLeft());
views.get("btn_rmenu7").vw.setTop((int)(views.get("btn_rmenualarm").vw.getTop()+views.get("btn_rmenualarm").vw.getHeight()+(1.0)*scale));
views.get("btn_rmenu7").vw.setWidth(views.get("btn_rmenu0").vw.getWidth());
views.get("btn_rmenu7").vw.setHeight(views.get("btn_rmenu0").vw.getHeight());
views.get("btn_rmenu7").vw.setLeft(views.get("btn_rmenu0").vw.getLeft());
views.get("buttonsupport").vw.setTop((int)(views.get("btn_rmenu7").vw.getTop()+views.get("btn_rmenu7").vw.getHeight()+(1.0)*scale));
views.get("buttonsupport").vw.setWidth(views.get("btn_rmenu0").vw.getWidth());
views.get("buttonsupport").vw.setHeight(views.get("btn_rmenu0").vw.getHeight());
views.get("buttonsupport").vw.setLeft(views.get("btn_rmenu0").vw.getLeft());
views.get("btn_rmenu6").vw.setTop((int)(views.get("buttonsupport").vw.getTop()+views.get("buttonsupport").vw.getHeight()+(1.0)*scale));
views.get("btn_rmenu6").vw.setWidth(views.get("btn_rmenu0").vw.getWidth());
views.get("btn_rmenu6").vw.setHeight(views.get("btn_rmenu0").vw.getHeight());
views.get("btn_rmenu6").vw.setLeft(views.get("btn_rmenu0").vw.getLeft());
// No gap is added here: labelmre1 starts exactly at the bottom edge of btn_rmenu6, and its height
// runs to the bottom of the area. If the stack is taller than height, the computed height is
// negative.
views.get("labelmre1").vw.setTop(views.get("btn_rmenu6").vw.getTop()+views.get("btn_rmenu6").vw.getHeight());
views.get("labelmre1").vw.setLeft((int)(0));
views.get("labelmre1").vw.setWidth((int)((1.0)*width));
views.get("labelmre1").vw.setHeight((int)((1.0)*height-views.get("labelmre1").vw.getTop()));
// label1 spans from the top down to where labelmre1 starts, so the two labels together cover the
// full height; this must run after labelmre1 is placed because it reads that label's top.
views.get("label1").vw.setTop((int)(0));
views.get("label1").vw.setHeight(views.get("labelmre1").vw.getTop());
views.get("label1").vw.setLeft((int)((0.0)*width));
views.get("label1").vw.setWidth((int)((1.0)*width));
}
}
