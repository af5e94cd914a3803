/*
 * Pages through numbered JPEG files in one book folder under the dated folder, one image at a
 * time. onCreate builds the folder path and a full-screen image view, then shows page 1. Each
 * finger lift asks showPage for the page after or before the current one, and showPage moves only
 * when that file exists.
 */
package com.jalsarix.screench;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

/**
 * Shows a book's pages 1.jpg, 2.jpg, ... from the folder that the "mp_50" extra names under the
 * dated folder, one at a time. A tap on the right half turns to the next page and on the left
 * half to the previous one. A plain page change stands in for a page-curl renderer.
 */
public class CurlActivity_Orgbook12 extends Activity {

	String Save_Path;
	ImageView img;
	int page;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Save_Path = GetNewJoobo2.datePath() + File.separator
				+ getIntent().getStringExtra("mp_50");
		img = new ImageView(this);
		img.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP)
					showPage(event.getX() > v.getWidth() / 2 ? page + 1 : page - 1);
				// Returning true for every event consumes ACTION_DOWN, without which the view
				// would not be sent the ACTION_UP that turns the page.
				return true;
			}
		});
		setContentView(img);
		showPage(1);
	}

	/**
	 * Shows page n if its image exists, so turning stops at the first and last page.
	 */
	void showPage(int n) {
		File file = new File(Save_Path + "/" + n + ".jpg");
		if (file.exists()) {
			// The page changes only when the file is found, so on page 2 of two pages a right tap
			// asks for 3.jpg, finds none and stays on 2.
			page = n;
			img.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
		}
	}
}
