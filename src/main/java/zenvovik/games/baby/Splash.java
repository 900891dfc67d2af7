/*
 * Splash activity that shows the splash layout in landscape and fades its image from transparent
 * to opaque over one second at constant speed. A SplashAnimationListener receives the animation's
 * events.
 */
package zenvovik.games.baby;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import zenvovik.games.santasmagical.R;

public class Splash extends Activity{
	
	
	ImageView splashImage;

	public void animate_selected(View v)
	{
		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setDuration(1000);
		animation.setInterpolator(new LinearInterpolator());

		SplashAnimationListener listener = new SplashAnimationListener(this,v);
		animation.setAnimationListener(listener);
		// setAnimation does not start the fade at once; with no start time set, it begins when the
		// view is next drawn.
		v.setAnimation(animation);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		splashImage = (ImageView)findViewById(R.id.splash_image);
		animate_selected(splashImage);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
}
