package zenvovik.games.baby;

/**
 * Starts each jetpack particle with the player's velocity, turned from metres into pixels a second
 * and pointing back and down from Santa.
 */
final class ParticleInitializer implements org.anddev.andengine.d.b.b.b {
	final BabyActivity activity;

	ParticleInitializer(BabyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a(org.anddev.andengine.d.b.d particle) {
		// 32 pixels a metre, as restartLevel's /32 shows. Half the forward speed leaves the
		// particles behind, and they fall 120 pixels a second faster than Santa.
		particle.b(this.activity.playerBody.getLinearVelocity().x * 16.0f,
				this.activity.playerBody.getLinearVelocity().y * 32.0f + 120.0f);
	}
}
