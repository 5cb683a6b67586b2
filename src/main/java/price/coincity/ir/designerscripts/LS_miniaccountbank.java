/*
 * Sizes a panel that holds two equal-height labels stacked with a 1*scale gap between them. The
 * panel's height is set last because it is derived from the second label's bottom edge.
 */
package price.coincity.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_miniaccountbank {
public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("panelminibank").vw.setTop((int)((5.0)*scale));
views.get("panelminibank").vw.setLeft((int)((10.0)*scale));
views.get("panelminibank").vw.setWidth((int)((1.0)*width-(20.0)*scale));
views.get("labelminibank1").vw.setTop((int)(0));
views.get("labelminibank1").vw.setLeft((int)((10.0)*scale));
views.get("labelminibank1").vw.setWidth((int)(views.get("panelminibank").vw.getWidth()-(20.0)*scale));
views.get("labelminibank1").vw.setHeight((int)((40.0)*scale));
views.get("labelminibank2").vw.setTop((int)(views.get("labelminibank1").vw.getTop()+views.get("labelminibank1").vw.getHeight()+(1.0)*scale));
views.get("labelminibank2").vw.setLeft((int)(views.get("labelminibank1").vw.getLeft()));
views.get("labelminibank2").vw.setWidth((int)(views.get("labelminibank1").vw.getWidth()));
views.get("labelminibank2").vw.setHeight((int)(views.get("labelminibank1").vw.getHeight()));
// With scale 2 each label is 80 high and the second starts at 82, so the panel becomes 162 high.
// Moving this line above the label settings would make it read their old sizes.
views.get("panelminibank").vw.setHeight((int)(views.get("labelminibank2").vw.getTop()+views.get("labelminibank2").vw.getHeight()));
}
}
