package zenvovik.games.baby;

import org.anddev.andengine.d.d.b.b.a;
import org.anddev.andengine.d.d.b.b_2;

final class CollisionHandler
    implements b_2
{

    CollisionHandler(BabyActivity babyactivity)
    {
        activity = babyactivity;
    }

    @Override
    public final boolean a(org.anddev.andengine.d.d.b.a_2 scene, a item)
    {
        // Passes the item's a(), the scene and the item to onSettingsItemSelected. Always returns
        // false.
        activity.onSettingsItemSelected(item.a(), scene, item);
        return false;
    }

    final BabyActivity activity;
}
