/*
 * Lays out a header that overhangs the screen edges slightly, a label covering it, two square
 * controls near its corners, a pager below it that leaves 70dip free at the bottom, two large
 * squares pushed partly off-screen at the top corners, and a square button 90dip in from the
 * right. Sizes derive from the header height or from the back control's width, so those are set
 * before anything that reads them.
 */
package price.coincity.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_menuasli{
/**
 * The header starts at -2 raw pixels, not dip, and is 4dip wider than the screen, so it extends
 * past both side edges; the pager starts 2dip above the header's bottom edge.
 */
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
 // Within labelMenuButton, Width is assigned before Left because Left subtracts the width just
 // set.
 LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
//panelHeader.Top = -2
views.get("panelheader").vw.setTop((int)(-2d));
//panelHeader.Left = -2
views.get("panelheader").vw.setLeft((int)(-2d));
//panelHeader.Width = 100%x + 4dip
views.get("panelheader").vw.setWidth((int)(width*(100d) / 100.0+4d*scale));
//panelHeader.Height = 46dip
views.get("panelheader").vw.setHeight((int)(46d*scale));
//labelHeader.Top = 0
views.get("labelheader").vw.setTop((int)(0d));
//labelHeader.Height = panelHeader.Height
views.get("labelheader").vw.setHeight((int)(views.get("panelheader").vw.getHeight()));
//labelHeader.Left = 0
views.get("labelheader").vw.setLeft((int)(0d));
//labelHeader.Width = panelHeader.Width
views.get("labelheader").vw.setWidth((int)(views.get("panelheader").vw.getWidth()));
//labelBackMain.Top = 6dip
views.get("labelbackmain").vw.setTop((int)(6d*scale));
//labelBackMain.Left = 5dip
views.get("labelbackmain").vw.setLeft((int)(5d*scale));
//labelBackMain.Width = 46dip - 12dip
views.get("labelbackmain").vw.setWidth((int)(46d*scale-12d*scale));
//labelBackMain.Height = labelBackMain.Width
views.get("labelbackmain").vw.setHeight((int)(views.get("labelbackmain").vw.getWidth()));
//labelMenuButton.Top = labelBackMain.Top
views.get("labelmenubutton").vw.setTop((int)(views.get("labelbackmain").vw.getTop()));
//labelMenuButton.Width = labelBackMain.Width
views.get("labelmenubutton").vw.setWidth((int)(views.get("labelbackmain").vw.getWidth()));
//labelMenuButton.Height = labelBackMain.Height
views.get("labelmenubutton").vw.setHeight((int)(views.get("labelbackmain").vw.getHeight()));
//labelMenuButton.Left = 100%x - labelMenuButton.Width - 5dip
views.get("labelmenubutton").vw.setLeft((int)(100d*width / 100.0-views.get("labelmenubutton").vw.getWidth()-5d*scale));
//AHViewPager1.Top = panelHeader.Height - 2dip
views.get("ahviewpager1").vw.setTop((int)(views.get("panelheader").vw.getHeight()-2d*scale));
//AHViewPager1.Left = 0
views.get("ahviewpager1").vw.setLeft((int)(0d));
//AHViewPager1.Width = 100%x
views.get("ahviewpager1").vw.setWidth((int)(100d*width / 100.0));
//AHViewPager1.Height = 100%y - 70dip - panelHeader.Height
views.get("ahviewpager1").vw.setHeight((int)(100d*height / 100.0-70d*scale-views.get("panelheader").vw.getHeight()));
//labelAllBack1.Top = 0 - panelHeader.Height
views.get("labelallback1").vw.setTop((int)(0-views.get("panelheader").vw.getHeight()));
//labelAllBack1.Left = 0 - panelHeader.Height
views.get("labelallback1").vw.setLeft((int)(0-views.get("panelheader").vw.getHeight()));
//labelAllBack1.Width = panelHeader.Height * 2.1
views.get("labelallback1").vw.setWidth((int)(views.get("panelheader").vw.getHeight()*(2.1d)));
//labelAllBack1.Height = panelHeader.Height * 2.1
views.get("labelallback1").vw.setHeight((int)(views.get("panelheader").vw.getHeight()*(2.1d)));
//labelAllBack2.Top = 0 - panelHeader.Height
views.get("labelallback2").vw.setTop((int)(0-views.get("panelheader").vw.getHeight()));
//labelAllBack2.Left = 100%x - panelHeader.Height * 1.1
views.get("labelallback2").vw.setLeft((int)(100d*width / 100.0-views.get("panelheader").vw.getHeight()*(1.1d)));
//labelAllBack2.Width = panelHeader.Height * 2.1
views.get("labelallback2").vw.setWidth((int)(views.get("panelheader").vw.getHeight()*(2.1d)));
//labelAllBack2.Height = panelHeader.Height * 2.1
views.get("labelallback2").vw.setHeight((int)(views.get("panelheader").vw.getHeight()*(2.1d)));
//ButtonUp1.Top = 5dip
views.get("buttonup1").vw.setTop((int)(5d*scale));
//ButtonUp1.Left = 100%x - 90dip
views.get("buttonup1").vw.setLeft((int)(100d*width / 100.0-90d*scale));
//ButtonUp1.Width = panelHeader.Height - 10dip
views.get("buttonup1").vw.setWidth((int)(views.get("panelheader").vw.getHeight()-10d*scale));
//ButtonUp1.Height = ButtonUp1.Width
views.get("buttonup1").vw.setHeight((int)(views.get("buttonup1").vw.getWidth()));
}
}
