// Engine stand-in: the game's view. It renders nothing; its touches go to the engine.
package org.anddev.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class RenderSurfaceView extends View {
	private org.anddev.andengine.c.a_2 engine;

	public RenderSurfaceView(final Context context) {
		super(context);
	}

	public void a(final org.anddev.andengine.c.a_2 engine) {
		this.engine = engine;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		final int width = getWidth() > 0 ? getWidth() : 800;
		final int height = getHeight() > 0 ? getHeight() : 480;
		engine.onTouch(event.getActionMasked(), event.getX(), event.getY(), width, height);
		return true;
	}
}
