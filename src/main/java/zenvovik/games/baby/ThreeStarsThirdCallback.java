package zenvovik.games.baby;

final class ThreeStarsThirdCallback implements org.anddev.andengine.d.a.f {
	final ThreeStarsSecondCallback parent;

	ThreeStarsThirdCallback(ThreeStarsSecondCallback parent) {
		this.parent = parent;
	}

	@Override
	public final void b(Object pTag) {
		this.parent.owner.activity.impactSound.e();
		// The 0.75f value and ThreeStarsEndCallback are passed together. That callback reloads
		// the interstitial and may show the rate prompt.
		this.parent.owner.activity.e().a(new org.anddev.andengine.c.b.c.b(0.75f, new ThreeStarsEndCallback(this)));
	}

	@Override
	public final void a(Object pTag) {
	}
}
