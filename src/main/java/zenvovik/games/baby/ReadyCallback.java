/*
 * Timer callback that sets the activity's gravityEnabled flag when it fires, and nothing here
 * clears it again.
 */
package zenvovik.games.baby;

import org.anddev.andengine.c.b.c.a;

final class ReadyCallback
    implements a
{

    ReadyCallback(BabyActivity babyactivity)
    {
        activity = babyactivity;
    }

    @Override
    public final void a()
    {
        activity.gravityEnabled = true;
    }

    final BabyActivity activity;
}
