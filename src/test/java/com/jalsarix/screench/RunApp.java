/*
 * Drives the app from the command line under Robolectric. It copies the given dated folders into
 * the emulated external storage, starts the launcher, prints the menu rows, then replays taps.
 * Each screen is printed as a numbered list of its text, image and web views, kept in shown so
 * that a later numeric tap can click one. ScreenchTest reuses these helpers.
 */
package com.jalsarix.screench;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Starts the app under Robolectric, its host here (see the README):
 * mvn -q test -Dtest=RunApp -Dscreench.data=DIR[,DIR...] [-Dscreench.tap=N[,T...]]
 * Each DIR, named by its date, is copied into the emulated external storage; GetNewJoobo2 starts and
 * its menu rows are printed. N taps menu row N (from 0); each further T taps the opened screen:
 * a number taps the view of that number as printed, "left" or "right" that half of the screen.
 * The plain test run does not pick this class up.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

	/** The views of the screen shown last, in the order that they were printed. */
	static ArrayList<View> shown = new ArrayList<>();

	@Test
	public void run() throws Exception {
		// The folder's own name becomes the date folder, and every file keeps its path relative to
		// it. Files.copy throws if the target already exists.
		for (String dir : System.getProperty("screench.data").split(",")) {
			Path data = new File(dir).toPath();
			Path target = dateDir(data.getFileName().toString()).toPath();
			try (Stream<Path> files = Files.walk(data)) {
				// The cast turns the stream into an Iterable for the loop, while the try block
				// still closes the directory walk.
				for (Path file : (Iterable<Path>) files::iterator)
					if (!Files.isDirectory(file)) {
						Path copy = target.resolve(data.relativize(file));
						Files.createDirectories(copy.getParent());
						Files.copy(file, copy);
					}
			}
		}
		TabMenu1_2 menu = startMenu();
		System.out.println("folder " + GetNewJoobo2.mostRecentDate + ", menu rows:");
		for (TabMenu1_2.MyData row : menu.dataArr)
			System.out.println("  [" + row.name + "] " + row.subtitle);

		String tap = System.getProperty("screench.tap");
		if (tap == null)
			return;
		String[] taps = tap.split(",");
		// The first tap always picks a menu row. The loop stops once a tap opens something that is
		// not one of the app's screens.
		Activity screen = opened(tapRow(menu, Integer.parseInt(taps[0])));
		for (int i = 1; i < taps.length && screen != null; i++) {
			System.out.println("tap " + taps[i]);
			if (taps[i].matches("[0-9]+"))
				shown.get(Integer.parseInt(taps[i])).performClick();
			else
				touch(screen, taps[i].equals("right") ? 0.75f : 0.25f);
			Intent next = nextStarted();
			// A tap that starts nothing has changed the current screen, so that screen is printed
			// again with fresh numbers.
			screen = next == null ? show(screen) : opened(next);
		}
	}

	/** The dated folder under the emulated external storage, which this mounts. */
	static File dateDir(String date) {
		// The storage state is set on every call, so any helper that needs a dated folder also
		// leaves the storage mounted.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		return new File(Environment.getExternalStorageDirectory(),
				"Android/data/com.jalsarix.screench/" + date);
	}

	/** Starts the app as the launcher does and returns the menu that it shows. */
	static TabMenu1_2 startMenu() {
		// setup() takes the activity through create, start and resume. The fragment commit is
		// queued, so idling the main looper lets the menu attach before it is looked up.
		GetNewJoobo2 activity = Robolectric.buildActivity(GetNewJoobo2.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return (TabMenu1_2) activity.getSupportFragmentManager()
				.findFragmentById(android.R.id.content);
	}

	/** Taps menu row n, lets its animation end and returns what that started, or null. */
	static Intent tapRow(TabMenu1_2 menu, int n) {
		ListView list = menu.list;
		// getChildAt counts only the rows laid out on screen, and n is passed as both position and
		// id.
		list.performItemClick(list.getChildAt(n), n, n);
		// Advancing the paused clock by two seconds lets the row's animation run out, so whatever
		// its end starts is recorded.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// getNextStartedActivity removes the intent it returns, so each start is reported once.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Runs what is waiting on the main thread and returns what that started, or null. */
	static Intent nextStarted() {
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** The file that the image view's bitmap was read from, or null with no image. */
	static String imagePath(ImageView img) {
		// The shadow bitmap records the path it was decoded from, which tells which page or
		// picture is shown.
		return img.getDrawable() instanceof BitmapDrawable
				? shadowOf(((BitmapDrawable) img.getDrawable()).getBitmap()).getCreatedFromPath()
				: null;
	}

	/** Starts one of the app's own screens with the Intent that opened it. */
	static Activity start(Intent intent) throws ClassNotFoundException {
		// The Intent goes to the builder so that the screen's getIntent sees its extras.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
	}

	/** Touches the screen at that fraction of its width, halfway down. */
	static void touch(Activity screen, float x) {
		View root = screen.getWindow().getDecorView();
		// A down and then an up are sent, because the book turns only on ACTION_UP and needs the
		// down consumed first; with 0.75 the touch lands in the right half.
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
			root.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, root.getWidth() * x,
					root.getHeight() / 2f, 0));
	}

	/** Prints what the Intent opens and, for the app's own screens, starts and shows it. */
	static Activity opened(Intent intent) throws ClassNotFoundException {
		if (intent == null) {
			System.out.println("nothing opened");
			return null;
		}
		System.out.println("opened " + (intent.getComponent() != null
				? intent.getComponent().getClassName() : intent.getAction())
				+ (intent.getData() != null ? " " + intent.getData() : "")
				+ (intent.getExtras() != null ? " " + intent.getExtras() : ""));
		// Intents with no component, or for another package, are only printed; returning null ends
		// the tap loop.
		if (intent.getComponent() == null || !intent.getComponent().getPackageName()
				.equals(RuntimeEnvironment.getApplication().getPackageName()))
			return null;
		return show(start(intent));
	}

	/** Prints the screen's title and its views with their numbers. */
	static Activity show(Activity screen) {
		System.out.println("screen " + screen.getClass().getSimpleName() + " \""
				+ screen.getTitle() + "\"");
		// Numbering restarts at 0 for each printed screen, so tap numbers refer to the last print.
		shown.clear();
		describe(screen.getWindow().getDecorView());
		return screen;
	}

	/** Numbers and prints the texts, images and web pages under the view. */
	static void describe(View view) {
		String text = null;
		if (view instanceof TextView)
			text = "text: " + ((TextView) view).getText();
		else if (view instanceof ImageView)
			text = "image: " + imagePath((ImageView) view) + " "
					+ ((ImageView) view).getScaleType();
		else if (view instanceof WebView)
			text = "web page: " + shadowOf((WebView) view).getLastLoadedUrl();
		if (text != null) {
			System.out.println("  " + shown.size() + " " + text);
			shown.add(view);
		}
		// Views are numbered depth-first, a parent before its children; a WebView's own children
		// are not walked.
		if (view instanceof ViewGroup && !(view instanceof WebView))
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				describe(((ViewGroup) view).getChildAt(i));
	}
}
