package zenvovik.games.baby;

final class OneStarCallback
    implements org.anddev.andengine.d.a.f
{

    OneStarCallback(BabyActivity babyactivity)
    {
        activity = babyactivity;
    }

    @Override
    public final void a(Object obj)
    {
    }

    @Override
    public final void b(Object obj)
    {
       activity.impactSound.e();
       // The impact sound plays first. After 0.75, the interstitial reloads and the prompt may show.
       activity.e().a(new org.anddev.andengine.c.b.c.b(0.75F, new OneStarEndCallback(this)));
    }

    final BabyActivity activity;
}
