package zenvovik.games.baby;

import org.anddev.andengine.c.b.c.a;

final class ThreeStarsEndCallback implements a {
	final ThreeStarsThirdCallback parent;

	ThreeStarsEndCallback(ThreeStarsThirdCallback parent) {
		this.parent = parent;
	}

	@Override
	public final void a() {
		// The interstitial reloads before the prompt check; both calls use the same activity.
		BabyActivity.reloadInterstitial(this.parent.parent.owner.activity);
		BabyActivity.showPromptOnce(this.parent.parent.owner.activity);
	}
}
