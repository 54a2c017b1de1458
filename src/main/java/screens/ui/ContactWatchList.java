package screens.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;
import java.util.List;

import adapters.ContactsWatchListAdapter;

import app.contactreports.ContactReportsStore;
import app.velralin.AnalyticsTracker;
import app.velralin.AppConfig2;
import app.velralin.AppLogger;
import app.velralin.Utils2;

import cache.ControlsCache;

import io.velralin.dashboard.R;

import model.contactwatchlistmodel.ContactWatchListModel;

import org.json.JSONObject;

import seldaLin.models.ContactsRebornReportsModel;
import seldaLin.models.ControlsListRebornModel;
import seldaLin.models.contactWatchList.ContactWatchListPayloadModel;
import seldaLin.models.contactWatchList.ContactWatchListResponseModel;
import seldaLin.models.contactWatchList.Struct_Contacts_Watchlist;
import seldaLin.viewmodel.ContactsWatchListViewModel;
import seldaLin.viewmodel.ControlsViewModel;

import screens.interfaces.ContactWatchlistView;
import screens.presenters.AbstractActivity;

import zentaTix.YumyAppPusher;

/**
 * Lists the current child's contacts from the local report store and lets the parent mark which
 * are watched and turn the whole feature on or off. Saving sends the changed contacts first and
 * the feature state second.
 */
public class ContactWatchList extends AbstractActivity implements ContactWatchlistView {


    SwipeRefreshLayout swipeRefresh;
    MenuItem addMenuItem;
    LinearLayout emptyLayout;
    TextView emptyText;
    ListView listView;
    ProgressWheel progressWheel;
    ArrayList<Struct_Contacts_Watchlist> contacts = new ArrayList<>();
    ArrayList<ContactWatchListPayloadModel> payloads = new ArrayList<>();
    String childId;
    ContactsWatchListAdapter adapter;
    ContactsWatchListViewModel watchListViewModel;
    ControlsViewModel controlsViewModel;
    /**
     * Set by saveChanges and read by sendControlUpdate to choose between the nothing-to-change
     * alert and the success dialog.
     */
    Boolean noChanges = false;
    Context appContext;
    SwitchCompat enableSwitch;
    SharedPreferences prefs;
    /**
     * 1 means watching is on and 0 means off. It follows the switch and is compared with the
     * cached feature state before an update is sent.
     */
    int watchState = 0;
    ControlsListRebornModel watchModel;

    @Override
    public void hideProgressBar() {
        progressWheel.setVisibility(View.GONE);
    }

    @Override
    public void logoutUser() {
        logoutUser3();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.contact_watchlist);

        YumyAppPusher.INSTANCE.trackScreen("contact-watchlist-screen");

        appContext = getApplicationContext();


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_color)));
            getSupportActionBar().setElevation(3f);
            getSupportActionBar().setTitle(getString(R.string.settings_card_2_android_8));
        }


        childId = Utils2.getSavedString("ChildID", getApplicationContext());

        Utils2.setSystemBarsColor(this, R.color.action_bar_color_status, R.color.action_bar_color_nav);


        AnalyticsTracker.getInstance(this).sendScreenName("ContactWatchlist",
                Utils2.getSavedString("UserID", this)
        );

        // The cached feature decides the starting switch state. If there is no cached feature or
        // it has no identifier, the switch keeps its layout default and watchState stays 0.
        this.watchModel = ControlsCache.Companion.getInstance(this).getFeature(childId, "contacts_watch");
        initViews();

        if (watchModel != null && watchModel.getIdentifier() != null) {
            if (watchModel.getState() != null && watchModel.getState() == 1) {
                enableSwitch.setChecked(true);
                watchState = 1;
            } else {
                enableSwitch.setChecked(false);
                watchState = 0;
            }
        }


        // Listeners are attached after the initial setChecked above, so that first state does not
        // reach onCheckedChanged.
        setupListeners();


        swipeRefresh.setColorSchemeResources(R.color.orange, R.color.light_green,
                R.color.purple, R.color.holo_red_light);


        showProgressBar();

        controlsViewModel = new ViewModelProvider(this).get(ControlsViewModel.class);
        watchListViewModel = new ViewModelProvider(this).get(ContactsWatchListViewModel.class);
        watchListViewModel.getWatchListError().observe(this, s -> handleError(s));
        controlsViewModel.getControlsStatusData().observe(this, status -> onControlUpdated(status));
        watchListViewModel.getWatchListStatus().observe(this, status -> onContactsUpdated(status));


        // The adapter shares the contacts list, and loadContacts and renderUI refill that same
        // list in place.
        adapter = new ContactsWatchListAdapter(this, contacts);
        listView.setAdapter(adapter);

        // Without a network the list is not loaded, and only the no-internet message is shown.
        if (isNetworkAvailable()) {

            String appURL = AppConfig2.baseUrl;

            String childID = Utils2.getSavedString("ChildID", getApplicationContext());
            String language = Utils2.getLanguage(getApplicationContext());
            String userToken = Utils2.getSavedString("SessionToken", getApplicationContext());

            loadContacts();
        } else {
            showNoInternetError();
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        if (isNetworkAvailable()) {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.add_rule, menu);

            addMenuItem = menu.findItem(R.id.add);
            addMenuItem.setVisible(true);
        } else {
            showAlertDialog(getString(R.string.alert_check_internet));
        }


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The add item acts as save, and it only saves while the switch is clickable.
        if (itemId == R.id.add) {

            if (isNetworkAvailable()) {
                if (enableSwitch.isClickable()) {
                    saveChanges();
                }

            } else {
                showAlertDialog(getString(R.string.alert_check_internet));
            }

            return true;
        } else if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void renderUI(ContactWatchListModel body) {
        swipeRefresh.setRefreshing(false);
        try {
            // The switch is on only when is_active equals 1. Contacts are cleared before refilling
            // so repeated renders do not duplicate rows.
            if (body.getData().getIs_active() == 1) {
                enableSwitch.setChecked(true);
            } else {
                enableSwitch.setChecked(false);
            }


            if (contacts != null) {
                contacts.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (body.getData().getContacts() != null) {
            for (int i = 0; i < body.getData().getContacts().size(); i++) {
                Struct_Contacts_Watchlist temp = new Struct_Contacts_Watchlist();
                temp.id = body.getData().getContacts().get(i).getId();
                temp.contact_id = body.getData().getContacts().get(i).getContact_id();
                temp.is_watched = body.getData().getContacts().get(i).getIs_watched();

                if (body.getData().getContacts().get(i).getName() == null) {
                    temp.name = getString(R.string.no_value);
                } else {
                    temp.name = body.getData().getContacts().get(i).getName();

                }

                if (body.getData().getContacts().get(i).getEmail() == null) {
                    temp.email = getString(R.string.not_available);
                } else {
                    temp.email = body.getData().getContacts().get(i).getEmail();
                }

                if (body.getData().getContacts().get(i).getPhone_mobile() == null) {
                    temp.mobile = getString(R.string.not_available);
                } else {
                    temp.mobile = body.getData().getContacts().get(i).getPhone_mobile();
                }

                temp.child_id = body.getData().getContacts().get(i).getChild_id();
                temp.date_created = body.getData().getContacts().get(i).getCreated_at();
                temp.date_modified = body.getData().getContacts().get(i).getUpdated_at();
                temp.deleted = body.getData().getContacts().get(i).getDeleted();

                // A colour is picked at random each time the list is built, so a contact's circle
                // can change colour between loads. The index must stay within 0..4 for this
                // five-entry array.
                temp.color = new int[]{
                        R.drawable.circle_used_in_logs_orange,
                        R.drawable.circle_used_in_logs_blue,
                        R.drawable.circle_used_in_logs_purple,
                        R.drawable.circle_used_in_logs_green,
                        R.drawable.circle_used_in_logs_red
                }[Utils2.randomInRange(0, 4)];
                contacts.add(temp);
            }
        }


        updateListView();
    }

    /**
     * Reads contacts from the local store for childId rather than the network. A null or empty
     * result gives an empty list and the empty-record message.
     */
    void loadContacts() {
        contacts.clear();
        List<ContactsRebornReportsModel> allContacts = ContactReportsStore.Companion.getInstance(this).getContactsReportOfChild(childId);
        // Loading is synchronous, so the refresh spinner can stop at once.
        this.swipeRefresh.setRefreshing(false);
        if (allContacts != null && !allContacts.isEmpty()) {

            for (var i = 0; i < allContacts.size(); i++) {
                Struct_Contacts_Watchlist temp = new Struct_Contacts_Watchlist();
                temp.id = String.valueOf(allContacts.get(i).getId());
                temp.contact_id = String.valueOf(allContacts.get(i).getContact_id());
                temp.is_watched = String.valueOf(allContacts.get(i).is_watched());

                if (allContacts.get(i).getName() == null) {
                    temp.name = getString(R.string.no_value);
                } else {
                    temp.name = allContacts.get(i).getName();

                }

                if (allContacts.get(i).getEmail() == null) {
                    temp.email = getString(R.string.not_available);
                } else {
                    temp.email = allContacts.get(i).getEmail();
                }

                if (allContacts.get(i).getPhone_mobile() == null) {
                    temp.mobile = getString(R.string.not_available);
                } else {
                    temp.mobile = allContacts.get(i).getPhone_mobile();
                }

                temp.child_id = String.valueOf(allContacts.get(i).getChild_id());
                temp.date_created = allContacts.get(i).getCreated_at();
                // date_modified takes the contact time, not an update timestamp.
                temp.date_modified = allContacts.get(i).getContact_time();

                temp.color = new int[]{
                        R.drawable.circle_used_in_logs_orange,
                        R.drawable.circle_used_in_logs_blue,
                        R.drawable.circle_used_in_logs_purple,
                        R.drawable.circle_used_in_logs_green,
                        R.drawable.circle_used_in_logs_red
                }[Utils2.randomInRange(0, 4)];
                contacts.add(temp);
            }
        }
        updateListView();
        hideProgressBar();
    }

    @Override
    public void showCustomMessage(String message) {

        // The literal "200" is replaced by the standard watchlist message. Any other text is shown
        // as it is.
        if ("200".equals(message)) {
            showAlertDialog(getString(R.string.contact_watchlist_alert_content_1));
        } else {
            showAlertDialog(message);
        }

    }

    @Override
    public void showErrorAlert() {
        showAlertDialog(getString(R.string.alert_something_wrong));

    }


    @Override
    public void showNoInternetError() {
        emptyLayout.setVisibility(View.VISIBLE);
        emptyText.setText(getString(R.string.alert_check_internet));
    }

    @Override
    public void showProgressBar() {
        progressWheel.setVisibility(View.VISIBLE);
    }


    @Override
    public void syncFailedAnalytics() {

    }

    /**
     * Builds one payload per contact whose checkbox differs from its stored is_watched. Adapter
     * rows and store entries are matched by position, so both must list the same contacts in the
     * same order and the store must have at least as many entries. The row ids and childId must be
     * numeric strings, because parseInt throws otherwise and nothing here catches it.
     */
    private void saveChanges() {

        // onContactsUpdated replays payloads into the local store, so it must hold only this
        // save's changes.
        payloads.clear();
        List<ContactsRebornReportsModel> allContacts = ContactReportsStore.Companion.getInstance(this).getContactsReportOfChild(childId);

        progressWheel.setVisibility(View.VISIBLE);

        ArrayList<Integer> contactIds = new ArrayList<>();

        if (ContactsWatchListAdapter.watchlist != null && allContacts != null && !allContacts.isEmpty()) {
            // Collect only the contacts whose watch state differs from the stored one
            for (int i = 0; i < ContactsWatchListAdapter.watchlist.size(); i++) {
                int isSelcted = ContactsWatchListAdapter.watchlist.get(i).isSelected ? 1 : 0;
                if (ContactsWatchListAdapter.watchlist.get(i).isSelected()) {
                    contactIds.add(Integer.parseInt(ContactsWatchListAdapter.watchlist.get(i).id));
                    AppLogger.logInfo("ContactWList", "Item: " + i);
                }
                // If a contact is stored with is_watched 0 and is now ticked, the payload is
                // (childId, id, 1). Rows whose state did not change send nothing.
                if (allContacts.get(i).is_watched() != isSelcted) {
                    payloads.add(new ContactWatchListPayloadModel(Integer.parseInt(childId),
                            Integer.parseInt(ContactsWatchListAdapter.watchlist.get(i).id), isSelcted));
                }

            }

            Log.d("addToWatchListContact", "contactsArrayList: " + new Gson().toJson(payloads));

            Log.d("addToWatchListContact", "ContactWatchListResponseModel: " + new Gson().toJson(new ContactWatchListResponseModel(payloads)));
            // If nothing changed, the contact sync is skipped and only the feature switch is
            // checked. Otherwise the sync result reaches onContactsUpdated, which then calls
            // sendControlUpdate.
            if (!payloads.isEmpty()) {
                noChanges = false;
                ContactWatchListResponseModel ref = new ContactWatchListResponseModel(payloads);
                watchListViewModel.syncContacts(new Gson().toJson(ref));

            } else {
                noChanges = true;
                sendControlUpdate();
            }
        } else {
            // When there is no adapter list or no stored contacts, only the feature state is
            // considered and noChanges keeps its previous value.
            sendControlUpdate();
        }

    }

    /**
     * Sends the feature state only when it differs from the cached state. If it matches, the
     * progress wheel is hidden and noChanges picks the message: the nothing-to-change alert or the
     * success dialog.
     */
    private void sendControlUpdate() {
        ControlsListRebornModel model = ControlsCache.Companion.getInstance(this).getFeature(childId, "contacts_watch");
        if (model != null && model.getState() != null && model.getState() != watchState) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("child_id", childId);
                jsonObject.put("feature_id", model.getFeature_id());
                jsonObject.put("identifier", model.getIdentifier());
                jsonObject.put("state", watchState);
                jsonObject.put("value", "");
                controlsViewModel.updateSettings(jsonObject.toString());
            } catch (Exception e) {
                showCustomDialog(getString(R.string.contact_watchlist_alert_content_1));
                progressWheel.setVisibility(View.GONE);
            }
        } else {
            progressWheel.setVisibility(View.GONE);
            if (noChanges) {
                showAlertDialog(getString(R.string.there_nothing_to_change));
            } else {
                showCustomDialog(getString(R.string.contact_watchlist_alert_content_1));
            }
        }
    }


    private void handleError(String error) {
        showAlertDialog(error);
        hideProgressBar();
    }

    /**
     * Writing watchState into the cache makes the next sendControlUpdate see the stored state as
     * unchanged. The success dialog is shown after both results, and its OK button finishes the
     * activity.
     */
    private void onControlUpdated(Boolean status) {
        if (status) {
            if (watchModel != null && watchModel.getIdentifier() != null) {
                ControlsCache.Companion.getInstance(this).updateFeatureValue(childId, watchModel.getIdentifier(), watchState, "");
            }
        } else {
            Toast.makeText(this, getString(R.string.error_something_wrong), Toast.LENGTH_SHORT).show();
        }
        hideProgressBar();
        showCustomDialog(getString(R.string.contact_watchlist_alert_content_1));
    }

    /**
     * On success, the store takes each payload's status, so the next diff in saveChanges starts
     * from the saved state. sendControlUpdate runs after either result, so the feature state is
     * always sent after the contacts.
     */
    private void onContactsUpdated(Boolean status) {
        if (status) {
            for (int i = 0; i < payloads.size(); i++)
                ContactReportsStore.Companion.getInstance(this).updateContactItem(String.valueOf(payloads.get(i).getId()), payloads.get(i).getStatus(), childId);
        } else {
            Toast.makeText(this, getString(R.string.error_something_wrong), Toast.LENGTH_SHORT).show();
        }
        hideProgressBar();
         sendControlUpdate();
    }


    /**
     * Rows are enabled only while the switch is checked. Setting the adapter again makes the
     * ListView rebuild its rows.
     */
    private void updateListView() {

        if (contacts.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
            emptyText.setText(getString(R.string.empty_record));
        } else {
            emptyLayout.setVisibility(View.GONE);
            adapter.setItemsEnabled(enableSwitch.isChecked());
            listView.setAdapter(adapter);
        }

    }

    private void initViews() {
        prefs = getSharedPreferences("VelraLin", MODE_PRIVATE);
        emptyText = (TextView) findViewById(R.id.tv_emptysentence);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_Norecords);
        listView = (ListView) findViewById(R.id.ls_Logs);
        enableSwitch = (SwitchCompat) findViewById(R.id.sw_enable);
        progressWheel = (ProgressWheel) findViewById(R.id.pw);

        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeView);

    }

    private void setupListeners() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {

                try {

                    if (isNetworkAvailable()) {
                        // Hides the wheel because the swipe spinner already shows progress.
                        hideProgressBar();

                        String appURL = AppConfig2.baseUrl;

                        String childID = Utils2.getSavedString("ChildID", getApplicationContext());
                        String language = Utils2.getLanguage(getApplicationContext());
                        String userToken = Utils2.getSavedString("SessionToken", getApplicationContext());

                        loadContacts();

                    } else {
                        showAlertDialog(getString(R.string.alert_check_internet));
                        swipeRefresh.setRefreshing(false);
                    }


                } catch (Exception e) {

                    e.printStackTrace();
                }
            }

        });

        enableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // When offline, toggling the switch leaves watchState and row enablement
                // unchanged.
                if (isNetworkAvailable()) {
                    if (isChecked) {
                        watchState = 1;
                    } else {
                        watchState = 0;
                    }
                    applyListView(ContactWatchList.this);
                }

            }
        });
    }

    static void applyListView(ContactWatchList self) {
        self.updateListView();
    }


    /**
     * Shows a dialog that cannot be cancelled, and its OK button closes the activity. Nothing is
     * shown if the activity is finishing.
     */
    public void showCustomDialog(String found_error) {


        try {
            if (!isFinishing()) {
                LayoutInflater inflaterFoalert = LayoutInflater
                        .from(this);
                View promptAlert = inflaterFoalert.inflate(
                        R.layout.general_dialog, null);

                TextView txtTitle = (TextView) promptAlert.findViewById(R.id.txtTitle);
                TextView txtPara = (TextView) promptAlert.findViewById(R.id.txtPara2);


                txtTitle.setTypeface(Utils2.getRobotoMediumFont(getBaseContext()), Typeface.NORMAL);
                txtPara.setTypeface(AppConfig2.getDefaultTypeface(getBaseContext()), Typeface.NORMAL);

                txtTitle.setText(getString(R.string.app_name));
                txtPara.setText(found_error);

                ContextThemeWrapper ctw = new ContextThemeWrapper(this,
                        android.R.style.Theme_Holo_Light_Dialog_NoActionBar);

                AlertDialog.Builder alertDialogBuilderfoalert = new AlertDialog.Builder(ctw);

                alertDialogBuilderfoalert.setView(promptAlert);

                alertDialogBuilderfoalert
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.ok_button),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(
                                            DialogInterface dialog,
                                            int id) {

                                        dialog.cancel();
                                        finish();
                                    }
                                });


                final Dialog dialog = alertDialogBuilderfoalert.create();

                // Both resource flags must equal "yes" for the tablet sizing to apply.
                if (getString(R.string.isTablet).equals("yes") && getString(R.string.is600).equals("yes")) {
                    try {
                        final int screenWidth = dialog.getContext().getResources().getDisplayMetrics().widthPixels;
                        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

                            @Override
                            public void onShow(DialogInterface dialog) {
                                final AlertDialog d = (AlertDialog) dialog;
                                try {
                                    View dialogView = d.getWindow().getDecorView().findViewById(android.R.id.content);
                                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dialogView.getLayoutParams();
                                    // The dialog takes four fifths of the screen width, so a 1600
                                    // px wide screen gives 1280 px.
                                    layoutParams.width = screenWidth * 4 / 5;
                                    layoutParams.gravity = Gravity.CENTER;
                                    dialogView.setLayoutParams(layoutParams);
                                    d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // If the window has no focus, the dialog is not shown and the activity stays open.
                if (hasWindowFocus() && !isFinishing()) {
                    dialog.show();
                }
            } else {
                AppLogger.logInfo("ContactWList", "Activity already destroyed");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("ContactWList", "Exception: " + e.getMessage());
        }
    }
}
