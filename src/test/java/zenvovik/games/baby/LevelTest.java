/*
 * Robolectric tests that play levels through Game and check the rules a run keeps: starting,
 * flying, collisions, stars, coins and the result menus. Each test first unlocks levels in the
 * world1 table or presets number_coins, then starts the game. It checks activity fields, row() on
 * the table and the coin preference. tickUntilResult bounds the wait for a result menu, and meet()
 * skips flying by placing the player on a sprite and calling checkCollisions directly.
 */
package zenvovik.games.baby;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.anddev.andengine.d.d.b.b.a;
import org.anddev.andengine.d.e.c;
import org.anddev.andengine.d.f.d;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Playing a level from level select to its result menu, and the rules the run rests on. */
@RunWith(RobolectricTestRunner.class)
public class LevelTest {
	/**
	 * Opens DBworld1, the database file the activity uses; each caller closes it after one
	 * statement.
	 */
	private static SQLiteDatabase db() {
		return new WorldDatabaseHelper(RuntimeEnvironment.getApplication(), "DBworld1").getWritableDatabase();
	}

	private static void sql(String sql, Object... args) {
		SQLiteDatabase db = db();
		db.execSQL(sql, args);
		db.close();
	}

	/** stars and available of a level's row. */
	private static String row(int level) {
		SQLiteDatabase db = db();
		Cursor cursor = db.rawQuery("SELECT stars, available FROM world1 WHERE id=?", new String[] { String.valueOf(level) });
		// For example "2/1" means 2 stars on an open level, "-1/0" a locked level with no stars,
		// and "none" an id with no row, as for 25.
		String row = cursor.moveToFirst() ? cursor.getInt(0) + "/" + cursor.getInt(1) : "none";
		cursor.close();
		db.close();
		return row;
	}

	private static void presetCoins(int coins) {
		RuntimeEnvironment.getApplication().getSharedPreferences("MisPreferencias", 0).edit().putInt("number_coins", coins).commit();
	}

	/**
	 * -1 when number_coins was never written, which tells an unsaved total apart from 0.
	 */
	private static int coins(Game game) {
		return game.activity.getSharedPreferences("MisPreferencias", 0).getInt("number_coins", -1);
	}

	/** Unlocks levels 1 to unlocked, starts the game and taps PLAY and the world. */
	private static Game levelSelect(int unlocked, int world) {
		// Unlike AdsTest.open, the taps come right after start, with no idle first.
		sql("UPDATE world1 SET available=1 WHERE id<=?", unlocked);
		Game game = Game.start();
		game.tapItem(1);
		game.tapItem(world);
		return game;
	}

	/** The first text of the menu on top. */
	private static String title(Game game) {
		// Only items of the text class org.anddev.andengine.d.d.b.b.c count; the result is null
		// when the menu has none.
		for (a item : game.menu().getItems()) {
			if (item instanceof org.anddev.andengine.d.d.b.b.c) {
				return ((org.anddev.andengine.d.d.b.b.c) item).getText();
			}
		}
		return null;
	}

	private static void tickUntilResult(Game game) {
		// Steps of 20 ms, at most 1000 of them (20 s), while the game scene stays on top, so a run
		// that never ends fails at the title check instead of hanging.
		for (int i = 0; i < 1000 && game.top() == game.activity.gameScene; i++) {
			game.tick(0.02f);
		}
	}

	private static boolean jetpackParticles(Game game) {
		// Reads the private spawning flag of the activity's jetpackParticles by reflection.
		return Game.<Boolean>field(game.activity.jetpackParticles, "spawning");
	}

	@Test
	public void levelOneStartsOnATouchAndClearsWithOneStar() {
		presetCoins(5);
		Game game = levelSelect(1, 1);
		BabyActivity activity = game.activity;
		game.tapItem(1);
		// The player has not moved after a second on the PRESS SCREEN menu; one tap starts the
		// run.
		assertTrue(title(game).startsWith("PRESS SCREEN"));
		game.tick(1);
		assertEquals(0, activity.player.f(), 0);
		game.tap(100, 100);
		assertSame(activity.gameScene, game.top());
		tickUntilResult(game);
		assertEquals("LEVEL CLEARED!", title(game));
		// The clear leaves 1 star (star1Sprite at 1, star2Sprite at 0.5) and 19 coins, which the 5
		// preset make 24; level 1 is saved as 1/1 and level 2 opens with -1 stars.
		assertTrue(activity.camera.k() < 2400 - 390);
		assertEquals(1, activity.starsCollected);
		assertEquals(1, activity.star1Sprite.i(), 0.001f);
		assertEquals(0.5f, activity.star2Sprite.i(), 0.001f);
		assertEquals(19, activity.coinsCollected);
		assertEquals(5 + 19, coins(game));
		assertEquals("1/1", row(1));
		assertEquals("-1/1", row(2));
		// Within 1.5 s the star chain plays one impact sound per star and replaces the
		// interstitial; no rate prompt follows level 1.
		com.google.android.gms.ads.e interstitial = activity.interstitialAd;
		game.tick(1.5f);
		assertEquals(1, activity.impactSound.getPlayCount());
		assertNotSame(interstitial, activity.interstitialAd);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void otherLevelsWaitBehindThePowerUpsWithPulsingStarGlows() {
		Game game = levelSelect(13, 2);
		BabyActivity activity = game.activity;
		game.tapItem(13);
		// Level 13 opens on the inventory scene while the game scene is already filled; shapes are
		// counted by class and by the string r() returns.
		assertSame(((InventoryScene) Game.field(activity, "inventoryScene")).scene, game.top());
		int coins = 0, stars = 0, glows = 0, obstacles = 0;
		for (c shape : activity.gameScene.getChildren()) {
			coins += shape instanceof CoinSprite && "coin".equals(shape.r()) ? 1 : 0;
			stars += shape instanceof StarSprite && "star".equals(shape.r()) ? 1 : 0;
			glows += shape instanceof GlowSprite && "resplandor".equals(shape.r()) ? 1 : 0;
			obstacles += "obstacle".equals(shape.r()) ? 1 : 0;
		}
		assertEquals("28 2 2 12", coins + " " + stars + " " + glows + " " + obstacles);
		// player.f() stays 0 while the power-ups screen is up; once item 7 starts the run, it
		// passes 300 within 1.5 s.
		game.tick(1);
		assertEquals(0, activity.player.f(), 0);
		game.tapItem(7);
		game.tick(1.5f);
		assertTrue(activity.player.f() > 300);
		// The glows pulse, so each GlowSprite's alpha is only checked to be below 0.9.
		for (c shape : activity.gameScene.getChildren()) {
			assertTrue(!(shape instanceof GlowSprite) || shape.getAlpha() < 0.9f);
		}
	}

	@Test
	public void holdingLiftsSantaUntilAnObstacleFailsTheRun() {
		presetCoins(100);
		Game game = levelSelect(1, 1);
		BabyActivity activity = game.activity;
		game.tapItem(1);
		game.tap(400, 240);
		// 2.2 s of running collects 4 coins, shown padded as 004; camera.k() stays at player.f()
		// plus 216 and the jetpack emitter at player.f().
		game.tick(2.2f);
		float ground = activity.player.g();
		assertEquals(4, activity.coinsCollected);
		assertEquals(4, activity.coinSound.getPlayCount());
		assertEquals("004", activity.coinCounterText.getText());
		assertEquals(activity.player.f() + 216, activity.camera.k(), 1);
		assertEquals(activity.player.f(), activity.jetpackEmitter.getX(), 0.001f);
		// Holding for 0.5 s drops g() more than 20 below its ground value, plays the jetpack sound
		// once and spawns particles; releasing stops both within 0.1 s, and 1.5 s later g() is
		// back at ground.
		game.touch(ACTION_DOWN, 400, 240);
		game.tick(0.5f);
		assertTrue(activity.player.g() < ground - 20);
		assertTrue(activity.jetpackSound.isPlaying());
		assertEquals(1, activity.jetpackSound.getPlayCount());
		assertTrue(jetpackParticles(game));
		game.touch(ACTION_UP, 400, 240);
		game.tick(0.1f);
		assertFalse(activity.jetpackSound.isPlaying());
		assertFalse(jetpackParticles(game));
		game.tick(1.5f);
		assertEquals(ground, activity.player.g(), 0.5f);
		// A 1.8 s hold reaches a limit with g() between -240 and -230, unchanged 0.2 s later; this
		// second press is the sound's second play.
		game.touch(ACTION_DOWN, 400, 240);
		game.tick(1.8f);
		float roof = activity.player.g();
		assertTrue(roof > -240 && roof < -230);
		game.tick(0.2f);
		assertEquals(roof, activity.player.g(), 0.5f);
		assertEquals(2, activity.jetpackSound.getPlayCount());
		// Staying up ends in an obstacle; the failed run still saves its coins on top of the
		// preset 100 and stops the jetpack sound.
		tickUntilResult(game);
		assertEquals("LEVEL FAILED..", title(game));
		assertEquals(100 + activity.coinsCollected, coins(game));
		assertFalse(activity.jetpackSound.isPlaying());
	}

	@Test
	public void nextLeadsFromLevelTwoToLevelThreeAndItsPrompt() {
		Game game = levelSelect(2, 1);
		BabyActivity activity = game.activity;
		game.tapItem(2);
		game.tapItem(7);
		tickUntilResult(game);
		assertEquals("LEVEL CLEARED!", title(game));
		// Level 2 gives 2 stars and 2 impact sounds, is saved as 2/1 and unlocks level 3; item 12
		// leads, 0.6 s later, to level 3's power-ups screen.
		assertEquals(2, activity.starsCollected);
		game.tick(2);
		assertEquals(2, activity.impactSound.getPlayCount());
		assertEquals("2/1", row(2));
		assertEquals("-1/1", row(3));
		game.tapItem(12);
		game.tick(0.6f);
		assertEquals(3, activity.currentLevel);
		assertSame(((InventoryScene) Game.field(activity, "inventoryScene")).scene, game.top());
		game.tapItem(7);
		tickUntilResult(game);
		assertEquals(3, activity.starsCollected);
		// Level 3's 3 stars bring the prompt only at the end of the star chain: there is none at
		// the result, one is showing 2.5 s later, and by then the impact count has grown by 3.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		game.tick(2.5f);
		assertEquals(2 + 3, activity.impactSound.getPlayCount());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void repeatRestartsTheLevelThroughTheFadeAndMenuGoesToLevelSelect() {
		Game game = levelSelect(1, 1);
		BabyActivity activity = game.activity;
		game.tapItem(1);
		game.tap(400, 240);
		game.tick(2.2f);
		// The touch is held through the rest of the run so the player hits an obstacle, and it is
		// released only after the result shows.
		game.touch(ACTION_DOWN, 400, 240);
		tickUntilResult(game);
		game.touch(ACTION_UP, 400, 240);
		org.anddev.andengine.d.d.b_2 failed = game.top();
		// Item 1 first adds an org.anddev.andengine.d.c.c as the failed scene's last child while
		// that scene stays on top; after 0.6 s level 1 reloads with the counter back at 000.
		game.tapItem(1);
		assertTrue(failed.getChildren().get(failed.getChildren().size() - 1) instanceof org.anddev.andengine.d.c.c);
		assertSame(failed, game.top());
		game.tick(0.6f);
		assertEquals(1, activity.currentLevel);
		assertEquals("000", activity.coinCounterText.getText());
		assertSame(((InventoryScene) Game.field(activity, "inventoryScene")).scene, game.top());
		// The second try collects the same 4 coins by 2.2 s, so the pickups were reset; after the
		// next failure, item 2 leads to level select.
		game.tapItem(7);
		game.tick(2.2f);
		assertEquals(4, activity.coinsCollected);
		assertSame(activity.gameScene, game.top());
		game.touch(ACTION_DOWN, 400, 240);
		tickUntilResult(game);
		assertEquals("LEVEL FAILED..", title(game));
		game.tapItem(2);
		game.tick(0.6f);
		assertSame(((LevelSelectScene) Game.field(activity, "levelSelectScene")).scene, game.top());
	}

	@Test
	public void afterTheLastLevelNextIsDimmedAndInert() {
		Game game = levelSelect(24, 2);
		BabyActivity activity = game.activity;
		game.tapItem(24);
		game.tapItem(7);
		tickUntilResult(game);
		assertEquals("LEVEL CLEARED!", title(game));
		// After level 24 no item has id 12, and the item at f() 489 is half-dimmed; tapping it
		// leaves the cleared menu on top and currentLevel at 24.
		c next = null;
		for (a item : game.menu().getItems()) {
			assertTrue(item.a() != 12);
			next = ((c) item).f() == 489 ? (c) item : next;
		}
		assertEquals(0.5f, next.i(), 0.001f);
		org.anddev.andengine.d.d.b_2 cleared = game.top();
		game.tap(next.f() + next.b() / 2, next.g() + next.getHeight() / 2);
		game.tick(1);
		assertSame(cleared, game.top());
		assertEquals(24, activity.currentLevel);
	}

	@Test
	public void starsAreSavedOnlyWhenBetterAndThenUnlockTheNextLevel() {
		sql("UPDATE world1 SET stars=2 WHERE id=2");
		BabyActivity activity = levelSelect(2, 1).activity;
		// Saving 2 stars over a stored 2 leaves row 2 at 2/1 and level 3 at -1/0, so an equal
		// count neither saves nor unlocks.
		activity.currentLevel = 2;
		activity.starsCollected = 2;
		activity.saveLevelStars();
		assertEquals("2/1", row(2));
		assertEquals("-1/0", row(3));
		// Saving 3 over 2 stores 3/1 and unlocks level 3; on level 3, saving 3 and then 1 keeps 3,
		// because the lower count is ignored.
		activity.starsCollected = 3;
		activity.saveLevelStars();
		assertEquals("3/1", row(2));
		assertEquals("-1/1", row(3));
		activity.currentLevel = 3;
		activity.saveLevelStars();
		activity.starsCollected = 1;
		activity.saveLevelStars();
		assertEquals("3/1", row(3));
		// Level 24 saves as 1/0, and there is no row 25 to unlock.
		activity.currentLevel = 24;
		activity.starsCollected = 1;
		activity.saveLevelStars();
		assertEquals("1/0", row(24));
		assertEquals("none", row(25));
	}

	/** Puts Santa over the sprite and checks collisions there. */
	private static void meet(BabyActivity activity, d sprite) {
		// The player is placed so its own centre, half its B() from f(), matches the sprite's, and
		// that centre is passed to checkCollisions.
		float centre = sprite.f() + sprite.B() / 2;
		activity.player.a(centre - activity.player.B() / 2, sprite.g());
		BabyActivity.checkCollisions(activity, centre);
	}

	@Test
	public void collisionsCollectEachPickupOnceAndEndTheRunOnce() {
		presetCoins(10);
		Game game = levelSelect(1, 1);
		BabyActivity activity = game.activity;
		game.tapItem(1);
		game.tap(400, 240);
		// Level 1 in file order: coins at 0 to 3, blocks at 4 and 5, the star and its glow at 13 and 14.
		d coin = (d) activity.obstacleEntities.get(0);
		d star = (d) activity.obstacleEntities.get(13);
		d glow = (d) activity.obstacleEntities.get(14);
		d obstacle = (d) activity.obstacleEntities.get(5);
		// Each pickup is met twice, yet counts once. The coin plays once, its e_() turns false and
		// the counter reads 001; the star plays once, lights star1Sprite and turns its glow's e_()
		// false.
		meet(activity, coin);
		meet(activity, coin);
		assertEquals(1, activity.coinsCollected);
		assertEquals(1, activity.coinSound.getPlayCount());
		assertFalse(coin.e_());
		assertEquals("001", activity.coinCounterText.getText());
		meet(activity, star);
		meet(activity, star);
		assertEquals(1, activity.starsCollected);
		assertEquals(1, activity.starSound.getPlayCount());
		assertEquals(1, activity.star1Sprite.i(), 0.001f);
		assertFalse(glow.e_());
		// Meeting the block twice ends the level once: one death, the failed menu, and the 10
		// preset coins plus the 1 collected saved as 11.
		meet(activity, obstacle);
		meet(activity, obstacle);
		assertTrue(activity.levelEnded);
		assertEquals("LEVEL FAILED..", title(game));
		assertEquals(1, activity.totalDeaths);
		assertEquals(11, coins(game));
	}
}
