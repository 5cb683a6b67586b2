/*
 * Lays out the about-me screen for the current screen size: after scaling every view, it places a
 * square image at the top center and lets the label below it fill the rest of the height.
 */
package price.coincity.ir.designerscripts;

public class LS_aboutmepage{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("imageview1").vw.setTop((int)((20.0)*scale));
views.get("imageview1").vw.setWidth((int)((0.4)*width));
		views.get("imageview1").vw.setHeight(views.get("imageview1").vw.getWidth());
// Center horizontally
views.get("imageview1").vw.setLeft((int)((0.5*width-views.get("imageview1").vw.getWidth()/2)));
views.get("labelaboume").vw.setTop((int)((views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()+10.0*scale)));
views.get("labelaboume").vw.setLeft((int)((10.0)*scale));
views.get("labelaboume").vw.setWidth((int)((1.0*width-20.0*scale)));
// The height runs to 15*scale above the bottom edge, so it depends on the top set just above.
views.get("labelaboume").vw.setHeight((int)((1.0*height-views.get("labelaboume").vw.getTop()-15.0*scale)));
}
}
