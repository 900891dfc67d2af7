/*
 * Runs a side-scrolling game on the engine's activity base class. a() builds the engine, b() loads
 * textures, fonts and sounds, c() builds the physics scene with player, ground, roof and HUD, and
 * d() opens the main menu, the particles and billing; each later step uses fields the earlier ones
 * set. Menu scenes report choices through the on...Selected and on...Action methods, which swap
 * scenes and spend coins or power-ups. A level is read from an asset text file of x, y, type
 * lines, built into sprites in obstacleEntities and scanned by checkCollisions. Coins, power-up
 * counts and the ad switch persist in SharedPreferences; stars and unlocks persist in the world1
 * table.
 */
package zenvovik.games.baby;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.anddev.andengine.d.d.b.b_2;
import org.anddev.andengine.opengl.b.a;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.BaseGameActivity;

import zenvovik.games.baby.billing.BillingHelper;
import zenvovik.games.baby.billing.InventoryListener;
import zenvovik.games.baby.billing.PurchaseListener;
import zenvovik.games.baby.billing.RestoreListener;

public class BabyActivity extends BaseGameActivity implements b_2, org.anddev.andengine.d.d.d, BodyFixtures {

	/**
	 * Created in d() with the f4Region image. d() hands any earlier instance to its own
	 * d_().c(...) before replacing the field, so calling d() again does not leave two systems on
	 * gameScene.
	 */
	org.anddev.andengine.d.b.b_2 jetpackParticles = null;
	/**
	 * Built in d() at the player's f() and g() plus 30, then given that position again once the
	 * particle system has been added to gameScene.
	 */
	org.anddev.andengine.d.b.a.c jetpackEmitter = null;
	ArrayList spawnedEntities = null;
	boolean firstRun = false;
	AlertDialog dialog = null;
	int coinsThisRun = 0;
	float speedFactor = 20.0f;
	/**
	 * Gate for the shield's single absorbed hit in checkCollisions. The first obstacle hit while
	 * shieldActive is set clears it, and later hits in that branch do nothing until restartLevel
	 * or the shield power-up sets it true again.
	 */
	boolean canDie = true;
	long levelTimeLimit = 59000;
	/**
	 * While true, a_ ignores touches and checkCollisions skips its obstacle branch, so no second
	 * failure can happen. buildLevel and a failure set it; a chosen power-up, onPowerUpSelected
	 * case 7, onLevelSelected and restartLevel (when not going to level select) clear it.
	 */
	boolean levelEnded = false;
	
	int menuClicks = 0;
	
	// Is busy?
	boolean busy = false;
	
	// Register when the user is touching the screen
	boolean touching = false;
	
	// Set once the camera stops following the player near the end point
	boolean nearEndPoint = false;
	
	// Is the music on?
	private boolean musicOn = true;
	
	// Camera
	org.anddev.andengine.c.a.a_2 camera;
	
	// Texturas
	private org.anddev.andengine.opengl.c.a.a.a_2 papanoelTexture;
	/**
	 * Each texture field is created in b() with power-of-two sides and registered there through
	 * b_.g().a(...). A new texture needs both steps, plus a region loaded from it.
	 */
	private org.anddev.andengine.opengl.c.a.a.a_2 iceBlockTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 coinTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 starTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 edoFontTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 edoGreenFontTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 alphaFridgeFontTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 repeatButtonTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 quitButtonTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 presentTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 iceBlockSmallTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 resplandorStarTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 gameTitleTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 playButtonTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 storeButtonTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 backButtonTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 blackScreenTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 feastFontTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 nextButtonTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 menuButtonTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 f4Texture;
	private org.anddev.andengine.opengl.c.a.a.a_2 snowWorldTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 candyWorldTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 gingerWorldTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 soundButtonTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 noSoundButtonTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 candyBlockTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 candyBlockSmallTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 getCoinsButtonTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 coinMagnetTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 starMagnetTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 invincibilityTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 shieldTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 zeroGravityTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 miniSantaTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 alphaFridgeTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 getCoins1Texture;
	private org.anddev.andengine.opengl.c.a.a.a_2 getCoins2Texture;
	private org.anddev.andengine.opengl.c.a.a.a_2 getCoins3Texture;
	private org.anddev.andengine.opengl.c.a.a.a_2 getCoins4Texture;
	private org.anddev.andengine.opengl.c.a.a.a_2 chestButtonTexture;
	private org.anddev.andengine.opengl.c.a.a.a_2 feastTexture1;
	private org.anddev.andengine.opengl.c.a.a.a_2 feastTexture2;
	private org.anddev.andengine.opengl.c.a.a.a_2 feastTexture3;
	
	// Texture Regions
	private org.anddev.andengine.opengl.c.c.c papanoelRegion;
	/**
	 * Filled in b() from the matching texture and image file. The show... methods, onStoreAction
	 * and buildLevel pass these regions into the scenes and sprites they create.
	 */
	private org.anddev.andengine.opengl.c.c.b_2 quitButtonRegion;
	org.anddev.andengine.opengl.c.c.b_2 repeatButtonRegion;
	org.anddev.andengine.opengl.c.c.b_2 nextButtonRegion;
	org.anddev.andengine.opengl.c.c.b_2 menuButtonRegion;
	private org.anddev.andengine.opengl.c.c.b_2 iceBlockRegion;
	org.anddev.andengine.opengl.c.c.b_2 coinRegion;
	org.anddev.andengine.opengl.c.c.b_2 starRegion;
	private org.anddev.andengine.opengl.c.c.b_2 presentRegion;
	private org.anddev.andengine.opengl.c.c.b_2 iceBlockSmallRegion;
	private org.anddev.andengine.opengl.c.c.b_2 resplandorStarRegion;
	private org.anddev.andengine.opengl.c.c.b_2 gameTitleRegion;
	private org.anddev.andengine.opengl.c.c.b_2 playButtonRegion;
	private org.anddev.andengine.opengl.c.c.b_2 storeButtonRegion;
	private org.anddev.andengine.opengl.c.c.b_2 backButtonRegion;
	org.anddev.andengine.opengl.c.c.b_2 blackScreenRegion;
	private org.anddev.andengine.opengl.c.c.b_2 f4Region;
	private org.anddev.andengine.opengl.c.c.b_2 snowWorldRegion;
	private org.anddev.andengine.opengl.c.c.b_2 candyWorldRegion;
	private org.anddev.andengine.opengl.c.c.b_2 gingerWorldRegion;
	private org.anddev.andengine.opengl.c.c.b_2 soundButtonRegion;
	private org.anddev.andengine.opengl.c.c.b_2 noSoundButtonRegion;
	private org.anddev.andengine.opengl.c.c.b_2 candyBlockRegion;
	private org.anddev.andengine.opengl.c.c.b_2 candyBlockSmallRegion;
	private org.anddev.andengine.opengl.c.c.b_2 getCoinsButtonRegion;
	private org.anddev.andengine.opengl.c.c.b_2 starMagnetRegion;
	private org.anddev.andengine.opengl.c.c.b_2 invincibilityRegion;
	private org.anddev.andengine.opengl.c.c.b_2 shieldRegion;
	private org.anddev.andengine.opengl.c.c.b_2 zeroGravityRegion;
	private org.anddev.andengine.opengl.c.c.b_2 miniSantaRegion;
	private org.anddev.andengine.opengl.c.c.b_2 coinMagnetRegion;
	private org.anddev.andengine.opengl.c.c.b_2 getCoins1Region;
	private org.anddev.andengine.opengl.c.c.b_2 getCoins2Region;
	private org.anddev.andengine.opengl.c.c.b_2 getCoins3Region;
	private org.anddev.andengine.opengl.c.c.b_2 getCoins4Region;
	private org.anddev.andengine.opengl.c.c.b_2 chestButtonRegion;
	/**
	 * feastFont1, feastFont2 and feastFont3 are built from the same font file and size on three
	 * separate textures. StoreScene gets the first, GetCoinsScene the second, and InventoryScene
	 * and MyPowerUpsScene the third.
	 */
	private a feastFont2;
	private a feastFont3;
	
	// Physics World
	org.anddev.andengine.e.a.a.d physicsWorld;
	
	// Player body
	Body playerBody;
	
	// Sprites for backgrounds
	private org.anddev.andengine.opengl.c.a.a.a_2 parallaxTexture;
	/**
	 * The three parallax regions are all cut from the one 1024 x 2048 parallaxTexture. c() stacks
	 * them as three layers with factors 0, -10 and -20.
	 */
	private org.anddev.andengine.opengl.c.c.b_2 parallaxFrontRegion;
	private org.anddev.andengine.opengl.c.c.b_2 parallaxBackRegion;
	private org.anddev.andengine.opengl.c.c.b_2 parallaxMiddleRegion;
	
	// Text and sounds
	org.anddev.andengine.d.g.a coinCounterText;
	/**
	 * Loaded in one try block in b() in the order star, hohoho, coin, jetpack, impact, buy. An
	 * IOException on one file leaves that sound and every later one in the block null.
	 */
	org.anddev.andengine.a.b.a coinSound, jetpackSound, starSound, hohohoSound, impactSound;
	private org.anddev.andengine.a.b.a buySound;
	/**
	 * Loaded from a MIDI file in b(). c(), d(), g(), h(), showMainMenu and main menu item 4 all
	 * call into it, and it stays null if loading throws.
	 */
	private org.anddev.andengine.a.a.a music;
	
	// Player sprite and the invisible sprite followed by the camera
	org.anddev.andengine.d.f.a player;
	/**
	 * Placed 200 to the right of player.f() in c() and again in onLevelSelected, each time right
	 * before it is passed to camera.a.
	 */
	org.anddev.andengine.d.f.d cameraTarget;
	
	// On screen fonts
	a scoreFont;
	private a titleFont;
	private a titleGreenFont;
	/**
	 * Used for the LEVEL CLEARED and LEVEL FAILED titles, the first-level tutorial text and the
	 * world select scene.
	 */
	a menuFont;
	private a smallFont;
	private a feastFont1;
	
	// Entities and layers
	org.anddev.andengine.d.e.c ground;
	/**
	 * Each scene field here is replaced by a new instance every time its show method or store
	 * action runs. refreshCoinDisplays and buyItem call refreshCoins on whichever instance is
	 * current.
	 */
	private LevelSelectScene levelSelectScene;
	private WorldSelectScene worldSelectScene;
	MainMenuScene mainMenuScene;
	private StoreScene storeScene;
	GetCoinsScene getCoinsScene;
	private MyPowerUpsScene myPowerUpsScene;
	private InventoryScene inventoryScene;
	/**
	 * Set to gameScene by buildLevel and onLevelSelected. Power-up cases 1 and 2 of
	 * onPowerUpSelected pass it to e().a when play resumes.
	 */
	private org.anddev.andengine.d.d.b_2 savedScene; // Scene to go back to
	
	// Scenes
	org.anddev.andengine.d.d.b_2 gameScene;
	
	// Timers
	org.anddev.andengine.c.b.c.b starTimer;
	
	// HUD and other services
	org.anddev.andengine.c.a.a.a hud;
	
	// Star sprites
	org.anddev.andengine.d.f.d star1Sprite, star2Sprite, star3Sprite;
	
	// Backgrounds
	org.anddev.andengine.d.d.a.a parallaxBackground;
	
	// Preferences Object
	SharedPreferences prefs;
	
	// Interstitial Ad
	com.google.android.gms.ads.e interstitialAd;
	
	// Layout Parameters
	private android.widget.FrameLayout.LayoutParams adLayoutParams;
	private android.widget.FrameLayout.LayoutParams surfaceLayoutParams;
	private android.widget.FrameLayout rootLayout;
	
	/**
	 * Holds the modifier most recently added for zero gravity, so buildLevel and onPowerUpSelected
	 * case 4 can pass it to player.b before adding another. The non-zero-gravity branch of
	 * buildLevel also passes it to player.b, but leaves the field set.
	 */
	org.anddev.andengine.d.a.b zeroGravityModifier;
	
	/**
	 * Emptied together with obstacleEntities on each load and restart. buildLevel puts every level
	 * sprite, coins included, into obstacleEntities, not here.
	 */
	ArrayList coinEntities = new ArrayList();
	/**
	 * Holds every coin, star, glow and block sprite in level-file order. checkCollisions starts at
	 * index 0 and stops at the first entry too far ahead of the player, so the file must list
	 * entries by ascending x or later ones are never tested.
	 */
	ArrayList obstacleEntities = new ArrayList();
	/**
	 * Flat list of strings, three per file line: x, y, type. loadLevel fills it and buildLevel
	 * consumes it from the front, so it is empty after every build.
	 */
	ArrayList<String> levelData = new ArrayList<>();
	/**
	 * Only used in c() to derive the parallax layer factors: -2 times 5 gives -10 for the middle
	 * layer and -2 times 10 gives -20 for the front layer.
	 */
	float timeOffset = -2.0f;
	int deathCount = 0;
	int retryCount = 0;
	/**
	 * The default is 10000. An end_point line sets it to that line's x, and with several such
	 * lines the last one wins. restartLevel zeroes it before the next file is read, so a file
	 * without end_point leaves 0.
	 */
	float endPointX = 10000f;
	
	/**
	 * Coins picked up in the current run. On failure it is added to the stored number_coins total,
	 * restartLevel resets it to 0, and the HUD and the result screens show it through formatCount.
	 */
	int coinsCollected = 0;
	/**
	 * Stars picked up in the current run. Values 1 to 3 light the matching HUD star, and
	 * restartLevel dims that many again before resetting to 0. saveLevelStars stores it when it
	 * beats the saved count.
	 */
	int starsCollected = 0;
	/**
	 * Incremented once per call to createLevelClearedScene.
	 */
	int levelCounter = 0;
	/**
	 * Incremented once per failure in checkCollisions.
	 */
	int totalDeaths = 0;
	int updateCount = 0;
	/**
	 * 1-based level number. buildLevel uses it to choose ice or candy blocks,
	 * createLevelClearedScene to hide the next button from level 24 on, and saveLevelStars as the
	 * table id.
	 */
	int currentLevel = 0;
	/**
	 * 1 to 3, derived from the level number in loadLevel. restartLevel passes it to
	 * showLevelSelect when going back.
	 */
	int worldNumber = 1;
	
	/**
	 * The six power-up flags are set by onPowerUpSelected after it spends one stored unit, and
	 * restartLevel clears all of them. checkCollisions reads shieldActive and invincibilityActive,
	 * buildLevel reads miniSantaActive and zeroGravityActive, and a_ reads zeroGravityActive.
	 */
	boolean coinMagnetActive = false;
	boolean starMagnetActive = false;
	boolean miniSantaActive = false;
	boolean shieldActive = false;
	boolean invincibilityActive = false;
	boolean zeroGravityActive = false;
	
	// Anuncios
	boolean showAds = true;
	
	/**
	 * Updated by a_ on touch only while zero gravity is active; otherwise it keeps its last value.
	 */
	float touchY = 0;
	
	// Bolean that shows if game has started or not
	boolean gameStarted = false;
	
	/**
	 * Cleared in checkCollisions when the level is failed.
	 */
	boolean gravityEnabled = true;
	
	boolean jetpackSoundOn = false;
	
	// Set once the prompt after the third level has been shown
	boolean ratePromptShown = false;
	
	// Variables for ADS
	AdView adView = null;
	
	// Variables to enable/disable animations
	boolean noAnimations = false; // Control de animaciones
	
	// Billing Helper
	BillingHelper billingHelper;
	
	// Purchase listener
	PurchaseListener purchaseListener;
	
	// Inventory listener
	InventoryListener consumeListener;
	
	// Restore listener
	RestoreListener restoreListener;
	
	/**
	 * The static helpers here take the activity as a parameter and give other classes in the
	 * package a way to change its fields and call its private methods.
	 */
	static void disableShield(BabyActivity activity) {
		activity.shieldActive = false;
	}
	
	/**
	 * Compares the string from scene.t().r() with the "getcoins" tag set in onStoreAction case 7,
	 * and scene.r() with the "mainscreen" tag set in showMainMenu. The null checks let untagged
	 * scenes fall through. When neither matches, nothing is refreshed.
	 */
	static void refreshCoinDisplays(BabyActivity activity) {
		org.anddev.andengine.d.d.b_2 scene = activity.e().c();
		if (scene.t().r() != null && scene.t().r().equals("getcoins")) {
			activity.getCoinsScene.refreshCoins();
		} else if (scene.r() != null && scene.r().equals("mainscreen")) {
			activity.mainMenuScene.refreshCoins();
		}
	}
	
	/**
	 * Builds the result menu after a cleared level: menu, repeat and next buttons, the title, the
	 * coins of this run and three stars, of which the first `stars` are shown earned. It also
	 * shows the banner and clears busy so the buttons react.
	 */
	static org.anddev.andengine.d.d.b.a_2 createLevelClearedScene(BabyActivity activity, int stars) {
		activity.updateBanner(true);
		activity.levelCounter++;
		activity.hud.a(false);
		org.anddev.andengine.d.d.b.a_2 menu = new org.anddev.andengine.d.d.b.a_2(activity.camera);
		activity.busy = false;
		// The blackScreenRegion item sits at 0,0 with id 0. The handler a(menuScene, item) has no
		// case 0, so tapping it returns false.
		org.anddev.andengine.d.d.b.b.b background = new org.anddev.andengine.d.d.b.b.b(0, activity.blackScreenRegion);
		background.a(0.0f, 0.0f);
		background.a(0);
		background.a(new org.anddev.andengine.d.a.a(0.4f, 0.0f, 1.0f));
		menu.a(background);
		// Item ids match the cases of a(menuScene, item): 2 goes back to level select, 1 repeats
		// and 12 loads the next level.
		org.anddev.andengine.d.d.b.b.b menuButton = new org.anddev.andengine.d.d.b.b.b(2, activity.menuButtonRegion);
		menuButton.a(228.0f, 330.0f);
		menuButton.c(1.5f);
		menu.a(menuButton);
		org.anddev.andengine.d.d.b.b.b repeatButton = new org.anddev.andengine.d.d.b.b.b(1, activity.repeatButtonRegion);
		repeatButton.a(358.0f, 330.0f);
		repeatButton.c(1.5f);
		menu.a(repeatButton);
		org.anddev.andengine.d.d.b.b.b nextButton;
		// From level 24 on, the next button gets id 0 and half colour. Id 0 hits the default of
		// the item handler, so it does nothing.
		if (activity.currentLevel >= 24) {
			// No next level: dimmed button without action
			nextButton = new org.anddev.andengine.d.d.b.b.b(0, activity.nextButtonRegion);
			nextButton.a(nextButton.i() * 0.5f, nextButton.j() * 0.5f, nextButton.k() * 0.5f);
		} else {
			nextButton = new org.anddev.andengine.d.d.b.b.b(12, activity.nextButtonRegion);
		}
		nextButton.a(489.0f, 330.0f);
		nextButton.c(1.5f);
		menu.a(nextButton);
		// The same menuFont is used for the failure title, which sits at x 247 instead of 240.
		org.anddev.andengine.d.d.b.b.c title = new org.anddev.andengine.d.d.b.b.c(activity.menuFont, "LEVEL CLEARED!");
		title.a(240.0f, 40.0f);
		title.c(1.0f);
		menu.a(title);
		org.anddev.andengine.d.d.b.b.b coinIcon = new org.anddev.andengine.d.d.b.b.b(0, activity.coinRegion);
		coinIcon.a(355.0f, 262.0f);
		coinIcon.c(1.0f);
		coinIcon.a(coinIcon.i() * 0.9f, coinIcon.j() * 0.9f, coinIcon.k() * 0.9f);
		menu.a(coinIcon);
		// Shows the run's coins padded to three digits, e.g. 42 becomes "042".
		org.anddev.andengine.d.d.b.b.c coinText = new org.anddev.andengine.d.d.b.b.c(activity.scoreFont, formatCount(activity.coinsCollected));
		coinText.a(392.0f, 266.0f);
		coinText.c(0.85f);
		menu.a(coinText);
		org.anddev.andengine.d.d.b.b.b star1 = new org.anddev.andengine.d.d.b.b.b(0, activity.starRegion);
		star1.c(2.0f);
		star1.a(274.0f, 165.0f);
		org.anddev.andengine.d.d.b.b.b star2 = new org.anddev.andengine.d.d.b.b.b(0, activity.starRegion);
		star2.c(2.0f);
		star2.a(376.0f, 165.0f);
		org.anddev.andengine.d.d.b.b.b star3 = new org.anddev.andengine.d.d.b.b.b(0, activity.starRegion);
		star3.c(2.0f);
		star3.a(476.0f, 165.0f);
		// The full colour is read before the halving below so that earned stars can be given it
		// back. TwoStarsCallback and ThreeStarsCallback also receive these three values along with
		// the later stars.
		float red = star1.i();
		float green = star1.j();
		float blue = star1.k();
		// Dim all stars, the earned ones get their color back
		star1.a(star1.i() * 0.5f, star1.j() * 0.5f, star1.k() * 0.5f);
		star2.a(star2.i() * 0.5f, star2.j() * 0.5f, star2.k() * 0.5f);
		star3.a(star3.i() * 0.5f, star3.j() * 0.5f, star3.k() * 0.5f);
		// Star3 is added first and star1 last, in the same order as on the failure screen.
		menu.a(star3);
		menu.a(star2);
		menu.a(star1);
		// For 1 to 3 stars, only star1 gets its colour here, together with a callback chosen by
		// the count; the later stars are handed to that callback. For 0 or more than 3, all three
		// stay dimmed and no callback is attached.
		switch (stars) {
			case 1:
				star1.a(red, green, blue);
				star1.a(new org.anddev.andengine.d.a.i(new OneStarCallback(activity)));
				break;
			case 2:
				star1.a(red, green, blue);
				star1.a(new org.anddev.andengine.d.a.i(new TwoStarsCallback(activity, star1, star2, menu, red, green, blue)));
				break;
			case 3:
				star1.a(red, green, blue);
				star1.a(new org.anddev.andengine.d.a.i(new ThreeStarsCallback(activity, star1, star2, star3, menu, red, green, blue)));
				break;
			default:
				break;
		}
		menu.b(false);
		menu.a((b_2) activity);
		return menu;
	}
	
	/**
	 * fromMenu is passed straight to StoreScene. Callers pass true from menus and false from
	 * onPowerUpSelected case 8.
	 */
	private void showStore(Boolean fromMenu) {
		// The pair parallaxBackground.b(0.0f) and hud.a(false) opens every menu scene in this
		// class, and play resumes with b(5.0f) and hud.a(true).
		parallaxBackground.b(0.0f);
		hud.a(false);
		// A new StoreScene is built on every call, so its coin display starts from the stored
		// preferences each time.
		storeScene = new StoreScene(camera, backButtonRegion, parallaxBackRegion, coinRegion, getCoinsButtonRegion,
				coinMagnetRegion, starMagnetRegion, invincibilityRegion, shieldRegion, zeroGravityRegion, miniSantaRegion,
				chestButtonRegion, feastFont1, smallFont, fromMenu, this);
		// StoreSceneListener receives this activity, and the store's buttons arrive in
		// onStoreAction.
		storeScene.scene.a(new StoreSceneListener(this));
		gameScene.a(storeScene.scene);
	}
	
	/**
	 * Callers pass (false, false) to repeat, (true, false) to go back and (false, true) for the
	 * next level. These are the same meanings as restartLevel's toLevelSelect and nextLevel, and
	 * RestartLevelCallback receives both flags. The 800 x 480 layer covers the whole view.
	 */
	private void fadeAndRestart(Boolean toLevelSelect, Boolean nextLevel) {
		// The layer starts at 0,0 and is 800 x 480, so it spans the whole view.
		org.anddev.andengine.d.e.c blackLayer = new org.anddev.andengine.d.c.c(0, 0, 800, 480);
		blackLayer.a(0, 0, 0);
		blackLayer.d(0.4f);
		blackLayer.a(new org.anddev.andengine.d.a.a(0.5f, 0.0f, 1.0f, new RestartLevelCallback(this, toLevelSelect, nextLevel)));
		// The layer is attached through this.e().c().t(), the same chain refreshCoinDisplays reads
		// the child scene from, not through gameScene.
		this.e().c().t().b(blackLayer);
	}
	
	private void showMessage(String message) {
		// runOnUiThread runs ToastRunnable on the Android main thread, so this can be called from
		// any thread.
		runOnUiThread(new ToastRunnable(this, message));
	}
	
	private void buyItem(String key, int price, int quantity) {
		// Access data from Preferences
		prefs = this.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
		// A missing coin count reads as 0. The purchase needs coins >= price, so 200 coins buy a
		// 200-coin shield and leave 0.
		int coins = prefs.getInt("number_coins", 0);
		// Do we have enought coins?
		if(coins >= price) {
			// We have enough coins, subtract and save, add to numberOf
			SharedPreferences.Editor editor = prefs.edit();
			// Store quantity
			int quantityInt = prefs.getInt(key, 0);
			// The quantity is added to the stored count, e.g. 3 coin magnets on top of 2 stored
			// gives 5. It is written before the coins are deducted.
			quantityInt += quantity;
			editor.putInt(key, quantityInt);
			editor.commit();
			// Remove money
			int moneyInt = coins - price;
			// The new coin total is computed from the value read before the first commit.
			editor.putInt("number_coins", moneyInt);
			editor.commit();
			// Update data on screen
			storeScene.refreshCoins();
			// Play sound
			buySound.e();
		} else {
			// Not enough coins, show a message
			showMessage("NOT ENOUGHT COINS!");
		}
	}
	
	/**
	 * Every element must be an org.anddev.andengine.d.f.d, or the cast throws. One
	 * DetachSpriteRunnable is handed over per entity, and the list is emptied afterwards, so an
	 * empty list does nothing.
	 */
	private void removeEntities(ArrayList objectList) {
		org.anddev.andengine.d.f.d entity;
		
		// Removes all entities in the list
		for(int i = 0; i < objectList.size(); i++) {
			entity = (org.anddev.andengine.d.f.d) objectList.get(i);
			a(new DetachSpriteRunnable(this, gameScene, entity));
		}
	
		objectList.clear();
	}
	
	private void detachLater(org.anddev.andengine.d.d.b_2 scene, org.anddev.andengine.d.e.c shape) {
		// Hands a DetachShapeRunnable to this activity's a(...), the same route removeEntities
		// uses for each sprite.
		a(new DetachShapeRunnable(this, scene, shape));
	}
	
	private void startGlowPulse(org.anddev.andengine.d.f.d glow) {
		// GlowDimmedCallback receives the glow. pulseGlow gives other classes a way to start this
		// same modifier again on a glow sprite.
		glow.a(new org.anddev.andengine.d.a.a(0.6f, 1.0f, 0.5f, new GlowDimmedCallback(this, glow)));
	}
	
	/**
	 * Scans obstacleEntities from index 0 on each call, testing only entries no farther ahead than
	 * half the player's B() past playerX. For each overlap it collects coins and stars or fails
	 * the level on an obstacle.
	 */
	static void checkCollisions(BabyActivity activity, float playerX) {
		if (activity.obstacleEntities.size() > 0) {
			int index = 0;
			// The list is re-read by index on each step, so its order and size must not change
			// during the scan.
			org.anddev.andengine.d.f.d entity = (org.anddev.andengine.d.f.d) activity.obstacleEntities.get(0);
			// Entities are sorted by x, stop at the first one ahead of the player
			while (index < activity.obstacleEntities.size() && entity.f() - activity.player.B() / 2.0f <= playerX) {
				// Overlap needs the distance between entity.f() plus half its B() and playerX to
				// be under the two half-widths minus 20, and player.a(entity) must also be true.
				// Example: player B() 64, entity B() 32 gives a limit of 32 + 16 - 20 = 28; an
				// entity at f() 290 and playerX 300 gives |306 - 300| = 6, a hit.
				if (Math.abs(entity.f() + entity.B() / 2.0f - playerX) < activity.player.B() / 2.0f + entity.B() / 2.0f - 20.0f
						&& activity.player.a(entity)) {
					// The tags are set in buildLevel: "coin", "star", "resplandor" for the glow,
					// and "obstacle" for both block sizes.
					if (entity.r().equals("coin")) {
						if (entity.e_()) {
							activity.coinSound.a(0.85f, 0.85f);
							activity.coinSound.e();
							// The count is only raised when entity.e_() is true, and the HUD text
							// is rewritten right away, e.g. 9 becomes "009".
							activity.coinsCollected++;
							activity.coinCounterText.a(formatCount(activity.coinsCollected));
							entity.a(false);
							entity.c_();
						}
					} else if (entity.r().equals("star")) {
						if (entity.e_()) {
							// One star sound plays per collected star, and starsCollected decides
							// which HUD star lights.
							activity.starsCollected++;
							entity.a(false);
							activity.starSound.e();
							// Light up the HUD star
							switch (activity.starsCollected) {
								case 1:
									// Dividing each value by 0.5 doubles it, undoing the halving
									// done in c() and restartLevel. A fourth or later star changes
									// no HUD sprite.
									activity.star1Sprite.a(activity.star1Sprite.i() / 0.5f, activity.star1Sprite.j() / 0.5f, activity.star1Sprite.k() / 0.5f);
									break;
								case 2:
									activity.star2Sprite.a(activity.star2Sprite.i() / 0.5f, activity.star2Sprite.j() / 0.5f, activity.star2Sprite.k() / 0.5f);
									break;
								case 3:
									activity.star3Sprite.a(activity.star3Sprite.i() / 0.5f, activity.star3Sprite.j() / 0.5f, activity.star3Sprite.k() / 0.5f);
									break;
								default:
									break;
							}
						}
					} else if (entity.r().equals("resplandor")) {
						if (entity.e_()) {
							entity.a(false);
						}
					} else if (entity.r().equals("obstacle") && !activity.invincibilityActive && !activity.levelEnded) {
						if (!activity.shieldActive) {
							// Level failed
							activity.levelEnded = true;
							activity.jetpackSound.c();
							activity.gravityEnabled = false;
							activity.prefs = activity.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
							SharedPreferences.Editor editor = activity.prefs.edit();
							// The run's coins are added to the stored total only here, on failure.
							// Example: 12 collected with 300 stored saves 312.
							editor.putInt("number_coins", activity.coinsCollected + activity.prefs.getInt("number_coins", 0));
							editor.commit();
							org.anddev.andengine.d.d.b_2 scene = activity.gameScene;
							activity.updateBanner(true);
							activity.hud.a(false);
							// Counts every failure in this activity instance; it is not stored.
							activity.totalDeaths++;
							org.anddev.andengine.d.d.b.a_2 menu = new org.anddev.andengine.d.d.b.a_2(activity.camera);
							activity.busy = false;
							org.anddev.andengine.d.d.b.b.b background = new org.anddev.andengine.d.d.b.b.b(0, activity.blackScreenRegion);
							background.a(0.0f, 0.0f);
							background.a(0);
							background.a(new org.anddev.andengine.d.a.a(0.4f, 0.5f, 1.0f));
							menu.a(background);
							org.anddev.andengine.d.d.b.b.b menuButton = new org.anddev.andengine.d.d.b.b.b(2, activity.menuButtonRegion);
							menuButton.a(228.0f, 330.0f);
							menuButton.c(1.5f);
							menu.a(menuButton);
							org.anddev.andengine.d.d.b.b.b repeatButton = new org.anddev.andengine.d.d.b.b.b(1, activity.repeatButtonRegion);
							repeatButton.a(358.0f, 330.0f);
							repeatButton.c(1.5f);
							menu.a(repeatButton);
							// Id 0 gives the failure screen a dimmed next button that the item
							// handler ignores, so a failed level cannot be skipped.
							org.anddev.andengine.d.d.b.b.b nextButton = new org.anddev.andengine.d.d.b.b.b(0, activity.nextButtonRegion);
							nextButton.a(489.0f, 330.0f);
							nextButton.c(1.5f);
							nextButton.a(nextButton.i() * 0.5f, nextButton.j() * 0.5f, nextButton.k() * 0.5f);
							menu.a(nextButton);
							org.anddev.andengine.d.d.b.b.c title = new org.anddev.andengine.d.d.b.b.c(activity.menuFont,
									"LEVEL FAILED..");
							title.a(247.0f, 40.0f);
							title.c(1.0f);
							menu.a(title);
							org.anddev.andengine.d.d.b.b.b star1 = new org.anddev.andengine.d.d.b.b.b(0, activity.starRegion);
							star1.c(2.0f);
							star1.a(274.0f, 165.0f);
							org.anddev.andengine.d.d.b.b.b star2 = new org.anddev.andengine.d.d.b.b.b(0, activity.starRegion);
							star2.c(2.0f);
							star2.a(376.0f, 165.0f);
							org.anddev.andengine.d.d.b.b.b star3 = new org.anddev.andengine.d.d.b.b.b(0, activity.starRegion);
							star3.c(2.0f);
							star3.a(476.0f, 165.0f);
							// Stars on the failure screen are scaled by 0.3, darker than the 0.5
							// used for unearned stars on the cleared screen.
							star1.a(star1.i() * 0.3f, star1.j() * 0.3f, star1.k() * 0.3f);
							star2.a(star2.i() * 0.3f, star2.j() * 0.3f, star2.k() * 0.3f);
							star3.a(star3.i() * 0.3f, star3.j() * 0.3f, star3.k() * 0.3f);
							menu.a(star3);
							menu.a(star2);
							menu.a(star1);
							org.anddev.andengine.d.d.b.b.b coinIcon = new org.anddev.andengine.d.d.b.b.b(0, activity.coinRegion);
							coinIcon.a(355.0f, 262.0f);
							coinIcon.c(1.0f);
							coinIcon.a(coinIcon.i() * 0.9f, coinIcon.j() * 0.9f, coinIcon.k() * 0.9f);
							menu.a(coinIcon);
							org.anddev.andengine.d.d.b.b.c coinText = new org.anddev.andengine.d.d.b.b.c(activity.scoreFont,
									formatCount(activity.coinsCollected));
							coinText.a(392.0f, 266.0f);
							coinText.c(0.85f);
							menu.a(coinText);
							menu.b(false);
							menu.a((b_2) activity);
							scene.a(menu, false, true, true);
							// Paired with the scrolling resume in restartLevel and the power-up
							// cases, which pass 5.0f.
							activity.parallaxBackground.b(0.0f);
						} else if (activity.canDie) {
							// The shield absorbs one hit
							activity.canDie = false;
							activity.player.a(new org.anddev.andengine.d.a.g(new org.anddev.andengine.d.a.a(0.2f, 1.0f,
									0.1f), 9, new StartGameListener(activity)));
						}
					}
				}
				// When index reaches the end, entity keeps the last element and the size check in
				// the while condition ends the loop.
				index++;
				if (index < activity.obstacleEntities.size()) {
					entity = (org.anddev.andengine.d.f.d) activity.obstacleEntities.get(index);
				}
			}
		}
	}
	
	/**
	 * Resets the physics body, counters, power-ups and HUD stars of the finished run. It then
	 * either shows level select or loads the same or next level, depending on the two flags from
	 * fadeAndRestart.
	 */
	static void restartLevel(BabyActivity activity, Boolean toLevelSelect, Boolean nextLevel) {
		activity.gameScene.u();
		activity.detachLater(activity.gameScene, activity.ground);
		// The body's position is the pixel value divided by 32. Example: player.A() of 64 gives
		// (200 - 64) / 32 = 4.25.
		activity.playerBody.setTransform(new Vector2(0.0f, (200.0f - activity.player.A()) / 32.0f), 0.0f);
		activity.physicsWorld.b();
		activity.playerBody.setLinearVelocity(0.0f, 0.0f);
		activity.playerBody.setAngularVelocity(0.0f);
		// Zeroed so that a level file without an end_point line cannot inherit the previous
		// level's value.
		activity.endPointX = 0.0f;
		activity.coinsCollected = 0;
		activity.gameStarted = true;
		activity.touching = false;
		activity.canDie = true;
		activity.coinMagnetActive = false;
		activity.starMagnetActive = false;
		activity.miniSantaActive = false;
		activity.shieldActive = false;
		activity.invincibilityActive = false;
		activity.zeroGravityActive = false;
		// show_ads is read again from preferences, so a coin pack bought during play is reflected
		// here.
		activity.prefs = activity.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
		activity.showAds = activity.prefs.getBoolean("show_ads", true);
		// Both lists are emptied before loadLevel, which empties them once more before it reads
		// the new file.
		activity.removeEntities(activity.coinEntities);
		activity.removeEntities(activity.obstacleEntities);
		activity.levelData.clear();
		activity.coinCounterText.a(formatCount(activity.coinsCollected));
		// Dim the HUD stars lit in the last run
		switch (activity.starsCollected) {
			case 1:
				activity.star1Sprite.a(activity.star1Sprite.i() * 0.5f, activity.star1Sprite.j() * 0.5f, activity.star1Sprite.k() * 0.5f);
				break;
			case 2:
				activity.star1Sprite.a(activity.star1Sprite.i() * 0.5f, activity.star1Sprite.j() * 0.5f, activity.star1Sprite.k() * 0.5f);
				activity.star2Sprite.a(activity.star2Sprite.i() * 0.5f, activity.star2Sprite.j() * 0.5f, activity.star2Sprite.k() * 0.5f);
				break;
			case 3:
				activity.star1Sprite.a(activity.star1Sprite.i() * 0.5f, activity.star1Sprite.j() * 0.5f, activity.star1Sprite.k() * 0.5f);
				activity.star2Sprite.a(activity.star2Sprite.i() * 0.5f, activity.star2Sprite.j() * 0.5f, activity.star2Sprite.k() * 0.5f);
				activity.star3Sprite.a(activity.star3Sprite.i() * 0.5f, activity.star3Sprite.j() * 0.5f, activity.star3Sprite.k() * 0.5f);
				break;
			// More than three stars matches no case, so the HUD stars are left as they are and
			// only the counter resets.
			default:
				break;
		}
		activity.starsCollected = 0;
		if (!activity.noAnimations) {
			activity.parallaxBackground.b(5.0f);
		}
		// A 500.0f timer with ReadyCallback is passed to e().a on every restart, whichever branch
		// follows.
		activity.e().a(new org.anddev.andengine.c.b.c.b(500.0f, new ReadyCallback(activity)));
		// Going back to level select leaves levelEnded true, so touches and obstacle checks stay
		// off behind the menu.
		if (toLevelSelect) {
			activity.showLevelSelect(activity.worldNumber);
			activity.levelEnded = true;
		} else {
			if (nextLevel) {
				// The level number is incremented before loading, e.g. level 5 with nextLevel true
				// loads levels/level6.txt.
				activity.currentLevel++;
			}
			activity.loadLevel(activity.currentLevel);
			// Runs after loadLevel, whose buildLevel sets levelEnded true, so after a restart the
			// flag ends up false.
			activity.levelEnded = false;
			activity.hud.a(true);
		}
	}
	
	/**
	 * Static route for other classes in the package to the private showMessage.
	 */
	static void postMessage(BabyActivity activity, String message) {
		activity.showMessage(message);
	}
	
	static void pulseGlow(BabyActivity activity, org.anddev.andengine.d.f.d glow) {
		activity.startGlowPulse(glow);
	}
	
	private void updateInterstitial(boolean show) {
		// The flag is handed to AdLoadRunnable, which runs on the main thread.
		runOnUiThread(new AdLoadRunnable(this, show));
	}
	
	private void updateBanner(Boolean visible) {
		// Banner changes go through VisibilityRunnable on the main thread, since adView is an
		// Android view.
		runOnUiThread(new VisibilityRunnable(this, visible));
	}
	
	private void purchase(String itemPurchased) {
		// Starts the purchase flow for an in-app product, with purchaseListener as the callback
		// and an empty extra string.
		billingHelper.launchPurchaseFlow(this, itemPurchased, "inapp", purchaseListener, "");
	}
	
	/**
	 * Adds amount to the stored coins and commits. Amounts over 1500 also turn ads off, both in
	 * preferences and in showAds.
	 */
	static void addPurchasedCoins(BabyActivity activity, int amount) {
		activity.prefs = activity.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
		int coins = activity.prefs.getInt("number_coins", 0);
		SharedPreferences.Editor editor = activity.prefs.edit();
		editor.putInt("number_coins", coins + amount);
		editor.commit();
		// Big packs also remove the ads
		if (amount > 1500) {
			// Exactly 1500 keeps the ads; 4500 and above remove them.
			editor.putBoolean("show_ads", false);
			editor.commit();
			activity.showAds = false;
		}
	}

	/**
	 * Clears the previous level's sprites, reads levels/level<N>.txt into levelData, sets
	 * worldNumber and calls buildLevel. A missing or broken file shows the error as toasts, and
	 * the build uses whatever lines were read before the error.
	 */
	final void loadLevel(int levelNumber) {
		// Destroy coins and obstacles remaining from the last level
		removeEntities(coinEntities);
		removeEntities(obstacleEntities);
		levelData.clear();
		
		// Open level file
		// There is no zero padding: level 7 reads levels/level7.txt.
		try (InputStream is = getAssets().open("levels/level"+levelNumber+".txt")) {
			// InputStreamReader without a charset uses the platform default, which is enough for
			// the plain ASCII lines the parsing expects.
			BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		    levelData.clear();
		    // Put content on levelData
		    while (true) {
		       String line = reader.readLine();
		       if(line == null) {
		    	   break;
		       }
		       // Each line must hold at least three space-separated parts. A shorter or blank line
		       // throws ArrayIndexOutOfBoundsException, which the catch below takes, so reading
		       // stops there. Parts beyond the third are ignored.
		       String[] line_parts = line.split(" ");
		       // x pos, y pos, type
		       levelData.add(line_parts[0]);
		       levelData.add(line_parts[1]);
		       levelData.add(line_parts[2]);
		    }
		} catch (Exception e) {
		    // Up to three toasts follow: the message, the localized message and the cause, the
		    // first and last only when non-null.
		    Log.e("Ficheros","Error al leer fichero desde recurso raw");
		    if (e.getMessage() != null) {
		    	showMessage(e.getMessage().toString());
		    }
		    showMessage(e.getLocalizedMessage());
		    if (e.getCause() != null) {
		    	showMessage(e.getCause().toString());
		    }
		}
		
		// Levels 1 to 12 are world 1, 13 to 24 world 2 and 25 to 36 world 3. Zero and negative
		// numbers also give world 1, and numbers above 36 keep the previous world.
		if(levelNumber <= 12) {
			worldNumber = 1;
		} else if(levelNumber <= 24) {
			worldNumber = 2;
		} else if(levelNumber <= 36) {
			worldNumber = 3;
		}
		
		buildLevel();
	}

	/**
	 * Left-pads with zeros to at least three characters: 7 gives "007", 42 gives "042", and 1234
	 * stays "1234".
	 */
	static String formatCount(int i) {
		String j = String.valueOf(i);
		while (j.length() < 3) {
			j = "0" + j;
		}
		return j;
	}
	
	/**
	 * Builds a new LevelSelectScene for the given world on every call, and
	 * LevelSelectSceneListener routes its choices to onLevelSelected.
	 */
	final void showLevelSelect(int world) {
		parallaxBackground.b(0.0f);
		hud.a(false);
		levelSelectScene = new LevelSelectScene(camera, presentRegion, starRegion, backButtonRegion, parallaxBackRegion, world, titleGreenFont, this);
		levelSelectScene.scene.a(new LevelSelectSceneListener(this));
		gameScene.a(levelSelectScene.scene, false, true, true);
	}

	/**
	 * Turns levelData into sprites three entries at a time, then prepares the player and gravity
	 * and opens the inventory scene with levelEnded set, so play waits for a power-up choice.
	 */
	private void buildLevel() {
		// Insert all elements from level one by one
		while (levelData.size() >= 3) {
			// New sprite
			org.anddev.andengine.d.f.d sprite = null;
			org.anddev.andengine.d.f.d glowSprite;
			boolean isStar;
			// Float.valueOf throws NumberFormatException on a non-numeric x or y, and nothing in
			// buildLevel catches it.
			if(levelData.get(2).equals("coin")) {
				sprite = new CoinSprite(this, Float.valueOf(levelData.get(0)), Float.valueOf(levelData.get(1)), coinRegion);
				sprite.a("coin"); // Assign a tag
				sprite.C();
				glowSprite = null;
				isStar = false;
			} else if(levelData.get(2).equals("obstacle")) {
				// The block skin follows currentLevel: above 12 gives candy blocks, otherwise ice.
				// Callers set currentLevel before loadLevel runs.
				if(currentLevel > 12) 
					sprite = new org.anddev.andengine.d.f.d(Float.valueOf(levelData.get(0)), Float.valueOf(levelData.get(1)), candyBlockRegion);
				else
					sprite = new org.anddev.andengine.d.f.d(Float.valueOf(levelData.get(0)), Float.valueOf(levelData.get(1)), iceBlockRegion);
				sprite.a("obstacle"); // Assign a tag
				sprite.C();
				glowSprite = null;
				isStar = false;
			} else if(levelData.get(2).equals("obstacle2")) {
				// "obstacle2" is the small block, but it gets the same "obstacle" tag, so
				// checkCollisions treats both sizes alike.
				if(currentLevel > 12)
					sprite = new org.anddev.andengine.d.f.d(Float.valueOf(levelData.get(0)), Float.valueOf(levelData.get(1)), candyBlockSmallRegion);
				else
					sprite = new org.anddev.andengine.d.f.d(Float.valueOf(levelData.get(0)), Float.valueOf(levelData.get(1)), iceBlockSmallRegion);
				sprite.a("obstacle"); // Assign a tag
				sprite.C();
				glowSprite = null;
				isStar = false;
			} else if(levelData.get(2).equals("star")) {
				sprite = new StarSprite(this, Float.valueOf(levelData.get(0)), Float.valueOf(levelData.get(1)), starRegion);
				sprite.a("star"); // Assign a tag
				sprite.C();
				// The glow is offset 8 left and 8 up from its star, tagged "resplandor" and given
				// its own pulse before being added to the scene.
				glowSprite = new GlowSprite(this, Float.valueOf(levelData.get(0)) - 8.0f, Float.valueOf(levelData.get(1)) - 8.0f, resplandorStarRegion);
				startGlowPulse(glowSprite);
				glowSprite.a("resplandor");
				glowSprite.C();
				gameScene.b(glowSprite);
				isStar = true;
			} else {
				// Any other type, including end_point, creates no sprite. Unknown types are
				// skipped silently.
				if(levelData.get(2).equals("end_point")) {
					endPointX = Float.valueOf(levelData.get(0));
				}
				glowSprite = null;
				isStar = false;
			}
			// Anadir objeto
			if(sprite != null) {
				// The star goes into obstacleEntities before its glow, keeping the two next to
				// each other in file order.
				if (!sprite.c())
					gameScene.b(sprite);
				obstacleEntities.add(sprite);
				if(isStar) {
					if (!glowSprite.c())
						gameScene.b(glowSprite);
					obstacleEntities.add(glowSprite);
				}
			}
			
			// Remove from levelData
			levelData.remove(0); // X
			// Removing from the front three times drops exactly the entry just handled; the loop
			// stops when fewer than three remain.
			levelData.remove(0); // Y
			levelData.remove(0); // Type
		}
		
		// Player stuff
		nearEndPoint = false;
		player.m();
		// player.c receives 0.6 with mini santa active and 1.0 otherwise, the same 0.6 that
		// onPowerUpSelected case 3 passes.
		if(miniSantaActive)
			player.c(0.6f);
		else
			player.c(1.0f);
		
		// Zero gravity passes the vector (0, 0) to physicsWorld.a; otherwise it gets (0, 15), the
		// vector c() builds the physics world with.
		if(zeroGravityActive) {
			physicsWorld.a(new Vector2(0, 0));
			if(zeroGravityModifier != null) {
				player.b(zeroGravityModifier);
			}
			player.a(zeroGravityModifier = new org.anddev.andengine.d.a.b(0, 0, 0, 0));
		} else {
			physicsWorld.a(new Vector2(0, 15));
			if(zeroGravityModifier != null)
				player.b(zeroGravityModifier);
			player.a(new org.anddev.andengine.d.a.b(1, 1, 1, 1));
		}
		
		hud.a(true);
		savedScene = gameScene;
		// The level is left paused: levelEnded stays true until the inventory leads to a power-up
		// or to onPowerUpSelected case 7.
		levelEnded = true;
		showInventory();
		updateBanner(true);
	}
	
	/**
	 * Builds a new WorldSelectScene on every call; WorldSelectSceneListener routes its pages to
	 * onWorldSelected.
	 */
	private void showWorldSelect() {
		parallaxBackground.b(0.0f);
		hud.a(false);
		worldSelectScene = new WorldSelectScene(camera, snowWorldRegion, candyWorldRegion, gingerWorldRegion, backButtonRegion, parallaxBackRegion, menuFont, this);
		worldSelectScene.scene.a(new WorldSelectSceneListener(this));
		gameScene.a(worldSelectScene.scene);
	}
	
	/**
	 * Static route for other classes in the package to set nearEndPoint; buildLevel clears it for
	 * each new level.
	 */
	static void markNearEndPoint(BabyActivity activity) {
		activity.nearEndPoint = true;
	}

	/**
	 * The inventory choices arrive in onPowerUpSelected through InventorySceneListener.
	 */
	private void showInventory() {
		parallaxBackground.b(0.0f);
		hud.a(false);
		inventoryScene = new InventoryScene(camera, quitButtonRegion, parallaxBackRegion, storeButtonRegion, coinMagnetRegion, starMagnetRegion,
				invincibilityRegion, shieldRegion, zeroGravityRegion, miniSantaRegion, coinRegion, feastFont3, smallFont, this);
		inventoryScene.scene.a(new InventorySceneListener(this));
		gameScene.a(inventoryScene.scene, false, true, true);
		updateBanner(true);
	}

	/**
	 * Builds a new MainMenuScene, passing music.e() so the menu can draw the current sound state.
	 */
	private void showMainMenu() {
		parallaxBackground.b(0.0f);
		hud.a(false);
		// Open main menu scene
		mainMenuScene = new MainMenuScene(camera, gameTitleRegion, parallaxFrontRegion, parallaxMiddleRegion, parallaxBackRegion, papanoelRegion,
				quitButtonRegion, storeButtonRegion, playButtonRegion, soundButtonRegion, noSoundButtonRegion, coinRegion, smallFont, this,
				hohohoSound, music.e());
		// The "mainscreen" tag is the name refreshCoinDisplays compares with scene.r().
		mainMenuScene.backgroundScene.a("mainscreen");
		mainMenuScene.scene.a(new MainMenuSceneListener(this));

		// The menu's backgroundScene is handed to e().a directly, while the other menus are
		// attached to gameScene.
		e().a(mainMenuScene.backgroundScene);
	}
	
	/**
	 * Static route for other classes in the package to the private updateInterstitial with true.
	 */
	static void reloadInterstitial(BabyActivity activity) {
		activity.updateInterstitial(true);
	}
	
	/**
	 * The prompt shows at most once per activity instance, on reaching level 3 or later.
	 * ratePromptShown is not stored, so a new instance can show it again.
	 */
	static void showPromptOnce(BabyActivity activity) {
		// The flag is set right after the dialog is posted, not when the dialog closes, so a
		// second call before the dialog appears does nothing.
		if (activity.currentLevel >= 3 && !activity.ratePromptShown) {
			activity.runOnUiThread(new RateDialogRunnable(activity));
			activity.ratePromptShown = true;
		}
	}
	
	/**
	 * The new timer is stored in starTimer as well as passed to e().a, so other code can reach it.
	 */
	static void startStarTimer(BabyActivity activity) {
		activity.e().a(activity.starTimer = new org.anddev.andengine.c.b.c.b(1.0f, new TimerTickCallback(activity)));
	}
	
	/**
	 * Lets the callback objects started by the item handler's cases 3 to 8 and 10 clear busy when
	 * they finish.
	 */
	static void clearBusy(BabyActivity activity) {
		activity.busy = false;
	}
	
	/**
	 * Shows the interstitial only when a running process with this package name has
	 * IMPORTANCE_FOREGROUND. A null process list counts as not in front.
	 */
	static void showInterstitialIfForeground(BabyActivity activity) {
		List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE))
				.getRunningAppProcesses();
		boolean foreground = false;
		if (processes != null) {
			String packageName = activity.getPackageName();
			Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();
			while (iterator.hasNext()) {
				ActivityManager.RunningAppProcessInfo info = iterator.next();
				if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
						&& info.processName.equals(packageName)) {
					foreground = true;
					break;
				}
			}
		}
		// Only show the ad while the game is in front
		if (foreground) {
			// After interstitialAd.a() the same flag route is used with false.
			activity.interstitialAd.a();
			activity.updateInterstitial(false);
		}
	}
	
	/**
	 * Builds the engine from a camera at 0,0 and LANDSCAPE options. c() and the show methods need
	 * the camera set here, so this must run before them.
	 */
	@Override
	public final org.anddev.andengine.c.a_2 a() {
		this.camera = new org.anddev.andengine.c.a.a_2();
		this.camera.a(0.0f, 0.0f);

		org.anddev.andengine.c.c.a_2 engineOptions = new org.anddev.andengine.c.c.a_2(
				org.anddev.andengine.c.c.b.LANDSCAPE, new org.anddev.andengine.c.c.a.c(),
				camera);
		engineOptions.a().a();
		engineOptions.i();
		engineOptions.k();

		engineOptions.b().b();

		org.anddev.andengine.c.a_2 engine = new org.anddev.andengine.c.d(engineOptions);
		return engine;
	}
	
	/**
	 * && binds tighter than ||, so 999 always passes whatever is unlocked. Any other number must
	 * be positive and no higher than levelSelectScene.unlockedLevels. 999 leads back to world
	 * select, not to a level.
	 */
	public final void onLevelSelected(int levelNumber) {
		// Only enable if the level is available
		if(levelNumber > 0 && levelSelectScene.unlockedLevels >= levelNumber || levelNumber == 999) {
			// Only levels that pass the check above reach this point, and 999 opens world select
			// instead of a level.
			gameScene.u();
		
			if(levelNumber == 999) {
				showWorldSelect();
			} else {
				// currentLevel is set before loadLevel so buildLevel picks the right block skin.
				currentLevel = levelNumber;
				loadLevel(levelNumber);
				
				// Tutorial message on the first level
				if(currentLevel == 1) {
					// Level 1 adds a tutorial overlay whose touches go to StartTouchListener, and
					// it hides the banner while that overlay is up.
					org.anddev.andengine.d.d.b_2 firstScene = gameScene;
					hud.a(false);
					
					org.anddev.andengine.d.d.b.a_2 firstDialog;
					firstDialog = new org.anddev.andengine.d.d.b.a_2(camera);
					
					firstDialog.a(new StartTouchListener(this));
					
					org.anddev.andengine.d.d.b.b.c restartSprite = new org.anddev.andengine.d.d.b.b.c(menuFont, "PRESS SCREEN\n       TO\n    PUSH UP\n SANTA CLAUS");
					restartSprite.a(0.88f, 0.088f, 0.176f);
					restartSprite.a(260, 100);
					restartSprite.c(1.3f);
					firstDialog.a(restartSprite);
					
					firstDialog.b(false);
					firstDialog.a((b_2) this);
					firstScene.a(firstDialog, false, true, true);
					
					updateBanner(false);
				}
				
				hud.a(true);
				if(!noAnimations)
					parallaxBackground.b(5.0f);
				// The camera target is moved 200 to the right of the player again, as in c().
				cameraTarget.a(player.f() + 200, 0);
				camera.a(cameraTarget);
				camera.q();
				levelEnded = false;
				gameStarted = true;
				
				hud.a(true);

				savedScene = gameScene;
			}
		}
	}
	
	/**
	 * Items: 1 world select, 2 store with the banner hidden, 3 quit dialog on the main thread, 4
	 * sound toggle. Zero, negative and other numbers do nothing.
	 */
	public final void onMainMenuItemSelected(int menuItem, org.anddev.andengine.d.d.b.a_2 menuScene, org.anddev.andengine.d.d.b.b.a options) {
		if(menuItem > 0) {
			gameScene.u();
			switch(menuItem) {
				case 1:
					showWorldSelect();
					e().a(gameScene);
					break;
				case 2:
					showStore(true);
					updateBanner(false);
					e().a(gameScene);
					break;
				case 3:
					runOnUiThread(new QuitDialogTask(this));
					break;
				// music.e() decides the direction. Off passes 10 to options.a and calls music.h();
				// on passes -10 and calls music.g(). musicOn records the choice for g().
				case 4:
					// Sound on/off
					if(music.e()) {
						// Switch sound off
						options.a(10);
						menuScene.l();
						music.h();
						musicOn = false;
						break;
					}
					// Switch sound on
					options.a(-10);
					menuScene.l();
					music.g();
					musicOn = true;
					break;
				default:
					break;
			}
		}
	}
	
	/**
	 * Handles taps on result and overlay menu items by id. busy stops a second tap while one is
	 * running. Cases 1, 2, 9, 11 and 12 clear busy in the same call, and the cases that start a
	 * modifier leave clearing it to their listener. Unknown ids return false.
	 */
	@Override
	public final boolean a(org.anddev.andengine.d.d.b.a_2 menuScene, org.anddev.andengine.d.d.b.b.a item) {
		boolean handled = true;
		switch (item.a()) {
			case 1:
				// Repeat level
				if (gameScene.s() && !busy) {
					// Repeat fades out and restarts the same level through fadeAndRestart(false,
					// false).
					busy = true;
					menuScene.v();
					item.d(1.0f);
					fadeAndRestart(false, false);
					busy = false;
					updateBanner(false);
				}
				break;
			case 2:
				// Back to level selection
				if (gameScene.s() && !busy) {
					busy = true;
					item.d(1.0f);
					fadeAndRestart(true, false);
					menuClicks = 0;
					busy = false;
				}
				break;
			case 3:
				// Cases 3 to 8 and 10 run a four-repeat modifier on the tapped item first; its
				// listener does the action once the modifier ends.
				if (gameScene.s() && !busy) {
					busy = true;
					menuScene.v();
					item.a(new org.anddev.andengine.d.a.g(new org.anddev.andengine.d.a.a(0.15f, 1.0f, 0.0f), 4,
							new LevelOneSelectListener(this, item, menuScene)));
				}
				break;
			case 4:
				if (gameScene.s() && !busy) {
					busy = true;
					item.a(new org.anddev.andengine.d.a.g(new org.anddev.andengine.d.a.a(0.15f, 1.0f, 0.0f), 4,
							new LevelTwoSelectListener(this, item, menuScene)));
				}
				break;
			case 5:
				if (gameScene.s() && !busy) {
					busy = true;
					item.a(new org.anddev.andengine.d.a.g(new org.anddev.andengine.d.a.a(0.15f, 1.0f, 0.0f), 4,
							new FadeAndRefreshListener(this, item)));
				}
				break;
			case 6:
				if (gameScene.s() && !busy) {
					busy = true;
					item.a(new org.anddev.andengine.d.a.g(new org.anddev.andengine.d.a.a(0.15f, 1.0f, 0.0f), 4,
							new FadeAndResetListener(this, item)));
				}
				break;
			case 7:
				if (gameScene.s() && !busy) {
					busy = true;
					item.a(new org.anddev.andengine.d.a.g(new org.anddev.andengine.d.a.a(0.15f, 1.0f, 0.0f), 4,
							new OverlayShowListener(this, item)));
				}
				break;
			case 8:
				if (gameScene.s() && !busy) {
					busy = true;
					item.a(new org.anddev.andengine.d.a.g(new org.anddev.andengine.d.a.a(0.15f, 1.0f, 0.0f), 4,
							new AppWallListener(this, item)));
				}
				break;
			// The credits case is the only one that does not require gameScene.s().
			case 9:
				// Credits
				if (!busy) {
					busy = true;
					showMessage("    ACME GAMES\n\n     DEVELOPED BY\n      John Doe\n\n    OTHER CREDITS\n     Jane Roe\n   Example Studio    ");
					busy = false;
				}
				break;
			case 10:
				if (gameScene.s() && !busy) {
					busy = true;
					item.a(new org.anddev.andengine.d.a.g(new org.anddev.andengine.d.a.a(0.15f, 1.0f, 0.0f), 4,
							new ExitGameListener(this)));
				}
				break;
			// Case 11 runs AdLayoutRunnable on the main thread and detaches ground from
			// gameScene.t() through detachLater.
			case 11:
				if (gameScene.s() && !busy) {
					busy = true;
					gameScene.t().u();
					runOnUiThread(new AdLayoutRunnable(this));
					detachLater(gameScene.t(), ground);
					busy = false;
					menuClicks = 0;
				}
				break;
			case 12:
				// Next level
				if (gameScene.s() && !busy) {
					// Next level fades out through fadeAndRestart(false, true); restartLevel then
					// increments currentLevel.
					busy = true;
					menuScene.v();
					item.d(1.0f);
					fadeAndRestart(false, true);
					busy = false;
					updateBanner(false);
				}
				break;
			default:
				handled = false;
				break;
		}
		return handled;
	}

	/**
	 * Stores whether the screen is held: a touch with g() true clears touching, and one with f()
	 * true sets it. Touches are ignored while levelEnded is set, and true is returned every time.
	 */
	@Override
	public final boolean a_(org.anddev.andengine.f.a.a_2 touchEvent) {
		if(!levelEnded) {
			if(touchEvent.g()) {
				touching = false;
			} else if(touchEvent.f()) {
				touching = true;

				// Check if zero gravity
				if(zeroGravityActive)
					touchY = touchEvent.c();
			}
		}
		return true;
	}

	/**
	 * Loads every texture region, font, sound and the music. c() reads the regions, fonts and
	 * music set here, so this must run before it.
	 */
	@Override
	public final void b() {
		alphaFridgeFontTexture = new org.anddev.andengine.opengl.c.a.a.a_2(256, 256, org.anddev.andengine.opengl.c.f.f);
		edoFontTexture = new org.anddev.andengine.opengl.c.a.a.a_2(256, 256, org.anddev.andengine.opengl.c.f.f);
		edoGreenFontTexture = new org.anddev.andengine.opengl.c.a.a.a_2(256, 256, org.anddev.andengine.opengl.c.f.f);
		feastFontTexture = new org.anddev.andengine.opengl.c.a.a.a_2(256, 256, org.anddev.andengine.opengl.c.f.f);
		alphaFridgeTexture = new org.anddev.andengine.opengl.c.a.a.a_2(256, 256, org.anddev.andengine.opengl.c.f.f);
		feastTexture1 = new org.anddev.andengine.opengl.c.a.a.a_2(256, 256, org.anddev.andengine.opengl.c.f.f);
		feastTexture2 = new org.anddev.andengine.opengl.c.a.a.a_2(256, 256, org.anddev.andengine.opengl.c.f.f);
		feastTexture3 = new org.anddev.andengine.opengl.c.a.a.a_2(256, 256, org.anddev.andengine.opengl.c.f.f);

		this.papanoelTexture = new org.anddev.andengine.opengl.c.a.a.a_2(128, 128, org.anddev.andengine.opengl.c.f.f);
		// papanoelRegion is loaded with the three-argument call, whereas every other region here
		// passes a fourth value of 0.
		this.papanoelRegion = org.anddev.andengine.opengl.c.a.a.c.a(papanoelTexture, this, "gfx/papanoel.png");
		
		iceBlockTexture = new org.anddev.andengine.opengl.c.a.a.a_2(128, 128, org.anddev.andengine.opengl.c.f.f);
		iceBlockRegion = org.anddev.andengine.opengl.c.a.a.c.a(iceBlockTexture, this, "gfx/ice_block.png", 0);
		iceBlockSmallTexture = new org.anddev.andengine.opengl.c.a.a.a_2(64, 64, org.anddev.andengine.opengl.c.f.f);
		iceBlockSmallRegion = org.anddev.andengine.opengl.c.a.a.c.a(iceBlockSmallTexture, this, "gfx/ice_block_little.png", 0);
		candyBlockTexture = new org.anddev.andengine.opengl.c.a.a.a_2(128, 128, org.anddev.andengine.opengl.c.f.f);
		candyBlockRegion = org.anddev.andengine.opengl.c.a.a.c.a(candyBlockTexture, this, "gfx/candy_block.png", 0);
		candyBlockSmallTexture = new org.anddev.andengine.opengl.c.a.a.a_2(64, 64, org.anddev.andengine.opengl.c.f.f);
		candyBlockSmallRegion = org.anddev.andengine.opengl.c.a.a.c.a(candyBlockSmallTexture, this, "gfx/candy_block_little.png", 0);
		coinTexture = new org.anddev.andengine.opengl.c.a.a.a_2(32, 32, org.anddev.andengine.opengl.c.f.f);
		coinRegion = org.anddev.andengine.opengl.c.a.a.c.a(coinTexture, this, "gfx/coin.png", 0);
		starTexture = new org.anddev.andengine.opengl.c.a.a.a_2(64, 64, org.anddev.andengine.opengl.c.f.f);
		starRegion = org.anddev.andengine.opengl.c.a.a.c.a(starTexture, this, "gfx/star.png", 0);
		quitButtonTexture = new org.anddev.andengine.opengl.c.a.a.a_2(128, 64, org.anddev.andengine.opengl.c.f.f);
		quitButtonRegion = org.anddev.andengine.opengl.c.a.a.c.a(quitButtonTexture, this, "gfx/quit_button.png", 0);
		storeButtonTexture = new org.anddev.andengine.opengl.c.a.a.a_2(128, 64, org.anddev.andengine.opengl.c.f.f);
		storeButtonRegion = org.anddev.andengine.opengl.c.a.a.c.a(storeButtonTexture, this, "gfx/store_button.png", 0);
		backButtonTexture = new org.anddev.andengine.opengl.c.a.a.a_2(128, 64, org.anddev.andengine.opengl.c.f.f);
		backButtonRegion = org.anddev.andengine.opengl.c.a.a.c.a(backButtonTexture, this, "gfx/back_button.png", 0);
		chestButtonTexture = new org.anddev.andengine.opengl.c.a.a.a_2(128, 64, org.anddev.andengine.opengl.c.f.f);
		chestButtonRegion = org.anddev.andengine.opengl.c.a.a.c.a(chestButtonTexture, this, "gfx/chest_button.png", 0);
		repeatButtonTexture = new org.anddev.andengine.opengl.c.a.a.a_2(128, 64, org.anddev.andengine.opengl.c.f.f);
		repeatButtonRegion = org.anddev.andengine.opengl.c.a.a.c.a(repeatButtonTexture, this, "gfx/repeat_button.png", 0);
		nextButtonTexture = new org.anddev.andengine.opengl.c.a.a.a_2(128, 64, org.anddev.andengine.opengl.c.f.f);
		nextButtonRegion = org.anddev.andengine.opengl.c.a.a.c.a(nextButtonTexture, this, "gfx/next_button.png", 0);
		menuButtonTexture = new org.anddev.andengine.opengl.c.a.a.a_2(128, 64, org.anddev.andengine.opengl.c.f.f);
		menuButtonRegion = org.anddev.andengine.opengl.c.a.a.c.a(menuButtonTexture, this, "gfx/menu_button.png", 0);
		soundButtonTexture = new org.anddev.andengine.opengl.c.a.a.a_2(128, 64, org.anddev.andengine.opengl.c.f.f);
		soundButtonRegion = org.anddev.andengine.opengl.c.a.a.c.a(soundButtonTexture, this, "gfx/sound_button.png", 0);
		noSoundButtonTexture = new org.anddev.andengine.opengl.c.a.a.a_2(128, 64, org.anddev.andengine.opengl.c.f.f);
		noSoundButtonRegion = org.anddev.andengine.opengl.c.a.a.c.a(noSoundButtonTexture, this, "gfx/nosound_button.png", 0);
		presentTexture = new org.anddev.andengine.opengl.c.a.a.a_2(128, 128, org.anddev.andengine.opengl.c.f.f);
		presentRegion = org.anddev.andengine.opengl.c.a.a.c.a(presentTexture, this, "gfx/present.png", 0);
		resplandorStarTexture = new org.anddev.andengine.opengl.c.a.a.a_2(64, 64, org.anddev.andengine.opengl.c.f.f);
		resplandorStarRegion = org.anddev.andengine.opengl.c.a.a.c.a(resplandorStarTexture, this, "gfx/resplandor_star.png", 0);
		gameTitleTexture = new org.anddev.andengine.opengl.c.a.a.a_2(512, 256, org.anddev.andengine.opengl.c.f.f);
		gameTitleRegion = org.anddev.andengine.opengl.c.a.a.c.a(gameTitleTexture, this, "gfx/game_title.png", 0);
		playButtonTexture = new org.anddev.andengine.opengl.c.a.a.a_2(256, 64, org.anddev.andengine.opengl.c.f.f);
		playButtonRegion = org.anddev.andengine.opengl.c.a.a.c.a(playButtonTexture, this, "gfx/play_button.png", 0);
		getCoinsButtonTexture = new org.anddev.andengine.opengl.c.a.a.a_2(512, 64, org.anddev.andengine.opengl.c.f.f);
		getCoinsButtonRegion = org.anddev.andengine.opengl.c.a.a.c.a(getCoinsButtonTexture, this, "gfx/getcoins_button2.png", 0);
		blackScreenTexture = new org.anddev.andengine.opengl.c.a.a.a_2(1024, 512, org.anddev.andengine.opengl.c.f.f);
		blackScreenRegion = org.anddev.andengine.opengl.c.a.a.c.a(blackScreenTexture, this, "gfx/black_screen.png", 0);
		f4Texture = new org.anddev.andengine.opengl.c.a.a.a_2(64, 64, org.anddev.andengine.opengl.c.f.f);
		f4Region = org.anddev.andengine.opengl.c.a.a.c.a(f4Texture, this, "gfx/f4.png", 0);
		snowWorldTexture = new org.anddev.andengine.opengl.c.a.a.a_2(256, 256, org.anddev.andengine.opengl.c.f.f);
		snowWorldRegion = org.anddev.andengine.opengl.c.a.a.c.a(snowWorldTexture, this, "gfx/snow_world.png", 0);
		candyWorldTexture = new org.anddev.andengine.opengl.c.a.a.a_2(256, 256, org.anddev.andengine.opengl.c.f.f);
		candyWorldRegion = org.anddev.andengine.opengl.c.a.a.c.a(candyWorldTexture, this, "gfx/candy_world.png", 0);
		gingerWorldTexture = new org.anddev.andengine.opengl.c.a.a.a_2(256, 256, org.anddev.andengine.opengl.c.f.f);
		gingerWorldRegion = org.anddev.andengine.opengl.c.a.a.c.a(gingerWorldTexture, this, "gfx/ginger_world.png", 0);
		coinMagnetTexture = new org.anddev.andengine.opengl.c.a.a.a_2(512, 64, org.anddev.andengine.opengl.c.f.f);
		coinMagnetRegion = org.anddev.andengine.opengl.c.a.a.c.a(coinMagnetTexture, this, "gfx/coinmagnet_purchase.png", 0);
		starMagnetTexture = new org.anddev.andengine.opengl.c.a.a.a_2(512, 64, org.anddev.andengine.opengl.c.f.f);
		starMagnetRegion = org.anddev.andengine.opengl.c.a.a.c.a(starMagnetTexture, this, "gfx/starmagnet_purchase.png", 0);
		shieldTexture = new org.anddev.andengine.opengl.c.a.a.a_2(512, 64, org.anddev.andengine.opengl.c.f.f);
		shieldRegion = org.anddev.andengine.opengl.c.a.a.c.a(shieldTexture, this, "gfx/shield_purchase.png", 0);
		zeroGravityTexture = new org.anddev.andengine.opengl.c.a.a.a_2(512, 64, org.anddev.andengine.opengl.c.f.f);
		zeroGravityRegion = org.anddev.andengine.opengl.c.a.a.c.a(zeroGravityTexture, this, "gfx/zerogravity_purchase.png", 0);
		miniSantaTexture = new org.anddev.andengine.opengl.c.a.a.a_2(512, 64, org.anddev.andengine.opengl.c.f.f);
		miniSantaRegion = org.anddev.andengine.opengl.c.a.a.c.a(miniSantaTexture, this, "gfx/minisanta_purchase.png", 0);
		invincibilityTexture = new org.anddev.andengine.opengl.c.a.a.a_2(512, 64, org.anddev.andengine.opengl.c.f.f);
		invincibilityRegion = org.anddev.andengine.opengl.c.a.a.c.a(invincibilityTexture, this, "gfx/invincibility_purchase.png", 0);
		getCoins1Texture = new org.anddev.andengine.opengl.c.a.a.a_2(512, 64, org.anddev.andengine.opengl.c.f.f);
		getCoins1Region = org.anddev.andengine.opengl.c.a.a.c.a(getCoins1Texture, this, "gfx/getcoins1b.png", 0);
		getCoins1Texture = new org.anddev.andengine.opengl.c.a.a.a_2(512, 64, org.anddev.andengine.opengl.c.f.f);
		getCoins1Region = org.anddev.andengine.opengl.c.a.a.c.a(getCoins1Texture, this, "gfx/getcoins1b.png", 0);
		getCoins2Texture = new org.anddev.andengine.opengl.c.a.a.a_2(512, 64, org.anddev.andengine.opengl.c.f.f);
		getCoins2Region = org.anddev.andengine.opengl.c.a.a.c.a(getCoins2Texture, this, "gfx/getcoins2.png", 0);
		getCoins3Texture = new org.anddev.andengine.opengl.c.a.a.a_2(512, 64, org.anddev.andengine.opengl.c.f.f);
		getCoins3Region = org.anddev.andengine.opengl.c.a.a.c.a(getCoins3Texture, this, "gfx/getcoins3.png", 0);
		getCoins4Texture = new org.anddev.andengine.opengl.c.a.a.a_2(512, 64, org.anddev.andengine.opengl.c.f.f);
		getCoins4Region = org.anddev.andengine.opengl.c.a.a.c.a(getCoins4Texture, this, "gfx/getcoins4.png", 0);

		// parallaxTexture gets option i instead of the f used elsewhere, and three regions are
		// loaded into it with the values 0, 217 and 698.
		this.parallaxTexture = new org.anddev.andengine.opengl.c.a.a.a_2(1024, 2048, org.anddev.andengine.opengl.c.f.i);
		this.parallaxFrontRegion = org.anddev.andengine.opengl.c.a.a.c.a(parallaxTexture, this, "gfx/parallax_front.png", 0);
		this.parallaxBackRegion = org.anddev.andengine.opengl.c.a.a.c.a(parallaxTexture, this, "gfx/parallax_back.jpg", 217);
		this.parallaxMiddleRegion = org.anddev.andengine.opengl.c.a.a.c.a(parallaxTexture, this, "gfx/parallax_middle.png", 698);
		
		// Fonts
		org.anddev.andengine.opengl.b.b.a("font/");
		// The "font/" string is passed before the fonts, as "sounds/" and "mfx/" are passed before
		// the sounds and the music, and the file names that follow are bare.
		scoreFont = org.anddev.andengine.opengl.b.b
				.a(alphaFridgeFontTexture, this, "AlphaFridge.ttf", 30,
						Color.WHITE);
		titleFont = org.anddev.andengine.opengl.b.b
				.a(edoFontTexture, this, "edo.ttf", 85,
						Color.YELLOW);
		titleGreenFont = org.anddev.andengine.opengl.b.b
				.a(edoGreenFontTexture, this, "edo.ttf", 70,
						Color.GREEN);
		menuFont = org.anddev.andengine.opengl.b.b
				.a(feastFontTexture, this, "feast.ttf", 60,
						Color.WHITE);
		smallFont = org.anddev.andengine.opengl.b.b
				.a(alphaFridgeTexture, this, "AlphaFridge.ttf", 30,
						Color.WHITE);
		feastFont1 = org.anddev.andengine.opengl.b.b
				.a(feastTexture1, this, "feast.ttf", 60,
						Color.WHITE);
		feastFont2 = org.anddev.andengine.opengl.b.b
				.a(feastTexture2, this, "feast.ttf", 60,
						Color.WHITE);
		feastFont3 = org.anddev.andengine.opengl.b.b
				.a(feastTexture3, this, "feast.ttf", 60,
						Color.WHITE);
		
		// Every texture created above appears in this list, and each font follows its own texture
		// through b_.h().a.
		b_.g().a(papanoelTexture);
		b_.g().a(iceBlockTexture);
		b_.g().a(parallaxTexture);
		b_.g().a(coinTexture);
		b_.g().a(starTexture);
		b_.g().a(quitButtonTexture);
		b_.g().a(repeatButtonTexture);
		b_.g().a(nextButtonTexture);
		b_.g().a(menuButtonTexture);
		b_.g().a(soundButtonTexture);
		b_.g().a(noSoundButtonTexture);
		b_.g().a(presentTexture);
		b_.g().a(iceBlockSmallTexture);
		b_.g().a(resplandorStarTexture);
		b_.g().a(gameTitleTexture);
		b_.g().a(playButtonTexture);
		b_.g().a(storeButtonTexture);
		b_.g().a(backButtonTexture);
		b_.g().a(blackScreenTexture);
		b_.g().a(f4Texture);
		b_.g().a(snowWorldTexture);
		b_.g().a(candyWorldTexture);
		b_.g().a(gingerWorldTexture);
		b_.g().a(candyBlockTexture);
		b_.g().a(candyBlockSmallTexture);
		b_.g().a(getCoinsButtonTexture);
		b_.g().a(coinMagnetTexture);
		b_.g().a(starMagnetTexture);
		b_.g().a(shieldTexture);
		b_.g().a(invincibilityTexture);
		b_.g().a(zeroGravityTexture);
		b_.g().a(miniSantaTexture);
		b_.g().a(getCoins1Texture);
		b_.g().a(getCoins2Texture);
		b_.g().a(getCoins3Texture);
		b_.g().a(getCoins4Texture);
		b_.g().a(chestButtonTexture);
		b_.g().a(alphaFridgeFontTexture);
		b_.h().a(scoreFont);
		b_.g().a(edoFontTexture);
		b_.h().a(titleFont);
		b_.g().a(edoGreenFontTexture);
		b_.h().a(titleGreenFont);
		b_.g().a(feastFontTexture);
		b_.h().a(menuFont);
		b_.g().a(alphaFridgeTexture);
		b_.h().a(smallFont);
		b_.g().a(feastTexture1);
		b_.h().a(feastFont1);
		b_.g().a(feastTexture2);
		b_.h().a(feastFont2);
		b_.g().a(feastTexture3);
		b_.h().a(feastFont3);
		
		// All six sounds share one try block and go to the same handler on failure.
		try {
			org.anddev.andengine.a.b.b.a("sounds/");
			this.starSound = org.anddev.andengine.a.b.b.a(f(), this,
					"star_collect.mp3");
			this.hohohoSound = org.anddev.andengine.a.b.b.a(f(), this,
					"hohoho.mp3");
			this.coinSound = org.anddev.andengine.a.b.b.a(f(), this,
					"coin.mp3");
			this.jetpackSound = org.anddev.andengine.a.b.b.a(f(), this,
					"jetpack.mp3");
			this.impactSound = org.anddev.andengine.a.b.b.a(f(), this,
					"impact.mp3");
			this.buySound = org.anddev.andengine.a.b.b.a(f(), this,
					"buy.mp3");
		} catch (IOException e1) {
			org.anddev.andengine.g.a_2.a(e1);
		}

		// The music has its own try block, so a failed sound load does not stop it.
		org.anddev.andengine.a.a.b.a("mfx/");
		try {
			this.music = org.anddev.andengine.a.a.b.a(b_.f(),
					this, "wewishu.mid");
			this.music.i();
		} catch (final IOException e) {
			org.anddev.andengine.g.a_2.a(e);
		}
	}
	
	/**
	 * Pages 1 to 3 open level select for that world and 999 returns to the main menu. Any other
	 * positive page still runs gameScene.u() but opens nothing.
	 */
	public final void onWorldSelected(int pageNum) {
		if(pageNum > 0) {
			gameScene.u();
			switch(pageNum) {
				case 1:
					showLevelSelect(1);
					break;
				case 2:
					showLevelSelect(2);
					break;
				case 3:
					showLevelSelect(3);
					break;
				case 999:
					// Back to main menu
					showMainMenu();
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Builds gameScene: the parallax layers, a physics world, ground and roof bodies, the player
	 * body, the camera target, the HUD and the update handlers. It needs the camera from a() and
	 * the regions, fonts and music from b().
	 */
	@Override
	public final org.anddev.andengine.d.d.b_2 c() {
		org.anddev.andengine.d.h.a fpsLogger = new org.anddev.andengine.d.h.a();
		b_.a(fpsLogger);
		
		this.gameScene = new org.anddev.andengine.d.d.b_2();
		this.camera.b();
		this.camera.a();
		
		this.parallaxBackground = new org.anddev.andengine.d.d.a.a();
		this.parallaxBackground.a(new org.anddev.andengine.d.d.a.f(0.0f, new org.anddev.andengine.d.f.d(0, 480 - this.parallaxBackRegion.c(), this.parallaxBackRegion)));
		// The three layers use factors 0, timeOffset * 5 and timeOffset * 10, which is 0, -10 and
		// -20 with the default timeOffset.
		this.parallaxBackground.a(new org.anddev.andengine.d.d.a.f(timeOffset * 5.0f, new org.anddev.andengine.d.f.d(0, 320, this.parallaxMiddleRegion)));
		this.parallaxBackground.a(new org.anddev.andengine.d.d.a.f(timeOffset * 10.0f, new org.anddev.andengine.d.f.d(0, 480 - this.parallaxFrontRegion.c(), this.parallaxFrontRegion)));
		this.gameScene.a(this.parallaxBackground);
		this.parallaxBackground.b(0);
		
		// The vector (0, 15) is the one buildLevel passes again when zero gravity is off.
		this.physicsWorld = new org.anddev.andengine.e.a.a.d(new Vector2(0, 15.0f));
		
		// Third parameter: width. Fourth: height.
		ground = new org.anddev.andengine.d.c.c(-150, 240, 8000, 2);
		// Ground at y 240 and roof at y -240 both start at x -150 and are 8000 wide, so they span
		// x from -150 to 7850.
		org.anddev.andengine.d.e.c roof = new org.anddev.andengine.d.c.c(-150, -240, 8000, 2);
		
		ground.a(false);
		roof.a(false);
		// Both static bodies use obstacleFixture and carry a string as user data, while the player
		// body carries the player sprite itself.
		Body groundBody = org.anddev.andengine.e.a.a.c.a(this.physicsWorld, ground,
				BodyDef.BodyType.StaticBody, obstacleFixture);
		groundBody.setUserData("ground");
		Body roofBody = org.anddev.andengine.e.a.a.c.a(this.physicsWorld, roof,
				BodyDef.BodyType.StaticBody, obstacleFixture);
		roofBody.setUserData("roof");
		
		// Create player
		player = new PlayerSprite(this, 200 - this.papanoelRegion.c(), this.papanoelRegion);
		player.a("baby");
		playerBody = org.anddev.andengine.e.a.a.c.a(this.physicsWorld, player,
				BodyDef.BodyType.DynamicBody, playerFixture);
		playerBody.setUserData(player);
		// setBullet turns on Box2D continuous collision for the player body, so a fast step cannot
		// pass through the thin ground or roof.
		playerBody.setBullet(true);
		this.physicsWorld.a(new org.anddev.andengine.e.a.a.a(player, this.playerBody));
		// The first value is random in [2500, 3500), so each start gets a different first
		// duration.
		player.a(new long[] {2500 + (long) (Math.random() * 1000), 100});
		
		// Invisible sprite ahead of the player that the camera follows
		cameraTarget = new org.anddev.andengine.d.f.d(player.f() + 200, 0, this.coinRegion);
		cameraTarget.a(false);
		gameScene.b(cameraTarget);
		camera.a(cameraTarget);
		
		// Hud
		org.anddev.andengine.d.f.d coinSprite = new org.anddev.andengine.d.f.d(10, 10, coinRegion);
		// The three HUD stars sit at x 5, 40 and 75 and start at half colour; checkCollisions
		// doubles them as stars are collected.
		star1Sprite = new org.anddev.andengine.d.f.d(5, 40, starRegion);
		star2Sprite = new org.anddev.andengine.d.f.d(40, 40, starRegion);
		star3Sprite = new org.anddev.andengine.d.f.d(75, 40, starRegion);
		star1Sprite.c(0.75f); star2Sprite.c(0.75f); star3Sprite.c(0.75f);
		star1Sprite.a(star1Sprite.i() * 0.5f, star1Sprite.j() * 0.5f, star1Sprite.k() * 0.5f);
		star2Sprite.a(star2Sprite.i() * 0.5f, star2Sprite.j() * 0.5f, star2Sprite.k() * 0.5f);
		star3Sprite.a(star3Sprite.i() * 0.5f, star3Sprite.j() * 0.5f, star3Sprite.k() * 0.5f);
		// The text starts as "000", the same width formatCount gives.
		coinCounterText = new org.anddev.andengine.d.g.a(55, 5,
				scoreFont, "000", 5);
		
		// Preload the characters of the HUD font
		String defaultAlphabet = "0123456789"+"COINSFPS: "+"QWERTYUIOP\u00d1LKJHGFDSAZXCVBNM!";
		int numLetters = defaultAlphabet.length();
		char[] charArray = defaultAlphabet.toCharArray();
		for(int c = 0; c < numLetters; c++) {
			char l = charArray[c];
			scoreFont.a(l);
		}
		
		// The coin counter, the coin icon and the three stars are added to the HUD, and the HUD is
		// passed to camera.a.
		hud = new org.anddev.andengine.c.a.a.a();
		hud.b(coinCounterText);
		hud.b(coinSprite);
		hud.b(star1Sprite);
		hud.b(star2Sprite);
		hud.b(star3Sprite);
		camera.a(hud);
		
		this.gameScene.a(this);
		this.gameScene.b(player);
		this.gameScene.b(roof);
		this.gameScene.b(ground);

		// GameUpdateHandler and JetpackEmitterUpdater both receive this activity and share its
		// fields.
		this.gameScene.a(new GameUpdateHandler(this));
		this.physicsWorld.a(new JetpackEmitterUpdater(this));
		
		this.gameScene.a(this.physicsWorld);
		
		// music.f() is called here and again in d().
		music.f();
		
		return this.gameScene;
	}
	
	/**
	 * Page 7 opens the store and also passes gameScene to e().a; page 999 opens the store without
	 * that call. Other pages do nothing.
	 */
	public final void onMyPowerUpsAction(int pageNum) {
		if(pageNum > 0) {
			switch(pageNum) {
				case 7:
					gameScene.u();
					showStore(true);
					updateBanner(false);
					e().a(gameScene);
					break;
				case 999:
					gameScene.u();
					showStore(true);
					updateBanner(false);
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Runs after c(): it needs player and gameScene. It prepares the interstitial, opens the main
	 * menu, builds the jetpack particles and starts billing setup.
	 */
	@Override
	public final void d() {
		// The interstitial is created once here and loaded at once through
		// updateInterstitial(true).
		interstitialAd = new com.google.android.gms.ads.e(this);
		interstitialAd.a("YOUR_INTERSTITIAL_AD_UNIT_ID");
		
		updateInterstitial(true);
		
		// Open main menu scene
		showMainMenu();

		float label_x = player.f();
		float label_y = player.g() + 30;
		// jetpackParticles is null on the first call, so the old system is only handed on when d()
		// runs again.
		if(jetpackParticles != null && jetpackParticles.c())
			jetpackParticles.d_().c(jetpackParticles);
		jetpackEmitter = new org.anddev.andengine.d.b.a.c(label_x, label_y);
		jetpackParticles = new org.anddev.andengine.d.b.b_2(jetpackEmitter, f4Region);
		jetpackParticles.a(new org.anddev.andengine.d.b.b.e());
		jetpackParticles.a(new org.anddev.andengine.d.b.b.d());
		jetpackParticles.a(new org.anddev.andengine.d.b.c.f());
		jetpackParticles.a(new org.anddev.andengine.d.b.c.d());
		jetpackParticles.a(new org.anddev.andengine.d.b.c.a());
		jetpackParticles.a(new ParticleInitializer(this));
		jetpackParticles.a(-1);
		gameScene.b(jetpackParticles);
		gameScene.l();
		
		jetpackEmitter.a(player.f(), player.g() + 30);
		
		music.f();
		
		// In-App Billing
		consumeListener = new ConsumeFinishedListener(this);
		// The three billing listeners are created before BillingHelper, so they are in place once
		// startSetup's SetupListener runs.
		purchaseListener = new PurchaseFinishedListener(this);
		restoreListener = new InventoryQueryListener(this);
		// BillingHelper receives this activity and the key string; startSetup is the last step of
		// d().
		billingHelper = new BillingHelper(this, "qwertyuiop");
		
		billingHelper.startSetup(new SetupListener(this));
	}
	
	/**
	 * Pages 1 to 6 spend one stored unit of a power-up and resume play; a zero count leaves
	 * everything unchanged. Page 7 resumes without a power-up and page 8 opens the store.
	 * updateBanner(false) runs for every positive page, including unhandled ones and zero counts.
	 */
	public final void onPowerUpSelected(int pageNum) {
		if(pageNum > 0) {
			// The editor is created for every positive page, even when no case writes with it.
			prefs = this.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			
			switch(pageNum) {
				case 1:
					// Add coin magnet feature
					if(prefs.getInt("num_coinmagnet", 0) > 0) {
						coinMagnetActive = true;
						// Store
						editor.putInt("num_coinmagnet", prefs.getInt("num_coinmagnet", 0) - 1);
						editor.commit();
						
						// Go to 'action'
						gameScene.u();
						// Only the coin magnet and shield cases pass savedScene to e().a; cases 3
						// to 6 only call gameScene.u().
						e().a(savedScene);
						
						// Resume background scrolling
						if(!noAnimations)
							parallaxBackground.b(5.0f);
						
						// Show message
						showMessage("COIN MAGNET");
						hud.a(true);
						
						// Back to level
						levelEnded = false;
					}
					break;
				case 2:
					// Add shield feature
					if(prefs.getInt("num_shield", 0) > 0) {
						shieldActive = true;
						// canDie is set together with the shield, so a new shield can absorb one
						// hit even after an earlier one was used.
						canDie = true;
						
						// Store
						editor.putInt("num_shield", prefs.getInt("num_shield", 0) - 1);
						editor.commit();
						
						// Go to 'action'
						gameScene.u();
						e().a(savedScene);
						
						// Resume background scrolling
						if(!noAnimations)
							parallaxBackground.b(5.0f);
						// Show message
						showMessage("SHIELD");
						hud.a(true);
						
						levelEnded = false;
					}
					break;
				case 3:
					// Add mini santa feature
					if(prefs.getInt("num_minisanta", 0) > 0) {
						miniSantaActive = true;
						// Changes the player right away; buildLevel applies the same 0.6 again on
						// the next load while miniSantaActive stays set.
						player.c(0.6f);
						
						// Store
						editor.putInt("num_minisanta", prefs.getInt("num_minisanta", 0) - 1);
						editor.commit();
						
						// Go to 'action'
						gameScene.u();
						
						// Resume background scrolling
						if(!noAnimations)
							parallaxBackground.b(5.0f);
						// Show message
						showMessage("MINI SANTA");
						hud.a(true);
						
						levelEnded = false;
					}
					break;
				case 4:
					// Add zero gravity feature
					if(prefs.getInt("num_zerogravity", 0) > 0) {
						zeroGravityActive = true;
						// Same steps as buildLevel's zero-gravity branch, so the effect starts now
						// and not only at the next load.
						physicsWorld.a(new Vector2(0, 0));
						if(zeroGravityModifier != null) {
							player.b(zeroGravityModifier);
						}
						player.a(zeroGravityModifier = new org.anddev.andengine.d.a.b(0, 0, 0, 0));
						
						// Store
						editor.putInt("num_zerogravity", prefs.getInt("num_zerogravity", 0) - 1);
						editor.commit();
						
						// Go to 'action'
						gameScene.u();
						
						// Resume background scrolling
						if(!noAnimations)
							parallaxBackground.b(5.0f);
						// Show message
						showMessage("ZERO GRAVITY");
						hud.a(true);
						
						levelEnded = false;
					}
					break;
				case 5:
					// Add star magnet feature
					if(prefs.getInt("num_starmagnet", 0) > 0) {
						starMagnetActive = true;
						// Store
						editor.putInt("num_starmagnet", prefs.getInt("num_starmagnet", 0) - 1);
						editor.commit();
						
						// Go to 'action'
						gameScene.u();
						
						// Resume background scrolling
						if(!noAnimations)
							parallaxBackground.b(5.0f);
						// Show message
						showMessage("STAR MAGNET");
						hud.a(true);
						
						levelEnded = false;
					}
					break;
				case 6:
					// Add invincibility feature
					if(prefs.getInt("num_invincibility", 0) > 0) {
						// The flag alone keeps obstacles harmless in checkCollisions; the modifier
						// added next runs with a repeat count of 0.
						invincibilityActive = true;
						// Protect player
						player.a(new org.anddev.andengine.d.a.g(new org.anddev.andengine.d.a.a(0.2f, 1.0f, 0.1f), 0));
						// Store
						editor.putInt("num_invincibility", prefs.getInt("num_invincibility", 0) - 1);
						editor.commit();
						
						// Go to 'action'
						gameScene.u();
						// Resume background scrolling
						if(!noAnimations)
							parallaxBackground.b(5.0f);
						// Show message
						showMessage("INVINCIBILITY");
						hud.a(true);
						
						levelEnded = false;
					}
					break;
				// Resumes play with levelEnded cleared and no power-up spent.
				case 7:
					// Back to the action scene
					gameScene.u();
					hud.a(true);
					e().a(gameScene);
					levelEnded = false;
					
					// Resume background scrolling
					if(!noAnimations)
						parallaxBackground.b(5.0f);
					break;
				// levelEnded stays true while the store is open, and showStore gets false for
				// fromMenu.
				case 8:
					gameScene.u();
					levelEnded = true;
					showStore(false);
					updateBanner(false);
					break;
				default:
					break;
			}
			
			// This runs after any case that already hid the banner, so hiding it twice is
			// harmless.
			updateBanner(false);
		}
	}
	
	/**
	 * Pages 1 to 6 buy power-ups through buyItem: 3 coin magnets for 150, a shield for 200, mini
	 * santa and zero gravity for 300 each, a star magnet for 500 and invincibility for 750. Pages
	 * 7, 8, 9 and 999 open other scenes. Other values do nothing.
	 */
	public final void onStoreAction(int pageNum) {
		if(pageNum > 0) {
			switch(pageNum) {
				case 1:
					// Purchase coin magnet feature - 150 coins for 3 coin magnets
					buyItem("num_coinmagnet", 150, 3);
					break;
				case 2:
					// Purchase shield feature
					buyItem("num_shield", 200, 1);
					break;
				case 3:
					// Purchase mini santa feature
					buyItem("num_minisanta", 300, 1);
					break;
				case 4:
					// Purchase zero gravity feature
					buyItem("num_zerogravity", 300, 1);
					break;
				case 5:
					// Purchase star magnet feature
					buyItem("num_starmagnet", 500, 1);
					break;
				case 6:
					// Purchase player invincibility feature
					buyItem("num_invincibility", 750, 1);
					break;
				case 7:
					// Open the get coins scene
					gameScene.u();
					parallaxBackground.b(0.0f);
					hud.a(false);
					
					getCoinsScene = new GetCoinsScene(camera, backButtonRegion, parallaxBackRegion, coinRegion, getCoins1Region,
							getCoins2Region, getCoins3Region, getCoins4Region, feastFont2, smallFont, this);
					// The tag "getcoins" is the one refreshCoinDisplays looks for to refresh this
					// scene after a purchase.
					getCoinsScene.scene.a("getcoins");
					getCoinsScene.scene.a(new GetCoinsSceneListener(this));
					gameScene.a(getCoinsScene.scene);
					
					e().a(gameScene);
					break;
				case 8:
					// Open the store
					gameScene.u();
					parallaxBackground.b(0.0f);
					hud.a(false);
					// Unlike the store, this scene is attached with the three extra flags and
					// shows the banner.
					myPowerUpsScene = new MyPowerUpsScene(camera, backButtonRegion, parallaxBackRegion, storeButtonRegion, coinMagnetRegion,
							starMagnetRegion, invincibilityRegion, shieldRegion, zeroGravityRegion, miniSantaRegion, coinRegion,
							feastFont3, smallFont, this);
					myPowerUpsScene.scene.a(new MyPowerUpsSceneListener(this));
					gameScene.a(myPowerUpsScene.scene, false, true, true);
					
					updateBanner(true);
					
					e().a(gameScene);
					break;
				case 9:
					// Returns to the inventory scene, whose choices go to onPowerUpSelected.
					gameScene.u();
					showInventory();
					updateBanner(true);
					break;
				case 999:
					// Return to main menu
					gameScene.u();
					showMainMenu();
					updateBanner(true);
					break;
				default:
					break;
			}
		}
	}
	
	/**
	 * Pages 1 to 4 start purchase flows for the four coin products; 999 goes back to the store.
	 * Other values do nothing.
	 */
	public final void onGetCoinsAction(int pageNum) {
		if(pageNum > 0) {
			switch(pageNum) {
				case 1:
					purchase("coins_1500");
					break;
				case 2:
					purchase("coins_4500");
					break;
				case 3:
					purchase("coins_10000");
					break;
				case 4:
					purchase("coins_25000");
					break;
				case 999:
					gameScene.u();
					showStore(true);
					updateBanner(false);
					e().a(gameScene);
					break;
				default:
					break;
			}
		}
	}
	
	/**
	 * The music restarts only if musicOn is set; menu item 4 clears it when the player turns sound
	 * off.
	 */
	@Override
	public final void g() {
		if(musicOn)
			music.g();
		super.g();
	}
	
	/**
	 * music.h() is called on every call, the same call menu item 4 makes to switch sound off.
	 */
	@Override
	public final void h() {
		music.h();
		super.h();
	}
	
	/**
	 * Builds the view tree by hand: a FrameLayout with the render surface and the banner at the
	 * bottom, centred horizontally.
	 */
	@Override
	protected final void i() {
		this.rootLayout = new android.widget.FrameLayout(this);
		this.surfaceLayoutParams =
			new android.widget.FrameLayout.LayoutParams(
					android.view.ViewGroup.LayoutParams.FILL_PARENT,
					android.view.ViewGroup.LayoutParams.FILL_PARENT);
		
        adView = new AdView(this);
        adView.a("YOUR_BANNER_AD_UNIT_ID");
        adView.a(com.google.android.gms.ads.d.a);
        adView.refreshDrawableState();
        // The banner takes no space unless show_ads allows it below. No ad is requested when ads
        // are off.
        adView.setVisibility(View.GONE);
        
        // Store preferences for shop
        prefs = this.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
		// A missing show_ads key counts as true, so ads stay on until a coin pack over 1500
		// switches them off.
		showAds = prefs.getBoolean("show_ads", true);
		
		// A banner ad is requested only when showAds is true.
		if(showAds) {
			adView.setVisibility(View.VISIBLE);
			
			com.google.android.gms.ads.b_2 adRequest = new com.google.android.gms.ads.c()
					.a();
			adView.a(adRequest);
		}
        this.adLayoutParams =
        	new android.widget.FrameLayout.LayoutParams(
        			android.widget.FrameLayout.LayoutParams.WRAP_CONTENT,
                    android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		// The render surface is created here and given b_ before being added to the layout.
		this.c_ = new RenderSurfaceView(this);
		this.c_.a(this.b_);
		final android.widget.FrameLayout.LayoutParams surfaceLayoutParams = new android.widget.FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) BaseGameActivity.j());
		this.rootLayout.addView(this.c_, surfaceLayoutParams);
		// The banner is added after the surface, so it draws on top of the game view.
		this.rootLayout.addView(adView, adLayoutParams);
		this.setContentView(this.rootLayout, this.surfaceLayoutParams);
	}
	
	/**
	 * Stores the run's stars only when they beat the count held by levelSelectScene. It makes sure
	 * rows exist for this level and the next, unlocks the next and writes the stars. Example:
	 * level 5 with 2 stars against 1 stored ensures rows 5 and 6, sets row 6 available, writes
	 * stars 2 to row 5 and starsPerLevel[4].
	 */
	public final void saveLevelStars() {
		// Store the new star count when it beats the stored one
		if(starsCollected > levelSelectScene.getStars(currentLevel)) {
			SQLiteDatabase db;
			// Needs levelSelectScene to exist, since getStars and starsPerLevel are read from it.
			WorldDatabaseHelper admin = new WorldDatabaseHelper(this, "DBworld1");
			db = admin.getWritableDatabase();
			String[] args = new String[] {String.valueOf(currentLevel)};
			String[] argsNext = new String[] {String.valueOf(currentLevel + 1)};
		    
			Cursor c = db.rawQuery(" SELECT available FROM world1 WHERE id=? ", args);
			// A new row starts with empty conditions, stars -1 and available 0.
			if(!c.moveToFirst())
				db.execSQL("INSERT INTO world1 (id, condition1, condition2, condition3, stars, available) VALUES ("+currentLevel+", '', '', '', -1, 0)");
			c.close();
		    
			// Rows are only added for levels up to 24. At level 24 no row 25 is created, and the
			// unlock below then matches no row.
			c = db.rawQuery(" SELECT available FROM world1 WHERE id=? ", argsNext);
			// Row for the next level, up to level 24
			if(!c.moveToFirst() && (currentLevel + 1) <= 24)
				db.execSQL("INSERT INTO world1 (id, condition1, condition2, condition3, stars, available) VALUES ("+(currentLevel+1)+", '', '', '', -1, 0)");
			c.close();
			
			// Unlock the next level and store the stars
			db.execSQL("UPDATE world1 SET available=1 WHERE id="+(currentLevel+1));
			db.setVersion(1);
			// setVersion(1) is called after each update and does not change the rows.
			db.execSQL("UPDATE world1 SET stars="+starsCollected+" WHERE id="+currentLevel);
			db.setVersion(1);
			
			db.close();
			// Keep level select's copy in step, so a repeated run compares with what is stored now.
			levelSelectScene.starsPerLevel[currentLevel - 1] = starsCollected;
		}
	}
	
	/**
	 * Billing results go to billingHelper first; only results it does not take reach the base
	 * class.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Pass on the activity result to the helper for handling
		Log.d("IAB", "onActivityResult(" + requestCode + "," + resultCode + "," + data);
	    if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {
	        // not handled, so handle it ourselves
	        super.onActivityResult(requestCode, resultCode, data);
	    }
	    else {
	        Log.d("IAB", "onActivityResult handled by IABUtil.");
	    }
	}
	
	/**
	 * The helper is disposed and the field set to null after, so a second destroy skips dispose.
	 */
	@Override
	protected void onDestroy() {
		if (billingHelper != null) {
			billingHelper.dispose();
		}
		billingHelper = null;
		super.onDestroy();
	}
	
	/**
	 * Returning true for MENU and BACK keeps those keys from reaching super.onKeyUp, so releasing
	 * them does nothing here.
	 */
	@Override
	public boolean onKeyUp(final int keyCode, final KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_MENU) {
           return true;
		}
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
	
	/**
	 * Only delegates to the base class; music pausing happens in h().
	 */
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	/**
	 * Only delegates to the base class; music resuming happens in g().
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}
}
