/*
 * Prints rather than asserts what a start from Splash gives. It reports whether Splash finished
 * after 2 s and which activity it opened. It then passes that intent to a new BabyActivity and
 * prints the main menu's item ids with their f() and g(). Last, it prints every text in the scene
 * tree: printTexts walks children depth-first, then follows the scene's t().
 */
package zenvovik.games.baby;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.anddev.andengine.d.e.c;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The README's start command: starts the game from Splash, as the launcher does, and prints what the main menu shows. */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void showMainMenu() {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		System.out.println("Splash started");
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		System.out.println("Splash " + (splash.isFinishing() ? "finished" : "still showing") + ", opened "
				+ (next == null ? "nothing" : next.getComponent().getClassName()));
		Game game = new Game(Robolectric.buildActivity(BabyActivity.class, next));
		game.tick(1);
		System.out.println("Main menu items (id at x, y):");
		for (org.anddev.andengine.d.d.b.b.a item : game.menu().getItems()) {
			System.out.println("  " + item.a() + " at " + ((c) item).f() + ", " + ((c) item).g());
		}
		System.out.println("Texts on screen:");
		printTexts(game.activity.e().c());
	}

	private static void printTexts(c shape) {
		if (shape instanceof org.anddev.andengine.d.g.b) {
			System.out.println("  \"" + ((org.anddev.andengine.d.g.b) shape).getText() + "\" at " + shape.f() + ", " + shape.g());
		}
		for (c child : shape.getChildren()) {
			printTexts(child);
		}
		// Texts of the scene reached by t() print after the scene's own children.
		if (shape instanceof org.anddev.andengine.d.d.b_2 && ((org.anddev.andengine.d.d.b_2) shape).t() != null) {
			printTexts(((org.anddev.andengine.d.d.b_2) shape).t());
		}
	}
}
