/*
 * Shows monitoring reports for one child device, which is picked by the saved "ChildID". onCreate
 * loads that device's record, builds the drawer and header, hides drawer items the device's plan
 * lacks, and opens the report named by the "selected_report" extra or the summary dashboard. Every
 * screen change goes through showFragment, which keeps currentScreen, the title and the sync icon
 * in step. Plan-gated reports open when the plan is active or when a ReportAccessFlags entry was
 * set after a watched rewarded ad, and otherwise offer an ad or the upgrade screen. Broadcast
 * receivers registered in onCreate and removed in onDestroy drive a chat alert button, and logout
 * ends in initializeApp, which wipes local data and restarts at login.
 */
package seldaLin.ui.activities

import aaaa.activities.HandleInappActivity
import aaaa.activities.LoginActivity
import app.helpers.AppUiHelper
import app.helpers.Logger2
import app.helpers.PrefsUtils
import app.helpers.Utils
import aaaa.listeners.CustomDialogsListener
import aaaa.viewModels.MainDashBoardViewModel
import ads.AdManager
import analytics.AnalyticsTracker
import app.reports.AppListReportsFragment
import app.binding.ActivityReportsBinding
import app.binding.NavigationDrawerBinding
import cache.DevicesListElleVel
import cache.TimeBankElleVel
import app.reports2.CallHistoryFragment
import app.chat.ChatNotificationActivity
import app.velralin.AppLogger
import app.velralin.Utils2
import contactwatchlist.ContactWatchlistFragment
import dbhelper.DatabaseManager
import dialogs.AppDialogs
import app.history.TiktokHistoryFragment
import app.history.WebHistoryFragment
import app.history.YoutubeHistoryFragment
import io.velralin.dashboard.DeviceInfoScreen
import io.velralin.dashboard.MyApplication
import io.velralin.dashboard.R
import model.dashboard.BillingPlans
import org.json.JSONObject
import seldaLin.funtimeModule.ui.FunTimeActivity
import seldaLin.helpers.ReportAccessFlags
import seldaLin.helpers.UtilsHelper
import seldaLin.models.devicesListModels.DeviceListModel
import seldaLin.settingReborn.ui.SettingRebornActivity
import seldaLin.viewmodel.ReportsViewModel
import app.reportdashboard.AppUsageReportFragment
import app.reportdashboard.LocationHistoryFragment
import app.reportdashboard.ReportDashboardFragment
import app.ellevel.DashboardElleVel
import scheduling.WorkManagerHandler
import app.session.SessionManager
import sms.SmsHistoryFragment
import app.garlarix.GarlaRixFragment
import socialmedia.SocialMediaReportsFragment
import norleria.ContactsFragment
import seldaLin.socialMediaReports.SocialMediaReportsFragment as WhatsappBusinessFragment
import zentaTix.ui.SupportChatRebornActivity
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.material.navigation.NavigationView

class ReportsActivity : ChatNotificationActivity(), NavigationView.OnNavigationItemSelectedListener, CustomDialogsListener, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Tag passed to AppLogger for the header colour and exception logs in this class.
     */
    private val logTag = "ReportsActivity"

    /**
     * Key of the screen on display: "SummaryScreen" for the dashboard, otherwise the title string
     * handed to showFragment. The title text, the sync icon, the sync request's feature key and
     * back handling all read it.
     */
    private var currentScreen = "SummaryScreen"
    /**
     * Filled by initViews from the child's stored time bank when that record has a value;
     * otherwise it stays 0.
     */
    private var timeBank = 0
    /**
     * Saved "ChildID" string read in onCreate. Sync requests send it, with null sent as "", and it
     * is parsed to an int for the device and time-bank lookups.
     */
    private var childId: String? = null
    /**
     * Built in setupGoogleClient. It stays null if building throws, and in that case logout skips
     * the Google sign-out.
     */
    private var googleApiClient: GoogleApiClient? = null
    private lateinit var mainDashBoardViewModel: MainDashBoardViewModel
    private lateinit var reportsViewModel: ReportsViewModel
    private lateinit var binding: ActivityReportsBinding
    private lateinit var headerBinding: NavigationDrawerBinding
    /**
     * Device record for the current child. It is null when the lookup failed or threw, so every
     * use falls back with ?: to plan id 0, platform "android" or colour "orange".
     */
    private var deviceModel: DeviceListModel? = null
    /**
     * Plan entries for the device's plan id, which initViews appends once during onCreate.
     */
    private var billingPlans: ArrayList<BillingPlans> = ArrayList()
    /**
     * Kept so that onDestroy can unregister the anonymous "close_chat_popup" receiver through the
     * same manager that registered it.
     */
    private var closeChatPopupReceiver: BroadcastReceiver? = null
    /**
     * Attached to mainDashBoardViewModel.deleteChild in onCreate. A true value wipes local data
     * and goes to login through initializeApp, and a false value only shows the no-internet
     * dialog.
     */
    private val networkObserver = Observer<Boolean>{ isConnected ->
        if (isConnected) {
            initializeApp()
        } else if (!isConnected) {
            AppDialogs.showGeneralDialog(this, getString(R.string.app_name), getString(R.string.alert_check_internet), false, 0)
        }
    }


    /**
     * The order matters here. The device record must be loaded before initViews, setupNavigation
     * and updateMenuVisibility, because all three read deviceModel. openSelectedReport runs last,
     * so the binding, header and drawer already exist when the first fragment sets the title.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before the layout is inflated, so the inflated views use it.
        setTheme(R.style.fullScreenThemeWithOffWhiteBar)
        binding = ActivityReportsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mainDashBoardViewModel = ViewModelProvider(this)[MainDashBoardViewModel::class.java]

        reportsViewModel = ViewModelProvider(this)[ReportsViewModel::class.java]

        //observer
        mainDashBoardViewModel.deleteChild.observe(this, networkObserver)

        try {
            // A missing id arrives here as the string "null", because toString on null gives that.
            // Both a missing and a non-numeric id make toInt throw, so deviceModel stays null and
            // an error dialog shows, but setup still carries on.
            childId = Utils2.getSavedString("ChildID", this)
            deviceModel = DevicesListElleVel.getInstance(this)
                .getDeviceModel(childId.toString().toInt())

        } catch (e: Exception) {
            AppUiHelper.showErrorDialog(this, getString(R.string.error_something_wrong))
        }

        // Built early so the client already exists if the user logs out from the drawer.
        setupGoogleClient()
        initViews()
        setupNavigation()
        bindClicks()
        // Needs deviceModel and the drawer menu, so it runs after setupNavigation.
        updateMenuVisibility()


        // Logs the summary screen view whichever report the intent asks for.
        AnalyticsTracker.logScreenView(this,"device_report_summary_screen")

        // On API 33 and later, both receivers are registered on this context with
        // RECEIVER_NOT_EXPORTED. Below that, they go on LocalBroadcastManager, so senders must use
        // the matching channel. onDestroy repeats the same SDK test to unregister.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(chatPopupReceiver, IntentFilter("SHOW_CHAT_POPUP"), RECEIVER_NOT_EXPORTED)
            registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Any "close_chat_popup" broadcast hides the chat alert button; no extras are
                    // read.
                    binding.chatAlertFab.visibility = View.GONE
                }
            }.also { closeChatPopupReceiver = it }, IntentFilter("close_chat_popup"), RECEIVER_NOT_EXPORTED)
        } else {
            LocalBroadcastManager.getInstance(this).registerReceiver(chatPopupReceiver, IntentFilter("SHOW_CHAT_POPUP"))
            LocalBroadcastManager.getInstance(this).registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {

                    binding.chatAlertFab.visibility = View.GONE
                }
            }.also { closeChatPopupReceiver = it }, IntentFilter("close_chat_popup"))
        }

        // Opens the first screen only after every view and receiver is set up.
        openSelectedReport()


    }

    /**
     * Unregisters from the same manager that onCreate chose, using the same SDK test. The close
     * receiver is null-checked because it is only assigned during registration.
     */
    override fun onDestroy() {
        // The SDK test must match the one in onCreate, or unregistering looks in the wrong
        // manager.
        if (Build.VERSION.SDK_INT >= 33) {
            unregisterReceiver(chatPopupReceiver)
            closeChatPopupReceiver?.let { unregisterReceiver(it) }
        } else {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(chatPopupReceiver)
            closeChatPopupReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        }
        super.onDestroy()
    }

    private fun bindClicks() {

        // Shows a progress dialog whose texts depend on currentScreen, then asks the server to
        // sync that screen's feature. updateScreenTitle hides this icon on the summary, location
        // history and app usage screens, so it can only be tapped on other reports.
        binding.syncIcon.setOnClickListener {
            AppUiHelper.showProgressDialog(
                this,
                this,
                UtilsHelper.getSyncProgressMessage(this, currentScreen),
                UtilsHelper.getSyncedSuccessMessage(this, currentScreen)
            )
            //sync data now


            val jsonObject = JSONObject()
            // The request body is a one-key JSON object of the form {"feature": key}, where
            // UtilsHelper derives the key from currentScreen.
            jsonObject.put(
                "feature",
                UtilsHelper.getReportTypeKey(this, currentScreen)
            )
            // A null childId is sent as an empty string rather than skipping the request.
            reportsViewModel.requestSyncData(
                childId ?: "",
                jsonObject.toString()
            )
        }


        // Toggles the start-side drawer, closing it if it is open and opening it otherwise.
        binding.drawerIcon.setOnClickListener {
            if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
                binding.drawer.closeDrawer(GravityCompat.START)
            } else {
                binding.drawer.openDrawer(GravityCompat.START)
            }
        }
    }

    /**
     * Reads the "selected_report" extra. "call_report" and "sms_report" open directly, without the
     * plan and unlock checks that openReport applies. Any other value, or no extra at all, shows
     * the summary dashboard.
     */
    private fun openSelectedReport() {
        val selectedReport = intent.getStringExtra("selected_report")
        when (selectedReport) {
            "call_report" -> {
                // Opens the call history directly; no plan check runs on this path.
                val fragmentCallHistory = CallHistoryFragment()
                val screenTitle = getString(R.string.call_history_content_1)
                showFragment(fragmentCallHistory, screenTitle)
            }
            "sms_report" -> {
               // Goes through openSmsReport, which picks the SMS fragment based on the device's
               // app version.
               openSmsReport()
            }
            else -> {
                //open summary report
                val reportDashboardFragment = ReportDashboardFragment()
                // The key "SummaryScreen" makes showFragment show the summary title string and
                // hide the sync icon.
                showFragment(reportDashboardFragment, "SummaryScreen")
            }
        }
    }

    /**
     * Handles "SHOW_CHAT_POPUP". A true "close_popUp" extra only hides the alert button. Otherwise
     * the button shows with a count of 1, and tapping it hides the button and opens support chat
     * with "from_notification" set. Each broadcast replaces the previous click listener, and the
     * count is always reset to 1, not added to.
     */
    private val chatPopupReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val shouldClose = intent.getBooleanExtra("close_popUp", false)
                if (shouldClose) {
                    binding.chatAlertFab.visibility = View.GONE
                    return
                }

                // Open SupportChatRebornActivity when showing the FAB
                val i = Intent(context, SupportChatRebornActivity::class.java)
                i.putExtra("from_notification", true)

                binding.chatAlertFab.visibility = View.VISIBLE
                binding.chatAlertFab.setCount(1)

                binding.chatAlertFab.setOnClickListener {
                    binding.chatAlertFab.visibility = View.GONE
                    startActivity(i)
                }
            } catch (e: Exception) {
                // Failures, such as touching the binding at a bad moment, are printed and not
                // rethrown, so one bad broadcast leaves the button as it was.
                e.printStackTrace()
            }
        }
    }



    /**
     * For each item under the reports menu, finds the billing plan for that item's feature key and
     * the device's plan id. The item shows only when a plan exists and UtilsHelper says the
     * feature is released on the device's platform. Items without a branch here, such as home,
     * settings and logout, keep their layout visibility.
     */
    private fun updateMenuVisibility() {
        val menu = binding.navigationView.menu
        // Expects the menu to contain reportsMenu; the item is used without a null check.
        val reportMenuItem = menu.findItem(R.id.reportsMenu)
        val subMenu = reportMenuItem.subMenu
        if (subMenu != null) {
            val size = subMenu.size()
            for (i in 0 until size) {
                val subMenuItem = subMenu.getItem(i)
                when (subMenuItem.itemId) {
                    R.id.nav_item_call_history -> {
                        // With no device record, the lookup uses plan id 0 and the platform check
                        // uses "android".
                        val billingPlans =
                            DevicesListElleVel.getInstance(this)
                                .getBillingPlan("call_logs", deviceModel?.plan_id ?: 0)
                        if (billingPlans != null && UtilsHelper.isReleasedOnPlatform(
                                billingPlans,
                                deviceModel?.device ?: "android"
                            )
                        ) {
                            subMenuItem.isVisible = true
                        } else {
                            subMenuItem.isVisible = false
                        }
                    }

                    // Controls the text messages item through the "sms" plan key, the same key
                    // openReport checks for activity.
                    R.id.nav_item_text_messages -> {
                        val billingPlans =
                            DevicesListElleVel.getInstance(this)
                                .getBillingPlan("sms", deviceModel?.plan_id ?: 0)
                        if (billingPlans != null && UtilsHelper.isReleasedOnPlatform(
                                billingPlans,
                                deviceModel?.device ?: "android"
                            )
                        ) {
                            subMenuItem.isVisible = true
                        } else {
                            subMenuItem.isVisible = false
                        }
                    }

                    // Visibility follows the "apps_list" plan, but tapping the item checks only
                    // Utils.isFreeUser, not this plan.
                    R.id.nav_item_installedApps -> {
                        val billingPlans =
                            DevicesListElleVel.getInstance(this)
                                .getBillingPlan("apps_list", deviceModel?.plan_id ?: 0)
                        if (billingPlans != null && UtilsHelper.isReleasedOnPlatform(
                                billingPlans,
                                deviceModel?.device ?: "android"
                            )
                        ) {
                            subMenuItem.isVisible = true
                        } else {
                            subMenuItem.isVisible = false
                        }
                    }

                    // The app usage item follows "phone_usage". When that plan is inactive, the
                    // report has no ad unlock in openReport.
                    R.id.nav_item_appUsage -> {
                        val billingPlans =
                            DevicesListElleVel.getInstance(this)
                                .getBillingPlan("phone_usage", deviceModel?.plan_id ?: 0)
                        if (billingPlans != null && UtilsHelper.isReleasedOnPlatform(
                                billingPlans,
                                deviceModel?.device ?: "android"
                            )
                        ) {
                            subMenuItem.isVisible = true
                        } else {
                            subMenuItem.isVisible = false
                        }
                    }

                    // The location history item follows the "location_history" plan key.
                    R.id.nav_item_loc_history -> {
                        val billingPlans =
                            DevicesListElleVel.getInstance(this)
                                .getBillingPlan("location_history", deviceModel?.plan_id ?: 0)
                        if (billingPlans != null && UtilsHelper.isReleasedOnPlatform(
                                billingPlans,
                                deviceModel?.device ?: "android"
                            )
                        ) {
                            subMenuItem.isVisible = true
                        } else {
                            subMenuItem.isVisible = false
                        }
                    }

                    // The contacts item follows the "contacts" plan key, which also gates
                    // ContactWatchlistFragment in openReport.
                    R.id.nav_item_contacts -> {
                        val billingPlans =
                            DevicesListElleVel.getInstance(this)
                                .getBillingPlan("contacts", deviceModel?.plan_id ?: 0)
                        if (billingPlans != null && UtilsHelper.isReleasedOnPlatform(
                                billingPlans,
                                deviceModel?.device ?: "android"
                            )
                        ) {
                            subMenuItem.isVisible = true
                        } else {
                            subMenuItem.isVisible = false
                        }
                    }

                    // The web history item follows "browsing_history", the key openReport checks
                    // for WEB_HISTORY.
                    R.id.nav_item_webHistory -> {
                        val billingPlans =
                            DevicesListElleVel.getInstance(this)
                                .getBillingPlan("browsing_history", deviceModel?.plan_id ?: 0)
                        if (billingPlans != null && UtilsHelper.isReleasedOnPlatform(
                                billingPlans,
                                deviceModel?.device ?: "android"
                            )
                        ) {
                            subMenuItem.isVisible = true
                        } else {
                            subMenuItem.isVisible = false
                        }
                    }

                    // The YouTube history item follows the "youtube_history" plan key.
                    R.id.nav_item_youtubeHistory -> {
                        val billingPlans =
                            DevicesListElleVel.getInstance(this)
                                .getBillingPlan("youtube_history", deviceModel?.plan_id ?: 0)
                        if (billingPlans != null && UtilsHelper.isReleasedOnPlatform(
                                billingPlans,
                                deviceModel?.device ?: "android"
                            )
                        ) {
                            subMenuItem.isVisible = true
                        } else {
                            subMenuItem.isVisible = false
                        }
                    }

                    // The TikTok history item follows the "tiktok_history" plan key.
                    R.id.nav_item_tiktokeHistory -> {
                        val billingPlans =
                            DevicesListElleVel.getInstance(this)
                                .getBillingPlan("tiktok_history", deviceModel?.plan_id ?: 0)
                        if (billingPlans != null && UtilsHelper.isReleasedOnPlatform(
                                billingPlans,
                                deviceModel?.device ?: "android"
                            )
                        ) {
                            subMenuItem.isVisible = true
                        } else {
                            subMenuItem.isVisible = false
                        }
                    }
                    //social media monitor plan
                    R.id.nav_item_whatsapp -> {
                        val billingPlans =
                            DevicesListElleVel.getInstance(this)
                                .getBillingPlan("social_monitoring", deviceModel?.plan_id ?: 0)
                        if (billingPlans != null && UtilsHelper.isReleasedOnPlatform(
                                billingPlans,
                                deviceModel?.device ?: "android"
                            )
                        ) {
                            subMenuItem.isVisible = true
                        } else {
                            subMenuItem.isVisible = false
                        }
                    }

                    R.id.nav_item_whatsapp_business -> {
                        val billingPlans =
                            DevicesListElleVel.getInstance(this)
                                .getBillingPlan("social_monitoring", deviceModel?.plan_id ?: 0)
                        if (billingPlans != null && UtilsHelper.isReleasedOnPlatform(
                                billingPlans,
                                deviceModel?.device ?: "android"
                            )
                        ) {
                            subMenuItem.isVisible = true
                        } else {
                            subMenuItem.isVisible = false
                        }
                    }
                    R.id.nav_item_bip -> {
                        val billingPlans =
                            DevicesListElleVel.getInstance(this)
                                .getBillingPlan("social_monitoring", deviceModel?.plan_id ?: 0)
                        if (billingPlans != null && UtilsHelper.isReleasedOnPlatform(
                                billingPlans,
                                deviceModel?.device ?: "android"
                            )
                        ) {
                            subMenuItem.isVisible = true
                        } else {
                            subMenuItem.isVisible = false
                        }
                    }
                    R.id.nav_item_instagram -> {
                        val billingPlans =
                            DevicesListElleVel.getInstance(this)
                                .getBillingPlan("social_monitoring", deviceModel?.plan_id ?: 0)
                        if (billingPlans != null && UtilsHelper.isReleasedOnPlatform(
                                billingPlans,
                                deviceModel?.device ?: "android"
                            )
                        ) {
                            subMenuItem.isVisible = true
                        } else {
                            subMenuItem.isVisible = false
                        }
                    }

                    R.id.nav_item_tikTok_chat -> {
                        val billingPlans =
                            DevicesListElleVel.getInstance(this)
                                .getBillingPlan("social_monitoring", deviceModel?.plan_id ?: 0)
                        if (billingPlans != null && UtilsHelper.isReleasedOnPlatform(
                                billingPlans,
                                deviceModel?.device ?: "android"
                            )
                        ) {
                            subMenuItem.isVisible = true
                        } else {
                            subMenuItem.isVisible = false
                        }
                    }

                    R.id.nav_item_twitch_chat -> {
                        val billingPlans =
                            DevicesListElleVel.getInstance(this)
                                .getBillingPlan("social_monitoring", deviceModel?.plan_id ?: 0)
                        if (billingPlans != null && UtilsHelper.isReleasedOnPlatform(
                                billingPlans,
                                deviceModel?.device ?: "android"
                            )
                        ) {
                            subMenuItem.isVisible = true
                        } else {
                            subMenuItem.isVisible = false
                        }
                    }

                    R.id.nav_item_imo_chat -> {
                        val billingPlans =
                            DevicesListElleVel.getInstance(this)
                                .getBillingPlan("social_monitoring", deviceModel?.plan_id ?: 0)
                        if (billingPlans != null && UtilsHelper.isReleasedOnPlatform(
                                billingPlans,
                                deviceModel?.device ?: "android"
                            )
                        ) {
                            subMenuItem.isVisible = true
                        } else {
                            subMenuItem.isVisible = false
                        }
                    }

                    R.id.nav_item_signal_chat -> {
                        val billingPlans =
                            DevicesListElleVel.getInstance(this)
                                .getBillingPlan("social_monitoring", deviceModel?.plan_id ?: 0)
                        if (billingPlans != null && UtilsHelper.isReleasedOnPlatform(
                                billingPlans,
                                deviceModel?.device ?: "android"
                            )
                        ) {
                            subMenuItem.isVisible = true
                        } else {
                            subMenuItem.isVisible = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs when deleteChild emits true. It restarts background init, wipes preferences, session
     * databases and the local child, parent and dashboard stores, and prepares WorkManager. After
     * 500 ms it opens login.
     */
    private fun initializeApp() {
        MyApplication.startBackgroundInit(this)
        PrefsUtils.clearAll(this)
        SessionManager.clearDatabases(this)
        WorkManagerHandler.prepare(this)
        DatabaseManager.getInstance(this).clearChildren()
        DatabaseManager.getInstance(this).clearParents()
        DashboardElleVel.getInstance(this).clearDatabase()

        // These two flags are written after clearAll, which would otherwise erase them.
        PrefsUtils.putBoolean(this, "comingFromSplash", true)
        PrefsUtils.putBoolean(this, "comingFromLogout", true)

        // Posted on the main looper with a 500 ms delay; the transition override is only applied
        // on API 33 and below.
        Handler(Looper.getMainLooper()).postDelayed({
            val loginIntent = Intent(this, LoginActivity::class.java)
            // NEW_TASK together with CLEAR_TASK drops this activity and the rest of the task, so
            // back cannot return to the reports.
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            if (Build.VERSION.SDK_INT <= 33) {
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
            }
            startActivity(loginIntent)
        }, 500)
    }

    /**
     * Marks the user as logged out. It signs out of Facebook and Google only when their login
     * flags are set, then asks the server to log out only when a network is available. Offline,
     * the local flag and social sign-outs still take effect, and a dialog explains the missing
     * connection.
     */
    private fun logout() {
        PrefsUtils.putBoolean(this, "AlreadyLoggedIn", false)
        if (PrefsUtils.getBoolean2(this, "IsFbLogin", false)) {
            Logger2.log("Facebook", "Logout")
            LoginManager.getInstance().logOut()
        }
        if (PrefsUtils.getBoolean2(this, "IsGoogleLogin", false)) {
            Logger2.log("Gmail", "Logout")
            if (googleApiClient != null) {
                // The sign-out is asynchronous; its status goes to the shared
                // LogoutResultCallback, which only logs it.
                Auth.GoogleSignInApi.signOut(googleApiClient!!).setResultCallback(LogoutResultCallback.instance)
            }
        }

        if (Utils.isNetworkConnected(this)) {
            // The progress bar is shown before the server logout is requested.
            binding.progressBar.visibility = View.VISIBLE
            mainDashBoardViewModel.logoutUser()
        } else {
            AppDialogs.showGeneralDialog(
                this, getString(R.string.app_name),
                getString(R.string.alert_check_internet), false, 0
            )
        }
    }

    /**
     * Routes a report key to its screen. Most keys follow the same order: open if the plan is
     * active; otherwise open if the report's ReportAccessFlags entry is set; otherwise call
     * guardReportAccess. "phone_usage" has no flag and goes straight to upgrade, and an unknown
     * key does nothing.
     */
    private fun openReport(selectedReport: String) {
        when (selectedReport) {
            "WEB_HISTORY" -> {
                // A missing device checks plan id 0.
                val isBrowsingActive = UtilsHelper.isPlanStatusActive(this, deviceModel?.plan_id ?: 0, "browsing_history")
                // WEB_HISTORY's unlock lives in the apps-blocked flag. Each report below reads the
                // flag that markReportUnlocked sets for the same key.
                val appsBlocked = ReportAccessFlags.getAppsBlocked()
                if (isBrowsingActive) {
                    val webHistoryFragment = WebHistoryFragment()
                    val screenTitle = getString(R.string.web_history)
                    showFragment(webHistoryFragment, screenTitle)
                } else if (appsBlocked) {
                    val webHistoryFragment = WebHistoryFragment()
                    val screenTitle = getString(R.string.web_history)
                    showFragment(webHistoryFragment, screenTitle)
                } else {
                    guardReportAccess(this, selectedReport)
                }
            }

            "call_logs" -> {
                // For example, with call_logs inactive and no ad watched, the call ends in
                // guardReportAccess. After a watched ad, markReportUnlocked sets internetBlocked
                // to true, and the repeated openReport("call_logs") opens CallHistoryFragment
                // through the second branch.
                val isCallLogsActive = UtilsHelper.isPlanStatusActive(this, deviceModel?.plan_id ?: 0, "call_logs")
                // call_logs reads the internet-blocked flag.
                val appsBlocked = ReportAccessFlags.getInternetBlocked()
                if (isCallLogsActive) {
                    val callHistoryFragment = CallHistoryFragment()
                    val screenTitle = getString(R.string.call_history_content_1)
                    showFragment(callHistoryFragment, screenTitle)
                } else if (appsBlocked) {
                    val callHistoryFragment = CallHistoryFragment()
                    val screenTitle = getString(R.string.call_history_content_1)
                    showFragment(callHistoryFragment, screenTitle)
                } else {
                    guardReportAccess(this, selectedReport)
                }
            }

            "location_history" -> {
                val isLocationHistoryActive = UtilsHelper.isPlanStatusActive(this, deviceModel?.plan_id ?: 0, "location_history")
                // location_history reads the calls-blocked flag.
                val appsBlocked = ReportAccessFlags.getCallsBlocked()
                if (isLocationHistoryActive) {
                    val locationHistoryFragment = LocationHistoryFragment()
                    val screenTitle = getString(R.string.location_history_title)
                    showFragment(locationHistoryFragment, screenTitle)
                } else if (appsBlocked) {
                    val locationHistoryFragment = LocationHistoryFragment()
                    val screenTitle = getString(R.string.location_history_title)
                    showFragment(locationHistoryFragment, screenTitle)
                } else {
                    guardReportAccess(this, selectedReport)
                }
            }

            "phone_usage" -> {
                // This is the only plan-gated report here with no ad route; an inactive plan goes
                // straight to upgrade.
                val isPhoneUsageActive = UtilsHelper.isPlanStatusActive(this, deviceModel?.plan_id ?: 0, "phone_usage")
                if (isPhoneUsageActive) {
                    AnalyticsTracker.logInteraction(this, "App Usage", "ReportDashboard")
                    val appUsageReportFragment = AppUsageReportFragment()
                    val screenTitle = getString(R.string.summary_content_1_sub_content_3)
                    showFragment(appUsageReportFragment, screenTitle)
                } else {
                    openUpgrade()
                }
            }


            "TIKTOK_HISTORY" -> {
                val isTikTokHistoryActive = UtilsHelper.isPlanStatusActive(this, deviceModel?.plan_id ?: 0, "tiktok_history")
                // TIKTOK_HISTORY reads the browsing-blocked flag.
                val appsBlocked = ReportAccessFlags.getBrowsingBlocked()
                if (isTikTokHistoryActive) {
                    val tiktokHistoryFragment = TiktokHistoryFragment()
                    val screenTitle = getString(R.string.tiktoke_history)
                    showFragment(tiktokHistoryFragment, screenTitle)
                } else if (appsBlocked) {
                    val tiktokHistoryFragment = TiktokHistoryFragment()
                    val screenTitle = getString(R.string.tiktoke_history)
                    showFragment(tiktokHistoryFragment, screenTitle)
                } else {
                    guardReportAccess(this, selectedReport)
                }
            }


            "YOUTUBE_HISTORY" -> {
                val isYoutubeHistoryActive = UtilsHelper.isPlanStatusActive(this, deviceModel?.plan_id ?: 0, "youtube_history")
                // YOUTUBE_HISTORY reads the filters-on flag.
                val appsBlocked = ReportAccessFlags.getFiltersOn()
                if (isYoutubeHistoryActive) {
                    val youtubeHistoryFragment = YoutubeHistoryFragment()
                    val screenTitle = getString(R.string.youtube_history)
                    showFragment(youtubeHistoryFragment, screenTitle)
                } else if (appsBlocked) {
                    val youtubeHistoryFragment = YoutubeHistoryFragment()
                    val screenTitle = getString(R.string.youtube_history)
                    showFragment(youtubeHistoryFragment, screenTitle)
                } else {
                    guardReportAccess(this, selectedReport)
                }
            }

            "contacts" -> {
                val isContactsActive = UtilsHelper.isPlanStatusActive(this, deviceModel?.plan_id ?: 0, "contacts")
                // contacts reads the game-blocked flag and opens the contact watchlist.
                val appsBlocked = ReportAccessFlags.getGameBlocked()
                if (isContactsActive) {
                    val contactWatchlistFragment = ContactWatchlistFragment()
                    val screenTitle = getString(R.string.contacts_title)
                    showFragment(contactWatchlistFragment, screenTitle)
                } else if (appsBlocked) {
                    val contactWatchlistFragment = ContactWatchlistFragment()
                    val screenTitle = getString(R.string.contacts_title)
                    showFragment(contactWatchlistFragment, screenTitle)
                } else {
                    guardReportAccess(this, selectedReport)
                }
            }

            "sms" -> {
                val isSmsActive = UtilsHelper.isPlanStatusActive(this, deviceModel?.plan_id ?: 0, "sms")
                // sms reads the social-blocked flag. Both open paths go through openSmsReport, so
                // the same version check picks the fragment.
                val appsBlocked = ReportAccessFlags.getSocialBlocked()
                if (isSmsActive) {
                    openSmsReport()
                } else if (appsBlocked) {
                    openSmsReport()
                } else {
                    guardReportAccess(this, selectedReport)
                }
            }

            "fun_time" -> {
                val isFunTimeActive = UtilsHelper.isPlanStatusActive(this, deviceModel?.plan_id ?: 0, "fun_time")
                // fun_time reads the screen-time-up flag and starts FunTimeActivity, not a
                // fragment, so currentScreen does not change.
                val appsBlocked = ReportAccessFlags.getScreenTimeUp()
                if (isFunTimeActive) {
                    startActivity(Intent(baseContext, FunTimeActivity::class.java))
                    if (Build.VERSION.SDK_INT <= 33) {
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                    }
                } else if (appsBlocked) {
                    startActivity(Intent(baseContext, FunTimeActivity::class.java))
                    if (Build.VERSION.SDK_INT <= 33) {
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                    }
                } else {
                    guardReportAccess(this, selectedReport)
                }
            }
        }
    }


    /**
     * The child id and device are read again from storage instead of using the fields. A
     * non-numeric saved id looks up child 0, as initViews does.
     */
    private fun openSmsReport() {
        val childID = Utils2.getSavedString("ChildID", this)
        val deviceModel: DeviceListModel? = DevicesListElleVel.getInstance(this)
            .getDeviceModel(childID.toIntOrNull() ?: 0)

        // A device whose app_version contains ".ps" gets GarlaRixFragment. Every other device,
        // including a null device or null version, gets SmsHistoryFragment. Both use the same
        // title key.
        if (deviceModel?.app_version != null && deviceModel.app_version!!.contains(".ps")) {
            val fragment = GarlaRixFragment()
            val sms = getString(R.string.settings_card_1_android_2)
            showFragment(fragment, sms)
        } else {
            val garlaRixFragment = SmsHistoryFragment()
            val sms = getString(R.string.settings_card_1_android_2)
            showFragment(garlaRixFragment, sms)
        }
    }


    /**
     * Free users always get the gray header. Paid users get a background chosen by the device
     * colour, compared case-insensitively, with "orange" used when there is no device record. Any
     * other colour string leaves the layout's own background.
     */
    private fun updateChildHeader() {
        val childColor: String = deviceModel?.color ?: "orange"

        if (Utils.isFreeUser(this)) {
            headerBinding.navigationHeader.setBackgroundResource(R.drawable.bg_row_child_dashboard_gray)
            AppLogger.logWarning(logTag, "-------------------------------------------------------------Grey Child Color: $childColor")
        } else {
            when {
                childColor.equals("orange", ignoreCase = true) -> {
                    headerBinding.navigationHeader.setBackgroundResource(R.drawable.bg_row_child_orange)
                    AppLogger.logWarning(logTag, "-------------------------------------------------------------Orange Child Color: $childColor")
                }
                childColor.equals("green", ignoreCase = true) -> {
                    headerBinding.navigationHeader.setBackgroundResource(R.drawable.bg_row_child_green)
                    AppLogger.logWarning(logTag, "-------------------------------------------------------------Green Child Color: $childColor")
                }
                childColor.equals("purple", ignoreCase = true) -> {
                    headerBinding.navigationHeader.setBackgroundResource(R.drawable.bg_row_child_purple)
                    AppLogger.logWarning(logTag, "-------------------------------------------------------------Purple Child Color: $childColor")
                }
                childColor.equals("red", ignoreCase = true) -> {
                    headerBinding.navigationHeader.setBackgroundResource(R.drawable.bg_row_child_red)
                    AppLogger.logWarning(logTag, "-------------------------------------------------------------Red Child Color: $childColor")
                }
            }
        }

        // With no device record the name is set to null, which clears the text.
        headerBinding.childNameText.text = deviceModel?.name

        // The null-safe equals returns false for a null gender, so a missing device or gender
        // shows the daughter avatar.
        if (deviceModel?.gender.equals("male", ignoreCase = true)) {
            headerBinding.avatarImage.setBackgroundResource(R.drawable.ic_avater_son_reports)
        } else {
            headerBinding.avatarImage.setBackgroundResource(R.drawable.ic_avater_daughter_reports)
        }
    }

    /**
     * Sets only the sync icon's visibility, not the title. It hides the icon on the summary,
     * location history and app usage screens by comparing currentScreen with the same strings that
     * openReport passes to showFragment. Changing those titles in one place and not the other
     * would show the icon on those screens.
     */
    private fun updateScreenTitle() {
        if (currentScreen == "SummaryScreen" || currentScreen == getString(R.string.location_history_title) || currentScreen == getString(R.string.summary_content_1_sub_content_3)) {
            binding.syncIcon.visibility = View.GONE
        } else {
            binding.syncIcon.visibility = View.VISIBLE
        }
    }

    /**
     * The header is inflated and attached before updateChildHeader fills it. A null tint list
     * makes the menu icons keep their own colours.
     */
    private fun setupNavigation() {
        headerBinding = NavigationDrawerBinding.inflate(layoutInflater)
        binding.navigationView.addHeaderView(headerBinding.root)
        binding.navigationView.setNavigationItemSelectedListener(this)
        updateChildHeader()

        binding.navigationView.itemIconTintList = null
    }

    /**
     * Opens the in-app purchase screen, using the slide-up transition on API 33 and below.
     */
    private fun openUpgrade() {
        val inAppIntent = Intent(this, HandleInappActivity::class.java)
        startActivity(inAppIntent)
        if (Build.VERSION.SDK_INT <= 33) {
            overridePendingTransition(
                R.anim.transition_slide_in_up,
                R.anim.transition_slide_out_up
            )
        }
    }

    /**
     * A watched ad first sets the report's unlock flag and then runs openReport again, which now
     * passes the flag check. An unwatched ad shows an error and leaves access unchanged.
     */
    private fun showRewardedAd(activity: Activity?, report: String) {

        AdManager.getInstance().showRewardedAd(activity) { isWatched ->
            if (isWatched) {
                markReportUnlocked(report)
                openReport(report)
            } else {

                AppUiHelper.showErrorDialog(
                    this@ReportsActivity,
                    getString(R.string.error_something_wrong)
                )
            }
        }
    }


    /**
     * Copies the device's plan data into billingPlans and loads the child's time bank. With no
     * device record, billingPlans stays empty.
     */
    private fun initViews() {



        if (deviceModel != null) {
            val billingPlanList = deviceModel?.plan_id?.let {
                DevicesListElleVel.getInstance(this).getPlanData(
                    it
                )
            }
            if (billingPlanList != null && billingPlanList.isNotEmpty()) {
                billingPlans.addAll(billingPlanList)
            }
        }

        val timeBankElleVel = TimeBankElleVel.getInstance(this)
        // A null or non-numeric childId looks up child 0 (onCreate has already shown the error).
        val timeBankModel =
            timeBankElleVel.getChildTimeBank(childId?.toIntOrNull() ?: 0)

        // A null time_bank leaves timeBank at its earlier value, which is 0 on first run.
        if (timeBankModel?.time_bank != null) {
            timeBank = timeBankModel.time_bank
        }
    }


    /**
     * Sets the ReportAccessFlags entry that openReport reads for the same key. "PLACES_HISTORY"
     * sets the youtube-blocked flag, which openReport has no branch for. "phone_usage" has no
     * entry, and unknown keys do nothing.
     */
    private fun markReportUnlocked(report: String) {
        when (report) {
            "WEB_HISTORY" -> ReportAccessFlags.setAppsBlocked(true)
            "call_logs" -> ReportAccessFlags.setInternetBlocked(true)
            "location_history" -> ReportAccessFlags.setCallsBlocked(true)
            "contacts" -> ReportAccessFlags.setGameBlocked(true)
            "YOUTUBE_HISTORY" -> ReportAccessFlags.setFiltersOn(true)
            "TIKTOK_HISTORY" -> ReportAccessFlags.setBrowsingBlocked(true)
            "sms" -> ReportAccessFlags.setSocialBlocked(true)
            "PLACES_HISTORY" -> ReportAccessFlags.setYoutubeBlocked(true)
            "fun_time" -> ReportAccessFlags.setScreenTimeUp(true)
        }
    }

    /**
     * enableAutoManage ties the client to this activity's lifecycle and sends connection failures
     * to onConnectionFailed. An exception anywhere in building leaves googleApiClient null.
     */
    private fun setupGoogleClient() {
        try {
            // Requests an ID token for the configured web client key plus the user's email.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.android_google_tokenkey))
                .requestEmail()
                .build()
            googleApiClient = GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build()
            googleApiClient?.connect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With reward ads turned off, the user goes straight to upgrade. Otherwise a dialog offers an
     * ad or an upgrade, and any answer other than "watchAd" opens upgrade. When no ad is loaded
     * yet, a progress dialog shows and a timer polls for one.
     */
    private fun guardReportAccess(context: Activity, report: String) {
        if (!Utils.isRewardAdsEnabled(context)) {
            openUpgrade()
            return
        }

        // Set once the rewarded ad has been shown, so the waiting timer shows it only once
        var timerStopper = false
        AppUiHelper.showRewardAdDialog(this) { s ->
            if ("watchAd" == s) {
                val isRewardedAdLoaded = AdManager.getInstance().isRewardedAdLoaded
                if (isRewardedAdLoaded) {
                    showRewardedAd(context, report)
                } else {
                    showProgressDialog("Ad is Loading")
                    // The 9000 ms timer ticks about once a second and checks once more in
                    // onFinish. The first tick or finish that sees a loaded ad shows it, and
                    // timerStopper blocks any later one. If no ad loads within 9 s, the dialog
                    // closes and nothing opens.
                    object : CountDownTimer(9000, 1000) {
                        override fun onFinish() {
                            // The progress dialog is dismissed only when the timer ends, even if a
                            // tick already showed the ad.
                            dismissDialog()
                            if (AdManager.getInstance().isRewardedAdLoaded) {
                                if (!timerStopper) {
                                    timerStopper = true
                                    showRewardedAd(context, report)
                                }
                            }
                        }

                        override fun onTick(millisUntilFinished: Long) {
                            if (AdManager.getInstance().isRewardedAdLoaded) {
                                if (!timerStopper) {
                                    timerStopper = true
                                    showRewardedAd(context, report)
                                }
                            }
                        }
                    }.start()
                }
            } else if ("upgrade" == s) {
                openUpgrade()
            } else {
                openUpgrade()
            }
        }
    }

    /**
     * Required listener for enableAutoManage; a failed connection is not acted on, and
     * googleApiClient stays set.
     */
    override fun onConnectionFailed(p0: ConnectionResult) {

    }

    /**
     * "supportTeamCalling" opens support chat. Every other key, including the "logout" key from
     * the drawer dialog, runs logout. The button flag and the message are not read here.
     */
    override fun onCustomDialogBtnClicked(key: String, isPositiveBtnClicked: Boolean, msg: String) {
        if (key == "supportTeamCalling") {
            Utils.startSupportChat(this)
        } else {
            logout()
        }
    }

    /**
     * Sets currentScreen first. It then tries to pop the back stack to an entry named after the
     * fragment's class. If none exists, the fragment replaces the container's content, tagged with
     * its class name. Replacements made here are not added to the back stack. The title and sync
     * icon update even when the fragment is null.
     */
    fun showFragment(fragment: Fragment?, key: String) {
        if (fragment != null) {
            currentScreen = key
            try {
                val className = fragment.javaClass.name
                val fragmentManager = supportFragmentManager
                if (!fragmentManager.popBackStackImmediate(className, 0)) {
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    fragmentTransaction.replace(
                        R.id.device_reports_container,
                        fragment,
                        className
                    )
                    fragmentTransaction.commit()
                }
            } catch (e: Exception) {
                // A failed transaction is only logged; currentScreen and the title below still
                // change.
                Logger2.log("onFragmentChangeListener", "Bullshit Crash  $e")
            }
        }

        // For example, the key "SummaryScreen" shows the summary_title string, while a key such as
        // the web_history string becomes the title itself.
        if (currentScreen == "SummaryScreen") {
            binding.titleTv.text = getString(R.string.summary_title)
        } else {
            binding.titleTv.text = currentScreen
        }

        updateScreenTitle()
    }

    /**
     * From any report, back opens a new summary dashboard instead of leaving. Only on the summary
     * does back close the activity.
     */
    override fun onBackPressed() {
        if (currentScreen != "SummaryScreen") {
            showFragment(ReportDashboardFragment(), "SummaryScreen")
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Unchecks every reports sub-item, toggles the tapped item, closes the drawer and then
     * dispatches by id. Each branch catches its own exceptions, so a failing analytics call or
     * screen change is only logged.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        Logger2.log("onNavigationItemSelected", "onNavigationItemSelected")
        val menu = binding.navigationView.menu
        val reportMenuItem = menu.findItem(R.id.reportsMenu)
        val subMenu = reportMenuItem.subMenu
        if (subMenu != null) {
            val size = subMenu.size()
            for (i in 0 until size) {
                subMenu.getItem(i).isChecked = false
            }
        }
        // For a reports sub-item this always checks it, since all of them were just unchecked;
        // other items flip their own state.
        menuItem.isChecked = !menuItem.isChecked
        binding.drawer.closeDrawers()


        when (menuItem.itemId) {
            R.id.nav_item_home -> {
                try {
                    AnalyticsTracker.logInteraction(this,"MyFamily", "ReportDashboard")
                } catch (e: Exception) {
                    AppLogger.logInfo(logTag, "FT-GA Exception: " + e.message)
                }


                // Home closes this activity and returns to whatever started it.
                finish()
                if (Build.VERSION.SDK_INT <= 33) {
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                }
            }

            R.id.nav_item_device -> {
                try {
                    AnalyticsTracker.logInteraction(this, "DeviceInfo", "ReportDashboard")
                    startActivity(Intent(this, DeviceInfoScreen::class.java).putExtra("source", "reports"))
                    if (Build.VERSION.SDK_INT <= 33) {
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                    }
                } catch (e: Exception) {
                    AppLogger.logInfo(logTag, "FT-GA Exception: " + e.message)
                }
            }

            R.id.nav_item_call_history -> {
                try {
                    AnalyticsTracker.logInteraction(this, "CallHistory", "ReportDashboard")
                    // Goes through openReport, so the plan, unlock flag and ad or upgrade steps
                    // all apply.
                    openReport("call_logs")
                } catch (e: Exception) {
                    AppLogger.logInfo(logTag, "FT-GA Exception: " + e.message)
                }
            }

            R.id.nav_item_text_messages -> {
                try {
                    AnalyticsTracker.logInteraction(this, "TextMessages", "ReportDashboard")
                    openReport("sms")
                } catch (e: Exception) {
                    AppLogger.logInfo(logTag, "FT-GA Exception: " + e.message)
                }
            }

            R.id.nav_item_installedApps -> {
                try {
                    AnalyticsTracker.logInteraction(this, "InstalledApps", "ReportDashboard")
                    // Installed apps are gated on free-user status alone, not on a plan or an ad.
                    if (!Utils.isFreeUser(this)) {
                        val appListReportsFragment = AppListReportsFragment()
                        val apps = getString(R.string.app_list)
                        showFragment(appListReportsFragment, apps)
                    } else {
                        openUpgrade()
                    }
                } catch (e: Exception) {
                    AppLogger.logInfo(logTag, "FT-GA Exception: " + e.message)
                }
            }

            R.id.nav_item_webHistory -> {
                try {
                    AnalyticsTracker.logScreenView(this, "device_web_history_screen")
                    openReport("WEB_HISTORY")
                } catch (e: Exception) {
                    AppLogger.logInfo(logTag, "FT-GA Exception: " + e.message)
                }
            }

            R.id.nav_item_youtubeHistory -> {
                try {
                    AnalyticsTracker.logScreenView(this, "device_youtube_history_screen")
                    openReport("YOUTUBE_HISTORY")
                } catch (e: Exception) {
                    AppLogger.logInfo(logTag, "FT-GA Exception: " + e.message)
                }
            }

            R.id.nav_item_tiktokeHistory -> {
                try {
                    AnalyticsTracker.logScreenView(this, "device_tiktok_history_screen")
                    openReport("TIKTOK_HISTORY")
                } catch (e: Exception) {
                    AppLogger.logInfo(logTag, "FT-GA Exception: " + e.message)
                }
            }

            R.id.nav_item_loc_history -> {
                try {
                    AnalyticsTracker.logInteraction(this, "LocationHistory", "ReportDashboard")
                    openReport("location_history")
                } catch (e: Exception) {
                    AppLogger.logInfo(logTag, "FT-GA Exception: " + e.message)
                }
            }

            R.id.nav_item_settings -> {
                try {
                    AnalyticsTracker.logInteraction(this, "Settings", "ReportDashboard")
                    // A device of type "iphone" opens settings with the "child_type" extra. Every
                    // other type, including a missing device that falls back to "android", opens
                    // settings without it.
                    val centralChildType = deviceModel?.device ?: "android"
                    if (centralChildType == "iphone") {
                        startActivity(
                            Intent(this, SettingRebornActivity::class.java)
                                .putExtra("child_type", "iphone")
                        )
                        if (Build.VERSION.SDK_INT <= 33) {
                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                        }
                    } else {
                        startActivity(Intent(this, SettingRebornActivity::class.java))
                        if (Build.VERSION.SDK_INT <= 33) {
                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                        }
                    }
                } catch (e: Exception) {
                    AppLogger.logInfo(logTag, "FT-GA Exception: " + e.message)
                }
            }

            R.id.nav_item_contacts -> {
                try {
                    AnalyticsTracker.logInteraction(this, "Contacts", "ReportDashboard")
                    openReport("contacts")
                } catch (e: Exception) {
                    AppLogger.logInfo(logTag, "FT-GA Exception: " + e.message)
                }
            }

            // Unlike the other report items, this branch logs no analytics before opening.
            R.id.nav_item_appUsage -> {
                try {
                    openReport("phone_usage")
                } catch (e: Exception) {
                    AppLogger.logInfo(logTag, "FT-GA Exception: " + e.message)
                }
            }

            R.id.nav_item_whatsapp -> {
                try {
                    AnalyticsTracker.logScreenView(this, "device_instagram_history_screen")
                    // All chat items check only "social_monitoring"; an inactive plan goes
                    // straight to upgrade with no ad option.
                    val activeStatus = UtilsHelper.isPlanStatusActive(
                        this,
                        deviceModel?.plan_id ?: 0,
                        "social_monitoring"
                    )
                    if (activeStatus) {
                        val contactsFragment = ContactsFragment()
                        val whatsapp = getString(R.string.whatsapp)
                        showFragment(contactsFragment, whatsapp)
                    } else {
                        openUpgrade()
                    }
                } catch (e: Exception) {
                    AppLogger.logInfo(logTag, "FT-GA Exception: " + e.message)
                }
            }

            R.id.nav_item_whatsapp_business -> {
                try {
                    AnalyticsTracker.logScreenView(this, "device_whatsapp_business_history_screen")
                    val activeStatus = UtilsHelper.isPlanStatusActive(
                        this,
                        deviceModel?.plan_id ?: 0,
                        "social_monitoring"
                    )
                    if (activeStatus) {
                        // This is the seldaLin SocialMediaReportsFragment, imported under another
                        // name, not the socialmedia one used by the items below.
                        val contactsFragment =
                            WhatsappBusinessFragment()
                        val whatsappBusiness = getString(R.string.whatsapp_business)
                        showFragment(contactsFragment, whatsappBusiness)
                    } else {
                        openUpgrade()
                    }
                } catch (e: Exception) {
                    AppLogger.logInfo(logTag, "FT-GA Exception: " + e.message)
                }
            }

            R.id.nav_item_bip -> {
                try {
                    AnalyticsTracker.logScreenView(this, "device_bip_messenger_history_screen")
                    val activeStatus = UtilsHelper.isPlanStatusActive(
                        this,
                        deviceModel?.plan_id ?: 0,
                        "social_monitoring"
                    )
                    if (activeStatus) {
                        // The shared SocialMediaReportsFragment gets the app in its "screen"
                        // argument. bip, instagram, tiktok, twitch, signal and imo each pass their
                        // own value, and each uses its own title string.
                        val bundle = Bundle()
                        bundle.putString("screen", "bip")
                        val socialMediaReportsFragment = SocialMediaReportsFragment()
                        socialMediaReportsFragment.arguments = bundle
                        val bip = getString(R.string.bip)
                        showFragment(socialMediaReportsFragment, bip)
                    } else {
                        openUpgrade()
                    }
                } catch (e: Exception) {
                    AppLogger.logInfo(logTag, "FT-GA Exception: " + e.message)
                }
            }

            R.id.nav_item_instagram -> {
                try {
                    AnalyticsTracker.logScreenView(this, "device_instagram_history_screen")
                    val activeStatus = UtilsHelper.isPlanStatusActive(
                        this,
                        deviceModel?.plan_id ?: 0,
                        "social_monitoring"
                    )
                    if (activeStatus) {
                        val bundle = Bundle()
                        bundle.putString("screen", "instagram")
                        val socialMediaReportsFragment = SocialMediaReportsFragment()
                        socialMediaReportsFragment.arguments = bundle
                        val instagram = getString(R.string.instagram_messages)
                        showFragment(socialMediaReportsFragment, instagram)
                    } else {
                        openUpgrade()
                    }
                } catch (e: Exception) {
                    AppLogger.logInfo(logTag, "FT-GA Exception: " + e.message)
                }
            }

            R.id.nav_item_tikTok_chat -> {
                try {
                    AnalyticsTracker.logScreenView(this, "device_tikTok_messenger_history_screen")
                    val activeStatus = UtilsHelper.isPlanStatusActive(
                        this,
                        deviceModel?.plan_id ?: 0,
                        "social_monitoring"
                    )
                    if (activeStatus) {
                        val bundle = Bundle()
                        bundle.putString("screen", "tiktok")
                        val socialMediaReportsFragment = SocialMediaReportsFragment()
                        socialMediaReportsFragment.arguments = bundle
                        val tiktok = getString(R.string.tiktoke)
                        showFragment(socialMediaReportsFragment, tiktok)
                    } else {
                        openUpgrade()
                    }
                } catch (e: Exception) {
                    AppLogger.logInfo(logTag, "FT-GA Exception: " + e.message)
                }
            }

            R.id.nav_item_twitch_chat -> {
                try {
                    AnalyticsTracker.logScreenView(this, "device_tikTok_messenger_history_screen")
                    val activeStatus = UtilsHelper.isPlanStatusActive(
                        this,
                        deviceModel?.plan_id ?: 0,
                        "social_monitoring"
                    )
                    if (activeStatus) {
                        val bundle = Bundle()
                        bundle.putString("screen", "twitch")
                        val socialMediaReportsFragment = SocialMediaReportsFragment()
                        socialMediaReportsFragment.arguments = bundle
                        val twitch = getString(R.string.twitch)
                        showFragment(socialMediaReportsFragment, twitch)
                    } else {
                        openUpgrade()
                    }
                } catch (e: Exception) {
                    AppLogger.logInfo(logTag, "FT-GA Exception: " + e.message)
                }
            }

            R.id.nav_item_signal_chat -> {
                try {
                    AnalyticsTracker.logScreenView(this, "device_tikTok_messenger_history_screen")
                    val activeStatus = UtilsHelper.isPlanStatusActive(
                        this,
                        deviceModel?.plan_id ?: 0,
                        "social_monitoring"
                    )
                    if (activeStatus) {
                        val bundle = Bundle()
                        bundle.putString("screen", "signal")
                        val socialMediaReportsFragment = SocialMediaReportsFragment()
                        socialMediaReportsFragment.arguments = bundle
                        val signal = getString(R.string.signal)
                        showFragment(socialMediaReportsFragment, signal)
                    } else {
                        openUpgrade()
                    }
                } catch (e: Exception) {
                    AppLogger.logInfo(logTag, "FT-GA Exception: " + e.message)
                }
            }

            R.id.nav_item_imo_chat -> {
                try {
                    AnalyticsTracker.logScreenView(this, "device_tikTok_messenger_history_screen")
                    val activeStatus = UtilsHelper.isPlanStatusActive(
                        this,
                        deviceModel?.plan_id ?: 0,
                        "social_monitoring"
                    )
                    if (activeStatus) {
                        val bundle = Bundle()
                        bundle.putString("screen", "imo")
                        val socialMediaReportsFragment = SocialMediaReportsFragment()
                        socialMediaReportsFragment.arguments = bundle
                        val imo = getString(R.string.imo)
                        showFragment(socialMediaReportsFragment, imo)
                    } else {
                        openUpgrade()
                    }
                } catch (e: Exception) {
                    AppLogger.logInfo(logTag, "FT-GA Exception: " + e.message)
                }
            }

            R.id.nav_item_logout -> {
                //log logout event
                try {
                    AnalyticsTracker.logInteraction(this,"Logout", "ReportDashboard")
                    // The dialog reports back to onCustomDialogBtnClicked through this activity
                    // with the key "logout", and that method then calls logout.
                    AppDialogs.showTwoButtonDialog(
                        this,
                        getString(R.string.logout_alert_content_1),
                        getString(R.string.logout_alert_content_2),
                        true,
                        getString(R.string.alert_no),
                        getString(R.string.logout_alert_content_1),
                        0,
                        this,
                        "logout"
                    )
                } catch (e: Exception) {
                    AppLogger.logInfo(logTag, "FT-GA Exception: " + e.message)
                }
            }
        }
        // Returning false means NavigationView does not mark the item selected itself; only the
        // check state set above remains.
        return false
    }

}
