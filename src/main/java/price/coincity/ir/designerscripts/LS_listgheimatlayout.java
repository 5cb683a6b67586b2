/*
 * Lays out a 50dip header with a label over it, a scroll view filling the screen below, and two
 * square controls inset 3dip from the header's top, one at each side. Each view is sized from the
 * header's read-back bounds, so the header must be set before anything that reads it, and
 * labelBackMain's height must be set before its own width and before labelMenumain.
 */
package price.coincity.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_listgheimatlayout{
/**
 * A key absent from views makes get return null, and the following .vw access then throws a
 * NullPointerException.
 */
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
 // Values are computed in double and cast to int, which drops any fraction toward zero.
 LayoutBuilder.setScaleRate(0.3);
// Example, scale 2 and width 720: header 100 high, labelBackMain 88x88 at (6,6), labelMenumain at
// left 720-88-10=622, scroll view from y 100 with height equal to the screen height minus 100.
LayoutBuilder.scaleAll(views);
//PanelHeader.Top = 0
views.get("panelheader").vw.setTop((int)(0d));
//PanelHeader.Left = 0
views.get("panelheader").vw.setLeft((int)(0d));
//PanelHeader.Width = 100%x
views.get("panelheader").vw.setWidth((int)(width*(100d) / 100.0));
//PanelHeader.Height = 50dip
views.get("panelheader").vw.setHeight((int)(50d*scale));
//labelHeader.Top = PanelHeader.Top
views.get("labelheader").vw.setTop((int)(views.get("panelheader").vw.getTop()));
//labelHeader.Left = PanelHeader.Left
views.get("labelheader").vw.setLeft((int)(views.get("panelheader").vw.getLeft()));
//labelHeader.Width = PanelHeader.Width
views.get("labelheader").vw.setWidth((int)(views.get("panelheader").vw.getWidth()));
//labelHeader.Height = PanelHeader.Height
views.get("labelheader").vw.setHeight((int)(views.get("panelheader").vw.getHeight()));
//ScrollViewMenu.Top = PanelHeader.Height
views.get("scrollviewmenu").vw.setTop((int)(views.get("panelheader").vw.getHeight()));
//ScrollViewMenu.Left = 0
views.get("scrollviewmenu").vw.setLeft((int)(0d));
//ScrollViewMenu.Width = 100%x
views.get("scrollviewmenu").vw.setWidth((int)(100d*width / 100.0));
//ScrollViewMenu.Height = 100%y - ScrollViewMenu.Top
views.get("scrollviewmenu").vw.setHeight((int)(100d*height / 100.0-views.get("scrollviewmenu").vw.getTop()));
//labelBackMain.Left = 3dip
views.get("labelbackmain").vw.setLeft((int)(3d*scale));
//labelBackMain.Top = 3dip
views.get("labelbackmain").vw.setTop((int)(3d*scale));
//labelBackMain.Height = PanelHeader.Height - 6dip
views.get("labelbackmain").vw.setHeight((int)(views.get("panelheader").vw.getHeight()-6d*scale));
//labelBackMain.Width = labelBackMain.Height
views.get("labelbackmain").vw.setWidth((int)(views.get("labelbackmain").vw.getHeight()));
//labelMenumain.Top = labelBackMain.Top
views.get("labelmenumain").vw.setTop((int)(views.get("labelbackmain").vw.getTop()));
//labelMenumain.Left = 100%x - labelBackMain.Height - 5dip
views.get("labelmenumain").vw.setLeft((int)(100d*width / 100.0-views.get("labelbackmain").vw.getHeight()-5d*scale));
//labelMenumain.Height = labelBackMain.Height
views.get("labelmenumain").vw.setHeight((int)(views.get("labelbackmain").vw.getHeight()));
//labelMenumain.Width = labelBackMain.Width
views.get("labelmenumain").vw.setWidth((int)(views.get("labelbackmain").vw.getWidth()));
}
}
