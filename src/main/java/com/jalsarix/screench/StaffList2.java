package com.jalsarix.screench;

import android.app.Activity;

/**
 * Screen that TabMenu1_2 opens from onAnimationEnd, though no menu row reaches it. Nothing is
 * handed to it and nothing says what it reads, so it is a plain activity.
 */
public class StaffList2 extends Activity {
}
