/*
 * Shows a child's two explicit content switches, one for the iTunes store and one for iBooks, and
 * links to the film, TV and app filter screens. When online, onCreate starts loadToggles. It
 * fetches the iTunes value first, keeps it in storedValue, then fetches the iBooks value and sets
 * both switches together. onCheckedChanged saves each switch change to the server, and
 * revertSwitch turns the switch back when the save fails. isFirstLoad decides which pass a reply
 * belongs to, and the switch listeners are attached only when a load reply arrives, so earlier
 * changes are not sent.
 */
package io.velralin.dashboard;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.Map;

import model.ContentFilterToggle;
import model.ResponseObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import retrofit_services.RequestParams;
import retrofit_services.ServerTask;

import lorrora.AnalyticsTracker;
import lorrora.CommonUtils;

/**
 * Acts as its own click listener for the three category rows and its own checked-change listener
 * for both switches.
 */
public class ContentFilterMain extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    TextView headingTextView, filmsTextView, tvTextView, appsTextView, itunesStoreTextView, ibooksStoreTextView;
    RelativeLayout contentContainer, filmsLayout, tvLayout, appsLayout;
    LinearLayout emptyLayout;
    private TextView emptyTextView;
    SwitchCompat ibooksSwitch, itunesSwitch;
    ProgressWheel progressWheel;
    /**
     * Read once in onCreate from the ChildID preference and used for every load and every save.
     */
    String childId;
    /**
     * True until the first successful reply. The reply that clears it starts the second pass, and
     * later replies apply the values to the switches.
     */
    boolean isFirstLoad = true;
    /**
     * Holds the iTunes value between the two passes and is read only in the second pass. An empty
     * value would turn the switch off.
     */
    String storedValue = "";
    public static String TAG = "ContentFilter";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_filter_main);
        childId = CommonUtils.getPreference("ChildID", this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.contentfiltermain_title));
        CommonUtils.setStatusBarColors(this, R.color.action_bar_color_status, R.color.action_bar_color_nav);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_color)));
        getSupportActionBar().setElevation(3);
        AnalyticsTracker.getTracker(getApplicationContext()).sendScreen("Content Filter Main", CommonUtils.getPreference("UserID", getApplicationContext()));

        bindViews();
        applyTypefaces();
        // Offline, the category rows get no click listener and no load starts; only the
        // no-internet text is shown.
        if (CommonUtils.isNetworkConnected(getApplicationContext())) {
            filmsLayout.setOnClickListener(this);
            appsLayout.setOnClickListener(this);
            tvLayout.setOnClickListener(this);
            loadToggles(isFirstLoad);
        } else {
            contentContainer.setVisibility(View.GONE);
            progressWheel.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            emptyTextView.setText(getResources().getString(R.string.error_device_internet));
        }
    }

    private void applyTypefaces() {
        headingTextView.setTypeface(CommonUtils.getBoldFont(this));
        filmsTextView.setTypeface(CommonUtils.getRegularFont(this));
        tvTextView.setTypeface(CommonUtils.getRegularFont(this));
        appsTextView.setTypeface(CommonUtils.getRegularFont(this));
        itunesStoreTextView.setTypeface(CommonUtils.getRegularFont(this));
        ibooksStoreTextView.setTypeface(CommonUtils.getRegularFont(this));
    }

    // The first pass loads the iTunes value, the second pass the iBooks value and applies both
    private void loadToggles(boolean isFirstTime) {
        try {
            // The container is hidden and the wheel shown before each pass, so during the second
            // pass they stay that way until its reply arrives.
            contentContainer.setVisibility(View.GONE);
            progressWheel.setVisibility(View.VISIBLE);

            if (CommonUtils.isNetworkConnected(this)) {
                Call<ContentFilterToggle> call;
                // isFirstTime picks the endpoint: true fetches the iTunes value, false fetches the
                // iBooks value. Both callbacks below share the same logic and branch on the
                // isFirstLoad field, not on which endpoint answered.
                if (isFirstTime) {
                    call = ServerTask.getInstance().getApi().getExplicitContentValues(childId);
                    call.enqueue(new Callback<ContentFilterToggle>() {
                        @Override
                        public void onResponse(Call<ContentFilterToggle> call, Response<ContentFilterToggle> response) {
                            if (response.code() == 200) {
                                ContentFilterToggle responseObject = response.body();
                                if (responseObject != null && responseObject.getStatus_code() == 200) {
                                    // First pass: keep the value and start the iBooks pass. Trace:
                                    // onCreate calls loadToggles(true). A good reply sets
                                    // isFirstLoad to false, stores for example "true", and calls
                                    // loadToggles(false), whose reply fills in the switches.
                                    if (isFirstLoad == true) {
                                        isFirstLoad = false;
                                        storedValue = responseObject.getResponse().getValue();
                                        loadToggles(isFirstLoad);
                                    } else {
                                        contentContainer.setVisibility(View.VISIBLE);
                                        progressWheel.setVisibility(View.GONE);
                                        // The listeners are detached while the switches are set,
                                        // so that loading the stored values does not fire
                                        // onCheckedChanged and save them back. They are attached
                                        // again afterwards.
                                        ibooksSwitch.setOnCheckedChangeListener(null);
                                        itunesSwitch.setOnCheckedChangeListener(null);
                                        String i_books = responseObject.getResponse().getValue();
                                        // Any value other than "true", ignoring case, turns the
                                        // switch off. For example, "TRUE" gives on and "1" gives
                                        // off.
                                        boolean ibooks = i_books.equalsIgnoreCase("true");
                                        ibooksSwitch.setChecked(ibooks);
                                        boolean itunes = storedValue.equalsIgnoreCase("true");
                                        itunesSwitch.setChecked(itunes);
                                        ibooksSwitch.setOnCheckedChangeListener(ContentFilterMain.this);
                                        itunesSwitch.setOnCheckedChangeListener(ContentFilterMain.this);
                                    }
                                    return;
                                }
                            }
                            // On a non-200 HTTP or body status, the container is shown again and
                            // the wheel hidden, with the switches left untouched but listening, so
                            // a toggle is still sent.
                            contentContainer.setVisibility(View.VISIBLE);
                            progressWheel.setVisibility(View.GONE);
                            ibooksSwitch.setOnCheckedChangeListener(ContentFilterMain.this);
                            itunesSwitch.setOnCheckedChangeListener(ContentFilterMain.this);
                        }

                        @Override
                        public void onFailure(Call<ContentFilterToggle> call, Throwable throwable) {
                            // A transport failure hides the container and shows the no-internet
                            // text. If no earlier reply attached the listeners, the switches stay
                            // without them.
                            showLoadError();
                        }
                    });
                } else {
                    // Second pass: fetch the iBooks value. Its reply normally lands in the else
                    // branch that applies both values.
                    call = ServerTask.getInstance().getApi().getExplicitContentBooksValues(childId);
                    call.enqueue(new Callback<ContentFilterToggle>() {
                        @Override
                        public void onResponse(Call<ContentFilterToggle> call, Response<ContentFilterToggle> response) {
                            if (response.code() == 200) {
                                ContentFilterToggle responseObject = response.body();
                                if (responseObject != null && responseObject.getStatus_code() == 200) {
                                    if (isFirstLoad == true) {
                                        isFirstLoad = false;
                                        storedValue = responseObject.getResponse().getValue();
                                        loadToggles(isFirstLoad);
                                    } else {
                                        contentContainer.setVisibility(View.VISIBLE);
                                        progressWheel.setVisibility(View.GONE);
                                        ibooksSwitch.setOnCheckedChangeListener(null);
                                        itunesSwitch.setOnCheckedChangeListener(null);
                                        String i_books = responseObject.getResponse().getValue();
                                        boolean ibooks = i_books.equalsIgnoreCase("true");
                                        ibooksSwitch.setChecked(ibooks);
                                        boolean itunes = storedValue.equalsIgnoreCase("true");
                                        itunesSwitch.setChecked(itunes);
                                        ibooksSwitch.setOnCheckedChangeListener(ContentFilterMain.this);
                                        itunesSwitch.setOnCheckedChangeListener(ContentFilterMain.this);
                                    }
                                    return;
                                }
                            }
                            // Same fallback as the first pass: show the container, hide the wheel
                            // and attach the listeners without changing the switches.
                            contentContainer.setVisibility(View.VISIBLE);
                            progressWheel.setVisibility(View.GONE);
                            ibooksSwitch.setOnCheckedChangeListener(ContentFilterMain.this);
                            itunesSwitch.setOnCheckedChangeListener(ContentFilterMain.this);
                        }

                        @Override
                        public void onFailure(Call<ContentFilterToggle> call, Throwable throwable) {
                            showLoadError();
                        }
                    });
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void bindViews() {
        emptyLayout = (LinearLayout) findViewById(R.id.ll_Norecords);
        emptyTextView = (TextView) findViewById(R.id.tv_emptysentence);
        filmsTextView = (TextView) findViewById(R.id.txtFilms);
        headingTextView = (TextView) findViewById(R.id.cv1_heading);
        tvTextView = (TextView) findViewById(R.id.txtTv);
        appsTextView = (TextView) findViewById(R.id.txtApps);
        itunesStoreTextView = (TextView) findViewById(R.id.tv_itunestore);
        ibooksStoreTextView = (TextView) findViewById(R.id.txtibooksStore);
        ibooksSwitch = (SwitchCompat) findViewById(R.id.sw_ibook);
        itunesSwitch = (SwitchCompat) findViewById(R.id.sw_itunestore);
        progressWheel = (ProgressWheel) findViewById(R.id.pw);
        contentContainer = (RelativeLayout) findViewById(R.id.container);
        filmsLayout = (RelativeLayout) findViewById(R.id.rl_films);
        tvLayout = (RelativeLayout) findViewById(R.id.rl_tv);
        appsLayout = (RelativeLayout) findViewById(R.id.rl_Apps);
    }

    /**
     * Replaces the screen with the empty layout and the no-internet text. It is used for transport
     * failures in either pass.
     */
    private void showLoadError() {
        contentContainer.setVisibility(View.GONE);
        progressWheel.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        emptyTextView.setText(getResources().getString(R.string.error_device_internet));
    }

    /**
     * Puts the switch back to the opposite of the state the user tried to set. The listener is
     * detached meanwhile, so the revert is not sent as a new save. Example: turning iBooks on
     * (attempted true) and then failing sets it back to off.
     */
    private void revertSwitch(CompoundButton button, boolean attempted) {
        button.setOnCheckedChangeListener(null);
        button.setChecked(!attempted);
        button.setOnCheckedChangeListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back always opens Settings_iphone anew and finishes this screen with a left-to-right
        // slide.
        startActivity(new Intent(this, Settings_iphone.class));
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        // The new checked state is sent as "true" or "false". If the save fails or is rejected,
        // the switch returns to its previous state.
        Map<String, String> newValue = RequestParams.createParams(String.valueOf(b));
        // Each switch ID maps to its own save endpoint; a change from any other button is ignored.
        switch (compoundButton.getId()) {
            case R.id.sw_ibook:
                ServerTask.getInstance().getApi().saveExplicitContentBooksValue(childId, newValue).enqueue(new Callback<ResponseObject>() {
                    @Override
                    public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response) {
                        // Only the HTTP code is checked, so a 200 reply keeps the new state
                        // whatever its body says.
                        if (response.code() != 200) revertSwitch(compoundButton, b);
                    }

                    @Override
                    public void onFailure(Call<ResponseObject> call, Throwable throwable) {
                        revertSwitch(compoundButton, b);
                    }
                });
                break;
            case R.id.sw_itunestore:
                ServerTask.getInstance().getApi().saveExplicitContentValue(childId, newValue).enqueue(new Callback<ResponseObject>() {
                    @Override
                    public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response) {
                        if (response.code() != 200) revertSwitch(compoundButton, b);
                    }

                    @Override
                    public void onFailure(Call<ResponseObject> call, Throwable throwable) {
                        revertSwitch(compoundButton, b);
                    }
                });
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Each category row opens its own filter screen and finishes this one. Any other view
        // returns early, so intent is never null when it is started.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.rl_films:
                intent = new Intent(ContentFilterMain.this, ContentFilterFilms.class);
                break;
            case R.id.rl_tv:
                intent = new Intent(ContentFilterMain.this, ContentFilterTV.class);
                break;
            case R.id.rl_Apps:
                intent = new Intent(ContentFilterMain.this, ContentFilterApps.class);
                break;
            default:
                return;
        }

        startActivity(intent);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        finish();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar's up arrow behaves like back.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
