package com.drararix.knightsday;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The start: runs the app from its launcher activity under Robolectric, which stands in for the
 * phone, and plays the moves given in -Dmoves (split on ';'). The normal test run leaves it out:
 * mvn -q test -Dtest=Play -Dmoves="south;west;talk"
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void play() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// A device decodes the music file itself; Robolectric needs its media info.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + R.raw.home_music), new ShadowMediaPlayer.MediaInfo());

		// The launcher intent lets the manifest pick the first screen. The cast further down
		// assumes it is HomeActivity.
		Activity home = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
		System.out.println("== " + home.getClass().getSimpleName());
		for (int id : new int[] {R.id.newbutton, R.id.loadbutton, R.id.exitbutton}) {
			System.out.println("[" + ((Button) home.findViewById(id)).getText() + "]");
		}
		System.out.println("home music playing: " + ((HomeActivity) home).soundplayer.isPlaying());

		home.findViewById(R.id.newbutton).performClick();
		Activity game = start(shadowOf(home).getNextStartedActivity());
		System.out.println("== New Game");
		show(game, R.id.areaname, R.id.areatext);
		// With no property, split gives a single empty string. That entry, like any empty one
		// between ";;", is skipped.
		for (String move : System.getProperty("moves", "").split(";")) {
			if (move.isEmpty()) {
				continue;
			}
			System.out.println("> " + move);
			((EditText) game.findViewById(R.id.userinput)).setText(move);
			game.findViewById(R.id.enterbutton).performClick();
			// The game screen finishes once exit is pressed after the sword, so reading its views
			// stops here.
			if (game.isFinishing()) {
				System.out.println("== the game screen closed");
				return;
			}
			show(game, R.id.areaname, R.id.areatext, R.id.secondareatext);
		}
	}

	private static Activity start(Intent intent) throws Exception {
		// The target class comes from the intent, so any activity it names can be built.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static void show(Activity activity, int... ids) {
		for (int id : ids) {
			System.out.println(((TextView) activity.findViewById(id)).getText());
		}
	}
}
