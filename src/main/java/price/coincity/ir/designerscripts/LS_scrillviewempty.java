/*
 * Runs scaleAll on every view, then stretches the one scroll view to cover the full given width
 * and height from the top-left corner, replacing whatever size scaling gave it.
 */
package price.coincity.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_scrillviewempty {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
views.get("scrollviewempty").vw.setTop((int)(0));
views.get("scrollviewempty").vw.setLeft((int)(0));
views.get("scrollviewempty").vw.setWidth((int)(width * 1d));
views.get("scrollviewempty").vw.setHeight((int)(height * 1d));
}
}
