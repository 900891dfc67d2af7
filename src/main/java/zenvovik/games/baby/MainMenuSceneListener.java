package zenvovik.games.baby;

import org.anddev.andengine.d.d.b.b.a;
import org.anddev.andengine.d.d.b.b_2;

final class MainMenuSceneListener
    implements b_2
{

    MainMenuSceneListener(BabyActivity babyactivity)
    {
        activity = babyactivity;
    }

    @Override
    public final boolean a(org.anddev.andengine.d.d.b.a_2 scene, a item)
    {
        // Passes the item's a(), the scene and the item to onMainMenuItemSelected. Always returns
        // false.
        activity.onMainMenuItemSelected(item.a(), scene, item);
        return false;
    }

    final BabyActivity activity;
}
