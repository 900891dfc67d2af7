package zenvovik.games.baby;

final class StartGameListener implements org.anddev.andengine.d.a.h {
	final BabyActivity activity;

	StartGameListener(BabyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a(int pLoopCount, int pLoopCountMax) {
		// On the final loop only, canDie is set before disableShield, so the shield ends with death
		// already enabled.
		if (pLoopCount + 1 == pLoopCountMax) {
			this.activity.player.d(1.0f);
			this.activity.canDie = true;
			BabyActivity.disableShield(this.activity);
		}
	}
}
