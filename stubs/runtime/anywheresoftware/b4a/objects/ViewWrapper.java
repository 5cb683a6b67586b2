// Stand-in for the B4A runtime's ViewWrapper: a view with B4A's position, size and event members.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	/** Gives the view an id and raises <eventName>_click and _longclick where the module has those subs. */
	public void innerInitialize(final BA ba, final String eventName) {
		final T v = getObject();
		if (v.getId() == View.NO_ID)
			v.setId(++lastId);
		if (ba.subExists(eventName + "_click"))
			v.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					ba.raiseEvent(v, eventName + "_click");
				}
			});
		if (ba.subExists(eventName + "_longclick"))
			v.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View view) {
					ba.raiseEvent(v, eventName + "_longclick");
					return true;
				}
			});
	}

	private BALayout.LayoutParams position() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (!(lp instanceof BALayout.LayoutParams)) {
			lp = new BALayout.LayoutParams(0, 0, lp == null ? 0 : lp.width, lp == null ? 0 : lp.height);
			getObject().setLayoutParams(lp);
		}
		return (BALayout.LayoutParams) lp;
	}

	public int getLeft() {
		return position().left;
	}

	public int getTop() {
		return position().top;
	}

	public int getWidth() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp == null || lp.width < 0 ? getObject().getWidth() : lp.width;
	}

	public int getHeight() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp == null || lp.height < 0 ? getObject().getHeight() : lp.height;
	}

	public void setLeft(int left) {
		position().left = left;
		getObject().requestLayout();
	}

	public void setTop(int top) {
		position().top = top;
		getObject().requestLayout();
	}

	/** The view's layout params, of whatever parent; a view with none gets a position. */
	private ViewGroup.LayoutParams size() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp == null ? position() : lp;
	}

	public void setWidth(int width) {
		size().width = width;
		getObject().requestLayout();
	}

	public void setHeight(int height) {
		size().height = height;
		getObject().requestLayout();
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}
}
