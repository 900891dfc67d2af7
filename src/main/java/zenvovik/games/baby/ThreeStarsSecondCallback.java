package zenvovik.games.baby;

/**
 * Modifier listener that plays the impact sound, lights the third star
 * and chains {@link ThreeStarsThirdCallback}.
 */
final class ThreeStarsSecondCallback implements org.anddev.andengine.d.a.f {
	private final org.anddev.andengine.d.d.b.b.b secondStar, thirdStar;
	private final org.anddev.andengine.d.d.b.a_2 scene;
	private final float red, green, blue;
	final ThreeStarsCallback owner;

	ThreeStarsSecondCallback(ThreeStarsCallback owner, org.anddev.andengine.d.d.b.b.b secondStar, org.anddev.andengine.d.d.b.b.b thirdStar,
			org.anddev.andengine.d.d.b.a_2 scene, float red, float green, float blue) {
		this.owner = owner;
		this.secondStar = secondStar;
		this.thirdStar = thirdStar;
		this.scene = scene;
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	@Override
	public final void b(Object pTag) {
		// Each link of this chain plays the impact sound once, so two sounds play before the level
		// cleared chain ends.
		this.owner.activity.impactSound.e();
		this.secondStar.a(1);
		this.thirdStar.a(5);
		this.scene.l();
		this.thirdStar.a(red, green, blue);
		// Attaching ThreeStarsThirdCallback here continues the chain. Without it the chain stops
		// here.
		this.thirdStar.a(new org.anddev.andengine.d.a.i(new ThreeStarsThirdCallback(this)));
	}

	@Override
	public final void a(Object pTag) {
	}
}
