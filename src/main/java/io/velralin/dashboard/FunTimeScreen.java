/*
 * Lets a parent view and edit a single day-and-time-window rule for the child whose ID is stored
 * under the "ChildID" preference. On creation it fetches the current rule and loads its radians
 * into the static fields of FunTimeCircularTimer. It then highlights the rule's day among seven
 * day images and sets the switch, and the timer's callbacks keep the start and end texts current
 * as times change. Day taps, the switch and the fetched data all share the selectedDay field and
 * the static FunTimeCircularTimer.enabled flag, which gates day taps. Saving runs from the options
 * menu to saveFunTimeRule, and on success to a sync dialog whose positive button calls
 * syncWithServer.
 */
package io.velralin.dashboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pnikosis.materialishprogress.ProgressWheel;

import model.FunTimeResponse;
import model.FunTimeRule;
import model.ResponseObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import retrofit_services.ServerTask;

import lorrora.AnalyticsTracker;
import lorrora.CommonUtils;
import lorrora.FontUtils;
import lorrora.FunTimeCircularTimer;
import lorrora.Logger;

/**
 * Registered in bindViews as the click listener of all seven day images, so onClick receives every
 * day tap.
 */
public class FunTimeScreen extends AppCompatActivity implements View.OnClickListener {
    ScrollView scrollView;
    ProgressWheel progressWheel;
    /**
     * cardboardLayout holds the rule controls made visible after a successful fetch;
     * locTrackingLayout is hidden whenever the empty-state error is shown.
     */
    RelativeLayout cardboardLayout,locTrackingLayout;
    /**
     * 0 means no day is selected, and 1 through 7 map to Monday through Sunday as in dayName and
     * dayNumber; disabling the switch does not clear it, so re-enabling restores the highlight.
     */
    int selectedDay;
    /**
     * Assigned only when onCreateOptionsMenu finds a network connection, and stays null otherwise.
     */
    MenuItem addMenuItem;
    SwitchCompat enableSwitch;
    TextView dailyLimitUsageText,startTimeLabel,startTimeValue,endTimeLabel,endTimeValue,dailyLimitUsageText2;
    ImageView mondayImage,tuesdayImage,wednesdayImage,thursdayImage,fridayImage,saturdayImage,sundayImage;
    /**
     * Hold the fetched times formatted as HH:MM until the delayed runnable in onCreate writes them
     * to the value texts.
     */
    String startTime = "00:00",endTime="00:00";
    FunTimeCircularTimer circularTimer;
    /**
     * Empty-state layout; emptySentenceText inside it receives the network or server error
     * message.
     */
    LinearLayout noRecordsLayout;
    private TextView emptySentenceText;

    /**
     * Toggles the static enabled flag that onClick checks. Turning it on re-highlights the
     * remembered selectedDay, and turning it off grays all days but keeps selectedDay. It must run
     * after bindViews, which assigns enableSwitch.
     */
    private void bindEnableSwitch(){
        enableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    FunTimeCircularTimer.enabled = true;
                    highlightDay(selectedDay);
                    Logger.log("FunTimeScreen","Enabling Settings");
                } else {
                    FunTimeCircularTimer.enabled = false;
                    Logger.log("FunTimeScreen","Disabling Settings");
                    resetDayImages();
                }
            }
        });
    }

    /**
     * Shows the given day pink and the other six gray. Days 1 to 6 fall through to the Sunday line
     * at the end, day 7 paints Sunday pink and returns before it, and any other value, including
     * 0, returns without touching the images. Example: 3 makes Wednesday pink, grays Monday,
     * Tuesday and Thursday to Saturday, then grays Sunday.
     */
    private void highlightDay(int selectedDay){
        Logger.log("FunTimeScreen","Selected: "+selectedDay);
        if (selectedDay==1){
            mondayImage.setImageResource(R.drawable.mopink);
            tuesdayImage.setImageResource(R.drawable.tugray);
            wednesdayImage.setImageResource(R.drawable.wegray);
            thursdayImage.setImageResource(R.drawable.thgray);
            fridayImage.setImageResource(R.drawable.frgray);
            saturdayImage.setImageResource(R.drawable.sagray);
        }else if (selectedDay==2){
            tuesdayImage.setImageResource(R.drawable.tupink);
            mondayImage.setImageResource(R.drawable.mogray);
            wednesdayImage.setImageResource(R.drawable.wegray);
            thursdayImage.setImageResource(R.drawable.thgray);
            fridayImage.setImageResource(R.drawable.frgray);
            saturdayImage.setImageResource(R.drawable.sagray);
        }else if (selectedDay==3){
            wednesdayImage.setImageResource(R.drawable.wepink);
            mondayImage.setImageResource(R.drawable.mogray);
            tuesdayImage.setImageResource(R.drawable.tugray);
            thursdayImage.setImageResource(R.drawable.thgray);
            fridayImage.setImageResource(R.drawable.frgray);
            saturdayImage.setImageResource(R.drawable.sagray);
        }else if (selectedDay==4){
            thursdayImage.setImageResource(R.drawable.thpink);
            mondayImage.setImageResource(R.drawable.mogray);
            tuesdayImage.setImageResource(R.drawable.tugray);
            wednesdayImage.setImageResource(R.drawable.wegray);
            fridayImage.setImageResource(R.drawable.frgray);
            saturdayImage.setImageResource(R.drawable.sagray);
        }else if (selectedDay==5){
            fridayImage.setImageResource(R.drawable.frpink);
            mondayImage.setImageResource(R.drawable.mogray);
            tuesdayImage.setImageResource(R.drawable.tugray);
            wednesdayImage.setImageResource(R.drawable.wegray);
            thursdayImage.setImageResource(R.drawable.thgray);
            saturdayImage.setImageResource(R.drawable.sagray);
        }else if (selectedDay==6){
            saturdayImage.setImageResource(R.drawable.sapink);
            mondayImage.setImageResource(R.drawable.mogray);
            tuesdayImage.setImageResource(R.drawable.tugray);
            wednesdayImage.setImageResource(R.drawable.wegray);
            thursdayImage.setImageResource(R.drawable.thgray);
            fridayImage.setImageResource(R.drawable.frgray);
        }else if (selectedDay==7){
            sundayImage.setImageResource(R.drawable.supink);
            mondayImage.setImageResource(R.drawable.mogray);
            tuesdayImage.setImageResource(R.drawable.tugray);
            wednesdayImage.setImageResource(R.drawable.wegray);
            thursdayImage.setImageResource(R.drawable.thgray);
            fridayImage.setImageResource(R.drawable.frgray);
            saturdayImage.setImageResource(R.drawable.sagray);
            return;
        }else {
            return;
        }
        // Reached only for days 1 to 6, whose branches leave Sunday out.
        sundayImage.setImageResource(R.drawable.sugray);
    }

    /**
     * Asks the server to sync the child's settings after a rule has been saved. Only the path
     * where both the HTTP code and the body's status_code are 200 hides the wheel and shows the
     * server's response text. A network failure or another HTTP code shows a generic error
     * message.
     */
    private void syncWithServer() {
        progressWheel.setVisibility(View.VISIBLE);
        try {
            // The ID comes from the same "ChildID" preference used by the fetch and the save, so
            // all three calls target one child.
            String mChildID = CommonUtils.getPreference("ChildID", FunTimeScreen.this);
            Call<ResponseObject> reponsibleUserObjectCall = ServerTask
                    .getInstance()
                    .getApiService()
                    .syncChildSettings(mChildID);
            reponsibleUserObjectCall.enqueue(new Callback<ResponseObject>() {
                @Override
                public void onFailure(Call<ResponseObject> call, Throwable t) {
                    CommonUtils.showMessage(FunTimeScreen.this, getString(R.string.error_something_wrong));
                }

                @Override
                public void onResponse(Call<ResponseObject> call, final Response<ResponseObject> response) {
                    if(response.code() == 200) {
                        final ResponseObject responseObject = response.body();
                        if (responseObject != null) {
                            if(responseObject.getStatus_code() == 200) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Tracking has its own try, so an exception there still
                                        // lets the wheel hide and the message show.
                                        try {
                                            AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("Feature Used", "FunTime Applied", "", "FunTime", CommonUtils.getPreference("UserID", getApplicationContext()));
                                        }catch (Exception e){
                                            Logger.log("FunTimeScreen","FT-GA: "+e.getMessage());
                                            e.printStackTrace();
                                        }
                                        progressWheel.setVisibility(View.GONE);
                                        CommonUtils.showMessage(FunTimeScreen.this, responseObject.getResponse());
                                    }
                                });
                            }
                        }
                    }else{
                        CommonUtils.showMessage(FunTimeScreen.this, getString(R.string.error_something_wrong));
                    }
                }
            });
        } catch (Exception e) {
            // Reached only if building or enqueuing the call throws; no callback will follow, so
            // the wheel is hidden here.
            progressWheel.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Grays every day image except the given one and leaves that one as it was; callers set it
     * pink right after. As in highlightDay, days 1 to 6 also reach the Sunday line, 7 returns
     * early and other values change nothing. Example: 7 grays only Monday through Saturday.
     */
    private void grayOutOtherDays(int selectedDay){
        if (selectedDay==1){
            tuesdayImage.setImageResource(R.drawable.tugray);
            wednesdayImage.setImageResource(R.drawable.wegray);
            thursdayImage.setImageResource(R.drawable.thgray);
            fridayImage.setImageResource(R.drawable.frgray);
            saturdayImage.setImageResource(R.drawable.sagray);
        }else if (selectedDay==2){
            mondayImage.setImageResource(R.drawable.mogray);
            wednesdayImage.setImageResource(R.drawable.wegray);
            thursdayImage.setImageResource(R.drawable.thgray);
            fridayImage.setImageResource(R.drawable.frgray);
            saturdayImage.setImageResource(R.drawable.sagray);
        }else if (selectedDay==3){
            mondayImage.setImageResource(R.drawable.mogray);
            tuesdayImage.setImageResource(R.drawable.tugray);
            thursdayImage.setImageResource(R.drawable.thgray);
            fridayImage.setImageResource(R.drawable.frgray);
            saturdayImage.setImageResource(R.drawable.sagray);
        }else if (selectedDay==4){
            mondayImage.setImageResource(R.drawable.mogray);
            tuesdayImage.setImageResource(R.drawable.tugray);
            wednesdayImage.setImageResource(R.drawable.wegray);
            fridayImage.setImageResource(R.drawable.frgray);
            saturdayImage.setImageResource(R.drawable.sagray);
        }else if (selectedDay==5){
            mondayImage.setImageResource(R.drawable.mogray);
            tuesdayImage.setImageResource(R.drawable.tugray);
            wednesdayImage.setImageResource(R.drawable.wegray);
            thursdayImage.setImageResource(R.drawable.thgray);
            saturdayImage.setImageResource(R.drawable.sagray);
        }else if (selectedDay==6) {
            mondayImage.setImageResource(R.drawable.mogray);
            tuesdayImage.setImageResource(R.drawable.tugray);
            wednesdayImage.setImageResource(R.drawable.wegray);
            thursdayImage.setImageResource(R.drawable.thgray);
            fridayImage.setImageResource(R.drawable.frgray);
        }else if (selectedDay==7) {
            mondayImage.setImageResource(R.drawable.mogray);
            tuesdayImage.setImageResource(R.drawable.tugray);
            wednesdayImage.setImageResource(R.drawable.wegray);
            thursdayImage.setImageResource(R.drawable.thgray);
            fridayImage.setImageResource(R.drawable.frgray);
            saturdayImage.setImageResource(R.drawable.sagray);
            return;
        }else {
            return;
        }
        sundayImage.setImageResource(R.drawable.sugray);
    }

    /**
     * Maps 1 to 7 to the lowercase names sent as the rule's day, the inverse of dayNumber for
     * those values. Any other number gives an empty string, though onOptionsItemSelected calls
     * this only when selectedDay is not 0.
     */
    private String dayName(int selectedDay){
        if (selectedDay == 1) {
            return "monday";
        } else if (selectedDay == 2) {
            return "tuesday";
        } else if (selectedDay == 3) {
            return "wednesday";
        } else if (selectedDay == 4) {
            return "thursday";
        } else if (selectedDay == 5) {
            return "friday";
        } else if (selectedDay == 6) {
            return "saturday";
        } else if (selectedDay == 7) {
            return "sunday";
        }else {
            return "";
        }
    }

    /**
     * Looks up every view used later, so it must run before bindEnableSwitch and before any
     * callback touches these fields. The start and end values begin at "00:00" until the timer or
     * the fetched rule supplies times.
     */
    private void bindViews(){
        cardboardLayout = (RelativeLayout) findViewById(R.id.rl_funtimecardboard);
        noRecordsLayout = (LinearLayout) findViewById(R.id.ll_Norecords);
        locTrackingLayout = (RelativeLayout) findViewById(R.id.rl_LocTracking);
        emptySentenceText = (TextView) findViewById(R.id.tv_emptysentence);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        enableSwitch = (SwitchCompat) findViewById(R.id.sw_enable);
        progressWheel = (ProgressWheel) findViewById(R.id.pw);
        dailyLimitUsageText = (TextView) findViewById(R.id.txt_setdailylimitusage);
        startTimeLabel = (TextView) findViewById(R.id.tv_startime);
        startTimeValue = (TextView) findViewById(R.id.tv_starttime_value);
        endTimeLabel = (TextView) findViewById(R.id.tv_endtime);
        endTimeValue = (TextView) findViewById(R.id.tv_endtime_value);
        dailyLimitUsageText2 = (TextView) findViewById(R.id.txt_setdailylimitusage2);
        mondayImage = (ImageView) findViewById(R.id.monday);
        tuesdayImage = (ImageView) findViewById(R.id.tuesday);
        wednesdayImage = (ImageView) findViewById(R.id.wednesday);
        thursdayImage = (ImageView) findViewById(R.id.thursday);
        fridayImage = (ImageView) findViewById(R.id.friday);
        saturdayImage = (ImageView) findViewById(R.id.saturday);
        sundayImage = (ImageView) findViewById(R.id.sunday);
        mondayImage.setOnClickListener(this);
        tuesdayImage.setOnClickListener(this);
        wednesdayImage.setOnClickListener(this);
        thursdayImage.setOnClickListener(this);
        fridayImage.setOnClickListener(this);
        saturdayImage.setOnClickListener(this);
        sundayImage.setOnClickListener(this);

        startTimeValue.setTypeface(CommonUtils.getTitleTypeface(getApplicationContext()));
        endTimeValue.setTypeface(CommonUtils.getTitleTypeface(getApplicationContext()));

        startTimeLabel.setTypeface(CommonUtils.getLabelTypeface(getApplicationContext()));
        endTimeLabel.setTypeface(CommonUtils.getLabelTypeface(getApplicationContext()));

        startTimeValue.setText("00:00");
        endTimeValue.setText("00:00");
    }

    /**
     * Paints all seven days gray when the rule is disabled, leaving selectedDay as it is.
     */
    private void resetDayImages(){
        mondayImage.setImageResource(R.drawable.mogray);
        tuesdayImage.setImageResource(R.drawable.tugray);
        wednesdayImage.setImageResource(R.drawable.wegray);
        thursdayImage.setImageResource(R.drawable.thgray);
        fridayImage.setImageResource(R.drawable.frgray);
        saturdayImage.setImageResource(R.drawable.sagray);
        sundayImage.setImageResource(R.drawable.sugray);
    }

    /**
     * Builds a rule from the shown start and end texts, the given day name, the timer's static
     * radians as strings and the switch state, then sends it for the stored child ID. Success
     * (HTTP 200 and status_code 200) opens the sync dialog; the other outcomes hide the wheel and
     * show an error.
     */
    private void saveFunTimeRule(final String day) {
        progressWheel.setVisibility(View.VISIBLE);
        // The displayed texts are what gets saved, so they must hold the HH:MM text written by the
        // timer listener or by the delayed write in onCreate.
        String time_start = (String) startTimeValue.getText();
        String time_end = (String) endTimeValue.getText();
        FunTimeRule funTimeRule = new FunTimeRule();
        funTimeRule.setTime_start(time_start);
        funTimeRule.setTime_end(time_end);
        funTimeRule.setDay(day);
        // The angles come from static fields of FunTimeCircularTimer, which the fetch in onCreate
        // fills, not from the displayed text.
        funTimeRule.setStart_radian(FunTimeCircularTimer.startRadian+"");
        funTimeRule.setEnd_radian(FunTimeCircularTimer.endRadian+"");
        // is_active is 1 when the switch is on and 0 when it is off, so a rule saved with the
        // switch off keeps its day and times but is marked inactive.
        if (enableSwitch.isChecked()) {
            funTimeRule.setIs_active(1);
        }else{
            funTimeRule.setIs_active(0);
        }
        String mChildID = CommonUtils.getPreference("ChildID", FunTimeScreen.this);
        Call<ResponseObject> responseObjectCall = ServerTask.getInstance().getApiService().updateFunTimeFromParent(funTimeRule,mChildID);
        responseObjectCall.enqueue(new Callback<ResponseObject>() {
            @Override
            public void onFailure(Call<ResponseObject> call, Throwable t) {
                progressWheel.setVisibility(View.GONE);
                CommonUtils.showError(FunTimeScreen.this, getString(R.string.error_something_wrong));
            }
            @Override
            public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response) {
                progressWheel.setVisibility(View.GONE);
                if(response.code() == 200) {
                    ResponseObject responseObject = response.body();
                    // A body whose status_code is not 200 shows the server's response text as the
                    // error.
                    if (responseObject != null && responseObject.getStatus_code() == 200) {
                        showSyncDialog(FunTimeScreen.this);
                    } else {
                        CommonUtils.showError(FunTimeScreen.this, responseObject.getResponse());
                    }
                }else{
                    CommonUtils.showError(FunTimeScreen.this, getString(R.string.error_something_wrong));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Day taps are ignored entirely while the static enabled flag is false. Tapping the
        // selected day clears the selection to 0 and grays it, and tapping another day grays the
        // rest and makes it pink. Example: with Wednesday (3) selected, tapping Monday sets
        // selectedDay to 1, grays Tuesday to Sunday through grayOutOtherDays(1), then paints
        // Monday pink.
        if (FunTimeCircularTimer.enabled) {
            switch (v.getId()) {
                case R.id.monday:
                    if (selectedDay == 1) {
                        selectedDay = 0;
                        mondayImage.setImageResource(R.drawable.mogray);
                    } else {
                        selectedDay = 1;
                        grayOutOtherDays(selectedDay);
                        mondayImage.setImageResource(R.drawable.mopink);
                    }
                    Logger.log("FunTimeScreen","Monday: "+mondayImage.getDrawable());
                    break;
                case R.id.tuesday:
                    if (selectedDay == 2) {
                        selectedDay = 0;
                        tuesdayImage.setImageResource(R.drawable.tugray);
                    } else {
                        selectedDay = 2;
                        grayOutOtherDays(selectedDay);
                        tuesdayImage.setImageResource(R.drawable.tupink);
                    }
                    break;
                case R.id.wednesday:
                    if (selectedDay == 3) {
                        selectedDay = 0;
                        wednesdayImage.setImageResource(R.drawable.wegray);
                    } else {
                        selectedDay = 3;
                        grayOutOtherDays(selectedDay);
                        wednesdayImage.setImageResource(R.drawable.wepink);
                    }
                    break;
                case R.id.thursday:
                    if (selectedDay == 4) {
                        selectedDay = 0;
                        thursdayImage.setImageResource(R.drawable.thgray);
                    } else {
                        selectedDay = 4;
                        grayOutOtherDays(selectedDay);
                        thursdayImage.setImageResource(R.drawable.thpink);
                    }
                    break;
                case R.id.friday:
                    if (selectedDay == 5) {
                        selectedDay = 0;
                        fridayImage.setImageResource(R.drawable.frgray);
                    } else {
                        selectedDay = 5;
                        grayOutOtherDays(selectedDay);
                        fridayImage.setImageResource(R.drawable.frpink);
                    }
                    break;
                case R.id.saturday:
                    if (selectedDay == 6) {
                        selectedDay = 0;
                        saturdayImage.setImageResource(R.drawable.sagray);
                    } else {
                        selectedDay = 6;
                        grayOutOtherDays(selectedDay);
                        saturdayImage.setImageResource(R.drawable.sapink);
                    }
                    break;
                case R.id.sunday:
                    if (selectedDay == 7) {
                        selectedDay = 0;
                        sundayImage.setImageResource(R.drawable.sugray);
                    } else {
                        selectedDay = 7;
                        grayOutOtherDays(selectedDay);
                        sundayImage.setImageResource(R.drawable.supink);
                    }
                    break;
            }
        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fun_time);

        // Day taps are allowed from the start, and the fetched is_active value may turn the flag
        // off again.
        FunTimeCircularTimer.enabled=true;

        // ActionBar code
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.funtime));
        CommonUtils.setSystemBarColors(this, R.color.action_bar_color_status, R.color.action_bar_color_nav);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_color)));
        getSupportActionBar().setElevation(0f);

        // bindViews must come first because bindEnableSwitch uses the switch it finds.
        bindViews();
        bindEnableSwitch();

        AnalyticsTracker.getInstance(getApplicationContext()).trackScreen("FunTime", CommonUtils.getPreference("UserID", getApplicationContext()));
        if (CommonUtils.isNetworkAvailable(FunTimeScreen.this)) {
            try {
                progressWheel.setVisibility(View.VISIBLE);
                String mChildID = CommonUtils.getPreference("ChildID", FunTimeScreen.this);
                Call<FunTimeResponse> funTimeObjectCall = ServerTask.getInstance().getApiService().fetchFunTimeData(mChildID);
                funTimeObjectCall.enqueue(new Callback<FunTimeResponse>() {
                    // A network failure shows the generic error in the empty-state layout instead
                    // of the rule card.
                    @Override
                    public void onFailure(Call<FunTimeResponse> call, Throwable t) {
                        progressWheel.setVisibility(View.GONE);
                        noRecordsLayout.setVisibility(View.VISIBLE);
                        emptySentenceText.setText(FunTimeScreen.this.getResources().getString(R.string.error_something_wrong));
                        locTrackingLayout.setVisibility(View.GONE);
                    }
                    @Override
                    public void onResponse(Call<FunTimeResponse> call, final Response<FunTimeResponse> response) {
                        progressWheel.setVisibility(View.GONE);
                        if(response.code() == 200) {
                            FunTimeResponse funTimeResponse = response.body();
                            if (funTimeResponse != null) {
                                if (funTimeResponse.getStatus_code() == 200) {
                                    // Radians arrive as strings and are parsed into the timer's
                                    // static fields, which saveFunTimeRule later sends back.
                                    String startRadianStr = funTimeResponse.getResponse().getStart_radian();
                                    FunTimeCircularTimer.endRadian=Float.parseFloat(funTimeResponse.getResponse().getEnd_radian());
                                    FunTimeCircularTimer.startRadian=Float.parseFloat(startRadianStr);
                                    // The rule card becomes visible only on this path; a body with
                                    // another status_code leaves the card as the layout defines
                                    // it.
                                    cardboardLayout.setVisibility(View.VISIBLE);
                                    int isActive = funTimeResponse.getResponse().getIs_active();
                                    String selectedDayStr = funTimeResponse.getResponse().getDay();
                                    String startTimeStr = funTimeResponse.getResponse().getTime_start();
                                    String endTimeStr = funTimeResponse.getResponse().getTime_end();
                                    // dayNumber maps an unknown name to 1, so Monday is
                                    // highlighted in that case.
                                    selectedDay = dayNumber(selectedDayStr);
                                    highlightDay(selectedDay);
                                    // Fetched times are cut to HH:MM. For "09:30:00", hourPart
                                    // gives "09" and minuteSubstring gives "30", so startTime
                                    // becomes "09:30".
                                    startTime = hourPart(startTimeStr) + ":" + minuteSubstring(startTimeStr);
                                    endTime = hourPart(endTimeStr) + ":" + minuteSubstring(endTimeStr);
                                    // The texts are written one second later, so anything the
                                    // timer listener writes to them during that second is replaced
                                    // by the fetched times.
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        public void run() {
                                            startTimeValue.setText(startTime);
                                            endTimeValue.setText(endTime);
                                        }
                                    }, 1000);
                                    // setChecked fires the switch listener only when the state
                                    // changes, so the flag and day images are also set here
                                    // directly for the case where the switch already had that
                                    // state.
                                    if (isActive == 1) {
                                        enableSwitch.setChecked(true);
                                        FunTimeCircularTimer.enabled = true;
                                        highlightDay(selectedDay);
                                        Logger.log("FunTimeScreen","Enabling Settings");
                                    } else {
                                        enableSwitch.setChecked(false);
                                        FunTimeCircularTimer.enabled = false;
                                        Logger.log("FunTimeScreen","Disabling Settings");
                                        resetDayImages();
                                    }
                                }
                            }
                        } else {
                            progressWheel.setVisibility(View.GONE);
                            noRecordsLayout.setVisibility(View.VISIBLE);
                            emptySentenceText.setText(FunTimeScreen.this.getResources().getString(R.string.error_something_wrong));
                            locTrackingLayout.setVisibility(View.GONE);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            progressWheel.setVisibility(View.GONE);
            noRecordsLayout.setVisibility(View.VISIBLE);
            emptySentenceText.setText(getResources().getString(R.string.error_device_internet));
            locTrackingLayout.setVisibility(View.GONE);
        }

        // The callbacks expect hour and minute digits with no separator. Example: "0930" gives
        // hourPart "09" and minutePart "30", shown as "09:30".
        circularTimer = (FunTimeCircularTimer) findViewById(R.id.ftcircletimerview);
        circularTimer.setOnTimeChangedListener(new FunTimeCircularTimer.OnTimeChangedListener() {

            // The last composed values are kept inside the anonymous listener.
            String startValue = "";
            String endValue = "";

            @Override
            public void end(String value) {
                String hourStr = hourPart(value);
                String minuteStr = minutePart(value);
                endValue = hourStr + ":" + minuteStr;
                endTimeValue.setText(endValue);

            }

            @Override
            public void start(String value) {
                String hourStr = hourPart(value);
                String minuteStr = minutePart(value);
                startValue = hourStr + ":" + minuteStr;
                startTimeValue.setText(startValue);
            }

        });
    }

    /**
     * Inverse of dayName for the seven lowercase names. Any other string, including one that
     * differs only in case, returns 1 (Monday) because dayNo starts at 1.
     */
    private int dayNumber(String dayName){
        int dayNo = 1;
        if (dayName.equals("monday")) {
            dayNo = 1;
        } else if (dayName.equals("tuesday")) {
            dayNo = 2;
        } else if (dayName.equals("wednesday")) {
            dayNo = 3;
        } else if (dayName.equals("thursday")) {
            dayNo = 4;
        } else if (dayName.equals("friday")) {
            dayNo = 5;
        } else if (dayName.equals("saturday")) {
            dayNo = 6;
        } else if (dayName.equals("sunday")) {
            dayNo = 7;
        }
        return dayNo;
    }

    /**
     * Returns the first two characters as the hour, so "0930" and "09:30" both give "09"; a string
     * shorter than two characters is returned unchanged.
     */
    public String hourPart(String value) {
        if (value.length() >= 2) {
            String hours = value.substring(0, 2);
            return hours;
        }
        return value;
    }

    /**
     * Shows the sync prompt only when the given activity's window has focus, and otherwise shows
     * nothing. Any exception while building it is swallowed, so no dialog appears in that case.
     */
    public void showSyncDialog(final Activity c) {
        try {
            if (c.hasWindowFocus()) {
                View view = LayoutInflater.from(c).inflate(R.layout.sync_dialog, null);
                TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
                TextView txtPara1 = (TextView) view.findViewById(R.id.txtPara1);

                txtTitle.setTypeface(CommonUtils.getTitleTypeface(c.getBaseContext()), Typeface.NORMAL);
                txtPara1.setTypeface(FontUtils.getTypeface(c.getBaseContext()), Typeface.NORMAL);

                ContextThemeWrapper ctw = new ContextThemeWrapper(c, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
                AlertDialog.Builder builder = new AlertDialog.Builder(ctw);
                builder.setView(view);
                // Sync shows the wheel and starts syncWithServer before the dialog closes.
                builder.setPositiveButton(getString(R.string.sync), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        progressWheel.setVisibility(View.VISIBLE);
                        syncWithServer();
                        dialog.cancel();
                    }
                });
                // Later only hides the wheel and closes the dialog, so nothing is sent.
                builder.setNegativeButton(getString(R.string.later), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        progressWheel.setVisibility(View.GONE);
                        dialog.cancel();
                    }
                });
                // The dialog cannot be cancelled, so the user must choose sync or later.
                builder.setCancelable(false);
                final AlertDialog alertDialog = builder.create();
                // When the resource flags isTablet and is600 are both "yes", the content is
                // resized once the dialog shows, to four fifths of the screen width, centered on a
                // transparent window. Example: a 1200-pixel-wide display gives a 960-pixel content
                // width.
                if (c.getString(R.string.isTablet).equals("yes") && c.getString(R.string.is600).equals("yes")) {
                    try {
                        final int dialogWidth = alertDialog.getContext().getResources().getDisplayMetrics().widthPixels;
                        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                                final AlertDialog d = (AlertDialog) dialog;
                                try {
                                    View alertContent = d.getWindow().getDecorView().findViewById(android.R.id.content);
                                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) alertContent.getLayoutParams();
                                    layoutParams.width = (int) (dialogWidth * 4 / 5);
                                    layoutParams.gravity = Gravity.CENTER;
                                    alertContent.setLayoutParams(layoutParams);
                                    d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                }catch(Exception e){
                                    e.printStackTrace();
                                }
                            }
                        });
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                alertDialog.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reads characters 3 and 4 as the minutes, skipping the separator at index 2, so "09:30" gives
     * "30". It is used for the fetched times, which carry a separator.
     */
    public String minuteSubstring(String value) {
        if (value.length() >= 2) {
            String hours = value.substring(3, 5);
            return hours;
        }
        return value;
    }

    /**
     * Reads characters 2 and 3 as the minutes from a value with no separator, so "0930" gives
     * "30". It is used for the timer callbacks, unlike minuteSubstring.
     */
    public String minutePart(String value) {
        if (value.length() >= 2) {
            String hours = value.substring(2, 4);
            return hours;
        }
        return value;
    }

    /**
     * The add item is inflated only when a network is available, so offline the menu has no save
     * action; true is returned either way.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        if (CommonUtils.isNetworkAvailable(FunTimeScreen.this)) {
            MenuInflater inflater = this.getMenuInflater();
            inflater.inflate(R.menu.add_rule, menu);
            addMenuItem = menu.findItem(R.id.add);
            addMenuItem.setVisible(true);
        }
        return true;
    }

    /**
     * Saving requires, in order, a network, a clickable switch, a selected day, and a start and
     * end accepted by CommonUtils.isValidTimeRange. Each failed check except the clickable one
     * shows its own error.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add:
                if (CommonUtils.isNetworkAvailable(FunTimeScreen.this)==false) {
                    CommonUtils.showError(FunTimeScreen.this, getString(R.string.error_device_internet));
                }else {
                    // The test is on clickability, not on the checked state, so a rule can still
                    // be sent with the switch off, with is_active 0.
                    if (enableSwitch.isClickable()) {
                        if (selectedDay == 0) {
                            CommonUtils.showError(FunTimeScreen.this, getString(R.string.fun_time_day_select));
                        } else {
                            if (CommonUtils.isValidTimeRange((String) startTimeValue.getText(), (String) endTimeValue.getText())) {
                                saveFunTimeRule(dayName(selectedDay));
                            } else {
                                CommonUtils.showError(FunTimeScreen.this, getString(R.string.fun_time_time_error));
                            }
                        }
                    }
                }
                return true;
            // The up arrow uses the same custom back navigation as the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Opens the Settings screen with a left-to-right slide and finishes this one, instead of
        // returning to the screen below it.
        startActivity(new Intent(FunTimeScreen.this,Settings.class));
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }
    protected void onPause() {
        super.onPause();
    }
}
