package zenvovik.games.baby;

final class SecondSceneEndCallback
    implements org.anddev.andengine.c.b.c.a
{

    SecondSceneEndCallback(SecondSceneCallback secondscenecallback)
    {
        sceneCallback = secondscenecallback;
    }

    @Override
    public final void a()
    {
       // dismiss runs before reset, through the chain of callbacks back to the activity.
       sceneCallback.transitionCallback.activity.dismiss();
       sceneCallback.transitionCallback.activity.reset();
    }

    final SecondSceneCallback sceneCallback;
}
