// Stand-in for the Lottie animation view (a renderer, not rebuilt): a plain round placeholder that reads the animation file.
package ir.hitexroid.lottie;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class Hitex_LottieAnimationView {
	private View view;
	private String animation;
	private boolean loop;

	public void Initialize(BA ba, String eventName) {
		view = new View(ba.context);
		GradientDrawable shape = new GradientDrawable();
		shape.setShape(GradientDrawable.OVAL);
		shape.setColor(Color.rgb(0, 150, 136));
		view.setBackground(shape);
	}

	public View getObject() {
		return view;
	}

	public void SetAnimation(String dir, String fileName) throws Exception {
		animation = Common.File.ReadString(dir, fileName);
		view.setContentDescription(fileName);
	}

	/**
	 * The loop flag is only stored; Lottie replays a looping animation, but this stub never plays
	 * one.
	 */
	public void SetLoop(boolean loop) {
		this.loop = loop;
	}

	/** Shows the placeholder; the animation itself is not rendered. */
	public void PlayAnimation() {
		view.setVisibility(animation != null ? View.VISIBLE : View.INVISIBLE);
	}
}
