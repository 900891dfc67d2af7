// Engine stand-in: TouchEvent, a touch in the coordinates of the scene it is given to.
package org.anddev.andengine.f.a;

import android.view.MotionEvent;

public final class a_2 {
	private final int action;
	private final float x, y;

	public a_2(final int action, final float x, final float y) {
		this.action = action;
		this.x = x;
		this.y = y;
	}

	public int d() {
		return action;
	}

	public float b() {
		return x;
	}

	public float c() {
		return y;
	}

	public boolean f() {
		return action == MotionEvent.ACTION_DOWN;
	}

	public boolean g() {
		return action == MotionEvent.ACTION_UP;
	}
}
