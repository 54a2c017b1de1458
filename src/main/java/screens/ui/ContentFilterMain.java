/*
 * Shows and edits the iOS content filter for the child whose id is saved under "ChildID". On
 * create, the cached filter record for that child is read from local storage and its JSON payload
 * is parsed into savedData. A separate working copy goes into the static contentFilterData, and
 * the two switches are set from it. The Apps, Films and TV rows open their own screens. The save
 * menu item calls submitChanges, which posts the working copy through the view model only if it
 * differs from savedData. The view model's status result arrives in handleUpdateResult, which
 * writes the payload back to the local cache on success.
 */
package screens.ui;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.pnikosis.materialishprogress.ProgressWheel;

import app.velralin.Utils2;

import cache.IosContentFilterElleVel;

import io.velralin.dashboard.ContentFilterApps;
import io.velralin.dashboard.ContentFilterFilms;
import io.velralin.dashboard.ContentFilterTV;
import io.velralin.dashboard.R;

import org.json.JSONObject;

import seldaLin.models.iosContentFilter.ContentFilterIos;
import seldaLin.models.iosContentFilter.IosContentFilterData;
import seldaLin.viewmodel.AppBlockerContentFilterViewModel;

import screens.presenters.AbstractActivity;

public class ContentFilterMain extends AbstractActivity implements View.OnClickListener {

    ContentFilterIos iosFilter;
    /**
     * Static and public, so it outlives this activity and can be reached from other classes; it is
     * the working copy that hasChanges compares with savedData.
     */
    public static IosContentFilterData contentFilterData;
    public static String TAG = "ContentFilter";
    public IosContentFilterData updatedData;
    MenuItem addMenuItem;
    String childId;
    LinearLayout noRecordsLayout;
    RelativeLayout filmsRow, tvRow, appsRow;
    RelativeLayout container;
    TextView heading, tvLabel, appsLabel, iTunesStoreLabel, iBooksStoreLabel, filmsLabel;
    SwitchCompat iTunesSwitch, iBooksSwitch;
    private TextView emptyText;
    ProgressWheel progressWheel;
    AppBlockerContentFilterViewModel viewModel;
    boolean firstLoad = true;
    String pendingValue = "";
    /**
     * Baseline parsed from the cached payload; it stays null when no record exists for the child
     * or the payload parses to null, and the save action checks this before submitting.
     */
    private IosContentFilterData savedData;


    private void findViews() {
        noRecordsLayout = findViewById(R.id.ll_Norecords);
        emptyText = findViewById(R.id.tv_emptysentence);
        filmsLabel = findViewById(R.id.txtFilms);
        heading = findViewById(R.id.cv1_heading);
        tvLabel = findViewById(R.id.txtTv);
        appsLabel = findViewById(R.id.txtApps);
        iTunesStoreLabel = findViewById(R.id.tv_itunestore);
        iBooksStoreLabel = findViewById(R.id.txtibooksStore);
        iBooksSwitch = findViewById(R.id.sw_ibook);
        iTunesSwitch = findViewById(R.id.sw_itunestore);
        progressWheel = findViewById(R.id.pw);
        container = findViewById(R.id.container);
        filmsRow = findViewById(R.id.rl_films);
        tvRow = findViewById(R.id.rl_tv);
        appsRow = findViewById(R.id.rl_Apps);

    }

    private void applyTypefaces() {
        heading.setTypeface(getRobotoLightTypeface());
        filmsLabel.setTypeface(getRobotoRegularTypeface());
        tvLabel.setTypeface(getRobotoRegularTypeface());
        appsLabel.setTypeface(getRobotoRegularTypeface());
        iTunesStoreLabel.setTypeface(getRobotoRegularTypeface());
        iBooksStoreLabel.setTypeface(getRobotoRegularTypeface());

    }

    private void renderIosData() {

        // childId must hold a decimal integer, otherwise parseInt throws NumberFormatException and
        // onCreate fails.
        iosFilter = IosContentFilterElleVel.Companion.getInstance(this).getContentFilter(Integer.parseInt(childId));
        if (iosFilter != null) {
            savedData = new Gson().fromJson(iosFilter.getMdm_payload(), IosContentFilterData.class);
            Log.d(TAG, "renderAppleUIReborn: " + new Gson().toJson(savedData));
            if (savedData != null) {
                // A new object is built rather than reusing savedData, so setting its flags in
                // submitChanges leaves savedData's flags as the baseline.
                contentFilterData = new IosContentFilterData(savedData.getMovies(), savedData.getTvshows(), savedData.getApps(), savedData.getExplicitContent(), savedData.getBookstoreErotica());
                // A switch is on when the content is blocked.
                if (savedData.getExplicitContent()) iTunesSwitch.setChecked(false);
                else iTunesSwitch.setChecked(true);
                if (savedData.getBookstoreErotica()) iBooksSwitch.setChecked(false);
                else iBooksSwitch.setChecked(true);
            }


        }
    }

    @Override
    public void onClick(View view) {
        // Each row id maps to its own sub-screen; clicks on views without a matching case do
        // nothing.
        switch (view.getId()) {
            case R.id.rl_Apps: {
                Intent i = new Intent(this, ContentFilterApps.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                break;
            }

            case R.id.rl_films: {
                Intent i = new Intent(this, ContentFilterFilms.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                break;
            }

            case R.id.rl_tv: {
                Intent i = new Intent(this, ContentFilterTV.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_filter_main);
        // Read before renderIosData, which parses it into the lookup key.
        childId = Utils2.getSavedString("ChildID", this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.ssettings_card_2_ios_3));
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_color)));
            getSupportActionBar().setElevation(3f);

        }
        viewModel = new ViewModelProvider(this).get(AppBlockerContentFilterViewModel.class);
        Utils2.setSystemBarsColor(this,
                R.color.action_bar_color_status,
                R.color.action_bar_color_nav);
        findViews();
        applyTypefaces();
        filmsRow.setOnClickListener(this);
        appsRow.setOnClickListener(this);
        tvRow.setOnClickListener(this);
        // Local data is loaded before the observer is attached, so contentFilterData and iosFilter
        // are set by the time a result is handled.
        renderIosData();
        // Per LiveData behaviour, a value already held by the view model is delivered once the
        // activity starts, as well as every later update.
        viewModel.getContentFilterStatus().observe(this, this::handleUpdateResult);
    }


    // On success the server result is stored locally, otherwise the result is shown as an error.
    private void handleUpdateResult(String result) {
        // Only the exact string "true" counts as success; any other string, for example a server
        // error message, is shown as-is in an alert.
        if (result.equals("true")) {
            ContentFilterIos iosFilterReplace = new ContentFilterIos();
            // The id and child id come from the record loaded in renderIosData; iosFilter is
            // non-null here because a request is only sent after savedData, which requires
            // iosFilter, was found.
            iosFilterReplace.setChild_id(iosFilter.getChild_id());
            iosFilterReplace.setId(iosFilter.getId());
            // The cache receives the same serialized contentFilterData that submitChanges sent as
            // mdm_payload.
            iosFilterReplace.setMdm_payload(new Gson().toJson(contentFilterData));
            IosContentFilterElleVel.Companion.getInstance(this).updateContentFilter(iosFilterReplace);

            showBackAlertDialog(getString(R.string.child_profile_alert_content));
        } else {
            showAlertDialog(result);
        }
        // The progress wheel shown by submitChanges is hidden in both the success and the error
        // branch.
        progressWheel.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Network availability is checked only when the menu is built; when offline, no save item
        // is inflated and an alert is shown instead.
        if (isNetworkAvailable()) {
            getMenuInflater().inflate(R.menu.add_rule, menu);
            addMenuItem = menu.findItem(R.id.add);
            addMenuItem.setVisible(true);
        } else {
            showAlertDialog(getString(R.string.alert_check_internet));
        }
        return true;
    }

    private void submitChanges() {

        // Switches are inverted into flags: a checked iTunes switch stores explicitContent false,
        // matching how renderIosData set it.
        contentFilterData.setExplicitContent(!iTunesSwitch.isChecked());
        contentFilterData.setBookstoreErotica(!iBooksSwitch.isChecked());
        // Holds the same values as contentFilterData; within this class it is used only for
        // logging.
        updatedData = new IosContentFilterData(contentFilterData.getMovies(), contentFilterData.getTvshows(), contentFilterData.getApps(), !iTunesSwitch.isChecked(), !iBooksSwitch.isChecked());
        JSONObject iosContentFilterDataPostModel = new JSONObject();
        try {
            // The payload is sent as a JSON string nested inside the outer object under
            // mdm_payload.
            iosContentFilterDataPostModel.put("id", iosFilter.getId());
            iosContentFilterDataPostModel.put("child_id", childId);
            iosContentFilterDataPostModel.put("mdm_payload", new Gson().toJson(contentFilterData));
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

        Log.d("aasdcdcvsdscddcdcdcd", "iosContentFilterDataPostModel: " + new Gson().toJson(contentFilterData));
        Log.d("aasdcdcvsdscddcdcdcd", "iosContentFilterData: " + new Gson().toJson(savedData));
        Log.d("aasdcdcvsdscddcdcdcd", "apiModel: " + new Gson().toJson(updatedData));

        // Example: the cached explicitContent is true and the user turns the iTunes switch on, so
        // the flag becomes false, hasChanges returns true and the request is sent.
        if (hasChanges()) {
            progressWheel.setVisibility(View.VISIBLE);
            // The response arrives asynchronously through getContentFilterStatus and is handled in
            // handleUpdateResult.
            viewModel.updateContentFilter(iosContentFilterDataPostModel.toString());
        } else {
            showAlertDialog(getString(R.string.there_nothing_to_change));
        }
    }

    @Override
    public void onBackPressed() {
        // Always finishes this screen directly, for both the back key and the home arrow.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
            case R.id.add: {
                if (isNetworkAvailable()) {
                    // submitChanges and hasChanges dereference savedData and iosFilter, so this
                    // check is their precondition.
                    if (savedData != null) {
                        submitChanges();
                    } else {
                        showAlertDialog(getString(R.string.alert_something_wrong));
                    }
                } else {
                    showAlertDialog(getString(R.string.alert_check_internet));
                }
                return true;
            }

            default: {
                // Menu items other than home and save are left to the superclass.
                return super.onOptionsItemSelected(item);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("aasdcdcvsdscddcdcdcd", "onResume: " + new Gson().toJson(contentFilterData));
        Log.d("aasdcdcvsdscddcdcdcd", "onResume: " + new Gson().toJson(savedData));
    }

    /**
     * Checks run in order and return at the first difference: both flags first, then apps, movies
     * and TV shows by equals. The three savedData lists must be non-null, or equals is called on
     * null and throws.
     */
    public boolean hasChanges() {
        if (!(savedData.getExplicitContent() == contentFilterData.getExplicitContent()))
            return true;
        else if (!(savedData.getBookstoreErotica() == contentFilterData.getBookstoreErotica()))
            return true;
        else if (!(savedData.getApps().equals(contentFilterData.getApps())))
            return true;
        else if (!(savedData.getMovies().equals(contentFilterData.getMovies())))
            return true;
        else if (!(savedData.getTvshows().equals(contentFilterData.getTvshows())))
            return true;
        else
            return false;
    }
}
