/*
 * Shows the app age-rating filter for a child as five tappable rows with check marks, and the
 * marks are cumulative. A chosen rating ticks itself and every lower rating, and the allow-all
 * choice ticks all five. The starting state comes from the apps value in the static
 * ContentFilterMain.contentFilterData, an object other screens share. Each tap made while online
 * redraws the marks and writes the chosen value back into that same object. onCreate binds the
 * views, sets fonts, registers this activity as the click listener for the five rows and then
 * applies the stored rating, in that order because each later step uses the views bound first.
 */
package io.velralin.dashboard;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.velralin.AppConfig2;
import app.velralin.Utils2;

import com.andexert.library.RippleView;
import com.pnikosis.materialishprogress.ProgressWheel;

import model.contentfilter.ContentFilterRequest;

import seldaLin.models.iosContentFilter.IosContentFilterData;

import screens.ui.ContentFilterMain;

public class ContentFilterApps extends AppCompatActivity implements View.OnClickListener {

    /**
     * Value of the last tapped row. It starts empty and is copied into the shared filter data
     * after each online tap.
     */
    String selectedRating = "";
    TextView headingView;
    TextView label4View;
    TextView label9View;
    TextView label12View;
    TextView label17View;
    TextView allowTextView;
    ImageView checkAllowView;
    ImageView check4View;
    ImageView check9View;
    ImageView check12View;
    ImageView check17View;
    ProgressWheel progressWheel;
    RelativeLayout containerLayout;
    RippleView rippleAllow;
    RippleView ripple4;
    RippleView ripple9;
    RippleView ripple12;
    RippleView ripple17;

    String childId;

    /**
     * These are final fields with literal values, so they are compile-time constants and can serve
     * as case labels in the string switch of applyStoredRating. They match the values onClick
     * writes back.
     */
    final String rating4 = "4+";
    final String rating9 = "9+";
    final String rating12 = "12+";
    final String rating17 = "17+";
    final String ratingAllow = "true";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_filter_apps_main);

        childId = Utils2.getSavedString("ChildID", this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.settings_card_1_android_5));
        Utils2.setSystemBarsColor(this, R.color.action_bar_color_status, R.color.action_bar_color_nav);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_color)));
        getSupportActionBar().setElevation(3.0F);

        bindViews();
        applyTypefaces();
        setClickListeners();
        // Runs last because it toggles check views that bindViews must have set.
        applyStoredRating();
    }

    private void setClickListeners() {
        ripple4.setOnClickListener(this);
        ripple9.setOnClickListener(this);
        ripple12.setOnClickListener(this);
        ripple17.setOnClickListener(this);
        rippleAllow.setOnClickListener(this);
    }

    private void bindViews() {
        headingView = (TextView) findViewById(R.id.cv1_heading);
        label4View = (TextView) findViewById(R.id.txt4);
        label9View = (TextView) findViewById(R.id.txt9);
        label12View = (TextView) findViewById(R.id.txt12);
        label17View = (TextView) findViewById(R.id.txt17);
        allowTextView = (TextView) findViewById(R.id.txtAllow);
        checkAllowView = (ImageView) findViewById(R.id.ivAllow);
        check4View = (ImageView) findViewById(R.id.iv4);
        check9View = (ImageView) findViewById(R.id.iv9);
        check12View = (ImageView) findViewById(R.id.iv12);
        check17View = (ImageView) findViewById(R.id.iv17);
        progressWheel = (ProgressWheel) findViewById(R.id.pw);
        containerLayout = (RelativeLayout) findViewById(R.id.container);
        ripple4 = (RippleView) findViewById(R.id.rl4);
        ripple9 = (RippleView) findViewById(R.id.rl9);
        ripple12 = (RippleView) findViewById(R.id.rl12);
        ripple17 = (RippleView) findViewById(R.id.rl17);
        rippleAllow = (RippleView) findViewById(R.id.rlAllow);
    }

    /**
     * Reads the shared filter data when the screen opens. When that data is null, or its apps
     * value matches none of the five constants, the check marks keep their layout defaults.
     */
    private void applyStoredRating() {

        IosContentFilterData contentFilterData = ContentFilterMain.contentFilterData;

        if (contentFilterData != null) {

            switch (contentFilterData.getApps()) {
                case rating4:
                    applyRating4();
                    break;
                case rating9:
                    applyRating9();
                    break;
                case rating12:
                    applyRating12();
                    break;
                case rating17:
                    applyRating17();
                    break;
                case ratingAllow:
                    applyRatingAllow();
                    break;
                default:
                    break;
            }

        }


    }


    private void applyTypefaces() {
        headingView.setTypeface(Utils2.getDosisSemiBoldFont(this));
        allowTextView.setTypeface(Utils2.getRobotoRegularFont(this));
        label4View.setTypeface(Utils2.getRobotoRegularFont(this));
        label9View.setTypeface(Utils2.getRobotoRegularFont(this));
        label12View.setTypeface(Utils2.getRobotoRegularFont(this));
        label17View.setTypeface(Utils2.getRobotoRegularFont(this));
    }

    /**
     * Back only finishes this screen; any tap has already written its value into the shared filter
     * data.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Allow-all: every mark, including the allow row, is shown.
     */
    private void applyRatingAllow() {
        checkAllowView.setVisibility(View.VISIBLE);
        check4View.setVisibility(View.VISIBLE);
        check9View.setVisibility(View.VISIBLE);
        check12View.setVisibility(View.VISIBLE);
        check17View.setVisibility(View.VISIBLE);
    }

    private void applyRating17() {
        checkAllowView.setVisibility(View.GONE);
        check4View.setVisibility(View.VISIBLE);
        check9View.setVisibility(View.VISIBLE);
        check12View.setVisibility(View.VISIBLE);
        check17View.setVisibility(View.VISIBLE);
    }

    /**
     * Each applyRating method shows the marks up to and including its own rating and hides the
     * rest. For 12+, the 4+, 9+ and 12+ marks show while 17+ and allow are hidden.
     */
    private void applyRating12() {
        checkAllowView.setVisibility(View.GONE);
        check4View.setVisibility(View.VISIBLE);
        check9View.setVisibility(View.VISIBLE);
        check12View.setVisibility(View.VISIBLE);
        check17View.setVisibility(View.GONE);
    }

    private void applyRating9() {
        checkAllowView.setVisibility(View.GONE);
        check4View.setVisibility(View.VISIBLE);
        check9View.setVisibility(View.VISIBLE);
        check12View.setVisibility(View.GONE);
        check17View.setVisibility(View.GONE);
    }

    private void applyRating4() {
        checkAllowView.setVisibility(View.GONE);
        check4View.setVisibility(View.VISIBLE);
        check9View.setVisibility(View.GONE);
        check12View.setVisibility(View.GONE);
        check17View.setVisibility(View.GONE);
    }

    /**
     * Each tap builds a ContentFilterRequest for the apps filter. When online, it maps the tapped
     * row to its value, redraws the marks and stores the value in
     * ContentFilterMain.contentFilterData, so applyStoredRating shows it on the next open.
     * Offline, only a dialog appears, and neither the marks nor the shared data change.
     */
    @Override
    public void onClick(View view) {
        ContentFilterRequest request = new ContentFilterRequest();
        request.setFilter_name("apps");

        if (Utils2.isNetworkConnected(this)) {
            switch (view.getId()) {
                case R.id.rl4:
                    request.setFilter_value("4+");
                    selectedRating = "4+";
                    applyRating4();

                    break;

                case R.id.rl9:
                    request.setFilter_value("9+");
                    selectedRating = "9+";
                    applyRating9();

                    break;

                case R.id.rl12:
                    request.setFilter_value("12+");
                    selectedRating = "12+";
                    applyRating12();

                    break;

                case R.id.rl17:

                    request.setFilter_value("17+");
                    selectedRating = "17+";
                    applyRating17();

                    break;

                case R.id.rlAllow:
                    request.setFilter_value("true");
                    selectedRating = "true";
                    applyRatingAllow();

                default:
                    break;
            }

            String baseUrl = AppConfig2.baseUrl;
            String childId = Utils2.getSavedString("ChildID", getApplicationContext());
            String language = Utils2.getLanguage(getApplicationContext());
            String sessionToken = Utils2.getSavedString("SessionToken", getApplicationContext());

            IosContentFilterData contentFilterData = ContentFilterMain.contentFilterData;

            // Null when ContentFilterMain holds no data; the marks above are still redrawn, but no
            // value is stored.
            if (contentFilterData != null) {
                contentFilterData.setApps(selectedRating);
            }


        } else {
            Utils2.showGeneralDialog(this, getString(R.string.alert_check_internet));

        }

    }

    /**
     * The up arrow goes through onBackPressed, which only finishes this screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
