/*
 * Robolectric tests drive the game through its screens: the title screen, the game screen, and the
 * inventory and map screens they open. The helpers chain together: home() builds a running title
 * screen, press() clicks a button and returns the intent it started, start() builds the target
 * activity from that intent, and play() types moves into the game screen one by one. Each test
 * builds fresh activities, so a saved game reaches a later screen only through the save button and
 * the stored preferences. The media info set up before each test must exist before any title
 * screen is created.
 */
package com.drararix.knightsday;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	/**
	 * Runs before every test, because each test that builds a title screen needs this media info
	 * in place before the activity is created.
	 */
	@Before
	public void mediaInfo() {
		// A device decodes the music file itself; Robolectric needs its media info.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.drararix.knightsday/" + R.raw.home_music), new ShadowMediaPlayer.MediaInfo());
	}

	private static HomeActivity home() {
		// setup() takes the activity through create, start, resume and visible, so its buttons can
		// be clicked at once.
		return Robolectric.buildActivity(HomeActivity.class).setup().get();
	}

	/** Presses a button and returns the intent that it sent. */
	private static Intent press(Activity activity, int button) {
		activity.findViewById(button).performClick();
		// The shadow records started intents; this returns the next one, and every caller here
		// expects the click to have started an activity.
		return shadowOf(activity).getNextStartedActivity();
	}

	private static <T extends Activity> T start(Class<T> type, Intent intent) {
		// Lets the built activity receive the intent, so extras such as "loadedGame" reach it as
		// they would on a device.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Presses a title screen button and opens the game screen with the intent it sent. */
	private static MainActivity open(int button) {
		// Chains the helpers: new title screen, click, then the game screen built from the
		// resulting intent.
		return start(MainActivity.class, press(home(), button));
	}

	/**
	 * Moves are applied in the given order. The same game is returned, so calls can nest as
	 * text(play(game, ...), id).
	 */
	private static MainActivity play(MainActivity game, String... moves) {
		for (String move : moves) {
			((EditText) game.findViewById(R.id.userinput)).setText(move);
			game.findViewById(R.id.enterbutton).performClick();
		}
		return game;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static int resId(Drawable drawable) {
		// The shadow remembers which resource the drawable was loaded from, which lets tests check
		// which image is on screen.
		return shadowOf(drawable).getCreatedFromResId();
	}

	// Job 1
	@Test
	public void titleScreenPlaysMusicAndWalksTheKnightIn() {
		// Only create() runs at first, so the animation and looping can be checked before start
		// and resume. The later lifecycle steps check that music plays on resume, stops on pause,
		// and ends in the END state after destroy.
		ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).create();
		HomeActivity home = controller.get();
		ImageView walk = (ImageView) home.findViewById(R.id.walk_image);
		assertTrue(((AnimationDrawable) walk.getBackground()).isRunning());
		assertTrue(home.soundplayer.isLooping());
		controller.start().resume().visible();
		assertTrue(home.soundplayer.isPlaying());
		assertEquals(R.drawable.join_walk_face, resId(walk.getBackground()));
		controller.pause();
		assertFalse(home.soundplayer.isPlaying());
		controller.resume();
		assertTrue(home.soundplayer.isPlaying());
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(home.soundplayer).getState());
	}

	// Job 2
	@Test
	public void newGameOpensHome() {
		Intent intent = press(home(), R.id.newbutton);
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		// The default here is true, so this passes only if the intent carries an explicit false.
		assertFalse(intent.getBooleanExtra("loadedGame", true));
		MainActivity game = start(MainActivity.class, intent);
		assertEquals("Home", text(game, R.id.areaname));
		assertEquals(game.AreaText[1], text(game, R.id.areatext));
	}

	// Job 3
	@Test
	public void loadGameRestoresTheSavedGame() {
		// These four moves end at "Lake pathway" holding only the membership item, which is then
		// saved.
		MainActivity saved = play(open(R.id.newbutton), "south", "west", "south", "glass");
		saved.findViewById(R.id.savebutton).performClick();
		Intent intent = press(home(), R.id.loadbutton);
		// The default is false, so the load button must set the extra to true.
		assertTrue(intent.getBooleanExtra("loadedGame", false));
		MainActivity game = start(MainActivity.class, intent);
		assertEquals("Lake pathway", text(game, R.id.areaname));
		assertTrue(game.trollquestion1);
		assertEquals(Arrays.asList("Emerald membership"), game.Inventory);
	}

	// Job 4
	@Test
	public void exitClosesTheTitleScreen() {
		HomeActivity home = home();
		home.findViewById(R.id.exitbutton).performClick();
		assertTrue(home.isFinishing());
	}

	// Job 5
	@Test
	public void typedCommandsPlayTheAdventureToTheSword() {
		MainActivity game = play(open(R.id.newbutton), "south");
		assertEquals("Crossroads", text(game, R.id.areaname));
		Drawable walk = game.findViewById(R.id.character_images).getBackground();
		// One move south is enough to switch the character image to the running south-walk
		// animation.
		assertEquals(R.drawable.walk_south, resId(walk));
		assertTrue(((AnimationDrawable) walk).isRunning());
		// on to the key, the lantern, the crown and the tomb
		play(game, "west", "south", "glass", "back", "talk", "west", "west", "north", "tongue", "breath", "east",
				"pick apples", "south", "talk", "back", "back", "back", "back", "back", "talk", "west", "west", "north",
				"east", "south", "talk", "back", "back", "north", "take key", "back", "back", "back", "back", "south",
				"south", "open chest", "back", "back", "west", "west", "crown", "enter");
		assertEquals("Tomb", text(game, R.id.areaname));
		play(game, "take sword");
		Button enter = (Button) game.findViewById(R.id.enterbutton);
		assertEquals("Press To Exit", enter.getText().toString());
		assertEquals(View.GONE, game.findViewById(R.id.userinput).getVisibility());
		// Items picked up along the way are stored with a leading newline, unlike "Emerald
		// membership".
		assertTrue(game.Inventory.containsAll(Arrays.asList("\nKey", "\nLantern", "\nCrown", "\nSword")));
		assertFalse(game.isFinishing());
		enter.performClick();
		// After the sword is taken, the enter button closes the game screen instead of reading a
		// move.
		assertTrue(game.isFinishing());
	}

	private static String inventory(MainActivity game) {
		// Opens the inventory screen from the game's own intent and reads its first text field.
		return text(start(InventoryActivity.class, press(game, R.id.inventorybutton)), R.id.inventory1);
	}

	// Job 6
	@Test
	public void inventoryShowsEmptyOrTheItems() {
		MainActivity game = open(R.id.newbutton);
		assertEquals("Empty", inventory(game));
		play(game, "south", "west", "south", "glass", "back", "talk");
		// The list's toString form is shown as is, newline included, for example "[Emerald
		// membership, \nBridge gate key]".
		assertEquals("[Emerald membership, \nBridge gate key]", inventory(game));
	}

	// Job 7
	@Test
	public void mapShowsTheCurrentArea() {
		MainActivity game = play(open(R.id.newbutton), "south");
		MapActivity map = start(MapActivity.class, press(game, R.id.mapbutton));
		assertEquals(R.drawable.area2_map, resId(((ImageView) map.findViewById(R.id.west_kingdom_map)).getDrawable()));
	}

	// Job 8
	@Test
	public void saveStoresAreaFlagsAndInventory() {
		MainActivity game = play(open(R.id.newbutton), "south", "west", "south", "glass", "back", "talk");
		game.findViewById(R.id.savebutton).performClick();
		assertEquals("Progress Saved!", ShadowToast.getTextOfLatestToast());
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("myPrefsKey", 0);
		// After these six moves the stored area number is 3. Status_size matches the two items,
		// and Status_1 holds the second, so keys count from 0.
		assertEquals(3, prefs.getInt("savedAreaNum", 0));
		assertTrue(prefs.getBoolean("savedtrollquestion1", false));
		assertEquals(2, prefs.getInt("Status_size", 0));
		assertEquals("\nBridge gate key", prefs.getString("Status_1", null));
	}

	// Job 9
	@Test
	public void optionsMenuHandlesSettings() {
		MainActivity game = open(R.id.newbutton);
		Menu menu = new RoboMenu(game);
		// RoboMenu stands in for the options panel, and onCreatePanelMenu fills it.
		assertTrue(game.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu));
		MenuItem settings = menu.findItem(R.id.action_settings);
		assertEquals("Settings", settings.getTitle().toString());
		assertTrue(game.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, settings));
	}

	@Test
	public void backStepsTheWayTheAreasWereEntered() {
		MainActivity game = play(open(R.id.newbutton), "back");
		// Going back from the start area leaves the player in place and shows this message.
		assertEquals("You are home, you can't go back any further", text(game, R.id.secondareatext));
		// Two west moves and two backs return to Crossroads, so back steps through the areas in
		// reverse order of entry.
		assertEquals("Crossroads", text(play(game, "south", "west", "west", "back", "back"), R.id.areaname));
		assertEquals("Forest Entrance", text(play(game, "west", "south", "go back south"), R.id.areaname));
		play(game, "south", "glass", "back", "talk", "west", "west", "north", "tongue", "breath", "east");
		assertEquals("Open Field", text(game, R.id.areaname));
		assertEquals("Forest Exit", text(play(game, "back"), R.id.areaname));
	}

	@Test
	public void everyThirdWrongTryShowsTheHint() {
		// Two wrong tries give the plain message; the third gives the hint with the same index as
		// the Home area text.
		MainActivity game = play(open(R.id.newbutton), "dance", "dance");
		assertEquals("You cannot do that here", text(game, R.id.secondareatext));
		assertEquals(game.Hints[1], text(play(game, "dance"), R.id.secondareatext));
		// After a hint, the count starts again, so the next two wrong tries are plain.
		assertEquals("You cannot do that here", text(play(game, "dance", "dance"), R.id.secondareatext));
		// a right move starts the count again
		assertEquals("You cannot do that here", text(play(game, "south", "dance"), R.id.secondareatext));
	}

	@Test
	public void trollRiddlesAreAskedInOrder() {
		// These moves end at the troll with the membership and the bridge key in hand.
		MainActivity game = play(open(R.id.newbutton), "south", "west", "south", "glass", "back", "talk", "west", "west", "north");
		// "breath" is refused while the first riddle is still open.
		assertEquals("You cannot do that here", text(play(game, "breath"), R.id.secondareatext));
		assertEquals("You got the first riddle correct", text(play(game, "tongue"), R.id.secondareatext));
		assertEquals("You cannot do that here", text(play(game, "east"), R.id.secondareatext));
		assertFalse(game.trollquestion3);
		play(game, "breath");
		assertTrue(game.trollquestion3);
		// East is refused until trollquestion3 is set, and then it leads to the Open Field.
		assertEquals("Open Field", text(play(game, "east"), R.id.areaname));
	}

	@Test
	public void gatesOpenOnlyWithWhatTheyNeed() {
		// Talking to the old man before getting the membership gives a refusal and no item.
		MainActivity game = play(open(R.id.newbutton), "south", "west", "talk");
		assertEquals("The old man will only talk to members of the emerald alliance.", text(game, R.id.secondareatext));
		assertTrue(game.Inventory.isEmpty());
		play(game, "south", "glass", "back", "talk", "talk");
		assertEquals("The old man has already given you a key.", text(game, R.id.secondareatext));
		// At this point the key cannot be taken in the Cave; the test checks that the Key stays
		// out of the inventory.
		play(game, "west", "west", "north", "tongue", "breath", "north", "take key");
		assertEquals("Cave", text(game, R.id.areaname));
		assertFalse(game.Inventory.contains("\nKey"));
		play(game, "back", "back", "back", "back", "south", "south", "open chest");
		assertEquals("Lake", text(game, R.id.areaname));
		assertFalse(game.Inventory.contains("\nCrown"));
		// Likewise the chest does not yield the Crown, and "crown" then "enter" leads to the Ruins
		// instead of the Tomb.
		play(game, "back", "back", "west", "west", "crown", "enter");
		assertEquals("Ruins", text(game, R.id.areaname));
	}
}
