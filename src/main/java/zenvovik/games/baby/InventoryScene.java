/*
 * Builds a power-up inventory scene entirely in the constructor and leaves it in the scene field
 * for the caller to read. It opens the SharedPreferences file "MisPreferencias" and reads the coin
 * total and six per-item counts. It then adds these to a new a_2 built from the camera: a
 * background, a box, the coin icon with a zero-padded total, a title, two buttons and, for each
 * item, an icon, an "x" label and the count. Icons whose stored count is 0 then get their i, j and
 * k values halved. Counts are read only once and nothing here rereads them.
 */
package zenvovik.games.baby;

public final class InventoryScene 
{
	org.anddev.andengine.d.d.b.a_2 scene;
	org.anddev.andengine.c.a.a_2 camera;
	org.anddev.andengine.opengl.c.c.b_2 quitButtonTexture;
	org.anddev.andengine.opengl.c.c.b_2 storeButtonTexture;
	org.anddev.andengine.opengl.c.c.b_2 backgroundTexture;
	org.anddev.andengine.opengl.c.c.b_2 coinTexture;
	org.anddev.andengine.opengl.b.a titleFont;
	org.anddev.andengine.opengl.b.a font;
	org.anddev.andengine.opengl.c.c.b_2 coinMagnetTexture;
	org.anddev.andengine.opengl.c.c.b_2 starMagnetTexture;
	org.anddev.andengine.opengl.c.c.b_2 invincibilityTexture;
	org.anddev.andengine.opengl.c.c.b_2 shieldTexture;
	org.anddev.andengine.opengl.c.c.b_2 zeroGravityTexture;
	org.anddev.andengine.opengl.c.c.b_2 miniSantaTexture;
	android.content.Context context;
	android.content.SharedPreferences preferences;
	
	/**
	 * Left-pads the decimal form of num with '0' until it has at least five characters, e.g. 42
	 * gives "00042"; a value that already has five or more digits, such as 123456, comes back
	 * unchanged.
	 */
	private static String zeroPad(int num)
    {
    	String temp = String.valueOf(num);
    	
    	while (temp.length() < 5)
    		temp = "0" + temp;
    	
    	return temp;
    }
	
	int worldIndex;
	
	int coins;
	int pendingCount;
	boolean loaded;
	
	public InventoryScene(org.anddev.andengine.c.a.a_2 cam, org.anddev.andengine.opengl.c.c.b_2 quitButton, org.anddev.andengine.opengl.c.c.b_2 background, org.anddev.andengine.opengl.c.c.b_2 storeButton,
			org.anddev.andengine.opengl.c.c.b_2 coinMagnet, org.anddev.andengine.opengl.c.c.b_2 starMagnet, org.anddev.andengine.opengl.c.c.b_2 invincibility, org.anddev.andengine.opengl.c.c.b_2 shield,
			org.anddev.andengine.opengl.c.c.b_2 zeroGravity, org.anddev.andengine.opengl.c.c.b_2 miniSanta, org.anddev.andengine.opengl.c.c.b_2 coin, org.anddev.andengine.opengl.b.a font2, org.anddev.andengine.opengl.b.a font3,
			android.content.Context ctx)
	{
		// init
		loaded = false;
		worldIndex = 1;
		scene = null;
		pendingCount = 0;
		coins = 0;
		camera = cam;
		titleFont = font2;
		context = ctx;
		quitButtonTexture = quitButton;
		backgroundTexture = background;
		coinTexture = coin;
		font = font3;
		coinMagnetTexture = coinMagnet;
		starMagnetTexture = starMagnet;
		invincibilityTexture = invincibility;
		shieldTexture = shield;
		zeroGravityTexture = zeroGravity;
		miniSantaTexture = miniSanta;
		storeButtonTexture = storeButton;
		
		// MODE_PRIVATE keeps the file to this app. Every getInt below falls back to 0 when its key
		// was never written, so a fresh install shows 0 coins and 0 of each item.
		preferences = context.getSharedPreferences("MisPreferencias", android.content.Context.MODE_PRIVATE);
        
		// load data synchronously
		coins = preferences.getInt("number_coins", 0);
		
		// new scene
		org.anddev.andengine.d.d.b.a_2 levelScene = new org.anddev.andengine.d.d.b.a_2(camera);
		
		loaded = false;
					
		// background
		org.anddev.andengine.d.d.b.b.b lv_backg = new org.anddev.andengine.d.d.b.b.b(0, backgroundTexture);
		// The 0 passed to this b-type object is one of a set of distinct first arguments: 1 to 6
		// go to the items in the order coin magnet, shield, mini santa, zero gravity, star magnet,
		// invincibility, and 7 and 8 go to the two buttons.
		lv_backg.a(0, 0);
		levelScene.a(lv_backg); // done!
		
		// box
		org.anddev.andengine.d.c.c r = new org.anddev.andengine.d.c.c(50, 50, 700, 360);
		r.a(0, 0, 0);
		r.d(0.85f);
		// The box, the coin icon and the coin total are added through b(...), while the
		// background, buttons, title and item entries are added through a(...).
		levelScene.b(r);
	
		// coin
		levelScene.b(new org.anddev.andengine.d.f.d(665.0f, 10.0f, coinTexture));
	
		// coins
		int volume = coins;
		// The total is padded to five digits, e.g. 350 coins shows as "00350".
		String volumeText2 = zeroPad(volume);
		levelScene.b(new org.anddev.andengine.d.g.b(705.0f, 5.0f, font, volumeText2));
		
		// arrows
		org.anddev.andengine.d.d.b.b.b b3 = new org.anddev.andengine.d.d.b.b.b(7, quitButton);
		b3.a(286, 380-30);
		levelScene.a(b3);
		org.anddev.andengine.d.d.b.b.b b2 = new org.anddev.andengine.d.d.b.b.b(8, storeButtonTexture);
		b2.a(434, 380-30);
		b2.c(1.0f);
		levelScene.a(b2);
			
		// center text
		org.anddev.andengine.d.d.b.b.c t2 = new org.anddev.andengine.d.d.b.b.c(titleFont, "MY POWER UPS");
		t2.c(1.0f); // scale
	
		// center horizontally
		float left_t2 = 810/2 - t2.b()/2;
		t2.a(left_t2, 50);
		
		// add it
		levelScene.a(t2);
		
		// coin magnet
		org.anddev.andengine.d.d.b.b.b coinMagnetSprite = new org.anddev.andengine.d.d.b.b.b(1, coinMagnet);
		// Icon arguments follow a pattern: 60 or 405 first, and 130, 200 or 282/275 second. Each
		// "x" and count then takes 355/372 (after a 60 icon) or 700/717 (after a 405 icon), plus
		// an offset from the icon's g() value.
		coinMagnetSprite.a(60, 130);
		levelScene.a(coinMagnetSprite);
		org.anddev.andengine.d.d.b.b.c tx = new org.anddev.andengine.d.d.b.b.c(font, "x");
		tx.a(0.96f, 0.79f, 0.21f);
		tx.c(0.65f); // scale
		tx.a(355, coinMagnetSprite.g() + 20);
		levelScene.a(tx);
		// The count is the raw stored int as text with no padding, so 12 shows as "12".
		org.anddev.andengine.d.d.b.b.c t = new org.anddev.andengine.d.d.b.b.c(font, String.valueOf(preferences.getInt("num_coinmagnet", 0)));
		t.a(0.96f, 0.79f, 0.21f);
		t.c(1.0f); // scale
		t.a(355 + 17, coinMagnetSprite.g() + 17);
		levelScene.a(t);
		
		// shield
		org.anddev.andengine.d.d.b.b.b shieldSprite = new org.anddev.andengine.d.d.b.b.b(2, shield);
		shieldSprite.a(405, 130);
		levelScene.a(shieldSprite);
		tx = new org.anddev.andengine.d.d.b.b.c(font, "x");
		tx.a(0.96f, 0.79f, 0.21f);
		tx.c(0.65f); // scale
		tx.a(700, shieldSprite.g() + 20);
		levelScene.a(tx);	
		t = new org.anddev.andengine.d.d.b.b.c(font, String.valueOf(preferences.getInt("num_shield", 0)));
		t.a(0.96f, 0.79f, 0.21f);
		t.c(1.0f); // scale
		t.a(700 + 17, shieldSprite.g() + 17);
		levelScene.a(t);
		
		// mini santa
		org.anddev.andengine.d.d.b.b.b minisantaSprite = new org.anddev.andengine.d.d.b.b.b(3, miniSanta);
		minisantaSprite.a(60, 200);
		levelScene.a(minisantaSprite);
		tx = new org.anddev.andengine.d.d.b.b.c(font, "x");
		tx.a(0.96f, 0.79f, 0.21f);
		tx.c(0.65f); // scale
		tx.a(355, minisantaSprite.g() + 20);
		levelScene.a(tx);
		t = new org.anddev.andengine.d.d.b.b.c(font, String.valueOf(preferences.getInt("num_minisanta", 0)));
		t.a(0.96f, 0.79f, 0.21f);
		t.c(1.0f); // scale
		// This count's offset from g() is 22, and invincibility's below is 25, where the other
		// items use 17.
		t.a(355 + 17, minisantaSprite.g() + 22);
		levelScene.a(t);
			
		// zero gravity
		org.anddev.andengine.d.d.b.b.b zeroGravitySprite = new org.anddev.andengine.d.d.b.b.b(4, zeroGravity);
		zeroGravitySprite.a(405, 200);
		levelScene.a(zeroGravitySprite);
		tx = new org.anddev.andengine.d.d.b.b.c(font, "x");
		tx.a(0.96f, 0.79f, 0.21f);
		tx.c(0.65f); // scale
		tx.a(700, zeroGravitySprite.g() + 20);
		levelScene.a(tx);
		t = new org.anddev.andengine.d.d.b.b.c(font, String.valueOf(preferences.getInt("num_zerogravity", 0)));
		t.a(0.96f, 0.79f, 0.21f);
		t.c(1.0f); // scale
		t.a(700 + 17, zeroGravitySprite.g() + 17);
		levelScene.a(t);
		
		// star magnet
		org.anddev.andengine.d.d.b.b.b starMagnetSprite = new org.anddev.andengine.d.d.b.b.b(5, starMagnet);
		starMagnetSprite.a(60, 282);
		levelScene.a(starMagnetSprite);
		tx = new org.anddev.andengine.d.d.b.b.c(font, "x");
		tx.a(0.96f, 0.79f, 0.21f);
		tx.c(0.65f); // scale
		tx.a(355, starMagnetSprite.g() + 20);
		levelScene.a(tx);
		t = new org.anddev.andengine.d.d.b.b.c(font, String.valueOf(preferences.getInt("num_starmagnet", 0)));
		t.a(0.96f, 0.79f, 0.21f);
		t.c(1.0f); // scale
		t.a(355 + 17, starMagnetSprite.g() + 17);
		levelScene.a(t);
		
		// invincibility
		org.anddev.andengine.d.d.b.b.b invincibilitySprite = new org.anddev.andengine.d.d.b.b.b(6, invincibility);
		invincibilitySprite.a(405, 275);
		levelScene.a(invincibilitySprite);
		tx = new org.anddev.andengine.d.d.b.b.c(font, "x");
		tx.a(0.96f, 0.79f, 0.21f);
		tx.c(0.65f); // scale
		tx.a(700, invincibilitySprite.g() + 20);
		levelScene.a(tx);
		t = new org.anddev.andengine.d.d.b.b.c(font, String.valueOf(preferences.getInt("num_invincibility", 0)));
		t.a(0.96f, 0.79f, 0.21f);
		t.c(1.0f); // scale
		t.a(700 + 17, invincibilitySprite.g() + 25);
		levelScene.a(t);
		
		// dim the power ups the player has none of
		if (preferences.getInt("num_coinmagnet", 0) == 0)
			coinMagnetSprite.a(coinMagnetSprite.i()*0.5f, coinMagnetSprite.j()*0.5f, coinMagnetSprite.k()*0.5f);
		if (preferences.getInt("num_shield", 0) == 0)
			shieldSprite.a(shieldSprite.i()*0.5f, shieldSprite.j()*0.5f, shieldSprite.k()*0.5f);
		if (preferences.getInt("num_minisanta", 0) == 0)
			minisantaSprite.a(minisantaSprite.i()*0.5f, minisantaSprite.j()*0.5f, minisantaSprite.k()*0.5f);
		if (preferences.getInt("num_zerogravity", 0) == 0)
			zeroGravitySprite.a(zeroGravitySprite.i()*0.5f, zeroGravitySprite.j()*0.5f, zeroGravitySprite.k()*0.5f);
		if (preferences.getInt("num_starmagnet", 0) == 0)
			starMagnetSprite.a(starMagnetSprite.i()*0.5f, starMagnetSprite.j()*0.5f, starMagnetSprite.k()*0.5f);
		if (preferences.getInt("num_invincibility", 0) == 0)
			invincibilitySprite.a(invincibilitySprite.i()*0.5f, invincibilitySprite.j()*0.5f, invincibilitySprite.k()*0.5f);
			  
		// don't clear
		levelScene.b(false);
		
		// done!
		scene = levelScene;
	}
}
