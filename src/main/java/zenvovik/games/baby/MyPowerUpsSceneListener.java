package zenvovik.games.baby;

import org.anddev.andengine.d.d.b.b.a;
import org.anddev.andengine.d.d.b.b_2;

final class MyPowerUpsSceneListener
    implements b_2
{

    MyPowerUpsSceneListener(BabyActivity babyactivity)
    {
        activity = babyactivity;
    }

    @Override
    public final boolean a(org.anddev.andengine.d.d.b.a_2 scene, a item)
    {
        // Passes the chosen item's a() to onMyPowerUpsAction and always returns false.
        activity.onMyPowerUpsAction(item.a());
        return false;
    }

    final BabyActivity activity;
}
