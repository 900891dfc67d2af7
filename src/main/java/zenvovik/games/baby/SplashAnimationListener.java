package zenvovik.games.baby;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

// clase listener
final class SplashAnimationListener implements Animation.AnimationListener 
{
	final Splash splash;
	private final View view;
	
	SplashAnimationListener(Splash bamos, View v)
	{
		splash = bamos;
		view = v;
	}
	
	/**
	 * Chains the fade-out: after a 750 ms pause the view fades from full to zero alpha over 1000
	 * ms, and LaunchGameListener starts the game when it ends.
	 */
	@Override
	public void onAnimationEnd(Animation animation) 
	{
		// ok, fade out next
    	Animation fadeOutAnimation = new AlphaAnimation(1, 0); // de un alpha de 1 (origin) a un alpha de 0 (destination)
    	fadeOutAnimation.setDuration(1000);
    	// Set Interpolator
    	fadeOutAnimation.setInterpolator(new LinearInterpolator());
    	// Set the delay of the animation
    	fadeOutAnimation.setStartOffset(750);
    	fadeOutAnimation.setAnimationListener(new LaunchGameListener(this));
    	view.setAnimation(fadeOutAnimation);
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
