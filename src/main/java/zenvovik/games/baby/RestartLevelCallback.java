/*
 * Listener whose b call passes the stored activity and two Boolean flags to
 * BabyActivity.restartLevel, while a does nothing.
 */
package zenvovik.games.baby;

final class RestartLevelCallback
    implements org.anddev.andengine.d.a.f
{

    /**
     * The flags are kept as Boolean objects, so a null given here is stored as is and reaches
     * restartLevel unchanged.
     */
    RestartLevelCallback(BabyActivity babyactivity, Boolean toLevelSelect, Boolean nextLevel)
    {
        activity = babyactivity;
        this.toLevelSelect = toLevelSelect;
        this.nextLevel = nextLevel;
    }

    @Override
    public final void a(Object obj)
    {
    }

    @Override
    public final void b(Object obj)
    {
        // Forwards both flags unchanged, in constructor order, when b fires.
        BabyActivity.restartLevel(activity, toLevelSelect, nextLevel);
    }

    final BabyActivity activity;
    private final Boolean toLevelSelect;
    private final Boolean nextLevel;
}
