/*
 * Wraps a call that passes the stored sprite to the scene's c method, so the step can be queued as
 * a Runnable and run later on.
 */
package zenvovik.games.baby;

import org.anddev.andengine.d.d.b_2;

final class DetachSpriteRunnable implements Runnable {
	final BabyActivity activity;
	private final b_2 sceneRef;
	private final org.anddev.andengine.d.f.d sprite;

	DetachSpriteRunnable(BabyActivity activity, b_2 scene, org.anddev.andengine.d.f.d sprite) {
		this.activity = activity;
		this.sceneRef = scene;
		this.sprite = sprite;
	}

	@Override
	public final void run() {
		this.sceneRef.c(this.sprite);
	}
}
