/*
 * Shows the reports dashboard for an iOS child device: a toolbar and side drawer around one
 * fragment container. Paid users start on location history, and free users are sent to the in-app
 * purchase screen. Drawer picks either start other activities, swap fragments through
 * onFragmentChangeListener, or begin logout. Logout passes from the drawer through a two-button
 * dialog, onCustomDialogBtnClicked and logoutUser, then waits for the Boolean observed on
 * deleteChild, and on true ends in clearSessionAndProceed and the login screen. Chat popup
 * receivers are registered in onCreate and unregistered in onDestroy, both on the same broadcast
 * path chosen by API level.
 */
package io.velralin.dashboard

import aaaa.activities.BaseActivity
import aaaa.activities.HandleInappActivity
import aaaa.activities.LoginActivity
import app.helpers.Logger2
import app.helpers.PrefsUtils
import app.helpers.Utils
import aaaa.listeners.CustomDialogsListener
import aaaa.listeners.HomeListener
import aaaa.viewModels.MainDashBoardViewModel
import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.binding.NavigationDrawerBinding
import app.binding.ReportsMainIosBinding
import app.familymap.FamilyMapFragment2
import app.velralin.AppLogger
import app.velralin.Utils2
import app.reportdashboard.LocationHistoryFragment
import app.ellevel.DashboardElleVel
import app.session.SessionManager
import analytics.AnalyticsTracker
import cache.DevicesListElleVel
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.material.navigation.NavigationView
import dbhelper.DatabaseManager
import dialogs.AppDialogs
import dialogs.LoadingDialog
import kotlin.jvm.JvmField
import seldaLin.appListModule.ui.AppListActivity
import seldaLin.contactModule.ui.ContactRebornActivity
import seldaLin.helpers.UtilsHelper
import seldaLin.models.devicesListModels.DeviceListModel
import seldaLin.settingReborn.ui.SettingRebornActivity
import scheduling.WorkManagerHandler
import zentaTix.ui.SupportChatRebornActivity

/**
 * Acts as its own drawer listener, fragment host listener, dialog listener and Google connection
 * failure listener, so each of those callbacks lands in a method of this class.
 */
class Reports_Apple_DrawerMain : BaseActivity(), NavigationView.OnNavigationItemSelectedListener,
    HomeListener,
    CustomDialogsListener, GoogleApiClient.OnConnectionFailedListener {
    companion object {
        @JvmField
        var iosChildTag: String = "iosChild"
    }

    /**
     * Inflated in onCreate before setupViews runs, because setupViews and every receiver reach the
     * views through it.
     */
    private lateinit var binding: ReportsMainIosBinding
    /**
     * Inflated in setupViews and added as the drawer header; applyHeaderStyle needs it to exist
     * first.
     */
    private lateinit var headerBinding: NavigationDrawerBinding
    /**
     * Written only by onHomeDataChangeListener; when true the toolbar home button opens or closes
     * the drawer, otherwise it acts as back.
     */
    private var leftButtonVisible = false
    /**
     * Read from the "ChildID" preference in onCreate and parsed to an Int to look up the device
     * model.
     */
    private var childId = ""

    /**
     * Stays null if connectGoogleClient fails, and logoutUser then skips the Google sign-out.
     */
    private var googleApiClient: GoogleApiClient? = null
    /**
     * Created on first use, so a dismiss call before any show still builds the dialog.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }
    private lateinit var mainDashBoardViewModel: MainDashBoardViewModel
    /**
     * May be null; setupViews then falls back to plan 1 and the "android" device type.
     */
    private var deviceModel: DeviceListModel? = null
    /**
     * Null until onCreate registers the close receiver; onDestroy skips it while null.
     */
    private var closeChatPopupReceiver: BroadcastReceiver? = null

    /**
     * Order matters here: the layout must be set and deviceModel loaded before setupViews, which
     * reads both. Exceptions from setupViews or the Google client are printed and swallowed, so
     * the activity stays open even if the header or sign-in setup fails part way.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReportsMainIosBinding.inflate(layoutInflater)
        setContentView(binding.root)

        childId = Utils2.getStringPreference("ChildID", this)
        deviceModel =
            DevicesListElleVel.getInstance(this).getDeviceModel(childId.toInt())

        try {
            setupViews()
            connectGoogleClient()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // The view model is scoped to this activity, and the observer is tied to its lifecycle, so
        // logout results stop arriving once the activity is destroyed.
        mainDashBoardViewModel = ViewModelProvider(this)[MainDashBoardViewModel::class.java]
        mainDashBoardViewModel.deleteChild.observe(this, connectionObserver)

        // From API 33 the receivers go on the context with RECEIVER_NOT_EXPORTED, so other apps
        // cannot reach them. Older versions use LocalBroadcastManager, which only delivers
        // broadcasts sent in-process through it. A sender must use the matching path, and
        // onDestroy repeats this same version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                chatPopupReceiver,
                IntentFilter("SHOW_CHAT_POPUP"),
                Context.RECEIVER_NOT_EXPORTED
            )
            // Anonymous receiver; its reference is kept so onDestroy can unregister it.
            registerReceiver(
                object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        // Hides the chat badge, the same effect as a "close_popUp" extra sent to
                        // chatPopupReceiver.
                        binding.chatAlertFab.visibility = View.GONE
                    }
                }.also { closeChatPopupReceiver = it },
                IntentFilter("close_chat_popup"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            // Before API 33 both receivers are kept in-process through LocalBroadcastManager
            // instead of the system.
            LocalBroadcastManager.getInstance(
                this
            )
                .registerReceiver(
                    chatPopupReceiver,
                    IntentFilter("SHOW_CHAT_POPUP")
                )
            LocalBroadcastManager.getInstance(
                this
            )
                .registerReceiver(
                    object : BroadcastReceiver() {
                        override fun onReceive(context: Context, intent: Intent) {
                            binding.chatAlertFab.visibility = View.GONE
                        }
                    }.also { closeChatPopupReceiver = it },
                    IntentFilter("close_chat_popup")
                )
        }
    }


    /**
     * Requests an ID token for the server client ID held in a string resource, plus the email.
     * enableAutoManage ties the client's connection to this activity's lifecycle and routes
     * unresolved errors to onConnectionFailed. Any exception leaves googleApiClient as it was,
     * possibly null.
     */
    private fun connectGoogleClient() {
        try {
            val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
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
     * Built as a property at construction, so it already exists when onCreate passes it to
     * observe.
     */
    private val connectionObserver = Observer<Boolean> { handleConnectivityChange(it) }

    // true: the logout went through, so the local session is cleared
    private fun handleConnectivityChange(success: Boolean) {
        when (success) {
            true -> clearSessionAndProceed()
            false -> {
                loadingDialog.dismiss()
                val hdr = getString(R.string.app_name)
                val msg = getString(R.string.alert_check_internet)
                AppDialogs.showGeneralDialog(
                    this,
                    hdr,
                    msg,
                    false,
                    0
                )
            }
        }
    }

    override fun onConnectionFailed(p0: ConnectionResult) {
    }

    /**
     * Preferences and databases are wiped first, and only then are "comingFromSplash" and
     * "comingFromLogout" written; writing them before PrefsUtils.clearAll would erase them. The
     * login screen opens after a 500 ms delay posted on the main looper.
     */
    private fun clearSessionAndProceed() {
        MyApplication.startBackgroundInit(this)
        PrefsUtils.clearAll(this)
        SessionManager.clearDatabases(this)
        DatabaseManager.getInstance(this).clearChildren()
        DatabaseManager.getInstance(this).clearParents()
        DashboardElleVel.getInstance(this).clearDatabase()
        PrefsUtils.putBoolean(
            this,
            "comingFromSplash",
            true
        )
        PrefsUtils.putBoolean(
            this,
            "comingFromLogout",
            true
        )
        WorkManagerHandler.prepare(this)
        Handler(Looper.getMainLooper()).postDelayed({ this.openLoginScreen() }, 500L)
    }

    /**
     * The dismiss is wrapped because the dialog may no longer be attached by the time the delayed
     * call runs. CLEAR_TASK with NEW_TASK drops this activity and the rest of the task, so back
     * from login cannot return to the dashboard.
     */
    private fun openLoginScreen() {
        try {
            loadingDialog.dismiss()
        } catch (ignored: Exception) {
        }
        val intent = Intent(
            this,
            LoginActivity::class.java
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
        startActivity(intent)
    }

    /**
     * The key and button flags are not read; the only dialog this activity opens with itself as
     * listener is the one keyed "logout".
     */
    override fun onCustomDialogBtnClicked(key: String, isPositiveBtnClicked: Boolean, msg: String) {
        loadingDialog.show()
        logoutUser()
    }

    /**
     * AlreadyLoggedIn is cleared and the Facebook and Google sign-outs run before the network
     * check. When offline, the alert is shown but those steps have already happened, and local
     * data is not cleared.
     */
    private fun logoutUser() {

        PrefsUtils.putBoolean(
            this,
            "AlreadyLoggedIn",
            false
        )

        if (PrefsUtils.getBoolean2(
                this,
                "IsFbLogin",
                false
            )
        ) {
            Logger2.log(
                "Facebook",
                "Logout"
            )
            LoginManager.getInstance().logOut()
        }

        if (PrefsUtils.getBoolean2(
                this,
                "IsGoogleLogin",
                false
            )
        ) {
            Logger2.log(
                "Gmail",
                "Logout"
            )
            // The Google sign-out is asynchronous; its callback only logs, and the server logout
            // below does not wait for it.
            googleApiClient?.let { client ->
                Auth.GoogleSignInApi.signOut(client)
                    .setResultCallback {
                        AppLogger.logWarning(
                            "Google",
                            "Logout"
                        )
                    }
            }
        }
        // The server result comes back through deleteChild to connectionObserver, which either
        // clears the session or shows the no-connection alert.
        if (Utils.isNetworkConnected(this)) {
            loadingDialog.show()
            mainDashBoardViewModel.logoutUser()
        } else {
            loadingDialog.dismiss()
            val hdr = getString(R.string.app_name)
            val msg = getString(R.string.alert_check_internet)
            AppDialogs.showGeneralDialog(
                this,
                hdr,
                msg,
                false,
                0
            )
        }
    }

    // Navigation Drawer on options item
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // When the drawer is not in use, the keyboard is hidden and the press goes to
        // onBackPressed. That pops one fragment, or finishes the activity at one or no back-stack
        // entries. Returning super's result leaves the event unconsumed here.
        if (!leftButtonVisible) {
            val v: View = window.decorView.rootView
            Utils.hideKeyboard(
                this,
                v
            )
            onBackPressed()
        } else {
            if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                binding.drawerLayout.closeDrawer(Gravity.START)
            } else {
                binding.drawerLayout.openDrawer(Gravity.START)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Unregistration must take the same branch as registration in onCreate, or the receiver would
     * not be found on that path.
     */
    override fun onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            unregisterReceiver(chatPopupReceiver)
            closeChatPopupReceiver?.let { unregisterReceiver(it) }
        } else {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(chatPopupReceiver)
            closeChatPopupReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        }
        super.onDestroy()
    }

    // Navigation Drawer menu item list handling
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        // The drawer closes before the action runs. The method returns false, so the picked item
        // is not shown as selected.
        binding.drawerLayout.closeDrawers() // Close the drawer menu

        when (menuItem.itemId) {
            R.id.nav_item_contacts -> {
                // Only the PACKAGE values "premium" and "trial" open contacts; every other value
                // goes to the upgrade screen.
                if (Utils2.getStringPreference(
                        "PACKAGE",
                        this
                    ) == "premium" || Utils2.getStringPreference("PACKAGE", this) == "trial"
                ) {
                    startActivity(
                        Intent(this, ContactRebornActivity::class.java)
                            .putExtra("is_ios_child", true)
                    )
                } else {
                    try {
                        launchUpgradeScreen()
                    } catch (ex: Exception) {
                    }
                }
            }

            R.id.nav_item_device -> {
                // This activity finishes after starting the device screen, so back from there does
                // not return here.
                startActivity(Intent(this, DeviceInfoScreen::class.java).putExtra("source", "reports"))
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                finish()
            }

            // Opening Family Map needs an active device, a premium or trial package, and at least
            // one of fine or coarse location permission.
            R.id.nav_item_familymap -> if (Utils2.hasActiveDevice(applicationContext)) {
                if (Utils2.getStringPreference(
                        "PACKAGE",
                        this
                    ) == "premium" || Utils2.getStringPreference("PACKAGE", this) == "trial"
                ) {
                    val permissionCheck = ContextCompat.checkSelfPermission(
                        this, Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    val permissionCheckCoarse = ContextCompat.checkSelfPermission(
                        this, Manifest.permission.ACCESS_COARSE_LOCATION
                    )

                    // The request runs only when neither permission is held, because either one is
                    // enough. Code 121 ties this request to onRequestPermissionsResult.
                    if (permissionCheck != PackageManager.PERMISSION_GRANTED && permissionCheckCoarse != PackageManager.PERMISSION_GRANTED) {
                        // Permission is not available
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ),
                            121
                        )
                    } else {
                        // Redirect to the live location fragment
                        val fragment =
                            supportFragmentManager.findFragmentByTag("FamilyMap")
                                ?: FamilyMapFragment2()
                        PrefsUtils.putString(
                            this,
                            "android_device",
                            "ios"
                        )
                        PrefsUtils.putBoolean(
                            this,
                            "single_child_location",
                            false
                        )
                        // A new instance is passed each time; onFragmentChangeListener pops back
                        // to an existing entry with the same class name instead of adding it
                        // again.
                        onFragmentChangeListener(FamilyMapFragment2())

                    }
                } else {
                    launchUpgradeScreen()
                }
            } else {
                Utils2.showGeneralDialog(this, getString(R.string.active_child_familymap_msg))
            }

            R.id.nav_item_home -> {
                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                // Finishing returns the user to whatever activity started this one.
                finish()
            }

            R.id.nav_item_installedApps -> {
                // Any exception while logging or starting the installed-apps screen is swallowed,
                // so the tap then does nothing.
                try {
                    AnalyticsTracker.logInteraction(
                        this,
                        "InstalledApps",
                        "ReportDashboard"
                    )
                    val intent = Intent(this, AppListActivity::class.java)
                    intent.putExtra("is_ios_child", true)
                    startActivity(intent)
                } catch (e: Exception) {
                    e.message
                }
            }

            R.id.nav_item_loc_history -> {
                // The fragment found by tag is reused if present, otherwise a new one is made.
                val fragment: Fragment = supportFragmentManager.findFragmentByTag("Location History")
                    ?: LocationHistoryFragment()
                val bundle = Bundle()
                bundle.putString(
                    "child",
                    "ios"
                )
                // Setting arguments on a fragment already added to a manager throws an
                // IllegalStateException; the catch keeps that fragment's existing arguments.
                try {
                    fragment.arguments = bundle
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (Utils2.getStringPreference(
                        "PACKAGE",
                        this
                    ) == "premium" || Utils2.getStringPreference("PACKAGE", this) == "trial"
                ) {
                    PrefsUtils.putString(
                        this,
                        "ios",
                        "ios"
                    )
                    onFragmentChangeListener(fragment)
                } else {
                    try {
                        launchUpgradeScreen()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }

            R.id.nav_item_logout -> {
                try {
                    val mMsg1 = getString(R.string.logout_alert_content_1)
                    val mMsg2 = getString(R.string.logout_alert_content_2)
                    val negBtnTxt = getString(R.string.alert_no)
                    val posBtnTxt = getString(R.string.logout_alert_content_1)
                    // The dialog gets this activity as listener with key "logout", so its answer
                    // arrives in onCustomDialogBtnClicked.
                    AppDialogs.showTwoButtonDialog(
                        this, mMsg1, mMsg2, true,
                        negBtnTxt, posBtnTxt, 0, this, "logout"
                    )
                } catch (ex: java.lang.Exception) {
                    AppLogger.logInfo(
                        "Reports Apple Drawer Main",
                        "FT-GA: " + ex.message
                    )
                    ex.printStackTrace()
                }
            }

            R.id.nav_item_settings -> {
                // The "child_type" extra is added only when the ChildDevice preference is exactly
                // "iphone".
                if (Utils2.getStringPreference("ChildDevice", this) == "iphone") {
                    startActivity(Intent(this, SettingRebornActivity::class.java)
                        .putExtra("child_type","iphone"))
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                } else {
                    startActivity(Intent(this, SettingRebornActivity::class.java))
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                }
            }
        }
        return false
    }


    /**
     * Paid users get a header color matched to the child color without regard to case. A color
     * outside the four listed leaves the header background as it was, and free users always get
     * gray. The son avatar is used only for gender "male"; any other value gets the daughter
     * avatar.
     */
    private fun applyHeaderStyle(childColor: String) {
        val userPackage = Utils2.getStringPreference("PACKAGE", this)
        if (userPackage == "premium" || userPackage == "trial") {
            when {
                childColor.equals("orange", ignoreCase = true) -> headerBinding.navigationHeader.setBackgroundResource(R.drawable.bg_row_child_orange)
                childColor.equals("green", ignoreCase = true) -> headerBinding.navigationHeader.setBackgroundResource(R.drawable.bg_row_child_green)
                childColor.equals("purple", ignoreCase = true) -> headerBinding.navigationHeader.setBackgroundResource(R.drawable.bg_row_child_purple)
                childColor.equals("red", ignoreCase = true) -> headerBinding.navigationHeader.setBackgroundResource(R.drawable.bg_row_child_red)
            }
        } else {
            headerBinding.navigationHeader.setBackgroundResource(R.drawable.bg_row_child_dashboard_gray)
        }
        val childName = Utils2.getStringPreference("ChildName", this)
        val gender = Utils2.getStringPreference("ChildGender", this)
        headerBinding.childNameText.setText(childName)

        if (gender.equals("male", ignoreCase = true)) {
            headerBinding.avatarImage.setBackgroundResource(R.drawable.ic_avater_son_reports)
        } else {
            headerBinding.avatarImage.setBackgroundResource(R.drawable.ic_avater_daughter_reports)
        }
    }

    /**
     * Builds the drawer header, toolbar and listener, then loads location history or, for free
     * users, opens the purchase screen and finishes. Even after finish, the header style and menu
     * visibility below still run on the closing activity.
     */
    private fun setupViews() {
        headerBinding = NavigationDrawerBinding.inflate(layoutInflater)
        binding.navigationView.addHeaderView(headerBinding.root)

        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        if (supportActionBar != null) {
            supportActionBar!!.setHomeButtonEnabled(true)
        }
        binding.navigationView.setNavigationItemSelectedListener(this)
        PrefsUtils.putBoolean(
            this,
            "IOS_DEVICE",
            true
        )
        val fragment = supportFragmentManager.findFragmentByTag("Location History") ?: LocationHistoryFragment()
        val bundle = Bundle()
        bundle.putString(
            "child",
            "ios"
        )
        // The fragment is new or not yet attached here, so setting arguments does not need the
        // guard used in the drawer handler.
        fragment.arguments = bundle
        PrefsUtils.putString(
            this,
            "ios",
            "ios"
        )

        if (!Utils.isFreeUser(this)) {
            onFragmentChangeListener(fragment)
        } else {
            // Show upgrade screen
            AnalyticsTracker.logInteractionWithLabel(
                this,
                "in_app_upgrade_launched",
                "in_app_upgrade_launched",
                "apple_reports_card"
            )
            AnalyticsTracker.logInteractionWithLabel(
                this,
                "in_app_trial_started",
                "in_app_trial_started",
                "in_app_upgrade_screen"
            )
            startActivity(Intent(this, HandleInappActivity::class.java))
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
            finish()
        }

        val childColor = Utils2.getStringPreference(
            "ChildColor",
            this
        )

        applyHeaderStyle(childColor)

        // With no device model the check uses plan 1 and "android". The Family Map item is shown
        // only when UtilsHelper reports "family_locator" released for that plan and device.
        val planId = deviceModel?.plan_id ?: 1
        val currentScreen = deviceModel?.device ?: "android"

        if (UtilsHelper.isPlanKeyReleased(
                this,
                planId,
                "family_locator",
                currentScreen
            )
        ) {
            binding.navigationView.menu.findItem(R.id.nav_item_familymap).setVisible(true)
        } else {
            binding.navigationView.menu.findItem(R.id.nav_item_familymap).setVisible(false)
        }
    }

    /**
     * Built at construction so onCreate can register it. A "close_popUp" extra of true hides the
     * badge. Otherwise the badge is shown with a count of 1, and its click hides it and opens
     * support chat marked "from_notification". Each new broadcast replaces the click listener and
     * sets the count to 1 again, with no running total.
     */
    private  val chatPopupReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val closePopup = intent.getBooleanExtra("close_popUp", false)
                if (closePopup) {
                    binding.chatAlertFab.visibility = View.GONE
                } else {
                    val intentPlease = Intent(context, SupportChatRebornActivity::class.java)
                    intentPlease.putExtra("from_notification", true)
                    binding.chatAlertFab.visibility = View.VISIBLE
                    binding.chatAlertFab.setCount(1)
                    binding.chatAlertFab.setOnClickListener(View.OnClickListener {
                        binding.chatAlertFab.visibility = View.GONE
                        startActivity(intentPlease)
                    })
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Shows the given fragment in the container
    override fun onFragmentChangeListener(fragment: Fragment?) {
        // The class name serves as both tag and back-stack name. popBackStackImmediate with flags
        // 0 pops the entries above a matching one and keeps it, returning true if found. For
        // example, with LocationHistoryFragment then FamilyMapFragment2 on the stack, passing a
        // new LocationHistoryFragment pops the map entry, and the passed instance is dropped. A
        // null fragment is ignored.
        if (fragment != null) {
            val backStateName: String =
                fragment.javaClass.getName() //get back stack name.
            Logger2.log("Reports Apple Drawer Main", "back$backStateName")
            val isFragmentInBackStack: Boolean =
                supportFragmentManager.popBackStackImmediate(
                    backStateName,
                    0
                ) // Pops back to the fragment if it is already in the back stack
            if (!isFragmentInBackStack) { //Not in the stack
                val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
                ft.replace(
                    R.id.container,
                    fragment,
                    backStateName
                )
                ft.addToBackStack(backStateName)
                ft.commit()
            }
        }
    }

    override fun onBackPressed() {
        // With more than one entry the default back pops one fragment; at one or none the activity
        // finishes instead, so the first fragment is never popped off to leave an empty container.
        // For example, a count of 2 pops back to location history, and a count of 1 then finishes.
        if (supportFragmentManager.backStackEntryCount > 1) {
            super.onBackPressed()
        } else {
            finish()
        }
    }

    // Updating toolbar and layout
    @SuppressLint("ResourceAsColor")
    override fun onHomeDataChangeListener(
        toolBarVisibility: Boolean,
        leftBtnVisibility: Boolean,
        rightBtnVisibility: Boolean,
        leftDrawable: Int,
        rightDrawable: Int,
        newTitle: String,
        backgroundResource: Int,
        bottomSelectedItem: Int,
        defaultToolBarColor: Boolean,
        isBackIconBlack: Boolean,
    ) {
        supportActionBar!!.title = newTitle
        if (supportActionBar != null) {
            supportActionBar!!.elevation = 0f
        }
        if (toolBarVisibility) {
            binding.toolbar.visibility = View.GONE
        } else {
            binding.toolbar.visibility = View.VISIBLE
        }
        if (defaultToolBarColor) {
            ColorDrawable(ContextCompat.getColor(this, R.color.action_bar_color))
            binding.toolbar.setBackgroundResource(R.color.action_bar_color)
        }
        // A visible left button shows the menu icon and makes the home button toggle the drawer.
        // Otherwise a back arrow is shown, black when isBackIconBlack is set.
        leftButtonVisible = leftBtnVisibility
        if (leftBtnVisibility) {
            if (supportActionBar != null) {
                supportActionBar!!.setHomeAsUpIndicator(R.drawable.aa_ic_menu)
            }
        } else {
            if (isBackIconBlack) {
                if (supportActionBar != null) {
                    supportActionBar!!.setHomeAsUpIndicator(R.drawable.back_black_arrow)
                }
            } else {
                if (supportActionBar != null) {
                    supportActionBar!!.setHomeAsUpIndicator(R.drawable.aa_ic_back_arrow_1)
                }
            }
        }
        // Only a value of 1 opens the drawer; other values change nothing here.
        if (leftDrawable == 1) {
            binding.drawerLayout.openDrawer(Gravity.START)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result, for fine location (the first permission requested), is checked. A
        // cancelled request gives empty arrays, which the size check skips. This transaction uses
        // the tag "FamilyMap" and is not added to the back stack, unlike onFragmentChangeListener.
        if (requestCode == 121) {  // if request is cancelled, the result arrays are empty.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val fragment =
                    supportFragmentManager.findFragmentByTag("FamilyMap")
                        ?: FamilyMapFragment2()
                PrefsUtils.putString(
                    this,
                    "android_device",
                    "ios"
                )
                PrefsUtils.putBoolean(
                    this,
                    "single_child_location",
                    false
                )

                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.container,
                        fragment,
                        "FamilyMap"
                    ).commit()
            }
        }
    }

    /**
     * Logs two analytics events, then opens the purchase screen. Unlike the free-user path in
     * setupViews, this activity does not finish, so back from the purchase screen returns here.
     */
    protected fun launchUpgradeScreen() {
        AnalyticsTracker.logInteractionWithLabel(
            this,
            "in_app_upgrade_launched",
            "in_app_upgrade_launched",
            "apple_reports_card"
        )
        AnalyticsTracker.logInteractionWithLabel(
            this,
            "in_app_trial_started",
            "in_app_trial_started",
            "in_app_upgrade_screen"
        )
        startActivity(Intent(this, HandleInappActivity::class.java))
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
    }



}
