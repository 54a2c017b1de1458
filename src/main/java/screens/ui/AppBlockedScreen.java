/*
 * Shows a full-screen notice with a sender name and message from the launching intent or a later
 * one, and closes itself when a "CLOSE_BLOCK_ACTIVITY" broadcast arrives. onCreate registers the
 * receiver and onDestroy removes it. It uses the platform receiver on API 33 and above and
 * LocalBroadcastManager below, so a sender must use the channel that matches the device's API
 * level.
 */
package screens.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.velralin.dashboard.R;

import screens.presenters.AbstractActivity;

public class AppBlockedScreen extends AbstractActivity {

    TextView titleText;
    TextView messageText;
    Button closeButton;
    String senderName;
    String senderMessage;
    private final String tag;
    /**
     * Any broadcast matching the close filter finishes the screen, whatever extras it carries.
     */
    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    public AppBlockedScreen() {
        this.tag = "AppBlockedScreen";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() == null) {
            finish();
        } else {
            setContentView(R.layout.app_blocked_screen);
        }
        getWindow().getDecorView().setSystemUiVisibility(772);
        bindViews();
        applyTypefaces();
        setupClickListeners();
        // Runs after bindViews because it writes into the text views; any exception while reading
        // closes the screen.
        readIntentExtras();
        if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 and above a context-registered receiver is used with a flags argument;
            // below that, only in-process local broadcasts reach it.
            registerReceiver(this.closeReceiver, new IntentFilter("CLOSE_BLOCK_ACTIVITY"), 4);
        } else {
            LocalBroadcastManager.getInstance(this).registerReceiver(this.closeReceiver, new IntentFilter("CLOSE_BLOCK_ACTIVITY"));
        }
    }

    private void bindViews() {
        titleText = (TextView) findViewById(R.id.txt_appname);
        messageText = (TextView) findViewById(R.id.txtblock_firstLine);
        closeButton = (Button) findViewById(R.id.btn_close);
    }

    private void applyTypefaces() {
        titleText.setTypeface(getDosisSemiBoldTypeface());
        messageText.setTypeface(getRobotoLightFallbackTypeface());
    }

    private void setupClickListeners() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void readIntentExtras() {
        try {
            Intent intent = getIntent();
            // Without extras the text views are left as they are.
            if (intent != null && intent.getExtras() != null) {
                Bundle bundle = intent.getExtras();
                senderName = bundle.getString("sender_name");
                senderMessage = bundle.getString("sender_message");
                titleText.setText(senderName);
                messageText.setText(senderMessage);
            }
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering must take the same branch as registering in onCreate.
        if (Build.VERSION.SDK_INT >= 33) {
            unregisterReceiver(this.closeReceiver);
        } else {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.closeReceiver);
        }
    }

    @Override
    public void onBackPressed() {
        // Sets the slide transition before the screen closes; the close button also routes through
        // here.
        overridePendingTransition(R.anim.transition_slide_to_up, R.anim.transition_slide_to_down);
        super.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A relaunch that reaches this instance replaces both texts from the new extras; with no
        // extras the current texts stay.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            senderName = extras.getString("sender_name");
            senderMessage = extras.getString("sender_message");
            titleText.setText(senderName);
            messageText.setText(senderMessage);
        }
    }
}
