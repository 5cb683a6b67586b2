/*
 * Lays out a two-row item. A 60dip square labelstatusmadareki sits at the top left, with
 * labelnamemdaraeki beside it at the same height filling the rest of the width. labeltextmadarek
 * is a full-width 40dip row underneath. The name label's left, height and width come from the
 * square and from its own left, so the square must be sized first.
 */
package price.coincity.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_minimadareklist
{
    /**
     * Every key read below must be in the map, or get returns null and the .vw access throws.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
            int width, int height, float scale)
    {
        LayoutBuilder.setScaleRate(0.3d);
        // Example with width 720 and scale 2: the square is 120 by 120 and the name label starts
        // at 120 and is 600 wide. The text row starts at 120 and is 80 high, for 200 pixels in
        // all.
        LayoutBuilder.scaleAll(views);

        //BA.debugLine="LabelStatusMadareki.Left = 0"
        views.get("labelstatusmadareki").vw.setLeft((int)(0d * scale));
        //BA.debugLine="LabelStatusMadareki.Top = 0"
        views.get("labelstatusmadareki").vw.setTop((int)(0d * scale));
        //BA.debugLine="LabelStatusMadareki.Width = 60dip"
        views.get("labelstatusmadareki").vw.setWidth(
                (int) ((60d) * (scale)));
        //BA.debugLine="LabelStatusMadareki.Height = 60dip"
        views.get("labelstatusmadareki").vw.setHeight(
                (int) ((60d) * (scale)));
        //BA.debugLine="LabelNameMdaraeki.Top = 0"
        views.get("labelnamemdaraeki").vw.setTop((int)(0d * scale));
        //BA.debugLine="LabelNameMdaraeki.Left = LabelStatusMadareki.Width"
        views.get("labelnamemdaraeki").vw.setLeft(views.get("labelstatusmadareki").vw.getWidth());
        //BA.debugLine="LabelNameMdaraeki.Height = LabelStatusMadareki.Height"
        views.get("labelnamemdaraeki").vw.setHeight(views.get("labelstatusmadareki").vw.getHeight());
        //BA.debugLine="LabelNameMdaraeki.Width = 100%x - LabelNameMdaraeki.Left"
        views.get("labelnamemdaraeki").vw.setWidth(
                (int) ((width * 1d) - (views.get("labelnamemdaraeki").vw.getLeft())));
        //BA.debugLine="LabelTextMadarek.Left = 0"
        views.get("labeltextmadarek").vw.setLeft((int)(0d * scale));
        //BA.debugLine="LabelTextMadarek.Top = LabelNameMdaraeki.Top + LabelNameMdaraeki.Height"
        views.get("labeltextmadarek").vw.setTop(
                (int) ((views.get("labelnamemdaraeki").vw.getTop())
                        + (views.get("labelnamemdaraeki").vw.getHeight())));
        //BA.debugLine="LabelTextMadarek.Width = 100%x"
        views.get("labeltextmadarek").vw.setWidth(
                (int) ((width * 1d)));
        //BA.debugLine="LabelTextMadarek.Height = 40dip"
        views.get("labeltextmadarek").vw.setHeight((int)(40d * scale));
    }
}
