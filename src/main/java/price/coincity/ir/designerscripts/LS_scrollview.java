/*
 * Places the one scroll view at the top-left corner and sizes it to the full width and height
 * passed in. The method calls no scaleAll, so only these settings position it.
 */
package price.coincity.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_scrollview {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
views.get("scrollviewscroll1").vw.setLeft((int)(0));
views.get("scrollviewscroll1").vw.setWidth((int)((width * 1d))-((0)));
views.get("scrollviewscroll1").vw.setTop((int)(0));
views.get("scrollviewscroll1").vw.setHeight((int)((height * 1d))-((0)));
}
}
