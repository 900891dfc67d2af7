package zenvovik.games.baby;

import org.anddev.andengine.d.e.c;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: starts the game and prints what the main menu shows. */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void showMainMenu() {
		Game game = Game.start();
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
		if (shape instanceof org.anddev.andengine.d.d.b_2 && ((org.anddev.andengine.d.d.b_2) shape).t() != null) {
			printTexts(((org.anddev.andengine.d.d.b_2) shape).t());
		}
	}
}
