package zenvovik.games.baby;

/**
 * Modifier listener that plays the impact sound, switches the two menu items
 * and chains {@link DelayedShowCallback}.
 */
final class ShowLevelCallback implements org.anddev.andengine.d.a.f {
	private final org.anddev.andengine.d.d.b.b.b startTexture, fadeTexture;
	private final org.anddev.andengine.d.d.b.a_2 scene;
	private final float posX, posY, posZ;
	final SceneTransitionCallback owner;

	ShowLevelCallback(SceneTransitionCallback owner, org.anddev.andengine.d.d.b.b.b startTexture, org.anddev.andengine.d.d.b.b.b fadeTexture,
			org.anddev.andengine.d.d.b.a_2 scene, float posX, float posY, float posZ) {
		this.owner = owner;
		this.startTexture = startTexture;
		this.fadeTexture = fadeTexture;
		this.scene = scene;
		this.posX = posX;
		this.posY = posY;
		this.posZ = posZ;
	}

	@Override
	public final void b(Object pTag) {
		// Each link of this chain plays the impact sound once, so two sounds play before the level
		// cleared chain ends.
		this.owner.activity.impactSound.e();
		this.startTexture.a(1);
		this.fadeTexture.a(5);
		this.scene.l();
		this.fadeTexture.a(posX, posY, posZ);
		// Attaching DelayedShowCallback here continues the chain. Without it the chain stops
		// here.
		this.fadeTexture.a(new org.anddev.andengine.d.a.i(new DelayedShowCallback(this)));
	}

	@Override
	public final void a(Object pTag) {
	}
}
