/*
 * Lays out a message form: a title field, a message field that fills most of the height, and below
 * it a phone button and a send button side by side. The explicit settings run after scaleAll, so
 * for each property they set, their values are the ones that apply.
 */
package price.coincity.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_messagesendlay {
public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("edittexttitle").vw.setTop((int)((5.0)*scale));
views.get("edittexttitle").vw.setLeft((int)((10.0)*scale));
views.get("edittexttitle").vw.setWidth((int)((1.0)*width-(20.0)*scale));
views.get("edittexttitle").vw.setHeight((int)((50.0)*scale));
views.get("edittextmessages").vw.setTop((int)((65.0)*scale));
views.get("edittextmessages").vw.setLeft((int)((10.0)*scale));
views.get("edittextmessages").vw.setWidth((int)(views.get("edittexttitle").vw.getWidth()));
// The message field ends 80*scale above the bottom, which leaves a 10*scale gap, 55*scale for the
// buttons and a 15*scale bottom margin.
views.get("edittextmessages").vw.setHeight((int)((1.0)*height-views.get("edittextmessages").vw.getTop()-(80.0)*scale));
views.get("buttonsend").vw.setTop((int)(views.get("edittextmessages").vw.getTop()+views.get("edittextmessages").vw.getHeight()+(10.0)*scale));
// buttonphone ends at 0.5*width + 25*scale, so the send button starts 10*scale to its right; with
// a width of 0.5*width - 45*scale it ends 10*scale before the right edge.
views.get("buttonsend").vw.setLeft((int)((0.5)*width+(35.0)*scale));
views.get("buttonsend").vw.setWidth((int)((0.5)*width-(45.0)*scale));
views.get("buttonsend").vw.setHeight((int)((55.0)*scale));
views.get("buttonphone").vw.setTop((int)(views.get("edittextmessages").vw.getTop()+views.get("edittextmessages").vw.getHeight()+(10.0)*scale));
views.get("buttonphone").vw.setLeft((int)((10.0)*scale));
views.get("buttonphone").vw.setHeight((int)((55.0)*scale));
views.get("buttonphone").vw.setWidth((int)((0.5)*width+(15.0)*scale));
}
}
