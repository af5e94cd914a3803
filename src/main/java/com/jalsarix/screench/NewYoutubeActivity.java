/*
 * Plays a YouTube video by loading its embed page, built from the id in the Intent, into a
 * full-screen WebView.
 */
package com.jalsarix.screench;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the YouTube video whose id is the "videofilename" extra, in its embed page filling the
 * screen. The YouTube player library is not served by the registries, so a WebView plays it.
 */
public class NewYoutubeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		WebView web = new WebView(this);
		// The embed page's player runs on JavaScript, so JavaScript is turned on before loading.
		web.getSettings().setJavaScriptEnabled(true);
		web.loadUrl("https://www.youtube.com/embed/"
				+ getIntent().getStringExtra("videofilename"));
		setContentView(web);
	}
}
