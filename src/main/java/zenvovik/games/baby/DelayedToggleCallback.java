package zenvovik.games.baby;

final class DelayedToggleCallback
    implements org.anddev.andengine.d.a.f
{

    DelayedToggleCallback(BabyActivity babyactivity, Boolean boolean1, Boolean boolean2)
    {
        activity = babyactivity;
        firstFlag = boolean1;
        secondFlag = boolean2;
    }

    @Override
    public final void a(Object obj)
    {
    }

    @Override
    public final void b(Object obj)
    {
        // Forwards both flags unchanged, in constructor order, when b fires.
        BabyActivity.restartLevel(activity, firstFlag, secondFlag);
    }

    final BabyActivity activity;
    private final Boolean firstFlag;
    private final Boolean secondFlag;
}
