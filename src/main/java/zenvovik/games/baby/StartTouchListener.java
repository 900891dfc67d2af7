/*
 * Any scene touch sets gameStarted, letting GameUpdateHandler push the player forward. It then
 * calls gameScene.u() and returns false.
 */
package zenvovik.games.baby;

final class StartTouchListener implements org.anddev.andengine.d.d.d {
	final BabyActivity activity;

	StartTouchListener(BabyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean a_(org.anddev.andengine.f.a.a_2 pSceneTouchEvent) {
		this.activity.gameStarted = true;
		activity.gameScene.u();
		return false;
	}
}
