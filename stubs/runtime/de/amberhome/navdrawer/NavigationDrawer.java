// Stand-in for the NavigationDrawer library (a view library, not rebuilt): a content panel filling the parent and
// a closed navigation panel of the given width on the given side.
package de.amberhome.navdrawer;

import android.view.Gravity;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

public class NavigationDrawer {
	public static final int GRAVITY_RIGHT = Gravity.RIGHT;
	private final PanelWrapper content = new PanelWrapper();
	private final PanelWrapper navigation = new PanelWrapper();

	public void Initialize2(BA ba, String eventName, PanelWrapper parent, int width, int gravity) {
		content.setObject(new BALayout(ba.context));
		navigation.setObject(new BALayout(ba.context));
		int w = parent.getObject().getWidth(), h = parent.getObject().getHeight();
		parent.AddView(content.getObject(), 0, 0, w, h);
		parent.AddView(navigation.getObject(), gravity == GRAVITY_RIGHT ? w - width : 0, 0, width, h);
		// Stays hidden here, while the library's drawer opens when the user swipes in from its
		// edge.
		navigation.getObject().setVisibility(View.GONE);
	}

	public PanelWrapper getNavigationPanel() {
		return navigation;
	}

	public PanelWrapper getContentPanel() {
		return content;
	}
}
