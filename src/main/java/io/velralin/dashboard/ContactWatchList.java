/*
 * Shows a child's contacts from the server, with a switch for whether the watch list is active,
 * and sends the contacts the user selects back to the server. onCreate binds the views and
 * listeners, then a background thread shows the progress wheel and starts loadContacts. A pull to
 * refresh runs loadContacts again. Each load refills the contacts list, sets the switch from the
 * server flag and hands the list to a new ContactsAdapter in showContacts. The add menu item reads
 * the selected rows from ContactsAdapter's static contactItems, posts them with activeState, and
 * then offers a sync dialog that can call syncChildSettings3.
 */
package io.velralin.dashboard;

import adapters.ContactsAdapter;
import items.ContactItem;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;

import model.ResponseObject;
import model.contactwatchlistmodel.ContactWatchListModel;
import model.contactwatchlistmodel.requestbody.ContactWatchListRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import retrofit_services.ServerTask;

import lorrora.AnalyticsTracker;
import lorrora.CommonUtils;
import lorrora.FontUtils;
import lorrora.Logger;

public class ContactWatchList extends AppCompatActivity {

    /**
     * Application context, set in onCreate. loadContacts reads the child ID preference through it,
     * and its failure callback takes the error string from it.
     */
    Context context;
    ListView listView;
    SwipeRefreshLayout swipeRefreshLayout;
    ProgressWheel progressWheel;
    LinearLayout emptyLayout;
    TextView emptyTextView;
    SharedPreferences preferences;
    /**
     * Set only when onCreateOptionsMenu finds a network connection. Otherwise the add item is
     * never inflated and this stays null.
     */
    MenuItem addMenuItem;
    SwitchCompat enableSwitch;
    /**
     * Sent as is_active with each add request: 1 when the switch was last turned on, 0 when it was
     * turned off. It changes only through the switch listener, and only while the device is
     * online, so a switch change made offline leaves the earlier value here.
     */
    int activeState = 0;
    /**
     * Each successful load refills this list in place. This same list is passed to the adapter in
     * showContacts.
     */
    ArrayList<ContactItem> contacts = new ArrayList<>();

    @Override
    public void onBackPressed() {
        // Back always starts Settings anew and finishes this screen, so this screen is not kept on
        // the back stack behind it; the slide runs from left to right.
        startActivity(new Intent(getApplicationContext(), Settings.class));
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_watchlist);

        context = getApplicationContext();

        //Setup Action Bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        CommonUtils.setStatusBarColors(this, R.color.action_bar_color_status, R.color.action_bar_color_nav);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_color)));
        getSupportActionBar().setElevation(3);
        getSupportActionBar().setTitle(getString(R.string.contactwatchlist));
        // Reports the screen view with the stored user ID attached.
        AnalyticsTracker.getTracker(getApplicationContext()).sendScreen("Contact Watchlist", CommonUtils.getPreference("UserID", getApplicationContext()));

        // bindViews must run before setListeners and before the loading thread, because both use
        // the view fields it fills.
        bindViews();
        setListeners();


        swipeRefreshLayout.setColorSchemeResources(R.color.orange, R.color.light_green, R.color.purple,
                R.color.holo_red_light);


        // The wheel is shown through post so that the change runs on the UI thread. loadContacts
        // itself only enqueues a Retrofit call, and Retrofit delivers the callbacks on the Android
        // main thread, so the views they touch are updated there. Any throwable in this thread is
        // swallowed.
        Thread startupThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    progressWheel.post(new Runnable() {
                        @Override
                        public void run() {
                            progressWheel.setVisibility(View.VISIBLE);
                        }
                    });
                    loadContacts();
                } catch (Throwable t) {
                    // ignored
                }
            }
        });
        startupThread.start();


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The add item is inflated only when the device is online at menu creation. Offline, the
        // menu stays empty and a message is shown instead; true is still returned.
        if (CommonUtils.isNetworkConnected(this)) {
            MenuInflater menuInflater = getMenuInflater();
            menuInflater.inflate(R.menu.add_rule, menu);
            addMenuItem = menu.findItem(R.id.add);
            addMenuItem.setVisible(true);
        } else {
            CommonUtils.showMessage(this, getString(R.string.error_device_internet));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                return true;

            case R.id.add:
                // Connectivity is checked again at tap time. The selection is sent only while the
                // switch accepts clicks; otherwise the tap is consumed and nothing happens.
                if (CommonUtils.isNetworkConnected(ContactWatchList.this)) {
                    if (enableSwitch.isClickable()) {
                        addSelectedContacts();
                    }
                } else {
                    CommonUtils.showMessage(ContactWatchList.this, getString(R.string.error_device_internet));
                }

                return true;

            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * Fetches the watch list for the child ID stored in preferences. The callbacks stop the
     * refresh spinner and hide the wheel, then either rebuild the list, show the server's status
     * message, or show a generic error.
     */
    private void loadContacts() {
        String childId = CommonUtils.getPreference("ChildID", context);

        ServerTask.getInstance().getApi().getContactWatchListData(childId).enqueue(new Callback<ContactWatchListModel>() {
            @Override
            public void onFailure(Call<ContactWatchListModel> call, Throwable throwable) {
                try {
                    swipeRefreshLayout.setRefreshing(false);
                    progressWheel.setVisibility(View.GONE);
                    CommonUtils.showMessage(ContactWatchList.this, context.getString(R.string.error_something_wrong));
                } catch (Exception ex) {
                    // ignored
                }
            }

            @Override
            public void onResponse(Call<ContactWatchListModel> call, Response<ContactWatchListModel> response) {

                progressWheel.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                if (response.code() == 200) {
                    ContactWatchListModel responseObject = response.body();
                    // Only a 200 HTTP code with a body status of 200 rebuilds the list. A body
                    // with any other status shows its status_message both as a message and in the
                    // empty layout.
                    if (responseObject != null && responseObject.getStatus_code() == 200) {
                        try {
                            // setChecked notifies the switch listener only when the checked state
                            // actually changes. So a server flag that differs from the current
                            // switch state also updates activeState, as long as the device is
                            // online.
                            if (responseObject.getResponse().getIs_active() == 1) {
                                enableSwitch.setChecked(true);
                            } else {
                                enableSwitch.setChecked(false);
                            }
                            // Clearing the adapter's static list drops the rows and selections of
                            // the previous adapter before the new one is made. A failure in this
                            // block is printed and the rebuild goes on.
                            if (ContactsAdapter.contactItems != null) {
                                ContactsAdapter.contactItems.clear();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        // A refresh replaces the rows of the previous load instead of adding to them.
                        contacts.clear();
                        // Each server contact becomes one ContactItem. A null name becomes the
                        // novalue string, and a null email or mobile phone becomes notavailable,
                        // so the adapter never gets null for these three fields.
                        for (int i = 0; i < responseObject.getResponse().getContacts().size(); i++) {
                            ContactItem contactItem = new ContactItem();
                            contactItem.contactId = responseObject.getResponse().getContacts().get(i).getContact_id();
                            contactItem.isWatched = responseObject.getResponse().getContacts().get(i).getIs_watched();
                            contactItem.name = responseObject.getResponse().getContacts().get(i).getName() == null ? getString(R.string.novalue) : responseObject.getResponse().getContacts().get(i).getName();
                            contactItem.email = responseObject.getResponse().getContacts().get(i).getEmail() == null ? getString(R.string.notavailable) : responseObject.getResponse().getContacts().get(i).getEmail();
                            contactItem.phone = responseObject.getResponse().getContacts().get(i).getPhone_mobile() == null ? getString(R.string.notavailable) : responseObject.getResponse().getContacts().get(i).getPhone_mobile();
                            contactItem.childId = responseObject.getResponse().getContacts().get(i).getChild_id();
                            contactItem.dateCreated = responseObject.getResponse().getContacts().get(i).getDate_created();
                            contactItem.dateModified = responseObject.getResponse().getContacts().get(i).getDate_modified();
                            contactItem.deleted = responseObject.getResponse().getContacts().get(i).getDeleted();

                            // Picks a random circle background for the row. The index from
                            // CommonUtils.randomInt must stay within 0 to 4 to fit the five
                            // drawables, and a refresh may give a contact a different color than
                            // before.
                            int rand = CommonUtils.randomInt(0, 4);
                            int[] colorSwatch = {R.drawable.circle_used_in_logs_orange,
                                    R.drawable.circle_used_in_logs_blue,
                                    R.drawable.circle_used_in_logs_purple,
                                    R.drawable.circle_used_in_logs_green,
                                    R.drawable.circle_used_in_logs_red};


                            contactItem.imageRes = colorSwatch[rand];

                            contacts.add(contactItem);
                        }

                        showContacts();
                    } else {
                        CommonUtils.showMessage(ContactWatchList.this, responseObject.getStatus_message());
                        showEmptyMessage(responseObject.getStatus_message());
                    }
                } else {
                    // A non-200 HTTP code shows only a generic error; the current list and the
                    // empty layout are left as they were.
                    CommonUtils.showMessage(ContactWatchList.this, getString(R.string.error_something_wrong));
                }


            }
        });
    }

    /**
     * Shows the empty layout with the given text. The list view is neither hidden nor cleared
     * here.
     */
    private void showEmptyMessage(String empty) {
        emptyLayout.setVisibility(View.VISIBLE);
        emptyTextView.setText(empty);
        Logger.log("ContactWatchList", "Empty");
    }

    /**
     * An empty result shows the lonelycontacts text instead of a list. Otherwise a new adapter
     * wraps the shared contacts list and replaces the earlier adapter on the list view.
     */
    private void showContacts() {
        if (contacts.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
            emptyTextView.setText(getString(R.string.lonelycontacts));
            Logger.log("ContactWatchList", "Empty");
        } else {
            emptyLayout.setVisibility(View.GONE);
            ContactsAdapter contactsAdapter = new ContactsAdapter(ContactWatchList.this, contacts);
            listView.setAdapter(contactsAdapter);
            contactsAdapter.notifyDataSetChanged();
        }


    }


    private void bindViews() {
        preferences = getSharedPreferences("VelraLin", MODE_PRIVATE);
        emptyTextView = (TextView) findViewById(R.id.tv_emptysentence);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_Norecords);
        listView = (ListView) findViewById(R.id.ls_Logs);
        enableSwitch = (SwitchCompat) findViewById(R.id.sw_enable);

        progressWheel = (ProgressWheel) findViewById(R.id.pw);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeView);
    }

    private void setListeners() {
        // A pull to refresh reloads only when online, and keeps the wheel hidden because the swipe
        // spinner already shows progress. Offline, the spinner is stopped at once so that it does
        // not keep turning.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    if (CommonUtils.isNetworkConnected(ContactWatchList.this)) {
                        progressWheel.setVisibility(View.GONE);

                        loadContacts();

                    } else {
                        CommonUtils.showMessage(ContactWatchList.this, getString(R.string.error_device_internet));
                        swipeRefreshLayout.setRefreshing(false);
                    }
                } catch (Exception ex) {
                    // ignored
                }
            }
        });

        enableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (CommonUtils.isNetworkConnected(ContactWatchList.this)) {
                    if (b) {
                        activeState = 1;
                    } else {
                        activeState = 0;
                    }
                }
            }
        });

    }

    /**
     * Collects the IDs of the rows marked selected in the adapter's static contactItems list and
     * posts them with activeState for the stored child. Each contactId is parsed with
     * Integer.parseInt, so a non-numeric ID throws NumberFormatException. Example: rows 0 and 2
     * selected with IDs "14" and "9", with the switch on, give ids [14, 9] and is_active 1.
     */
    private void addSelectedContacts() {
        progressWheel.setVisibility(View.VISIBLE);
        String childId = CommonUtils.getPreference("ChildID", this);
        ArrayList<Integer> selectedObjects = new ArrayList<>();
        if (ContactsAdapter.contactItems != null) {
            for (int i = 0; i < ContactsAdapter.contactItems.size(); i++) {
                if (ContactsAdapter.contactItems.get(i).isSelected()) {
                    selectedObjects.add(Integer.parseInt(ContactsAdapter.contactItems.get(i).contactId));
                    Logger.log("ContactWatchList", "Item: " + i);
                }
            }

            ContactWatchListRequest contactWatchListRequest = new ContactWatchListRequest();
            contactWatchListRequest.setIs_active(activeState);
            contactWatchListRequest.setIds(selectedObjects);

            // Any HTTP reply, whatever its code, hides the wheel and offers the sync dialog. Only
            // a transport failure shows the no-internet message.
            ServerTask.getInstance().getApi().addToContactWatchList(childId, contactWatchListRequest).enqueue(new Callback<ResponseObject>() {
                @Override
                public void onFailure(Call<ResponseObject> call, Throwable throwable) {
                    progressWheel.setVisibility(View.GONE);
                    CommonUtils.showMessage(ContactWatchList.this, getString(R.string.error_device_internet));
                }

                @Override
                public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response) {
                    progressWheel.setVisibility(View.GONE);
                    try {
                        showSyncDialog(ContactWatchList.this);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
    }


    /**
     * Asks the server to sync the child's settings. Only a 200 HTTP reply whose body status is
     * also 200 sends the analytics event and shows the response dialog. Other replies hide the
     * progress wheel and show the generic error.
     */
    private void syncChildSettings3() {
        progressWheel.setVisibility(View.VISIBLE);
        try {
            ServerTask.getInstance().getApi().syncChildSettings(CommonUtils.getPreference("ChildID", this)).enqueue(new Callback<ResponseObject>() {
                @Override
                public void onFailure(Call<ResponseObject> call, Throwable throwable) {
                    // A transport failure only hides the wheel; no message is shown.
                    progressWheel.setVisibility(View.GONE);

                }

                @Override
                public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response) {
                    if (response.code() == 200) {
                        final ResponseObject responseObject = response.body();
                        if (responseObject != null && responseObject.getStatus_code() == 200) {
                            // The analytics call runs inside the UI runnable. If it fails, the
                            // error is logged, and the wheel is still hidden and the dialog still
                            // shown.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        AnalyticsTracker.getTracker(getApplicationContext()).sendEvent("Feature Used", "Contact Watchlist Added", "", "Contact Watchlist", CommonUtils.getPreference("UserID", getApplicationContext()));
                                    } catch (Exception ex) {
                                        Logger.log("ContactWatchList", "FT-GA: " + ex.getMessage());
                                        ex.printStackTrace();
                                    }
                                    progressWheel.setVisibility(View.GONE);
                                    CommonUtils.showResponseDialog(ContactWatchList.this, responseObject.getResponse());
                                }
                            });
                        } else {
                            progressWheel.setVisibility(View.GONE);
                            CommonUtils.showMessage(ContactWatchList.this, getString(R.string.error_something_wrong));
                        }
                    } else {
                        progressWheel.setVisibility(View.GONE);
                        CommonUtils.showMessage(ContactWatchList.this, getString(R.string.error_something_wrong));
                    }
                }
            });
        } catch (Exception ex) {
            // If building or enqueuing the call throws, the wheel is hidden and the error is
            // printed.
            progressWheel.setVisibility(View.GONE);
            ex.printStackTrace();
        }
    }

    /**
     * Builds a dialog that cannot be cancelled from the sync_dialog layout, with the title and
     * body fonts applied, so the user must pick sync or later. Sync shows the wheel and starts
     * syncChildSettings3. Later hides the wheel.
     */
    public void showSyncDialog(final Activity activity) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View cView = inflater.inflate(R.layout.sync_dialog, null);
        TextView tvHeader = (TextView) cView.findViewById(R.id.txtTitle);
        TextView tvPara = (TextView) cView.findViewById(R.id.txtPara1);
        tvHeader.setTypeface(CommonUtils.getTitleFont(activity.getBaseContext()), Typeface.NORMAL);
        tvPara.setTypeface(FontUtils.getTypeface(activity.getBaseContext()), Typeface.NORMAL);
        // The dialog uses a Holo light dialog theme without an action bar, whatever the activity's
        // own theme is.
        ContextThemeWrapper cw = new ContextThemeWrapper(activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
        AlertDialog.Builder builder = new AlertDialog.Builder(cw);
        builder.setView(cView);
        builder.setPositiveButton(getString(R.string.sync), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //Sync now
                progressWheel.setVisibility(View.VISIBLE);
                syncChildSettings3();
                dialog.cancel();
            }
        });

        builder.setNegativeButton(getString(R.string.later), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // sync later
                progressWheel.setVisibility(View.GONE);
                dialog.cancel();
            }
        });
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();

        // The dialog is resized, once it is shown, only when both the isTablet and is600 resources
        // read "yes".
        if (activity.getString(R.string.isTablet).equals("yes") && activity.getString(R.string.is600).equals("yes")) {

            try {
                // The width is read from the display metrics of the dialog's context before the
                // dialog is shown, and is captured for the show listener.
                final int screenWidth = dialog.getContext().getResources().getDisplayMetrics().widthPixels;
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        AlertDialog alertDialog = (AlertDialog) dialog;
                        try {
                            final View contentLayout = alertDialog.getWindow().getDecorView().findViewById(android.R.id.content);
                            final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
                            //Set your width here
                            params.width = (screenWidth * 4 / 5);
                            // The content width set here is four fifths of the screen width, using
                            // integer math. For example, a 1280-pixel screen gives 1280 * 4 / 5 =
                            // 1024 pixels. The content is then centered and the window background
                            // made transparent.
                            params.gravity = Gravity.CENTER;
                            contentLayout.setLayoutParams(params);
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        dialog.show();
    }


}
