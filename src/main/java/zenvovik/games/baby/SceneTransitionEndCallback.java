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
       // dismiss runs before reset. Both act on the activity reached through FadeInCallback.
       fadeInCallback.activity.dismiss();
       fadeInCallback.activity.reset();
    }

    final FadeInCallback fadeInCallback;
}
