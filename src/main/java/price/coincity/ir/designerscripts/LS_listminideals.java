/*
 * Lays out a 100dip-high panel inset 10dip on each side, holding two rows of 50dip-high labels: an
 * icon, a coin amount, a second amount and a time field chained left to right on top, and a name
 * and a status label below. Each label's left edge is the previous label's left plus its width, so
 * the labels must be set in this order. The time and status labels take whatever width the panel
 * has left.
 */
package price.coincity.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_listminideals{
/**
 * Example, scale 2 and width 720: panel 680 wide; top row icon 0-100, amount 100-220, second
 * amount 220-420, time from 420 with width 680-420-20=240; bottom row name 0-200 at y 100, status
 * from 200 with width 480.
 */
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
 // The time label's width works out to the screen width minus 240dip, so it stays positive only
 // while the screen is wider than 240dip.
 LayoutBuilder.setScaleRate(0.3);
// labelStatus takes labelNameCoin.Width as its left edge, which matches the name label's right
// edge only because that label's left is 0.
LayoutBuilder.scaleAll(views);
//PanelListMini.Left = 10dip
views.get("panellistmini").vw.setLeft((int)(10d*scale));
//PanelListMini.Top = 10dip
views.get("panellistmini").vw.setTop((int)(10d*scale));
//PanelListMini.Width = 100%x - 20dip
views.get("panellistmini").vw.setWidth((int)(100d*width / 100.0-20d*scale));
//PanelListMini.Height = 100dip
views.get("panellistmini").vw.setHeight((int)(100d*scale));
//labelIconMini.Top = 0
views.get("labeliconmini").vw.setTop((int)(0d));
//labelIconMini.Left = 0
views.get("labeliconmini").vw.setLeft((int)(0d));
//labelIconMini.Width = 50dip
views.get("labeliconmini").vw.setWidth((int)(50d*scale));
//labelIconMini.Height = 50dip
views.get("labeliconmini").vw.setHeight((int)(50d*scale));
//labelAmountCoin.Top = 0
views.get("labelamountcoin").vw.setTop((int)(0d));
//labelAmountCoin.Left = labelIconMini.Left + labelIconMini.Width
views.get("labelamountcoin").vw.setLeft((int)(views.get("labeliconmini").vw.getLeft()+views.get("labeliconmini").vw.getWidth()));
//labelAmountCoin.Width = 60dip
views.get("labelamountcoin").vw.setWidth((int)(60d*scale));
//labelAmountCoin.Height = labelIconMini.Height
views.get("labelamountcoin").vw.setHeight((int)(views.get("labeliconmini").vw.getHeight()));
//labelAmountIrr.Left = labelAmountCoin.Left + labelAmountCoin.Width
views.get("labelamountirr").vw.setLeft((int)(views.get("labelamountcoin").vw.getLeft()+views.get("labelamountcoin").vw.getWidth()));
//labelAmountIrr.Top = 0
views.get("labelamountirr").vw.setTop((int)(0d));
//labelAmountIrr.Width = 100dip
views.get("labelamountirr").vw.setWidth((int)(100d*scale));
//labelAmountIrr.Height = labelIconMini.Height
views.get("labelamountirr").vw.setHeight((int)(views.get("labeliconmini").vw.getHeight()));
//labelNameCoin.Left = 0
views.get("labelnamecoin").vw.setLeft((int)(0d));
//labelNameCoin.Top = labelIconMini.Height
views.get("labelnamecoin").vw.setTop((int)(views.get("labeliconmini").vw.getHeight()));
//labelNameCoin.Width = 100dip
views.get("labelnamecoin").vw.setWidth((int)(100d*scale));
//labelNameCoin.Height = labelIconMini.Height
views.get("labelnamecoin").vw.setHeight((int)(views.get("labeliconmini").vw.getHeight()));
//labelTime.Top = 0
views.get("labeltime").vw.setTop((int)(0d));
//labelTime.Height = labelNameCoin.Height
views.get("labeltime").vw.setHeight((int)(views.get("labelnamecoin").vw.getHeight()));
//labelTime.Left = labelAmountIrr.Left + labelAmountIrr.Width
views.get("labeltime").vw.setLeft((int)(views.get("labelamountirr").vw.getLeft()+views.get("labelamountirr").vw.getWidth()));
//labelTime.Width = PanelListMini.Width - (labelAmountIrr.Left + labelAmountIrr.Width) - 10dip
views.get("labeltime").vw.setWidth((int)(views.get("panellistmini").vw.getWidth()-(views.get("labelamountirr").vw.getLeft()+views.get("labelamountirr").vw.getWidth())-10d*scale));
//labelStatus.Left = labelNameCoin.Width
views.get("labelstatus").vw.setLeft((int)(views.get("labelnamecoin").vw.getWidth()));
//labelStatus.Top = labelNameCoin.Top
views.get("labelstatus").vw.setTop((int)(views.get("labelnamecoin").vw.getTop()));
//labelStatus.Height = labelNameCoin.Height
views.get("labelstatus").vw.setHeight((int)(views.get("labelnamecoin").vw.getHeight()));
//labelStatus.Width = PanelListMini.Width - labelNameCoin.Width
views.get("labelstatus").vw.setWidth((int)(views.get("panellistmini").vw.getWidth()-views.get("labelnamecoin").vw.getWidth()));
}
}
