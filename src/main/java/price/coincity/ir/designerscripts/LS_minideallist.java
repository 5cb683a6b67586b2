/*
 * Lays out a stacked column. labelback015 covers everything below a 56dip top strip.
 * labelminilist1 to labelminilist6 and labelstatusmini form one column, inset 20dip from both
 * sides and starting at labelback015's top. buttoncancelledsell is pinned 70dip above the bottom,
 * 30dip from the left. Every column label copies left, width and height from labelminilist1,
 * except labelminilist5, which is twice as tall. Each top is the previous label's bottom plus a
 * gap of 5, 10, 3, 10, 5 or 5 dip, so labelminilist1 must be set first and the stack built in this
 * order.
 */
package price.coincity.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds only the static layout method, with no fields or state.
 */
public class LS_minideallist
{
    /**
     * Takes the view map keyed by lowercase name, the available width and height, and the
     * dip-to-pixel scale. Each key read below must be present, otherwise get returns null and the
     * .vw access throws. The column's tops depend only on scale. Only labelback015's height and
     * buttoncancelledsell's top read height.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
            int width, int height, float scale)
    {
        // Setting the rate comes before scaleAll. Every left, top, width and height assigned
        // afterwards replaces what scaleAll produced for that view.
        LayoutBuilder.setScaleRate(0.3d);
        // Example with scale 2: labelminilist1 sits at top 112 and is 90 high. labelminilist2
        // follows at 212, labelminilist3 at 322 and labelminilist4 at 418. labelminilist5 is at
        // 528 and 180 high, labelminilist6 at 718 and labelstatusmini at 818, ending at 908. With
        // height 1200, labelback015 is 1088 high and buttoncancelledsell is 300 by 100 at left 60,
        // top 1060.
        LayoutBuilder.scaleAll(views);

        //BA.debugLine="labelBack015.Top = 56dip"
        views.get("labelback015").vw.setTop((int)(56d * scale));
        //BA.debugLine="labelBack015.Left = 0"
        views.get("labelback015").vw.setLeft((int)(0d * scale));
        //BA.debugLine="labelBack015.Width = 100%x"
        views.get("labelback015").vw.setWidth(
                (int) ((1d) * width));
        //BA.debugLine="labelBack015.Height = 100%y-labelBack015.Top"
        views.get("labelback015").vw.setHeight(
                (int) ((1d) * height - (views.get("labelback015").vw.getTop())));
        //BA.debugLine="labelMiniList1.Top = labelBack015.Top"
        views.get("labelminilist1").vw.setTop(views.get("labelback015").vw.getTop());
        //BA.debugLine="labelMiniList1.Left = 20dip"
        views.get("labelminilist1").vw.setLeft((int)(20d * scale));
        //BA.debugLine="labelMiniList1.Width = 100%x-40dip"
        views.get("labelminilist1").vw.setWidth(
                (int) ((1d) * width - (40d) * scale));
        //BA.debugLine="labelMiniList1.Height = 45dip"
        views.get("labelminilist1").vw.setHeight((int)(45d * scale));
        //BA.debugLine="labelMiniList2.Top = labelMiniList1.Top+labelMiniList1.Height+5dip"
        views.get("labelminilist2").vw.setTop(
                (int) ((views.get("labelminilist1").vw.getTop())
                        + (views.get("labelminilist1").vw.getHeight())
                        + ((5d) * scale)));
        //BA.debugLine="labelMiniList2.Left = labelMiniList1.Left"
        views.get("labelminilist2").vw.setLeft(views.get("labelminilist1").vw.getLeft());
        //BA.debugLine="labelMiniList2.Width = labelMiniList1.Width"
        views.get("labelminilist2").vw.setWidth(views.get("labelminilist1").vw.getWidth());
        //BA.debugLine="labelMiniList2.Height = labelMiniList1.Height"
        views.get("labelminilist2").vw.setHeight(views.get("labelminilist1").vw.getHeight());
        //BA.debugLine="labelMiniList3.Top = labelMiniList2.Top+labelMiniList2.Height+10dip"
        views.get("labelminilist3").vw.setTop(
                (int) ((views.get("labelminilist2").vw.getTop())
                        + (views.get("labelminilist2").vw.getHeight())
                        + ((10d) * scale)));
        //BA.debugLine="labelMiniList3.Left = labelMiniList1.Left"
        views.get("labelminilist3").vw.setLeft(views.get("labelminilist1").vw.getLeft());
        //BA.debugLine="labelMiniList3.Width = labelMiniList1.Width"
        views.get("labelminilist3").vw.setWidth(views.get("labelminilist1").vw.getWidth());
        //BA.debugLine="labelMiniList3.Height = labelMiniList1.Height"
        views.get("labelminilist3").vw.setHeight(views.get("labelminilist1").vw.getHeight());
        //BA.debugLine="labelMiniList4.Top = labelMiniList3.Top+labelMiniList3.Height+3dip"
        views.get("labelminilist4").vw.setTop(
                (int) ((views.get("labelminilist3").vw.getTop())
                        + (views.get("labelminilist3").vw.getHeight())
                        + ((3d) * scale)));
        //BA.debugLine="labelMiniList4.Left = labelMiniList1.Left"
        views.get("labelminilist4").vw.setLeft(views.get("labelminilist1").vw.getLeft());
        //BA.debugLine="labelMiniList4.Width = labelMiniList1.Width"
        views.get("labelminilist4").vw.setWidth(views.get("labelminilist1").vw.getWidth());
        //BA.debugLine="labelMiniList4.Height = labelMiniList1.Height"
        views.get("labelminilist4").vw.setHeight(views.get("labelminilist1").vw.getHeight());
        //BA.debugLine="labelMiniList5.Top = labelMiniList4.Top+labelMiniList4.Height+10dip"
        views.get("labelminilist5").vw.setTop(
                (int) ((views.get("labelminilist4").vw.getTop())
                        + (views.get("labelminilist4").vw.getHeight())
                        + ((10d) * scale)));
        //BA.debugLine="labelMiniList5.Left = labelMiniList1.Left"
        views.get("labelminilist5").vw.setLeft(views.get("labelminilist1").vw.getLeft());
        //BA.debugLine="labelMiniList5.Width = labelMiniList1.Width"
        views.get("labelminilist5").vw.setWidth(views.get("labelminilist1").vw.getWidth());
        //BA.debugLine="labelMiniList5.Height = labelMiniList1.Height*2"
        views.get("labelminilist5").vw.setHeight(
                (int) ((views.get("labelminilist1").vw.getHeight()) * (2d)));
        //BA.debugLine="labelMiniList6.Top = labelMiniList5.Top+labelMiniList5.Height+5dip"
        views.get("labelminilist6").vw.setTop(
                (int) ((views.get("labelminilist5").vw.getTop())
                        + (views.get("labelminilist5").vw.getHeight())
                        + ((5d) * scale)));
        //BA.debugLine="labelMiniList6.Left = labelMiniList1.Left"
        views.get("labelminilist6").vw.setLeft(views.get("labelminilist1").vw.getLeft());
        //BA.debugLine="labelMiniList6.Width = labelMiniList1.Width"
        views.get("labelminilist6").vw.setWidth(views.get("labelminilist1").vw.getWidth());
        //BA.debugLine="labelMiniList6.Height = labelMiniList1.Height"
        views.get("labelminilist6").vw.setHeight(views.get("labelminilist1").vw.getHeight());
        //BA.debugLine="labelStatusMini.Top = labelMiniList6.Top+labelMiniList6.Height+5dip"
        views.get("labelstatusmini").vw.setTop(
                (int) ((views.get("labelminilist6").vw.getTop())
                        + (views.get("labelminilist6").vw.getHeight())
                        + ((5d) * scale)));
        //BA.debugLine="labelStatusMini.Left = labelMiniList1.Left"
        views.get("labelstatusmini").vw.setLeft(views.get("labelminilist1").vw.getLeft());
        //BA.debugLine="labelStatusMini.Width = labelMiniList1.Width"
        views.get("labelstatusmini").vw.setWidth(views.get("labelminilist1").vw.getWidth());
        //BA.debugLine="labelStatusMini.Height = labelMiniList1.Height"
        views.get("labelstatusmini").vw.setHeight(views.get("labelminilist1").vw.getHeight());
        //BA.debugLine="ButtonCancelledSell.Left = 30dip"
        views.get("buttoncancelledsell").vw.setLeft((int)(30d * scale));
        //BA.debugLine="ButtonCancelledSell.Top = 100%y - 70dip"
        views.get("buttoncancelledsell").vw.setTop(
                (int) ((1d) * height - (70d) * scale));
        //BA.debugLine="ButtonCancelledSell.Width = 150dip"
        views.get("buttoncancelledsell").vw.setWidth((int)(150d * scale));
        //BA.debugLine="ButtonCancelledSell.Height = 50dip"
        views.get("buttoncancelledsell").vw.setHeight((int)(50d * scale));
    }
}
