/*
 * Shows a pick-me-up request pushed by a sender and lets the user answer it. onCreate binds the
 * views, fills them from the intent extras in populateViews, wires the buttons and observes the
 * view model's pick-me-up status. Each answer button sets pickupStatus and passes a PushModel
 * carrying the sender id to sendPushOrAlert. That method checks the network and calls
 * sendPickupStatus, which sends JSON through DashBoardViewModel.updateChild, and onStatusChanged
 * handles the status that comes back. The screen also closes when an "ACTION_FINISH_PICKUP"
 * broadcast arrives; the receiver is registered in onCreate and removed in onDestroy.
 */
package screens.ui;

import aaaa.viewModels.DashBoardViewModel;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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

import java.text.SimpleDateFormat;
import java.util.Date;

import model.pushnotification.requestbody.PushModel;

import org.json.JSONException;
import org.json.JSONObject;

import screens.presenters.AbstractActivity;

import zentaTix.YumyAppPusher;

public class Parent_PickMe extends AbstractActivity {

    Button onWayButton, cantButton;
    ImageView closeButton, directionButton, avatar;
    /**
     * Raw extra strings; latitude and longitude are used only to build the navigation URI.
     */
    String gender, senderName, pushTime, accuracy, address, latitude, longitude;
    private final String logTag = "ParentPickMe";
    TextView paragraphText, titleText, nameText, timeText, addressText, accuracyText;
    /**
     * Parsed to an int both for the device cache lookup and for the child id sent back. A null or
     * non-numeric value throws NumberFormatException, and both places catch it.
     */
    String senderId;
    /**
     * Becomes the push_type value in the JSON sent by sendPickupStatus; each answer button
     * overwrites it just before sending.
     */
    String pickupStatus = "coming";
    String alertBody;
    /**
     * Created in onCreate before anything else uses it; it carries both the outgoing update and
     * the returned status.
     */
    private DashBoardViewModel viewModel;



    /**
     * Copies the extras into the fields, then fills each view with a fallback for missing values.
     * It must run after initViews, because it writes to the bound views.
     */
    @SuppressLint({"StringFormatInvalid", "SetTextI18n"})
    private void populateViews() {
        Intent iin = getIntent();
        if (iin != null && iin.getExtras() != null) {
            Bundle b = iin.getExtras();
            try{
                senderName = b.getString("sender_name");
                gender = b.getString("SENDER_GENDER");
                pushTime = b.getString("SENDER_PUSH_TIME");
                accuracy = b.getString("accuracy");
                address = b.getString("address");
                senderId = b.getString("SENDER_ID");
                latitude = b.getString("SENDER_LAT");
                longitude = b.getString("SENDER_LON");
                alertBody = b.getString("ALERT_BODY");
            }catch (Exception e){
                AppLogger.logInfo(logTag,"Extras  exception ");

                senderName = b.getString("sender_name");
                gender = b.getString("SENDER_GENDER");
                pushTime = b.getString("SENDER_PUSH_TIME");
                accuracy = b.getString("accuracy");
                address = b.getString("address");
                senderId = b.getString("SENDER_ID");
                latitude = b.getString("SENDER_LAT");
                longitude = b.getString("SENDER_LON");
                alertBody = b.getString("ALERT_BODY");

            }
        }

        try{
            // The cached device record for the sender id takes priority over the extras; a null or
            // non-numeric senderId makes parseInt throw.
            gender = DevicesListElleVel.Companion.getInstance(this).getDeviceModel(Integer.parseInt(senderId)).getGender();
        }catch (Exception exception){
            // keep the gender taken from the extras
        }

        // Any value other than "female", including null, gets the boy avatar.
        if (gender != null && gender.equalsIgnoreCase("female")) {
            avatar.setImageResource(io.velralin.dashboard.R.drawable.v2_avatar_girl1);
        } else {
            avatar.setImageResource(io.velralin.dashboard.R.drawable.v2_avatar_boy1);
        }

        if (senderName != null && !senderName.isEmpty()) {
            nameText.setText(senderName);
        } else {
            nameText.setText("");
        }

        if (pushTime != null && !pushTime.isEmpty())
        {
            try {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date firstDate = formatter.parse(Utils2.currentTimestamp());
                Date secondDate = formatter.parse(pushTime);
                String time = Utils2.timeAgo(firstDate, secondDate, this);
                // Removes every minus sign from the text that Utils2.timeAgo returns, so a value
                // such as "-5" shows as "5".
                timeText.setText(time.replace("-",""));
            } catch (Exception e) {
                timeText.setText("");
                e.printStackTrace();
            }
        }else{
            timeText.setText("");
        }

        if (address != null && !address.isEmpty())
        {
            addressText.setText(address);
        }else{
            addressText.setText(getString(io.velralin.dashboard.R.string.geo_places_places_alert_content_2));
        }

        if (accuracy != null && !accuracy.isEmpty())
        {
            // Shows the second space-separated token when there is one: "approx 12" gives "12m".
            // With no space, index 1 throws and the catch shows the whole string instead, so "12"
            // also gives "12m".
            String [] accuracyMetres = accuracy.split(" ");
            try{
                accuracyText.setText(getString(io.velralin.dashboard.R.string.alert_check_in_content_2)+" : "+ accuracyMetres[1] +"m");
            }catch (Exception e){
                accuracyText.setText(getString(io.velralin.dashboard.R.string.alert_check_in_content_2)+" : "+ accuracy +"m");
            }
        }else{
            accuracyText.setVisibility(View.GONE);
        }

        if (alertBody != null && !alertBody.isEmpty())
        {
            paragraphText.setText(alertBody);
        }else{
            // With no alert body from the extras, the paragraph is built from a format resource
            // filled with senderName.
            String title =  String.format(getString(io.velralin.dashboard.R.string.alert_pick_me_up_content_1),senderName);
            paragraphText.setText(title);
        }

    }

    /**
     * 0 shows the sent toast and closes the screen; 1 shows the error dialog. Any other value is
     * only reset.
     */
    private void onStatusChanged(Integer integer) {
        if (integer == 0) {
            Toast.makeText(getApplicationContext(), getString(io.velralin.dashboard.R.string.message_sent_toast), Toast.LENGTH_SHORT).show();
            finish();
        } else if (integer == 1) {
            showAlertDialog(getString(io.velralin.dashboard.R.string.error_something_wrong));
        }
        // 99 is the idle value. Every other status is set back to 99 once handled, and the 99 that
        // follows matches no branch, so the reset does not repeat.
        if (integer != 99) {
            viewModel.getPickMeUpStatus().setValue(99);
        }
    }

    private void applyTypeface() {
        titleText.setTypeface(getRobotoRegularFallbackTypeface());
        paragraphText.setTypeface(getRobotoRegularFallbackTypeface());
        nameText.setTypeface(getRobotoRegularFallbackTypeface());
        timeText.setTypeface(getRobotoRegularFallbackTypeface());
        addressText.setTypeface(getRobotoRegularFallbackTypeface());
        accuracyText.setTypeface(getRobotoRegularFallbackTypeface());
        onWayButton.setTypeface(getRobotoRegularFallbackTypeface());
        cantButton.setTypeface(getRobotoRegularFallbackTypeface());
    }

    /**
     * The handlers read senderId, latitude and longitude at click time, so values refreshed by
     * onNewIntent are the ones used.
     */
    private void setupListeners() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                closeScreen();
            }
        });

        onWayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                try{
                    PushModel pushModel = new PushModel();
                    // A null or non-numeric senderId throws here; the catch shows a toast and
                    // nothing is sent.
                    pushModel.setChild_id(Integer.parseInt(senderId));
                    pushModel.setPush_type("pickup_back");
                    pushModel.setMessage("ok, coming!");
                    // Has to be set before sendPushOrAlert, because sendPickupStatus reads this
                    // field rather than the model's push type.
                    pickupStatus = "coming";
                    sendPushOrAlert(pushModel);
                }catch (Exception e){
                    Toast.makeText(getApplicationContext(), getString(io.velralin.dashboard.R.string.error_something_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });


        cantButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                try{
                    PushModel pushModel = new PushModel();
                    pushModel.setChild_id(Integer.parseInt(senderId));
                    pushModel.setPush_type("pickup_back");
                    pushModel.setMessage("Sorry, I can't!");
                    pickupStatus = "not_coming";
                    sendPushOrAlert(pushModel);
                }catch (Exception e){
                    Toast.makeText(getApplicationContext(), getString(io.velralin.dashboard.R.string.error_something_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });

        directionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
               try{
                   // The intent is limited to the maps app package. If no activity can handle it,
                   // startActivity throws ActivityNotFoundException and the catch shows an error
                   // toast.
                   Uri gmmIntentUri = Uri.parse("google.navigation:q=" + latitude + "," + longitude+"&mode=d");
                   Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                   mapIntent.setPackage("com.google.android.apps.maps");
                   startActivity(mapIntent);
               }catch (Exception e){
                   Toast.makeText(getApplicationContext(), getString(io.velralin.dashboard.R.string.error_something_wrong), Toast.LENGTH_SHORT).show();
               }
            }
        });
    }

    private void initViews() {
        titleText = findViewById(io.velralin.dashboard.R.id.tv_title);
        paragraphText = findViewById(io.velralin.dashboard.R.id.tv_paragraph);
        nameText = findViewById(io.velralin.dashboard.R.id.tv_name);
        timeText = findViewById(io.velralin.dashboard.R.id.tv_time);
        addressText = findViewById(io.velralin.dashboard.R.id.tv_address);
        accuracyText = findViewById(io.velralin.dashboard.R.id.tv_accuracy);
        onWayButton = findViewById(io.velralin.dashboard.R.id.btn_onway);
        cantButton = findViewById(io.velralin.dashboard.R.id.btn_cant);
        closeButton = findViewById(io.velralin.dashboard.R.id.img_cross);
        directionButton = findViewById(io.velralin.dashboard.R.id.img_direction);
        avatar = findViewById(io.velralin.dashboard.R.id.img_avatar);
    }

    /**
     * Without a network this only shows a dialog; nothing is sent, and pickupStatus keeps the
     * value the tapped button set.
     */
    private void sendPushOrAlert(PushModel pushModel) {
        if (isNetworkAvailable()) {
            Toast.makeText(getApplicationContext(), getString(io.velralin.dashboard.R.string.sending_toast), Toast.LENGTH_SHORT).show();
            sendPickupStatus(pushModel);
        } else {
            showAlertDialog(getString(io.velralin.dashboard.R.string.error_device_internet));
        }
    }

    /**
     * Only the child id and pickupStatus reach the view model, for example
     * {"push_type":"not_coming"}. The outcome comes back through the observed status, not as a
     * return value.
     */
    public void sendPickupStatus(PushModel pushModel) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("push_type", pickupStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        viewModel.updateChild(pushModel.getChild_id(), obj.toString());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeScreen();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the view model exists before populateViews and the listeners, and views
        // are bound before they are filled.
        setContentView(io.velralin.dashboard.R.layout.pick_me_screen);
        Utils2.setSystemBarsColor(this, io.velralin.dashboard.R.color.action_bar_color_status,
                io.velralin.dashboard.R.color.action_bar_color_nav);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        viewModel = new ViewModelProvider(this).get(DashBoardViewModel.class);
        initViews();
        applyTypeface();
        populateViews();
        setupListeners();
        // The observer is tied to this activity's lifecycle, so status changes are delivered to
        // onStatusChanged only while the screen is active.
        viewModel.getPickMeUpStatus().observe(this, integer ->
                onStatusChanged(integer));

        // API 33 and above uses a system receiver, not exported to other apps; older versions use a
        // local broadcast. Both listen for "ACTION_FINISH_PICKUP", which the pick-me-up pushes send.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, new IntentFilter("ACTION_FINISH_PICKUP"),RECEIVER_NOT_EXPORTED);
        }else {
            LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("ACTION_FINISH_PICKUP"));
        }
        YumyAppPusher.instance.trackScreen("device-pick-me-up-alert");

    }


    /**
     * Any broadcast that matches the filter closes the screen; its action is only logged.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("mPickUpReceiver", "onReceive: " + intent.getAction());
            finish();
        }
    };

    /**
     * Uses the same version check as onCreate, so the receiver is removed through the same
     * mechanism it was registered with.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            unregisterReceiver(receiver);
        } else {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before populateViews, which reads getIntent(); that read also
        // refreshes ALERT_BODY, which is not copied here.
        setIntent(intent);
        Bundle b = intent.getExtras();
        if (b != null) {
            senderName = b.getString("sender_name");
            gender = b.getString("SENDER_GENDER");
            pushTime = b.getString("SENDER_PUSH_TIME");
            accuracy = b.getString("accuracy");
            address = b.getString("address");
            senderId = b.getString("SENDER_ID");
            latitude = b.getString("SENDER_LAT");
            longitude = b.getString("SENDER_LON");
            populateViews();
        }
    }

    /**
     * Only finishes the activity; the close icon and onBackPressed both lead here.
     */
    void closeScreen() {
        finish();
    }
}
