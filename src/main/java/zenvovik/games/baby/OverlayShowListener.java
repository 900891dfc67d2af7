/*
 * On the final loop, builds a full-screen 800 by 480 rectangle, stores it in activity.ground and
 * attaches it through gameScene.t(). It then clears the busy flag.
 */
package zenvovik.games.baby;

import org.anddev.andengine.d.d.b.b.a;

final class OverlayShowListener implements org.anddev.andengine.d.a.h {
	final BabyActivity activity;
	private final a fadeSprite;

	OverlayShowListener(BabyActivity activity, a fadeSprite) {
		this.activity = activity;
		this.fadeSprite = fadeSprite;
	}

	@Override
	public final void a(final int pLoopCount, final int pLoopCountMax) {
		if (pLoopCount + 1 == pLoopCountMax) {
			this.activity.ground = new org.anddev.andengine.d.c.c(0.0f, 0.0f, 800.0f, 480.0f);
			this.activity.ground.a(0.0f, 0.0f, 0.0f);
			this.activity.ground.d(0.6f);
			this.activity.gameScene.t().b(this.activity.ground);
			BabyActivity.clearBusy(this.activity);
			this.fadeSprite.d(1.0f);
			// -1 stays apart from the values 1 and 2 that the level start callbacks set.
			this.activity.menuClicks = -1;
		}
	}
}
