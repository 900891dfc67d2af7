package zenvovik.games.baby;

final class LevelTwoStartCallback implements org.anddev.andengine.d.a.f {
	final LevelTwoSelectListener parent;

	LevelTwoStartCallback(LevelTwoSelectListener parent) {
		this.parent = parent;
	}

	@Override
	public final void b(Object pTag) {
		this.parent.activity.gameScene.u();
		// levelEnded and menuClicks are set before startStarTimer and clearBusy run. The
		// level one path differs only in menuClicks 1.
		this.parent.activity.levelEnded = false;
		this.parent.activity.menuClicks = 2;
		BabyActivity.startStarTimer(this.parent.activity);
		BabyActivity.clearBusy(this.parent.activity);
	}

	@Override
	public final void a(Object pTag) {
	}
}
