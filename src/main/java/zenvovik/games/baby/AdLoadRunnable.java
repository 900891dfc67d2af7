/*
 * Replaces the activity's interstitialAd with a new one built from the activity. It hands the ad a
 * string and an object built by c. A listener is added only when showInterstitial is true.
 */
package zenvovik.games.baby;

import com.google.android.gms.ads.b_2;

final class AdLoadRunnable implements Runnable {
	final BabyActivity activity;
	private final boolean showInterstitial;

	AdLoadRunnable(BabyActivity activity, boolean showInterstitial) {
		this.activity = activity;
		this.showInterstitial = showInterstitial;
	}

	@Override
	public final void run() {
		this.activity.interstitialAd = new com.google.android.gms.ads.e(this.activity);
		this.activity.interstitialAd.a("YOUR_AD_UNIT_ID");
		final b_2 ar = new com.google.android.gms.ads.c().a();
		this.activity.interstitialAd.a(ar);

		// With the flag false, this load never reaches showInterstitialIfForeground.
		if (this.showInterstitial) {
			this.activity.interstitialAd.a(new InterstitialAdListener(this));
		}
	}
}
