package zenvovik.games.baby;

import android.view.View;

final class VisibilityRunnable
    implements Runnable
{

    VisibilityRunnable(BabyActivity babyactivity, Boolean boolean1)
    {
        activity = babyactivity;
        visible = boolean1;
    }

    @Override
    public final void run()
    {
        // The view shows only when requested and allowed, and a null view is skipped.
        if(activity.adView != null)
            if(visible.booleanValue() && activity.showAds)
                activity.adView.setVisibility(View.VISIBLE);
            else
                activity.adView.setVisibility(View.GONE);
    }

    final BabyActivity activity;
    private final Boolean visible;
}
