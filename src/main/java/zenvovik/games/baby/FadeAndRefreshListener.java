package zenvovik.games.baby;

import org.anddev.andengine.d.d.b.b.a;

final class FadeAndRefreshListener implements org.anddev.andengine.d.a.h {
	final BabyActivity activity;
	private final a fadeSprite;

	FadeAndRefreshListener(BabyActivity activity, a fadeSprite) {
		this.activity = activity;
		this.fadeSprite = fadeSprite;
	}

	@Override
	public final void a(int pLoopCount, int pLoopCountMax) {
		// Earlier loops do nothing. Only the last one resets fadeSprite with 1.0f and clears the
		// busy flag.
		if (pLoopCount + 1 == pLoopCountMax) {
			this.fadeSprite.d(1.0f);
			BabyActivity.clearBusy(this.activity);
		}
	}
}
