/*
 * Positions and sizes the views of one screen. panelcameraasli spans the full width and stops
 * 56dip above the bottom. cameraview1 fills that panel except for a 56dip strip at its foot, and
 * imageviewcamera sits 10dip inside cameraview1 on every side. labelcamera1 fills the strip and
 * holds three equal square buttons side by side in its middle. Each view is fetched by its
 * lowercase key and set one property at a time, and many settings read a value written by an
 * earlier line, so the statements depend on their order.
 */
package price.coincity.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds only the static layout method, and nothing here keeps state between calls.
 */
public class LS_minicameralayout
{
    /**
     * views maps lowercase view names to wrappers, width and height are the available area, and
     * scale turns dip into pixels. Every key used below must be present, because a missing key
     * makes get return null and the following .vw access throws a NullPointerException. Each
     * result is cast to int, so fractional pixels are truncated toward zero.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
            int width, int height, float scale)
    {
        // The rate is set before scaleAll runs. Every left, top, width and height written after
        // these two calls replaces whatever scaleAll left on that view.
        LayoutBuilder.setScaleRate(0.3d);
        // Example with width 720, height 1000 and scale 2: the panel is 720 by 888 and cameraview1
        // is 776 high, the screen height less 112dip. imageviewcamera is at 20,20 and is 680 by
        // 736. labelcamera1 starts at 776 and is 112 high. buttoncameago is 100 square at left 310
        // and top 782, and buttonback and buttonsend sit at lefts 200 and 420. buttoncameago's
        // width and left both read its height, so its height line must run first.
        LayoutBuilder.scaleAll(views);

        //BA.debugLine="panelCameraAsli.Left = 0"
        views.get("panelcameraasli").vw.setLeft((int)(0d * scale));
        //BA.debugLine="panelCameraAsli.Top = 0"
        views.get("panelcameraasli").vw.setTop((int)(0d * scale));
        //BA.debugLine="panelCameraAsli.Width = 100%x"
        views.get("panelcameraasli").vw.setWidth(
                (int) ((1d) * width));
        //BA.debugLine="panelCameraAsli.Height = 100%y-56dip"
        views.get("panelcameraasli").vw.setHeight(
                (int) ((1d) * height - (56d) * scale));
        //BA.debugLine="CameraView1.Top = 0"
        views.get("cameraview1").vw.setTop((int)(0d * scale));
        //BA.debugLine="CameraView1.Left =0"
        views.get("cameraview1").vw.setLeft((int)(0d * scale));
        //BA.debugLine="CameraView1.Width = 100%x"
        views.get("cameraview1").vw.setWidth(
                (int) ((1d) * width));
        //BA.debugLine="CameraView1.Height = panelCameraAsli.Height-56dip"
        views.get("cameraview1").vw.setHeight(
                (int) ((views.get("panelcameraasli").vw.getHeight()) - ((56d) * scale)));
        //BA.debugLine="ImageViewCamera.Top = CameraView1.top + 10dip"
        views.get("imageviewcamera").vw.setTop(
                (int) ((views.get("cameraview1").vw.getTop()) + ((10d) * scale)));
        //BA.debugLine="ImageViewCamera.Left = 10dip"
        views.get("imageviewcamera").vw.setLeft((int)((10d) * scale));
        //BA.debugLine="ImageViewCamera.Width = 100%x - 20dip"
        views.get("imageviewcamera").vw.setWidth(
                (int) ((1d) * width - (20d) * scale));
        //BA.debugLine="ImageViewCamera.Height =CameraView1.Height - 20dip"
        views.get("imageviewcamera").vw.setHeight(
                (int) ((views.get("cameraview1").vw.getHeight()) - ((20d) * scale)));
        //BA.debugLine="labelcamera1.Top = CameraView1.Top + CameraView1.Height"
        views.get("labelcamera1").vw.setTop(
                (int) ((views.get("cameraview1").vw.getTop()) + (views.get("cameraview1").vw.getHeight())));
        //BA.debugLine="labelcamera1.Left = 0"
        views.get("labelcamera1").vw.setLeft((int)(0d * scale));
        //BA.debugLine="labelcamera1.Width = 100%x"
        views.get("labelcamera1").vw.setWidth(
                (int) ((1d) * width));
        //BA.debugLine="labelcamera1.Height  = 56dip"
        views.get("labelcamera1").vw.setHeight((int)((56d) * scale));
        //BA.debugLine="ButtonCameago.Top = labelcamera1.Top+3dip"
        views.get("buttoncameago").vw.setTop(
                (int) ((views.get("labelcamera1").vw.getTop()) + ((3d) * scale)));
        //BA.debugLine="ButtonCameago.Height = labelcamera1.Height - 6dip"
        views.get("buttoncameago").vw.setHeight(
                (int) ((views.get("labelcamera1").vw.getHeight()) - ((6d) * scale)));
        //BA.debugLine="ButtonCameago.Width = ButtonCameago.Height"
        views.get("buttoncameago").vw.setWidth(views.get("buttoncameago").vw.getHeight());
        //BA.debugLine="ButtonCameago.left = 50%x-ButtonCameago.Height/2"
        views.get("buttoncameago").vw.setLeft(
                (int) ((0.5d) * width - (views.get("buttoncameago").vw.getHeight()) / (double)2));
        //BA.debugLine="ButtonBack.Top = ButtonCameago.Top"
        views.get("buttonback").vw.setTop(views.get("buttoncameago").vw.getTop());
        //BA.debugLine="ButtonBack.Width = ButtonCameago.Width"
        views.get("buttonback").vw.setWidth(views.get("buttoncameago").vw.getWidth());
        //BA.debugLine="ButtonBack.Height = ButtonCameago.Height"
        views.get("buttonback").vw.setHeight(views.get("buttoncameago").vw.getHeight());
        //BA.debugLine="ButtonBack.left = ButtonCameago.Left-ButtonCameago.Width-5dip"
        views.get("buttonback").vw.setLeft(
                (int) ((views.get("buttoncameago").vw.getLeft())
                        - (views.get("buttoncameago").vw.getWidth())
                        - ((5d) * scale)));
        //BA.debugLine="ButtonSend.Top = ButtonCameago.Top"
        views.get("buttonsend").vw.setTop(views.get("buttoncameago").vw.getTop());
        //BA.debugLine="ButtonSend.Width = ButtonCameago.Width"
        views.get("buttonsend").vw.setWidth(views.get("buttoncameago").vw.getWidth());
        //BA.debugLine="ButtonSend.Height = ButtonCameago.Height"
        views.get("buttonsend").vw.setHeight(views.get("buttoncameago").vw.getHeight());
        //BA.debugLine="ButtonSend.left = ButtonCameago.Left+ButtonCameago.Width+5dip"
        views.get("buttonsend").vw.setLeft(
                (int) ((views.get("buttoncameago").vw.getLeft())
                        + (views.get("buttoncameago").vw.getWidth())
                        + ((5d) * scale)));
    }
}
