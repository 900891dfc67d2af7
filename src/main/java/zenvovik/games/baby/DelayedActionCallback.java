package zenvovik.games.baby;

import org.anddev.andengine.c.b.c.a;

final class DelayedActionCallback implements a {
	final DelayedShowCallback parent;

	DelayedActionCallback(DelayedShowCallback parent) {
		this.parent = parent;
	}

	@Override
	public final void a() {
		// The interstitial reloads before the prompt check; both calls use the same activity.
		BabyActivity.reloadInterstitial(this.parent.parent.owner.activity);
		BabyActivity.showPromptOnce(this.parent.parent.owner.activity);
	}
}
