package price.coincity.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_minialarmdataslay {
public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("imageviewminia").vw.setTop((int)(0));
views.get("imageviewminia").vw.setLeft((int)(0));
views.get("imageviewminia").vw.setWidth((int)((50.0)*scale));
views.get("imageviewminia").vw.setHeight(views.get("imageviewminia").vw.getWidth());
views.get("labelpriceminia").vw.setTop((int)(0));
views.get("labelpriceminia").vw.setLeft((int)(views.get("imageviewminia").vw.getWidth()));
views.get("labelpriceminia").vw.setHeight(views.get("imageviewminia").vw.getHeight());
// The 150*scale subtracted here equals the three 50*scale squares, so the row fills the full
// width. With width 1080 and scale 3, the price label spans 150 to 780 and the two square labels
// start at 780 and 930, ending at 1080.
views.get("labelpriceminia").vw.setWidth((int)((1.0)*width-(150.0)*scale));
views.get("labeltraideminia").vw.setTop((int)(0));
views.get("labeltraideminia").vw.setLeft((int)(views.get("labelpriceminia").vw.getLeft()+views.get("labelpriceminia").vw.getWidth()));
views.get("labeltraideminia").vw.setHeight(views.get("imageviewminia").vw.getHeight());
views.get("labeltraideminia").vw.setWidth(views.get("imageviewminia").vw.getWidth());
views.get("labelactiveminia").vw.setTop((int)(0));
views.get("labelactiveminia").vw.setLeft((int)(views.get("labeltraideminia").vw.getLeft()+views.get("labeltraideminia").vw.getWidth()));
views.get("labelactiveminia").vw.setHeight(views.get("imageviewminia").vw.getHeight());
views.get("labelactiveminia").vw.setWidth(views.get("imageviewminia").vw.getWidth());
// The line starts where the row ends, at 50*scale.
views.get("labelbk").vw.setTop((int)((50.0)*scale));
views.get("labelbk").vw.setLeft((int)(0));
views.get("labelbk").vw.setWidth((int)((1.0)*width));
views.get("labelbk").vw.setHeight((int)((1.0)*scale));
}
}
