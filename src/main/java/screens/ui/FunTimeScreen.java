/*
 * Activity screen for viewing and editing one weekly time-window rule for the child whose id is
 * saved under "ChildID". onCreate asks FunTimePresenter to fetch the rule, and renderUI fills the
 * circular seek bar, the start and end labels, the highlighted day and the enable switch from the
 * reply and from the cached "fun_time" feature. The user picks one day by tapping its icon and
 * drags the seek bar's two nodes, and onValueChange turns the node values into the start and end
 * labels. The Add menu item checks the input, then saveRule sends the switch state through
 * ControlsViewModel and the rule through the presenter. The static FunTimeCircularTimer fields
 * handlesEnabled, hourRadian and minuteRadian are shared with the timer view: they decide whether
 * day taps are accepted and supply the radians that are saved.
 */
package screens.ui;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.pnikosis.materialishprogress.ProgressWheel;


import cache.ControlsCache;

import app.velralin.AnalyticsTracker;
import app.velralin.AppConfig2;
import app.velralin.AppLogger;
import app.velralin.Utils2;

import io.velralin.dashboard.R;

import model.FunTimeResponse;
import model.FunTimeRule;

import org.json.JSONException;
import org.json.JSONObject;

import seldaLin.models.ControlsListRebornModel;
import seldaLin.viewmodel.ControlsViewModel;

import screens.interactor.FunTimeInteractor;
import screens.interfaces.FunTimeView;
import screens.presenters.AbstractActivity;
import screens.presenters.FunTimePresenter;

import lorrora.CircleSeekBarDoubleNodes;
import lorrora.FunTimeCircularTimer;

import zentaTix.YumyAppPusher;

/**
 * Serves as the FunTimeView for the presenter, as the click listener for the seven day icons and
 * as the change listener for the two-node circular seek bar.
 */
public class FunTimeScreen extends AbstractActivity implements View.OnClickListener, FunTimeView, CircleSeekBarDoubleNodes.OnSeekBarChangedListener {
    FunTimePresenter presenter;
    FunTimeCircularTimer circularTimer;
    ConstraintLayout circleView;
    CircleSeekBarDoubleNodes circleSeekBar;
    private ControlsViewModel controlsViewModel;

    RelativeLayout locTrackingLayout, cardboardLayout;
    private TextView emptySentenceView;
    ScrollView scrollView;
    SwitchCompat enableSwitch;
    LinearLayout noRecordsLayout;
    MenuItem addMenuItem;
    /**
     * Selected weekday: 0 means none, and 1 to 7 map Monday to Sunday through dayName and
     * dayNumber.
     */
    int selectedDay;
    ProgressWheel progressWheel;
    TextView dailyLimitLabel, startTimeLabel, startTimeValue,endTimeLabel, endTimeValue,secondaryLimitLabel;
    ImageView mondayIcon, tuesdayIcon,wednesdayIcon, thursdayIcon, fridayIcon, saturdayIcon, sundayIcon;

    /**
     * Label texts built in renderUI and applied by a delayed runnable, so they are fields rather
     * than locals.
     */
    String startTimeText = "00:00";
    String endTimeText = "00:00";
    /**
     * Filled from saved preferences in onCreate and used in every request URL and cache lookup, so
     * saveRule's Integer.parseInt needs it to be numeric text.
     */
    String childId = "";
    /**
     * Last start and end positions in minutes, set from seek bar callbacks and from the server
     * reply.
     */
    int startMinutes = 0;
    int endMinutes = 0;
    /**
     * Receives the result of ControlsViewModel.updateSettings, which sendControlState starts, and
     * records the switch state in the local controls cache only when the update reports success.
     */
    private Observer<Boolean> viewModelObserver = new Observer<Boolean>() {


        @Override
        public void onChanged(Boolean aBoolean) {
            // On success, store the new switch state in the cached feature

            if (aBoolean) {

                // The switch is read again here rather than taken from the request, so the cache
                // gets the switch state at the time the result arrives.
                int checked = 0;
                if (enableSwitch.isChecked()){
                    checked =1;
                }
                ControlsListRebornModel feature = ControlsCache.Companion.obtain(FunTimeScreen.this).getFeature(childId, "fun_time");
                ControlsCache.Companion.obtain(FunTimeScreen.this).updateFeatureState(childId, feature.getIdentifier(), checked);

            }
            // Runs for both success and failure, so the wheel that sendControlState showed is
            // always hidden once a result arrives.
            progressWheel.setVisibility(View.GONE);
        }
    };
    /**
     * Maps 1..7 to the lowercase day names sent to the server, and returns an empty string for any
     * other id, including 0.
     */
    private String dayName(int id){
        String day = "";
        if (id == 1){
            return "monday";
        }else if (id == 2){
            return "tuesday";
        }else if (id == 3){
            return "wednesday";

        }else if (id == 4){
            return "thursday";

        }else if (id == 5){
            return "friday";

        }else if (id == 6){
            return "saturday";

        }else if (id == 7){
            return "sunday";

        }
        return day;
    }
    /**
     * Inverse of dayName. Any name it does not recognise falls back to 1, so an unknown day from
     * the server is shown as Monday.
     */
    private int dayNumber(String dayName){
        int day = 1;
       if (dayName.equals("monday")){
           return 1;
       }else if (dayName.equals("tuesday")){
           return 2;

       }else if (dayName.equals("wednesday")){
           return 3;
       }else if (dayName.equals("thursday")){
           return 4;
       }else if (dayName.equals("friday")){
           return 5;
       }else if (dayName.equals("saturday")){
           return 6;
       }else if (dayName.equals("sunday")){
           return 7;
       }
        return day;
    }
    /**
     * Grays every icon except the one for selectedDay and leaves that icon unchanged; the caller
     * then sets its pink image. An id outside 1..7 changes nothing.
     */
    private void resetOtherDayIcons(int selectedDay){
        if (selectedDay ==1){
            tuesdayIcon.setImageResource(R.drawable.tugray);
            wednesdayIcon.setImageResource(R.drawable.wegray);
            thursdayIcon.setImageResource(R.drawable.thgray);
            fridayIcon.setImageResource(R.drawable.frgray);
            saturdayIcon.setImageResource(R.drawable.sagray);
            sundayIcon.setImageResource(R.drawable.sugray);
        }else if (selectedDay ==2){
            mondayIcon.setImageResource(R.drawable.mogray);
            wednesdayIcon.setImageResource(R.drawable.wegray);
            thursdayIcon.setImageResource(R.drawable.thgray);
            fridayIcon.setImageResource(R.drawable.frgray);
            saturdayIcon.setImageResource(R.drawable.sagray);
            sundayIcon.setImageResource(R.drawable.sugray);
        }else if (selectedDay ==3){
            mondayIcon.setImageResource(R.drawable.mogray);
            tuesdayIcon.setImageResource(R.drawable.tugray);
            thursdayIcon.setImageResource(R.drawable.thgray);
            fridayIcon.setImageResource(R.drawable.frgray);
            saturdayIcon.setImageResource(R.drawable.sagray);
            sundayIcon.setImageResource(R.drawable.sugray);
        }else if (selectedDay ==4){
            mondayIcon.setImageResource(R.drawable.mogray);
            tuesdayIcon.setImageResource(R.drawable.tugray);
            wednesdayIcon.setImageResource(R.drawable.wegray);
            fridayIcon.setImageResource(R.drawable.frgray);
            saturdayIcon.setImageResource(R.drawable.sagray);
            sundayIcon.setImageResource(R.drawable.sugray);
        }else if (selectedDay ==5){
            mondayIcon.setImageResource(R.drawable.mogray);
            tuesdayIcon.setImageResource(R.drawable.tugray);
            wednesdayIcon.setImageResource(R.drawable.wegray);
            thursdayIcon.setImageResource(R.drawable.thgray);
            saturdayIcon.setImageResource(R.drawable.sagray);
            sundayIcon.setImageResource(R.drawable.sugray);
        }else if (selectedDay ==6){
            mondayIcon.setImageResource(R.drawable.mogray);
            tuesdayIcon.setImageResource(R.drawable.tugray);
            wednesdayIcon.setImageResource(R.drawable.wegray);
            thursdayIcon.setImageResource(R.drawable.thgray);
            fridayIcon.setImageResource(R.drawable.frgray);
            sundayIcon.setImageResource(R.drawable.sugray);
        }else if (selectedDay ==7){
            mondayIcon.setImageResource(R.drawable.mogray);
            tuesdayIcon.setImageResource(R.drawable.tugray);
            wednesdayIcon.setImageResource(R.drawable.wegray);
            thursdayIcon.setImageResource(R.drawable.thgray);
            fridayIcon.setImageResource(R.drawable.frgray);
            saturdayIcon.setImageResource(R.drawable.sagray);
        }
    }
    /**
     * Sets the pink image for the given day and the gray image for all six others. For id 0, which
     * means no selection, no branch matches and the icons stay as they are.
     */
    private void highlightDay(int id){
        AppLogger.logInfo("FunTimeScreen", "Selected: "+id);
        if (id == 1) {
            mondayIcon.setImageResource(R.drawable.mopink);
            tuesdayIcon.setImageResource(R.drawable.tugray);
            wednesdayIcon.setImageResource(R.drawable.wegray);
            thursdayIcon.setImageResource(R.drawable.thgray);
            fridayIcon.setImageResource(R.drawable.frgray);
            saturdayIcon.setImageResource(R.drawable.sagray);
            sundayIcon.setImageResource(R.drawable.sugray);
        }else if (id == 2) {
            tuesdayIcon.setImageResource(R.drawable.tupink);
            mondayIcon.setImageResource(R.drawable.mogray);
            wednesdayIcon.setImageResource(R.drawable.wegray);
            thursdayIcon.setImageResource(R.drawable.thgray);
            fridayIcon.setImageResource(R.drawable.frgray);
            saturdayIcon.setImageResource(R.drawable.sagray);
            sundayIcon.setImageResource(R.drawable.sugray);
        }else if (id == 3) {
            wednesdayIcon.setImageResource(R.drawable.wepink);
            mondayIcon.setImageResource(R.drawable.mogray);
            tuesdayIcon.setImageResource(R.drawable.tugray);
            thursdayIcon.setImageResource(R.drawable.thgray);
            fridayIcon.setImageResource(R.drawable.frgray);
            saturdayIcon.setImageResource(R.drawable.sagray);
            sundayIcon.setImageResource(R.drawable.sugray);
        }else if (id == 4) {
            thursdayIcon.setImageResource(R.drawable.thpink);
            mondayIcon.setImageResource(R.drawable.mogray);
            tuesdayIcon.setImageResource(R.drawable.tugray);
            wednesdayIcon.setImageResource(R.drawable.wegray);
            fridayIcon.setImageResource(R.drawable.frgray);
            saturdayIcon.setImageResource(R.drawable.sagray);
            sundayIcon.setImageResource(R.drawable.sugray);
        }else if (id == 5) {
            fridayIcon.setImageResource(R.drawable.frpink);
            mondayIcon.setImageResource(R.drawable.mogray);
            tuesdayIcon.setImageResource(R.drawable.tugray);
            wednesdayIcon.setImageResource(R.drawable.wegray);
            thursdayIcon.setImageResource(R.drawable.thgray);
            saturdayIcon.setImageResource(R.drawable.sagray);
            sundayIcon.setImageResource(R.drawable.sugray);
        }else if (id == 6) {
            saturdayIcon.setImageResource(R.drawable.sapink);
            mondayIcon.setImageResource(R.drawable.mogray);
            tuesdayIcon.setImageResource(R.drawable.tugray);
            wednesdayIcon.setImageResource(R.drawable.wegray);
            thursdayIcon.setImageResource(R.drawable.thgray);
            fridayIcon.setImageResource(R.drawable.frgray);
            sundayIcon.setImageResource(R.drawable.sugray);
        }else if (id == 7) {
            sundayIcon.setImageResource(R.drawable.supink);
            mondayIcon.setImageResource(R.drawable.mogray);
            tuesdayIcon.setImageResource(R.drawable.tugray);
            wednesdayIcon.setImageResource(R.drawable.wegray);
            thursdayIcon.setImageResource(R.drawable.thgray);
            fridayIcon.setImageResource(R.drawable.frgray);
            saturdayIcon.setImageResource(R.drawable.sagray);
        }
    }

    /**
     * Builds the rule from the label texts, the given day name and the timer's static radians,
     * then sends two requests in order: the switch state through the view model, then the rule
     * through the presenter.
     */
    private void saveRule(String day){
        progressWheel.setVisibility(View.VISIBLE);
        FunTimeRule rule = new FunTimeRule();
        rule.setTime_start((String) startTimeValue.getText());
        rule.setTime_end((String) endTimeValue.getText());
        rule.setDay(day);
        // The start radian comes from FunTimeCircularTimer.hourRadian and the end radian from
        // minuteRadian, both turned into strings by concatenation.
        rule.setStart_radian(FunTimeCircularTimer.hourRadian+"");
        rule.setEnd_radian(FunTimeCircularTimer.minuteRadian+"");
        if (enableSwitch.isChecked()){
            rule.setIs_active(1);
        }else{
            rule.setIs_active(0);
        }

        // Computed a second time for the control-state call; 1 means enabled, matching is_active.
        int checked = 0;
        if (enableSwitch.isChecked()){
            checked =1;
        }
        ControlsListRebornModel feature = ControlsCache.Companion.obtain(FunTimeScreen.this).getFeature(childId, "fun_time");
        try {
            // With no cached feature, the switch state is not sent but the rule update below still
            // goes out.
            if (feature!=null) {
                sendControlState(Integer.parseInt(childId), feature.getFeature_id(), checked, feature.getIdentifier());
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        YumyAppPusher.INSTANCE.trackScreen("funtime-screen");
        // URL is the base URL plus the funtime path plus childId, with the saved session token
        // sent as a Bearer value and the app language passed along.
        presenter.updateFunTimeRule(AppConfig2.baseUrl+"dashboard/settings/android/funtime/"+ childId, Utils2.getLanguage(getApplicationContext()), "Bearer "+ Utils2.getSavedString("SessionToken", getApplicationContext()), rule);


    }


    /**
     * Looks up every view and wires the seven day icons to onClick; it must run before any method
     * that touches progressWheel, enableSwitch or the labels.
     */
    private void bindViews() {
        cardboardLayout = findViewById(R.id.rl_funtimecardboard);
        noRecordsLayout = findViewById(R.id.ll_Norecords);
        locTrackingLayout = findViewById(R.id.rl_LocTracking);
        emptySentenceView = findViewById(R.id.tv_emptysentence);
        scrollView = findViewById(R.id.scrollView);
        enableSwitch = findViewById(R.id.sw_enable);
        progressWheel = findViewById(R.id.pw);
        circleView = findViewById(R.id.circle_view);
        dailyLimitLabel = findViewById(R.id.txt_setdailylimitusage);
        startTimeLabel = findViewById(R.id.tv_startime);
        startTimeValue = findViewById(R.id.tv_starttime_value);
        endTimeLabel = findViewById(R.id.tv_endtime);
        endTimeValue = findViewById(R.id.tv_endtime_value);
        secondaryLimitLabel = findViewById(R.id.txt_setdailylimitusage2);
        mondayIcon = findViewById(R.id.monday);
        tuesdayIcon = findViewById(R.id.tuesday);
        wednesdayIcon = findViewById(R.id.wednesday);
        thursdayIcon = findViewById(R.id.thursday);
        fridayIcon = findViewById(R.id.friday);
        saturdayIcon = findViewById(R.id.saturday);
        sundayIcon = findViewById(R.id.sunday);
        mondayIcon.setOnClickListener(this);
        tuesdayIcon.setOnClickListener(this);
        wednesdayIcon.setOnClickListener(this);
        thursdayIcon.setOnClickListener(this);
        fridayIcon.setOnClickListener(this);
        saturdayIcon.setOnClickListener(this);
        sundayIcon.setOnClickListener(this);

        startTimeValue.setTypeface(getRobotoMediumTypeface());
        endTimeValue.setTypeface(getRobotoMediumTypeface());
        startTimeLabel.setTypeface(getRobotoLightTypeface());
        endTimeLabel.setTypeface(getRobotoLightTypeface());


        // Both labels start at 00:00 until the seek bar or the server reply gives real values.
        startTimeValue.setText("00:00");
        endTimeValue.setText("00:00");
    }
    /**
     * Shows the empty-state panel with the generic error text and hides the main content.
     */
    private void showErrorState(){
        progressWheel.setVisibility(View.GONE);
        noRecordsLayout.setVisibility(View.VISIBLE);
        emptySentenceView.setText(getResources().getString(R.string.alert_something_wrong));
        locTrackingLayout.setVisibility(View.GONE);
    }
    @Override
    public void onClick(View view) {
        // Day taps are ignored while the static handlesEnabled flag is false, which the switch
        // listener and renderUI set when the feature is off.
        if (FunTimeCircularTimer.handlesEnabled) {
            switch (view.getId()) {

                case R.id.monday:
                    // Tapping the selected day again clears the selection to 0 and grays it;
                    // tapping a different day selects it, grays the rest and colours it pink. For
                    // example, with Monday selected, tapping Monday gives 0 and tapping Wednesday
                    // gives 3. The other six cases follow the same pattern.
                    if (selectedDay == 1){
                        selectedDay = 0;
                        mondayIcon.setImageResource(R.drawable.mogray);
                    }else {
                        selectedDay = 1;
                        resetOtherDayIcons(selectedDay);
                        mondayIcon.setImageResource(R.drawable.mopink);
                    }
                    AppLogger.logInfo("FunTimeScreen","Monday: "+mondayIcon.getDrawable());

                    break;
                case R.id.tuesday:
                    if (selectedDay == 2){
                        selectedDay = 0;
                        tuesdayIcon.setImageResource(R.drawable.tugray);
                    }else {
                        selectedDay = 2;
                        resetOtherDayIcons(selectedDay);
                        tuesdayIcon.setImageResource(R.drawable.tupink);
                    }
                    break;
                case R.id.wednesday:
                    if (selectedDay == 3){
                        selectedDay = 0;
                        wednesdayIcon.setImageResource(R.drawable.wegray);
                    }else {
                        selectedDay = 3;
                        resetOtherDayIcons(selectedDay);
                        wednesdayIcon.setImageResource(R.drawable.wepink);
                    }
                    break;
                case R.id.thursday:
                    if (selectedDay == 4){
                        selectedDay = 0;
                        thursdayIcon.setImageResource(R.drawable.thgray);
                    }else {
                        selectedDay = 4;
                        resetOtherDayIcons(selectedDay);
                        thursdayIcon.setImageResource(R.drawable.thpink);
                    }
                    break;
                case R.id.friday:
                    if (selectedDay == 5){
                        selectedDay = 0;
                        fridayIcon.setImageResource(R.drawable.frgray);
                    }else {
                        selectedDay = 5;
                        resetOtherDayIcons(selectedDay);
                        fridayIcon.setImageResource(R.drawable.frpink);
                    }
                    break;
                case R.id.saturday:

                    if (selectedDay == 6){
                        selectedDay = 0;
                        saturdayIcon.setImageResource(R.drawable.sagray);
                    }else {
                        selectedDay = 6;
                        resetOtherDayIcons(selectedDay);
                        saturdayIcon.setImageResource(R.drawable.sapink);
                    }
                    break;
                case R.id.sunday:
                    if (selectedDay == 7){
                        selectedDay = 0;
                        sundayIcon.setImageResource(R.drawable.sugray);
                    }else {
                        selectedDay = 7;
                        resetOtherDayIcons(selectedDay);
                        sundayIcon.setImageResource(R.drawable.supink);
                    }
                    break;
            }
        }
    }
    /**
     * Builds a JSON body with child_id, feature_id, identifier and state and passes it as a string
     * to the view model; the outcome comes back through viewModelObserver, which hides the wheel
     * shown here.
     */
    private void sendControlState(final int childId, final int featureID, final int state, final String identifier) throws JSONException {
        progressWheel.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("child_id", childId);
        jsonObject.put("feature_id", featureID);
        jsonObject.put("identifier", identifier);
        jsonObject.put("state", state);
        Log.d("controlsProtectUninstallModel", "controlsProtectUninstallModel: ${jsonObject.toString()}");
        // Asynchronous: this returns before the result, so saveRule goes straight on to the
        // presenter request.
        controlsViewModel.updateSettings(jsonObject.toString());
    }


    /**
     * Order matters here. The view model observer is registered first, then the views are bound,
     * and only after that are the switch listener, the presenter and the progress wheel used,
     * because each of them needs a bound view.
     */
    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fun_time);
        YumyAppPusher.INSTANCE.trackScreen("FunTime-screen");
        // Resets the shared static flag to true each time the screen is created, so day taps work
        // until the loaded feature state says otherwise.
        FunTimeCircularTimer.handlesEnabled = true;
        AnalyticsTracker.getInstance(this).sendScreenName("FunTime", Utils2.getSavedString("UserID", FunTimeScreen.this));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.settings_card_2_android_7));
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_color)));
            getSupportActionBar().setElevation(0);
        }
        // Scoped to this activity, so the observer registered just below follows the activity's
        // lifecycle.
        controlsViewModel = new ViewModelProvider(FunTimeScreen.this).get(ControlsViewModel.class);

        // Observe controls status
        controlsViewModel.getControlsStatusData().observe(FunTimeScreen.this, viewModelObserver);

        Utils2.setSystemBarsColor(FunTimeScreen.this, R.color.action_bar_color_status, R.color.action_bar_color_nav);

        // The seek bar's listener field is set directly, which routes its callbacks to
        // onValueChange and the other listener methods below.
        circleSeekBar = findViewById(R.id.circle_seek_bar);
        circleSeekBar.listener = this;

        bindViews();
        setupSwitchListener();
        analytics.AnalyticsTracker.logInteraction(FunTimeScreen.this, "report_time_bank", "ReportTimeBank");

        // childId must be read before the request below, because the request URL ends with it.
        childId = Utils2.getSavedString("ChildID", getApplicationContext());
        presenter = new FunTimePresenter(this, new FunTimeInteractor());
        showProgressBar();
        if (isNetworkAvailable()) {
            presenter.requestFunTime(AppConfig2.baseUrl + "dashboard/settings/android/funtime/" + childId, Utils2.getLanguage(getApplicationContext()), "Bearer " + Utils2.getSavedString("SessionToken", getApplicationContext()));
        } else {
            showNoInternetError();
        }


        circularTimer = findViewById(R.id.ftcircletimerview);
        // The timer view's time callbacks rebuild each label from the first two characters plus
        // middlePart of the reported string.
        circularTimer.setOnTimeChangedListener(new FunTimeCircularTimer.OnTimeChangedListener() {
            String startText;
            String endText;
            @Override
            public void start(String time) {
                startText = hourPart(time)+":"+middlePart(time);
                startTimeValue.setText(startText);

            }

            @Override
            public void end(String time) {
               endText = hourPart(time)+":"+middlePart(time);
               endTimeValue.setText(endText);


            }
        });

    }

    /**
     * Returns the first two characters, for example "08:30" gives "08"; a string shorter than two
     * characters is returned unchanged.
     */
    public String hourPart(String time) {
        String formatted = time;
        if (time.length()>=2)
            formatted  = time.substring(0, 2 );
        return formatted;
    }
    /**
     * Keeps the first five characters, for example "08:30:00" gives "08:30"; a shorter string
     * throws StringIndexOutOfBoundsException.
     */
    String trimToTime(String time){
        return time.substring(0,5);
    }
    /**
     * Splits on colons and returns hours times 60 plus minutes, for example "08:30" gives 8*60+30
     * = 510. With fewer than two parts it returns 0, and a part that is not a number throws
     * NumberFormatException.
     */
    int timeToMinutes(String time){
        int totalMinutes = 0;
        String[] timeParts = time.split(":");
        Log.e("hourToMinutes", "Minutes :"+timeParts.length);
        if (timeParts.length>=2){
            String hours = timeParts[0].trim();
            String minutes = timeParts[1].trim();
            totalMinutes = (Integer.parseInt(hours) * 60) + Integer.parseInt(minutes);
        }
        return totalMinutes;
    }
    /**
     * Returns the characters at index 2 and 3, for example "0830" gives "30"; a string shorter
     * than two characters is returned unchanged.
     */
    public String middlePart(String time) {
        String formatted = time;
        if (time.length()>=2)

            formatted = time.substring(2, 4);
        return formatted;
    }

    /**
     * Returns the characters at index 3 and 4, for example "08:30" gives "30". renderUI pairs it
     * with hourPart to rebuild "HH:MM".
     */
    public String minutePart(String time) {
        String formatted = time;

        if (time.length()>=2)
            formatted = time.substring(3, 5);
        return formatted;
    }
    /**
     * Turns a minute count given as text into zero-padded "HH:MM", for example "510" gives 8 and
     * 30, then "08:30", and "5" gives "00:05".
     */
    String minutesToTime(String value){
        String time = "";
        int hours       = Integer.parseInt(value) / 60; //since both are ints, you get an int
        int minutes     = Integer.parseInt(value) % 60;


        String hh = String.valueOf(hours);
        String mm = String.valueOf(minutes);
        if (hh.length()==1)
            hh = "0"+hh;
        if (mm.length()==1)
            mm = "0"+mm;

        // A full day, "1440", would give "24:00", so exactly 24 hours is clamped to "23:59"; only
        // the value 24 is handled this way.
        if (hh.equals("24")){
            hh = "23";
            mm = "59";
        }

        time = hh+":"+mm;

        return time;
    }
    /**
     * Keeps the shared flag, the day icons and circleView in step with the switch. The listener
     * also fires when renderUI calls setChecked and the state changes.
     */
    private void setupSwitchListener() {
        enableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    FunTimeCircularTimer.handlesEnabled = true;
                    highlightDay(selectedDay);
                    circleView.setVisibility(View.GONE);
                    AppLogger.logInfo("FunTimeScreen","Enabling Settings");

                } else {
                    // When disabled, day taps stop working, but selectedDay is kept, so switching
                    // back on highlights the same day again.
                    FunTimeCircularTimer.handlesEnabled = false;
                    AppLogger.logInfo("FunTimeScreen","Disabling Settings");
                    circleView.setVisibility(View.VISIBLE);
                    resetAllDayIcons();

                }
            }
        });
    }
    /**
     * Grays all seven icons without touching selectedDay.
     */
    private void resetAllDayIcons(){
        mondayIcon.setImageResource(R.drawable.mogray);
        tuesdayIcon.setImageResource(R.drawable.tugray);
        wednesdayIcon.setImageResource(R.drawable.wegray);
        thursdayIcon.setImageResource(R.drawable.thgray);
        fridayIcon.setImageResource(R.drawable.frgray);
        saturdayIcon.setImageResource(R.drawable.sagray);
        sundayIcon.setImageResource(R.drawable.sugray);
    }
    @Override
    public void showProgressBar() {
        progressWheel.setVisibility(View.VISIBLE);
    }


    @Override
    public void hideProgressBar() {
        progressWheel.setVisibility(View.GONE);
    }

    @Override
    public void logoutUser() {

        logoutUser3();

    }

    @Override
    public void showCustomMessage(String message) {
        // The presenter may pass the status "200" as the message; that case shows the fixed
        // success text, and any other message is shown as given.
        if ("200".equals(message))
            showAlertDialog(getString(R.string.fun_time_alert_content_2));
        else
            showAlertDialog(message);

    }

    @Override
    public void showErrorAlert() {
        showAlertDialog(getString(R.string.alert_something_wrong));
    }

    /**
     * Same layout change as showErrorState, but with the check-internet text.
     */
    @Override
    public void showNoInternetError() {
        progressWheel.setVisibility(View.GONE);
        noRecordsLayout.setVisibility(View.VISIBLE);
        emptySentenceView.setText(getResources().getString(R.string.alert_check_internet));
        locTrackingLayout.setVisibility(View.GONE);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The Add item is inflated only if the network is up when the menu is built, so starting
        // offline leaves no Add action.
        if (isNetworkAvailable()) {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.add_rule, menu);
            addMenuItem = menu.findItem(R.id.add);
            addMenuItem.setVisible(true);
        }

        return true;
    }

    @Override
    public void onDestroy() {
        // presenter is created in onCreate, so the null check only matters if destruction happens
        // before that point.
        if (presenter != null)
            presenter.release();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue;


        // switch based on selected item
        switch (item.getItemId()) {
            case R.id.add:
                if (isNetworkAvailable()) {
                    // If the switch is not clickable, tapping Add does nothing and shows no
                    // message.
                    if (enableSwitch.isClickable()){
                       if (selectedDay != 0) {
                           // Checks run in order: a day is selected, then the start label comes
                           // before the end label according to Utils2.isStartBeforeEnd, and only
                           // then is the rule saved; each failure shows its own alert.
                           if (Utils2.isStartBeforeEnd(startTimeValue.getText().toString(), endTimeValue.getText().toString())){
                               saveRule(dayName(selectedDay));
                           }else{
                               showAlertDialog(getString(R.string.fun_time_alert_content_1));
                           }
                       }else{
                           showAlertDialog(getString(R.string.fun_time_alert_content_3));
                       }
                    }


                } else {
                    showAlertDialog(getString(R.string.alert_check_internet));
                }
                returnValue = true;
                break;

            case android.R.id.home:
                this.onBackPressed();
                returnValue = true;
                break;


            default:
                returnValue = super.onOptionsItemSelected(item);
                break;
        }
        return returnValue;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide animation is set after super.onBackPressed and before finish so it applies to
        // this exit.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    @Override
    public void syncFailedAnalytics() {

    }

    @Override
    public void onPointsChanged(CircleSeekBarDoubleNodes circularSeekBar, int points, boolean isEnd) {

    }

    @Override
    public void onStopTrackingTouch(CircleSeekBarDoubleNodes seekBar) {

    }

    @Override
    public void onStartTrackingTouch(CircleSeekBarDoubleNodes seekBar) {

    }

    /**
     * The seek bar reports a minute count for whichever node moved, for example value 510 gives
     * "08:30". It is stored and shown on the matching label.
     */
    @Override
    public void onValueChange(int value, boolean isStart) {
        if (isStart) {
            startMinutes = value;
            String time = minutesToTime(String.valueOf(value));
            startTimeValue.setText(time);
        }else {
            endMinutes = value;
            String timeEnd = minutesToTime(String.valueOf(value));
            endTimeValue.setText(timeEnd);
        }

    }

    @Override
    public void renderUI(FunTimeResponse response) {
        // Only a non-null reply with data and status "200" fills the screen. Status "eX00401" logs
        // the user out, and everything else, including a null reply, shows the error panel.
        if (response!=null && response.getData()!=null && response.getStatus().equalsIgnoreCase("200")){
            final String startRadian = "" + response.getData().getStart_radian();
            final String endRadian = "" + response.getData().getEnd_radian();

            final String startTime = response.getData().getTime_start();
            final String endTime = response.getData().getTime_end();

            // Both radians must be present and non-empty; otherwise none of the data is shown,
            // including the card and the switch state.
            if (response.getData().getStart_radian()!=null && !startRadian.equals("") && response.getData().getEnd_radian()!=null && !endRadian.equals(""))
            {
                try {
                    circleSeekBar.setProgressDisplay(timeToMinutes(trimToTime(startTime)));
                    circleSeekBar.setEndProgressDisplay(timeToMinutes(trimToTime(endTime)));
                    // The seek bar shows the server times at once. The static radians, the stored
                    // minutes and the seek bar progress are updated 50 ms later on the main
                    // looper. Exceptions inside that runnable are not caught by the surrounding
                    // try, because it runs after the try has ended.
                    final Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            FunTimeCircularTimer.minuteRadian = Float.parseFloat(endRadian);
                            FunTimeCircularTimer.hourRadian = Float.parseFloat(startRadian);
                            Log.e("FunTime12", "start" + trimToTime(startTime));
                            Log.e("FunTime12", "end" + trimToTime(endTime));
                            Log.e("FunTime12", "end" + timeToMinutes(trimToTime(endTime)));

                            startMinutes = timeToMinutes(trimToTime(startTime));
                            endMinutes = timeToMinutes(trimToTime(endTime));

                            // Progress is pushed again in minutes, for example "08:30:00" becomes
                            // "08:30" and then 510, with false passed as the second argument.
                            circleSeekBar.updateStartProgress(timeToMinutes(trimToTime(startTime)), false);
                            circleSeekBar.updateEndProgress(timeToMinutes(trimToTime(endTime)), false);



                        }
                    }, 50);
                }catch (Exception e){

                }

                cardboardLayout.setVisibility(View.VISIBLE);
                ControlsListRebornModel feature = ControlsCache.Companion.obtain(FunTimeScreen.this).getFeature(childId, "fun_time");
                response.getData().getIs_active();
                String day = response.getData().getDay();
                String startTime1 = response.getData().getTime_start();
                String endTime1 = response.getData().getTime_end();
                // An unrecognised day name becomes 1 through dayNumber, so Monday is highlighted.
                selectedDay = dayNumber(day);
                highlightDay(selectedDay);
                startTimeText = hourPart(startTime1)+":"+minutePart(startTime1);
                endTimeText = hourPart(endTime1)+":"+minutePart(endTime1);

                // Label texts are applied after 1000 ms, replacing any text the seek bar callbacks
                // set in the meantime. This Handler uses the looper of the current thread.
                final Handler h = new Handler();
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // this code will be executed after 1 second
                        startTimeValue.setText(startTimeText);
                        endTimeValue.setText(endTimeText);
                    }
                }, 1000);
                // The enabled state comes from the locally cached feature, not from the rule
                // reply. If no feature is cached, the switch keeps its current state and a toast
                // is shown.
                if (feature!=null) {
                    if (feature.getState() != null && feature.getState() == 1) {
                        enableSwitch.setChecked(true);
                        FunTimeCircularTimer.handlesEnabled = true;
                        highlightDay(selectedDay);
                        AppLogger.logInfo("FunTimeScreen", "Enabling Settings");
                    } else {
                        enableSwitch.setChecked(false);
                        FunTimeCircularTimer.handlesEnabled = false;
                        AppLogger.logInfo("FunTimeScreen", "Disabling Settings");
                        resetAllDayIcons();
                    }
                }else{
                    Toast.makeText(this, getString(R.string.error_something_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        }else if (response!=null && response.getStatus().equalsIgnoreCase("eX00401")){
            // The session-expired status goes to the same logout routine that logoutUser uses.
            logoutUser3();
        }else{
            // Covers a null reply, a non-"200" status other than "eX00401", and a "200" reply
            // without data.
            showErrorState();
        }
}


}
