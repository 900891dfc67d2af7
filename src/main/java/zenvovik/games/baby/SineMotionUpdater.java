package zenvovik.games.baby;

import org.anddev.andengine.c.b.b_2;

// Moves the flyer along a sine wave and restarts it with new random wave parameters once it leaves the screen.
final class SineMotionUpdater implements b_2 {
	final MainMenuScene menuScene;

	SineMotionUpdater(MainMenuScene menuScene) {
		this.menuScene = menuScene;
	}

	@Override
	public void a(float pSecondsElapsed) {
		float x,y;
		// x starts from the flyer's current f(). Every check below also reads f(), meaning the
		// value from before this call's a(x, y).
		x = menuScene.flyer.f();
		
		// On the wrap call, x jumps to -800 and speed is not added.
		if(menuScene.flyer.f() > 1000f){
			x=-800f;
			menuScene.period = (float)(Math.random()*200 + 50);
			menuScene.amplitude = (float)(Math.random()*100 + 50);
			menuScene.speed = (float)(Math.random()*2 + 2);
			menuScene.triggered=false;
			menuScene.eventCounter++;
		}
		else{
			x+= menuScene.speed;
		}
		
		// The window from 100 to 150 is 50 wide and speed stays under 4, so every pass lands
		// inside it. triggered limits the sound to once per pass. eventCounter goes 2 (play, set
		// to 0), then 1 after a wrap, then 2 after the next wrap (play), so the sound plays on
		// every second pass.
		if(menuScene.triggered==false && menuScene.flyer.f() > 100f && menuScene.flyer.f() < 150f && menuScene.eventCounter > 1){
			menuScene.sound.e();
			menuScene.triggered=true;
			menuScene.eventCounter=0;
		}
		// For example, amplitude 100, period 100 and x 157 give y ≈ 100 · sin(1.57) ≈ 100.
		y = (float)(menuScene.amplitude * Math.sin(x/menuScene.period));
		
		menuScene.flyer.a(x, y);
	}

	@Override
	public void p() {

	}
}
