package zenvovik.games.baby;

import org.anddev.andengine.c.b.c.a;

final class DelayedActionCallback implements a {
	final DelayedShowCallback parent;

	DelayedActionCallback(DelayedShowCallback parent) {
		this.parent = parent;
	}

	@Override
	public final void a() {
		// The UI is prepared before the scene, and both calls use the same activity.
		BabyActivity.prepareLevelUi(this.parent.parent.owner.activity);
		BabyActivity.prepareLevelScene(this.parent.parent.owner.activity);
	}
}
