package zenvovik.games.baby;

final class SecondSceneCallback
    implements org.anddev.andengine.d.a.f
{

    SecondSceneCallback(SecondTransitionCallback secondtransitioncallback)
    {
        transitionCallback = secondtransitioncallback;
    }

    @Override
    public final void a(Object obj)
    {
    }

    @Override
    public final void b(Object obj)
    {
       transitionCallback.activity.impactSound.e();
       // Plays the impact sound. After 0.75, SecondSceneEndCallback reloads ads and may prompt.
       transitionCallback.activity.e().a(new org.anddev.andengine.c.b.c.b(0.75F, new SecondSceneEndCallback(this)));
    }

    final SecondTransitionCallback transitionCallback;
}
