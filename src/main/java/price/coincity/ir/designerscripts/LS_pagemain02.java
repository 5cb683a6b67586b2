/*
 * Lays out a form with two columns above full-width rows. label2 sits over buttonselecttypedeal on
 * the left half, and label1 over buttonselectcoindeal on the right half. Below them,
 * edittextpageusername and edittextpageamount are stacked 30dip in from each side, and
 * buttonpage3go sits under them 50dip in. The right column copies sizes from the left one, and
 * each lower row takes its top from the row above, so the order of statements matters.
 */
package price.coincity.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_pagemain02
{
    /**
     * Every key read must exist in the map or the .vw access throws. The gaps before
     * edittextpageusername and edittextpageamount are 30 and 20 added as plain pixels, not
     * multiplied by scale. The 50 gap before buttonpage3go is in dip, so only that last gap grows
     * with scale.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
            int width, int height, float scale)
    {
        // The rate is set before scaleAll, and every explicit value written afterwards replaces
        // what scaleAll produced for that view.
        LayoutBuilder.setScaleRate(0.3d);
        // Example with width 720 and scale 2: label2 is at 40,40 and 320 by 70, and
        // buttonselecttypedeal is at 40,110 and 310 by 100. label1 and buttonselectcoindeal start
        // at left 380. edittextpageusername is at 60,240 and 600 by 100, and edittextpageamount
        // starts at top 360. buttonpage3go is at 100,560 and 520 by 120.
        LayoutBuilder.scaleAll(views);

        //BA.debugLine="Label2.Left = 20dip"
        views.get("label2").vw.setLeft((int)(20d * scale));
        //BA.debugLine="Label2.Top = 20dip"
        views.get("label2").vw.setTop((int)(20d * scale));
        //BA.debugLine="Label2.Width = 50%x-20dip"
        views.get("label2").vw.setWidth(
                (int) ((0.5d) * width - (20d) * scale));
        //BA.debugLine="Label2.Height = 35dip"
        views.get("label2").vw.setHeight((int)(35d * scale));
        //BA.debugLine="ButtonSelectTypeDeal.Top = Label2.Top+Label2.Height"
        views.get("buttonselecttypedeal").vw.setTop(
                (int) ((views.get("label2").vw.getTop())
                        + (views.get("label2").vw.getHeight())));
        //BA.debugLine="ButtonSelectTypeDeal.Left = 20dip"
        views.get("buttonselecttypedeal").vw.setLeft((int)(20d * scale));
        //BA.debugLine="ButtonSelectTypeDeal.Width = 50%x-25dip"
        views.get("buttonselecttypedeal").vw.setWidth(
                (int) ((0.5d) * width - (25d) * scale));
        //BA.debugLine="ButtonSelectTypeDeal.Height = 50dip"
        views.get("buttonselecttypedeal").vw.setHeight((int)(50d * scale));
        //BA.debugLine="Label1.Top = Label2.Top"
        views.get("label1").vw.setTop(views.get("label2").vw.getTop());
        //BA.debugLine="Label1.Left = 50%x+10dip"
        views.get("label1").vw.setLeft(
                (int) ((0.5d) * width + (10d) * scale));
        //BA.debugLine="Label1.Width = Label2.Width"
        views.get("label1").vw.setWidth(views.get("label2").vw.getWidth());
        //BA.debugLine="Label1.Height = Label2.Height"
        views.get("label1").vw.setHeight(views.get("label2").vw.getHeight());
        //BA.debugLine="ButtonSelectCoinDeal.Top = Label1.Top+Label1.Height"
        views.get("buttonselectcoindeal").vw.setTop(
                (int) ((views.get("label1").vw.getTop())
                        + (views.get("label1").vw.getHeight())));
        //BA.debugLine="ButtonSelectCoinDeal.Left = 50%x+10dip"
        views.get("buttonselectcoindeal").vw.setLeft(
                (int) ((0.5d) * width + (10d) * scale));
        //BA.debugLine="ButtonSelectCoinDeal.Width = ButtonSelectTypeDeal.Width"
        views.get("buttonselectcoindeal").vw.setWidth(views.get("buttonselecttypedeal").vw.getWidth());
        //BA.debugLine="ButtonSelectCoinDeal.Height = ButtonSelectTypeDeal.Height"
        views.get("buttonselectcoindeal").vw.setHeight(views.get("buttonselecttypedeal").vw.getHeight());
        //BA.debugLine="EditTextPageUsername.Top = ButtonSelectTypeDeal.Top+ButtonSelectTypeDeal.Height+30"
        views.get("edittextpageusername").vw.setTop(
                (int) ((views.get("buttonselecttypedeal").vw.getTop())
                        + (views.get("buttonselecttypedeal").vw.getHeight())
                        + (30d)));
        //BA.debugLine="EditTextPageUsername.Left = 30dip"
        views.get("edittextpageusername").vw.setLeft((int)(30d * scale));
        //BA.debugLine="EditTextPageUsername.Width = 100%x-60dip"
        views.get("edittextpageusername").vw.setWidth(
                (int) ((1d) * width - (60d) * scale));
        //BA.debugLine="EditTextPageUsername.Height = ButtonSelectTypeDeal.Height"
        views.get("edittextpageusername").vw.setHeight(views.get("buttonselecttypedeal").vw.getHeight());
        //BA.debugLine="EditTextPageAmount.Top = EditTextPageUsername.Top+EditTextPageUsername.Height+20"
        views.get("edittextpageamount").vw.setTop(
                (int) ((views.get("edittextpageusername").vw.getTop())
                        + (views.get("edittextpageusername").vw.getHeight())
                        + (20d)));
        //BA.debugLine="EditTextPageAmount.Left = EditTextPageUsername.Left"
        views.get("edittextpageamount").vw.setLeft(views.get("edittextpageusername").vw.getLeft());
        //BA.debugLine="EditTextPageAmount.Width = EditTextPageUsername.Width"
        views.get("edittextpageamount").vw.setWidth(views.get("edittextpageusername").vw.getWidth());
        //BA.debugLine="EditTextPageAmount.Height = ButtonSelectTypeDeal.Height"
        views.get("edittextpageamount").vw.setHeight(views.get("buttonselecttypedeal").vw.getHeight());
        //BA.debugLine="ButtonPage3Go.Top = EditTextPageAmount.Top+EditTextPageAmount.Height+50dip"
        views.get("buttonpage3go").vw.setTop(
                (int) ((views.get("edittextpageamount").vw.getTop())
                        + (views.get("edittextpageamount").vw.getHeight())
                        + (50d) * scale));
        //BA.debugLine="ButtonPage3Go.Left = 50dip"
        views.get("buttonpage3go").vw.setLeft((int)(50d * scale));
        //BA.debugLine="ButtonPage3Go.Width = 100%x-100dip"
        views.get("buttonpage3go").vw.setWidth(
                (int) ((1d) * width - (100d) * scale));
        //BA.debugLine="ButtonPage3Go.Height = 60dip"
        views.get("buttonpage3go").vw.setHeight((int)(60d * scale));
    }
}
