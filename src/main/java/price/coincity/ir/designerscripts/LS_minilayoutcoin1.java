/*
 * Places coin1btnmini at the top-left corner at a fixed 150 by 50 dip, whatever the width and
 * height.
 */
package price.coincity.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_minilayoutcoin1
{
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
            int width, int height, float scale)
    {
        LayoutBuilder.setScaleRate(0.3d);
        // With scale 1.5 the view becomes 225 by 75 pixels, replacing whatever scaleAll set.
        LayoutBuilder.scaleAll(views);

        //BA.debugLine="coin1BtnMini.Top = 0"
        views.get("coin1btnmini").vw.setTop((int)(0d * scale));
        //BA.debugLine="coin1BtnMini.Left = 0"
        views.get("coin1btnmini").vw.setLeft((int)(0d * scale));
        //BA.debugLine="coin1BtnMini.Width = 150dip"
        views.get("coin1btnmini").vw.setWidth((int)(150d * scale));
        //BA.debugLine="coin1BtnMini.Height = 50dip"
        views.get("coin1btnmini").vw.setHeight((int)(50d * scale));
    }
}
