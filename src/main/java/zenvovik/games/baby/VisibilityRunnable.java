package zenvovik.games.baby;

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
        // 0 is View.VISIBLE and 8 is View.GONE. The view shows only when requested and allowed,
        // and a null view is skipped.
        if(activity.adView != null)
            if(visible.booleanValue() && activity.showAds)
                activity.adView.setVisibility(0);
            else
                activity.adView.setVisibility(8);
    }

    final BabyActivity activity;
    private final Boolean visible;
}
