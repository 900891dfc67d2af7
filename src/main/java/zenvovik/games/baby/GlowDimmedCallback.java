/*
 * Forms one half of a two-callback chain on one sprite: this class starts the next modifier on the
 * sprite, and GlowBrightenedCallback then passes that same sprite to BabyActivity.pulseGlow.
 */
package zenvovik.games.baby;

import org.anddev.andengine.d.a.a;

final class GlowDimmedCallback
    implements org.anddev.andengine.d.a.f
{

    GlowDimmedCallback(BabyActivity babyactivity, org.anddev.andengine.d.f.d sprite)
    {
        activity = babyactivity;
        this.sprite = sprite;
    }

    @Override
    public final void a(Object obj)
    {
    }

    @Override
    public final void b(Object obj)
    {
        // Attaches a new a(0.6, 0.5, 1.0) to the sprite. GlowBrightenedCallback runs when it completes.
        sprite.a(new a(0.6F, 0.5F, 1.0F, new GlowBrightenedCallback(this, sprite)));
    }

    /**
     * GlowBrightenedCallback reads this field through its timerCallback reference to reach
     * pulseGlow, so it must stay visible within the package.
     */
    final BabyActivity activity;
    private final org.anddev.andengine.d.f.d sprite;
}
