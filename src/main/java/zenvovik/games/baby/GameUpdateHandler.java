package zenvovik.games.baby;

import android.content.Context;
import android.content.SharedPreferences;

import org.anddev.andengine.c.b.b_2;
import org.anddev.andengine.d.c_2;

final class GameUpdateHandler implements b_2 {
	final BabyActivity activity;

	GameUpdateHandler(BabyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void p() {
	}

	@Override
	public final void a(final float pSecondsElapsed) {
		// updateCount counts update calls. When it passes 2, collisions are checked and it returns to
		// 0, so they are checked every third update.
		activity.updateCount++;
		// Follow player
		this.activity.cameraTarget.a(this.activity.player.f() + 200.0f, 0.0f);
		// Camera
		if (!this.activity.levelEnded && !this.activity.nearEndPoint
				&& Math.abs(this.activity.camera.k() - (this.activity.player.f() + 200.0f)) > 50.0f) {
			this.activity.camera.a(this.activity.cameraTarget);
			this.activity.camera.q();
		}
		// Move
		if (!this.activity.levelEnded && this.activity.gameStarted) {
			// Only the horizontal speed is forced to 8 each update. Vertical speed is kept from
			// the Box2D body.
			this.activity.playerBody.setLinearVelocity(8.0f, this.activity.playerBody.getLinearVelocity().y);
		}
		// End level
		if (this.activity.endPointX > 0 && this.activity.player.f() > this.activity.endPointX && !this.activity.levelEnded) {
			this.activity.levelEnded = true;
			this.activity.gravityEnabled = false;
			this.activity.jetpackSound.c();
			this.activity.hohohoSound.e();
			this.activity.saveLevelStars();
			this.activity.prefs = this.activity.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
			final SharedPreferences.Editor e = this.activity.prefs.edit();
			// Coins are added to the stored total and committed before the end scene appears, so
			// StoreScene.refreshCoins shows them.
			int numberOfCoins = this.activity.prefs.getInt("number_coins", 0);
			numberOfCoins += this.activity.coinsCollected;
			e.putInt("number_coins", numberOfCoins);
			e.commit();
			this.activity.gameScene.a(BabyActivity.createLevelClearedScene(this.activity, this.activity.starsCollected), false, true, true);
		}
		// Camera close to the end point: stop following
		if (!this.activity.levelEnded && (this.activity.camera.k() + 400.0f) > this.activity.endPointX) {
			this.activity.camera.a((c_2) null);
			this.activity.parallaxBackground.b(0.0f);
			BabyActivity.markNearEndPoint(this.activity);
		}

		// check collisions

		if (this.activity.updateCount > 2) {

			float playerX = this.activity.player.f() + (this.activity.player.B() / 2.0f);
			BabyActivity.checkCollisions(this.activity, playerX);

			this.activity.updateCount = 0;

		}

	}
}
