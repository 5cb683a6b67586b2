/*
 * Lays out a balance screen in two columns around the screen's vertical center line. A square
 * button and a full-width label share the top strip. Below it, a stack of labels sits in the left
 * column, each copying the size and left edge of labelbalanceup, while labelt1c to labelt5c form a
 * right column whose rows copy the tops of the left-column labels. Every view is placed from
 * values set earlier, so the statements must keep their order.
 */
package price.coincity.ir.designerscripts;

public class LS_balancecrypto{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("buttoncancelledsell").vw.setTop((int)((0)*scale));
views.get("buttoncancelledsell").vw.setLeft((int)((0)*scale));
views.get("buttoncancelledsell").vw.setWidth((int)((50.0)*scale));
		// The height copies the width just set, making the button square; labelnamebalance then
		// takes that height, so both share one top strip.
		views.get("buttoncancelledsell").vw.setHeight(views.get("buttoncancelledsell").vw.getWidth());
views.get("labelnamebalance").vw.setTop((int)((0)*scale));
views.get("labelnamebalance").vw.setLeft((int)((0)*scale));
views.get("labelnamebalance").vw.setWidth((int)((1.0*width)));
views.get("labelnamebalance").vw.setHeight((int)(views.get("buttoncancelledsell").vw.getHeight()));
views.get("labelbalanceup").vw.setTop((int)((80.0)*scale));
views.get("labelbalanceup").vw.setWidth((int)((120.0)*scale));
views.get("labelbalanceup").vw.setHeight((int)((40.0)*scale));
// Subtracting half the width twice puts the right edge on the center line: a width of 720 and a
// scale of 2 give a label width of 240 and a left of 360 - 120 - 120 = 120, so the label spans 120
// to 360.
views.get("labelbalanceup").vw.setLeft((int)((0.5*width-views.get("labelbalanceup").vw.getWidth()/2.0-views.get("labelbalanceup").vw.getWidth()/2)));
views.get("labelbalancedown").vw.setTop(views.get("labelbalanceup").vw.getTop()+views.get("labelbalanceup").vw.getHeight());
views.get("labelbalancedown").vw.setLeft((int)(views.get("labelbalanceup").vw.getLeft()));
views.get("labelbalancedown").vw.setWidth((int)(views.get("labelbalanceup").vw.getWidth()));
views.get("labelbalancedown").vw.setHeight((int)(views.get("labelbalanceup").vw.getHeight()));
views.get("labelbalancecryp").vw.setTop((int)((views.get("labelbalancedown").vw.getTop()+views.get("labelbalancedown").vw.getHeight()+5.0*scale)));
views.get("labelbalancecryp").vw.setLeft((int)(views.get("labelbalanceup").vw.getLeft()));
views.get("labelbalancecryp").vw.setWidth((int)(views.get("labelbalanceup").vw.getWidth()));
views.get("labelbalancecryp").vw.setHeight((int)(views.get("labelbalanceup").vw.getHeight()));
views.get("labelt1c").vw.setTop((int)(views.get("labelbalanceup").vw.getTop()));
// The right column starts 2*scale right of the center line and is 0.48*width wide; with a width of
// 720 and a scale of 2 it runs from 364 to 709.
views.get("labelt1c").vw.setLeft((int)((0.5*width+2.0*scale)));
views.get("labelt1c").vw.setHeight((int)(views.get("labelbalanceup").vw.getHeight()));
views.get("labelt1c").vw.setWidth((int)((0.48*width)));
// Each right-column label copies the top of its row's left-column label, so moving a left-column
// label also moves its partner.
views.get("labelt2c").vw.setTop((int)(views.get("labelbalancedown").vw.getTop()));
views.get("labelt2c").vw.setLeft((int)(views.get("labelt1c").vw.getLeft()));
views.get("labelt2c").vw.setHeight((int)(views.get("labelt1c").vw.getHeight()));
views.get("labelt2c").vw.setWidth((int)(views.get("labelt1c").vw.getWidth()));
views.get("labelt3c").vw.setTop((int)(views.get("labelbalancecryp").vw.getTop()));
views.get("labelt3c").vw.setLeft((int)(views.get("labelt1c").vw.getLeft()));
views.get("labelt3c").vw.setHeight((int)(views.get("labelt1c").vw.getHeight()));
views.get("labelt3c").vw.setWidth((int)(views.get("labelt1c").vw.getWidth()));
// The 25*scale gap sets this second group apart from the three labels above.
views.get("labeldarsadcryp").vw.setTop((int)((views.get("labelbalancecryp").vw.getTop()+views.get("labelbalancecryp").vw.getHeight()+25.0*scale)));
views.get("labeldarsadcryp").vw.setLeft((int)(views.get("labelbalanceup").vw.getLeft()));
views.get("labeldarsadcryp").vw.setWidth((int)(views.get("labelbalanceup").vw.getWidth()));
views.get("labeldarsadcryp").vw.setHeight((int)(views.get("labelbalanceup").vw.getHeight()));
// The 0.0*scale gap stacks this label directly under labeldarsadcryp.
views.get("labeldollorcrypto").vw.setTop((int)((views.get("labeldarsadcryp").vw.getTop()+views.get("labeldarsadcryp").vw.getHeight()+0.0*scale)));
views.get("labeldollorcrypto").vw.setLeft((int)(views.get("labelbalanceup").vw.getLeft()));
views.get("labeldollorcrypto").vw.setWidth((int)(views.get("labelbalanceup").vw.getWidth()));
views.get("labeldollorcrypto").vw.setHeight((int)(views.get("labelbalanceup").vw.getHeight()));
views.get("labelt4c").vw.setTop((int)(views.get("labeldarsadcryp").vw.getTop()));
views.get("labelt4c").vw.setLeft((int)(views.get("labelt1c").vw.getLeft()));
views.get("labelt4c").vw.setHeight((int)(views.get("labelt1c").vw.getHeight()));
views.get("labelt4c").vw.setWidth((int)(views.get("labelt1c").vw.getWidth()));
views.get("labelt5c").vw.setTop((int)(views.get("labeldollorcrypto").vw.getTop()));
views.get("labelt5c").vw.setLeft((int)(views.get("labelt1c").vw.getLeft()));
views.get("labelt5c").vw.setHeight((int)(views.get("labelt1c").vw.getHeight()));
views.get("labelt5c").vw.setWidth((int)(views.get("labelt1c").vw.getWidth()));
// The bottom text goes 20*scale below labelt5c, which shares its top and height with
// labeldollorcrypto, so it sits under the last row of both columns.
views.get("label1downtext").vw.setTop((int)((views.get("labelt5c").vw.getTop()+views.get("labelt5c").vw.getHeight()+20.0*scale)));
views.get("label1downtext").vw.setLeft((int)((10.0)*scale));
views.get("label1downtext").vw.setWidth((int)((1.0*width-20.0*scale)));
views.get("label1downtext").vw.setHeight((int)((40.0)*scale));
}
}
