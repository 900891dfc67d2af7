package zenvovik.games.baby;

final class LevelOneStartCallback implements org.anddev.andengine.d.a.f {
	final LevelOneSelectListener parent;

	LevelOneStartCallback(LevelOneSelectListener parent) {
		this.parent = parent;
	}

	@Override
	public final void b(Object pTag) {
		this.parent.activity.gameScene.u();
		// levelEnded and menuClicks are set before startStarTimer and clearBusy run. The
		// level two path differs only in menuClicks 2.
		this.parent.activity.levelEnded = false;
		this.parent.activity.menuClicks = 1;
		BabyActivity.startStarTimer(this.parent.activity);
		BabyActivity.clearBusy(this.parent.activity);
	}

	@Override
	public final void a(Object pTag) {
	}
}
