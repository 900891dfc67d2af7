package zenvovik.games.baby;

import org.anddev.andengine.c.b.b_2;

final class JetpackEmitterUpdater
    implements b_2
{

    JetpackEmitterUpdater(BabyActivity babyactivity)
    {
        activity = babyactivity;
    }

    @Override
    public final void a(float f2)
    {
       // Each update moves jetpackEmitter to the player's f(), with g() shifted by 30.
       activity.jetpackEmitter.a(activity.player.f(), activity.player.g() + 30F);
    }

    @Override
    public final void p()
    {
    }

    final BabyActivity activity;
}
