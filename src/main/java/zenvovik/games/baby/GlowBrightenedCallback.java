/*
 * Callback whose b() calls pulseGlow again on the same sprite, reaching the activity through the
 * GlowDimmedCallback it was given, while its a() does nothing.
 */
package zenvovik.games.baby;

final class GlowBrightenedCallback
    implements org.anddev.andengine.d.a.f
{

    GlowBrightenedCallback(GlowDimmedCallback introtimercallback, org.anddev.andengine.d.f.d sprite)
    {
        timerCallback = introtimercallback;
        this.sprite = sprite;
    }

    @Override
    public final void a(Object obj)
    {
    }

    @Override
    public final void b(Object obj)
    {
        BabyActivity.pulseGlow(timerCallback.activity, sprite);
    }

    final GlowDimmedCallback timerCallback;
    private final org.anddev.andengine.d.f.d sprite;
}
