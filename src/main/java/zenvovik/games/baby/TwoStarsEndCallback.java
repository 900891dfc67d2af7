package zenvovik.games.baby;

final class TwoStarsEndCallback
    implements org.anddev.andengine.c.b.c.a
{

    TwoStarsEndCallback(TwoStarsSecondCallback secondscenecallback)
    {
        sceneCallback = secondscenecallback;
    }

    @Override
    public final void a()
    {
       // The interstitial reloads before the prompt check, through the chain back to the activity.
       BabyActivity.reloadInterstitial(sceneCallback.transitionCallback.activity);
       BabyActivity.showPromptOnce(sceneCallback.transitionCallback.activity);
    }

    final TwoStarsSecondCallback sceneCallback;
}
