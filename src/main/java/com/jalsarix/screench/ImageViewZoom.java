/*
 * Shows one image file full-screen under a title, both taken from the launching Intent; a tap
 * switches between fitted and actual size.
 */
package com.jalsarix.screench;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * Shows the image file at the "path" extra under the title in the "name" extra, fitted to the
 * screen. A tap toggles between fitted and actual size.
 */
public class ImageViewZoom extends Activity {

	ImageView img;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setTitle(getIntent().getStringExtra("name"));
		img = new ImageView(this);
		img.setScaleType(ImageView.ScaleType.FIT_CENTER);
		img.setImageBitmap(BitmapFactory.decodeFile(getIntent()
				.getStringExtra("path")));
		img.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// FIT_CENTER scales the image to fit and keeps its shape. CENTER draws it unscaled
				// in the middle and crops whatever overflows.
				img.setScaleType(img.getScaleType() == ImageView.ScaleType.FIT_CENTER
						? ImageView.ScaleType.CENTER : ImageView.ScaleType.FIT_CENTER);
			}
		});
		setContentView(img);
	}
}
