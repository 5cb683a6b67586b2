/*
 * Lays out a screen with a full-width header, a square image centered below it, a text label under
 * the image, and a button pinned near the bottom that shares the label's left edge and width.
 */
package price.coincity.ir.designerscripts;

public class LS_adresslayoutmain{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("labelheadertxidp").vw.setTop((int)((0)*scale));
views.get("labelheadertxidp").vw.setLeft((int)((0)*scale));
views.get("labelheadertxidp").vw.setWidth((int)((1.0*width)));
views.get("labelheadertxidp").vw.setHeight((int)((50.0)*scale));
views.get("imageviewtxidp").vw.setTop((int)((80.0)*scale));
// The height comes from the screen width and the width is then copied from it, so the image is a
// square 0.7*width wide; for example, a width of 720 gives 504 on each side.
views.get("imageviewtxidp").vw.setHeight((int)((0.7*width)));
		views.get("imageviewtxidp").vw.setWidth(views.get("imageviewtxidp").vw.getHeight());
// Center horizontally
views.get("imageviewtxidp").vw.setLeft((int)((0.5*width-views.get("imageviewtxidp").vw.getWidth()/2)));
views.get("labeltxidp").vw.setTop((int)((views.get("imageviewtxidp").vw.getTop()+views.get("imageviewtxidp").vw.getHeight()+5.0*scale)));
views.get("labeltxidp").vw.setLeft((int)((15.0)*scale));
views.get("labeltxidp").vw.setWidth((int)((1.0*width-30.0*scale)));
views.get("labeltxidp").vw.setHeight((int)((80.0)*scale));
views.get("buttontxidp").vw.setTop((int)((1.0*height-70.0*scale)));
views.get("buttontxidp").vw.setLeft((int)(views.get("labeltxidp").vw.getLeft()));
views.get("buttontxidp").vw.setWidth((int)(views.get("labeltxidp").vw.getWidth()));
views.get("buttontxidp").vw.setHeight((int)((60.0)*scale));
}
}
