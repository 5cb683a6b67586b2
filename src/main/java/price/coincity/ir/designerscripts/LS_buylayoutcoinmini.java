package price.coincity.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Places the views of this layout with absolute pixel values computed from the parent width and
 * height and the dip scale.
 */
public class LS_buylayoutcoinmini{
/**
 * Keys are lower-case view names; if a name is missing, get returns null and the call throws
 * NullPointerException. Order matters because later views read the top, width or height already
 * set on earlier ones. Example with width 720 and scale 2: each button is 360 - 50 = 310 px wide,
 * the first at left 40 and the second at left 370, leaving a 20 px gap. The edit text's top is 132
 * + 300 + 10 = 442.
 */
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
 // The rate has to be set before scaleAll, which uses it.
 LayoutBuilder.setScaleRate(0.3);
// Runs before the explicit assignments so that each value set below replaces the auto-scaled one.
LayoutBuilder.scaleAll(views);
//labelBuyCoin1.Top = 56dip + 10dip
views.get("labelbuycoin1").vw.setTop((int)(56d*scale+10d*scale));
//labelBuyCoin1.Left = 10dip
views.get("labelbuycoin1").vw.setLeft((int)(10d*scale));
//labelBuyCoin1.Width = 100%x - 20dip
views.get("labelbuycoin1").vw.setWidth((int)(100d*width / 100.0-20d*scale));
//labelBuyCoin1.Height = 150dip
views.get("labelbuycoin1").vw.setHeight((int)(150d*scale));
//EditTextBuyCoin.Top = labelBuyCoin1.Top + labelBuyCoin1.Height + 5dip
views.get("edittextbuycoin").vw.setTop((int)(views.get("labelbuycoin1").vw.getTop()+views.get("labelbuycoin1").vw.getHeight()+5d*scale));
//EditTextBuyCoin.Left = 10dip
views.get("edittextbuycoin").vw.setLeft((int)(10d*scale));
//EditTextBuyCoin.Width = labelBuyCoin1.Width
views.get("edittextbuycoin").vw.setWidth((int)(views.get("labelbuycoin1").vw.getWidth()));
//EditTextBuyCoin.Height = 80dip
views.get("edittextbuycoin").vw.setHeight((int)(80d*scale));
//ButtonBuyCoin1.Top = EditTextBuyCoin.Top + EditTextBuyCoin.Height + 5dip
views.get("buttonbuycoin1").vw.setTop((int)(views.get("edittextbuycoin").vw.getTop()+views.get("edittextbuycoin").vw.getHeight()+5d*scale));
//ButtonBuyCoin1.Left = 20dip
views.get("buttonbuycoin1").vw.setLeft((int)(20d*scale));
//ButtonBuyCoin1.Width = 50%x - 25dip
views.get("buttonbuycoin1").vw.setWidth((int)(50d*width / 100.0-25d*scale));
//ButtonBuyCoin1.Height = 70dip
views.get("buttonbuycoin1").vw.setHeight((int)(70d*scale));
//ButtonBuyCoin2.Top = ButtonBuyCoin1.Top
views.get("buttonbuycoin2").vw.setTop((int)(views.get("buttonbuycoin1").vw.getTop()));
//ButtonBuyCoin2.Left = 50%x + 5dip
views.get("buttonbuycoin2").vw.setLeft((int)(50d*width / 100.0+5d*scale));
//ButtonBuyCoin2.Width = 50%x - 25dip
views.get("buttonbuycoin2").vw.setWidth((int)(50d*width / 100.0-25d*scale));
//ButtonBuyCoin2.Height = 70dip
views.get("buttonbuycoin2").vw.setHeight((int)(70d*scale));
//labelStatusBuyCoin.Top = 100%y - (80dip + 70dip)
views.get("labelstatusbuycoin").vw.setTop((int)(100d*height / 100.0-(80d*scale+70d*scale)));
//labelStatusBuyCoin.Height = 50dip
views.get("labelstatusbuycoin").vw.setHeight((int)(50d*scale));
//labelStatusBuyCoin.Left = 30dip
views.get("labelstatusbuycoin").vw.setLeft((int)(30d*scale));
//labelStatusBuyCoin.Width = 100%x - 60dip
views.get("labelstatusbuycoin").vw.setWidth((int)(100d*width / 100.0-60d*scale));
//GoPaymentCoinBuy.Top = 100%y - (100dip + 70dip)
views.get("gopaymentcoinbuy").vw.setTop((int)(100d*height / 100.0-(100d*scale+70d*scale)));
//GoPaymentCoinBuy.Left = 50%x + 5dip
views.get("gopaymentcoinbuy").vw.setLeft((int)(50d*width / 100.0+5d*scale));
//GoPaymentCoinBuy.Width = 50%x - 15dip
views.get("gopaymentcoinbuy").vw.setWidth((int)(50d*width / 100.0-15d*scale));
//GoPaymentCoinBuy.Height = 55dip
views.get("gopaymentcoinbuy").vw.setHeight((int)(55d*scale));
//buttonCancelledBuy.Left = 15dip
views.get("buttoncancelledbuy").vw.setLeft((int)(15d*scale));
//buttonCancelledBuy.Top = GoPaymentCoinBuy.Top
views.get("buttoncancelledbuy").vw.setTop((int)(views.get("gopaymentcoinbuy").vw.getTop()));
//buttonCancelledBuy.Width = GoPaymentCoinBuy.Width
views.get("buttoncancelledbuy").vw.setWidth((int)(views.get("gopaymentcoinbuy").vw.getWidth()));
//buttonCancelledBuy.Height = GoPaymentCoinBuy.Height
views.get("buttoncancelledbuy").vw.setHeight((int)(views.get("gopaymentcoinbuy").vw.getHeight()));
//labelup_Coin1.Top = 56dip
views.get("labelup_coin1").vw.setTop((int)(56d*scale));
//labelup_Coin1.Left = 0
views.get("labelup_coin1").vw.setLeft((int)(0d));
//labelup_Coin1.Width = 100%x
views.get("labelup_coin1").vw.setWidth((int)(100d*width / 100.0));
//labelup_Coin1.Height = 100%y - 70dip - 56dip
views.get("labelup_coin1").vw.setHeight((int)(100d*height / 100.0-70d*scale-56d*scale));
}
}
