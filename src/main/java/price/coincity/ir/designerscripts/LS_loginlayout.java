package price.coincity.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Stacks three label and edit-text rows, then a register button, with a help label anchored to the
 * bottom of the parent.
 */
public class LS_loginlayout{
/**
 * Each edit text copies its label's exact frame, so every pair occupies the same rectangle. Row
 * tops are chained: each label starts 20dip below the bottom of the previous one. Example with
 * scale 2: label tops are 40, 180 and 320, and the button starts at 460 and ends at 600. The help
 * label starts 300dip above the parent's bottom and, at 270dip tall, ends 30dip above it; with
 * height 1280 it spans from 680 to 1220.
 */
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
 // The rate must be in place before scaleAll.
 LayoutBuilder.setScaleRate(0.3);
// Explicit values below override the automatic scaling.
LayoutBuilder.scaleAll(views);
//label1.Top = 20dip
views.get("label1").vw.setTop((int)(20d*scale));
//label1.Left = 25dip
views.get("label1").vw.setLeft((int)(25d*scale));
//label1.Width = 100%x - 50dip
views.get("label1").vw.setWidth((int)(100d*width / 100.0-50d*scale));
//label1.Height = 50dip
views.get("label1").vw.setHeight((int)(50d*scale));
//EditText1.Top = label1.Top
views.get("edittext1").vw.setTop((int)(views.get("label1").vw.getTop()));
//EditText1.Left = label1.Left
views.get("edittext1").vw.setLeft((int)(views.get("label1").vw.getLeft()));
//EditText1.Width = label1.Width
views.get("edittext1").vw.setWidth((int)(views.get("label1").vw.getWidth()));
//EditText1.Height = label1.Height
views.get("edittext1").vw.setHeight((int)(views.get("label1").vw.getHeight()));
//label2.Top = label1.Top + label1.Height + 20dip
views.get("label2").vw.setTop((int)(views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()+20d*scale));
//label2.Left = label1.Left
views.get("label2").vw.setLeft((int)(views.get("label1").vw.getLeft()));
//label2.Width = label1.Width
views.get("label2").vw.setWidth((int)(views.get("label1").vw.getWidth()));
//label2.Height = label1.Height
views.get("label2").vw.setHeight((int)(views.get("label1").vw.getHeight()));
//EditText2.Top = label2.Top
views.get("edittext2").vw.setTop((int)(views.get("label2").vw.getTop()));
//EditText2.Left = label2.Left
views.get("edittext2").vw.setLeft((int)(views.get("label2").vw.getLeft()));
//EditText2.Width = label2.Width
views.get("edittext2").vw.setWidth((int)(views.get("label2").vw.getWidth()));
//EditText2.Height = label2.Height
views.get("edittext2").vw.setHeight((int)(views.get("label2").vw.getHeight()));
//label3.Top = label2.Top + label2.Height + 20dip
views.get("label3").vw.setTop((int)(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight()+20d*scale));
//label3.Left = label1.Left
views.get("label3").vw.setLeft((int)(views.get("label1").vw.getLeft()));
//label3.Width = label1.Width
views.get("label3").vw.setWidth((int)(views.get("label1").vw.getWidth()));
//label3.Height = label1.Height
views.get("label3").vw.setHeight((int)(views.get("label1").vw.getHeight()));
//EditText3.Top = label3.Top
views.get("edittext3").vw.setTop((int)(views.get("label3").vw.getTop()));
//EditText3.Left = label3.Left
views.get("edittext3").vw.setLeft((int)(views.get("label3").vw.getLeft()));
//EditText3.Width = label3.Width
views.get("edittext3").vw.setWidth((int)(views.get("label3").vw.getWidth()));
//EditText3.Height = label3.Height
views.get("edittext3").vw.setHeight((int)(views.get("label3").vw.getHeight()));
//ButtonRegister.Top = label3.Top + label3.Height + 20dip
views.get("buttonregister").vw.setTop((int)(views.get("label3").vw.getTop()+views.get("label3").vw.getHeight()+20d*scale));
//ButtonRegister.Left = 50dip
views.get("buttonregister").vw.setLeft((int)(50d*scale));
//ButtonRegister.Width = 100%x - 100dip
views.get("buttonregister").vw.setWidth((int)(100d*width / 100.0-100d*scale));
//ButtonRegister.Height = 70dip
views.get("buttonregister").vw.setHeight((int)(70d*scale));
//labelhelp.Top = 100%y - 300dip
views.get("labelhelp").vw.setTop((int)(100d*height / 100.0-300d*scale));
//labelhelp.Left = 10dip
views.get("labelhelp").vw.setLeft((int)(10d*scale));
//labelhelp.Width = 100%x - 20dip
views.get("labelhelp").vw.setWidth((int)(100d*width / 100.0-20d*scale));
//labelhelp.Height = 270dip
views.get("labelhelp").vw.setHeight((int)(270d*scale));
}
}
