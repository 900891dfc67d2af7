/*
 * Builds the main menu in its constructor as two layers. The first is a background holder with
 * three parallax layers, a flyer, a title sprite, a coin icon and the padded coin total; the
 * second is a front scene with play, store, sound on and off, and quit sprites. A
 * SineMotionUpdater attached to the flyer moves it on each update using the period, amplitude and
 * speed fields, calls sound.e() on some passes, and writes new random values into those fields
 * each time the flyer wraps. The constructor ends by handing the front scene to the holder and
 * calling the camera. refreshCoins later re-reads the shared total.
 */
package zenvovik.games.baby;

import android.content.Context;
import android.content.SharedPreferences;

import org.anddev.andengine.d.c_2;
import org.anddev.andengine.d.d.b_2;
import org.anddev.andengine.opengl.b.a;

/**
 * Main menu with a flyer moving on a sine wave and the shared "number_coins" total from
 * "MisPreferencias".
 */
public final class MainMenuScene {
	
	final int columnCount = 2;
	final int rowCount = 6;
	final int spawnDelay = 45;
	final float scrollSpeed = 0.75f;
	org.anddev.andengine.c.a.a_2 camera;
	boolean spawned = false;
	/**
	 * SineMotionUpdater sets this after it calls sound.e() and clears it at each wrap, so that
	 * call happens at most once per pass.
	 */
	boolean triggered = false;
	int phase = 1;
	org.anddev.andengine.d.d.b.a_2 scene = null;
	b_2 backgroundScene = null;
	int frame = 0;
	/**
	 * Starts at 2 so the first pass through the 100 to 150 window calls sound.e(). That call
	 * resets the counter to 0 and each wrap adds 1, so it reaches 1 after one wrap (no call) and 2
	 * after the next; later calls therefore come on every second pass.
	 */
	int eventCounter = 2;
	int coins = 0;
	a font;
	SharedPreferences prefs;
	Context context;
	org.anddev.andengine.opengl.c.c.b_2 titleTexture;
	org.anddev.andengine.opengl.c.c.b_2 nearGroundTexture;
	org.anddev.andengine.opengl.c.c.b_2 middleGroundTexture;
	org.anddev.andengine.opengl.c.c.b_2 farGroundTexture;
	org.anddev.andengine.opengl.c.c.c flyerTexture;
	org.anddev.andengine.opengl.c.c.b_2 quitButtonTexture;
	org.anddev.andengine.opengl.c.c.b_2 storeButtonTexture;
	org.anddev.andengine.opengl.c.c.b_2 playButtonTexture;
	org.anddev.andengine.opengl.c.c.b_2 soundOnTexture;
	org.anddev.andengine.opengl.c.c.b_2 soundOffTexture;
	org.anddev.andengine.opengl.c.c.b_2 coinIconTexture;
	org.anddev.andengine.a.b.a sound;
	org.anddev.andengine.d.g.a coinsText;
	boolean reversed;
	/**
	 * These three values cover the first pass only; at each wrap SineMotionUpdater draws new ones
	 * from the same ranges. Period is 50 to 250, amplitude 50 to 150, and speed 2 to 4, which is
	 * added on every update call regardless of elapsed time.
	 */
	float period = (float)(Math.random()*200 + 50);
	float amplitude = (float)(Math.random()*100 + 50);
	float speed = (float)(Math.random()*2 + 2);
	org.anddev.andengine.d.f.a flyer;
	
	public MainMenuScene(org.anddev.andengine.c.a.a_2 cam, org.anddev.andengine.opengl.c.c.b_2 pTitleTexture, 
			org.anddev.andengine.opengl.c.c.b_2 pNearGroundTexture, org.anddev.andengine.opengl.c.c.b_2 pMiddleGroundTexture,
			org.anddev.andengine.opengl.c.c.b_2 pFarGroundTexture,org.anddev.andengine.opengl.c.c.c flyer, org.anddev.andengine.opengl.c.c.b_2 pQuitTexture, org.anddev.andengine.opengl.c.c.b_2 pStoreTexture, org.anddev.andengine.opengl.c.c.b_2 pPlayTexture,
			org.anddev.andengine.opengl.c.c.b_2 sndOnTexture,org.anddev.andengine.opengl.c.c.b_2 sndoffTexture,
			org.anddev.andengine.opengl.c.c.b_2 coiniconTexture, a font, Context ctx, org.anddev.andengine.a.b.a snd, boolean rev)
	{
		this.camera = cam;
		this.font = font;
		this.context = ctx;
		this.titleTexture = pTitleTexture;
		this.nearGroundTexture = pNearGroundTexture;
		this.middleGroundTexture = pMiddleGroundTexture;
		this.farGroundTexture = pFarGroundTexture;
		this.flyerTexture = flyer;
		this.quitButtonTexture = pQuitTexture;
		this.storeButtonTexture = pStoreTexture;
		this.playButtonTexture = pPlayTexture;
		this.sound = snd;
		this.soundOnTexture = sndOnTexture;
		this.soundOffTexture = sndoffTexture;
		this.coinIconTexture = coiniconTexture;
		this.reversed = rev;
		this.prefs = context.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
		// Read once here for the initial text; coins is not updated afterwards.
		this.coins = prefs.getInt("number_coins", 0);
	
		b_2 sceneBg = new b_2();
		{
			this.spawned = false;
			
			org.anddev.andengine.d.f.d scrollSprite;
			org.anddev.andengine.d.d.a.a autoParallaxBackground = new org.anddev.andengine.d.d.a.a();

			// The far and near layers start at 480 minus their texture's c(), and the middle layer
			// at a fixed 320; the three layers get 0, -10 and -20 in that order.
			scrollSprite = new org.anddev.andengine.d.f.d(0.0f, 480 - this.farGroundTexture.c(), this.farGroundTexture);
			autoParallaxBackground.a(new org.anddev.andengine.d.d.a.f(0.0f, scrollSprite));
			scrollSprite = new org.anddev.andengine.d.f.d(0.0f, 320 , this.middleGroundTexture);
			autoParallaxBackground.a(new org.anddev.andengine.d.d.a.f(-10.0f, scrollSprite));
			
			scrollSprite = new org.anddev.andengine.d.f.d(0.0f, 480 - this.nearGroundTexture.c(), this.nearGroundTexture);
			autoParallaxBackground.a(new org.anddev.andengine.d.d.a.f(-20.0f, scrollSprite));

			
			sceneBg.a(autoParallaxBackground);
			
			// add flyer here
			this.flyer = new org.anddev.andengine.d.f.a(-800.0f, 0.0f, this.flyerTexture);
			// The updater reads menuScene.flyer, so this.flyer must already be assigned, as on the
			// line above, before the updater runs.
			this.flyer.a(new SineMotionUpdater(this));
			sceneBg.b(this.flyer);
			
			org.anddev.andengine.d.f.d titleSprite = new org.anddev.andengine.d.f.d(-210, -190, this.titleTexture);
			// 999 is the same number GetCoinsScene and MyPowerUpsScene give their back sprites.
			titleSprite.a(Integer.valueOf(999));
			sceneBg.b(titleSprite);
			
			// Each position is GetCoinsScene's position for the same pair less 400 and 240:
			// 665-400 = 265 and 10-240 = -230. The text at 305, -235 keeps the 40 offset.
			sceneBg.b(new org.anddev.andengine.d.f.d(265, -230, this.coinIconTexture));
			this.coinsText = new org.anddev.andengine.d.g.a(265+40,-235 , this.font, formatCoins(this.coins));
			sceneBg.b(this.coinsText);
			
		}
		
		org.anddev.andengine.d.d.b.b.b nextSprite;
		org.anddev.andengine.d.d.b.b.b playSprite;
		scene = new org.anddev.andengine.d.d.b.a_2(this.camera);

		playSprite = new org.anddev.andengine.d.d.b.b.b(1, this.playButtonTexture);
	
		// Uses half of the texture's b() rather than the sprite's, so playButtonTexture.b() = 200
		// gives 300.
		playSprite.a(400-this.playButtonTexture.b()/2, 300);
		playSprite.c(1.0f);
		this.scene.a(playSprite);
		
		nextSprite = new org.anddev.andengine.d.d.b.b.b(2, this.storeButtonTexture);
		nextSprite.a(715, 355);
		nextSprite.c(1.0f);
		this.scene.a(nextSprite);
					
		// sound on button
		nextSprite = new org.anddev.andengine.d.d.b.b.b(4, this.soundOnTexture);
		nextSprite.a(715, 417);
		nextSprite.c(1.0f);
		
		// sound off button
		org.anddev.andengine.d.d.b.b.b nextSprite2 = new org.anddev.andengine.d.d.b.b.b(0, this.soundOffTexture);
		nextSprite2.a(715, 417);
		nextSprite2.c(1.0f);
		if(reversed){
			this.scene.a(nextSprite);
			this.scene.a(nextSprite2);
		}
		else{
			this.scene.a(nextSprite2);
			this.scene.a(nextSprite);
		}
		nextSprite = new org.anddev.andengine.d.d.b.b.b(3, this.quitButtonTexture);
		nextSprite.a(5, 417);
		nextSprite.c(1.0f);
		
		this.scene.a(nextSprite);
		
		
		// The front scene is finished before it is given to sceneBg, and backgroundScene is set
		// only after that.
		this.scene.b(false);
		sceneBg.a(scene);
		sceneBg.b(true);
		
		backgroundScene = sceneBg;
		
		// reset camera

		this.camera.a(
				(c_2) null);
		
		this.camera.q();
		this.camera.a(0,0);

	}

	/**
	 * Same zero padding as GetCoinsScene, so 7 becomes "00007".
	 */
	private static String formatCoins(int coins)
	{
		String c = String.valueOf(coins);
		while (c.length() < 5) {
			c = "0" + c;
		}
		return c;
	}
	
	public final void refreshCoins() {
		// Reads "number_coins" again on every call, so the text can change after construction
		// while coins keeps its first value.
		this.coinsText.a(formatCoins(this.prefs.getInt("number_coins", 0)));
	}
	
	
}
