/*
 * Lays out a page with a header strip holding two labels, a square image under it, a full-width
 * label, a row of three labels and a row of three equal boxes. scaleAll first scales every view,
 * and the explicit settings that follow replace the position and size of each view they name.
 * Views chain off ones set earlier, so the order matters. An unknown name makes get return null
 * and fails with NullPointerException.
 */
package price.coincity.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_pagemain04 {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
views.get("labelpage04back").vw.setTop((int)(0));
views.get("labelpage04back").vw.setLeft((int)(0));
views.get("labelpage04back").vw.setWidth((int)((1d * width)-(0d * 2)));
views.get("labelpage04back").vw.setHeight((int)((60d * scale)));
views.get("labelbtcupmain4").vw.setTop((int)((10d * scale)));
views.get("labelbtcupmain4").vw.setLeft((int)((25d * scale)));
views.get("labelbtcupmain4").vw.setWidth((int)((0.500 * width)-(50d * scale)));
views.get("labelbtcupmain4").vw.setHeight((int)((50d * scale)));
views.get("labelbtcashupmain4").vw.setTop(views.get("labelbtcupmain4").vw.getTop());
// Starts 25 units right of the centre, which is 410 for width 720 and scale 2. That mirrors the
// left label's 50-pixel margin, since 410 + 260 = 670.
views.get("labelbtcashupmain4").vw.setLeft((int)((0.500 * width)+(25d * scale)));
views.get("labelbtcashupmain4").vw.setWidth(views.get("labelbtcupmain4").vw.getWidth());
views.get("labelbtcashupmain4").vw.setHeight(views.get("labelbtcupmain4").vw.getHeight());
views.get("imageviewqrcode").vw.setLeft((int)((0.200 * width)));
views.get("imageviewqrcode").vw.setTop((int)(views.get("labelpage04back").vw.getTop() + views.get("labelpage04back").vw.getHeight() + (20d * scale)));
// Left must be set first, because the width is the full width less twice this view's own left,
// which keeps it centred: 720 - 2 * 144 = 432.
views.get("imageviewqrcode").vw.setWidth((int)((1d * width))-((views.get("imageviewqrcode").vw.getLeft() * 2)));
// Height copies the width just set, so the image stays square.
views.get("imageviewqrcode").vw.setHeight((int)(views.get("imageviewqrcode").vw.getWidth()));
views.get("labelpage4adress").vw.setTop((int)(views.get("imageviewqrcode").vw.getTop() + views.get("imageviewqrcode").vw.getHeight() + (10d * scale)));
views.get("labelpage4adress").vw.setLeft((int)((5d * scale)));
views.get("labelpage4adress").vw.setWidth((int)((1d * width)-(10d * scale)));
views.get("labelpage4adress").vw.setHeight((int)((50d * scale)));
views.get("labelmain4usd").vw.setTop((int)(views.get("labelpage4adress").vw.getTop() + views.get("labelpage4adress").vw.getHeight() + (10d * scale)));
views.get("labelmain4usd").vw.setLeft((int)((0.01 * width)));
views.get("labelmain4usd").vw.setWidth((int)((0.300 * width)));
views.get("labelmain4usd").vw.setHeight((int)((50d * scale)));
views.get("labelmain4coin").vw.setTop(views.get("labelmain4usd").vw.getTop());
// Left is the first label's width plus 2% of the width, not that label's right edge. With the
// first label at left 7 and width 216, 216 + 14.4 truncates to 230.
views.get("labelmain4coin").vw.setLeft((int)((views.get("labelmain4usd").vw.getWidth()) + (0.02 * width)));
views.get("labelmain4coin").vw.setWidth(views.get("labelmain4usd").vw.getWidth());
views.get("labelmain4coin").vw.setHeight(views.get("labelmain4usd").vw.getHeight());
views.get("labelmain4irr").vw.setTop(views.get("labelmain4usd").vw.getTop());
views.get("labelmain4irr").vw.setLeft((int)((views.get("labelmain4coin").vw.getLeft() + views.get("labelmain4coin").vw.getWidth()) + (0.01 * width)));
// This label is wider than the other two by 6% of the width: 216 + 43.2 truncates to 259. With
// left 453, the row ends at 712 of 720.
views.get("labelmain4irr").vw.setWidth((int)((views.get("labelmain4usd").vw.getWidth() + (0.06 * width))));
views.get("labelmain4irr").vw.setHeight(views.get("labelmain4usd").vw.getHeight());
views.get("labelsendcoinmaon").vw.setTop((int)(views.get("labelmain4usd").vw.getTop() + views.get("labelmain4usd").vw.getHeight() + (20d * scale)));
views.get("labelsendcoinmaon").vw.setLeft((int)((10d * scale)));
views.get("labelsendcoinmaon").vw.setWidth((int)((0.330 * width)-(25d * scale)));
// Height is half the width, truncated: a width of 237.6 - 50 becomes 187, so the height is 93.
views.get("labelsendcoinmaon").vw.setHeight((int)(views.get("labelsendcoinmaon").vw.getWidth() /2d));
views.get("labelsellmain4").vw.setTop(views.get("labelsendcoinmaon").vw.getTop());
views.get("labelsellmain4").vw.setLeft((int)((views.get("labelsendcoinmaon").vw.getLeft() + views.get("labelsendcoinmaon").vw.getWidth()) + (20d * scale)));
views.get("labelsellmain4").vw.setWidth(views.get("labelsendcoinmaon").vw.getWidth());
views.get("labelsellmain4").vw.setHeight(views.get("labelsendcoinmaon").vw.getHeight());
views.get("labelcopyadress").vw.setTop(views.get("labelsendcoinmaon").vw.getTop());
views.get("labelcopyadress").vw.setLeft((int)((views.get("labelsellmain4").vw.getLeft() + views.get("labelsellmain4").vw.getWidth()) + (20d * scale)));
views.get("labelcopyadress").vw.setWidth(views.get("labelsendcoinmaon").vw.getWidth());
views.get("labelcopyadress").vw.setHeight(views.get("labelsendcoinmaon").vw.getHeight());
}
}
