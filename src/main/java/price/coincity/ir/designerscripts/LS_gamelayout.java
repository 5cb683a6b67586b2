/*
 * Lays out a header strip across the full width, a label covering it, a square inset control at
 * its left and a web view filling the space below, all from the screen width, height and dip scale
 * passed in. Later views read back bounds already set, so statement order matters.
 */
package price.coincity.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_gamelayout{
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
 // Scaling runs first, so each explicit setter below overwrites what scaleAll produced for that
 // view.
 LayoutBuilder.setScaleRate(0.3);
// Example, scale 2 and a 720x1280 screen: header 92 high, inset control 80x80 at (6,6), web view
// from y 92 with height 1280-92=1188.
LayoutBuilder.scaleAll(views);
//panelHeader.Top = 0
views.get("panelheader").vw.setTop((int)(0d));
//panelHeader.Left = 0
views.get("panelheader").vw.setLeft((int)(0d));
//panelHeader.Width = 100%x
views.get("panelheader").vw.setWidth((int)(width*(100d) / 100.0));
//panelHeader.Height = 46dip
views.get("panelheader").vw.setHeight((int)(46d*scale));
//labelHeader.Top = panelHeader.Top
views.get("labelheader").vw.setTop((int)(views.get("panelheader").vw.getTop()));
//labelHeader.Left = panelHeader.Left
views.get("labelheader").vw.setLeft((int)(views.get("panelheader").vw.getLeft()));
//labelHeader.Width = panelHeader.Width
views.get("labelheader").vw.setWidth((int)(views.get("panelheader").vw.getWidth()));
//labelHeader.Height = panelHeader.Height
views.get("labelheader").vw.setHeight((int)(views.get("panelheader").vw.getHeight()));
//labelBackMain.Left = 3dip
views.get("labelbackmain").vw.setLeft((int)(3d*scale));
//labelBackMain.Top = 3dip
views.get("labelbackmain").vw.setTop((int)(3d*scale));
//labelBackMain.Height = panelHeader.Height - 6dip
views.get("labelbackmain").vw.setHeight((int)(views.get("panelheader").vw.getHeight()-6d*scale));
//labelBackMain.Width = labelBackMain.Height
views.get("labelbackmain").vw.setWidth((int)(views.get("labelbackmain").vw.getHeight()));
//WebViewGame.Left = 0
views.get("webviewgame").vw.setLeft((int)(0d));
//WebViewGame.Top = labelHeader.Height
views.get("webviewgame").vw.setTop((int)(views.get("labelheader").vw.getHeight()));
//WebViewGame.Width = 100%x
views.get("webviewgame").vw.setWidth((int)(100d*width / 100.0));
//WebViewGame.Height = 100%y - WebViewGame.Top
views.get("webviewgame").vw.setHeight((int)(100d*height / 100.0-views.get("webviewgame").vw.getTop()));
}
}
