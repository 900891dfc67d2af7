/*
 * Wraps a call that passes the stored layer to the scene's c method, so the step can be queued as
 * a Runnable and run later.
 */
package zenvovik.games.baby;

import org.anddev.andengine.d.d.b_2;

final class DetachShapeRunnable implements Runnable {
	final BabyActivity activity;
	private final b_2 sceneRef;
	private final org.anddev.andengine.d.e.c layer;

	DetachShapeRunnable(BabyActivity activity, b_2 scene, org.anddev.andengine.d.e.c layer) {
		this.activity = activity;
		this.sceneRef = scene;
		this.layer = layer;
	}

	@Override
	public final void run() {
		this.sceneRef.c(this.layer);
	}
}
