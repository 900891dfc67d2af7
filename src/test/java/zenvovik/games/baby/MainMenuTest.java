/*
 * Robolectric tests of the main menu as reached from Splash, then of the sound, QUIT, PLAY, world
 * and level items, tapped through Game. Menus are compared by their item ids in order. dimmed()
 * counts an item as locked when its i(), j() and k() all equal 0.5. Setup writes the coin total or
 * world1 rows before the activity starts. The last part of playShowsWorldsDimmedUntilUnlocked
 * shows the world menu rebuilt from the table on a later PLAY.
 */
package zenvovik.games.baby;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.anddev.andengine.d.d.b.b.a;
import org.anddev.andengine.d.e.c;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import zenvovik.games.baby.billing.IabResult;
import zenvovik.games.baby.billing.Purchase;

/** The main menu as a player meets it: the start from Splash, sound, QUIT, worlds and levels. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	private static void setCoins(int coins) {
		RuntimeEnvironment.getApplication().getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE).edit()
				.putInt("number_coins", coins).commit();
	}

	/**
	 * try-with-resources closes the database after the one statement.
	 */
	private static void sql(String statement) {
		try (SQLiteDatabase db = new WorldDatabaseHelper(RuntimeEnvironment.getApplication(), "DBworld1").getWritableDatabase()) {
			db.execSQL(statement);
		}
	}

	private static List<Integer> ids(Game game) {
		List<Integer> ids = new ArrayList<>();
		for (a item : game.menu().getItems()) {
			ids.add(item.a());
		}
		return ids;
	}

	/**
	 * Exact float equality: any value other than exactly 0.5 counts as not dimmed.
	 */
	private static boolean dimmed(c shape) {
		return shape.i() == 0.5f && shape.j() == 0.5f && shape.k() == 0.5f;
	}

	@Test
	public void splashFadesIntoTheMainMenu() {
		setCoins(42);
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		// The image starts opaque at 255; after 2 s it has faded to 0, Splash is finishing and it
		// has started BabyActivity.
		assertEquals(255, splash.splashImage.getImageAlpha());
		assertFalse(splash.isFinishing());
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertEquals(0, splash.splashImage.getImageAlpha());
		assertTrue(splash.isFinishing());
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(BabyActivity.class.getName(), next.getComponent().getClassName());

		// The recorded intent starts the new BabyActivity; one second later the menu shows items
		// 1, 2, 4, 0, 3 in that order and the 42 coins padded to five digits.
		Game game = new Game(Robolectric.buildActivity(BabyActivity.class, next));
		game.tick(1);
		assertSame(game.activity.mainMenuScene.scene, game.menu());
		assertEquals(List.of(1, 2, 4, 0, 3), ids(game));
		assertEquals("00042", game.activity.mainMenuScene.coinsText.getText());
		// The music's e() is true, billingHelper is set and no toast appeared.
		assertTrue(Game.<org.anddev.andengine.a.a.a>field(game.activity, "music").e());
		assertNotNull(game.activity.billingHelper);
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void soundButtonPausesAndResumesTheMusicAcrossPause() {
		Game game = Game.start();
		game.tick(1);
		org.anddev.andengine.a.a.a music = Game.field(game.activity, "music");
		List<c> children = game.menu().getChildren();
		// Item 4 turns e() false and gets z-index 10, which puts it last among the children; a
		// pause and resume keeps the music off.
		game.tapItem(4);
		assertFalse(music.e());
		assertEquals(10, game.item(4).getZIndex());
		assertSame(game.item(4), children.get(children.size() - 1));
		game.controller.pause().resume();
		assertFalse(music.e());

		// The second tap turns e() true and sets z-index -10, ordering the item before item 0;
		// from then on, pause turns e() false and resume true.
		game.tapItem(4);
		assertTrue(music.e());
		assertEquals(-10, game.item(4).getZIndex());
		assertTrue(children.indexOf(game.item(4)) < children.indexOf(game.item(0)));
		game.controller.pause();
		assertFalse(music.e());
		game.controller.resume();
		assertTrue(music.e());
	}

	@Test
	public void quitAsksThenFinishes() {
		Game game = Game.start();
		game.tick(1);
		// Item 3 opens a dialog, and the activity finishes only after its positive button is
		// pressed.
		game.tapItem(3);
		game.tick(0.1f);
		android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertFalse(game.activity.isFinishing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		game.tick(0.1f);
		assertTrue(game.activity.isFinishing());
	}

	@Test
	public void playShowsWorldsDimmedUntilUnlocked() {
		// With levels 1 to 12 open, world 1 is lit and world 2 and the entry after it are dimmed;
		// a tap on that dimmed entry keeps the same menu on top.
		sql("UPDATE world1 SET available = 1 WHERE id <= 12");
		Game game = Game.start();
		game.tick(1);
		game.tapItem(1);
		org.anddev.andengine.d.d.b.a_2 worlds = game.menu();
		assertEquals(List.of(0, 1, 2, 0, 0, 999), ids(game));
		List<a> items = worlds.getItems();
		assertFalse(dimmed((c) items.get(1)));
		assertTrue(dimmed((c) items.get(2)));
		assertTrue(dimmed((c) items.get(3)));
		assertEquals("coming soon", ((org.anddev.andengine.d.g.b) items.get(4)).getText());
		game.tap(((c) items.get(3)).f() + 100, ((c) items.get(3)).g() + 100);
		assertSame(worlds, game.menu());

		// Item 999 returns to the main menu; once level 13 is open, the next PLAY lights world 2
		// while the entry after it stays dimmed.
		game.tapItem(999);
		assertSame(game.activity.mainMenuScene.scene, game.menu());
		assertEquals(List.of(1, 2, 4, 0, 3), ids(game));

		sql("UPDATE world1 SET available = 1 WHERE id = 13");
		game.tapItem(1);
		items = game.menu().getItems();
		assertFalse(dimmed((c) items.get(2)));
		assertTrue(dimmed((c) items.get(3)));
	}

	@Test
	public void worldShowsItsLevelsAndLockedOnesStayShut() {
		sql("UPDATE world1 SET stars = 2 WHERE id = 1");
		Game game = Game.start();
		game.tick(1);
		game.tapItem(1);
		game.tapItem(1);
		org.anddev.andengine.d.d.b.a_2 levels = game.menu();
		// Expected ids: four items with id 0, levels 1 to 12, then 999.
		List<Integer> expected = new ArrayList<>(List.of(0, 0, 0, 0));
		for (int level = 1; level <= 12; level++) {
			expected.add(level);
		}
		expected.add(999);
		assertEquals(expected, ids(game));
		List<a> items = levels.getItems();
		// Level 1, unlocked without setup and given 2 stars, is lit and changes alpha within 0.1
		// s; levels 2 to 12 are dimmed at a steady alpha of 1.
		assertFalse(dimmed((c) items.get(1)) || dimmed((c) items.get(2)));
		assertTrue(dimmed((c) items.get(3)));
		assertFalse(dimmed(game.item(1)));
		assertTrue(dimmed(game.item(2)) && dimmed(game.item(12)));
		float alpha = game.item(1).getAlpha();
		game.tick(0.1f);
		assertNotEquals(alpha, game.item(1).getAlpha(), 0.01f);
		assertEquals(1f, game.item(2).getAlpha(), 0);

		// A locked level ignores the tap: the menu stays and currentLevel stays 0.
		game.tapItem(5);
		assertSame(levels, game.menu());
		assertEquals(0, game.activity.currentLevel);

		// 999 returns to the world menu, and world 2's levels start at id 13, locked here.
		game.tapItem(999);
		assertEquals(List.of(0, 1, 2, 0, 0, 999), ids(game));
		game.tapItem(2);
		assertEquals(13, game.menu().getItems().get(1).a());
		assertTrue(dimmed(game.item(13)));
	}

	@Test
	public void mainMenuCoinTotalIsRefreshed() {
		setCoins(7);
		Game game = Game.start();
		game.tick(1);
		assertEquals("00007", game.activity.mainMenuScene.coinsText.getText());
		// A coins_1500 purchase with response 0 adds 1500 to the 7 stored and refreshes the text
		// to 01507.
		game.activity.consumeListener.onPurchaseFinished(new Purchase("coins_1500"), new IabResult(0, "ok"));
		assertEquals("01507", game.activity.mainMenuScene.coinsText.getText());
	}
}
