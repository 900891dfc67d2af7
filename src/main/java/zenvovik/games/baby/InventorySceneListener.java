/*
 * Menu click listener that passes the clicked item's a() to the activity's onPowerUpSelected and
 * always returns false.
 */
package zenvovik.games.baby;

import org.anddev.andengine.d.d.b.b.a;
import org.anddev.andengine.d.d.b.b_2;

final class InventorySceneListener
    implements b_2
{

    InventorySceneListener(BabyActivity babyactivity)
    {
        activity = babyactivity;
    }

    @Override
    public final boolean a(org.anddev.andengine.d.d.b.a_2 scene, a item)
    {
        activity.onPowerUpSelected(item.a());
        return false;
    }

    final BabyActivity activity;
}
