/*
 * Runs a quiz as a chain of screens, one per question. Each screen reads the quiz file, shows
 * question mp49 with one button per choice, saves the tapped choice to a file named by the
 * question index, then starts the next screen and finishes itself. The screen whose index runs
 * past the last question reads those answer files back and counts the ones that match each line's
 * last field.
 */
package com.jalsarix.screench;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Sermon quiz. The quiz file quiz/<number>.txt holds one question a line, as
 * "question|choice|choice|...|k" where k is the number (from 1) of the right choice. The screen
 * shows the question that the "mp49" extra numbers (from 0); a choice is written to
 * quiz/<that number>.aaa and the next question opens in a new ShowTest2. Past the last question
 * it shows how many answers were right.
 */
public class ShowTest2 extends Activity {

	String Save_Path;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final String number = getIntent().getStringExtra("number");
		final String name = getIntent().getStringExtra("name");
		final int questionIndex = Integer.parseInt(getIntent().getStringExtra("mp49"));
		setTitle(name);
		// datePath must already name the newest folder, so GetNewJoobo2 has to have set
		// mostRecentDate first.
		Save_Path = GetNewJoobo2.datePath() + File.separator + "quiz";
		ArrayList<String> lines = readLines(Save_Path + "/" + number + ".txt");

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		TextView question = new TextView(this);
		layout.addView(question);
		setContentView(layout);

		if (questionIndex < lines.size()) {
			String[] parts = lines.get(questionIndex).split("\\|");
			question.setText((questionIndex + 1) + ". " + parts[0]);
			// The first field is the question and the last is the answer number, so only the
			// fields in between become buttons; for example "둘|가|나|다|3" gives three buttons
			// numbered 1 to 3.
			for (int i = 1; i < parts.length - 1; i++) {
				final int choice = i;
				Button button = new Button(this);
				button.setText(parts[i]);
				button.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The answer file is named by the question index alone and holds only the
						// chosen number, overwriting any earlier answer to that index.
						try (FileOutputStream fos = new FileOutputStream(
								Save_Path + "/" + questionIndex + ".aaa")) {
							fos.write(String.valueOf(choice).getBytes(StandardCharsets.UTF_8));
						} catch (IOException e) {
						}
						Intent intent = new Intent(ShowTest2.this, ShowTest2.class);
						intent.putExtra("number", number);
						intent.putExtra("mp49", String.valueOf(questionIndex + 1));
						intent.putExtra("name", name);
						startActivity(intent);
						finish();
					}
				});
				layout.addView(button);
			}
		} else {
			int score = 0;
			for (int j = 0; j < lines.size(); j++) {
				String[] parts = lines.get(j).split("\\|");
				// A question counts as right when its answer file holds the line's last field. A
				// missing answer file reads as no lines, so that question scores nothing.
				if (readLines(Save_Path + "/" + j + ".aaa").contains(parts[parts.length - 1]))
					score++;
			}
			question.setText("점수: " + score + " / " + lines.size());
		}
	}

	/**
	 * The file's lines as UTF-8, trimmed, with a leading BOM dropped and blank lines left out. A
	 * missing file gives no lines.
	 */
	static ArrayList<String> readLines(String path) {
		ArrayList<String> lines = new ArrayList<>();
		try (BufferedReader bufferReader = new BufferedReader(new InputStreamReader(
				new FileInputStream(path), StandardCharsets.UTF_8))) {
			String temp;
			while ((temp = bufferReader.readLine()) != null) {
				temp = temp.replace("\uFEFF", "").trim();
				if (!temp.isEmpty())
					lines.add(temp);
			}
		} catch (IOException e) {
		}
		return lines;
	}
}
