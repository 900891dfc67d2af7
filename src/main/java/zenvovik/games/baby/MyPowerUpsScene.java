/*
 * Builds, in its constructor, a screen listing six power-ups. Each power-up sprite has an "x"
 * label and a count read from its own preferences key, and sprites whose count is exactly 0 get
 * the three values from i(), j() and k() halved. The screen also shows the padded "number_coins"
 * total, a back sprite numbered 999 and a shop sprite numbered 7. All counts are read once and the
 * scene keeps no references to its labels, so changed counts appear only in a newly built scene.
 */
package zenvovik.games.baby;

import android.content.Context;
import android.content.SharedPreferences;

import org.anddev.andengine.opengl.b.a;
import org.anddev.andengine.opengl.c.c.b_2;

public final class MyPowerUpsScene {
	
	org.anddev.andengine.c.a.a_2 camera;
	boolean dirty = false;
	int stage = 1;
	org.anddev.andengine.d.d.b.a_2 scene = null;
	int lastCoins = 0;
	/**
	 * Holds only the total read at construction; nothing reads it after the coin text is built.
	 */
	int coins = 0;
	a titleFont;
	a priceFont;
	SharedPreferences prefs;
	Context context;
	b_2 backTexture;
	b_2 bgTexture;
	b_2 coinTexture;
	b_2 shopButtonTexture;
	b_2 magnetTexture;
	b_2 starMagnetTexture;
	b_2 invincibilityTexture;
	b_2 shieldTexture;
	b_2 zeroGravityTexture;
	b_2 miniSantaTexture;
	
	public MyPowerUpsScene(org.anddev.andengine.c.a.a_2 cam, b_2 backText, 
			b_2 bgText, b_2 shbuttext,
			b_2 magnetText, b_2 starMagnetText, 
			b_2 invincibilityText, b_2 shieldText, 
			b_2 zerogravityText, b_2 minisantaText,
			b_2 cointext, a fontTitle, a fontsmall, Context ctx)
	{
		this.camera = cam;
		this.titleFont = fontTitle;
		this.context = ctx;
		this.backTexture = backText;
		this.bgTexture = bgText;
		this.coinTexture = cointext;
		this.priceFont=fontsmall;
		this.magnetTexture = magnetText;
		this.starMagnetTexture = starMagnetText;
		this.invincibilityTexture = invincibilityText;
		this.shieldTexture = shieldText;
		this.zeroGravityTexture = zerogravityText;
		this.miniSantaTexture = minisantaText;
		this.shopButtonTexture = shbuttext;

		
		// All seven keys used by this scene come from this one file, and any missing key reads as
		// 0.
		this.prefs = context.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
		this.coins = prefs.getInt("number_coins", 0);
		
		this.scene = new org.anddev.andengine.d.d.b.a_2(this.camera);
		this.dirty=false;
		org.anddev.andengine.d.d.b.b.b bgSprite = new org.anddev.andengine.d.d.b.b.b(0, this.bgTexture);
		bgSprite.a(0,0);
		this.scene.a(bgSprite);
		
		org.anddev.andengine.d.c.c panel = new org.anddev.andengine.d.c.c(50,50,700,350-5+15);
		panel.a(0.0f, 0.0f, 0.0f);
		panel.d(0.85f);
		this.scene.b(panel);
		
		// The coin icon and total sit at the same 665, 10 and 705, 5 as in GetCoinsScene.
		this.scene.b(new org.anddev.andengine.d.f.d(665, 10, coinTexture));
		
		// No reference to this text is kept and there is no refreshCoins, so the total stays at
		// the value read here until a new MyPowerUpsScene is built.
		this.scene.b(new org.anddev.andengine.d.g.b(665+40, 5, priceFont, formatCoins(coins)));
		// back button
		org.anddev.andengine.d.d.b.b.b backSprite = new org.anddev.andengine.d.d.b.b.b(999, backTexture);
		backSprite.a(5, 417);
		this.scene.a(backSprite);
		
		// shop button
		org.anddev.andengine.d.d.b.b.b shopButtonSprite = new org.anddev.andengine.d.d.b.b.b(7, this.shopButtonTexture);
		shopButtonSprite.a(715, 417);
		shopButtonSprite.c(1.0f);
		// Shares 715, 417 with MainMenuScene's sound sprites, and 7 is a number no other sprite in
		// this scene uses.
		this.scene.a(shopButtonSprite);
		
		// title text
		org.anddev.andengine.d.d.b.b.c titleText = new org.anddev.andengine.d.d.b.b.c(this.titleFont, "MY POWER UPS");
		titleText.c(1.0f);
		// Same rule as GetCoinsScene's title: 405 minus half of titleText.b().
		titleText.a(400+5-titleText.b()/2, 50);
		this.scene.a(titleText);
		
		
		// magnet button
		org.anddev.andengine.d.d.b.b.b magnetSprite = new org.anddev.andengine.d.d.b.b.b(1, this.magnetTexture);
	
		// Left-column sprites sit at 60 (50+10) with second coordinates 130, 200 and 282;
		// right-column sprites sit at 405 (355+50) with 130, 200 and 275. The sprites are numbered
		// 1 to 6, alternating left and right.
		magnetSprite.a(50+10, 80+50);
		this.scene.a(magnetSprite);
		
		org.anddev.andengine.d.d.b.b.c textLevel = new org.anddev.andengine.d.d.b.b.c(priceFont, "x");
		// Every label here and GetCoinsScene's discount labels get the same three values (0.96, 0.79,
		// 0.21). Change them all together to keep them matching.
		textLevel.a(0.96f, 0.79f, 0.21f);
		// Each "x" label gets c(0.65), while the count beside it gets c(1.0).
		textLevel.c(0.65f);
		// Left-column "x" labels go at 355 and their counts 17 further, at 372; right-column
		// labels go at 700 and their counts at 717.
		textLevel.a(305+50, magnetSprite.g() + 20.0f);
		this.scene.a(textLevel);
		
		// The count is shown unpadded through String.valueOf, so 3 reads "3", unlike the
		// five-digit coin total.
		org.anddev.andengine.d.d.b.b.c textLevel2 = new org.anddev.andengine.d.d.b.b.c(priceFont, String.valueOf(this.prefs.getInt("num_coinmagnet", 0)));
		textLevel2.a(0.96f, 0.79f, 0.21f);
		textLevel2.c(1.0f);
		// Counts normally sit 17 past the sprite's g() and the "x" labels 20 past it.
		textLevel2.a(305+50+15+2, magnetSprite.g() + 17.0f);
		this.scene.a(textLevel2);
		
		
		// shield button
		org.anddev.andengine.d.d.b.b.b shieldSprite = new org.anddev.andengine.d.d.b.b.b(2, this.shieldTexture);
	
		shieldSprite.a(355+50, 130);
		this.scene.a(shieldSprite);
		
		org.anddev.andengine.d.d.b.b.c textUpg = new org.anddev.andengine.d.d.b.b.c(this.priceFont, "x");
	
		textUpg.a(0.96f, 0.79f, 0.21f);
		textUpg.c(0.65f);
		textUpg.a(650+50, (shieldSprite.g() + 20.0f));
		this.scene.a(textUpg);
		
		org.anddev.andengine.d.d.b.b.c textUpg2 = new org.anddev.andengine.d.d.b.b.c(this.priceFont, String.valueOf(this.prefs.getInt("num_shield", 0)));
		
		textUpg2.a(0.96f, 0.79f, 0.21f);
		textUpg2.c(1.0f);
		textUpg2.a(650+50+15+2, (shieldSprite.g() + 17.0f));
		this.scene.a(textUpg2);
		
		// minisanta button
		org.anddev.andengine.d.d.b.b.b minsantaSprite = new org.anddev.andengine.d.d.b.b.b(3, this.miniSantaTexture);
	
		minsantaSprite.a(50+10, 150+50);
		this.scene.a(minsantaSprite);
		
		org.anddev.andengine.d.d.b.b.c textLevel3 = new org.anddev.andengine.d.d.b.b.c(this.priceFont, "x");
		textLevel3.a(0.96f, 0.79f, 0.21f);
		textLevel3.c(0.65f);
		textLevel3.a(305+50, minsantaSprite.g() + 20.0f);
		this.scene.a(textLevel3);
		
		org.anddev.andengine.d.d.b.b.c textLevel4 = new org.anddev.andengine.d.d.b.b.c(this.priceFont, String.valueOf(this.prefs.getInt("num_minisanta", 0)));
		
		textLevel4.a(0.96f, 0.79f, 0.21f);
		textLevel4.c(1.0f);
		// The mini santa count is the one placed 22 past its sprite's g() instead of 17.
		textLevel4.a(305+50+15+2, minsantaSprite.g() + 22.0f);
		this.scene.a(textLevel4);
		
		// zerogravity button
		org.anddev.andengine.d.d.b.b.b zerogravitySprite = new org.anddev.andengine.d.d.b.b.b(4, this.zeroGravityTexture);

		zerogravitySprite.a(355+50, 200);
		this.scene.a(zerogravitySprite);
		
		org.anddev.andengine.d.d.b.b.c textUpg3 = new org.anddev.andengine.d.d.b.b.c(priceFont, "x");
	
		textUpg3.a(0.96f, 0.79f, 0.21f);
		textUpg3.c(0.65f);
		textUpg3.a(650+50, (zerogravitySprite.g() + 20.0f));
		this.scene.a(textUpg3);
		
		org.anddev.andengine.d.d.b.b.c textUpg4 = new org.anddev.andengine.d.d.b.b.c(this.priceFont, String.valueOf(this.prefs.getInt("num_zerogravity", 0)));

		textUpg4.a(0.96f, 0.79f, 0.21f);
		textUpg4.c(1.0f);
		textUpg4.a(650+50+15+2, (zerogravitySprite.g() + 17.0f));
		this.scene.a(textUpg4);
		
		// star magnet button
		org.anddev.andengine.d.d.b.b.b maggstarSprite = new org.anddev.andengine.d.d.b.b.b(5, this.starMagnetTexture);
	
		maggstarSprite.a(50+10, 222+60);
		this.scene.a(maggstarSprite);
		
		org.anddev.andengine.d.d.b.b.c textLevel6 = new org.anddev.andengine.d.d.b.b.c(priceFont, "x");
		textLevel6.a(0.96f, 0.79f, 0.21f);
		textLevel6.c(0.65f);
		textLevel6.a(305+50, maggstarSprite.g() + 20.0f);
		this.scene.a(textLevel6);
		
		org.anddev.andengine.d.d.b.b.c textLevel8 = new org.anddev.andengine.d.d.b.b.c(this.priceFont, String.valueOf(this.prefs.getInt("num_starmagnet", 0)));
		textLevel8.a(0.96f, 0.79f, 0.21f);
		textLevel8.c(1.0f);
		textLevel8.a(305+50+15+2, maggstarSprite.g() + 17.0f);
		this.scene.a(textLevel8);
		
		
		// invincibility button
		org.anddev.andengine.d.d.b.b.b invincibilitySprite = new org.anddev.andengine.d.d.b.b.b(6, this.invincibilityTexture);
	
		invincibilitySprite.a(355+50, 275);
		this.scene.a(invincibilitySprite);
		
		org.anddev.andengine.d.d.b.b.c textUpg9 = new org.anddev.andengine.d.d.b.b.c(priceFont, "x");
	
		textUpg9.a(0.96f, 0.79f, 0.21f);
		textUpg9.c(0.65f);
		textUpg9.a(650+50, (invincibilitySprite.g() + 20.0f));
		this.scene.a(textUpg9);
		
		org.anddev.andengine.d.d.b.b.c textUpg10 = new org.anddev.andengine.d.d.b.b.c(priceFont, String.valueOf(this.prefs.getInt("num_invincibility", 0)));
		
		textUpg10.a(0.96f, 0.79f, 0.21f);
		textUpg10.c(1.0f);
		// 17 + 8 puts the invincibility count 25 past its sprite's g(), further than any other
		// count.
		textUpg10.a(650+50+15+2, (invincibilitySprite.g() + 17.0f + 8));
		this.scene.a(textUpg10);
		
		// dim power ups the player has none of
		if(this.prefs.getInt("num_coinmagnet", 0) == 0){
			magnetSprite.a(magnetSprite.i()*0.5f, magnetSprite.j()*0.5f, magnetSprite.k()*0.5f);
		}
		if(this.prefs.getInt("num_shield", 0) == 0){
			shieldSprite.a(shieldSprite.i()*0.5f, shieldSprite.j()*0.5f, shieldSprite.k()*0.5f);
		}
		if(this.prefs.getInt("num_minisanta", 0) == 0){
			minsantaSprite.a(minsantaSprite.i()*0.5f, minsantaSprite.j()*0.5f, minsantaSprite.k()*0.5f);
		}
		if(this.prefs.getInt("num_zerogravity", 0) == 0){
			zerogravitySprite.a(zerogravitySprite.i()*0.5f, zerogravitySprite.j()*0.5f, zerogravitySprite.k()*0.5f);
		}
		if(this.prefs.getInt("num_starmagnet", 0) == 0){
			maggstarSprite.a(maggstarSprite.i()*0.5f, maggstarSprite.j()*0.5f, maggstarSprite.k()*0.5f);
		}
		if(this.prefs.getInt("num_invincibility", 0) == 0){
			invincibilitySprite.a(invincibilitySprite.i()*0.5f, invincibilitySprite.j()*0.5f, invincibilitySprite.k()*0.5f);
		}
				
		this.scene.b(false);

	}
	
	/**
	 * A third identical copy of the zero padding, so 0 becomes "00000"; its result feeds the d.g.b
	 * text built above.
	 */
	private static String formatCoins(int coins)
	{
		String c = String.valueOf(coins);
		while (c.length() < 5) {
			c = "0" + c;
		}
		return c;
	}
	
	
	
}
