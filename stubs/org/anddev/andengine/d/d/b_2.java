// Engine stand-in: Scene, the root of what the engine updates. It may hold a child scene over it
// (a menu); with a modal-update child only the child is updated, and touches go to the child first.
package org.anddev.andengine.d.d;

import org.anddev.andengine.f.a.a_2;

public class b_2 extends org.anddev.andengine.d.e.c {
	private org.anddev.andengine.d.d.a.a background;
	private boolean backgroundEnabled = true;
	private b_2 childScene;
	private boolean childModalUpdate, childModalTouch;
	private d touchListener;
	/** A camera scene's coordinates are the camera's, 0..800 x 0..480, wherever the camera is. */
	protected boolean cameraScene;

	public b_2() {
		super(0, 0, 0, 0);
	}

	public void a(final org.anddev.andengine.d.d.a.a background) {
		this.background = background;
	}

	public void b(final boolean backgroundEnabled) {
		this.backgroundEnabled = backgroundEnabled;
	}

	public void a(final b_2 childScene) {
		a(childScene, false, false, false);
	}

	public void a(final b_2 childScene, final boolean modalDraw, final boolean modalUpdate, final boolean modalTouch) {
		this.childScene = childScene;
		this.childModalUpdate = modalUpdate;
		this.childModalTouch = modalTouch;
	}

	public b_2 t() {
		return childScene;
	}

	public boolean s() {
		return childScene != null;
	}

	public void u() {
		childScene = null;
	}

	public void a(final d touchListener) {
		this.touchListener = touchListener;
	}

	@Override
	protected void e(final float seconds) {
		final b_2 child = childScene;
		if (child != null && childModalUpdate) {
			child.update(seconds);
			return;
		}
		super.e(seconds);
		if (background != null) {
			background.update(seconds);
		}
		if (child != null) {
			child.update(seconds);
		}
	}

	/** A touch at camera coordinates; the camera's left and top edges turn them into this scene's. */
	public boolean onTouch(final int action, final float cameraX, final float cameraY, final float left, final float top) {
		final b_2 child = childScene;
		if (child != null) {
			if (child.onTouch(action, cameraX, cameraY, left, top)) {
				return true;
			}
			if (childModalTouch) {
				return false;
			}
		}
		final a_2 event = cameraScene ? new a_2(action, cameraX, cameraY) : new a_2(action, cameraX + left, cameraY + top);
		return onAreaTouched(event) || touchListener != null && touchListener.a_(event);
	}

	protected boolean onAreaTouched(final a_2 event) {
		return false;
	}
}
