package zenvovik.games.baby;

import org.anddev.andengine.d.e.c;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The README's start command: starts the game and prints what the main menu shows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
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
		for (c shape : game.activity.e().c().getChildren()) {
			if (shape instanceof org.anddev.andengine.d.g.b) {
				System.out.println("  " + ((org.anddev.andengine.d.g.b) shape).getText());
			}
		}
	}
}
