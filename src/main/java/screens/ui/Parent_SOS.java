/*
 * Shows a full-screen SOS alert: it reads the sender's details from the launching intent, fills
 * the views, loops an alarm sound and offers a reply button and a navigation shortcut. onCreate
 * must bind the views before loadExtras, because loadExtras writes straight into them. The on-way
 * button builds a PushModel of type "panic_back" and passes it through sendAlert and sendToServer
 * to the view model. The view model's SOS status LiveData drives handleSendResult. A broadcast
 * with action "ACTION_FINISH_SOS" closes the screen from outside, and onDestroy unregisters that
 * receiver and stops the sound.
 */
package screens.ui;

import app.helpers.Utils;
import aaaa.viewModels.DashBoardViewModel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cache.DevicesListElleVel;

import app.velralin.AppLogger;
import app.velralin.Utils2;

import io.velralin.dashboard.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import model.pushnotification.requestbody.PushModel;

import seldaLin.service.SosSoundService;

import screens.presenters.AbstractActivity;

import zentaTix.YumyAppPusher;

public class Parent_SOS extends AbstractActivity {
    TextView titleView;
    TextView paragraphView;
    TextView nameView;
    TextView timeView;
    TextView addressView;
    TextView accuracyView;
    Button onWayButton;
    ImageView closeImage;
    ImageView directionImage;
    ImageView avatarImage;
    /**
     * Raw strings copied from the intent extras by loadExtras or onNewIntent; any of them may be
     * null when the extra is absent.
     */
    String senderGender;
    String pushTime;
    /**
     * Created in onCreate and stopped and released either by the on-way tap or by onDestroy. Both
     * places wrap the calls in try, since stopping a MediaPlayer that has already been released
     * throws IllegalStateException.
     */
    private MediaPlayer mediaPlayer;
    private final String logTag = "ParentSOS";
    private DashBoardViewModel viewModel;
    String senderName;
    String latitude;
    String longitude;
    String accuracy;
    String address;
    String senderId;
    String alertBody;

    /**
     * Sends only when isNetworkAvailable reports true, showing a "sending" toast first; otherwise
     * it shows the no-internet dialog and sends nothing.
     */
    private void sendAlert(PushModel model) {
        if (isNetworkAvailable()) {
            Toast.makeText(getApplicationContext(), getString(R.string.sending_toast), Toast.LENGTH_SHORT).show();
            sendToServer(model);
        } else {
            showAlertDialog(getString(R.string.error_device_internet));
        }
    }

    /**
     * Reads every extra, then renders each one into its view, substituting a fallback or hiding
     * the view when the value is missing. The catch branch repeats the same reads.
     */
    private void loadExtras() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            try {
                senderName = extras.getString("sender_name");
                senderGender = extras.getString("SENDER_GENDER");
                pushTime = extras.getString("SENDER_PUSH_TIME");
                accuracy = extras.getString("accuracy");
                address = extras.getString("address");
                senderId = extras.getString("SENDER_ID");
                latitude = extras.getString("SENDER_LAT");
                longitude = extras.getString("SENDER_LON");
                alertBody = extras.getString("ALERT_BODY");
            } catch (Exception e) {
                senderName = extras.getString("sender_name");
                senderGender = extras.getString("SENDER_GENDER");
                pushTime = extras.getString("SENDER_PUSH_TIME");
                accuracy = extras.getString("accuracy");
                address = extras.getString("address");
                senderId = extras.getString("SENDER_ID");
                latitude = extras.getString("SENDER_LAT");
                longitude = extras.getString("SENDER_LON");
                alertBody = extras.getString("ALERT_BODY");
            }
        }
        // The device cache overrides the gender from the intent. If senderId is null or not
        // numeric, parseInt throws, the error is ignored, and the intent's gender is kept.
        try {
            senderGender = DevicesListElleVel.Companion.getInstance(this).getDeviceModel(Integer.parseInt(senderId)).getGender();
        } catch (Exception ignore) {}
        // Only "female", in any letter case, selects the girl avatar; null and every other value
        // get the boy avatar.
        if (senderGender != null && senderGender.equalsIgnoreCase("female")) {
            avatarImage.setImageResource(R.drawable.v2_avatar_girl1);
        } else {
            // default avatar
            avatarImage.setImageResource(R.drawable.v2_avatar_boy1);
        }
        if (senderName != null && !senderName.isEmpty()) {
            AppLogger.logWarning(logTag, "--------------------------------------" + senderName);
            nameView.setText(senderName);
        } else {
            nameView.setText("");
        }
        // A null or empty push time leaves the time view blank instead of attempting a parse.
        if (pushTime == null || pushTime.isEmpty()) {
            timeView.setText("");
        } else {
            try {
                // The device's current timestamp and the push time are parsed with the same
                // pattern, so both must be in "yyyy-MM-dd HH:mm:ss" form; a parse failure blanks
                // the view.
                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date trackerDate = sdf.parse(Utils2.currentTimestamp());
                Date notiDate = sdf.parse(pushTime);
                Log.e("push1246", "data " + notiDate);
                String timeAgo = Utils2.timeAgo(trackerDate, notiDate, this);
                // Every '-' is stripped from the returned text, so the label has no minus sign
                // even if the push time lies after the device clock.
                timeAgo = timeAgo.replace("-", "");
                timeView.setText(timeAgo);
            } catch (Exception e) {
                timeView.setText("");
                e.printStackTrace();
            }
        }

        if (address == null || address.isEmpty()) {
            addressView.setText(getString(R.string.geo_places_places_alert_content_2));
            AppLogger.logWarning(logTag, "--------------------------------------No Location found ");
        } else {
            addressView.setText(address);
            AppLogger.logWarning(logTag, "--------------------------------------" + address);
        }

        if (accuracy != null && !accuracy.isEmpty()) {
            Log.e("da4er", "tvAccuracyFromIntent " + accuracy);
            // The second space-separated token is used, so "Accuracy 12" is shown as ": 12m". A
            // value with no space, such as "12", makes arr[1] throw, and the catch shows the whole
            // string as ": 12m".
            String[] arr = accuracy.split(" ");
            try {
                accuracyView.setText(getString(R.string.alert_check_in_content_2) + " : " + arr[1] + "m");
            } catch (Exception e) {
                accuracyView.setText(getString(R.string.alert_check_in_content_2) + " : " + accuracy + "m");
            }
        } else {
            accuracyView.setVisibility(View.GONE);
        }

        if (alertBody != null && !alertBody.isEmpty()) {
            paragraphView.setText(alertBody);
        } else {
            String msg = getString(R.string.alert_sos_content_1);
            paragraphView.setText(msg);
        }
    }

    /**
     * 0 means sent: show a toast and close. 1 means failed: show an error dialog. Any other value
     * except 99 only resets the status. Writing 99 back marks the result as consumed; the observer
     * then fires again with 99, which matches no branch.
     */
    private void handleSendResult(Integer event) {
        if (event == 0) {
            Toast.makeText(getApplicationContext(), getString(R.string.message_sent_toast), Toast.LENGTH_SHORT).show();
            this.finish();
        } else if (event == 1) {
            showAlertDialog(getString(R.string.error_something_wrong));
        }
        if (event != 99) {
            viewModel.getSosStatus().setValue(99);
        }
    }

    private void applyTypeface() {
        titleView.setTypeface(getRobotoRegularFallbackTypeface());
        paragraphView.setTypeface(getRobotoRegularFallbackTypeface());
        nameView.setTypeface(getRobotoRegularFallbackTypeface());
        timeView.setTypeface(getRobotoRegularFallbackTypeface());
        addressView.setTypeface(getRobotoRegularFallbackTypeface());
        accuracyView.setTypeface(getRobotoRegularFallbackTypeface());
        onWayButton.setTypeface(getRobotoRegularFallbackTypeface());
    }

    private void setClickListeners() {
        // The on-way tap sends the reply and then stops the alarm, whether or not sending
        // succeeded. A null or non-numeric senderId makes parseInt throw, which shows the error
        // toast and sends nothing.
        closeImage.setOnClickListener(view -> closeScreen());
        onWayButton.setOnClickListener(view -> {
            PushModel push = new PushModel();
            try {
                push.setChild_id(Integer.parseInt(senderId));
                push.setPush_type("panic_back");
                // The reply text is whatever label the button currently shows.
                push.setMessage(onWayButton.getText().toString());
                sendAlert(push);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), getString(R.string.error_something_wrong), Toast.LENGTH_SHORT).show();
            }
            try {
                mediaPlayer.stop();
                mediaPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        directionImage.setOnClickListener(view -> {
            try {
                // Builds a driving-mode navigation URI from the sender's coordinates and targets
                // the Maps app. If that app is missing, startActivity throws
                // ActivityNotFoundException, which is caught and shown as the error toast.
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + latitude + "," + longitude + "&mode=d");
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), getString(R.string.error_something_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void bindViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        paragraphView = (TextView) findViewById(R.id.tv_paragraph);
        nameView = (TextView) findViewById(R.id.tv_name);
        timeView = (TextView) findViewById(R.id.tv_time);
        addressView = (TextView) findViewById(R.id.tv_address);
        accuracyView = (TextView) findViewById(R.id.tv_accuracy);
        onWayButton = (Button) findViewById(R.id.btn_onway);
        closeImage = (ImageView) findViewById(R.id.img_cross);
        directionImage = (ImageView) findViewById(R.id.img_direction);
        avatarImage = (ImageView) findViewById(R.id.img_avatar);
    }

    /**
     * Only the model's child id reaches the view model; the push type and message set by the
     * button are not passed on here.
     */
    public void sendToServer(final PushModel model) {
        viewModel.deleteChild(model.getChild_id());
    }

    /**
     * Back simply finishes the activity, the same as the close icon.
     */
    public void onBackPressed() {
        closeScreen();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.sos_screen);
        Utils2.setSystemBarsColor(this, R.color.action_bar_color_status, R.color.action_bar_color_nav);
        // Lays the content out full screen behind hidden status and navigation bars.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        // The view model must exist before loadExtras and the observer below use it.
        viewModel = new ViewModelProvider(this).get(DashBoardViewModel.class);
        bindViews();
        applyTypeface();
        loadExtras();
        setClickListeners();

        viewModel.getSosStatus().observe(this, this::handleSendResult);

        // From API 33 the receiver is registered on the context with RECEIVER_NOT_EXPORTED, so
        // other apps cannot reach it. Older versions use LocalBroadcastManager, so a sender must
        // use the mechanism that matches the device's API level.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(finishReceiver, new IntentFilter("ACTION_FINISH_SOS"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver, new IntentFilter("ACTION_FINISH_SOS"));
        }

        YumyAppPusher.INSTANCE.trackScreen("device-sos-alert");

        try {
            // MediaPlayer.create returns null if the sound cannot be prepared; the resulting
            // exception is caught, and the screen stays silent.
            mediaPlayer = MediaPlayer.create(this, R.raw.sos);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
            // If the background SOS sound service is running, it is stopped, so only this screen's
            // looping player sounds.
            if (Utils.INSTANCE.isServiceRunning(SosSoundService.class, this)) {
                Intent intent = new Intent(this, SosSoundService.class);
                stopService(intent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        // Unregistering uses the same API-level split as registration, because each mechanism only
        // knows receivers registered through it.
        if (Build.VERSION.SDK_INT >= 33) {
            unregisterReceiver(finishReceiver);
        } else {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
        }
        try {
            mediaPlayer.stop();
            mediaPlayer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * setIntent makes the new intent visible to getIntent(), which loadExtras reads. Without it,
     * loadExtras would re-render the old alert. Nothing changes when the new intent carries no
     * extras.
     */
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            senderName = extras.getString("sender_name");
            senderGender = extras.getString("SENDER_GENDER");
            pushTime = extras.getString("SENDER_PUSH_TIME");
            accuracy = extras.getString("accuracy");
            address = extras.getString("address");
            senderId = extras.getString("SENDER_ID");
            latitude = extras.getString("SENDER_LAT");
            longitude = extras.getString("SENDER_LON");
            loadExtras();
        }
    }

    void closeScreen() {
        this.finish();
    }

    /**
     * Any "ACTION_FINISH_SOS" broadcast closes this screen, whatever the broadcast's extras.
     */
    private final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("mSoSReceiver", "onReceive: " + intent.getAction());
            Parent_SOS.this.finish();
        }
    };
}
