/*
 * Builds the store screen once, in the constructor: a background, a dark panel, a coin counter,
 * buttons with distinct ids and six priced items. The coin total is read from the
 * "MisPreferencias" preferences under "number_coins". refreshCoins rereads the same key, so it
 * shows coins that GameUpdateHandler committed when a level ended. The finished screen is kept in
 * the scene field, and nothing else in the class replaces it.
 */
package zenvovik.games.baby;

import android.content.Context;
import android.content.SharedPreferences;

import org.anddev.andengine.opengl.c.c.b_2;

public final class StoreScene {
	/**
	 * Assigned as the constructor's last step, so callers get the built screen from here.
	 */
	org.anddev.andengine.d.d.b.a_2 scene = null;
	/**
	 * Kept as passed in. tier1 to tier6 belong to item ids 1 to 6.
	 */
	b_2 homeTexture, backgroundTexture, coinIconTexture, getCoinsTexture, tier1Texture, tier5Texture,
			tier6Texture, tier2Texture, tier4Texture, tier3Texture, chestTexture;
	org.anddev.andengine.opengl.b.a titleFont, labelFont;
	/**
	 * refreshCoins rewrites this object, so it must be the one added to the screen.
	 */
	org.anddev.andengine.d.g.a coinCounter;
	/**
	 * coins holds the total read at construction and does not follow later changes.
	 */
	int frameCount = 0, coins = 0, level = 1;
	boolean paused = false;
	/**
	 * Kept as passed in, and read only in the constructor.
	 */
	Boolean fromMenu;
	Context context;
	/**
	 * Opened in the constructor and reused by refreshCoins.
	 */
	SharedPreferences prefs;
	org.anddev.andengine.c.a.a_2 camera;

	/**
	 * Texture parameters come in the order tier1, tier5, tier6, tier2, tier4, tier3, so callers
	 * must match that order rather than tier number.
	 */
	public StoreScene(org.anddev.andengine.c.a.a_2 camera, final b_2 homeTexture, final b_2 backgroundTexture, final b_2 coinIconTexture, final b_2 getCoinsTexture,
			final b_2 tier1Texture, final b_2 tier5Texture, final b_2 tier6Texture, final b_2 tier2Texture, final b_2 tier4Texture,
			final b_2 tier3Texture, final b_2 chestTexture, final org.anddev.andengine.opengl.b.a titleFont, final org.anddev.andengine.opengl.b.a labelFont,
			final Boolean fromMenu, final Context context) {
		this.camera = camera;
		this.titleFont = titleFont;
		this.context = context;
		this.homeTexture = homeTexture;
		this.backgroundTexture = backgroundTexture;
		this.coinIconTexture = coinIconTexture;
		this.getCoinsTexture = getCoinsTexture;
		this.tier1Texture = tier1Texture;
		this.tier5Texture = tier5Texture;
		this.tier6Texture = tier6Texture;
		this.tier2Texture = tier2Texture;
		this.tier4Texture = tier4Texture;
		this.tier3Texture = tier3Texture;
		this.chestTexture = chestTexture;
		this.labelFont = labelFont;
		this.fromMenu = fromMenu;
		// Same file and key that GameUpdateHandler writes to when a level ends.
		this.prefs = this.context.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);

		// A missing key gives 0, which formatCoins shows as 00000.
		this.coins = this.prefs.getInt("number_coins", 0);

		// fromMenu is unboxed here, so it must not be null. Home gets 9, or 999 when fromMenu is true.
		int homeTier = (!this.fromMenu.booleanValue()) ? 9 : 999;

		final org.anddev.andengine.d.d.b.a_2 hud = new org.anddev.andengine.d.d.b.a_2(this.camera);

		this.paused = false;

		// The background gets id 0, below every button id.
		final org.anddev.andengine.d.d.b.b.b menuBackground = new org.anddev.andengine.d.d.b.b.b(0, backgroundTexture);
		menuBackground.a(0.0f, 0.0f);
		hud.a(menuBackground);

		// The panel spans x 50 to 750 and y 50 to 410 on the 800 by 480 screen.
		final org.anddev.andengine.d.c.c panelOverlay = new org.anddev.andengine.d.c.c(50, 50, 700, 360);
		panelOverlay.a(0.0f, 0.0f, 0.0f);
		panelOverlay.d(0.85f);
		hud.b(panelOverlay);

		// The coin icon sits at x 665, just left of the counter at 705.
		hud.b(new org.anddev.andengine.d.f.d(665, 10, coinIconTexture));

		final String numStr = formatCoins(coins);
		this.coinCounter = new org.anddev.andengine.d.g.a(705, 5, this.labelFont, numStr);
		hud.b(this.coinCounter);

		// The first numbers within this screen are all different: items 1 to 6, get coins 7, chest 8,
		// home 9 or 999.
		final org.anddev.andengine.d.d.b.b.b homeButton = new org.anddev.andengine.d.d.b.b.b(homeTier, homeTexture);
		// Home and chest share the bottom row at y 417, home at x 5 and chest at x 676.
		homeButton.a(5.0f, 417.0f);
		hud.a(homeButton);

		final org.anddev.andengine.d.d.b.b.b chestButton = new org.anddev.andengine.d.d.b.b.b(8, chestTexture);
		chestButton.a(676.0f, 417.0f);
		hud.a(chestButton);

		final org.anddev.andengine.d.d.b.b.b getCoinsButton = new org.anddev.andengine.d.d.b.b.b(7, getCoinsTexture);
		// x is 400 minus half of getCoinsButton.B(). With B() at 200, x is 300.
		getCoinsButton.a(400.0f - (getCoinsButton.B() / 2.0f), 370.0f);
		hud.a(getCoinsButton);

		final org.anddev.andengine.d.d.b.b.c storeTitle = new org.anddev.andengine.d.d.b.b.c(this.titleFont, "STORE");
		storeTitle.c(1.0f);
		// x is 405 minus half of storeTitle.b(). With b() at 150, x is 330.
		storeTitle.a(405.0f - (storeTitle.b() / 2.0f), 50.0f);
		hud.a(storeTitle);

		// Items form two columns, at x 75 and about 420, on three rows. Each coin icon sits 235
		// right of its item's x, and each label 30 further right and 5 higher.
		final org.anddev.andengine.d.d.b.b.b tier1Item = new org.anddev.andengine.d.d.b.b.b(1, tier1Texture);
		tier1Item.a(75.0f, 130.0f);
		hud.a(tier1Item);

		final org.anddev.andengine.d.f.d tier1CoinIcon = new org.anddev.andengine.d.f.d(310.0f, 170.0f, coinIconTexture);
		tier1CoinIcon.c(0.7f);
		hud.b(tier1CoinIcon);

		// Prices are fixed text for items 1 to 6: 150, 200, 300, 300, 500, 750. Changing a price
		// means editing these literals.
		final org.anddev.andengine.d.g.b tier1Label = new org.anddev.andengine.d.g.b(340.0f, 165.0f, this.labelFont, "150");
		tier1Label.c(0.8f);
		hud.b(tier1Label);

		final org.anddev.andengine.d.d.b.b.b tier2Item = new org.anddev.andengine.d.d.b.b.b(2, tier2Texture);
		tier2Item.a(425.0f, 130.0f);
		hud.a(tier2Item);

		final org.anddev.andengine.d.f.d tier2CoinIcon = new org.anddev.andengine.d.f.d(660.0f, 170.0f, coinIconTexture);
		tier2CoinIcon.c(0.7f);
		hud.b(tier2CoinIcon);

		final org.anddev.andengine.d.g.b tier2Label = new org.anddev.andengine.d.g.b(690.0f, 165.0f, this.labelFont, "200");
		tier2Label.c(0.8f);
		hud.b(tier2Label);

		final org.anddev.andengine.d.d.b.b.b tier3Item = new org.anddev.andengine.d.d.b.b.b(3, tier3Texture);
		tier3Item.a(75.0f, 200.0f);
		hud.a(tier3Item);

		final org.anddev.andengine.d.f.d tier3CoinIcon = new org.anddev.andengine.d.f.d(310.0f, 247.0f, coinIconTexture);
		tier3CoinIcon.c(0.7f);
		hud.b(tier3CoinIcon);

		final org.anddev.andengine.d.g.b tier3Label = new org.anddev.andengine.d.g.b(340.0f, 242.0f, this.labelFont, "300");
		tier3Label.c(0.8f);
		hud.b(tier3Label);

		final org.anddev.andengine.d.d.b.b.b tier4Item = new org.anddev.andengine.d.d.b.b.b(4, tier4Texture);
		tier4Item.a(420.0f, 200.0f);
		hud.a(tier4Item);

		final org.anddev.andengine.d.f.d tier4CoinIcon = new org.anddev.andengine.d.f.d(655.0f, 247.0f, coinIconTexture);
		tier4CoinIcon.c(0.7f);
		hud.b(tier4CoinIcon);

		final org.anddev.andengine.d.g.b tier4Label = new org.anddev.andengine.d.g.b(685.0f, 242.0f, this.labelFont, "300");
		tier4Label.c(0.8f);
		hud.b(tier4Label);

		final org.anddev.andengine.d.d.b.b.b tier5Item = new org.anddev.andengine.d.d.b.b.b(5, tier5Texture);
		tier5Item.a(75.0f, 282.0f);
		hud.a(tier5Item);

		final org.anddev.andengine.d.f.d tier5CoinIcon = new org.anddev.andengine.d.f.d(310.0f, 322.0f, coinIconTexture);
		tier5CoinIcon.c(0.7f);
		hud.b(tier5CoinIcon);

		final org.anddev.andengine.d.g.b tier5Label = new org.anddev.andengine.d.g.b(340.0f, 317.0f, this.labelFont, "500");
		tier5Label.c(0.8f);
		hud.b(tier5Label);

		final org.anddev.andengine.d.d.b.b.b tier6Item = new org.anddev.andengine.d.d.b.b.b(6, tier6Texture);
		// Item 6 sits at y 275, while its icon and label share item 5's rows, 322 and 317.
		tier6Item.a(420.0f, 275.0f);
		hud.a(tier6Item);

		final org.anddev.andengine.d.f.d tier6CoinIcon = new org.anddev.andengine.d.f.d(655.0f, 322.0f, coinIconTexture);
		tier6CoinIcon.c(0.7f);
		hud.b(tier6CoinIcon);

		final org.anddev.andengine.d.g.b tier6Label = new org.anddev.andengine.d.g.b(685.0f, 317.0f, this.labelFont, "750");
		tier6Label.c(0.8f);
		hud.b(tier6Label);

		hud.b(false);
		// Because this is assigned last, scene is set only once every element is in place.
		this.scene = hud;
	}

	public final void refreshCoins() {
		// Reads the stored total again instead of the coins field. For example, 120 stored shows
		// as 00120.
		this.coinCounter.a(formatCoins(this.prefs.getInt("number_coins", 0)));
	}

	// Left-pads the coin count with zeros to five digits
	private static String formatCoins(int c) {
		String t = String.valueOf(c);

		// Strings of five or more characters pass unchanged: 123456 stays 123456. A negative value
		// pads its whole string, so -5 becomes 000-5.
		while (t.length() < 5) {
			t = "0" + t;
		}

		return t;
	}
}
