package zenvovik.games.baby;

final class ExitGameListener implements org.anddev.andengine.d.a.h {
	final BabyActivity activity;

	ExitGameListener(BabyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a(int pLoopCount, int pLoopCountMax) {
		if (pLoopCount + 1 == pLoopCountMax) {
			// finish() returns immediately, so clearBusy still runs on the final loop.
			this.activity.finish();
			BabyActivity.clearBusy(this.activity);
		}
	}
}
