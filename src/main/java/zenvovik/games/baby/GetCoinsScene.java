/*
 * Builds the coin shop screen once, in its constructor: a background, a panel, a coin icon with
 * the zero-padded total, a back sprite, a title and four pack sprites, three of them with discount
 * labels beside them. The total is read from shared preferences while the scene is built. Later,
 * refreshCoins reads the stored value again and passes the padded result to coinsText, so a new
 * value under "number_coins" appears without rebuilding the scene. Nothing is added to or removed
 * from the scene after construction.
 */
package zenvovik.games.baby;

import android.content.Context;
import android.content.SharedPreferences;

import org.anddev.andengine.opengl.b.a;
import org.anddev.andengine.opengl.c.c.b_2;

/**
 * Shop screen with the coin total and four packs. The total comes from the "MisPreferencias" file,
 * key "number_coins", which MainMenuScene and MyPowerUpsScene also read, so all three show one shared
 * count.
 */
public final class GetCoinsScene {
	
	org.anddev.andengine.c.a.a_2 camera;
	boolean dirty = false;
	int stage = 1;
	org.anddev.andengine.d.d.b.a_2 scene = null;
	int lastCoins = 0;
	/**
	 * Holds only the total read in the constructor; refreshCoins reads preferences directly and
	 * never updates this field.
	 */
	int coins = 0;
	a titleFont;
	a priceFont;
	SharedPreferences prefs;
	Context context;
	b_2 backTexture;
	b_2 bgTexture;
	b_2 coinTexture;
	b_2 pack1Texture;
	b_2 pack2Texture;
	b_2 pack3Texture;
	b_2 pack4Texture;
	
	/**
	 * Kept as a field, unlike the other children, because refreshCoins needs it after the
	 * constructor returns.
	 */
	org.anddev.andengine.d.g.a coinsText;
	
	public GetCoinsScene(org.anddev.andengine.c.a.a_2 cam, b_2 backt, 
			b_2 bg, b_2 coin,
			b_2 pack1t, b_2 pack2t, 
			b_2 pack3t, b_2 pack4t,a title, a price, Context ctx)
	{
		this.camera = cam;
		this.titleFont = title;
		this.context = ctx;
		this.backTexture = backt;
		this.bgTexture = bg;
		this.coinTexture = coin;
		this.priceFont=price;
		this.pack1Texture = pack1t;
		this.pack2Texture = pack2t;
		this.pack3Texture = pack3t;
		this.pack4Texture = pack4t;
		
		
		
		// A missing key reads as 0, which the coin text shows as "00000".
		this.prefs = context.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
		this.coins = prefs.getInt("number_coins", 0);
		
		this.scene = new org.anddev.andengine.d.d.b.a_2(this.camera);
		this.dirty=false;
		org.anddev.andengine.d.d.b.b.b bgSprite = new org.anddev.andengine.d.d.b.b.b(0, this.bgTexture);
		bgSprite.a(0,0);
		this.scene.a(bgSprite);
		
		// The last argument works out to 350 - 5 + 15 = 360. MyPowerUpsScene uses the same
		// expression.
		org.anddev.andengine.d.c.c panel = new org.anddev.andengine.d.c.c(50,50,700,350-5+15);
		panel.a(0.0f, 0.0f, 0.0f);
		panel.d(0.85f);
		this.scene.b(panel);
		
		this.scene.b(new org.anddev.andengine.d.f.d(665, 10, coinTexture));
		
		// Placed 40 past the icon's 665, and at 5 rather than the icon's 10; MainMenuScene and
		// MyPowerUpsScene keep the same 40 offset.
		this.coinsText = new org.anddev.andengine.d.g.a(665+40, 5, priceFont, formatCoins(coins));
		this.scene.b(this.coinsText);
		//   back button
		org.anddev.andengine.d.d.b.b.b backSprite = new org.anddev.andengine.d.d.b.b.b(999, this.backTexture);
		backSprite.a(5, 417);
		this.scene.a(backSprite);
		
		//   title text
		org.anddev.andengine.d.d.b.b.c titleText = new org.anddev.andengine.d.d.b.b.c(this.titleFont, "GET COINS");
		titleText.c(1.0f);
		// The first coordinate is 405 minus half of titleText.b(), so b() = 300 gives 255;
		// MyPowerUpsScene places its title by the same rule.
		titleText.a(400+5-titleText.b()/2, 50);
		this.scene.a(titleText);

		
		
		//   pack 1 

		org.anddev.andengine.d.d.b.b.b packSprite1 = new org.anddev.andengine.d.d.b.b.b(1, this.pack1Texture);
		// Packs get the numbers 1 to 4 and second coordinates 125, 195, 265 and 335, 70 apart;
		// each first coordinate is 400 minus half its own b(), so b() = 200 gives 300.
		packSprite1.a(400-packSprite1.b()/2, 125);
		this.scene.a(packSprite1);
		
		// pack 2 
		org.anddev.andengine.d.d.b.b.b packSprite2 = new org.anddev.andengine.d.d.b.b.b(2, this.pack2Texture);
		packSprite2.a(400-packSprite2.b()/2, 195);
		this.scene.a(packSprite2);
		
		// Only packs 2 to 4 get a label. Each label goes at 665 and at its pack's g() plus 10, so
		// it has to be built after that pack sprite.
		org.anddev.andengine.d.d.b.b.c discount1 = new org.anddev.andengine.d.d.b.b.c(priceFont, "-17%");
		discount1.a(0.96f, 0.79f, 0.21f);
		discount1.c(1.0f);
		discount1.a(665.0f, packSprite2.g() + 10.0f);
		this.scene.a(discount1);
		
		// pack 3 
		org.anddev.andengine.d.d.b.b.b packSprite3 = new org.anddev.andengine.d.d.b.b.b(3, this.pack3Texture);
		packSprite3.a(400-packSprite3.b()/2, 265);
		this.scene.a(packSprite3);
		
		org.anddev.andengine.d.d.b.b.c discount2 = new org.anddev.andengine.d.d.b.b.c(priceFont, "-25%");
		discount2.a(0.96f, 0.79f, 0.21f);
		discount2.c(1.0f);
		discount2.a(665.0f, packSprite3.g() + 10.0f);
		this.scene.a(discount2);
		
		// pack 4 
		org.anddev.andengine.d.d.b.b.b packSprite4 = new org.anddev.andengine.d.d.b.b.b(4, this.pack4Texture);
		packSprite4.a(400-packSprite4.b()/2, 335);
		this.scene.a(packSprite4);
		
		org.anddev.andengine.d.d.b.b.c discount3 = new org.anddev.andengine.d.d.b.b.c(priceFont, "-40%");
		discount3.a(0.96f, 0.79f, 0.21f);
		discount3.c(1.0f);
		discount3.a(665.0f, packSprite4.g() + 10.0f);
		this.scene.a(discount3);
		
		
		this.scene.b(false);

	}
	
	/**
	 * Left-pads with zeros to at least five characters: 42 becomes "00042", while 123456 keeps all
	 * six digits. MainMenuScene and MyPowerUpsScene hold identical copies, so a format change must
	 * be made in all three.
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
		// Reads the stored value on every call instead of using coins, so it shows whatever was
		// last saved under "number_coins".
		this.coinsText.a(formatCoins(this.prefs.getInt("number_coins", 0)));
	}
	
	
}
