/*
 * Listener for the two-item sequence: when b fires, it plays the impact sound, sets both items,
 * calls the scene's l(), colours selectedItem and attaches a listener built from
 * TwoStarsSecondCallback. Its a method does nothing.
 */
package zenvovik.games.baby;

final class TwoStarsCallback
    implements org.anddev.andengine.d.a.f
{

    TwoStarsCallback(BabyActivity babyactivity, org.anddev.andengine.d.d.b.b.b b1, org.anddev.andengine.d.d.b.b.b b2, org.anddev.andengine.d.d.b.a_2 menuScene, float f1, float f2, float 
            float1)
    {
        activity = babyactivity;
        backItem = b1;
        selectedItem = b2;
        scene = menuScene;
        red = f1;
        green = f2;
        blue = float1;
    }

    @Override
    public final void a(Object obj)
    {
    }

    @Override
    public final void b(Object obj)
    {
       activity.impactSound.e();
        // Like ThreeStarsCallback, but with one back item. The colour does not travel on to
        // TwoStarsSecondCallback.
        backItem.a(1);
        selectedItem.a(5);
        scene.l();
        selectedItem.a(red, green, blue);
        // TwoStarsSecondCallback gets only this callback, so it can reach the activity but not the
        // private items, scene or colour fields.
        selectedItem.a(new org.anddev.andengine.d.a.i(new TwoStarsSecondCallback(this)));
    }

    final BabyActivity activity;
    private final org.anddev.andengine.d.d.b.b.b backItem;
    private final org.anddev.andengine.d.d.b.b.b selectedItem;
    private final org.anddev.andengine.d.d.b.a_2 scene;
    /**
     * These three values are read only once, for selectedItem's colour in b.
     */
    private final float red;
    private final float green;
    private final float blue;
}
