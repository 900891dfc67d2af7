package zenvovik.games.baby;

import android.content.Intent;
import android.net.Uri;

import org.anddev.andengine.d.d.b.b.a;

final class AppWallListener implements org.anddev.andengine.d.a.h {
	final BabyActivity activity;
	private final a fadeSprite;

	AppWallListener(BabyActivity activity, a fadeSprite) {
		this.activity = activity;
		this.fadeSprite = fadeSprite;
	}

	@Override
	public final void a(int pLoopCount, int pLoopCountMax) {
		// This acts only on the final loop. startActivity throws if no installed app handles
		// ACTION_VIEW for the address, and then clearBusy is not reached.
		if (pLoopCount + 1 == pLoopCountMax) {
			fadeSprite.d(1.0f);
			fadeSprite.d(1.0f);
			// Launch app wall
			final Intent call = new Intent(Intent.ACTION_VIEW);
			call.setData(Uri.parse("http://ad.leadboltads.net/show_app_wall?section_id=YOUR_SECTION_ID"));
			activity.startActivity(call);
			BabyActivity.clearBusy(activity);
		}
	}
}
