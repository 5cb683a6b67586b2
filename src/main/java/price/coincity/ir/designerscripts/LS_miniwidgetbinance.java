/*
 * Makes panel1 a 40dip full-width strip and puts progressbar1, 1dip high, on its bottom edge.
 * Nothing here assigns the panel's top or left, or the bar's left or width.
 */
package price.coincity.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_miniwidgetbinance
{
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
            int width, int height, float scale)
    {
        LayoutBuilder.setScaleRate(0.3d);
        // With scale 3 the panel is 120 high and the bar is 3 high at top 117.
        LayoutBuilder.scaleAll(views);

        //BA.debugLine="Panel1.Height=40dip"
        views.get("panel1").vw.setHeight((int)(40d * scale));
        //BA.debugLine="Panel1.Width=100%x"
        views.get("panel1").vw.setWidth(
                (int) ((width * 1d)));
        //BA.debugLine="ProgressBar1.Height=1dip"
        views.get("progressbar1").vw.setHeight((int)(1d * scale));
        //BA.debugLine="ProgressBar1.Top=Panel1.Height-ProgressBar1.Height"
        views.get("progressbar1").vw.setTop(
                (int) ((views.get("panel1").vw.getHeight()) - (views.get("progressbar1").vw.getHeight())));
    }
}
