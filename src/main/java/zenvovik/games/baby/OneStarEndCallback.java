package zenvovik.games.baby;

final class OneStarEndCallback
    implements org.anddev.andengine.c.b.c.a
{

    OneStarEndCallback(OneStarCallback fadeincallback)
    {
        starCallback = fadeincallback;
    }

    @Override
    public final void a()
    {
       // The interstitial reloads before the prompt check, on the activity from OneStarCallback.
       BabyActivity.reloadInterstitial(starCallback.activity);
       BabyActivity.showPromptOnce(starCallback.activity);
    }

    final OneStarCallback starCallback;
}
