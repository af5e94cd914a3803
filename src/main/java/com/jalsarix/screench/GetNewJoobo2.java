/*
 * Starts the app. It picks the newest digit-named folder under the app's external data folder,
 * keeps its name in a static field that every screen reads through datePath, and adds the menu
 * fragment to the content area.
 */
package com.jalsarix.screench;

import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;

import java.io.File;

/**
 * Launcher screen. It finds the newest dated bulletin folder and shows the menu, TabMenu1_2.
 */
public class GetNewJoobo2 extends FragmentActivity {

	/** Name of the newest dated folder, such as 20261213, or null when there is none. */
	static String mostRecentDate;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Dated folders are named with digits only, so the greatest name is the newest.
		mostRecentDate = null;
		File[] dirs = new File(Environment.getExternalStorageDirectory(),
				"Android/data/com.jalsarix.screench").listFiles();
		if (dirs != null)
			for (File dir : dirs) {
				String name = dir.getName();
				// Only all-digit directory names count, so 2026-12-20 is skipped. String order
				// matches number order for names of equal length, so 20261213 beats 20261206.
				if (dir.isDirectory() && name.matches("[0-9]+")
						&& (mostRecentDate == null || name.compareTo(mostRecentDate) > 0))
					mostRecentDate = name;
			}

		// When the activity is recreated, the fragment manager restores the menu itself, so the
		// menu is added only on a first start.
		if (savedInstanceState == null)
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, new TabMenu1_2()).commit();
	}

	/**
	 * The folder that mostRecentDate names, under which the screens read their files.
	 */
	static String datePath() {
		return Environment.getExternalStorageDirectory().getAbsolutePath()
				+ File.separator + "Android" + File.separator + "data"
				+ File.separator + "com.jalsarix.screench" + File.separator
				+ mostRecentDate;
	}
}
