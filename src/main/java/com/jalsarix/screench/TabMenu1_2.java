/*
 * Builds a menu tab as a list whose rows depend on which marker text files exist in the app's
 * dated storage folder, and turns a tap on a row into a launch of another screen, a web page, a
 * video, a quiz or another app. onCreateView checks the markers, fills dataArr and hands that same
 * list to MyAdapter, which binds each row and installs the list's click handler. A tap matches the
 * row's name to one of twelve animations and starts it on the tapped view. onAnimationEnd then
 * picks the action by which animation finished, so every launch waits for its animation to end.
 * All storage paths are built from GetNewJoobo2.mostRecentDate, which must hold the current folder
 * name before the view is created and whenever a tap is handled.
 */
package com.jalsarix.screench;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Acts as the listener for all twelve animations, so a single onAnimationEnd callback receives
 * every finished animation and tells them apart by reference.
 */
public class TabMenu1_2 extends Fragment implements Animation.AnimationListener {

	ImageView img;
	Bitmap bit;
	ListView list;
	/**
	 * The same list object is passed to MyAdapter, so the adapter and the click handler both read
	 * the rows this fragment built.
	 */
	ArrayList<MyData> dataArr;
	MyAdapter mAdapter;

	/**
	 * Stays null when external storage is not mounted at view creation, because the assignment
	 * below is skipped.
	 */
	String Save_Path;
	/**
	 * file001 to file012 are rebuilt on every onCreateView. Only file001 to file006 are tested,
	 * and the existence of each one decides whether its row appears.
	 */
	File file001;
	File file002;
	File file003;
	File file004;
	File file005;
	File file006;
	File file007;
	File file008;
	File file009;
	File file010;
	File file011;
	File file012;

	/**
	 * Each field holds its own loaded instance, even where two load the same resource, because
	 * onAnimationEnd identifies the action by object identity. If two actions shared one instance,
	 * the first matching branch would always run for both.
	 */
	Animation animSideDown1, animSideDown2, animSideDown3, animSideDown4,
			animSideDown5, animSideDown6, animSideDown7, animSideDown8,
			animSideDown9, animSideDown10, animSideDown11, animSideDown12;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflated without a parent, so layout parameters from the fragment's container are not
		// applied to the root view.
		View view = inflater.inflate(R.layout.dashlist1, null);

		// Save_Path is assigned only when external storage is mounted. The path has
		// GetNewJoobo2.mostRecentDate as a folder name, giving
		// .../Android/data/com.jalsarix.screench/<mostRecentDate>/img/menu1, so that field must
		// already hold the current folder name before this view is created.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED))
			Save_Path = Environment.getExternalStorageDirectory()
					.getAbsolutePath()
					+ File.separator
					+ "Android"
					+ File.separator
					+ "data"
					+ File.separator
					+ "com.jalsarix.screench"
					+ File.separator
					+ GetNewJoobo2.mostRecentDate
					+ File.separator
					+ "img" + File.separator + "menu1";
		// If storage was not mounted, Save_Path is still null here, and string concatenation
		// produces paths such as "null/svideo.txt". The exists checks below then test those
		// relative paths.
		file001 = new File(Save_Path + "/svideo.txt");
		file002 = new File(Save_Path + "/sbook.txt");
		file003 = new File(Save_Path + "/grace.txt");
		file004 = new File(Save_Path + "/column.txt");
		file005 = new File(Save_Path + "/quiz.txt");
		file006 = new File(Save_Path + "/sermonapp.txt");
		file007 = new File(Save_Path + "/church.txt");
		file008 = new File(Save_Path + "/time.txt");
		file009 = new File(Save_Path + "/car.txt");
		file010 = new File(Save_Path + "/tel.txt");
		file011 = new File(Save_Path + "/map.txt");
		file012 = new File(Save_Path + "/manager.txt");

		// animSideDown1, 4 and 9 load the same resource, as do 2 and 10, 3 and 12, 5 and 7, and 6,
		// 8 and 11. They are still distinct objects, each tied to a different action.
		animSideDown1 = AnimationUtils.loadAnimation(getActivity(),
				R.anim.alpha_translate);
		animSideDown1.setAnimationListener(this);
		animSideDown2 = AnimationUtils.loadAnimation(getActivity(),
				R.anim.alpha_translate2);
		animSideDown2.setAnimationListener(this);
		animSideDown3 = AnimationUtils
				.loadAnimation(getActivity(), R.anim.scale);
		animSideDown3.setAnimationListener(this);
		animSideDown4 = AnimationUtils.loadAnimation(getActivity(),
				R.anim.alpha_translate);
		animSideDown4.setAnimationListener(this);
		animSideDown5 = AnimationUtils.loadAnimation(getActivity(),
				R.anim.incorrect_shake);
		animSideDown5.setAnimationListener(this);
		animSideDown6 = AnimationUtils.loadAnimation(getActivity(),
				R.anim.slide_down);
		animSideDown6.setAnimationListener(this);
		animSideDown7 = AnimationUtils.loadAnimation(getActivity(),
				R.anim.incorrect_shake);
		animSideDown7.setAnimationListener(this);
		animSideDown8 = AnimationUtils.loadAnimation(getActivity(),
				R.anim.slide_down);
		animSideDown8.setAnimationListener(this);
		animSideDown9 = AnimationUtils.loadAnimation(getActivity(),
				R.anim.alpha_translate);
		animSideDown9.setAnimationListener(this);
		animSideDown10 = AnimationUtils.loadAnimation(getActivity(),
				R.anim.alpha_translate2);
		animSideDown10.setAnimationListener(this);
		animSideDown11 = AnimationUtils.loadAnimation(getActivity(),
				R.anim.slide_down);
		animSideDown11.setAnimationListener(this);
		animSideDown12 = AnimationUtils
				.loadAnimation(getActivity(), R.anim.scale);
		animSideDown12.setAnimationListener(this);

		list = view.findViewById(R.id.listView);
		img = view.findViewById(R.id.img);
		bit = BitmapFactory.decodeResource(getResources(),
				R.drawable.p001);

		// ArrayList 에 메뉴 정보 추가
		dataArr = new ArrayList<>();
		// Rows are added in this fixed order, and a row's list position depends on which earlier
		// markers exist. For example, if only column.txt and quiz.txt exist, the weekly column row
		// sits at position 0, the quiz row at 1 and the blank row at 2.
		if (file001.exists())
			dataArr.add(new MyData(BitmapFactory.decodeResource(getResources(),
					R.drawable.p001), "영상설교", "지난주일 영상 설교입니다."));
		if (file002.exists())
			dataArr.add(new MyData(BitmapFactory.decodeResource(getResources(),
					R.drawable.p002), "홍길동 시집", "시가 있는 곳으로 이동합니다."));
		if (file003.exists())
			dataArr.add(new MyData(BitmapFactory.decodeResource(getResources(),
					R.drawable.p003), "은혜나눔",
					"성도들의 은혜의 고백과 나눔을 한장씩 넘기면서 보실 수 있습니다."));
		if (file004.exists())
			dataArr.add(new MyData(BitmapFactory.decodeResource(getResources(),
					R.drawable.p004), "주간칼럼", "이번주 주간칼럼입니다."));
		if (file005.exists())
			dataArr.add(new MyData(BitmapFactory.decodeResource(getResources(),
					R.drawable.p005), "설교퀴즈", "지난주일 설교 퀴즈입니다."));
		if (file006.exists())
			dataArr.add(new MyData(BitmapFactory.decodeResource(getResources(),
					R.drawable.p006), "설교앱", "담임목사님의 전자책설교와 영상설교를 모아 놓은 설교앱입니다."));
		// Always appended last, so the list is never empty. Its empty name matches no branch in
		// the click handler, so tapping it starts no animation and launches nothing.
		dataArr.add(new MyData(BitmapFactory.decodeResource(getResources(),
				R.drawable.p000), "", ""));


		// Adapter 생성
		mAdapter = new MyAdapter(getActivity(), R.layout.dash_list_item, dataArr);


		// 리스트뷰 설정
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		// The adapter reads dataArr by reference, so later changes to that list would need
		// notifyDataSetChanged to show.
		list.setAdapter(mAdapter);

		return view;
	}


	/**
	 * Runs after a row's animation finishes. The animation that ended selects the action, and each
	 * branch builds its own intent. Several branches rebuild the same dated base path from
	 * GetNewJoobo2.mostRecentDate at the moment of the tap, not from the Save_Path captured in
	 * onCreateView.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {

		if (animation == animSideDown1) {

			Intent intent = new Intent(getActivity(), Text2.class);
			startActivity(intent);

		}

		// Passes the extra "mp_50" with the value "sermon" to the page-curl screen. The key and
		// the value must match what that activity reads.
		if (animation == animSideDown2) {
			Intent intent = new Intent(getActivity(),
					CurlActivity_Orgbook12.class);
			intent.putExtra("mp_50", "sermon");
			startActivity(intent);

		}
		// Opens the fixed URL with ACTION_VIEW, which lets any installed app that handles the link
		// show it.
		if (animation == animSideDown3) {
			String url = "https://blog.example/member01";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
		}

		// Reads video/1.txt under the dated folder and forwards its text as the video file name.
		// Any IOException, including a missing file because FileNotFoundException is a subclass of
		// it, is caught and ignored, so no screen opens.
		if (animation == animSideDown4) {
			try {
				String path = Environment.getExternalStorageDirectory()
						.getAbsolutePath()
						+ File.separator
						+ "Android"
						+ File.separator
						+ "data"
						+ File.separator
						+ "com.jalsarix.screench"
						+ File.separator
						+ GetNewJoobo2.mostRecentDate
						+ File.separator
						+ "video" + File.separator + "1" + ".txt";
				FileInputStream fis = new FileInputStream(path);
				String temp = "";
				String result = "";
				try (BufferedReader bufferReader = new BufferedReader(
						new InputStreamReader(fis))) {
					// Lines are joined with no separator, so a value split over several lines
					// becomes one string.
					while ((temp = bufferReader.readLine()) != null) {
						result += temp;
					}
				}


				Intent i = new Intent(getActivity(), NewYoutubeActivity.class);
				// Removes every U+FEFF byte-order mark and trims whitespace. For example, a file
				// holding U+FEFF followed by " abc12 " and a newline yields "abc12".
				i.putExtra("videofilename", result.replace("\uFEFF", "")
						.trim());
				// Restricts the intent to this app's own package, so only its NewYoutubeActivity
				// can receive it.
				i.setPackage(getActivity().getPackageName());
				startActivity(i);
			} catch (IOException e) {
			}
		}

		// This local Save_Path shadows the field and points at the dated quiz folder instead of
		// img/menu1.
		if (animation == animSideDown5) {

			String Save_Path = Environment.getExternalStorageDirectory()
					.getAbsolutePath()
					+ File.separator
					+ "Android"
					+ File.separator
					+ "data"
					+ File.separator
					+ "com.jalsarix.screench"
					+ File.separator
					+ GetNewJoobo2.mostRecentDate + File.separator + "quiz";

			// Bounds are inclusive, so the loop checks 21 names, 0.aaa through 20.aaa, and deletes
			// each one that exists before the quiz screen opens. Quiz numbers above 20 are not
			// cleared.
			for (int j = 0; j <= 20; j++)
			{
				File file = new File(Save_Path + "/" + j + ".aaa");

				if (file.exists()) {
					file.delete();
				}
			}
			// Starts the quiz at number "1" with "mp49" set to "0". These string extras must match
			// the keys ShowTest2 reads.
			Intent intent = new Intent(getActivity(), ShowTest2.class);
			intent.putExtra("number", "1");
			intent.putExtra("mp49", "0");
			intent.putExtra("name", "설교퀴즈");
			startActivity(intent);
		}


		if (animation == animSideDown6) {

			// Checks whether the companion package is installed. If it is, the app is launched
			// directly; otherwise its store listing is opened.
			PackageManager pm = super.getContext().getPackageManager();
			boolean isInstalled = isPackageInstalled(
					"com.jalsarix.sampleapp", pm);


			if (isInstalled) {

				Intent intent = getActivity().getPackageManager()
						.getLaunchIntentForPackage("com.jalsarix.sampleapp");
				startActivity(intent);

			} else {

				// Tries the market: scheme first. If no activity handles it, startActivity throws
				// ActivityNotFoundException, and the web store URL is opened instead.
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id="
									+ "com.jalsarix.sampleapp")));
				} catch (ActivityNotFoundException e) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("http://play.google.com/store/apps/details?id="
									+ "com.jalsarix.sampleapp")));
				}
			}
		}

		// This branch and the image branches after it differ only in the image file name and the
		// title extra passed to ImageViewZoom. The path is built whether or not the file exists,
		// so a missing image is left for ImageViewZoom to handle.
		if (animation == animSideDown7) {

			Intent intent = new Intent(getActivity(), ImageViewZoom.class);
			String path = Environment.getExternalStorageDirectory()
					.getAbsolutePath()
					+ File.separator
					+ "Android"
					+ File.separator
					+ "data"
					+ File.separator
					+ "com.jalsarix.screench"
					+ File.separator
					+ GetNewJoobo2.mostRecentDate
					+ File.separator
					+ "image"
					+ File.separator + "church.jpg";
			intent.putExtra("path", path);
			intent.putExtra("name", "교회 안내");
			startActivity(intent);
		}

		if (animation == animSideDown8) {

			Intent intent = new Intent(getActivity(), ImageViewZoom.class);
			String path = Environment.getExternalStorageDirectory()
					.getAbsolutePath()
					+ File.separator
					+ "Android"
					+ File.separator
					+ "data"
					+ File.separator
					+ "com.jalsarix.screench"
					+ File.separator
					+ GetNewJoobo2.mostRecentDate
					+ File.separator
					+ "image" + File.separator + "time.jpg";
			intent.putExtra("path", path);
			intent.putExtra("name", "예배시간 안내");
			startActivity(intent);
		}

		if (animation == animSideDown9) {

			Intent intent = new Intent(getActivity(), ImageViewZoom.class);
			String path = Environment.getExternalStorageDirectory()
					.getAbsolutePath()
					+ File.separator
					+ "Android"
					+ File.separator
					+ "data"
					+ File.separator
					+ "com.jalsarix.screench"
					+ File.separator
					+ GetNewJoobo2.mostRecentDate
					+ File.separator
					+ "image"
					+ File.separator
					+ "car.jpg";
			intent.putExtra("path", path);
			intent.putExtra("name", "차량시간 안내");
			startActivity(intent);
		}

		// Opens StaffList2 with no extras.
		if (animation == animSideDown10) {
			Intent intent = new Intent(getActivity(), StaffList2.class);
			startActivity(intent);
		}

		if (animation == animSideDown11) {

			Intent intent = new Intent(getActivity(), ImageViewZoom.class);
			String path = Environment.getExternalStorageDirectory()
					.getAbsolutePath()
					+ File.separator
					+ "Android"
					+ File.separator
					+ "data"
					+ File.separator
					+ "com.jalsarix.screench"
					+ File.separator
					+ GetNewJoobo2.mostRecentDate
					+ File.separator
					+ "image" + File.separator + "map.jpg";
			intent.putExtra("path", path);
			intent.putExtra("name", "교회위치 안내");
			startActivity(intent);
		}

		// Opens Frontpush with no extras.
		if (animation == animSideDown12) {

			Intent intent = new Intent(getActivity(), Frontpush.class);
			startActivity(intent);
		}

	}

	/**
	 * Required by AnimationListener. Repeats start no action.
	 */
	@Override
	public void onAnimationRepeat(Animation animation) {
       
		
	}

	/**
	 * Required by AnimationListener. Only the end of an animation triggers an action.
	 */
	@Override
	public void onAnimationStart(Animation animation) {
       
	}

	/* 커스텀 어댑터 */
	class MyAdapter extends BaseAdapter {

		/**
		 * Used only to obtain the LayoutInflater system service in the constructor.
		 */
		Context context;
		int layoutId;
		ArrayList<MyData> myDataArr;
		LayoutInflater Inflater;

		// 생성자
		MyAdapter(Context _context, int _layoutId,
				ArrayList<MyData> _myDataArr) {
			context = _context;
			layoutId = _layoutId;
			myDataArr = _myDataArr;
			Inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		/**
		 * Row count equals dataArr's size, so it ranges from 1 to 7 rows as onCreateView builds
		 * them.
		 */
		@Override
		public int getCount() {
			return myDataArr.size();
		}

		/**
		 * Returns the row's title rather than the MyData object.
		 */
		@Override
		public String getItem(int position) {
			return myDataArr.get(position).name;
		}

		/**
		 * Uses the position as the id, so ids are not stable if rows are inserted or removed.
		 */
		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Reuses convertView when the list supplies one, and rebinds the image, title and subtitle
		 * every time, so a recycled row never keeps values from an earlier position.
		 */
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			if (convertView == null) {
				// ListView 에 올릴 layout 부르기
				convertView = Inflater.inflate(layoutId, parent, false);
			}
			// 이미지뷰
			ImageView leftImg = convertView
					.findViewById(R.id.left_image);
			leftImg.setImageBitmap(myDataArr.get(position).myImg);

			// 메인타이틀(문자열)
			TextView nameTv = convertView
					.findViewById(R.id.name_tv);
			nameTv.setText(myDataArr.get(position).name);

			// 서브타이틀(문자열)
			TextView subtitleTv = convertView
					.findViewById(R.id.phone_tv);
			subtitleTv.setText(myDataArr.get(position).subtitle);


			// Each getView call installs a new listener on the whole ListView, replacing the
			// previous one. The handler reads myDataArr when a click happens, not when the
			// listener is created.
			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(final AdapterView<?> parent,
						final View v, final int position, long id) {

					// The blocks for positions 0 through 11 run the same name chain, so the chosen
					// action depends only on the clicked row's name. A click at position 12 or
					// higher starts nothing.
					if (position == 0) {

						// Names are compared with ==, which matches here because each row's name
						// comes from the same string literals used in onCreateView, and Java
						// interns identical literals to one object. A name built at runtime would
						// not match.
						if (myDataArr.get(position).name == "주간칼럼") {

							// Only starts the animation. The launch happens later in
							// onAnimationEnd when this animation finishes.
							v.startAnimation(animSideDown1);

						} else if (myDataArr.get(position).name == "은혜나눔") {

							v.startAnimation(animSideDown2);

						} else if (myDataArr.get(position).name == "홍길동 시집") {

							v.startAnimation(animSideDown3);

						} else if (myDataArr.get(position).name == "영상설교") {

							v.startAnimation(animSideDown4);

						} else if (myDataArr.get(position).name == "설교퀴즈") {
							v.startAnimation(animSideDown5);
						} else if (myDataArr.get(position).name == "설교앱") {
							v.startAnimation(animSideDown6);
						} else if (myDataArr.get(position).name == "교회안내") {
							v.startAnimation(animSideDown7);
						} else if (myDataArr.get(position).name == "예배시간표") {
							v.startAnimation(animSideDown8);
						} else if (myDataArr.get(position).name == "차량시간표") {
							v.startAnimation(animSideDown9);
						} else if (myDataArr.get(position).name == "교회전화") {
							v.startAnimation(animSideDown10);
						} else if (myDataArr.get(position).name == "교회위치") {
							v.startAnimation(animSideDown11);
						} else if (myDataArr.get(position).name == "관리자메뉴") {
							v.startAnimation(animSideDown12);
						}
					}

					// Same dispatch as position 0. Only the guarded position differs.
					if (position == 1) {
						if (myDataArr.get(position).name == "주간칼럼") {

							v.startAnimation(animSideDown1);

						} else if (myDataArr.get(position).name == "은혜나눔") {

							v.startAnimation(animSideDown2);

						} else if (myDataArr.get(position).name == "홍길동 시집") {

							v.startAnimation(animSideDown3);

						} else if (myDataArr.get(position).name == "영상설교") {

							v.startAnimation(animSideDown4);

						} else if (myDataArr.get(position).name == "설교퀴즈") {
							v.startAnimation(animSideDown5);
						} else if (myDataArr.get(position).name == "설교앱") {
							v.startAnimation(animSideDown6);
						} else if (myDataArr.get(position).name == "교회안내") {
							v.startAnimation(animSideDown7);
						} else if (myDataArr.get(position).name == "예배시간표") {
							v.startAnimation(animSideDown8);
						} else if (myDataArr.get(position).name == "차량시간표") {
							v.startAnimation(animSideDown9);
						} else if (myDataArr.get(position).name == "교회전화") {
							v.startAnimation(animSideDown10);
						} else if (myDataArr.get(position).name == "교회위치") {
							v.startAnimation(animSideDown11);
						} else if (myDataArr.get(position).name == "관리자메뉴") {
							v.startAnimation(animSideDown12);
						}
					}

					if (position == 2) {
						if (myDataArr.get(position).name == "주간칼럼") {

							v.startAnimation(animSideDown1);

						} else if (myDataArr.get(position).name == "은혜나눔") {

							v.startAnimation(animSideDown2);

						} else if (myDataArr.get(position).name == "홍길동 시집") {

							v.startAnimation(animSideDown3);

						} else if (myDataArr.get(position).name == "영상설교") {

							v.startAnimation(animSideDown4);

						} else if (myDataArr.get(position).name == "설교퀴즈") {
							v.startAnimation(animSideDown5);
						} else if (myDataArr.get(position).name == "설교앱") {
							v.startAnimation(animSideDown6);
						} else if (myDataArr.get(position).name == "교회안내") {
							v.startAnimation(animSideDown7);
						} else if (myDataArr.get(position).name == "예배시간표") {
							v.startAnimation(animSideDown8);
						} else if (myDataArr.get(position).name == "차량시간표") {
							v.startAnimation(animSideDown9);
						} else if (myDataArr.get(position).name == "교회전화") {
							v.startAnimation(animSideDown10);
						} else if (myDataArr.get(position).name == "교회위치") {
							v.startAnimation(animSideDown11);
						} else if (myDataArr.get(position).name == "관리자메뉴") {
							v.startAnimation(animSideDown12);
						}
					}

					if (position == 3) {
						if (myDataArr.get(position).name == "주간칼럼") {

							v.startAnimation(animSideDown1);

						} else if (myDataArr.get(position).name == "은혜나눔") {

							v.startAnimation(animSideDown2);

						} else if (myDataArr.get(position).name == "홍길동 시집") {

							v.startAnimation(animSideDown3);

						} else if (myDataArr.get(position).name == "영상설교") {

							v.startAnimation(animSideDown4);

						} else if (myDataArr.get(position).name == "설교퀴즈") {
							v.startAnimation(animSideDown5);
						} else if (myDataArr.get(position).name == "설교앱") {
							v.startAnimation(animSideDown6);
						} else if (myDataArr.get(position).name == "교회안내") {
							v.startAnimation(animSideDown7);
						} else if (myDataArr.get(position).name == "예배시간표") {
							v.startAnimation(animSideDown8);
						} else if (myDataArr.get(position).name == "차량시간표") {
							v.startAnimation(animSideDown9);
						} else if (myDataArr.get(position).name == "교회전화") {
							v.startAnimation(animSideDown10);
						} else if (myDataArr.get(position).name == "교회위치") {
							v.startAnimation(animSideDown11);
						} else if (myDataArr.get(position).name == "관리자메뉴") {
							v.startAnimation(animSideDown12);
						}
					}

					if (position == 4) {
						if (myDataArr.get(position).name == "주간칼럼") {

							v.startAnimation(animSideDown1);

						} else if (myDataArr.get(position).name == "은혜나눔") {

							v.startAnimation(animSideDown2);

						} else if (myDataArr.get(position).name == "홍길동 시집") {

							v.startAnimation(animSideDown3);

						} else if (myDataArr.get(position).name == "영상설교") {

							v.startAnimation(animSideDown4);

						} else if (myDataArr.get(position).name == "설교퀴즈") {
							v.startAnimation(animSideDown5);
						} else if (myDataArr.get(position).name == "설교앱") {
							v.startAnimation(animSideDown6);
						} else if (myDataArr.get(position).name == "교회안내") {
							v.startAnimation(animSideDown7);
						} else if (myDataArr.get(position).name == "예배시간표") {
							v.startAnimation(animSideDown8);
						} else if (myDataArr.get(position).name == "차량시간표") {
							v.startAnimation(animSideDown9);
						} else if (myDataArr.get(position).name == "교회전화") {
							v.startAnimation(animSideDown10);
						} else if (myDataArr.get(position).name == "교회위치") {
							v.startAnimation(animSideDown11);
						} else if (myDataArr.get(position).name == "관리자메뉴") {
							v.startAnimation(animSideDown12);
						}
					}

					// Position 5 is reached only when all six marker rows exist, since the blank
					// row then sits at position 6.
					if (position == 5) {
						if (myDataArr.get(position).name == "주간칼럼") {

							v.startAnimation(animSideDown1);

						} else if (myDataArr.get(position).name == "은혜나눔") {

							v.startAnimation(animSideDown2);

						} else if (myDataArr.get(position).name == "홍길동 시집") {

							v.startAnimation(animSideDown3);

						} else if (myDataArr.get(position).name == "영상설교") {

							v.startAnimation(animSideDown4);

						} else if (myDataArr.get(position).name == "설교퀴즈") {
							v.startAnimation(animSideDown5);
						} else if (myDataArr.get(position).name == "설교앱") {
							v.startAnimation(animSideDown6);
						} else if (myDataArr.get(position).name == "교회안내") {
							v.startAnimation(animSideDown7);
						} else if (myDataArr.get(position).name == "예배시간표") {
							v.startAnimation(animSideDown8);
						} else if (myDataArr.get(position).name == "차량시간표") {
							v.startAnimation(animSideDown9);
						} else if (myDataArr.get(position).name == "교회전화") {
							v.startAnimation(animSideDown10);
						} else if (myDataArr.get(position).name == "교회위치") {
							v.startAnimation(animSideDown11);
						} else if (myDataArr.get(position).name == "관리자메뉴") {
							v.startAnimation(animSideDown12);
						}
					}

					// Position 6 is either the always-present blank row, which matches nothing, or
					// a row beyond the six markers.
					if (position == 6) {
						if (myDataArr.get(position).name == "주간칼럼") {

							v.startAnimation(animSideDown1);

						} else if (myDataArr.get(position).name == "은혜나눔") {

							v.startAnimation(animSideDown2);

						} else if (myDataArr.get(position).name == "홍길동 시집") {

							v.startAnimation(animSideDown3);

						} else if (myDataArr.get(position).name == "영상설교") {

							v.startAnimation(animSideDown4);

						} else if (myDataArr.get(position).name == "설교퀴즈") {
							v.startAnimation(animSideDown5);
						} else if (myDataArr.get(position).name == "설교앱") {
							v.startAnimation(animSideDown6);
						} else if (myDataArr.get(position).name == "교회안내") {
							v.startAnimation(animSideDown7);
						} else if (myDataArr.get(position).name == "예배시간표") {
							v.startAnimation(animSideDown8);
						} else if (myDataArr.get(position).name == "차량시간표") {
							v.startAnimation(animSideDown9);
						} else if (myDataArr.get(position).name == "교회전화") {
							v.startAnimation(animSideDown10);
						} else if (myDataArr.get(position).name == "교회위치") {
							v.startAnimation(animSideDown11);
						} else if (myDataArr.get(position).name == "관리자메뉴") {
							v.startAnimation(animSideDown12);
						}
					}

					if (position == 7) {
						if (myDataArr.get(position).name == "주간칼럼") {

							v.startAnimation(animSideDown1);

						} else if (myDataArr.get(position).name == "은혜나눔") {

							v.startAnimation(animSideDown2);

						} else if (myDataArr.get(position).name == "홍길동 시집") {

							v.startAnimation(animSideDown3);

						} else if (myDataArr.get(position).name == "영상설교") {

							v.startAnimation(animSideDown4);

						} else if (myDataArr.get(position).name == "설교퀴즈") {
							v.startAnimation(animSideDown5);
						} else if (myDataArr.get(position).name == "설교앱") {
							v.startAnimation(animSideDown6);
						} else if (myDataArr.get(position).name == "교회안내") {
							v.startAnimation(animSideDown7);
						} else if (myDataArr.get(position).name == "예배시간표") {
							v.startAnimation(animSideDown8);
						} else if (myDataArr.get(position).name == "차량시간표") {
							v.startAnimation(animSideDown9);
						} else if (myDataArr.get(position).name == "교회전화") {
							v.startAnimation(animSideDown10);
						} else if (myDataArr.get(position).name == "교회위치") {
							v.startAnimation(animSideDown11);
						} else if (myDataArr.get(position).name == "관리자메뉴") {
							v.startAnimation(animSideDown12);
						}
					}

					if (position == 8) {
						if (myDataArr.get(position).name == "주간칼럼") {

							v.startAnimation(animSideDown1);

						} else if (myDataArr.get(position).name == "은혜나눔") {

							v.startAnimation(animSideDown2);

						} else if (myDataArr.get(position).name == "홍길동 시집") {

							v.startAnimation(animSideDown3);

						} else if (myDataArr.get(position).name == "영상설교") {

							v.startAnimation(animSideDown4);

						} else if (myDataArr.get(position).name == "설교퀴즈") {
							v.startAnimation(animSideDown5);
						} else if (myDataArr.get(position).name == "설교앱") {
							v.startAnimation(animSideDown6);
						} else if (myDataArr.get(position).name == "교회안내") {
							v.startAnimation(animSideDown7);
						} else if (myDataArr.get(position).name == "예배시간표") {
							v.startAnimation(animSideDown8);
						} else if (myDataArr.get(position).name == "차량시간표") {
							v.startAnimation(animSideDown9);
						} else if (myDataArr.get(position).name == "교회전화") {
							v.startAnimation(animSideDown10);
						} else if (myDataArr.get(position).name == "교회위치") {
							v.startAnimation(animSideDown11);
						} else if (myDataArr.get(position).name == "관리자메뉴") {
							v.startAnimation(animSideDown12);
						}
					}

					if (position == 9) {
						if (myDataArr.get(position).name == "주간칼럼") {

							v.startAnimation(animSideDown1);

						} else if (myDataArr.get(position).name == "은혜나눔") {

							v.startAnimation(animSideDown2);

						} else if (myDataArr.get(position).name == "홍길동 시집") {

							v.startAnimation(animSideDown3);

						} else if (myDataArr.get(position).name == "영상설교") {

							v.startAnimation(animSideDown4);

						} else if (myDataArr.get(position).name == "설교퀴즈") {
							v.startAnimation(animSideDown5);
						} else if (myDataArr.get(position).name == "설교앱") {
							v.startAnimation(animSideDown6);
						} else if (myDataArr.get(position).name == "교회안내") {
							v.startAnimation(animSideDown7);
						} else if (myDataArr.get(position).name == "예배시간표") {
							v.startAnimation(animSideDown8);
						} else if (myDataArr.get(position).name == "차량시간표") {
							v.startAnimation(animSideDown9);
						} else if (myDataArr.get(position).name == "교회전화") {
							v.startAnimation(animSideDown10);
						} else if (myDataArr.get(position).name == "교회위치") {
							v.startAnimation(animSideDown11);
						} else if (myDataArr.get(position).name == "관리자메뉴") {
							v.startAnimation(animSideDown12);
						}
					}

					if (position == 10) {
						if (myDataArr.get(position).name == "주간칼럼") {

							v.startAnimation(animSideDown1);

						} else if (myDataArr.get(position).name == "은혜나눔") {

							v.startAnimation(animSideDown2);

						} else if (myDataArr.get(position).name == "홍길동 시집") {

							v.startAnimation(animSideDown3);

						} else if (myDataArr.get(position).name == "영상설교") {

							v.startAnimation(animSideDown4);

						} else if (myDataArr.get(position).name == "설교퀴즈") {
							v.startAnimation(animSideDown5);
						} else if (myDataArr.get(position).name == "설교앱") {
							v.startAnimation(animSideDown6);
						} else if (myDataArr.get(position).name == "교회안내") {
							v.startAnimation(animSideDown7);
						} else if (myDataArr.get(position).name == "예배시간표") {
							v.startAnimation(animSideDown8);
						} else if (myDataArr.get(position).name == "차량시간표") {
							v.startAnimation(animSideDown9);
						} else if (myDataArr.get(position).name == "교회전화") {
							v.startAnimation(animSideDown10);
						} else if (myDataArr.get(position).name == "교회위치") {
							v.startAnimation(animSideDown11);
						} else if (myDataArr.get(position).name == "관리자메뉴") {
							v.startAnimation(animSideDown12);
						}
					}

					if (position == 11) {
						if (myDataArr.get(position).name == "주간칼럼") {

							v.startAnimation(animSideDown1);

						} else if (myDataArr.get(position).name == "은혜나눔") {

							v.startAnimation(animSideDown2);

						} else if (myDataArr.get(position).name == "홍길동 시집") {

							v.startAnimation(animSideDown3);

						} else if (myDataArr.get(position).name == "영상설교") {

							v.startAnimation(animSideDown4);

						} else if (myDataArr.get(position).name == "설교퀴즈") {
							v.startAnimation(animSideDown5);
						} else if (myDataArr.get(position).name == "설교앱") {
							v.startAnimation(animSideDown6);
						} else if (myDataArr.get(position).name == "교회안내") {
							v.startAnimation(animSideDown7);
						} else if (myDataArr.get(position).name == "예배시간표") {
							v.startAnimation(animSideDown8);
						} else if (myDataArr.get(position).name == "차량시간표") {
							v.startAnimation(animSideDown9);
						} else if (myDataArr.get(position).name == "교회전화") {
							v.startAnimation(animSideDown10);
						} else if (myDataArr.get(position).name == "교회위치") {
							v.startAnimation(animSideDown11);
						} else if (myDataArr.get(position).name == "관리자메뉴") {
							v.startAnimation(animSideDown12);
						}
					}
				}
			});
			// The listener has been reset as a side effect before the bound row is returned.
			return convertView;
		}

	}

	/**
	 * Data for one list row: image, title (name) and subtitle. The name also decides which
	 * action a tap triggers.
	 */
	class MyData {

		/**
		 * Decoded in full from a drawable at construction and held for the fragment's lifetime,
		 * one bitmap per row.
		 */
		Bitmap myImg;
		/**
		 * Must be one of the exact literals the click handler compares against, or tapping the row
		 * does nothing.
		 */
		String name;
		String subtitle;

		MyData(Bitmap _myImg, String _name, String _subtitle) {
			myImg = _myImg;
			name = _name;
			subtitle = _subtitle;
		}
	}

	/**
	 * Probes with getPackageInfo and flags 0. NameNotFoundException means the package is absent,
	 * so the result is false. Any other exception propagates to the caller.
	 */
	private boolean isPackageInstalled(String packagename,
			PackageManager packageManager) {
		try {
			packageManager.getPackageInfo(packagename, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * Adds nothing to the superclass behavior. The list is built only in onCreateView, so
	 * returning to the tab does not re-check the marker files.
	 */
	@Override
	public void onResume() {
        super.onResume();
    }

	/**
	 * Adds nothing to the superclass behavior. All view setup happens in onCreateView.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
