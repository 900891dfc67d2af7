/*
 * Each tick calls starTimer.p() and lowers levelTimeLimit by 1000 through float math, so 5000
 * becomes 4000.
 */
package zenvovik.games.baby;

import org.anddev.andengine.c.b.c.a;

final class TimerTickCallback
    implements a
{

    TimerTickCallback(BabyActivity babyactivity)
    {
        activity = babyactivity;
    }

    @Override
    public final void a()
    {
       activity.starTimer.p();
       activity.levelTimeLimit = (long) (activity.levelTimeLimit - 1000.0F);
    }

    final BabyActivity activity;
}
