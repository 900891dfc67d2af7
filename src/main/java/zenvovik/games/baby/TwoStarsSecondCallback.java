/*
 * Listener whose b() plays the activity's impact sound, reached through the TwoStarsCallback it
 * holds, and then hands the activity's e() a 0.75 timer that runs TwoStarsEndCallback; its a() is
 * empty.
 */
package zenvovik.games.baby;

final class TwoStarsSecondCallback
    implements org.anddev.andengine.d.a.f
{

    TwoStarsSecondCallback(TwoStarsCallback secondtransitioncallback)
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
       // Plays the impact sound. After 0.75, TwoStarsEndCallback reloads ads and may prompt.
       transitionCallback.activity.e().a(new org.anddev.andengine.c.b.c.b(0.75F, new TwoStarsEndCallback(this)));
    }

    final TwoStarsCallback transitionCallback;
}
