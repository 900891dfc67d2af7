/*
 * Listener that, when b fires, plays the impact sound, changes the three menu items and the scene,
 * colours the selected item and attaches a new listener to it so the sequence goes on. Its a
 * method does nothing.
 */
package zenvovik.games.baby;

final class ThreeStarsCallback
    implements org.anddev.andengine.d.a.f
{

    ThreeStarsCallback(BabyActivity babyactivity, org.anddev.andengine.d.d.b.b.b b1, org.anddev.andengine.d.d.b.b.b b2, org.anddev.andengine.d.d.b.b.b b3, org.anddev.andengine.d.d.b.a_2 menuScene, float f1, float f2, float 
            float1)
    {
        activity = babyactivity;
        firstBackItem = b1;
        // selectedItem becomes the next step's secondStar and secondBackItem its thirdStar.
        // firstBackItem is not passed on, so later steps do not touch it.
        selectedItem = b2;
        secondBackItem = b3;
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
       // Counting this call, the chain with ThreeStarsSecondCallback and ThreeStarsThirdCallback
       // plays the impact sound three times in all.
       activity.impactSound.e();
        // The selected item gets 5 and both other items get 1 before the colour is applied.
        firstBackItem.a(1);
        selectedItem.a(5);
        secondBackItem.a(1);
        scene.l();
        selectedItem.a(red, green, blue);
        // The same items, scene and colour are handed on to ThreeStarsSecondCallback.
        selectedItem.a(new org.anddev.andengine.d.a.i(new ThreeStarsSecondCallback(this, selectedItem, secondBackItem, scene, red, green, blue)));
    }

    final BabyActivity activity;
    private final org.anddev.andengine.d.d.b.b.b firstBackItem;
    private final org.anddev.andengine.d.d.b.b.b selectedItem;
    private final org.anddev.andengine.d.d.b.b.b secondBackItem;
    private final org.anddev.andengine.d.d.b.a_2 scene;
    /**
     * These three values are used only for colouring, here and in the next step.
     */
    private final float red;
    private final float green;
    private final float blue;
}
