/*
 * Builds a form column made of a header label, five text fields and a pair of buttons. label0001
 * sets the left edge and width that every field copies. Each field's top is the previous view's
 * bottom plus a gap, so the order of the statements matters. The third, fourth and fifth fields
 * take edittextbanks2's height rather than a value of their own.
 */
package price.coincity.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_miniaddnewbanks {
public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("label0001").vw.setTop((int)((10.0)*scale));
views.get("label0001").vw.setLeft((int)((15.0)*scale));
views.get("label0001").vw.setWidth((int)((1.0)*width-(30.0)*scale));
views.get("label0001").vw.setHeight((int)((70.0)*scale));
// With scale 2 the label spans 20 to 160, and the first field starts at 170 with a height of 180,
// which makes it taller than the fields below it.
views.get("edittextbanks1").vw.setTop((int)(views.get("label0001").vw.getTop()+views.get("label0001").vw.getHeight()+(5.0)*scale));
views.get("edittextbanks1").vw.setLeft((int)(views.get("label0001").vw.getLeft()));
views.get("edittextbanks1").vw.setWidth((int)(views.get("label0001").vw.getWidth()));
views.get("edittextbanks1").vw.setHeight((int)((90.0)*scale));
// Continuing that example, the second field starts at 370, and the third, fourth and fifth fields
// follow at 490, 610 and 730, ending at 830.
views.get("edittextbanks2").vw.setTop((int)(views.get("edittextbanks1").vw.getTop()+views.get("edittextbanks1").vw.getHeight()+(10.0)*scale));
views.get("edittextbanks2").vw.setLeft((int)(views.get("label0001").vw.getLeft()));
views.get("edittextbanks2").vw.setWidth((int)(views.get("label0001").vw.getWidth()));
views.get("edittextbanks2").vw.setHeight((int)((50.0)*scale));
views.get("edittextbanks3").vw.setTop((int)(views.get("edittextbanks2").vw.getTop()+views.get("edittextbanks2").vw.getHeight()+(10.0)*scale));
views.get("edittextbanks3").vw.setLeft((int)(views.get("label0001").vw.getLeft()));
views.get("edittextbanks3").vw.setWidth((int)(views.get("label0001").vw.getWidth()));
views.get("edittextbanks3").vw.setHeight((int)(views.get("edittextbanks2").vw.getHeight()));
views.get("edittextbanks4").vw.setTop((int)(views.get("edittextbanks3").vw.getTop()+views.get("edittextbanks3").vw.getHeight()+(10.0)*scale));
views.get("edittextbanks4").vw.setLeft((int)(views.get("label0001").vw.getLeft()));
views.get("edittextbanks4").vw.setWidth((int)(views.get("label0001").vw.getWidth()));
views.get("edittextbanks4").vw.setHeight((int)(views.get("edittextbanks2").vw.getHeight()));
views.get("edittextbanks5").vw.setTop((int)(views.get("edittextbanks4").vw.getTop()+views.get("edittextbanks4").vw.getHeight()+(10.0)*scale));
views.get("edittextbanks5").vw.setLeft((int)(views.get("label0001").vw.getLeft()));
views.get("edittextbanks5").vw.setWidth((int)(views.get("label0001").vw.getWidth()));
views.get("edittextbanks5").vw.setHeight((int)(views.get("edittextbanks2").vw.getHeight()));
// A 25*scale gap separates the last field from the buttons, which start at 880 in the scale 2
// example.
views.get("buttonbanks1").vw.setTop((int)(views.get("edittextbanks5").vw.getTop()+views.get("edittextbanks5").vw.getHeight()+(25.0)*scale));
views.get("buttonbanks1").vw.setLeft((int)((30.0)*scale));
// buttonbanks1 ends at 0.5*width - 5*scale and buttonbanks2 starts at 0.5*width + 5*scale, leaving
// a 10*scale gap in the centre; because both buttons share this width, the pair keeps a 30*scale
// margin on each side.
views.get("buttonbanks1").vw.setWidth((int)((0.5)*width-(35.0)*scale));
views.get("buttonbanks1").vw.setHeight((int)((60.0)*scale));
views.get("buttonbanks2").vw.setTop((int)(views.get("buttonbanks1").vw.getTop()));
views.get("buttonbanks2").vw.setWidth((int)(views.get("buttonbanks1").vw.getWidth()));
views.get("buttonbanks2").vw.setHeight((int)(views.get("buttonbanks1").vw.getHeight()));
views.get("buttonbanks2").vw.setLeft((int)((0.5)*width+(5.0)*scale));
}
}
