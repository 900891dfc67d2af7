/*
 * Test driver that builds BabyActivity through Robolectric, advances time by idling the main
 * looper and sends touches to the game's RenderSurfaceView. Menu taps go through item(), which
 * searches the menu that top() reaches. touch() maps 800 by 480 camera coordinates to view pixels.
 * Tests keep the set-up controller to pause and resume, and field() reads private members.
 */
package zenvovik.games.baby;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;

import org.anddev.andengine.d.d.b.a_2;
import org.anddev.andengine.d.e.c;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Plays the game as a player does: starts BabyActivity, lets the engine tick and touches its view. */
final class Game {
	final ActivityController<BabyActivity> controller;
	final BabyActivity activity;

	/**
	 * setup() takes the activity through its lifecycle up to visible before anything else is
	 * called.
	 */
	Game(ActivityController<BabyActivity> controller) {
		this.controller = controller.setup();
		this.activity = this.controller.get();
	}

	static Game start() {
		return new Game(Robolectric.buildActivity(BabyActivity.class));
	}

	/**
	 * Runs every main-looper task due within the rounded span: 0.02 gives 20 ms and 0.1f gives 100
	 * ms.
	 */
	void tick(float seconds) {
		ShadowLooper.idleMainLooper(Math.round(seconds * 1000), java.util.concurrent.TimeUnit.MILLISECONDS);
	}

	/** The innermost scene: the menu on top, or the game scene when none is. */
	org.anddev.andengine.d.d.b_2 top() {
		// Follows t() from the engine's current scene until it returns null and returns the last
		// scene reached.
		org.anddev.andengine.d.d.b_2 scene = activity.e().c();
		while (scene.t() != null) {
			scene = scene.t();
		}
		return scene;
	}

	/**
	 * Throws ClassCastException when the scene on top is not an a_2.
	 */
	a_2 menu() {
		return (a_2) top();
	}

	/**
	 * Linear search in item order: a repeated id gives the first match, and a missing id fails the
	 * test.
	 */
	c item(int id) {
		for (org.anddev.andengine.d.d.b.b.a item : menu().getItems()) {
			if (item.a() == id) {
				return (c) item;
			}
		}
		throw new AssertionError("no menu item " + id);
	}

	void tapItem(int id) {
		c item = item(id);
		tap(item.f() + item.b() / 2, item.g() + item.getHeight() / 2);
	}

	/** Touches the game's view at camera coordinates (0..800 x 0..480). */
	void touch(int action, float x, float y) {
		View view = find(activity.getWindow().getDecorView());
		long now = SystemClock.uptimeMillis();
		// The scale is the view's size over 800 by 480, so on a 1600-pixel-wide view, x 400
		// becomes pixel 800.
		MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 800f, y * view.getHeight() / 480f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/**
	 * The 20 ms idle after DOWN and UP lets the engine handle the touch before the caller checks
	 * anything.
	 */
	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		tick(0.02f);
	}

	/**
	 * Depth-first search that returns the first RenderSurfaceView found, or null when the tree has
	 * none.
	 */
	private static View find(View view) {
		if (view instanceof RenderSurfaceView) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	static <T> T field(Object owner, String name) {
		try {
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
