/*
 * Gives the activity's adView layout parameters that wrap its content and pin it to the
 * bottom-right of its FrameLayout parent. If adView is null, nothing changes.
 */
package zenvovik.games.baby;

import android.view.Gravity;
import android.widget.FrameLayout;

final class AdLayoutRunnable implements Runnable {
	final BabyActivity activity;

	AdLayoutRunnable(BabyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		if (this.activity.adView != null) {
			final FrameLayout.LayoutParams ll = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
					Gravity.BOTTOM | Gravity.RIGHT);
			this.activity.adView.setLayoutParams(ll);
		}
	}
}
