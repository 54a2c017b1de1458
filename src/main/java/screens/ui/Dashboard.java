/*
 * Runs the parent's dashboard screen: a list of children built from rows in the local database,
 * kept current by a full load or a lighter refresh sent through DashboardPresenter, whose results
 * come back through the DashboardView callbacks below. A full load deletes and rewrites every
 * stored child and parent. A refresh only patches children already stored. Both then call
 * updateUi, which resets the cached rows and has syncChildData rebuild childList, the list
 * ChildrenAdapter displays. onCreateView wires the views, listeners, presenter and adapter before
 * any load starts, and registers a refresh receiver that onDestroyView unregisters. Side paths
 * open live chat after an overlay permission check, open the family map after a location
 * permission check, and show launch notifications as dialog activities.
 */
package screens.ui;

import aaaa.activities.LoginActivity;
import aaaa.activities.QRCodeActivity;

import adapters.ChildrenAdapter;
import adapters.SpaceItemDecoration;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import common.session.SessionHelper;

import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import dbhelper.DatabaseHelper;

import familymap.FamilyMapFragment;

import io.velralin.dashboard.MyApplication;
import io.velralin.dashboard.R;

import java.util.ArrayList;
import java.util.List;

import model.ChildCoparentDashboardModel;
import model.ChildrenDb;
import model.ChildrenInfo;
import model.ParentDb;
import model.PromoModel.PromoCustomJson.PromoInnerDetail;
import model.PromoModel.PromoCustomJson.PromoModel;
import model.PromoModel.Promotions;
import model.dashboard.Children;
import model.dashboard.DailyLimitObject;
import model.dashboard.DashboardChildResponse;
import model.dashboard.Parent;
import model.dashboard.refresh.ChildrenRefresh;
import model.dashboard.refresh.DashboardRefresh;
import model.loginmodel.LoginResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import retrofit_services.ServerTask;

import screens.interactor.DashboardInteractor;
import screens.interfaces.DashboardView;
import screens.interfaces.ThreadManagement;
import screens.presenters.BaseFragment;
import screens.presenters.DashboardPresenter;

import lorrora.AppPrefs;
import lorrora.JsonSerializer;
import lorrora.Logger;

import zendesk.core.AnonymousIdentity;
import zendesk.core.Identity;
import zendesk.core.Zendesk;

public class Dashboard extends BaseFragment implements DashboardView {
    public static String logTag = "DASHBOARD MAIN";
    /**
     * Taken from the inflated root view in onCreateView, so it is null until then. setupActionBar,
     * findViews, the chat launches and the database calls inside the load callbacks all read it.
     * setupActionBar casts it to AppCompatActivity, so the host activity must be one.
     */
    Context context;
    /**
     * This list is shared with the adapter. It is rebuilt on the main thread from rows read on a
     * worker thread and then shown after notifyDataSetChanged.
     */
    ArrayList<ChildCoparentDashboardModel> childList = new ArrayList<>();
    RecyclerView recyclerView;
    FloatingActionButton addChildFab, liveChatFab;
    FloatingActionMenu fabMenu;
    MenuItem familyMapMenuItem;
    ChildrenAdapter childrenAdapter;
    ProgressWheel progressWheel;
    SwipeRefreshLayout swipeRefreshLayout;
    View rootView;
    /**
     * Built in setupActionBar with the Support department and the stored package name as tags. It
     * is handed to every ZopimChatActivity.startActivity call in this class and stays null if
     * setupActionBar has not run.
     */
    ZopimChat.SessionConfig sessionConfig = null;

    /**
     * Created in onCreateView after the views are wired. loadHome and dashboardRefresh check it
     * for null and show the no-internet toast instead of sending a request.
     */
    DashboardPresenter presenter;
    /**
     * Cache of the stored child rows and the parent row. Null means "read again": syncChildData
     * reloads both when either is null, and updateUi sets both to null so the next rebuild sees
     * whatever the latest load or refresh wrote.
     */
    List<ChildrenDb> childrenDbList = null;
    ParentDb parentDb = null;

    /**
     * Registered on the application context for the dashboard_lock_push action in onCreateView and
     * unregistered in onDestroyView. Because it lives on the application context rather than the
     * fragment, it can fire while the fragment is not attached.
     */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            Logger.debug(logTag, "Received Push!!!");
            String message = intent.getStringExtra("message");

            // Only the message extra "refresh" starts anything; any other value is ignored.
            if (message.equals("refresh")) {

                // dashboardRefresh touches views and calls getString, which need an attached
                // fragment. A push that arrives while the fragment is detached is dropped, not
                // queued.
                if (isAdded()) {
                    dashboardRefresh();
                }

            }
        }


    };

    /**
     * Marks children in the VelraLin preferences, keyed by child_id, with the value 1. A child is
     * marked only when its active is "1", its type is not "Sub", and it has no mark yet. Example:
     * A with active "1", type "Main" and no entry gets 1. B with active "0" is skipped. C with
     * type "Sub" is skipped. A child already holding 1 is left alone. syncChildData calls this
     * after childList is rebuilt.
     */
    private void storeActiveChildren(ArrayList<ChildCoparentDashboardModel> list) {

        try {
            SharedPreferences prefs = FacebookSdk.getApplicationContext().getSharedPreferences("VelraLin",
                    Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor = prefs.edit();
            for (int i = 0; i < list.size(); i++) {
                // Each child has its own try, so an entry whose active or type throws skips only
                // that child and the rest of the list is still checked.
                try {
                    // 0 is the default for an id with no stored entry, so only unmarked children
                    // are written. Once an entry is 1, nothing in this method clears it.
                    int test = prefs.getInt(list.get(i).getChild_id(), 0);
                    if (list.get(i).getActive().equals("1") && test == 0 && !list.get(i).getType().equals("Sub")) {

                        editor.putInt(list.get(i).getChild_id(), 1); // Storing integer
                        // apply runs once per marked child. Each call updates the in-memory
                        // preferences at once and schedules the disk write asynchronously, so a
                        // later getInt in this loop already sees the mark.
                        editor.apply();
                    }
                } catch (Exception e) {
                    Logger.debug(logTag, "FT-GA: " + e.getMessage());
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the presenter for a full load from the home endpoint, using the stored user id and the
     * session token sent as a Bearer header. The result arrives in getAllChildCallback. UiRefresh
     * is passed to the presenter unchanged; getAllChildCallback's own boolean decides whether
     * updateUi runs after the save.
     */
    private void loadHome(boolean UiRefresh) {

        if (presenter != null) {

            presenter.fetchAllChildren("https://api.example/dashboard/home", AppPrefs.getUserId(FacebookSdk.getApplicationContext()), "Bearer " + AppPrefs.getStringPref("SessionToken", FacebookSdk.getApplicationContext()), UiRefresh);

        } else {
            // Without a presenter no request is sent, and the user sees the device-internet error
            // string.
            Toast.makeText(FacebookSdk.getApplicationContext(), getString(R.string.error_device_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets the status and navigation bar colours, then gives the floating menu its star icon and
     * its normal, pressed and ripple colours.
     */
    private void styleFloatingMenu() {

        AppPrefs.setStatusBarColors(this.getActivity(), R.color.action_bar_color_status, R.color.action_bar_color_nav);
        fabMenu.getMenuIconView().setImageResource(R.drawable.ic_star);

        fabMenu.setMenuButtonColorNormalResId(R.color.colorPrimary);
        fabMenu.setMenuButtonColorPressed(R.color.grey);
        fabMenu.setMenuButtonColorNormalResId(R.color.colorPrimary);
        fabMenu.setMenuButtonColorRipple(R.color.ripple);

    }

    /**
     * Sets the action bar title, prepares the live-chat session config, and opts the fragment into
     * the options menu. It needs context to be set already, which is why onCreateView calls it
     * after taking context from the root view.
     */
    private void setupActionBar() {
        ((AppCompatActivity) context).getSupportActionBar().a(getString(R.string.myfamily));
        sessionConfig = new ZopimChat.SessionConfig().department("Support").tags(AppPrefs.getStringPref("package_name", context));
        // Without setHasOptionsMenu, the fragment manager would not call onCreateOptionsMenu or
        // onOptionsItemSelected here, and the family map entry would never show.
        this.setHasOptionsMenu(true);
    }

    /**
     * Clears the stored session, opens LoginActivity, and finishes the host. The isAdded and
     * getActivity guard is needed because both the transition and finish go through the activity.
     */
    private void redirectToLogin() {

        if (isAdded() && getActivity() != null) {
            SessionHelper.clearSession(FacebookSdk.getApplicationContext());
            Intent intent = new Intent(FacebookSdk.getApplicationContext(), LoginActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

            // Finishing the host takes the dashboard off the back stack, so pressing Back on the
            // login screen does not return to a screen whose session was just cleared.
            getActivity().finish();
        }
    }

    /**
     * Must run after rootView is inflated. styleFloatingMenu and setListeners dereference the
     * views stored here, so onCreateView calls this before both.
     */
    private void findViews() {

        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.activity_main_swipe_refresh_layout);
        progressWheel = (ProgressWheel) rootView.findViewById(R.id.pw);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.ls_Childs);
        addChildFab = (FloatingActionButton) rootView.findViewById(R.id.fab_add);
        liveChatFab = (FloatingActionButton) rootView.findViewById(R.id.livechat);

        fabMenu = (FloatingActionMenu) rootView.findViewById(R.id.menu);

    }

    /**
     * Wires pull-to-refresh, the live-chat button and the add-child button. It needs findViews to
     * have run, since every listener is set on a view found there.
     */
    private void setListeners() {

        swipeRefreshLayout.setColorSchemeResources(R.color.orange, R.color.light_green, R.color.purple, R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // deleteOn is reset to false on every pull, whether online or not; it is read
                // elsewhere.
                AppPrefs.putBoolean("deleteOn", false, FacebookSdk.getApplicationContext());


                if (isOnline()) {
                    swipeRefreshLayout.setRefreshing(true);
                    // dataRefreshRequested is a static flag on MyApplication. It is also set by
                    // the Facebook and Google login callbacks and is read outside this class.
                    MyApplication.dataRefreshRequested = true;
                    // ChildActivatedPush chooses the heavier path. When it is set, it is cleared
                    // and a full load rewrites every stored child; otherwise dashboardRefresh only
                    // patches children already stored. Example: with the flag set, the first pull
                    // does a full load and clears it, so the next pull does a refresh.
                    if (AppPrefs.getBoolean("ChildActivatedPush", FacebookSdk.getApplicationContext())) {


                        AppPrefs.putBoolean("ChildActivatedPush", false, FacebookSdk.getApplicationContext());
                        loadHome(true);

                    } else {

                        dashboardRefresh();
                    }

                } else {
                    // When offline, the spinner the gesture started is stopped at once and a
                    // dialog explains why. No request is sent.
                    swipeRefreshLayout.setRefreshing(false);
                    AppPrefs.showMessageDialog(getActivity(), getString(R.string.error_device_internet));
                }


            }
        });


        liveChatFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String packageName = AppPrefs.getStringPref("package_name", context);



                // The click only delegates. openLiveChat decides whether the overlay permission
                // dialog has to come first.
                openLiveChat();

            }
        });

        addChildFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // USER_ADD_FROM_LOGGED_IN_USER is set to true before the QR screen opens. The load
                // and refresh callbacks set it to false when they open that same screen on their
                // own.
                AppPrefs.putBoolean("USER_ADD_FROM_LOGGED_IN_USER", true, FacebookSdk.getApplicationContext());

                if (getActivity() != null && isAdded()) {
                    Intent i = new Intent(FacebookSdk.getApplicationContext(), QRCodeActivity.class);
                    // The From extra tells QRCodeActivity that it was started from this screen.
                    i.putExtra("From", "Dashboard");
                    startActivity(i);
                }
            }
        });

    }

    /**
     * Shows launch notifications only when two things hold: AppPrefs reports a notification
     * pending, and LAUNCH_NOTIFICATION reads 1. It fetches the feed and starts one PromoDialog per
     * entry. It is called from the startup background task after the load decision, and it returns
     * before any response arrives.
     */
    private void showLaunchNotification() {
        if (AppPrefs.isNotificationPending(FacebookSdk.getApplicationContext())) {
            Logger.info(logTag, "!!---SHOWING NOTIFICATION---!!!");
            Logger.info(logTag, "Notification Launch Bit: " + AppPrefs.getInt("LAUNCH_NOTIFICATION", FacebookSdk.getApplicationContext()));
            if (AppPrefs.getInt("LAUNCH_NOTIFICATION", FacebookSdk.getApplicationContext()) == 1) {
                // fetch the launch notifications and show each one in a dialog
                String user_id = AppPrefs.getUserId(FacebookSdk.getApplicationContext());
                // The token is sent in the same Bearer form that loadHome and dashboardRefresh
                // use.
                String session = "Bearer " + AppPrefs.getStringPref("SessionToken", FacebookSdk.getApplicationContext());

                // enqueue queues the request and returns, so everything below runs later in the
                // callback, by which time the fragment may already be detached.
                ServerTask.getInstance().getApiService().getNotificationOnLaunch("https://api.example/dashboard/notifications/feeds/atlaunch", user_id, session)
                        .enqueue(new Callback<JsonObject>() {
                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                // A failed call only logs. The user sees nothing and no preference
                                // changes here.
                                Logger.info(logTag, "onFailure");
                            }

                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                                // Only HTTP 200 is parsed; any other code is dropped without a
                                // message.
                                if (response.code() == 200) {
                                    try {
                                        Gson gson = new Gson();
                                        // The JsonObject body is turned back into JSON text with
                                        // String.valueOf and parsed again into PromoModel. A null
                                        // body becomes the text "null", Gson returns null for it,
                                        // and the status read below then throws into the catch, so
                                        // nothing is shown.
                                        PromoModel promoModel = gson.fromJson(String.valueOf(response.body()), PromoModel.class);
                                        // Both the HTTP code and the body's own status_code must
                                        // be "200", and data must hold at least one entry.
                                        if (promoModel.getStatus_code().equalsIgnoreCase("200") && promoModel.getData() != null && !promoModel.getData().isEmpty()) {

                                            // Each data entry becomes its own PromoDialog
                                            // activity, started in order. Three entries therefore
                                            // open three dialogs stacked on one another.
                                            for (int i = 0; i < promoModel.getData().size(); i++) {

                                                Promotions promotions = new Promotions();

                                                // Setting the title of notification
                                                if (promoModel.getData().get(i).getTitle() != null) {
                                                    // A missing title or snippet becomes an empty
                                                    // string. The colour and action fields below are set
                                                    // only when present and non-empty, so Promotions
                                                    // otherwise keeps its own defaults.
                                                    promotions.setTitle(promoModel.getData().get(i).getTitle());
                                                } else {
                                                    promotions.setTitle("");
                                                }


                                                // Setting the description of notification
                                                if (promoModel.getData().get(i).getFeed_snippet() != null) {

                                                    promotions.setParagraph(promoModel.getData().get(i).getFeed_snippet());
                                                } else {
                                                    promotions.setParagraph("");
                                                }

                                                // Setting the title color of notification
                                                if (promoModel.getData().get(i).getTitle_color() != null && !promoModel.getData().get(i).getTitle_color().isEmpty()) {

                                                    promotions.setTitleColor(promoModel.getData().get(i).getTitle_color());
                                                }


                                                // Setting the card(background) color of notification
                                                if (promoModel.getData().get(i).getCard_color() != null && !(promoModel.getData().get(i).getCard_color().isEmpty())) {

                                                    promotions.setCardColor(promoModel.getData().get(i).getCard_color());
                                                }


                                                // Setting the action text
                                                if (promoModel.getData().get(i).getAction_text() != null && !(promoModel.getData().get(i).getAction_text().isEmpty())) {

                                                    promotions.setAction_text(promoModel.getData().get(i).getAction_text());

                                                }

                                                // Setting time color
                                                if (promoModel.getData().get(i).getTime_color() != null && !(promoModel.getData().get(i).getTime_color().isEmpty())) {

                                                    promotions.setTimeColor(promoModel.getData().get(i).getTime_color());
                                                }

                                                // Setting Read More color
                                                if (promoModel.getData().get(i).getRead_more_color() != null && !(promoModel.getData().get(i).getRead_more_color().isEmpty())) {

                                                    promotions.setReadMoreColor(promoModel.getData().get(i).getRead_more_color());
                                                }

                                                // Setting feed description color
                                                if (promoModel.getData().get(i).getFeed_snippet_color() != null && !(promoModel.getData().get(i).getFeed_snippet_color().isEmpty())) {

                                                    promotions.setFeed_snippet_color(promoModel.getData().get(i).getFeed_snippet_color());
                                                }


                                                // feed_data arrives as a JSON string inside the item
                                                // and is parsed a second time. The anonymous
                                                // TypeToken subclass keeps the element type
                                                // PromoInnerDetail, which a plain ArrayList.class
                                                // would not carry.
                                                ArrayList<PromoInnerDetail> promoInnerDetails = gson.fromJson(promoModel.getData().get(i).getFeed_data(), new TypeToken<ArrayList<PromoInnerDetail>>() {
                                                }.getType());

                                                promotions.setPromoInnerDetails(promoInnerDetails);

                                                try {
                                                    if (promoModel.getData().get(i).getStart_date() != null) {
                                                        // getDaysSince counts the days from start_date using
                                                        // AppPrefs' date format. The label is plural only
                                                        // above 1: 5 gives "5" plus days_ago, while 1 and 0
                                                        // both use day_ago.
                                                        long days = AppPrefs.getDaysSince(promoModel.getData().get(i).getStart_date(), AppPrefs.getDateFormat());
                                                        String time = "";
                                                        if (days > 1) {
                                                            time = days + " " + getString(R.string.days_ago);
                                                        } else {
                                                            time = days + " " + getString(R.string.day_ago);
                                                        }

                                                        promotions.setTime(time);
                                                    } else {
                                                        promotions.setTime("");
                                                    }
                                                } catch (Exception e) {
                                                    // fall back to the raw start date
                                                    String time = "";
                                                    // If counting the days throws, the raw start_date
                                                    // text is shown instead, or an empty string when it
                                                    // is null.
                                                    if (promoModel.getData().get(i).getStart_date() != null) {
                                                        time += promoModel.getData().get(i).getStart_date();
                                                    }
                                                    e.printStackTrace();
                                                    promotions.setTime(time);
                                                }


                                                if (promoModel.getData().get(i).getImage_url() != null) {
                                                    promotions.setImage_url(promoModel.getData().get(i).getImage_url());
                                                }

                                                // Only the parsed feed details and the title reach
                                                // the dialog. The ArrayList goes through the
                                                // Serializable putExtra overload, so each
                                                // PromoInnerDetail must be serializable when the
                                                // intent is sent.
                                                if(getActivity() != null)
                                                {
                                                    Intent promodialog = new Intent(context, PromoDialog.class);
                                                    promodialog.putExtra("PromotionsFeed", promoInnerDetails);
                                                    promodialog.putExtra("NotificationTitle", promoModel.getData().get(i).getTitle());
                                                    context.startActivity(promodialog);
                                                    // overridePendingTransition applies to the
                                                    // startActivity just before it, giving each dialog
                                                    // the slide-up animation.
                                                    getActivity().overridePendingTransition(R.anim.transition_slide_in_up, R.anim.transition_slide_out_up);
                                                }

                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            }
                        });
            }
        }
    }

    /**
     * Rebuilds childList from the stored rows and redraws the adapter. In the onBackgroundThread
     * callback, rows are read and deserialized into two index-aligned lists. In the onUIThread
     * callback, childList is cleared and refilled from those lists. childList is touched only in
     * the second callback, which is why the read results are collected in separate lists first.
     */
    private void syncChildData() {
        Logger.debug(logTag, "syncChildData");

        // The progress wheel is hidden before the rebuild starts, so on a slow read the old rows
        // stay visible without a spinner.
        hideProgressBar();
        // Parallel lists: syncedLimits.get(i) belongs to syncedInfos.get(i), and a null limit is
        // allowed. Adding to one without the other would pair children with the wrong limits.
        final ArrayList<ChildrenInfo> syncedInfos = new ArrayList<>();
        final ArrayList<DailyLimitObject> syncedLimits = new ArrayList<>();
        ThreadManagement task = new ThreadManagement();
        task.setListener(new ThreadManagement.ThreadManager() {
            @Override
            public void onBackgroundThread() {
                // The cache is reread when either half is null. updateUi nulls both, so a rebuild
                // after a load or refresh always reads fresh rows.
                if (childrenDbList == null || parentDb == null) {
                    childrenDbList = DatabaseHelper.getInstance(FacebookSdk.getApplicationContext()).getChildrenDbList();
                    parentDb = DatabaseHelper.getInstance(FacebookSdk.getApplicationContext()).getParentDb();
                }
                if (childrenDbList != null) {
                    for (ChildrenDb cdb : childrenDbList) {


                        // A row with no serialized daily limit is skipped entirely, even if its
                        // child info exists.
                        if (cdb.getDailylimit_serialized() != null) {
                            ChildrenInfo info = (ChildrenInfo) JsonSerializer.deserialize(cdb.getChild_info_serialized());

                            try {
                                DailyLimitObject childLimitObject = (DailyLimitObject) JsonSerializer.deserialize(cdb.getDailylimit_serialized());
                                // Three cases. Info and limit both present: the child is added
                                // with its limit. Limit null and info present while the fragment
                                // is attached: the child is added with a null limit. Info null:
                                // the child is dropped. Example: rows (info, limit), (info, null)
                                // and (null, limit) yield two children, the second without a
                                // limit.
                                if (childLimitObject != null && info != null) {
                                    syncedInfos.add(info);
                                    syncedLimits.add(childLimitObject);
                                } else {
                                    if (childLimitObject == null) {
                                        if (info != null && isAdded()) {
                                            syncedInfos.add(info);
                                            syncedLimits.add(null);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // A row that fails to deserialize triggers a full load when
                                // online, to rewrite the stored rows. The failing row is left out
                                // of this rebuild.
                                if (isOnline()) {
                                    loadHome(true);
                                }
                                e.printStackTrace();
                            }
                        }
                    }
                }

            }

            @Override
            public void onUIThread() {
                // childList is the same list object the adapter holds, so it is cleared and
                // refilled in place, and notifyDataSetChanged then tells the adapter that
                // everything changed.
                childList.clear();
                for (int i = 0; i < syncedInfos.size(); i++) {
                    addChildModel(syncedInfos.get(i), syncedLimits.get(i));
                }
                // This runs after childList is rebuilt, so the active-children flags match the
                // list that is about to be shown.
                storeActiveChildren(childList);
                // The adapter is notified only while the fragment is attached and the adapter
                // exists. Otherwise childList is updated but nothing is redrawn until the next
                // rebuild.
                if (isAdded()) {
                    if (childrenAdapter != null) {
                        Logger.info(logTag, "ONUPDATE UI THREAD CALLED of syncChildData");
                        childrenAdapter.notifyDataSetChanged();
                    }

                }

            }
        });

        task.execute();
    }

    /**
     * Forces a fresh rebuild. Clearing childList and nulling both caches makes syncChildData read
     * the database again, so rows written by getAllChildCallback or dashboardRefreshCallback are
     * what the list shows. It is called from those callbacks' UI step and after the startup task.
     */
    private void updateUi() {

        try {
            if (isAdded()) {
                Logger.debug(logTag, "----->>>UpdateUI called!");
                childList.clear();
                childrenDbList = null;
                parentDb = null;
                syncChildData();
                // The second hideProgressBar covers the case where the wheel was shown again
                // between syncChildData's own hide and this point.
                hideProgressBar();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses one name and email pair and gives it to both the Zendesk identity and the Zopim
     * visitor info. Google values win when google_name and google_email are non-empty. Facebook
     * values come next when fb_name and fb_email are non-empty. Otherwise ParentName and UserEmail
     * are used. The login callbacks call this after storing the user fields.
     */
    private void setZendeskIdentity() {

        try {

            Identity identity = null;

            VisitorInfo visitorInfo = null;

            // Only google_name is null-checked before isEmpty is called. The other reads call
            // isEmpty directly, and any exception they throw lands in the catch below.
            if (AppPrefs.getStringPref("google_name", FacebookSdk.getApplicationContext()) != null && !AppPrefs.getStringPref("google_name", FacebookSdk.getApplicationContext()).isEmpty() && !AppPrefs.getStringPref("google_email", FacebookSdk.getApplicationContext()).isEmpty()) {
                AnonymousIdentity.Builder identityBuilder = new AnonymousIdentity.Builder();
                identityBuilder.withNameIdentifier(AppPrefs.getStringPref("google_name", FacebookSdk.getApplicationContext()));
                identityBuilder.withEmailIdentifier(AppPrefs.getStringPref("google_email", FacebookSdk.getApplicationContext()));
                identity = identityBuilder.build();

                visitorInfo = new VisitorInfo.Builder()
                        .name(AppPrefs.getStringPref("google_name", FacebookSdk.getApplicationContext()))
                        .email(AppPrefs.getStringPref("google_email", FacebookSdk.getApplicationContext()))
                        .note("Build: 3.0.1.250")
                        .build();

            } else if (!AppPrefs.getStringPref("fb_name", FacebookSdk.getApplicationContext()).isEmpty() && !AppPrefs.getStringPref("fb_email", FacebookSdk.getApplicationContext()).isEmpty()) {
                AnonymousIdentity.Builder identityBuilder = new AnonymousIdentity.Builder();
                identityBuilder.withNameIdentifier(AppPrefs.getStringPref("fb_name", FacebookSdk.getApplicationContext()));
                identityBuilder.withEmailIdentifier(AppPrefs.getStringPref("fb_email", FacebookSdk.getApplicationContext()));
                identity = identityBuilder.build();

                visitorInfo = new VisitorInfo.Builder()
                        .name(AppPrefs.getStringPref("fb_name", FacebookSdk.getApplicationContext()))
                        .email(AppPrefs.getStringPref("fb_email", FacebookSdk.getApplicationContext()))
                        .note("Build: 3.0.1.250")
                        .build();

            } else {
                AnonymousIdentity.Builder identityBuilder = new AnonymousIdentity.Builder();
                identityBuilder.withNameIdentifier(AppPrefs.getStringPref("ParentName", FacebookSdk.getApplicationContext()));
                identityBuilder.withEmailIdentifier(AppPrefs.getStringPref("UserEmail", FacebookSdk.getApplicationContext()));
                identity = identityBuilder.build();

                visitorInfo = new VisitorInfo.Builder()
                        .name(AppPrefs.getStringPref("ParentName", FacebookSdk.getApplicationContext()))
                        .email(AppPrefs.getStringPref("UserEmail", FacebookSdk.getApplicationContext()))
                        .note("Build: 3.0.1.250")
                        .build();
            }


            // Both chat SDKs receive the same chosen pair, so support tickets and live chat show
            // the same visitor.
            Zendesk.INSTANCE.setIdentity(identity);
            ZopimChat.setVisitorInfo(visitorInfo);

        } catch (Exception e) {
            // Any exception from the preference reads or the builders skips both setIdentity
            // calls, so the SDKs keep whatever identity they had before.
            e.printStackTrace();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i(logTag, "On Stop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(logTag, "On Destroy");
    }

    /**
     * Copies one child's info into a new dashboard row model and appends it to childList. info
     * must not be null, since every field is read from it. device, app_package, child_mdm_hash and
     * child_enrolled become empty strings when null; the other fields are copied as they are and
     * may be null.
     */
    public void addChildModel(ChildrenInfo info, DailyLimitObject dailyLimitObject) {

        ChildCoparentDashboardModel childModel = new ChildCoparentDashboardModel();
        childModel.child_id = info.getChild_id();
        childModel.childName = info.getName();
        childModel.device = (info.getDevice() == null) ? "" : info.getDevice();
        childModel.app_package = (info.getPackage_name() == null) ? "" : info.getPackage_name();
        childModel.duration = info.getDuration();
        childModel.birthday = info.getBirthday();
        childModel.gender = info.getGender();
        childModel.active = info.getActive();
        childModel.color = info.getColor();
        childModel.child_mdm_hash = (info.getChild_mdm_hash() == null) ? "" : info.getChild_mdm_hash();
        childModel.child_enrolled = (info.getChild_enrolled() != null) ? info.getChild_enrolled() : "";

        childModel.phonelock_status = info.getPhonelock_status();
        childModel.remaining_days = info.getRemaining_days();
        childModel.expiry_date = info.getExpiry_date();
        childModel.super_user_id = info.getSuper_user_id();
        childModel.activation_code = info.getActivation_code();
        childModel.relationship = info.getRelationship();

        // The daily limit is set only when present, so a child stored without one keeps the
        // model's default limit state.
        if (dailyLimitObject != null) {

            childModel.setDailyLimitObject(dailyLimitObject);

        }

        if (childList != null) {
            childList.add(childModel);
        }

    }

    /**
     * Shows a non-cancelable dialog that explains why the overlay permission is needed and offers
     * a button to the system overlay settings. openLiveChat calls it on Android M and later when
     * the permission is missing.
     */
    public void showOverlayPermissionDialog(String message) {
        try {
            if (isAdded()) {
                Activity activity = getActivity();
                LayoutInflater factory = LayoutInflater.from(activity);
                final View dialogView = factory.inflate(R.layout.general_dialog, null);
                TextView txtTitle = (TextView) dialogView.findViewById(R.id.txtTitle);
                TextView Desc = (TextView) dialogView.findViewById(R.id.txtPara2);

                txtTitle.setTypeface(getTitleTypeface(), Typeface.NORMAL);
                Desc.setTypeface(getTextTypeface(), Typeface.NORMAL);

                // The title is the app_name string taken from the Zendesk SDK resources, not from
                // this app's own R.
                txtTitle.setText(activity.getString(com.zendesk.sdk.R.string.app_name));
                Desc.setText(message);
                // LinkMovementMethod makes any links in the message clickable inside the dialog.
                Desc.setMovementMethod(LinkMovementMethod.getInstance());

                final ContextThemeWrapper myContextThemeWrapper = new ContextThemeWrapper(activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(myContextThemeWrapper);

                alertDialogBuilder.setView(dialogView);

                // Because the dialog cannot be cancelled, the positive button is the only way to
                // close it.
                alertDialogBuilder.setCancelable(false).setPositiveButton(activity.getString(R.string.takemethere), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.cancel();

                        // The overlay settings action exists only from Android M. On older
                        // versions the button just closes the dialog.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (getActivity() != null) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getActivity().getPackageName()));
                                // Request code 4 is matched in onActivityResult, which opens live
                                // chat when the user comes back from settings.
                                startActivityForResult(intent, 4);
                            }
                        }


                    }
                });

                final AlertDialog alert = alertDialogBuilder.create();

                // The wider layout applies only when both the isTablet and is600 resources read
                // "yes".
                if (getString(R.string.isTablet).equals("yes") && getString(R.string.is600).equals("yes")) {
                    try {
                        final int displayWidth = alert.getContext().getResources().getDisplayMetrics().widthPixels;
                        alert.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialogInterface) {
                                AlertDialog d = (AlertDialog) dialogInterface;
                                try {
                                    View dialog = d.getWindow().getDecorView().findViewById(android.R.id.content);
                                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dialog.getLayoutParams();
                                    // The dialog content is sized to four fifths of the display
                                    // width. Example: with widthPixels 1600, (1600 × 4) / 5 = 1280
                                    // pixels. Integer division rounds down.
                                    layoutParams.width = ((displayWidth) * 4) / 5;
                                    layoutParams.gravity = Gravity.CENTER;
                                    dialog.setLayoutParams(layoutParams);

                                    // The window background becomes transparent, so only the
                                    // inflated layout's own background shows around the narrowed
                                    // content.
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

                // The show listener was attached before this call, so it runs for this show.
                alert.show();

            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(logTag, "Exception: " + e.getMessage());
        }
    }

    /**
     * Request code 4 comes from the overlay settings request. Chat opens on return whatever
     * resultCode is, including when the permission was not granted.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4) {
            ZopimChatActivity.startActivity(context, sessionConfig);
        }
    }

    /**
     * Starts the light refresh against the refresh endpoint. The spinner is turned on here so a
     * refresh started by a push also shows progress. The result arrives in
     * dashboardRefreshCallback.
     */
    @Override
    public void dashboardRefresh() {
        if (presenter != null) {
            swipeRefreshLayout.setRefreshing(true);
            presenter.fetchDashboardRefresh("https://api.example/dashboard/home/refresh", AppPrefs.getUserId(FacebookSdk.getApplicationContext()), "Bearer " + AppPrefs.getStringPref("SessionToken", FacebookSdk.getApplicationContext()), true);
        } else {
            Toast.makeText(FacebookSdk.getApplicationContext(), getString(R.string.error_device_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Applies a light refresh to children already in the database. In the onBackgroundThread
     * callback, each returned child whose stored row exists and whose stored info has the same id
     * gets its info fields and daily limit patched and written back. Children the database does
     * not hold are ignored, so only a full load adds them. The onUIThread step then rebuilds the
     * list when isUpdateUI is true.
     */
    @Override
    public void dashboardRefreshCallback(boolean isUpdateUI, DashboardRefresh refreshResponse) {
        try {
            // The spinner stops first, whatever the result, so a failed refresh does not leave it
            // running.
            swipeRefreshLayout.setRefreshing(false);
            if (isAdded()) {
                // The body's status must be "200" and the response non-null. Other status values
                // are handled in the branches after this block.
                if (refreshResponse != null && refreshResponse.getStatus() != null && refreshResponse.getStatus().equalsIgnoreCase("200")) {
                    if (refreshResponse.getResponse() != null && isAdded()) {
                        hideProgressBar();
                        ThreadManagement task = new ThreadManagement();
                        task.setListener(new ThreadManagement.ThreadManager() {
                            @Override
                            public void onBackgroundThread() {
                                if (refreshResponse.getResponse() != null) {

                                    // An empty children list means nothing is linked, and the QR
                                    // screen opens in the else branch below.
                                    if (!refreshResponse.getResponse().getChildren().isEmpty()) {
                                        try {

                                            // One exception inside this loop ends it, so children
                                            // after a failing one keep their old stored values
                                            // until the next refresh.
                                            for (ChildrenRefresh childrenRefresh : refreshResponse.getResponse().getChildren()) {

                                                String child_id = childrenRefresh.getInfo().getChild_id();

                                                // A null row means the child is unknown locally and
                                                // it is skipped.
                                                ChildrenDb child = DatabaseHelper.getInstance(context).getChildById(child_id);

                                                if (child != null) {
                                                    if (child.getChild_info_serialized() != null) {
                                                        ChildrenInfo childrenInfo = (ChildrenInfo) JsonSerializer.deserialize(child.getChild_info_serialized());
                                                        // let's match the child_id now.
                                                        if (childrenRefresh.getInfo().getChild_id().equalsIgnoreCase(childrenInfo.getChild_id())) {
                                                            // Only the listed info fields are overwritten.
                                                            // Fields the refresh does not carry, such as
                                                            // birthday or expiry date, keep their stored values.
                                                            childrenInfo.setChild_id(childrenRefresh.getInfo().getChild_id());
                                                            childrenInfo.setName(childrenRefresh.getInfo().getName());
                                                            childrenInfo.setGender(childrenRefresh.getInfo().getGender());
                                                            childrenInfo.setPlatform_id(childrenRefresh.getInfo().getPlateform_id());
                                                            childrenInfo.setPackage_id(childrenRefresh.getInfo().getPackage_id());
                                                            childrenInfo.setPackage_name(childrenRefresh.getInfo().getPackage_name());
                                                            childrenInfo.setCover_img_src(childrenRefresh.getInfo().getCover_img_src());
                                                            childrenInfo.setProfile_img_src(childrenRefresh.getInfo().getProfile_img_src());
                                                            childrenInfo.setColor(childrenRefresh.getInfo().getColor());
                                                            childrenInfo.setDevice(childrenRefresh.getInfo().getDevice());
                                                            childrenInfo.setPhonelock_status(childrenRefresh.getInfo().getPhonelock_status());
                                                            childrenInfo.setActive(childrenRefresh.getInfo().getActive());
                                                            childrenInfo.setChild_enrolled(childrenRefresh.getInfo().getChild_enrolled());


                                                            // Only duration, remaining and is_active are
                                                            // updated, and only when both a stored limit and a
                                                            // refreshed limit exist. If either is missing, the
                                                            // stored limit is left as it is.
                                                            DailyLimitObject dailyLimitObject = (DailyLimitObject) JsonSerializer.deserialize(child.getDailylimit_serialized());

                                                            if (dailyLimitObject != null) {

                                                                if (childrenRefresh.getDaily_limit() != null) {
                                                                    dailyLimitObject.setDuration(childrenRefresh.getDaily_limit().getDuration());
                                                                    dailyLimitObject.setRemaining(childrenRefresh.getDaily_limit().getRemaining_limit());
                                                                    dailyLimitObject.setIs_active(childrenRefresh.getDaily_limit().getIs_active());
                                                                }

                                                            }

                                                            ChildrenDb childrenDb = new ChildrenDb();
                                                            childrenDb.setPackage_features_serialized(child.getPackage_features_serialized());
                                                            childrenDb.setPreferences_serialized(child.getPreferences_serialized());
                                                            childrenDb.setNotifications_serialized(child.getNotifications_serialized());
                                                            childrenDb.setChild_info_serialized(JsonSerializer.serialize(childrenInfo));
                                                            childrenDb.setDevice_info_serialized(child.getDevice_info_serialized());

                                                            if (dailyLimitObject != null) {
                                                                childrenDb.setDailylimit_serialized(JsonSerializer.serialize(dailyLimitObject));
                                                            }
                                                            childrenDb.setChild_id(childrenRefresh.getInfo().getChild_id());

                                                            // Two column updates persist the patch. The other
                                                            // serialized columns of the row are not rewritten.
                                                            DatabaseHelper.getInstance(context).updateChildInfo(JsonSerializer.serialize(childrenInfo), childrenRefresh.getInfo().getChild_id());
                                                            DatabaseHelper.getInstance(context).updateDailyLimit(JsonSerializer.serialize(dailyLimitObject), childrenRefresh.getInfo().getChild_id());

                                                        }
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        // When a child is activated, or the fragment is no longer
                                        // attached, AlreadyLoggedIn is recorded. Otherwise the
                                        // parent is sent to the QR screen to add a child.
                                        if (AppPrefs.isChildActivated(FacebookSdk.getApplicationContext()) || !isAdded()) {
                                            AppPrefs.putBoolean("AlreadyLoggedIn", true, FacebookSdk.getApplicationContext());

                                        } else {
                                            AppPrefs.putBoolean("USER_ADD_FROM_LOGGED_IN_USER", false, FacebookSdk.getApplicationContext());

                                            // runOnUiThread posts the activity start to the main
                                            // thread, and the attachment is checked again inside,
                                            // since it may change before the runnable runs.
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (getActivity() != null && isAdded()) {
                                                        Intent i = new Intent(getActivity(), QRCodeActivity.class);
                                                        startActivity(i);
                                                        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                                                    }
                                                }
                                            });
                                        }
                                    } else {
                                        // No children in the refresh: the QR screen opens,
                                        // provided the fragment is still attached when the
                                        // runnable runs.
                                        if (getActivity() != null) {
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (isAdded() && getActivity() != null) {
                                                        Intent i = new Intent(FacebookSdk.getApplicationContext(), QRCodeActivity.class);
                                                        AppPrefs.putBoolean("USER_ADD_FROM_LOGGED_IN_USER", false, FacebookSdk.getApplicationContext());
                                                        startActivity(i);
                                                        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                                                    }
                                                }
                                            });
                                        }
                                    }
                                } else {

                                    // A null response body is handled like an empty children list
                                    // and also leads to the QR screen.
                                    if (getActivity() != null) {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (isAdded() && getActivity() != null) {
                                                    Intent i = new Intent(FacebookSdk.getApplicationContext(), QRCodeActivity.class);
                                                    AppPrefs.putBoolean("USER_ADD_FROM_LOGGED_IN_USER", false, FacebookSdk.getApplicationContext());
                                                    startActivity(i);
                                                    getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                                                }
                                            }
                                        });
                                    }
                                }
                            }

                            @Override
                            public void onUIThread() {

                                try {

                                    Logger.debug(logTag, "Call UI Method: " + isUpdateUI);
                                    // Without isUpdateUI the stored rows change but the visible
                                    // list is not rebuilt.
                                    if (isUpdateUI) {
                                        updateUi();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        task.execute();


                    }

                } else if (refreshResponse != null && refreshResponse.getStatus() != null && refreshResponse.getStatus().equalsIgnoreCase("eX00401")) {
                    // in case session is expired
                    logoutUser();
                } else {
                    //Show toast with something went wrong message
                    Toast.makeText(FacebookSdk.getApplicationContext(), getString(R.string.error_something_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            // Any exception while handling the callback ends in the generic error toast, with no
            // retry.
            Toast.makeText(FacebookSdk.getApplicationContext(), getString(R.string.error_something_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles an email re-login. On status "200" it stores the user id, name, type, relationship
     * and session token, marks the user as logged in and sets the chat identity. On "404" it
     * clears the stored password and sends the user to login. Other statuses change nothing.
     * Nothing happens while the fragment is detached.
     */
    @Override
    public void emailLoginCallback(boolean isAllChildrenLoading, LoginResponse loginResponse) {

        if (isAdded()) {
            if ((loginResponse != null && loginResponse.getStatus().equalsIgnoreCase("200"))) {
                AppPrefs.putBoolean("AlreadyLoggedIn", true, FacebookSdk.getApplicationContext());
                AppPrefs.putString("UserID", loginResponse.getSuccess().getUser().getUser_id(), FacebookSdk.getApplicationContext());
                AppPrefs.putString("ParentName", loginResponse.getSuccess().getUser().getName(), FacebookSdk.getApplicationContext());
                AppPrefs.putString("ParentType", loginResponse.getSuccess().getUser().getType(), FacebookSdk.getApplicationContext());
                AppPrefs.putString("PARENT_RELATION", loginResponse.getSuccess().getUser().getRelationship(), FacebookSdk.getApplicationContext());
                AppPrefs.putString("SessionToken", loginResponse.getSuccess().getToken(), FacebookSdk.getApplicationContext());

                setZendeskIdentity();
                if (isAllChildrenLoading) {
                    // A full load follows only when the caller asked for it, and it is passed
                    // false, unlike pull-to-refresh, which passes true.
                    loadHome(false);
                }

            } else if ((loginResponse != null && loginResponse.getStatus().equalsIgnoreCase("404"))) {

                // A 404 clears UserPass and AlreadyLoggedIn before redirecting, so the next start
                // cannot re-login automatically with the old password.
                Logger.debug(logTag, "ZenDesk Else");
                AppPrefs.putString("UserPass", "", FacebookSdk.getApplicationContext());
                AppPrefs.putBoolean("AlreadyLoggedIn", false, FacebookSdk.getApplicationContext());
                redirectToLogin();

            }
        }
    }

    /**
     * Handles a Facebook re-login. On "200" it stores the same user fields as the email path,
     * marks IsFbLogin, sets MyApplication.dataRefreshRequested and may start a full load. On
     * "eX00401" it logs out of the Facebook SDK, clears IsFbLogin, shows the server's message and
     * redirects to login. There is no isAdded check here.
     */
    @Override
    public void facebookLoginCallback(boolean isAllChildrenLoading, LoginResponse loginResponse) {

        if ((loginResponse != null && loginResponse.getStatus().equalsIgnoreCase("200"))) {

            AppPrefs.putBoolean("AlreadyLoggedIn", true, FacebookSdk.getApplicationContext());
            AppPrefs.putString("UserID", loginResponse.getSuccess().getUser().getUser_id(), FacebookSdk.getApplicationContext());
            AppPrefs.putString("ParentName", loginResponse.getSuccess().getUser().getName(), FacebookSdk.getApplicationContext());
            AppPrefs.putString("SessionToken", loginResponse.getSuccess().getToken(), FacebookSdk.getApplicationContext());
            AppPrefs.putString("ParentType", loginResponse.getSuccess().getUser().getType(), FacebookSdk.getApplicationContext());
            AppPrefs.putString("PARENT_RELATION", loginResponse.getSuccess().getUser().getRelationship(), FacebookSdk.getApplicationContext());
            // IsFbLogin is set only here and cleared in the expiry branch below.
            AppPrefs.putBoolean("IsFbLogin", true, FacebookSdk.getApplicationContext());

            MyApplication.dataRefreshRequested = true;
            if (isAllChildrenLoading) {
                loadHome(
                        false);
            }
            setZendeskIdentity();
        } else if (loginResponse != null && loginResponse.getStatus() != null && loginResponse.getStatus().equalsIgnoreCase("eX00401")) {
            // in case session is expired
            LoginManager.getInstance().logOut();
            // The Facebook SDK logout comes first, so the login screen does not find a live
            // Facebook session.
            AppPrefs.putBoolean("IsFbLogin", false, FacebookSdk.getApplicationContext());

            // The server's own message text is shown, not a local string.
            Toast.makeText(FacebookSdk.getApplicationContext(), loginResponse.getMessage(), Toast.LENGTH_SHORT).show();

            redirectToLogin();

        }
    }

    /**
     * Handles the full load. Every stored child and parent is deleted before the response is
     * saved, so anything the server no longer returns disappears. If the calverex field is null,
     * the parent table stays empty.
     */
    @Override
    public void getAllChildCallback(boolean isResultComing, DashboardChildResponse childResponse) {

        try {
            if (isAdded()) {
                if (childResponse != null && childResponse.getStatus() != null && childResponse.getStatus().equalsIgnoreCase("200")) {
                    // The response must be non-null. The delete-then-save work below runs in the
                    // onBackgroundThread callback, and the list rebuild runs in onUIThread.
                    if (childResponse.getResponse() != null && isAdded()) {

                        hideProgressBar();
                        ThreadManagement task = new ThreadManagement();
                        task.setListener(new ThreadManagement.ThreadManager() {
                            @Override
                            public void onBackgroundThread() {

                                // clear the stored children and parents
                                Logger.debug(logTag, "Deleting Child List and Parent Response");
                                DatabaseHelper.getInstance(context).deleteAllChildren();
                                DatabaseHelper.getInstance(context).deleteAllParents();


                                // parents collects only the calverex entries that are kept.
                                ArrayList<Parent> parents = new ArrayList<Parent>();
                                if (childResponse.getResponse() != null && childResponse.getResponse().getCalverex() != null) {
                                    ParentDb parentdb = new ParentDb();
                                    Logger.info(logTag, "---------->NOTIFICATION BIT: " + childResponse.getResponse().getLaunch_notification());
                                    // LAUNCH_NOTIFICATION is written only when calverex is
                                    // present. A response without it leaves the previous value in
                                    // place.
                                    AppPrefs.putString("LAUNCH_NOTIFICATION", childResponse.getResponse().getLaunch_notification(), FacebookSdk.getApplicationContext());
                                    for (int i = 0; i < childResponse.getResponse().getCalverex().size(); i++) {

                                        // Only calverex whose active is "1" are saved, and all of
                                        // them go into a single serialized ParentDb row.
                                        if (childResponse.getResponse().getCalverex().get(i).getActive().equals("1")) {

                                            parents.add(childResponse.getResponse().getCalverex().get(i));
                                            Logger.debug(logTag, childResponse.getResponse().getCalverex().get(i).getName());
                                            Logger.debug(logTag, childResponse.getResponse().getCalverex().get(i).getEmail());

                                        } else {

                                            Logger.debug(logTag, childResponse.getResponse().getCalverex().get(i).getEmail() + " NOT ADDED");
                                        }

                                    }

                                    // All kept entries are stored as one serialized list in a
                                    // single row. If none is active, an empty list is stored.
                                    parentdb.setParent_list_serialized(JsonSerializer.serialize(parents));
                                    DatabaseHelper.getInstance(context).saveParent(parentdb);

                                }

                                try {
                                    if (childResponse.getResponse() != null && childResponse.getResponse().getVersionInfo() != null && childResponse.getResponse().getVersionInfo().getVersion_code() != null) {
                                        // A version code that is not a number throws
                                        // NumberFormatException, which the outer catch absorbs, so
                                        // ServerAppVersion keeps its previous value.
                                        int serverCode = Integer.parseInt(childResponse.getResponse().getVersionInfo().getVersion_code());
                                        // This log line also parses the app's own version; if that
                                        // throws, the putInt below is skipped as well.
                                        Logger.debug(logTag, "Internal App Version: " + Integer.parseInt(AppPrefs.getAppVersion()) + "Code From Server: " + serverCode);
                                        try {
                                            AppPrefs.putInt("ServerAppVersion", serverCode, FacebookSdk.getApplicationContext());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                if (childResponse.getResponse() != null && childResponse.getResponse().getChildren() != null && !childResponse.getResponse().getChildren().isEmpty()) {
                                    Logger.debug(logTag, "Saving Child List");
                                    // Each child is saved as six serialized columns plus its
                                    // child_id. Because all stored children were deleted above,
                                    // this set becomes the whole stored list.
                                    for (Children children : childResponse.getResponse().getChildren()) {
                                        ChildrenDb childDb = new ChildrenDb();
                                        childDb.setPackage_features_serialized(JsonSerializer.serialize(children.getPackage_features()));
                                        childDb.setPreferences_serialized(JsonSerializer.serialize(children.getPreferences()));
                                        childDb.setNotifications_serialized(JsonSerializer.serialize(children.getNotifications()));
                                        childDb.setChild_info_serialized(JsonSerializer.serialize(children.getInfo()));
                                        childDb.setDevice_info_serialized(JsonSerializer.serialize(children.getDevice_info()));
                                        childDb.setDailylimit_serialized(JsonSerializer.serialize(children.getDaily_limit()));
                                        childDb.setChild_id(children.getInfo().getChild_id());

                                        DatabaseHelper.getInstance(context).saveChild(childDb);
                                    }

                                    // Same rule as the refresh: an activated child, or a detached
                                    // fragment, records AlreadyLoggedIn; otherwise the QR screen
                                    // opens to add a child.
                                    if (AppPrefs.isChildActivated(FacebookSdk.getApplicationContext()) || !isAdded()) {
                                        AppPrefs.putBoolean("AlreadyLoggedIn", true, FacebookSdk.getApplicationContext());

                                    } else {

                                        AppPrefs.putBoolean("USER_ADD_FROM_LOGGED_IN_USER", false, FacebookSdk.getApplicationContext());

                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (getActivity() != null && isAdded()) {
                                                    Intent i = new Intent(getActivity(), QRCodeActivity.class);
                                                    startActivity(i);
                                                    getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                                                }
                                            }
                                        });
                                    }

                                } else {

                                    // No children in the response: the QR screen opens once the
                                    // runnable runs and the fragment is still attached.
                                    Log.i(logTag, "GetChildren is  null");

                                    if (getActivity() != null) {

                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (isAdded() && getActivity() != null) {
                                                    Intent i = new Intent(FacebookSdk.getApplicationContext(), QRCodeActivity.class);
                                                    AppPrefs.putBoolean("USER_ADD_FROM_LOGGED_IN_USER", false, FacebookSdk.getApplicationContext());
                                                    startActivity(i);
                                                    getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                                                }
                                            }
                                        });
                                    }
                                }
                            }

                            @Override
                            public void onUIThread() {

                                try {

                                    Logger.debug(logTag, "Call UI Method: " + isResultComing);
                                    // Without isResultComing the new rows are saved but childList
                                    // is not rebuilt until the next updateUi.
                                    if (isResultComing) {
                                        updateUi();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        task.execute();


                    }

                } else if (childResponse != null && childResponse.getStatus() != null && childResponse.getStatus().equalsIgnoreCase("eX00401")) {
                    // in case session is expired
                    logoutUser();
                } else {
                    //Show toast with something went wrong message
                    Toast.makeText(FacebookSdk.getApplicationContext(), getString(R.string.error_something_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            Toast.makeText(FacebookSdk.getApplicationContext(), getString(R.string.error_something_wrong), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Handles a Google re-login. It mirrors the Facebook path on "200", storing the user fields,
     * setting IsGoogleLogin and dataRefreshRequested, and optionally loading. On "eX00401" it
     * redirects to login and clears IsGoogleLogin.
     */
    @Override
    public void googleLoginCallback(boolean isAllChildrenLoading, LoginResponse loginResponse) {
        if ((loginResponse != null && loginResponse.getStatus() != null && loginResponse.getStatus().equalsIgnoreCase("200"))) {

            AppPrefs.putBoolean("AlreadyLoggedIn", true, FacebookSdk.getApplicationContext());
            AppPrefs.putString("UserID", loginResponse.getSuccess().getUser().getUser_id(), FacebookSdk.getApplicationContext());
            AppPrefs.putString("ParentName", loginResponse.getSuccess().getUser().getName(), FacebookSdk.getApplicationContext());
            AppPrefs.putString("ParentType", loginResponse.getSuccess().getUser().getType(), FacebookSdk.getApplicationContext());
            AppPrefs.putString("PARENT_RELATION", loginResponse.getSuccess().getUser().getRelationship(), FacebookSdk.getApplicationContext());
            AppPrefs.putString("SessionToken", loginResponse.getSuccess().getToken(), FacebookSdk.getApplicationContext());
            AppPrefs.putBoolean("IsGoogleLogin", true, FacebookSdk.getApplicationContext());

            MyApplication.dataRefreshRequested = true;
            if (isAllChildrenLoading) {
                loadHome(
                        false);
            }
            setZendeskIdentity();
        } else if (loginResponse != null && loginResponse.getStatus() != null && loginResponse.getStatus().equalsIgnoreCase("eX00401")) {
            // in case session is expired
            redirectToLogin();
            // Here the login screen opens before the flag is cleared. Unlike the Facebook path,
            // there is no SDK logout and no toast.
            AppPrefs.putBoolean("IsGoogleLogin", false, FacebookSdk.getApplicationContext());
        }
    }

    /**
     * Guarded by isAdded so callbacks that arrive after the view is gone do not touch
     * progressWheel or swipeRefreshLayout.
     */
    @Override
    public void hideProgressBar() {

        if (isAdded()) {
            progressWheel.setVisibility(View.GONE);

            if (swipeRefreshLayout.b()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * On Android M and later, chat needs the draw-over-apps permission. Without it the explanation
     * dialog appears; its button leads to settings, and onActivityResult opens chat on return.
     * Before M, chat opens at once.
     */
    public void openLiveChat() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(getActivity())) {
                    showOverlayPermissionDialog(getString(R.string.overlay_chat_permission));
                } else {
                    ZopimChatActivity.startActivity(context, sessionConfig);

                    Log.v("App", "We already have permission for it.");
                }
            } else {
                ZopimChatActivity.startActivity(context, sessionConfig);


            }

        } catch (Exception e) {
            // If the permission check throws, chat is opened anyway, so the button still leads
            // somewhere.
            ZopimChatActivity.startActivity(context, sessionConfig);
            e.printStackTrace();

        }

    }

    /**
     * Delegates to logout from BaseFragment. It is the target of the status "eX00401" branches in
     * the two load callbacks.
     */
    @Override
    public void logoutUser() {
        logout();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Log.i(logTag, "Attached");
    }

    /**
     * Inflates the dashboard menu with the activity's inflater and makes the family map item
     * visible. It does nothing while detached.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (isAdded()) {
            MenuInflater menuInflater = getActivity().getMenuInflater();
            menuInflater.inflate(R.menu.dashboard, menu);
            familyMapMenuItem = menu.findItem(R.id.btn_familymap);
            familyMapMenuItem.setVisible(true);
            super.onCreateOptionsMenu(menu, menuInflater);
        }
    }

    /**
     * The call order matters. Context must exist before setupActionBar and findViews; the views
     * must exist before styleFloatingMenu and setListeners; the presenter must exist before any
     * load. The cached rows and the adapter are then set up, and one of two start paths is chosen.
     * Finally the refresh receiver is registered.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.dashboard, container, false);
        context = rootView.getContext();

        // initBaseView runs first, with the root view and context, before anything else touches
        // the view tree.
        initBaseView(rootView, context);
        setupActionBar();

        findViews();

        styleFloatingMenu();
        setListeners();

        // The presenter gets this fragment as its DashboardView, so every load result comes back
        // through the callbacks above.
        presenter = new DashboardPresenter(this, new DashboardInteractor());

        try {

            // The first read of stored rows fills the cache before any load. It runs on the main
            // thread during view creation.
            childrenDbList = DatabaseHelper.getInstance(FacebookSdk.getApplicationContext()).getChildrenDbList();
            parentDb = DatabaseHelper.getInstance(FacebookSdk.getApplicationContext()).getParentDb();

            // The adapter receives childList itself, not a copy taken here. That is why the
            // rebuilds clear and refill it in place.
            childrenAdapter = new ChildrenAdapter(this, context, childList, getActivity());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());

            recyclerView.setLayoutManager(linearLayoutManager);
            // SpaceItemDecoration is given 20 as its spacing value for the child rows.
            recyclerView.addItemDecoration(new SpaceItemDecoration(20));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(childrenAdapter);

            // && binds tighter than ||, so this reads onUpdate || (comingafteraddingchild &&
            // isOnline()). Example: onUpdate true while offline still takes this branch;
            // comingafteraddingchild true while offline does not.
            if (AppPrefs.getBoolean("onUpdate", FacebookSdk.getApplicationContext()) || AppPrefs.getBoolean("comingafteraddingchild", FacebookSdk.getApplicationContext()) && isOnline()) {
                // Both flags are cleared, so the next view creation takes the other branch unless
                // something sets them again.
                AppPrefs.putBoolean("comingafteraddingchild", false, FacebookSdk.getApplicationContext());
                AppPrefs.putBoolean("onUpdate", false, FacebookSdk.getApplicationContext());

                showProgressBar();
                loadHome(true);

            } else {

                // The LongOperation path runs the start-up decisions in doInBackground, with the
                // wheel shown before and updateUi run after. Any early return inside inBackground
                // only ends that method, so onWorkCompleted still runs.
                LongOperation task = new LongOperation();
                task.setTask(new LongOperation.LongOperationTask() {
                    @Override
                    public void inBackground() {

                        // The timezone list is fetched once, while TIMEZONE_LIST is null or empty.
                        // saveTimezoneInSharedPref stores the response, which stops later fetches.
                        if (AppPrefs.getStringPref("TIMEZONE_LIST", FacebookSdk.getApplicationContext()) == null || (AppPrefs.getStringPref("TIMEZONE_LIST", FacebookSdk.getApplicationContext()) != null && AppPrefs.getStringPref("TIMEZONE_LIST", FacebookSdk.getApplicationContext()).isEmpty())) {
                            // we need to hit the timezone list api.
                            presenter.fetchTimeZone("https://api.example/dashboard/settings/timezone", AppPrefs.getUserId(FacebookSdk.getApplicationContext()));
                        }

                        // A full load runs only when the database returns a list that is empty and
                        // the device is online. A null list, a non-empty one, or no connection
                        // goes to the offline path.
                        if (DatabaseHelper.getInstance(FacebookSdk.getApplicationContext()).getChildrenDbList() != null && DatabaseHelper.getInstance(FacebookSdk.getApplicationContext()).getChildrenDbList().isEmpty() && isOnline()) {
                            // no child in the db and there is internet connectivity, so fetch them
                            loadHome(
                                    true);

                            // Arriving without comingFromSplash ends here and skips the launch
                            // notification. Arriving from splash clears the flag, so notifications
                            // show once per splash start.
                            if (!AppPrefs.getBoolean("comingFromSplash", FacebookSdk.getApplicationContext())) {
                                return;
                            }
                            AppPrefs.putBoolean("comingFromSplash", false, FacebookSdk.getApplicationContext());

                        } else {

                            Logger.debug(logTag, "offline Mode because either internet is not available or child list is not empty");

                            // With no activated child, the choice is between a pending
                            // notification, which gets a full load and a return, and the QR
                            // screen, which also returns. Neither reaches showLaunchNotification.
                            if (!AppPrefs.isChildActivated(FacebookSdk.getApplicationContext())) {
                                Log.i(logTag, "No Child Activated");

                                if (AppPrefs.isNotificationPending(FacebookSdk.getApplicationContext())) {
                                    loadHome(false);
                                    return;
                                }

                                if (getActivity() != null && isAdded()) {
                                    Intent i = new Intent(getActivity(), QRCodeActivity.class);
                                    startActivity(i);
                                    getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                                }
                                return;
                            }

                            // On the offline path, only a start from splash goes on. The flag is
                            // cleared at once, so a later recreation of the view stops here.
                            if (!AppPrefs.getBoolean("comingFromSplash", FacebookSdk.getApplicationContext())) {
                                Logger.info("hello", String.valueOf(AppPrefs.getBoolean("comingFromSplash", FacebookSdk.getApplicationContext())));
                                return;
                            }
                            AppPrefs.putBoolean("comingFromSplash", false, FacebookSdk.getApplicationContext());

                            // Example trace: stored children, an activated child, a start from
                            // splash and a pending notification lead to loadHome(false) and then
                            // showLaunchNotification. Take away the pending notification and the
                            // path returns here with no load.
                            if (!AppPrefs.isNotificationPending(FacebookSdk.getApplicationContext())) {
                                return;
                            }
                            loadHome(false);
                        }

                        // Reached only after a full load, either for the empty database from
                        // splash or for the pending notification on the offline path.
                        Dashboard.this.showLaunchNotification();
                    }

                    @Override
                    public void onPreExecute() {
                        // onPreExecute runs on the main thread before doInBackground, so the wheel
                        // is visible while the start-up checks run.
                        Dashboard.this.showProgressBar();
                    }

                    @Override
                    public void onWorkCompleted() {
                        // onPostExecute runs on the main thread after doInBackground returns, so
                        // the list is rebuilt from the database even when no load was started.
                        Dashboard.this.updateUi();
                    }
                });

                task.execute();


            }

            // register receiver...
            try {
                // Registration happens only while attached. If it is skipped, the unregister in
                // onDestroyView throws and that catch absorbs it.
                if (isAdded()) {
                    FacebookSdk.getApplicationContext().registerReceiver(refreshReceiver, new IntentFilter("dashboard_lock_push"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    /**
     * AsyncTask that runs the three LongOperationTask callbacks in order: onPreExecute and
     * onWorkCompleted on the main thread, inBackground on a worker thread. Being static, it holds
     * no implicit reference to Dashboard; the fragment is reached only through the task set by
     * setTask.
     */
    private static class LongOperation extends AsyncTask<String, Void, String> {

        LongOperationTask task;

        /**
         * With no task set, the background step does nothing and returns the fixed result string.
         */
        @Override
        protected String doInBackground(String... strings) {

            if(task != null)
            {
                task.inBackground();
            }
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {

            if(task != null){
                task.onWorkCompleted();
            }
            // The task is dropped after it completes, so the finished AsyncTask no longer holds
            // the callbacks or the fragment they reference.
            clearTask();
        }


        @Override
        protected void onPreExecute() {

            if(task != null)
            {
                task.onPreExecute();
            }
        }

        void setTask(LongOperationTask task)
        {
            this.task = task;
        }

        void clearTask()
        {
            task = null;
        }

        /**
         * The contract the dashboard fills in: inBackground for the worker thread, onPreExecute
         * and onWorkCompleted for the main thread before and after it.
         */
        interface LongOperationTask{

            void inBackground();
            void onWorkCompleted();
            void onPreExecute();
        }
    }

    /**
     * Handles the answer to the location request sent with code 121 from onOptionsItemSelected.
     * When granted and a child is activated, it opens the family map; without an activated child
     * it shows a message; when denied it shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 121) {
            // Only the first result is checked. An empty grantResults array, which Android gives
            // when the request is interrupted, counts as denied.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (AppPrefs.isChildActivated(FacebookSdk.getApplicationContext())) {
                    // An existing FamilyMap fragment is reused when the fragment manager still
                    // holds one under that tag; otherwise a new one is made.
                    Fragment fragment1 = getFragmentManager().findFragmentByTag("FamilyMap");
                    if (fragment1 == null) {
                        fragment1 = new FamilyMapFragment();
                    }
                    getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

                    fragmentTransaction.b(com.zendesk.sdk.R.id.container, fragment1, "FamilyMap");
                    fragmentTransaction.a();
                } else {
                    showMessage(getString(R.string.active_child_familymap_msg));
                }

            } else {
                // The denial text is a literal, not a string resource, so it is not translated.
                Toast.makeText(getActivity(), "Permission denied to read your location", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Only the family map item is handled here; every item is still passed to super. On M and
     * later, location permission comes first, then a child must be activated. Before M, only the
     * activated-child check applies.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.btn_familymap) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The request is made only when both fine and coarse location are denied, so
                    // holding either one is enough to open the map.
                    if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 121);
                    } else {
                        if (AppPrefs.isChildActivated(FacebookSdk.getApplicationContext())) {

                            Fragment fragment1 = getFragmentManager().findFragmentByTag("FamilyMap");
                            if (fragment1 == null) {
                                fragment1 = new FamilyMapFragment();
                            }
                            getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

                            fragmentTransaction.b(com.zendesk.sdk.R.id.container, fragment1, "FamilyMap");
                            fragmentTransaction.a();
                        } else {

                            AppPrefs.showMessageDialog(getActivity(), getString(R.string.active_child_familymap_msg));

                        }

                    }
                } else {


                    // Before Android M, permissions are granted at install time, so only the
                    // activated-child check remains.
                    if (AppPrefs.isChildActivated(FacebookSdk.getApplicationContext())) {

                        Fragment fragment1 = getFragmentManager().findFragmentByTag("FamilyMap");
                        if (fragment1 == null) {
                            fragment1 = new FamilyMapFragment();
                        }
                        if (getActivity() != null) {
                            getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

                            fragmentTransaction.b(com.zendesk.sdk.R.id.container, fragment1, "FamilyMap");
                            fragmentTransaction.a();
                        }
                    } else {

                        AppPrefs.showMessageDialog(getActivity(), getString(R.string.active_child_familymap_msg));

                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Detaches the view from the presenter and unregisters the refresh receiver. Each step has its
     * own catch, so a failure in one does not stop the other.
     */
    @Override
    public void onDestroyView() {
        try {

            if (presenter != null) {
                presenter.detachView();
                super.onDestroyView();

            }

            try {
                // Unregistering a receiver that was never registered throws
                // IllegalArgumentException. The inner catch absorbs it for the case where
                // registration was skipped in onCreateView.
                if (refreshReceiver != null) {
                    FacebookSdk.getApplicationContext().unregisterReceiver(refreshReceiver);
                }
            } catch (Exception e) { e.printStackTrace(); }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i(logTag, "On Destroy");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.i(logTag, "On Detach");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(logTag, "On Pause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(logTag, "On onResume");
    }

    /**
     * Stores the raw timezone response. Once it is non-empty, onCreateView stops requesting the
     * list.
     */
    @Override
    public void saveTimezoneInSharedPref(String response) {
        AppPrefs.putString("TIMEZONE_LIST", response, FacebookSdk.getApplicationContext());
    }

    /**
     * Shows the wheel only while attached. hideProgressBar hides it again.
     */
    @Override
    public void showProgressBar() {
        if (isAdded()) {
            progressWheel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSomethingWentWrong() {
        if (isAdded()) {
            Toast.makeText(FacebookSdk.getApplicationContext(), getString(R.string.error_something_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The toast uses the application context, so the isAdded guard is what keeps toasts from
     * appearing after the fragment has left the screen.
     */
    @Override
    public void showToast(String toastMessage) {
        if (isAdded()) {
            Toast.makeText(FacebookSdk.getApplicationContext(), toastMessage, Toast.LENGTH_SHORT).show();
        }
    }

}
