/*
 * Forwards callback a() to BabyActivity.showInterstitialIfForeground, reaching the activity
 * through the creating AdLoadRunnable.
 */
package zenvovik.games.baby;

final class InterstitialAdListener extends com.google.android.gms.ads.a_2 {
	final AdLoadRunnable parent;

	InterstitialAdListener(AdLoadRunnable parent) {
		this.parent = parent;
	}

	@Override
	public final void a() {
		BabyActivity.showInterstitialIfForeground(this.parent.activity);
	}
}
