// Engine stand-in: Engine. While started it ticks on the main looper at a fixed step: first the
// runnables handed to it, then its update handlers, then the scene, then the camera. Touches on the
// game's view become coordinates of the 800 x 480 camera.
package org.anddev.andengine.c;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.c.b.b_2;

public class a_2 implements Runnable {
	public static final long STEP_MILLIS = 20;
	private final org.anddev.andengine.c.a.a_2 camera;
	private final List<b_2> updateHandlers = new ArrayList<b_2>();
	private final List<Runnable> runnables = new ArrayList<Runnable>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final org.anddev.andengine.a.a.c musicManager = new org.anddev.andengine.a.a.c();
	private final org.anddev.andengine.a.b.c soundManager = new org.anddev.andengine.a.b.c();
	private final org.anddev.andengine.opengl.c.e textureManager = new org.anddev.andengine.opengl.c.e();
	private final org.anddev.andengine.opengl.b.c fontManager = new org.anddev.andengine.opengl.b.c();
	private org.anddev.andengine.d.d.b_2 scene;
	private boolean running;

	public a_2(final org.anddev.andengine.c.c.a_2 options) {
		this.camera = options.getCamera();
	}

	public org.anddev.andengine.c.a.a_2 getCamera() {
		return camera;
	}

	public void a(final b_2 updateHandler) {
		updateHandlers.add(updateHandler);
	}

	public void a(final org.anddev.andengine.d.d.b_2 scene) {
		this.scene = scene;
	}

	public org.anddev.andengine.d.d.b_2 c() {
		return scene;
	}

	/** Runs the runnable before the next update. */
	public void a(final Runnable runnable) {
		runnables.add(runnable);
	}

	public org.anddev.andengine.a.a.c f() {
		return musicManager;
	}

	public org.anddev.andengine.a.b.c getSoundManager() {
		return soundManager;
	}

	public org.anddev.andengine.opengl.c.e g() {
		return textureManager;
	}

	public org.anddev.andengine.opengl.b.c h() {
		return fontManager;
	}

	public void start() {
		if (!running) {
			running = true;
			handler.postDelayed(this, STEP_MILLIS);
		}
	}

	public void stop() {
		running = false;
		handler.removeCallbacks(this);
	}

	@Override
	public void run() {
		if (running) {
			onUpdate(STEP_MILLIS / 1000f);
			handler.postDelayed(this, STEP_MILLIS);
		}
	}

	public void onUpdate(final float seconds) {
		final List<Runnable> pending = new ArrayList<Runnable>(runnables);
		runnables.clear();
		for (final Runnable runnable : pending) {
			runnable.run();
		}
		for (final b_2 updateHandler : new ArrayList<b_2>(updateHandlers)) {
			updateHandler.a(seconds);
		}
		if (scene != null) {
			scene.update(seconds);
		}
		camera.update(seconds);
	}

	/** A touch at view coordinates on a view of the given size. */
	public boolean onTouch(final int action, final float viewX, final float viewY, final int viewWidth, final int viewHeight) {
		final float cameraX = viewX * org.anddev.andengine.c.a.a_2.WIDTH / viewWidth;
		final float cameraY = viewY * org.anddev.andengine.c.a.a_2.HEIGHT / viewHeight;
		return scene != null && scene.onTouch(action, cameraX, cameraY, camera.getMinX(), camera.getMinY());
	}
}
