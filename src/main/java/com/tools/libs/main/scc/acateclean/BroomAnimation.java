package com.tools.libs.main.scc.acateclean;

import android.view.animation.RotateAnimation;

/**
 * The broom's sweep: it swings 30 degrees to each side about the middle of its bottom edge and
 * back again, so each repeat sweeps the other way.
 */
public class BroomAnimation extends RotateAnimation {

	private BroomAnimation() {
		super(-30f, 30f, RELATIVE_TO_SELF, 0.5f, RELATIVE_TO_SELF, 1.0f);
		setRepeatMode(REVERSE);
	}

	public static BroomAnimation create() {
		return new BroomAnimation();
	}
}
