/*
 * On the last loop only, passes 1.0f to fadeSprite.d. It then adds an 800 by 480 rectangle to the
 * scene, carrying a modifier whose callback starts level one.
 */
package zenvovik.games.baby;

import org.anddev.andengine.d.d.b.b.a;

final class LevelOneSelectListener implements org.anddev.andengine.d.a.h {
	private final a fadeSprite;
	private final org.anddev.andengine.d.d.b.a_2 scene;
	final BabyActivity activity;

	LevelOneSelectListener(BabyActivity activity, a fadeSprite, org.anddev.andengine.d.d.b.a_2 scene) {
		this.activity = activity;
		this.fadeSprite = fadeSprite;
		this.scene = scene;
	}

	@Override
	public final void a(int pLoopCount, int pLoopCountMax) {
		// pLoopCount counts from zero, so with pLoopCountMax 3 this runs at count 2.
		if (pLoopCount + 1 == pLoopCountMax) {
			this.fadeSprite.d(1.0f);

			final org.anddev.andengine.d.e.c mask = new org.anddev.andengine.d.c.c(0, 0, 800, 480);
			mask.a(0.0f, 0.0f, 0.0f);
			mask.d(0.4f);
			// LevelOneStartCallback later clears levelEnded and sets menuClicks to 1.
			mask.a(new org.anddev.andengine.d.a.a(0.5f, 0.0f, 1.0f, new LevelOneStartCallback(this)));

			this.scene.b(mask);
		}
	}
}
