package com.jalsarix.screench;

import android.app.Activity;

/**
 * Screen that the menu's 주간칼럼 row opens. Nothing is handed to it and nothing says what it
 * reads, so it is a plain activity.
 */
public class Text2 extends Activity {
}
