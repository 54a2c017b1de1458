/*
 * Shows a full-screen notice that family pause has been switched on, with app-name, detail and
 * time labels and a close button that finishes the activity.
 */
package io.velralin.dashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.velralin.Utils2;

import screens.presenters.AbstractActivity;

public class FamilyPauseActivated extends AbstractActivity {

	TextView appNameLabel;
	TextView firstLineLabel;
	TextView timeLabel;
	Button closeButton;
	String logTag = "FamilyPauseActivated";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.familypause_activated);
		appNameLabel = findViewById(R.id.txt_appname);
		firstLineLabel = findViewById(R.id.txtblock_firstLine);

		timeLabel = findViewById(R.id.time);
		closeButton = findViewById(R.id.btn_close);

		Utils2.setSystemBarsColor(this, R.color.status_bar_login, R.color.action_bar_color_nav);

		// The Dosis and Roboto fallback typefaces come from AbstractActivity.
		appNameLabel.setTypeface(getDosisSemiBoldTypeface());
		timeLabel.setTypeface(getDosisSemiBoldTypeface());

		firstLineLabel.setTypeface(getRobotoLightFallbackTypeface());
		closeButton.setTypeface(getRobotoRegularFallbackTypeface());

		firstLineLabel.setText(getString(R.string.gcmpushpauseddetail));
		appNameLabel.setText(getString(R.string.alert_family_pause_content_1));
		// The time label is cleared, so it shows no text.
		timeLabel.setText("");
		// Closing only finishes this activity; nothing else changes.
		closeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

}
