package zenvovik.games.baby;

final class SceneTransitionEndCallback
    implements org.anddev.andengine.c.b.c.a
{

    SceneTransitionEndCallback(FadeInCallback fadeincallback)
    {
        fadeInCallback = fadeincallback;
    }

    @Override
    public final void a()
    {
       // The interstitial reloads before the prompt check, on the activity from FadeInCallback.
       BabyActivity.reloadInterstitial(fadeInCallback.activity);
       BabyActivity.showPromptOnce(fadeInCallback.activity);
    }

    final FadeInCallback fadeInCallback;
}
