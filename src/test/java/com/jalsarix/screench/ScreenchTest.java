/*
 * Checks the menu and each screen under Robolectric. Each test writes files into the emulated
 * dated folder with put, starts the launcher with RunApp's helpers and taps menu rows. Marker
 * files under img/menu1 decide which rows appear, and the tests check both the Intents those rows
 * start and what the opened screens show.
 */
package com.jalsarix.screench;

import static com.jalsarix.screench.RunApp.dateDir;
import static com.jalsarix.screench.RunApp.imagePath;
import static com.jalsarix.screench.RunApp.nextStarted;
import static com.jalsarix.screench.RunApp.start;
import static com.jalsarix.screench.RunApp.startMenu;
import static com.jalsarix.screench.RunApp.tapRow;
import static com.jalsarix.screench.RunApp.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class ScreenchTest {

	/**
	 * This is the newest date folder in every test, so datePath points at it.
	 */
	static final String DATE = "20261213";

	/** Writes the text to the file under the dated folder and returns the file. */
	static File put(String date, String path, String text) throws Exception {
		File file = new File(dateDir(date), path);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	static ArrayList<String> rowNames(TabMenu1_2 menu) {
		ArrayList<String> names = new ArrayList<>();
		for (TabMenu1_2.MyData row : menu.dataArr)
			names.add(row.name);
		return names;
	}

	@Test
	public void menuListsTheNewestFolderRowsAndTheBlankRowOpensNothing() throws Exception {
		// Before any folder is written, the menu has only its blank row and no date is picked.
		assertEquals(Arrays.asList(""), rowNames(startMenu()));
		assertNull(GetNewJoobo2.mostRecentDate);

		// An older folder and a folder with dashes each hold a marker that must not show, because
		// only the newest all-digit folder is read.
		put("20261206", "img/menu1/sermonapp.txt", "");
		put("2026-12-20", "img/menu1/sermonapp.txt", "");
		for (String marker : new String[] {"svideo", "sbook", "column", "quiz"})
			put(DATE, "img/menu1/" + marker + ".txt", "");
		TabMenu1_2 menu = startMenu();

		assertEquals(DATE, GetNewJoobo2.mostRecentDate);
		assertEquals(Arrays.asList("영상설교", "홍길동 시집", "주간칼럼", "설교퀴즈", ""),
				rowNames(menu));
		assertEquals("주간칼럼", start(tapRow(menu, 2)).getTitle());
		// Tapping the blank row at index 4 starts nothing.
		assertNull(tapRow(menu, 4));
	}

	@Test
	public void videoRowShowsTheVideoNamedInVideoFile() throws Exception {
		put(DATE, "img/menu1/svideo.txt", "");
		File video = put(DATE, "video/1.txt", "\uFEFFab12\nCD \n");
		TabMenu1_2 menu = startMenu();

		Intent intent = tapRow(menu, 0);
		assertEquals("ab12CD", intent.getStringExtra("videofilename"));
		WebView web = (WebView) ((ViewGroup) start(intent).findViewById(android.R.id.content))
				.getChildAt(0);
		assertEquals("https://www.youtube.com/embed/ab12CD", shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());

		// Without the video file, the row starts nothing.
		video.delete();
		assertNull(tapRow(menu, 0));
	}

	@Test
	public void poemsRowOpensTheBlogAtAnyPosition() throws Exception {
		put(DATE, "img/menu1/sbook.txt", "");

		Intent intent = tapRow(startMenu(), 0);
		// This row opens a web address through ACTION_VIEW rather than one of the app's screens.
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("https://blog.example/member01"), intent.getData());
	}

	@Test
	public void bookShowsPagesOneByOne() throws Exception {
		// The grace marker gives a row that opens the book screen on the sermon folder.
		put(DATE, "img/menu1/grace.txt", "");
		Intent intent = tapRow(startMenu(), 0);
		assertEquals(CurlActivity_Orgbook12.class.getName(), intent.getComponent().getClassName());
		assertEquals("sermon", intent.getStringExtra("mp_50"));
		// With no page files, the book starts with no image.
		assertNull(imagePath(((CurlActivity_Orgbook12) start(intent)).img));

		File page1 = put(DATE, "sermon/1.jpg", "1");
		File page2 = put(DATE, "sermon/2.jpg", "2");
		Activity book = start(intent);
		ImageView img = ((CurlActivity_Orgbook12) book).img;
		assertEquals(page1.getPath(), imagePath(img));
		// Trace: start on page 1; right goes to 2; right asks for 3.jpg, which is missing, so it
		// stays on 2. Left twice reaches 1 and stays there because 0.jpg is missing.
		touch(book, 0.75f);
		assertEquals(page2.getPath(), imagePath(img));
		touch(book, 0.75f);
		assertEquals(page2.getPath(), imagePath(img));
		touch(book, 0.25f);
		touch(book, 0.25f);
		assertEquals(page1.getPath(), imagePath(img));
	}

	@Test
	public void quizRowClearsEarlierAnswersAndOpensTheFirstQuestion() throws Exception {
		put(DATE, "img/menu1/quiz.txt", "");
		put(DATE, "quiz/1.txt", "\uFEFF첫 질문|가|나|1\n");
		File first = put(DATE, "quiz/0.aaa", "1");
		File last = put(DATE, "quiz/20.aaa", "1");
		File beyond = put(DATE, "quiz/21.aaa", "1");

		// The test expects the row to delete answer files 0 through 20 and leave 21 in place.
		Intent intent = tapRow(startMenu(), 0);
		assertFalse(first.exists());
		assertFalse(last.exists());
		assertTrue(beyond.exists());
		assertEquals("1", intent.getStringExtra("number"));
		assertEquals("0", intent.getStringExtra("mp49"));
		Activity quiz = start(intent);
		assertEquals("설교퀴즈", quiz.getTitle());
		assertEquals("1. 첫 질문", ((TextView) layout(quiz).getChildAt(0)).getText());
	}

	static LinearLayout layout(Activity quiz) {
		return (LinearLayout) ((ViewGroup) quiz.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void quizScoresRightAndWrongAnswers() throws Exception {
		// The blank line is dropped, so the quiz has two questions.
		put(DATE, "quiz/1.txt", "하나|가|나|1\n\n둘|가|나|다|3\n");
		// Starting the menu sets the newest date, which the quiz screen needs to build its folder
		// path.
		startMenu();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowTest2.class)
				.putExtra("number", "1").putExtra("mp49", "0").putExtra("name", "설교퀴즈");

		// Child 0 is the question, so child 1 is choice 1, the right answer to 하나.
		layout(start(intent)).getChildAt(1).performClick();
		intent = nextStarted();
		assertEquals("1", intent.getStringExtra("mp49"));
		LinearLayout second = layout(start(intent));
		assertEquals(4, second.getChildCount());
		// Child 2 is choice 2, which is saved to 1.aaa, while 둘 expects 3, so the score is 1 of 2.
		second.getChildAt(2).performClick();
		intent = nextStarted();
		assertEquals("2", new String(Files.readAllBytes(new File(dateDir(DATE), "quiz/1.aaa")
				.toPath()), StandardCharsets.UTF_8));
		assertEquals("점수: 1 / 2", ((TextView) layout(start(intent)).getChildAt(0)).getText());

		// Quiz 9 has no file, so it has no questions, and index 2 lands on the score screen at 0 /
		// 0.
		intent.putExtra("number", "9");
		assertEquals("점수: 0 / 0", ((TextView) layout(start(intent)).getChildAt(0)).getText());
	}

	@Test
	public void sermonAppRowOpensTheAppOrItsStorePage() throws Exception {
		// Three cases are traced. With nothing able to open it, the row uses the market link. Once
		// a browser handles http, it uses the web store page. Once the app is installed with a
		// launcher activity, it starts that activity.
		put(DATE, "img/menu1/sermonapp.txt", "");
		TabMenu1_2 menu = startMenu();
		assertEquals(Uri.parse("market://details?id=com.jalsarix.sampleapp"),
				tapRow(menu, 0).getData());

		// From here on, the shadow app refuses to start Intents that no registered activity
		// resolves.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ShadowPackageManager pm = shadowOf(menu.getActivity().getPackageManager());
		ComponentName browser = new ComponentName("com.example.browser", "Browser");
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme("http");
		pm.addActivityIfNotPresent(browser);
		pm.addIntentFilterForActivity(browser, filter);
		assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=com.jalsarix.sampleapp"),
				tapRow(menu, 0).getData());

		PackageInfo app = new PackageInfo();
		app.packageName = "com.jalsarix.sampleapp";
		ComponentName main = new ComponentName(app.packageName, "Main");
		pm.installPackage(app);
		pm.addActivityIfNotPresent(main);
		filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		pm.addIntentFilterForActivity(main, filter);
		assertEquals(main, tapRow(menu, 0).getComponent());
	}

	@Test
	public void screensThatNoRowReachesOpen() throws Exception {
		File church = put(DATE, "image/church.jpg", "jpg");
		TabMenu1_2 menu = startMenu();

		// These screens are reached only by calling onAnimationEnd directly with the matching
		// animation.
		menu.onAnimationEnd(menu.animSideDown7);
		Intent intent = nextStarted();
		assertEquals(church.getPath(), intent.getStringExtra("path"));
		ImageViewZoom zoom = (ImageViewZoom) start(intent);
		assertEquals("교회 안내", zoom.getTitle());
		assertEquals(church.getPath(), imagePath(zoom.img));
		zoom.img.performClick();
		assertEquals(ImageView.ScaleType.CENTER, zoom.img.getScaleType());

		String[] labels = {"교회전화", "관리자메뉴"};
		Animation[] ends = {menu.animSideDown10, menu.animSideDown12};
		for (int i = 0; i < ends.length; i++) {
			menu.onAnimationEnd(ends[i]);
			assertEquals(labels[i], start(nextStarted()).getTitle());
		}
	}
}
