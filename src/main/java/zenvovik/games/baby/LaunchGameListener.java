/*
 * Listens to the splash fade-out animation; once it ends, it sets the splash image alpha to 0,
 * starts BabyActivity from the splash activity and finishes the splash, so back navigation doesn't
 * return to it. The other two callbacks do nothing.
 */
package zenvovik.games.baby;

import android.content.Intent;
import android.view.animation.Animation;

final class LaunchGameListener implements Animation.AnimationListener 
{
	final SplashAnimationListener splashListener;
	
	LaunchGameListener(SplashAnimationListener bamos)
	{
		splashListener = bamos;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) 
	{
		// Start the next activity
		splashListener.splash.splashImage.setAlpha(0);
		Intent mainActivity = new Intent(splashListener.splash, zenvovik.games.baby.BabyActivity.class);
		splashListener.splash.startActivity(mainActivity);
		splashListener.splash.finish();
	}

	@Override
	public void onAnimationRepeat(Animation animation) 
	{
	}

	@Override
	public void onAnimationStart(Animation animation) 
	{
	}
}
