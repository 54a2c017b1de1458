package io.velralin.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.velralin.Utils2;

import screens.presenters.AbstractActivity;

/**
 * Alert that a child's internet schedule ("type" internet_sec) or screen-time schedule ("type"
 * sst) rule was activated or deactivated ("alert_name"). FCMNotificationService fills the extras:
 * sender_name, sender_message, ALERT_TITLE and SENDER_PUSH_TIME ("yyyy-MM-dd HH:mm:ss").
 */
public class LST_Screen extends AbstractActivity {

	TextView titleLabel;
	TextView nameLabel;
	TextView messageLabel;
	TextView timeLabel;
	Button closeButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lst_screen);
		titleLabel = findViewById(R.id.txt_lst_title);
		nameLabel = findViewById(R.id.txt_appname);
		messageLabel = findViewById(R.id.txtblock_firstLine);
		timeLabel = findViewById(R.id.time);
		closeButton = findViewById(R.id.btn_close);

		Utils2.setSystemBarsColor(this, R.color.status_bar_login, R.color.action_bar_color_nav);
		titleLabel.setTypeface(getDosisSemiBoldTypeface());
		nameLabel.setTypeface(getDosisSemiBoldTypeface());
		messageLabel.setTypeface(getRobotoLightFallbackTypeface());
		timeLabel.setTypeface(getDosisSemiBoldTypeface());
		closeButton.setTypeface(getRobotoRegularFallbackTypeface());

		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		showAlert(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		showAlert(intent);
	}

	private void showAlert(Intent intent) {
		Bundle extras = intent.getExtras();
		if (extras == null) {
			return;
		}
		titleLabel.setText(text(extras.getString("ALERT_TITLE")));
		nameLabel.setText(text(extras.getString("sender_name")));
		messageLabel.setText(text(extras.getString("sender_message")));
		String pushTime = extras.getString("SENDER_PUSH_TIME");
		try {
			DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date now = sdf.parse(Utils2.currentTimestamp());
			Date sent = sdf.parse(pushTime);
			timeLabel.setText(Utils2.timeAgo(now, sent, this).replace("-", ""));
		} catch (Exception e) {
			timeLabel.setText("");
		}
	}

	private static String text(String value) {
		return value == null ? "" : value;
	}
}
