package zenvovik.games.baby;

import org.anddev.andengine.opengl.c.c.b_2;

/**
 * an updated sprite which that "chases" the player
 */
final class CoinSprite extends org.anddev.andengine.d.f.d {

	final BabyActivity activity;

	CoinSprite(BabyActivity activity, float pX, float pY, b_2 pVertexBufferObjectManager) {
		super(pX, pY, pVertexBufferObjectManager);
		this.activity = activity;
	}

	@Override
	protected final void e(float secondsElapsed) {

		super.e(secondsElapsed);

		// This works only while coinMagnetActive and within 150 on both axes. Steps are 4
		// leftward, 8 rightward and 4 vertically, per update regardless of secondsElapsed.
		if (this.activity.coinMagnetActive) {

			float playerX = this.activity.player.f();
			float playerY = this.activity.player.g();
			float ballX = f();
			float ballY = g();

			float xDistance = playerX - ballX;
			float YDistance = playerY - ballY;

			if (Math.abs(xDistance) < 150 && Math.abs(YDistance) < 150) {

				// When both x values are equal, neither branch runs and the ball does not move,
				// even vertically.
				if (playerX < ballX) {

					// player is to the left of the ball
					// attempts to move towards the player
					float xMove = 4;

					// The step is clamped to the remaining gap so the ball never passes the
					// player. For example, a gap of 3 moves exactly 3.
					if (ballX - playerX < xMove) {

						xMove = ballX - playerX;

					}

					float yMove = 4;

					if (Math.abs(YDistance) < 4) {

						yMove = Math.abs(YDistance);

					}

					// step towards the player's y
					if (playerY < ballY) {

						yMove = yMove * -1;

					}

					a(f() - xMove, g() + yMove);

				} else if (playerX > ballX) {

					float xMove = 8;

					if (playerX - ballX < xMove) {

						xMove = playerX - ballX;

					}

					float yMove = 4;

					if (Math.abs(YDistance) < 4) {

						yMove = Math.abs(YDistance);

					}

					// step towards the player's y
					if (playerY < ballY) {

						yMove = yMove * -1;

					}

					a(f() + xMove, g() + yMove);

				}

			}
		}
	}

}
