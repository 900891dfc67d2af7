/*
 * Robolectric tests of the ad banner, the interstitial, the rate prompt, the BACK and MENU keys
 * and pausing, each driving a real BabyActivity through Game. open() and clear() are the shared
 * setup. open marks levels available in the world1 table before Game.start, then taps through to a
 * level's first screen. clear starts that level and idles long enough for the run to end. Checks
 * read activity fields and the MisPreferencias preferences.
 */
package zenvovik.games.baby;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.e;
import java.util.List;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Issue 6: the banner, the interstitial, the rate prompt, the BACK and MENU keys and pausing. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	/**
	 * This is the preference file the activity reads, so an edit made here before open() changes
	 * what the activity does when it starts, as bannerWithAdsOffGetsNoRequestAndNeverShows relies
	 * on.
	 */
	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
	}

	/** Unlocks levels 1 to n of world 1, starts the game and opens level n's first screen (tutorial or power-ups). */
	static Game open(int n) {
		// The rows must change before Game.start so levels 1 to n are open when level select is
		// shown; higher levels keep whatever the table already holds.
		SQLiteDatabase db = new WorldDatabaseHelper(RuntimeEnvironment.getApplication(), "DBworld1").getWritableDatabase();
		db.execSQL("UPDATE world1 SET available=1 WHERE id<=?", new Object[] {n});
		db.close();
		Game game = Game.start();
		// The one-second idle lets the main menu come up; the three taps are PLAY, world 1 and
		// level n, each item found by id in the menu on top.
		game.tick(1);
		game.tapItem(1);
		game.tapItem(1);
		game.tapItem(n);
		return game;
	}

	/** Starts the run from level n's first screen, without a power-up, and lets it clear. */
	static void clear(Game game, int n) {
		game.tick(1);
		// Level 1 opens on a prompt that any touch starts, while other levels open on the
		// power-ups screen, where item 7 starts without a power-up; 14 seconds is long enough for
		// the run to reach its result here.
		if (n == 1) {
			game.tap(400, 240);
		} else {
			game.tapItem(7);
		}
		game.tick(14);
	}

	/**
	 * View.VISIBLE or View.GONE in these tests.
	 */
	static int banner(Game game) {
		return game.activity.adView.getVisibility();
	}

	@Test
	public void bannerSitsAtTheBottomOverTheGameAndFollowsTheScreens() {
		Game game = open(2);
		AdView ad = game.activity.adView;
		ViewGroup root = (ViewGroup) ad.getParent();
		// The banner lies over the game: the render view is the root's first child and the banner
		// its last, with its bottom edge on the root's bottom.
		assertTrue(root.getChildAt(0) instanceof RenderSurfaceView);
		assertSame(ad, root.getChildAt(root.getChildCount() - 1));
		assertEquals(root.getHeight(), ad.getBottom());
		assertNotNull(ad.request);
		assertEquals(View.VISIBLE, banner(game));
		// Item 7 starts the run, which hides the banner; 14 seconds later the run has ended and
		// the result menu shows the banner again.
		game.tapItem(7);
		assertEquals(View.GONE, banner(game));
		game.tick(14);
		assertEquals(View.VISIBLE, banner(game));
	}

	@Test
	public void bannerWithAdsOffGetsNoRequestAndNeverShows() {
		// Written before open, so the activity starts with show_ads false: it makes no ad request
		// and the banner stays GONE, even on the power-ups screen.
		prefs().edit().putBoolean("show_ads", false).commit();
		Game game = open(2);
		assertNull(game.activity.adView.request);
		assertEquals(View.GONE, banner(game));
	}

	/** Runs the looper task by task until the cleared level's star chain loads a new interstitial. */
	static e nextInterstitial(Game game) {
		// The loop compares references, so any replacement of interstitialAd ends it. The
		// 2000-task bound stops a chain that never reloads from spinning forever, and the
		// assertion after the loop turns that case into a failure.
		e before = game.activity.interstitialAd;
		for (int i = 0; i < 2000 && game.activity.interstitialAd == before; i++) {
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		assertNotSame(before, game.activity.interstitialAd);
		return game.activity.interstitialAd;
	}

	@Test
	public void interstitialAfterAClearedLevelShowsOnlyInTheForeground() {
		Game game = open(1);
		// The tap starts level 1. Its result's star chain reloads the interstitial, and one more
		// second lets that ad be shown and a further one be loaded in its place.
		game.tap(400, 240);
		e ad = nextInterstitial(game);
		game.tick(1);
		assertTrue(ad.shown);
		e next = game.activity.interstitialAd;
		assertNotSame(ad, next);
		assertTrue(next.loaded);
		assertFalse(next.shown);

		// Reporting the app's own process as IMPORTANCE_CACHED puts the activity in the
		// background. The next cleared level (item 12, then item 7 for level 2) then loads a new
		// interstitial but leaves it unshown and in place.
		ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(game.activity.getPackageName(), 1, null);
		info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
		shadowOf((ActivityManager) game.activity.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(info));
		game.tapItem(12);
		game.tick(1);
		game.tapItem(7);
		ad = nextInterstitial(game);
		game.tick(1);
		assertTrue(ad.loaded);
		assertFalse(ad.shown);
		assertSame(ad, game.activity.interstitialAd);
	}

	@Test
	public void ratePromptYesOpensTheMarketAndStopsIt() {
		Game game = open(4);
		clear(game, 4);
		// Clearing level 4 shows the prompt; its positive button starts a market view of the
		// package and writes show_rate false.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		game.tick(0.1f);
		assertEquals("market://details?id=com.example.game", shadowOf(game.activity).getNextStartedActivity().getDataString());
		assertFalse(prefs().getBoolean("show_rate", true));

		// A fresh activity clears level 4 again, yet the latest dialog is still the old one, so
		// show_rate false keeps the prompt away.
		game.controller.pause();
		Game again = open(4);
		clear(again, 4);
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void ratePromptFromLevelThreeOncePerActivityAndNoLeavesIt() {
		// Clearing level 2 brings no dialog; level 3 is the first level to show it.
		Game game = open(2);
		clear(game, 2);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		game.tapItem(12);
		clear(game, 3);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button only dismisses the dialog and show_rate stays true, yet clearing
		// level 4 in the same activity brings no new dialog.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		game.tick(0.1f);
		assertFalse(dialog.isShowing());
		assertTrue(prefs().getBoolean("show_rate", true));
		game.tapItem(12);
		clear(game, 4);
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void backAndMenuKeysDoNothingAndPauseStopsTheMusic() {
		Game game = Game.start();
		game.tick(1);
		Object menu = game.top();
		// Each key goes down then up, and the up event must return true; afterwards the activity
		// is not finishing and the same scene is still on top.
		for (int key : new int[] {KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_MENU}) {
			game.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
			assertTrue(game.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key)));
		}
		assertFalse(game.activity.isFinishing());
		assertSame(menu, game.top());
		// music is private, so it is read by reflection; its e() is false while the activity is
		// paused and true again after resume.
		org.anddev.andengine.a.a.a music = Game.field(game.activity, "music");
		game.controller.pause();
		assertFalse(music.e());
		game.controller.resume();
		assertTrue(music.e());
	}
}
