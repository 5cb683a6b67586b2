/*
 * Lays out a fixed-height card: panelghaymatmini is 120dip high, 5dip from the top and 8dip in
 * from each side. Its left block has a title label over a square image, with three label-and-value
 * rows beside the image. Its right block has three label-and-value rows set against the panel's
 * right edge. The panel is sized first, because later positions read its height and width. After
 * that, each row takes its top from the row above, and each value view takes its left from its
 * label's right edge.
 */
package price.coincity.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds only the static layout method, which keeps no state.
 */
public class LS_minighaymatlayout
{
    /**
     * Receives the view map keyed by lowercase name, the available width and height, and the
     * dip-to-pixel scale. height is never read, because the card is a fixed 120dip. Every key read
     * below must exist, or the .vw access after get throws a NullPointerException. Left-block
     * example with scale 2: the panel is 240 high and labelnamecoin ends at 70. imageviewcoin
     * starts at 80 and is 240 minus 80 minus 10, so 150 square. The three rows start at 74, 126
     * and 178, each 52 high, with labels at left 160 and values at 260.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
            int width, int height, float scale)
    {
        // Only the rate is set here; no scaleAll call follows, so every size below is computed
        // straight from scale. In the left block, usdcoinmeghdar is 100dip, irrcoinmeghdar is one
        // and a half times that, and btccoinmeghdar copies usdcoinlabel's 50dip. labelsymbol
        // follows btccoinmeghdar and is 30dip wide. Right-block example with width 720 and scale
        // 2: the panel is 688 wide and h1meghdar is 140 wide at left 544. h1label is 90 wide at
        // 454. The rows start at 10, 86 and 162, each 66 high. The h24 and day rows copy every
        // size and left from the h1 row.
        LayoutBuilder.setScaleRate(0.3d);

        //BA.debugLine="PanelGhaymatMini.Top = 5dip"
        views.get("panelghaymatmini").vw.setTop((int)(5d * scale));
        //BA.debugLine="PanelGhaymatMini.Left = 8dip"
        views.get("panelghaymatmini").vw.setLeft((int)(8d * scale));
        //BA.debugLine="PanelGhaymatMini.Width = 100%x-16dip"
        views.get("panelghaymatmini").vw.setWidth(
                (int) ((1d) * width - (16d) * scale));
        //BA.debugLine="PanelGhaymatMini.Height = 120dip"
        views.get("panelghaymatmini").vw.setHeight((int)(120d * scale));
        //BA.debugLine="LabelNameCoin.Left = 5dip"
        views.get("labelnamecoin").vw.setLeft((int)(5d * scale));
        //BA.debugLine="LabelNameCoin.Top = 5dip"
        views.get("labelnamecoin").vw.setTop((int)(5d * scale));
        //BA.debugLine="LabelNameCoin.Width = 50%x"
        views.get("labelnamecoin").vw.setWidth(
                (int) ((0.5d) * width));
        //BA.debugLine="LabelNameCoin.Height = 30dip"
        views.get("labelnamecoin").vw.setHeight((int)(30d * scale));
        //BA.debugLine="ImageViewCoin.Left = 3dip"
        views.get("imageviewcoin").vw.setLeft((int)(3d * scale));
        //BA.debugLine="ImageViewCoin.Top = LabelNameCoin.Top+LabelNameCoin.Height+5dip"
        views.get("imageviewcoin").vw.setTop(
                (int) ((views.get("labelnamecoin").vw.getTop())
                        + (views.get("labelnamecoin").vw.getHeight())
                        + ((5d) * scale)));
        //BA.debugLine="ImageViewCoin.Height = PanelGhaymatMini.Height-ImageViewCoin.Top-5dip"
        views.get("imageviewcoin").vw.setHeight(
                (int) ((views.get("panelghaymatmini").vw.getHeight())
                        - (views.get("imageviewcoin").vw.getTop())
                        - ((5d) * scale)));
        //BA.debugLine="ImageViewCoin.Width = ImageViewCoin.Height"
        views.get("imageviewcoin").vw.setWidth(views.get("imageviewcoin").vw.getHeight());
        //BA.debugLine="USDCoinLabel.Top = LabelNameCoin.Top+LabelNameCoin.Height+2dip"
        views.get("usdcoinlabel").vw.setTop(
                (int) ((views.get("labelnamecoin").vw.getTop())
                        + (views.get("labelnamecoin").vw.getHeight())
                        + ((2d) * scale)));
        //BA.debugLine="USDCoinLabel.Left = ImageViewCoin.Left+ImageViewCoin.Width+2dip"
        views.get("usdcoinlabel").vw.setLeft(
                (int) ((views.get("imageviewcoin").vw.getLeft())
                        + (views.get("imageviewcoin").vw.getWidth())
                        + ((2d) * scale)));
        //BA.debugLine="USDCoinLabel.Width = 50dip"
        views.get("usdcoinlabel").vw.setWidth((int)(50d * scale));
        //BA.debugLine="USDCoinLabel.Height = 26dip"
        views.get("usdcoinlabel").vw.setHeight((int)(26d * scale));
        //BA.debugLine="USDCoinMeghdar.Left = USDCoinLabel.Left+USDCoinLabel.Width"
        views.get("usdcoinmeghdar").vw.setLeft(
                (int) ((views.get("usdcoinlabel").vw.getLeft())
                        + (views.get("usdcoinlabel").vw.getWidth())));
        //BA.debugLine="USDCoinMeghdar.Top = USDCoinLabel.Top"
        views.get("usdcoinmeghdar").vw.setTop(views.get("usdcoinlabel").vw.getTop());
        //BA.debugLine="USDCoinMeghdar.Width = 100dip"
        views.get("usdcoinmeghdar").vw.setWidth((int)(100d * scale));
        //BA.debugLine="USDCoinMeghdar.Height = USDCoinLabel.Height"
        views.get("usdcoinmeghdar").vw.setHeight(
                views.get("usdcoinlabel").vw.getHeight());
        //BA.debugLine="IRRCoinLabel.Top = USDCoinLabel.Top+USDCoinLabel.Height"
        views.get("irrcoinlabel").vw.setTop(
                (int) ((views.get("usdcoinlabel").vw.getTop())
                        + (views.get("usdcoinlabel").vw.getHeight())));
        //BA.debugLine="IRRCoinLabel.Left = USDCoinLabel.Left"
        views.get("irrcoinlabel").vw.setLeft(views.get("usdcoinlabel").vw.getLeft());
        //BA.debugLine="IRRCoinLabel.Width = USDCoinLabel.Width"
        views.get("irrcoinlabel").vw.setWidth(views.get("usdcoinlabel").vw.getWidth());
        //BA.debugLine="IRRCoinLabel.Height = USDCoinLabel.Height"
        views.get("irrcoinlabel").vw.setHeight(
                views.get("usdcoinlabel").vw.getHeight());
        //BA.debugLine="IRRCoinMeghdar.Left = IRRCoinLabel.Left+IRRCoinLabel.Width"
        views.get("irrcoinmeghdar").vw.setLeft(
                (int) ((views.get("irrcoinlabel").vw.getLeft())
                        + (views.get("irrcoinlabel").vw.getWidth())));
        //BA.debugLine="IRRCoinMeghdar.Top = IRRCoinLabel.Top"
        views.get("irrcoinmeghdar").vw.setTop(views.get("irrcoinlabel").vw.getTop());
        //BA.debugLine="IRRCoinMeghdar.Width = USDCoinMeghdar.Width*1.5"
        views.get("irrcoinmeghdar").vw.setWidth(
                (int) ((views.get("usdcoinmeghdar").vw.getWidth()) * (1.5d)));
        //BA.debugLine="IRRCoinMeghdar.Height = USDCoinLabel.Height"
        views.get("irrcoinmeghdar").vw.setHeight(
                views.get("usdcoinlabel").vw.getHeight());
        //BA.debugLine="BTCCoinLabel.Top = IRRCoinLabel.Top+IRRCoinLabel.Height"
        views.get("btccoinlabel").vw.setTop(
                (int) ((views.get("irrcoinlabel").vw.getTop())
                        + (views.get("irrcoinlabel").vw.getHeight())));
        //BA.debugLine="BTCCoinLabel.Left = USDCoinLabel.Left"
        views.get("btccoinlabel").vw.setLeft(views.get("usdcoinlabel").vw.getLeft());
        //BA.debugLine="BTCCoinLabel.Width = USDCoinLabel.Width"
        views.get("btccoinlabel").vw.setWidth(views.get("usdcoinlabel").vw.getWidth());
        //BA.debugLine="BTCCoinLabel.Height = USDCoinLabel.Height"
        views.get("btccoinlabel").vw.setHeight(
                views.get("usdcoinlabel").vw.getHeight());
        //BA.debugLine="BTCCoinMeghdar.Left = BTCCoinLabel.Left+BTCCoinLabel.Width"
        views.get("btccoinmeghdar").vw.setLeft(
                (int) ((views.get("btccoinlabel").vw.getLeft())
                        + (views.get("btccoinlabel").vw.getWidth())));
        //BA.debugLine="BTCCoinMeghdar.Top = BTCCoinLabel.Top"
        views.get("btccoinmeghdar").vw.setTop(views.get("btccoinlabel").vw.getTop());
        //BA.debugLine="BTCCoinMeghdar.Width = USDCoinLabel.Width"
        views.get("btccoinmeghdar").vw.setWidth(views.get("usdcoinlabel").vw.getWidth());
        //BA.debugLine="BTCCoinMeghdar.Height = USDCoinLabel.Height"
        views.get("btccoinmeghdar").vw.setHeight(
                views.get("usdcoinlabel").vw.getHeight());
        //BA.debugLine="LabelSymbol.Top = BTCCoinMeghdar.Top"
        views.get("labelsymbol").vw.setTop(views.get("btccoinmeghdar").vw.getTop());
        //BA.debugLine="LabelSymbol.Left = BTCCoinMeghdar.Left+BTCCoinMeghdar.Width"
        views.get("labelsymbol").vw.setLeft(
                (int) ((views.get("btccoinmeghdar").vw.getLeft())
                        + (views.get("btccoinmeghdar").vw.getWidth())));
        //BA.debugLine="LabelSymbol.Height = IRRCoinMeghdar.Height"
        views.get("labelsymbol").vw.setHeight(
                views.get("irrcoinmeghdar").vw.getHeight());
        //BA.debugLine="LabelSymbol.Width = 30dip"
        views.get("labelsymbol").vw.setWidth((int)(30d * scale));
        //BA.debugLine="H1Meghdar.Top = 5dip"
        views.get("h1meghdar").vw.setTop((int)(5d * scale));
        //BA.debugLine="H1Meghdar.Width = 70dip"
        views.get("h1meghdar").vw.setWidth((int)(70d * scale));
        //BA.debugLine="H1Meghdar.Left = PanelGhaymatMini.Width-72dip"
        views.get("h1meghdar").vw.setLeft(
                (int)((views.get("panelghaymatmini").vw.getWidth())
                        - ((72d) * scale)));
        //BA.debugLine="H1Meghdar.Height = 33dip"
        views.get("h1meghdar").vw.setHeight((int)(33d * scale));
        //BA.debugLine="H1Label.Top = H1Meghdar.Top"
        views.get("h1label").vw.setTop(views.get("h1meghdar").vw.getTop());
        //BA.debugLine="H1Label.Width = 45dip"
        views.get("h1label").vw.setWidth((int)(45d * scale));
        //BA.debugLine="H1Label.Left = H1Meghdar.Left-45dip"
        views.get("h1label").vw.setLeft(
                (int) ((views.get("h1meghdar").vw.getLeft()) - (45d) * scale));
        //BA.debugLine="H1Label.Height = H1Meghdar.Height"
        views.get("h1label").vw.setHeight(views.get("h1meghdar").vw.getHeight());
        //BA.debugLine="H24Meghdar.Top = H1Meghdar.Top+H1Meghdar.Height+5dip"
        views.get("h24meghdar").vw.setTop(
                (int) ((views.get("h1meghdar").vw.getTop())
                        + (views.get("h1meghdar").vw.getHeight())
                        + ((5d) * scale)));
        //BA.debugLine="H24Meghdar.Width = H1Meghdar.Width"
        views.get("h24meghdar").vw.setWidth(views.get("h1meghdar").vw.getWidth());
        //BA.debugLine="H24Meghdar.Left = H1Meghdar.Left"
        views.get("h24meghdar").vw.setLeft(views.get("h1meghdar").vw.getLeft());
        //BA.debugLine="H24Meghdar.Height = H1Meghdar.Height"
        views.get("h24meghdar").vw.setHeight(views.get("h1meghdar").vw.getHeight());
        //BA.debugLine="H24Label.Top = H24Meghdar.Top"
        views.get("h24label").vw.setTop(views.get("h24meghdar").vw.getTop());
        //BA.debugLine="H24Label.Width = H1Label.Width"
        views.get("h24label").vw.setWidth(views.get("h1label").vw.getWidth());
        //BA.debugLine="H24Label.Left = H1Label.Left"
        views.get("h24label").vw.setLeft(views.get("h1label").vw.getLeft());
        //BA.debugLine="H24Label.Height = H1Label.Height"
        views.get("h24label").vw.setHeight(views.get("h1label").vw.getHeight());
        //BA.debugLine="DayMeghdar.Top = H24Meghdar.Top+H24Meghdar.Height+5dip"
        views.get("daymeghdar").vw.setTop(
                (int) ((views.get("h24meghdar").vw.getTop())
                        + (views.get("h24meghdar").vw.getHeight())
                        + ((5d) * scale)));
        //BA.debugLine="DayMeghdar.Width = H1Meghdar.Width"
        views.get("daymeghdar").vw.setWidth(views.get("h1meghdar").vw.getWidth());
        //BA.debugLine="DayMeghdar.Left = H1Meghdar.Left"
        views.get("daymeghdar").vw.setLeft(views.get("h1meghdar").vw.getLeft());
        //BA.debugLine="DayMeghdar.Height = H1Meghdar.Height"
        views.get("daymeghdar").vw.setHeight(views.get("h1meghdar").vw.getHeight());
        //BA.debugLine="DayLabel.Top = DayMeghdar.Top"
        views.get("daylabel").vw.setTop(views.get("daymeghdar").vw.getTop());
        //BA.debugLine="DayLabel.Width = H1Label.Width"
        views.get("daylabel").vw.setWidth(views.get("h1label").vw.getWidth());
        //BA.debugLine="DayLabel.Left = H1Label.Left"
        views.get("daylabel").vw.setLeft(views.get("h1label").vw.getLeft());
        //BA.debugLine="DayLabel.Height = H1Label.Height"
        views.get("daylabel").vw.setHeight(views.get("h1label").vw.getHeight());
    }
}
