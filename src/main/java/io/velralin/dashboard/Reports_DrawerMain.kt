package io.velralin.dashboard

import aaaa.activities.LoginActivity
import aaaa.listeners.CustomDialogsListener
import aaaa.listeners.HomeListener
import ads.AdManager
import analytics.Analytics
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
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
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.android.material.navigation.NavigationView
import app.binding.NavHeaderBinding
import app.binding.ReportsDrawerMainBinding
import dbhelper.DbHelper
import dialogs.DialogUtils
import dialogs.LoadingDialog
import familymap.FamilyMapFragment
import features.FeatureAccess
import helpdesk.HelpDeskFragment
import helpers.HAS_PREFERENCE
import helpers.Logger
import helpers.getStringPreference
import helpers.isChildDeviceActive
import helpers.setBooleanPreference
import helpers.showToast
import kotlin.jvm.internal.Ref
import seldaLin.appListModule.ui.AppListActivity
import seldaLin.callHistoryModule.ui.CallHistoryRebornActivity
import seldaLin.contactModule.ui.ContactRebornActivity
import seldaLin.reports.DeviceReportsActivity
import seldaLin.settingReborn.ui.SettingRebornActivity
import seldaLin.smsModule.ui.SmsRebornActivity
import seldaLin.smsPSModule.ui.SmsPSActivity
import seldaLin.socialMedia.bip.ui.BipInboxActivity
import seldaLin.socialMedia.instagram.ui.InstagramInboxActivity
import seldaLin.socialMedia.tiktok.ui.TikTokSocialMediaActivity
import seldaLin.socialMedia.whatsApp.ui.WhatsAppActivity
import seldaLin.socialMedia.whatsappBusiness.WhatsAppBusinessActivity
import push.PushRegistration
import repository.ChildRepository
import screens.presenters.AbstractActivity
import screens.ui.AppUsageFragment
import screens.ui.CallHistoryFragment
import screens.ui.LocationHistoryFragment
import screens.ui.PlacesFragment
import screens.ui.SmsFragment
import screens.ui.SummaryFragment
import session.SessionManager
import tracking.EventTracker
import utils.AdDialogs
import utils.AppLogger
import utils.AppUtils
import utils.PreferenceStore
import viewmodel.MainDashBoardViewModel
import zentaTix.ui.SupportChatRebornActivity

class Reports_DrawerMain : AbstractActivity(), NavigationView.OnNavigationItemSelectedListener, HomeListener, CustomDialogsListener, GoogleApiClient.OnConnectionFailedListener {
    private lateinit var binding: ReportsDrawerMainBinding
    private lateinit var headerBinding: NavHeaderBinding
    private val progressDialog by lazy { LoadingDialog(this) }
    private lateinit var mainDashBoardViewModel: MainDashBoardViewModel
    private var googleApiClient: GoogleApiClient? = null
    private var drawerEnabled = false
    private var chatPopupCloserReceiver: BroadcastReceiver? = null

    // ========== HELPER FUNCTIONS ==========

    private fun requestReportAccess(
        activity: Activity,
        selectedReport: String
    ) = when {
        // If rewarded ads cannot be watched, the user goes straight to the upgrade screen with no
        // ad prompt.
        !AppUtils.canWatchRewardedAd(activity) -> showUpgradeScreen()
        else -> {
            // A fresh flag per request gives each wait timer its own show-once guard.
            val timerStopper = Ref.BooleanRef()
            AdDialogs.showWatchAdDialog(this) { choice ->
                onWatchAdChoice(activity, selectedReport, timerStopper, choice)
            }
        }
    }

    private fun onWatchAdChoice(
        activity: Activity,
        selectedReport: String,
        timerStopper: Ref.BooleanRef,
        choice: String
    ) = when (choice) {
        // A loaded ad is shown at once. Otherwise a loading dialog shows while RewardedAdWaitTimer
        // waits up to nine seconds.
        WATCH_AD -> when {
            AdManager.getInstance().isRewardedAdLoaded -> {
                checkRewardedAd(activity, selectedReport)
            }
            else -> {
                showLoading("Ad is Loading")
                RewardedAdWaitTimer(
                    timerStopper,
                    this@Reports_DrawerMain,
                    activity,
                    selectedReport
                ).start()
            }
        }
        // Any choice other than watching an ad leads to the upgrade screen.
        UPGRADE -> showUpgradeScreen()
        else -> showUpgradeScreen()
    }

    private fun loadBanner() {
        binding.adLoader.start()
        binding.adLoader.visibility = View.VISIBLE
        AdManager.getInstance().loadBanner(this, binding.adContainer, "LARGE_BANNER") { success ->
            onBannerLoaded(success)
        }
    }

    /**
     * On success the loader becomes INVISIBLE and keeps its space. On failure the loader and the
     * ad container both become GONE, so no empty ad slot remains.
     */
    private fun onBannerLoaded(success: Boolean) {
        if (success) {
            binding.adLoader.stop()
            binding.adLoader.visibility = View.INVISIBLE
        } else {
            binding.adLoader.stop()
            binding.adLoader.visibility = View.GONE
            binding.adContainer.visibility = View.GONE
        }
    }

    /**
     * Runs whenever the connection state emits true. It wipes the preference store, the database
     * cache and history, and the child repository, then leaves for login.
     */
    private fun initAppServices() {
        MyApplication.initialize(this)
        PreferenceStore.clearAll(this)
        SessionManager.startSession(this)
        PushRegistration.register(this)
        DbHelper.get(this).clearCache()
        DbHelper.get(this).clearHistory()
        ChildRepository.get(this).clear()
        // These flags are written after PreferenceStore.clearAll, so they survive the wipe.
        // Writing them before the clear would erase them.
        PreferenceStore.setBoolean(this, "comingFromSplash", true)
        PreferenceStore.setBoolean(this, "comingFromLogout", true)
        // Login opens 500 ms later on the main thread, after every clearing call above has
        // returned.
        Handler(Looper.getMainLooper()).postDelayed(
            { navigateToLogin() },
            500
        )
    }

    private fun navigateToLogin() = with(this) {
        try {
            // dismiss can throw if the dialog's window is already gone. The exception is swallowed
            // so the navigation still happens.
            progressDialog.dismiss()
        } catch (ignored: Exception) {
        }

        Intent(this, LoginActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK removes this activity and its back stack, so Back
            // from login cannot return to the dashboard.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            // overridePendingTransition is deprecated from API 34, so it is only called on API 33
            // and below.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                @Suppress("DEPRECATION")
                overridePendingTransition(
                    R.anim.slide_from_left,
                    R.anim.slide_to_right
                )
            }
        }.also(::startActivity)
    }

    private fun performLogout() {
        // This is cleared before any provider sign-out or network check, so it stays false even
        // when the device is offline.
        PreferenceStore.setBoolean(this, "AlreadyLoggedIn", false)
        // The Facebook and Google sign-outs are independent; both run if both flags are set.
        when {
            PreferenceStore.getBoolean(this, "IsFbLogin", false) -> {
                AppLogger.logEvent("Facebook", "Logout")
                LoginManager.getInstance().logOut()
            }
        }
        when {
            PreferenceStore.getBoolean(this, "IsGoogleLogin", false) -> {
                AppLogger.logEvent("Gmail", "Logout")
                // When the client failed to build in initGoogleClient it is null, and the Google
                // sign-out is skipped.
                googleApiClient?.let {
                    Auth.GoogleSignInApi.signOut(it)
                        .setResultCallback(LogoutResultCallback)
                }
            }
        }
        when {
            // The refresh runs only while connected. Offline, the user gets an alert and the local
            // data is left in place.
            AppUtils.isNetworkConnected(this) -> {
                progressDialog.show()
                mainDashBoardViewModel.refresh()
            }
            else -> {
                progressDialog.dismiss()
                DialogUtils.showAlert(
                    this,
                    getString(R.string.app_name),
                    getString(R.string.alert_check_internet),
                    false,
                    0
                )
            }
        }
    }

    /**
     * A singleton object holds no reference to the activity, so a late sign-out result cannot keep
     * it alive.
     */
    private object LogoutResultCallback : ResultCallback<Status> {
        override fun onResult(status: Status) = Logger.debug("Google", "Logout")
    }

    private fun showFamilyMap() {
        // A permission request is made only when neither fine nor coarse location is granted.
        // Coarse alone is enough to open the map from here. The request code 121 routes the answer
        // to onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                this@Reports_DrawerMain,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this@Reports_DrawerMain,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this@Reports_DrawerMain,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                MY_PERMISSION_FINE_LOCATION
            )
        } else {
            // An already added map fragment is reused by tag, so repeated taps do not stack new
            // instances.
            val fragment = supportFragmentManager.findFragmentByTag("FamilyMap")
                ?: FamilyMapFragment()
            PreferenceStore.setString(this@Reports_DrawerMain, "android_device", "android")
            PreferenceStore.setBoolean(this@Reports_DrawerMain, "single_child_location", true)
            PreferenceStore.setBoolean(this@Reports_DrawerMain, "single_child_location", false)
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment, "FamilyMap")
                .commit()
        }
    }

    /**
     * Most reports are gated on an expired trial plus a missing unlock flag. SMS and CALL_HISTORY
     * are gated on not being premium instead, so they need an unlock even while a trial is active.
     */
    private fun openReport(report: String) = with(this@Reports_DrawerMain) {
        when (report) {
            WEB_HISTORY -> when {
                AppUtils.isTrialExpired(this) && !FeatureAccess.isWebUnlocked() -> requestReportAccess(this, report)
                else -> startActivity(Intent(this, DeviceReportsActivity::class.java).putExtra("SELECTED_REPORT", WEB_HISTORY_TYPE))
            }

            CHILD_LOCATOR -> when {
                AppUtils.isTrialExpired(this) && !FeatureAccess.isLocatorUnlocked() -> requestReportAccess(this, report)
                else -> showFamilyMap()
            }

            LOCATION_HISTORY -> {
                val fragment = supportFragmentManager.findFragmentByTag("Location History") ?: LocationHistoryFragment()
                fragment.arguments = Bundle().apply {
                    putString("child", "android")
                }

                when {
                    AppUtils.isTrialExpired(this) && !FeatureAccess.isLocationUnlocked() -> requestReportAccess(this, report)
                    else -> supportFragmentManager.beginTransaction()
                        .replace(R.id.container, fragment, "Location History")
                        .commit()
                }
            }

            YOUTUBE_HISTORY -> {
                when {
                    AppUtils.isTrialExpired(this) && !FeatureAccess.isYoutubeUnlocked() -> requestReportAccess(this, report)
                    else -> startActivity(Intent(this, DeviceReportsActivity::class.java).putExtra("SELECTED_REPORT", YOUTUBE_HISTORY_TYPE))
                }
            }

            TIKTOK_HISTORY -> {
                when {
                    AppUtils.isTrialExpired(this) && !FeatureAccess.isTiktokUnlocked() -> requestReportAccess(this, report)
                    else -> startActivity(Intent(this, DeviceReportsActivity::class.java).putExtra("SELECTED_REPORT", TIKTOK_HISTORY_TYPE))
                }
            }

            SMS ->
                when {
                  !AppUtils.isPremium(this) && !FeatureAccess.isSmsUnlocked() -> requestReportAccess(this, report)
                  else -> {
                      // ChildID is stored as a string and parsed with toInt(). A non-numeric value
                      // throws NumberFormatException, and the navigation handler's try/catch logs
                      // it.
                      val selectedChild = getStringPreference("ChildID", this)
                      val child = ChildRepository.get(this)
                          .getChild(selectedChild.toInt())
                      val deviceName = child?.getDeviceName()
                      // A device name containing ".ps" opens the PS SMS screen. No matching child,
                      // or a null name, falls through to the regular SMS screen.
                      if (deviceName != null && deviceName.contains(".ps")) {
                          startActivity(Intent(this, SmsPSActivity::class.java))
                      } else {
                          startActivity(Intent(this, SmsRebornActivity::class.java))
                      }
                  }
                }

            CONTACTS -> {
                when {
                    AppUtils.isTrialExpired(this) && !FeatureAccess.isContactsUnlocked() -> requestReportAccess(this, report)
                    else -> startActivity(Intent(this, ContactRebornActivity::class.java).putExtra("is_ios_child", false))
                }
            }

            PLACES_HISTORY -> {
                val fragment = supportFragmentManager.findFragmentByTag("PlacesFragment") ?: PlacesFragment()
                fragment.arguments = Bundle().apply {
                    putString("child", "android")
                }
                when {
                    AppUtils.isTrialExpired(this) && !FeatureAccess.isPlacesUnlocked() -> requestReportAccess(this, report)
                    else -> supportFragmentManager.beginTransaction()
                        .replace(R.id.container, fragment, "PlacesFragment")
                        .commit()
                }


            }

            CALL_HISTORY -> {
                when {
                    !AppUtils.isPremium(this) && !FeatureAccess.isCallsUnlocked() -> requestReportAccess(this, report)
                    else -> startActivity(Intent(this, CallHistoryRebornActivity::class.java))
                }
            }

            else -> Unit
        }
    }

    /**
     * Child colours apply only to the premium and trial packages. Any other package gets grey
     * whatever the colour. On premium or trial an unknown colour leaves the background unchanged.
     */
    private fun applyChildColorHeader(childColor: String) {
        val isPremium = getStringPreference("PACKAGE", this) == "premium"
        val isTrial = getStringPreference("PACKAGE", this) == "trial"
        when {
            isPremium || isTrial -> when {
                childColor.equals("orange", true) -> {
                    headerBinding.colorLayout.setBackgroundResource(R.drawable.bg_row_child_orange)
                    Logger.debug("Reports Drawer Main", "-------------------------------------------------------------Orange Child Color: $childColor")
                }

                childColor.equals("green", true) -> {
                    headerBinding.colorLayout.setBackgroundResource(R.drawable.bg_row_child_green)
                    Logger.debug("Reports Drawer Main", "-------------------------------------------------------------Green Child Color: $childColor")
                }

                childColor.equals("purple", true) -> {
                    headerBinding.colorLayout.setBackgroundResource(R.drawable.bg_row_child_purple)
                    Logger.debug("Reports Drawer Main", "-------------------------------------------------------------Purple Child Color: $childColor")
                }

                childColor.equals("red", true) -> {
                    headerBinding.colorLayout.setBackgroundResource(R.drawable.bg_row_child_red)
                    Logger.debug("Reports Drawer Main", "-------------------------------------------------------------Red Child Color: $childColor")
                }
            }

            else -> {
                headerBinding.colorLayout.setBackgroundResource(R.drawable.bg_row_child_dashboard_gray)
                Logger.debug("Reports Drawer Main", "-------------------------------------------------------------Grey Child Color: $childColor")
            }
        }

        val childName = getStringPreference("ChildName", this)
        val gender = getStringPreference("ChildGender", this)
        headerBinding.childName.text = childName
        when {
            // Any gender other than "male" (case-insensitive), including a missing value, gets the
            // daughter avatar.
            gender.equals("male", true) -> {
                headerBinding.avatar.setBackgroundResource(R.drawable.ic_avater_son_reports)
            }

            else -> {
                headerBinding.avatar.setBackgroundResource(R.drawable.ic_avater_daughter_reports)
            }
        }
    }

    private fun setupNavHeader() {
        // The header is inflated here rather than in layout. headerBinding must exist before
        // applyChildColorHeader, or the lateinit access throws.
        headerBinding = NavHeaderBinding.inflate(layoutInflater)
        binding.navView.addHeaderView(headerBinding.root)
        binding.navView.setNavigationItemSelectedListener(this)
        val colorName = getStringPreference("ChildColor", this)
        applyChildColorHeader(colorName)
        // A null tint list lets menu icons keep their own colours instead of the NavigationView
        // tint.
        binding.navView.itemIconTintList = null
    }

    private fun checkRewardedAd(
        activity: Activity,
        selectedReport: String
    ) {
        AdManager.getInstance().showRewardedAd(activity) { rewarded ->
            onRewardResult(selectedReport, rewarded)
        }
    }

    private fun onRewardResult(
        selectedReport: String,
        rewarded: Boolean
    ) {
        if (rewarded) {
            // The unlock flag must be set before openReport. openReport checks the same
            // FeatureAccess flag again, so in the reverse order the user would be sent back to the
            // ad prompt.
            setReportEnabled(selectedReport)
            openReport(selectedReport)
        } else {
            AdDialogs.showMessage(this, getString(R.string.error_something_wrong))
        }
    }

    /**
     * The keys must match the openReport branches exactly. Any other key unlocks nothing, and
     * openReport then does nothing.
     */
    private fun setReportEnabled(selectedReport: String) {
        when (selectedReport) {
            WEB_HISTORY -> FeatureAccess.setWebUnlocked(true)
            CHILD_LOCATOR -> FeatureAccess.setLocatorUnlocked(true)
            LOCATION_HISTORY -> FeatureAccess.setLocationUnlocked(true)
            YOUTUBE_HISTORY -> FeatureAccess.setYoutubeUnlocked(true)
            TIKTOK_HISTORY -> FeatureAccess.setTiktokUnlocked(true)
            SMS -> FeatureAccess.setSmsUnlocked(true)
            CONTACTS -> FeatureAccess.setContactsUnlocked(true)
            PLACES_HISTORY -> FeatureAccess.setPlacesUnlocked(true)
            CALL_HISTORY -> FeatureAccess.setCallsUnlocked(true)
        }
    }

    /**
     * Created at construction and registered in onCreate. It is used for both the system and the
     * local broadcast paths.
     */
    private val chatPopupReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // If "close_popUp" is true, the popup is hidden. Otherwise it is shown with a
                // count fixed at 1, so counts do not add up across broadcasts.
                val comingFromNotification = intent.getBooleanExtra("close_popUp", false)
                when {
                    comingFromNotification -> binding.chatPopup.visibility = View.GONE
                    else -> {
                        val chatIntent = Intent(context, SupportChatRebornActivity::class.java).apply {
                            putExtra("from_notification", true)
                        }
                        binding.chatPopup.visibility = View.VISIBLE
                        binding.chatPopup.count = 1
                        // Each broadcast replaces the click listener. A click hides the popup and
                        // opens support chat marked as coming from a notification.
                        binding.chatPopup.setOnClickListener {
                            binding.chatPopup.visibility = View.GONE
                            startActivity(chatIntent)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun openSupportTeam() {
        AppUtils.openSupportScreen(this)
    }

    private fun initGoogleClient() {
        try {
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(getString(R.string.android_google_tokenkey)).requestEmail().build()
            // enableAutoManage ties the client to this activity's lifecycle and routes connection
            // failures to onConnectionFailed. An exception leaves the client null.
            googleApiClient = GoogleApiClient.Builder(this).enableAutoManage(this@Reports_DrawerMain, this@Reports_DrawerMain).addApi(Auth.GOOGLE_SIGN_IN_API, gso).build()
            googleApiClient?.connect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every key except "supportTeamCalling" counts as a logout confirmation, including the
     * "logout" key passed by the confirm dialog in the navigation handler.
     */
    override fun onCustomDialogBtnClicked(key: String, flag: Boolean, msg: String) = when (key) {
        "supportTeamCalling" -> openSupportTeam()
        else -> {
            val prog = progressDialog
            prog.show()
            performLogout()
        }
    }

    /**
     * A null emission from the view model is ignored. Only true or false act.
     */
    private fun onConnectionChanged(isConnected: Boolean?) = when (isConnected) {
        true -> initAppServices()
        false -> {
            progressDialog.dismiss()
            DialogUtils.showAlert(this, getString(R.string.app_name), getString(R.string.alert_check_internet), false, 0)
        }
        else -> Unit
    }

    /**
     * Each time the dashboard is created, the report filters are reset: not an iOS device, spinner
     * unchanged, range "today". Summary is then shown through the back-stack-aware path.
     */
    private fun init() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        PreferenceStore.setBoolean(this@Reports_DrawerMain, "IOS_DEVICE", false)
        PreferenceStore.setBoolean(this@Reports_DrawerMain, "SpinnerChange", false)
        PreferenceStore.setString(this@Reports_DrawerMain, "last_days", "today")
        onFragmentChangeListener(SummaryFragment())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before init() uses the toolbar and before setupNavHeader
        // adds the header.
        binding = ReportsDrawerMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A failure in any setup step is logged and skips the rest of this block. The view model,
        // the banner and the receivers below are still set up.
        try {
            PreferenceStore.setString(this@Reports_DrawerMain, "ios", "android")
            init()
            setupNavHeader()
            initGoogleClient()
            EventTracker.trackScreen(this@Reports_DrawerMain,"device_report_summary_screen")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // The view model is scoped to this activity, so it survives configuration changes.
        // Observing with this as owner stops delivery after destroy.
        mainDashBoardViewModel = ViewModelProvider(this)[MainDashBoardViewModel::class.java]
        mainDashBoardViewModel.connectionState().observe(this, connectionObserver)
        loadBanner()
        when {
            // From API 33 the receivers are registered with the system as not exported, so only
            // this app's broadcasts reach them. Below that, LocalBroadcastManager keeps delivery
            // in-process, so senders must use the local manager on those versions.
            Build.VERSION.SDK_INT >= 33 -> {
                registerReceiver(chatPopupReceiver, IntentFilter("SHOW_CHAT_POPUP"), RECEIVER_NOT_EXPORTED)
                chatPopupCloserReceiver = (object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        binding.chatPopup.visibility = View.GONE
                    }
                })
                registerReceiver(chatPopupCloserReceiver, IntentFilter("close_chat_popup"), RECEIVER_NOT_EXPORTED)
            }
            else -> {
                LocalBroadcastManager.getInstance(this).registerReceiver(object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        binding.chatPopup.visibility = View.GONE
                    }
                }.also { chatPopupCloserReceiver = it }, IntentFilter("close_chat_popup"))
                LocalBroadcastManager.getInstance(this).registerReceiver(chatPopupReceiver, IntentFilter("SHOW_CHAT_POPUP"))
            }
        }
    }

    /**
     * Property initializers run during construction, so this observer exists before onCreate
     * registers it, even though it is declared later in the file.
     */
    private val connectionObserver: Observer<Boolean?> = Observer<Boolean?> { isConnected: Boolean? ->
        onConnectionChanged(
            isConnected
        )
    }

    /**
     * A null fragment is ignored. A back-stack entry is named by the fragment class name.
     */
    override fun onFragmentChangeListener(fragment: Fragment?) {
        if (fragment != null) {
            val name: String = fragment.javaClass.name
            AppLogger.logEvent("Reports Drawer Main", "back$name")
            val fragmentManager = supportFragmentManager
            // If an entry for this class is already on the stack, the stack pops back to it (flags
            // 0 keep that entry) and nothing new is added. Otherwise the fragment replaces the
            // container and is pushed under its class name.
            val popped = fragmentManager.popBackStackImmediate(name, 0)
            if (!popped) {
                Log.e("Reports Drawer Main", "popped$popped")
                val fragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.container, fragment, name)
                fragmentTransaction.addToBackStack(name)
                fragmentTransaction.commit()
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun onHomeDataChangeListener(
        hideToolbar: Boolean,
        hasDrawer: Boolean,
        useortalNotificationBar: Boolean,
        rInt: Int,
        rInt1: Int,
        newTitle: String,
        rDrawableWhiteBack: Int,
        rDrawableBlackBack: Int,
        tintActionBar: Boolean,
        useBlackBack: Boolean
    ) {
        // This needs the action bar set in init(). The !! throws if the callback arrives before
        // that.
        supportActionBar!!.title = newTitle
        supportActionBar?.elevation = 0.0f
        if (hideToolbar) {
            binding.toolbar.visibility = View.GONE
        } else {
            binding.toolbar.visibility = View.VISIBLE
        }
        if (tintActionBar) {
            ColorDrawable(ContextCompat.getColor(this, R.color.action_bar_color))
            binding.toolbar.setBackgroundResource(R.color.action_bar_color)
        }
        // This flag decides whether the home button toggles the drawer or acts as Back in
        // onOptionsItemSelected.
        drawerEnabled = hasDrawer
        if (hasDrawer) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.aa_ic_menu)
        } else {
            if (useBlackBack) {
                supportActionBar?.setHomeAsUpIndicator(R.drawable.back_black_arrow)
            } else {
                supportActionBar?.setHomeAsUpIndicator(R.drawable.aa_ic_back_arrow_1)
            }
        }
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        AppLogger.logEvent("onNavigationItemSelected", "onNavigationItemSelected")
        val subMenu = binding.navView.menu.findItem(R.id.reportsMenu).subMenu
        if (subMenu != null) {
            // Every item in the reports submenu is cleared first, so at most one report item shows
            // as checked after the toggle below.
            for (i in 0 until subMenu.size()) {
                val item = subMenu.getItem(i)
                item.isChecked = false
            }
        }
        // An item in the submenu was just unchecked, so this toggle always checks it.
        menuItem.isChecked = !menuItem.isChecked
        binding.drawerLayout.closeDrawers()
        // Each branch has its own try/catch, so a failure while opening one report is logged and
        // does not crash the dashboard.
        when (menuItem.itemId) {
            R.id.nav_item_appUsage -> try {
                EventTracker.trackEvent(this@Reports_DrawerMain, "App Usage", "ReportDashboard")
                val rFragment: Fragment = supportFragmentManager.findFragmentByTag(AppUsageFragment.TAG)
                    ?: AppUsageFragment()
                supportFragmentManager.beginTransaction().replace(R.id.container, rFragment, AppUsageFragment.TAG).commit()
            } catch (ex: Exception) {
                Logger.error("Reports Drawer Main", "FT-GA Exception: " + ex.message)
            }

            // The messenger and social items only check for trial expiry and go straight to
            // upgrade. Unlike the openReport items, they offer no rewarded-ad path.
            R.id.nav_item_bip -> try {
                EventTracker.trackScreen(this@Reports_DrawerMain, "device_bip_messenger_history_screen")
                if (AppUtils.isTrialExpired(this)) {
                    showUpgradeScreen()
                } else {
                    startActivity(Intent(this, BipInboxActivity::class.java))
                }
            } catch (e: Exception) {
                Logger.error("Reports Drawer Main", "FT-GA Exception: " + e.message)
            }

            R.id.nav_item_call_history -> try {
                EventTracker.trackEvent(this@Reports_DrawerMain, "CallHistory", "ReportDashboard")
                openReport(CALL_HISTORY)
            } catch (e: Exception) {
                Logger.error("Reports Drawer Main", "FT-GA Exception: " + e.message)
            }

            R.id.nav_item_contacts -> try {
                EventTracker.trackEvent(this@Reports_DrawerMain, "Contacts", "ReportDashboard")
                openReport(CONTACTS)
            } catch (e: java.lang.Exception) {
                Logger.error("Reports Drawer Main", "FT-GA Exception: " + e.message)
            }

            R.id.nav_item_device -> try {
                EventTracker.trackEvent(this@Reports_DrawerMain, "DeviceInfo", "ReportDashboard")
                val intent = Intent(this@Reports_DrawerMain, DeviceInfoScreen::class.java).putExtra("source", "reports")
                startActivity(intent)
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                }
            } catch (e: Exception) {
                Logger.error("Reports Drawer Main", "FT-GA Exception: " + e.message)
            }

            // The family map opens only while the child device is active. Otherwise a toast
            // explains why it did not open.
            R.id.nav_item_familymap -> when {
                isChildDeviceActive(applicationContext) -> {
                    EventTracker.trackEvent(this@Reports_DrawerMain, "FamilyMap", "ReportDashboard")
                    openReport(CHILD_LOCATOR)
                }

                else -> showToast(this@Reports_DrawerMain, getString(R.string.active_child_familymap_msg))
            }

            R.id.nav_item_home -> {
                try {
                    EventTracker.trackEvent(this@Reports_DrawerMain, "MyFamily", "ReportDashboard")
                } catch (ex: Exception) {
                    Logger.error("Reports Drawer Main", "FT-GA Exception: " + ex.message)
                }
                // Home finishes this activity and returns to whatever screen is below it.
                finish()
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                }
            }

            R.id.nav_item_imo_chat -> try {
                EventTracker.trackScreen(this@Reports_DrawerMain, "device_tikTok_messenger_history_screen")
                when {
                    AppUtils.isTrialExpired(this) -> showUpgradeScreen()
                    else -> startActivity(Intent(this, TikTokSocialMediaActivity::class.java).apply {
                        putExtra("type", "imo")
                    })
                }
            } catch (e: Exception) {
                Logger.error("Reports Drawer Main", "FT-GA Exception: " + e.message)
            }

            R.id.nav_item_instagram -> try {
                EventTracker.trackScreen(this@Reports_DrawerMain, "device_instagram_history_screen")

                when {
                    AppUtils.isTrialExpired(this) -> showUpgradeScreen()
                    else -> startActivity(Intent(this, InstagramInboxActivity::class.java))
                }
            } catch (e: Exception) {
                Logger.error("Reports Drawer Main", "FT-GA Exception: " + e.message)
            }

            R.id.nav_item_installedApps -> try {
                EventTracker.trackEvent(this@Reports_DrawerMain, "InstalledApps", "ReportDashboard")

                when {
                    !AppUtils.isTrialExpired(this) -> startActivity(Intent(this, AppListActivity::class.java).putExtra("is_ios_child", false))
                    else -> showUpgradeScreen()
                }
            } catch (e: Exception) {
                Logger.error("Reports Drawer Main", "FT-GA Exception: " + e.message)
            }

            R.id.nav_item_loc_history -> try {
                EventTracker.trackEvent(this@Reports_DrawerMain, "LocationHistory", "ReportDashboard")
                openReport(LOCATION_HISTORY)
            } catch (e: Exception) {
                Logger.error("Reports Drawer Main", "FT-GA Exception: " + e.message)
            }

            R.id.nav_item_logout -> try {
                EventTracker.trackEvent(this@Reports_DrawerMain, "Logout", "ReportDashboard")
                val message1 = getString(R.string.logout_alert_content_1)
                val message2 = getString(R.string.logout_alert_content_2)
                val negBtnTxt = getString(R.string.alert_no)
                val posBtnTxt = getString(R.string.logout_alert_content_1)
                DialogUtils.showConfirmDialog(this@Reports_DrawerMain, message1, message2, true, negBtnTxt, posBtnTxt, 0, this@Reports_DrawerMain, "logout")
            } catch (e: Exception) {
                Logger.error("Reports Drawer Main", "FT-GA Exception: " + e.message)
            }


            R.id.nav_item_settings -> try {
                EventTracker.trackEvent(this@Reports_DrawerMain, "Settings", "ReportDashboard")
                val childDevice = getStringPreference("ChildDevice", this@Reports_DrawerMain)
                when {
                    // Only an "iphone" child passes the child_type extra. Every other value opens
                    // settings with no extra.
                    childDevice == "iphone" -> {
                        startActivity(Intent(this@Reports_DrawerMain, SettingRebornActivity::class.java).putExtra("child_type", "iphone"))
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                        }
                    }

                    else -> {
                        startActivity(Intent(this@Reports_DrawerMain, SettingRebornActivity::class.java))
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.error("Reports Drawer Main", "FT-GA Exception: " + e.message)
            }


            R.id.nav_item_signal_chat -> try {
                EventTracker.trackScreen(this@Reports_DrawerMain, "device_tikTok_messenger_history_screen")

                when {
                    AppUtils.isTrialExpired(this) -> showUpgradeScreen()
                    else -> startActivity(Intent(this, TikTokSocialMediaActivity::class.java).apply {
                        putExtra("type", "signal")
                    })
                }
            } catch (e: Exception) {
                Logger.error("Reports Drawer Main", "FT-GA Exception: " + e.message)
            }


            R.id.nav_item_summary -> try {
                EventTracker.trackEvent(this@Reports_DrawerMain, "Summary", "ReportDashboard")
                val rFragment = supportFragmentManager.findFragmentByTag("Summary") ?: SummaryFragment()
                supportFragmentManager.beginTransaction().replace(R.id.container, rFragment, "Summary").commit()
            } catch (ex: Exception) {
                Logger.error("Reports Drawer Main", "FT-GA Exception: " + ex.message)
            }

            R.id.nav_item_text_messages -> try {
                EventTracker.trackEvent(this@Reports_DrawerMain, "TextMessages", "ReportDashboard")
                openReport(SMS)
            } catch (e: Exception) {
                Logger.error("Reports Drawer Main", "FT-GA Exception: " + e.message)
            }

            R.id.nav_item_tikTok_chat -> try {
                EventTracker.trackScreen(this@Reports_DrawerMain, "device_tikTok_messenger_history_screen")

                when {
                    AppUtils.isTrialExpired(this) -> showUpgradeScreen()
                    else -> startActivity(Intent(this, TikTokSocialMediaActivity::class.java).apply {
                        putExtra("type", "tiktok")
                    })
                }
            } catch (e: java.lang.Exception) {
                Logger.error("Reports Drawer Main", "FT-GA Exception: " + e.message)
            }


            R.id.nav_item_tiktokeHistory -> try {
                EventTracker.trackScreen(this@Reports_DrawerMain, "device_tiktok_history_screen")

                openReport(TIKTOK_HISTORY)
            } catch (e: Exception) {
                Logger.error("Reports Drawer Main", "FT-GA Exception: " + e.message)
            }


            R.id.nav_item_twitch_chat -> try {
                EventTracker.trackScreen(this@Reports_DrawerMain, "device_tikTok_messenger_history_screen")

                when {
                    AppUtils.isTrialExpired(this) -> showUpgradeScreen()
                    else -> startActivity(Intent(this, TikTokSocialMediaActivity::class.java).apply {
                        putExtra("type", "twitch")
                    })
                }
            } catch (e: Exception) {
                Logger.error("Reports Drawer Main", "FT-GA Exception: " + e.message)
            }

            R.id.nav_item_webHistory -> try {
                EventTracker.trackScreen(this@Reports_DrawerMain, "device_web_history_screen")
                openReport(WEB_HISTORY)
            } catch (e: Exception) {
                Logger.error("Reports Drawer Main", "FT-GA Exception: " + e.message)
            }


            R.id.nav_item_whatsapp -> try {
                EventTracker.trackScreen(this@Reports_DrawerMain, "device_instagram_history_screen")
                when {
                    AppUtils.isTrialExpired(this) -> showUpgradeScreen()
                    else -> startActivity(Intent(this@Reports_DrawerMain, WhatsAppActivity::class.java))
                }
            } catch (e: Exception) {
                Logger.error("Reports Drawer Main", "FT-GA Exception: " + e.message)
            }

            R.id.nav_item_whatsapp_business -> try {
                EventTracker.trackScreen(this@Reports_DrawerMain, "device_whatsapp_business_history_screen")

                when {
                    AppUtils.isTrialExpired(this) -> showUpgradeScreen()
                    else -> startActivity(Intent(this@Reports_DrawerMain, WhatsAppBusinessActivity::class.java))
                }
            } catch (e: Exception) {
                Logger.error("Reports Drawer Main", "FT-GA Exception: " + e.message)
            }

            R.id.nav_item_youtubeHistory -> try {
                EventTracker.trackScreen(this@Reports_DrawerMain, "device_youtube_history_screen")
                openReport(YOUTUBE_HISTORY)
            } catch (e: Exception) {
                Logger.error("Reports Drawer Main", "FT-GA Exception: " + e.message)
            }


        }

        // Returning false tells NavigationView not to mark the item itself. The checked state is
        // already set by hand above.
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            // Without a drawer, the home button hides the keyboard and behaves as Back.
            !drawerEnabled -> {
                val rView = window.decorView.rootView
                AppUtils.hideKeyboard(this, rView)
                onBackPressed()
            }

            else -> when {
                binding.drawerLayout.isDrawerOpen(GravityCompat.START) -> {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                }

                else -> {
                    binding.drawerLayout.openDrawer(GravityCompat.START)
                }
            }
        }
        // Every item still reaches the superclass after the drawer or Back handling.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        Log.e("TAF364", "reports else ")
        Logger.debug("dashboard", "onBackPressed")
        // SummaryFragment.currentScreen is a shared static string naming the child screen
        // currently shown. Each branch below must reset it to "else" once Summary is back.
        val childLatestScreen = SummaryFragment.currentScreen

        // Screen names and fragment tags differ ("SmsFragment" uses tag "Sms",
        // "LocationHistoryFragmentNew" uses tag "Location History"), so both must stay in step. If
        // no matching fragment is found, Back does nothing and the activity stays open.
        when {
            // Any exception in the HelpDesk branch is swallowed, leaving the screen as it was.
            childLatestScreen != null && childLatestScreen == "HelpDesk" -> try {
                Log.e("TAF364", "HelpDesk " + SummaryFragment.currentScreen + " ")
                val fragment = supportFragmentManager.findFragmentByTag(HelpDeskFragment.tag())
                Logger.debug("dashboard", "On back pressed Fragment-------$fragment")
                if (fragment is HelpDeskFragment) {
                    Logger.debug("dashboard", "Fragment$fragment is not null")
                    val ft = supportFragmentManager.beginTransaction().remove(fragment)
                    ft.commit()
                    SummaryFragment.currentScreen = "else"
                    val rFragment = supportFragmentManager.findFragmentByTag("Summary") ?: SummaryFragment()
                    supportFragmentManager.beginTransaction().replace(R.id.container, rFragment, "Summary").commit()
                    Log.e("TAF364", "New Summary Screen Fragment" + rFragment)
                }
            } catch (ignored: Exception) {
            }

            childLatestScreen != null && childLatestScreen == "SmsFragment" -> {
                val fragment = supportFragmentManager.findFragmentByTag("Sms")
                Logger.debug("dashboard", "On back pressed Fragment-------$fragment")
                if (fragment is SmsFragment) {
                    Logger.debug("dashboard", "Fragment$fragment is not null")
                    val ft = supportFragmentManager.beginTransaction().remove(fragment)
                    ft.commit()
                    SummaryFragment.currentScreen = "else"
                    val rFragment = supportFragmentManager.findFragmentByTag("Summary") ?: SummaryFragment()
                    supportFragmentManager.beginTransaction().replace(R.id.container, rFragment, "Summary").commit()
                    Logger.debug("dashboard", "New Summary Screen Fragment" + rFragment)
                }
            }

            childLatestScreen != null && childLatestScreen == "CallHistoryFragment" -> {
                val fragment = supportFragmentManager.findFragmentByTag("CallHistory")
                Logger.debug("dashboard", "On back pressed Fragment-------$fragment")
                if (fragment is CallHistoryFragment) {
                    Logger.debug("dashboard", "Fragment$fragment is not null")
                    val ft = supportFragmentManager.beginTransaction().remove(fragment)
                    ft.commit()
                    SummaryFragment.currentScreen = "else"
                    val rFragment = supportFragmentManager.findFragmentByTag("Summary") ?: SummaryFragment()
                    supportFragmentManager.beginTransaction().replace(R.id.container, rFragment, "Summary").commit()
                    Logger.debug("dashboard", "New Summary Screen Fragment" + rFragment)
                }
            }

            childLatestScreen != null && childLatestScreen == "AppUsageFragment" -> {
                val fragment = supportFragmentManager.findFragmentByTag(AppUsageFragment.TAG)
                Logger.debug("dashboard", "On back pressed Fragment-------$fragment")
                if (fragment is AppUsageFragment) {
                    Logger.debug("dashboard", "Fragment$fragment is not null")
                    val ft = supportFragmentManager.beginTransaction().remove(fragment)
                    ft.commit()
                    SummaryFragment.currentScreen = "else"
                    val rFragment = supportFragmentManager.findFragmentByTag("Summary") ?: SummaryFragment()
                    supportFragmentManager.beginTransaction().replace(R.id.container, rFragment, "Summary").commit()
                    Logger.debug("dashboard", "New Summary Screen Fragment" + rFragment)
                }
            }

            childLatestScreen != null && childLatestScreen == "AppUsageFragment" -> {
                val fragment = supportFragmentManager.findFragmentByTag(AppUsageFragment.TAG)
                Logger.debug("dashboard", "On back pressed Fragment-------$fragment")
                if (fragment is AppUsageFragment) {
                    Logger.debug("dashboard", "Fragment$fragment is not null")
                    val ft = supportFragmentManager.beginTransaction().remove(fragment)
                    ft.commit()
                    SummaryFragment.currentScreen = "else"
                    val rFragment = supportFragmentManager.findFragmentByTag("Summary") ?: SummaryFragment()
                    supportFragmentManager.beginTransaction().replace(R.id.container, rFragment, "Summary").commit()
                    Logger.debug("dashboard", "New Summary Screen Fragment" + rFragment)
                }
            }

            childLatestScreen != null && childLatestScreen == "PlacesFragment" -> {
                val fragment = supportFragmentManager.findFragmentByTag("PlacesFragment")
                Logger.debug("dashboard", "On back pressed Fragment-------$fragment")
                if (fragment is PlacesFragment) {
                    Logger.debug("dashboard", "Fragment$fragment is not null")
                    val ft = supportFragmentManager.beginTransaction().remove(fragment)
                    ft.commit()
                    SummaryFragment.currentScreen = "else"
                    val rFragment = supportFragmentManager.findFragmentByTag("Summary") ?: SummaryFragment()
                    supportFragmentManager.beginTransaction().replace(R.id.container, rFragment, "Summary").commit()
                    Logger.debug("dashboard", "New Summary Screen Fragment" + rFragment)
                }
            }

            childLatestScreen != null && childLatestScreen == "LocationHistoryFragmentNew" -> {
                val fragment = supportFragmentManager.findFragmentByTag("Location History")
                Logger.debug("dashboard", "On back pressed Fragment-------$fragment")
                if (fragment is LocationHistoryFragment) {
                    Logger.debug("dashboard", "Fragment$fragment is not null")
                    val ft = supportFragmentManager.beginTransaction().remove(fragment)
                    ft.commit()
                    SummaryFragment.currentScreen = "else"
                    val rFragment = supportFragmentManager.findFragmentByTag("Summary") ?: SummaryFragment()
                    supportFragmentManager.beginTransaction().replace(R.id.container, rFragment, "Summary").commit()
                    Logger.debug("dashboard", "New Summary Screen Fragment" + rFragment)
                }
            }

            childLatestScreen != null && childLatestScreen == "FamilyMapFragment" -> {
                val fragment = supportFragmentManager.findFragmentByTag("FamilyMap")
                Logger.debug("dashboard", "On back pressed Fragment-------$fragment")
                if (fragment is FamilyMapFragment) {
                    Logger.debug("dashboard", "Fragment$fragment is not null")
                    val ft = supportFragmentManager.beginTransaction().remove(fragment)
                    ft.commit()
                    SummaryFragment.currentScreen = "else"
                    val rFragment = supportFragmentManager.findFragmentByTag("Summary") ?: SummaryFragment()
                    supportFragmentManager.beginTransaction().replace(R.id.container, rFragment, "Summary").commit()
                    Logger.debug("dashboard", "New Summary Screen Fragment" + rFragment)
                }
            }


            // If the preference exists at all, it is set to true before finishing with the same
            // slide as a plain Back.
            HAS_PREFERENCE("Settings_CALLER_INPLACES", this) -> {
                setBooleanPreference("Settings_CALLER_INPLACES", true, this)
                finish()
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                    overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
                }
            }

            else -> {
                finish()
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                    overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, which is fine location because it comes first in the
        // request array. A grant of coarse location alone does not open the map here.
        if (requestCode == MY_PERMISSION_FINE_LOCATION && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            var fragment = supportFragmentManager.findFragmentByTag("FamilyMap")
            if (fragment == null) {
                fragment = FamilyMapFragment()
                // The single-child flag is set only when a new map fragment is created. An
                // existing tagged fragment keeps its state.
                PreferenceStore.setBoolean(this@Reports_DrawerMain, "single_child_location", true)
            }
            PreferenceStore.setString(this@Reports_DrawerMain, "android_device", "android")
            // The permission result can arrive after the activity state has been saved.
            // commitAllowingStateLoss avoids the IllegalStateException that commit would throw,
            // but the transaction may not survive a restore.
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment, "FamilyMap").commitAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the screen is tracked again on each return, not only at
        // creation.
        Analytics.trackScreen("device_report_summary_screen")
    }

    override fun onDestroy() {
        if (Build.VERSION.SDK_INT >= 33) {
            unregisterReceiver(chatPopupReceiver)
            chatPopupCloserReceiver?.let { unregisterReceiver(it) }
        } else {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(chatPopupReceiver)
            chatPopupCloserReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        }
        super.onDestroy()
    }

    /**
     * Connection failures are ignored. Logout later still calls Google sign-out with whatever
     * state the client is in.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {}

    companion object {
        /**
         * Report keys are shared by openReport, setReportEnabled and the ad flow. Renaming one
         * breaks the unlock-then-open sequence.
         */
        private const val WEB_HISTORY = "WEB_HISTORY"
        private const val CHILD_LOCATOR = "CHILD_LOCATOR"
        private const val LOCATION_HISTORY = "LOCATION_HISTORY"
        private const val YOUTUBE_HISTORY = "YOUTUBE_HISTORY"
        private const val TIKTOK_HISTORY = "TIKTOK_HISTORY"
        private const val SMS = "SMS"
        private const val CONTACTS = "CONTACTS"
        private const val PLACES_HISTORY = "PLACES_HISTORY"
        private const val CALL_HISTORY = "CALL_HISTORY"
        /**
         * These values are passed as the SELECTED_REPORT extra to DeviceReportsActivity.
         */
        private const val WEB_HISTORY_TYPE = "web"
        private const val YOUTUBE_HISTORY_TYPE = "youtube"
        private const val TIKTOK_HISTORY_TYPE = "tiktok"
        private const val WATCH_AD = "watchAd"
        private const val UPGRADE = "upgrade"
        /**
         * This request code is matched in onRequestPermissionsResult to recognise the location
         * request made by showFamilyMap.
         */
        private const val MY_PERMISSION_FINE_LOCATION = 121
    }

    // Waits up to nine seconds for the rewarded ad and shows it once, as soon as it has loaded.
    private class RewardedAdWaitTimer(
        private val timerStopper: Ref.BooleanRef,
        private val main: Reports_DrawerMain,
        private val activity: Activity,
        private val selectedReport: String
    ) : CountDownTimer(9000, 1000) {
        /**
         * Runs once the nine seconds are up and always hides the loading dialog. If the ad never
         * loaded, nothing else happens and the report stays closed until the user asks again.
         */
        override fun onFinish() {
            main.hideLoading()
            if (AdManager.getInstance().isRewardedAdLoaded) {
                // The flag is shared with onTick, so the ad is shown at most once per wait. A tick
                // that already showed it makes this finish step a no-op.
                when (!timerStopper.element) {
                    true -> {
                        timerStopper.element = true
                        main.checkRewardedAd(activity, selectedReport)
                    }
                }
            }
        }

        /**
         * This polls about once a second for nine seconds (9000 ms / 1000 ms). The first tick that
         * finds the ad loaded shows it and sets the flag. The timer is not cancelled, so later
         * ticks see the flag and do nothing.
         */
        override fun onTick(millisUntilFinished: Long) {
            when {
                AdManager.getInstance().isRewardedAdLoaded -> when (!timerStopper.element) {
                    true -> {
                        timerStopper.element = true
                        main.checkRewardedAd(activity, selectedReport)
                    }
                }
            }
        }
    }
}
