/*
 * Robolectric tests of the power-ups screen before a level, the six power-ups in play, and the
 * STORE, MY POWER UPS and GET COINS menus. Stock lives in MisPreferencias under num_* keys and the
 * coin total under number_coins. Tests write these before the activity starts and read them
 * afterwards to see what a tap spent or added. levelTwoPowerUps reaches level 2's power-ups
 * screen. BillingHelper.markPaid picks which coin packs a GET COINS tap pays for.
 */
package zenvovik.games.baby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.d.e.c;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import zenvovik.games.baby.billing.BillingHelper;

/** Issue 5: power-ups before a level, STORE, MY POWER UPS, GET COINS and billing at start. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("MisPreferencias", 0);
	}

	private static int stock(String key) {
		return prefs().getInt(key, 0);
	}

	/** Main menu, then its STORE (item 2). */
	private static Game store() {
		Game game = Game.start();
		game.tick(1);
		game.tapItem(2);
		return game;
	}

	/** Unlocks level 2, then PLAY, world 1, level 2: the level's power-ups screen. */
	private static Game levelTwoPowerUps() {
		ContentValues available = new ContentValues();
		available.put("available", 1);
		new WorldDatabaseHelper(RuntimeEnvironment.getApplication(), "DBworld1").getWritableDatabase()
				.update("world1", available, "id = ?", new String[] {"2"});
		Game game = Game.start();
		game.tick(1);
		game.tapItem(1);
		game.tapItem(1);
		game.tapItem(2);
		return game;
	}

	/** Starts level 2 with one of the power-up item's stock: 1 coin magnet ... 6 invincibility. */
	private static Game runWith(String key, int item) {
		prefs().edit().putInt(key, 1).commit();
		Game game = levelTwoPowerUps();
		game.tapItem(item);
		return game;
	}

	/**
	 * Only the top scene's direct children of this text class are read, in child order.
	 */
	private static List<String> texts(Game game) {
		List<String> texts = new ArrayList<>();
		for (c child : game.top().getChildren()) {
			if (child instanceof org.anddev.andengine.d.g.b) {
				texts.add(((org.anddev.andengine.d.g.b) child).getText());
			}
		}
		return texts;
	}

	/**
	 * Presses without releasing, so the hold lasts until a later touch; y 100 is above the middle
	 * of the 480-high camera and 400 below it.
	 */
	private static void holdAt(Game game, float y) {
		game.touch(MotionEvent.ACTION_DOWN, 400, y);
	}

	@Test
	public void levelPowerUpIsTakenFromStockAndStartsTheRun() {
		prefs().edit().putInt("num_minisanta", 1).commit();
		Game game = levelTwoPowerUps();
		c powerUps = game.top();

		game.tapItem(1); // no coin magnet in stock
		assertSame(powerUps, game.top());
		assertFalse(game.activity.coinMagnetActive);

		// Item 3 spends the one mini-santa: stock drops to 0, player B() over b() becomes 0.6, and
		// the run starts at once and is still going 2 s later.
		game.tapItem(3);
		assertEquals(0, stock("num_minisanta"));
		assertEquals(0.6f, game.activity.player.B() / game.activity.player.b(), 0.001f);
		assertSame(game.activity.gameScene, game.top());
		game.tick(2);
		assertFalse(game.activity.levelEnded);
		assertTrue(game.activity.player.f() > 200);
	}

	@Test
	public void shieldAbsorbsOneHitThenEnds() {
		Game game = runWith("num_shield", 2);
		holdAt(game, 100); // up into the blocks
		game.tick(3);
		// After 3 s pressed into the blocks there is no death: canDie is false, the player is
		// translucent and the shield is still on; 2 s later the shield is off, one death is
		// counted and the failed menu shows.
		assertEquals(0, game.activity.totalDeaths);
		assertFalse(game.activity.canDie);
		assertTrue(game.activity.player.getAlpha() < 1);
		assertTrue(game.activity.shieldActive);

		game.tick(2);
		assertFalse(game.activity.shieldActive);
		assertEquals(1, game.activity.totalDeaths);
		assertTrue(texts(game).contains("LEVEL FAILED.."));
	}

	@Test
	public void invincibilityBlinksAndIgnoresObstacles() {
		Game game = runWith("num_invincibility", 6);
		holdAt(game, 100);
		game.tick(1);
		// Blinking shows as alpha below 1; 11 s later there are still no deaths and player.f() has
		// passed 2400.
		assertTrue(game.activity.player.getAlpha() < 1);
		game.tick(11);
		assertEquals(0, game.activity.totalDeaths);
		assertTrue(game.activity.player.f() > 2400);
	}

	@Test
	public void coinMagnetPullsInTheCoinsAboveTheGround() {
		Game game = runWith("num_coinmagnet", 1);
		game.tick(12);
		// 19 coins lie on Santa's path along the ground, 6 more float above it
		assertEquals(25, game.activity.coinsCollected);
	}

	@Test
	public void starMagnetPullsStarsAndGlowsToSanta() {
		Game game = runWith("num_starmagnet", 5);
		game.tick(12);
		c player = game.activity.player;
		int pulled = 0;
		// After 12 s each entity whose r() is star or resplandor lies within 1 of the player's f()
		// and g(); level 2 has 4 of them.
		for (Object entity : game.activity.obstacleEntities) {
			c shape = (c) entity;
			if ("star".equals(shape.r()) || "resplandor".equals(shape.r())) {
				assertEquals(player.f(), shape.f(), 1);
				assertEquals(player.g(), shape.g(), 1);
				pulled++;
			}
		}
		assertEquals(4, pulled);
	}

	@Test
	public void zeroGravityMovesTowardTheTouchedHalf() {
		Game game = runWith("num_zerogravity", 4);
		// Holding above the middle lifts g() more than 30 in 0.5 s; after release it holds within
		// 1 for 0.5 s, and holding below the middle lowers it by more than 30.
		float ground = game.activity.player.g();
		holdAt(game, 100); // above the middle
		game.tick(0.5f);
		assertTrue(game.activity.player.g() < ground - 30);

		game.touch(MotionEvent.ACTION_UP, 400, 100);
		game.tick(0.1f);
		float raised = game.activity.player.g();
		game.tick(0.5f);
		assertEquals(raised, game.activity.player.g(), 1); // no gravity pulls him down

		holdAt(game, 400); // below the middle
		game.tick(0.5f);
		assertTrue(game.activity.player.g() > raised + 30);
	}

	@Test
	public void storeFromTheMainMenuSellsForCoins() {
		// The balance is the six prices summed, 2200, so one tap on each item buys each once and
		// leaves 0; the buy sound plays 6 times, the text reads 00000, and coin magnet stock is 3
		// after one purchase.
		prefs().edit().putInt("number_coins", 150 + 200 + 300 + 300 + 500 + 750).commit();
		Game game = store();
		org.anddev.andengine.a.b.a buySound = Game.field(game.activity, "buySound");
		for (int item = 1; item <= 6; item++) {
			game.tapItem(item);
		}
		assertEquals(0, stock("number_coins")); // the last one cost all that was left
		assertEquals(3, stock("num_coinmagnet"));
		for (String key : new String[] {"num_shield", "num_minisanta", "num_zerogravity", "num_starmagnet", "num_invincibility"}) {
			assertEquals(key, 1, stock(key));
		}
		assertTrue(texts(game).contains("00000"));
		assertEquals(6, buySound.getPlayCount());

		// With 0 coins a tap only shows the NOT ENOUGHT COINS! toast: stock, balance and sound
		// count stay the same.
		game.tapItem(1);
		assertEquals("NOT ENOUGHT COINS!", ShadowToast.getTextOfLatestToast());
		assertEquals(3, stock("num_coinmagnet"));
		assertEquals(0, stock("number_coins"));
		assertEquals(6, buySound.getPlayCount());

		// 999 leaves the store for the scene whose r() is mainscreen.
		game.tapItem(999);
		assertEquals("mainscreen", game.activity.e().c().r());
	}

	@Test
	public void storeFromALevelReturnsToItsPowerUps() {
		Game game = levelTwoPowerUps();
		// Item 8 shows STORE and item 9 MY POWER UPS; item 7 afterwards reaches the game scene
		// with the player at B() over b() of 1.
		game.tapItem(8);
		assertTrue(texts(game).contains("STORE"));
		game.tapItem(9);
		assertTrue(texts(game).contains("MY POWER UPS"));

		game.tapItem(7); // start without a power-up
		assertSame(game.activity.gameScene, game.top());
		assertFalse(game.activity.levelEnded);
		assertEquals(1f, game.activity.player.B() / game.activity.player.b(), 0.001f);
	}

	@Test
	public void myPowerUpsShowsTheStock() {
		prefs().edit().putInt("num_coinmagnet", 1).putInt("num_shield", 2).putInt("num_minisanta", 3)
				.putInt("num_zerogravity", 4).putInt("num_starmagnet", 5).commit();
		Game game = store();
		game.tapItem(8);
		// The texts are the coin total, the title, then an x and a count for each power-up in item
		// order, with 0 for invincibility, which was never written; item 5 is lit and item 6
		// dimmed.
		assertEquals("[00000, MY POWER UPS, x, 1, x, 2, x, 3, x, 4, x, 5, x, 0]", texts(game).toString());
		assertEquals(1f, game.item(5).i(), 0);
		assertEquals(0.5f, game.item(6).i(), 0); // dimmed at 0

		// From MY POWER UPS, both item 7 and item 999 lead back to STORE.
		game.tapItem(7);
		assertTrue(texts(game).contains("STORE"));
		game.tapItem(8);
		game.tapItem(999);
		assertTrue(texts(game).contains("STORE"));
	}

	@Test
	public void getCoinsAddsCoinsOnlyForPaidPacks() {
		Game game = store();
		// Item 7 opens GET COINS; the hohoho count is read first so later taps are measured
		// against it.
		game.tapItem(7);
		assertTrue(texts(game).contains("GET COINS"));
		int hohoho = game.activity.hohohoSound.getPlayCount();

		game.tapItem(1); // the billing stand-in answers unpaid
		assertEquals(0, stock("number_coins"));
		assertEquals(hohoho, game.activity.hohohoSound.getPlayCount());

		// Once coins_1500 is marked paid, item 1 adds 1500, plays hohoho once and leaves show_ads
		// true.
		BillingHelper.markPaid("coins_1500");
		game.tapItem(1);
		assertEquals(1500, stock("number_coins"));
		assertTrue(prefs().getBoolean("show_ads", true));
		assertTrue(texts(game).contains("01500"));
		assertEquals(hohoho + 1, game.activity.hohohoSound.getPlayCount());

		// Items 2 to 4 add 4500, 10000 and 25000, bringing 1500 to 41000; after them show_ads is
		// false in the preferences and in the activity.
		BillingHelper.markPaid("coins_4500");
		BillingHelper.markPaid("coins_10000");
		BillingHelper.markPaid("coins_25000");
		game.tapItem(2);
		game.tapItem(3);
		game.tapItem(4);
		assertEquals(41000, stock("number_coins"));
		assertFalse(prefs().getBoolean("show_ads", true));
		assertFalse(game.activity.showAds);
		assertTrue(texts(game).contains("41000"));

		// 999 returns from GET COINS to STORE.
		game.tapItem(999);
		assertTrue(texts(game).contains("STORE"));
	}

	@Test
	public void billingSetsUpAtStartWithoutAMessage() {
		// A second of start-up with billing set up shows no toast.
		Game game = Game.start();
		game.tick(1);
		assertNull(ShadowToast.getTextOfLatestToast());
	}
}
