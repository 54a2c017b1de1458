/*
 * Runs the parent dashboard: a drawer-and-toolbar shell whose fragment container is swapped
 * through onFragmentChangeListener, plus a floating action menu for scanning, live chat and adding
 * a device. onCreate builds the view models, registers broadcast receivers and calls init.
 * onResume repeats the recurring work: purchase acknowledgement, permission gates, in-app update
 * checks, a child-count refresh and the throttled report sync. Report syncing is gated by the
 * stored SYNC_REPORT_DATA epoch time against the configured sync cycle, and by an in-memory
 * five-second debounce on elapsedRealtime. Fragments set the toolbar through HomeListener, and
 * dialogs answer through CustomDialogsListener with string keys such as "logout" and "permission".
 */
package aaaa.activities

import aaaa.fcm.FCMNotificationService
import app.helpers.ActivityHelper
import app.helpers.Logger2 as AppLogger
import app.helpers.AppSettings
import app.helpers.AppUiHelper
import app.helpers.AppUiHelper.showSuccessMessageDialog
import app.helpers.AppUiHelper.showUpcomingPromotion
import app.helpers.PrefsUtils as SharedPrefs
import app.helpers.Utils
import aaaa.listeners.CustomDialogsListener
import aaaa.listeners.HomeListener
import aaaa.viewModels.DashBoardViewModel
import aaaa.viewModels.MainDashBoardViewModel
import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import broadcast.LocalBroadcastHelper
import cache.ControlsCache
import cache.DevicesListElleVel as DevicesCache
import chatpopup.ChatPopupHelper
import cleanup.LogoutCleaner
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchasesParams
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.Gson
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import app.ellevel.AppConfigVoneElleVel as AppConfigStore
import config.UserDataStore
import app.binding.ActivityMainDashBoardBinding
import app.binding.NavHeaderMainBinding
import dbhelper.DbHelper
import dialogs.AppDialogs
import app.fragments.ChildDeviceSetupFragment as GuideFragment
import app.fragments.HelpDeskFragment
import app.fragments.DashboardFragment as HomeFragment
import app.fragments.PromotionsFragment as NotificationsFragment
import app.fragments.ParentProfileFragment
import app.fragments.PrepaidQrScanFragment as SubscriptionFragment
import io.velralin.dashboard.ChangePassword
import io.velralin.dashboard.MyApplication
import io.velralin.dashboard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import seldaLin.helpers.UtilsHelper
import seldaLin.inviteParentModule.ui.CoParentActivity
import seldaLin.inviteParentModule.viewModel.CalveRexViewModel
import seldaLin.models.devicesListModels.DeviceListModel
import seldaLin.permission.PermissionActivity
import seldaLin.viewmodel.ControlsViewModel
import seldaLin.viewmodel.DevicesListViewModel
import seldaLin.viewmodel.ReportsViewModel
import promotions.PromotionManager
import app.session.SessionManager
import zentaTix.RebornPusherManager
import zentaTix.ui.SupportChatRebornActivity
import zentaTix.viewmodel.SupportViewModel
import zendesk.support.request.RequestActivity
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Acts as the drawer's item listener, the fragments' HomeListener, the dialogs'
 * CustomDialogsListener and the failure callback for the auto-managed sign-in client built in
 * initGoogleSignIn.
 */
class MainDashBoardActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener,
    HomeListener, CustomDialogsListener,
    GoogleApiClient.OnConnectionFailedListener {

    private lateinit var binding: ActivityMainDashBoardBinding
    /**
     * Inflated by hand in init and added to the drawer as a header view, so updateHeaderView
     * writes to this binding rather than to a header declared in the layout.
     */
    private lateinit var headerBinding: NavHeaderMainBinding
    
    // FAB states
    private var isMenuExpanded = false
    /**
     * Set by onChatPopupShown and cleared by onChatPopupDismissed; while it is true,
     * showBottomMenu leaves the add button and its label hidden.
     */
    private var isChatPopupShown = false
    
    /**
     * Replaced in onResume and again in checkInAppUpdate, so the snackbar's INSTALL action and the
     * INSTALLED branch of updateStateListener act on whichever instance was stored last.
     */
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * These three are filled by handleIntentExtras; because toString is called on a nullable
     * String, a missing extra is stored as the text "null", not as an empty string.
     */
    private var intentType = ""
    private var alertTitle = ""
    private var alertBody = ""
    private var billingClient: BillingClient? = null
    private var googleApiClient: GoogleApiClient? = null
    private lateinit var devicesListViewModel: DevicesListViewModel
    private lateinit var mainDashBoardViewModel: MainDashBoardViewModel
    private lateinit var dashBoardViewModel: DashBoardViewModel
    /**
     * Read by fragments through isStopPromo; it starts from the "stop_promo" intent extra and can
     * be overwritten by setPromotionFlag.
     */
    private var stopPromo = false
    /**
     * Starts false, so the first onResume only arms it. Trace: first resume takes the else branch
     * and sets it true; the next resume with network and a stored ChildCount of 0 fetches the
     * children and clears it; any resume that fails the test sets it true again.
     */
    private var shouldRefreshChildCount = false

    /**
     * Cleared when the "permission" dialog answer arrives, just before the location permission
     * request.
     */
    private var permissionRequested = false
    private lateinit var reportsViewModel: ReportsViewModel
    private lateinit var calveRexViewModel: CalveRexViewModel
    private lateinit var controlsViewModel: ControlsViewModel
    private lateinit var supportViewModel: SupportViewModel
    /**
     * Passed to startUpdateFlowForResult so onActivityResult can tell the update flow's result
     * apart from other results.
     */
    private val UPDATE_REQUEST_CODE = 999

    private var logTag = "DashBoardActivity"

    /**
     * Wall-clock epoch milliseconds loaded from SYNC_REPORT_DATA at the start of every
     * syncReportData call; isSyncDue compares it with Calendar time.
     */
    private var lastSyncTime: Long = 0
    /**
     * Measured on SystemClock.elapsedRealtime, not wall time, and kept only in memory, so the
     * five-second debounce resets when the activity is recreated.
     */
    private var lastSyncAttemptTime: Long = 0

    /**
     * Copied from leftBtnVisibility in onHomeDataChangeListener; onOptionsItemSelected uses it to
     * choose between toggling the drawer and acting as back.
     */
    private var leftButtonEnabled = true
    /**
     * Holds the anonymous receiver created in onCreate, because onDestroy needs the same instance
     * to unregister it.
     */
    private var closeChatPopupReceiver: BroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.prepare(this)
        binding = ActivityMainDashBoardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Reads the launch extras before any view model exists; for an "account_deactivated"
        // intent it marks the account as deleted and shows the message dialog.
        handleIntentExtras()
        var config = resources.configuration
        // The fixed font scale is applied here and again in every onStart, so a configuration
        // change cannot keep the system scale.
        applyFontScale(config)
        MyApplication.initialize(this)

        devicesListViewModel = ViewModelProvider(this)[DevicesListViewModel::class.java]
        // Device loading starts as soon as the view model exists, ahead of the observers and the
        // UI setup below.
        devicesListViewModel.fetchDevices()
        reportsViewModel = ViewModelProvider(this)[ReportsViewModel::class.java]
        controlsViewModel = ViewModelProvider(this)[ControlsViewModel::class.java]
        calveRexViewModel = ViewModelProvider(this)[CalveRexViewModel::class.java]
        supportViewModel = ViewModelProvider(this)[SupportViewModel::class.java]
        mainDashBoardViewModel = ViewModelProvider(this)[MainDashBoardViewModel::class.java]


        // childFeature only produces a "check internet" dialog when it posts false; deleteChild
        // posting true wipes all local data and returns to login.
        mainDashBoardViewModel.childFeature.observe(this, networkObserver)
        mainDashBoardViewModel.deleteChild.observe(this, sessionObserver)

        // init needs the binding inflated above; it loads the home fragment and may call
        // SessionManager logout from trackAppOpenDate.
        init()
        ChatPopupHelper.init(this)

        // Created after init, but it must exist before onResume, whose child refresh and report
        // sync call it.
        dashBoardViewModel = ViewModelProvider(this)[DashBoardViewModel::class.java]
        dashBoardViewModel.deviceListData.observe(this, childrenObserver)
        stopPromo = intent.getBooleanExtra("stop_promo", false)
        
        // A launch from the reset-password notification shows the dialog only when both title and
        // description extras are present.
        if (intent.getBooleanExtra("FROM_NOTIFY", false)) {
            val title = intent.getStringExtra("RESET_TITLE")
            val desc = intent.getStringExtra("RESET_DESC")
            if (title != null && desc != null) {
                showResetPasswordDialog(title, desc)
            }
        }
        
        setupClickListeners()

        // Subscribes this device to the subscription-related messaging topics on every creation of
        // the dashboard.
        FCMNotificationService.subscribeSubscriptionTopics(this)

        // From API 33 the receivers are registered on the context as not exported, so only
        // broadcasts from this app reach them; below that they go through LocalBroadcastManager,
        // so senders there must use LocalBroadcastManager too. onDestroy repeats this same version
        // split.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(resetPasswordReceiver, IntentFilter("RESET_PASSWORD_PUSH"), Context.RECEIVER_NOT_EXPORTED)
            registerReceiver(chatPopupReceiver, IntentFilter("SHOW_CHAT_POPUP"), Context.RECEIVER_NOT_EXPORTED)
            // The anonymous receiver is kept in closeChatPopupReceiver through also, because it
            // has no other reference for onDestroy to unregister.
            registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    binding.chatAlertFab.visibility = View.GONE
                }
            }.also { closeChatPopupReceiver = it }, IntentFilter("close_chat_popup"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            LocalBroadcastManager.getInstance(this).registerReceiver(resetPasswordReceiver, IntentFilter("RESET_PASSWORD_PUSH"))
            LocalBroadcastManager.getInstance(this).registerReceiver(chatPopupReceiver, IntentFilter("SHOW_CHAT_POPUP"))
            LocalBroadcastManager.getInstance(this).registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    binding.chatAlertFab.visibility = View.GONE
                }
            }.also { closeChatPopupReceiver = it }, IntentFilter("close_chat_popup"))
        }

        // The pusher keeps its ids in the app's preferences; it needs the app context to read them.
        RebornPusherManager.attachContext(MyApplication.getContext())
        val pusher = RebornPusherManager
        // An id of 0 means no support-chat user is known yet, so the conversation is requested
        // with the parent's name, email and billing status, which defaults to "Free".
        if (pusher.getUserPusherId() == 0) {
            val obj = JSONObject()
            obj.put("name", Utils.getParentName(this))
            obj.put("email", Utils.getEmail(this))
            obj.put("package", SharedPrefs.getString2(pusher.getContext(), "CURRENT_USER_BILLING_STATUS", "Free"))
            supportViewModel.fetchConversationMessages(obj.toString())
        }
    }

    /**
     * Wires the floating menu: the main button toggles the menu, and each child button collapses
     * it before acting.
     */
    private fun setupClickListeners() {
        binding.mainFab.setOnClickListener {
            if (isMenuExpanded) {
                hideBottomMenu()
            } else {
                showBottomMenu()
            }
        }
        
        binding.scanFab.setOnClickListener {
            // The camera check runs first; only onGranted is overridden, so a refusal just leaves
            // the menu open with no dialog.
            Permissions.check(this, "android.permission.CAMERA", null, object : PermissionHandler() {
                override fun onGranted() {
                    hideBottomMenu()
                    showSubscriptionConfirmationDialog()
                }
            })
        }

        binding.liveChatFab.setOnClickListener { 
            hideBottomMenu()
            // The 300 ms delay lets the collapse animation started by hideBottomMenu play before
            // the chat screen or guide fragment takes over.
            Handler(Looper.getMainLooper()).postDelayed({
                openSupportChat() 
            }, 300)
        }
        
        binding.addFab.setOnClickListener { 
            hideBottomMenu()
            Handler(Looper.getMainLooper()).postDelayed({
                onFragmentChangeListener(GuideFragment())
            }, 300)
        }
    }

    /**
     * Expands the menu by making the buttons visible and sliding each one up by its own dimension,
     * so the rows stack above the main button.
     */
    private fun showBottomMenu() {
        isMenuExpanded = true
        
        binding.liveChatFab.visibility = View.VISIBLE
        binding.liveChatLabel.visibility = View.VISIBLE
        
        binding.scanLabel.visibility = View.VISIBLE
        binding.scanFab.visibility = View.VISIBLE
        
        // Only show these buttons while the chat popup is hidden
        if (!isChatPopupShown) {
            binding.addFab.visibility = View.VISIBLE
            binding.addFabLabel.visibility = View.VISIBLE

            val chatOffset = resources.getDimension(R.dimen.standard_15)
            binding.addFab.animate().translationY(-chatOffset)
            binding.addFabLabel.animate().translationY(-chatOffset)
        }
        
        // Live chat rises by standard_30 and scan by margins_size; changing these dimensions
        // changes the stacking order of the rows.
        val firstOffset = resources.getDimension(R.dimen.standard_30)
        val secondOffset = resources.getDimension(R.dimen.margins_size)
        
        binding.liveChatFab.animate().translationY(-firstOffset)
        binding.liveChatLabel.animate().translationY(-firstOffset)

        binding.scanLabel.animate().translationY(-secondOffset)
        binding.scanFab.animate().translationY(-secondOffset)
    }

    /**
     * Collapses the menu by resetting every translation to 0 and hiding all buttons and labels;
     * the flag is cleared first, so the main button's next tap expands the menu again.
     */
    private fun hideBottomMenu() {
        isMenuExpanded = false
        
        // Visibility is set to GONE straight after the animations start, so the buttons disappear
        // at once rather than sliding back into view.
        try {
            binding.scanLabel.animate().translationY(0f)
            binding.scanFab.animate().translationY(0f)
            binding.scanLabel.visibility = View.GONE
            binding.scanFab.visibility = View.GONE
            
            binding.addFab.animate().translationY(0f)
            binding.liveChatFab.animate().translationY(0f)
            binding.addFabLabel.animate().translationY(0f)
            binding.liveChatLabel.animate().translationY(0f)
            
            binding.liveChatFab.visibility = View.GONE
            binding.addFab.visibility = View.GONE
            binding.liveChatLabel.visibility = View.GONE
            binding.addFabLabel.visibility = View.GONE
        } catch (e: Exception) {}
    }
    /**
     * Called from every onResume, it builds a new billing client, connects it and checks
     * subscription purchases so that any unacknowledged ones get acknowledged.
     */
    private fun setupBillingClient() {
        billingClient = BillingClient.newBuilder(this@MainDashBoardActivity)
            .enablePendingPurchases()
            .setListener { p0, list ->
                Log.d(
                    "checkForAcknowledgmentPayment",
                    "checkForAcknowledgmentPayment: setListener "
                )
            }
            .build()

        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Purchases are queried only after setup reports OK; any other setup result is
                // only logged.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (billingClient != null) {
                        billingClient!!.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder()
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build(),
                        ) { billingResult, list ->
                            if (list.size > 0) {
                                // Each purchase not yet acknowledged gets its own acknowledgement
                                // call with its purchase token; purchases already acknowledged are
                                // skipped, so repeated resumes do not acknowledge twice.
                                for (purchase in list) {
                                    if (!purchase.isAcknowledged) {
                                        Log.d(
                                            "checkForAcknowledgmentPayment",
                                            "pending checkForAcknowledgmentPayment : "
                                        )
                                        val acknowledgePurchaseParams: AcknowledgePurchaseParams =
                                            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(
                                                purchase.purchaseToken,
                                            ).build()
                                        billingClient?.acknowledgePurchase(
                                            acknowledgePurchaseParams,
                                            acknowledgePurchaseResponseListener,
                                        )
                                    } else {
                                        Log.d("checkForAcknowledgmentPayment", "onBillingSetupFinished: all purchase ack")
                                    }
                                }
                                Log.e(
                                    "checkForAcknowledgmentPayment",
                                    "purchases isAcknowledged " + list.size
                                )
                            }
                        }
                    }
                } else {
                    Log.e("checkForAcknowledgmentPayment", "Empty")
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.e("checkForAcknowledgmentPayment", "onBillingServiceDisconnected")
            }
        })
    }

    /**
     * A successful acknowledgement recreates the activity, which runs onResume again; that query
     * then finds the purchase acknowledged and stops there.
     */
    var acknowledgePurchaseResponseListener = AcknowledgePurchaseResponseListener { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Log.d("checkForAcknowledgmentPayment", "BillingResponseCode OK Acknowledge")
                recreate()
            }
        }
        private set

    /**
     * Called from every onStart; it requests an ID token and the email, and auto-manages the
     * client against this activity's lifecycle so logout can sign out of it.
     */
    private fun initGoogleSignIn() {
        try {
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.android_google_tokenkey))
                .requestEmail()
                .build()

            googleApiClient =
                GoogleApiClient.Builder(this)
                    .enableAutoManage(this, this)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build()
            googleApiClient?.connect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the drawer and toolbar, trims the menu for sub-parents, loads the home fragment and
     * runs the language, open-date and config steps.
     */
    private fun init() {
        headerBinding = NavHeaderMainBinding.inflate(layoutInflater)
        binding.navView.addHeaderView(headerBinding.root)
        
        setSupportActionBar(binding.toolbar)
        binding.navView.setNavigationItemSelectedListener(this)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)


        // A parent whose ParentType is "Sub" loses the limitations group from the settings
        // submenu.
        if(SharedPrefs.getString2(this, "ParentType", "") == "Sub") {
            val defs = binding.navView.menu.findItem(R.id.settingsnav)
            defs.subMenu?.removeGroup(R.id.limitations)
            binding.navView.refreshDrawableState()
        }

        // The home fragment is the first back-stack entry; onBackPressed finishes the activity
        // instead of popping when only this entry is left.
        onFragmentChangeListener(HomeFragment())
        applyAppLanguage()

        // May call SessionManager logout when the app has not been opened for ten or more days.
        trackAppOpenDate()

        loadAppConfig()

        // The home-reload receiver follows the same version split as those in onCreate and is
        // unregistered in onDestroy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(loadHomeReceiver, IntentFilter("LOAD_HOME_SC"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            LocalBroadcastManager.getInstance(this).registerReceiver(loadHomeReceiver, IntentFilter("LOAD_HOME_SC"))
        }
    }

    /**
     * Each receiver is unregistered from the same mechanism it was registered with; this split
     * must stay matched with onCreate and init, since Context.unregisterReceiver throws for a
     * receiver that it never registered.
     */
    override fun onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            unregisterReceiver(resetPasswordReceiver)
            unregisterReceiver(chatPopupReceiver)
            closeChatPopupReceiver?.let { unregisterReceiver(it) }
            unregisterReceiver(loadHomeReceiver)
        } else {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(resetPasswordReceiver)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(chatPopupReceiver)
            closeChatPopupReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
            LocalBroadcastManager.getInstance(this).unregisterReceiver(loadHomeReceiver)
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        initGoogleSignIn()
        var config = resources.configuration
        applyFontScale(config)
    }

    /**
     * Asks Play for the available version and starts an immediate update when that version code is
     * higher than the local build and the immediate type is allowed; the result comes back to
     * onActivityResult under UPDATE_REQUEST_CODE.
     */
    private fun checkInAppUpdate() {
        AppLogger.log("playStore", "-------------inAppUpdate------")
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
        try {
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                AppLogger.log("playStore", "----------------app version-------------" + Utils.getAppBuild())
                AppLogger.log(
                    "playStore",
                    "----------------playStore version-------------" + appUpdateInfo.availableVersionCode(),
                )
                // Example: a local build of 120 and an available version code of 121 starts the
                // flow; 121 against 121 only logs that there is no update.
                if ((Utils.getAppBuild() < appUpdateInfo.availableVersionCode()) && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    AppLogger.log("playStore", "----------------Update available-------------")
                    try {
                        appUpdateManager!!.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            this,
                            UPDATE_REQUEST_CODE,
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        AppLogger.log("playStore", "---------crash-------")
                    }
                } else {
                    AppLogger.log("playStore", "-------------NO---Update------------")
                }
            }
        } catch (e: Exception) {
            AppLogger.log("playStore", "-------------inAppUpdate------$e")
        }
    }

    @SuppressLint("StringFormatInvalid", "SetTextI18n")
    private fun handleIntentExtras() {
        // The whole block is skipped when the intent has no extras bundle.
        if (intent != null && intent.extras != null) {
            val bundle = intent.extras
            try {
                intentType = bundle?.getString("intentType").toString()
                alertTitle = bundle?.getString("ALERT_TITLE").toString()
                alertBody = bundle?.getString("ALERT_BODY").toString()

                // Only the "account_deactivated" type acts here; it sets is_account_del before
                // showing the alert title and body from the extras.
                if (intentType == "account_deactivated") {
                    SharedPrefs.putBoolean(this, "is_account_del", true)
                    showSuccessMessageDialog(alertTitle, alertBody)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCustomDialogBtnClicked(
        key: String,
        isPositiveBtnClicked: Boolean,
        msg: String,
    ) {
        // Keys come from dialogs opened with this activity as listener. "permission" requests both
        // location permissions with code 122 whatever button was pressed, while "feed_back" and
        // "logout" act only on the positive button.
        if (key == "permission") {
            permissionRequested = false
            ActivityCompat.requestPermissions(this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), 122
            )
        } else if (key != "rate_us") {
            // rating answers need no handling here
            if (key == "feed_back" && isPositiveBtnClicked) {
                // Builds a help-desk request screen with a fixed subject and tags, then opens it
                // from this activity.
                val helpDockIntent =
                    RequestActivity.builder().withRequestSubject("Android App Ticket")
                        .withTags("android", "mobile").config()
                RequestActivity.builder().show(this@MainDashBoardActivity, helpDockIntent)
            } else if (key == "logout" && isPositiveBtnClicked) {
                logout()
            }
        }
    }

    /**
     * Premium users get the promotion manager's promotion; free users see the upcoming-promotion
     * dialog only when the "promtions_funnel" config value is exactly "1", and a missing config
     * gives "null" and shows nothing.
     */
    fun setPromotionFlag(value: Boolean) {
        stopPromo = value
        if (Utils.isPremiumUser(this)) {
            PromotionManager.getInstance(this).showPromotion()
        } else {
            val freeUserAlreadyLoggedInFlag = AppConfigStore.getInstance(this)
                .getAppConfig("promtions_funnel")
            if (freeUserAlreadyLoggedInFlag?.configValue.toString() == "1") {
                showUpcomingPromotion()
            }
        }
    }

    /**
     * Signs out of whichever social login the prefs record, then asks the server to log out. The
     * flag is cleared before the network check, so even an offline attempt leaves AlreadyLoggedIn
     * false.
     */
    private fun logout() {
        SharedPrefs.putBoolean(this, "AlreadyLoggedIn", false)
        if (SharedPrefs.getBoolean2(this, "IsFbLogin", false)) {
            AppLogger.log("Facebook", "Logout")
            LoginManager.getInstance().logOut()
        }
        if (SharedPrefs.getBoolean2(this, "IsGoogleLogin", false)) {
            AppLogger.log("Gmail", "Logout")
            if (googleApiClient != null) {
                Auth.GoogleSignInApi.signOut(googleApiClient!!)
                    .setResultCallback { }
            }
        }
        if (Utils.isNetworkConnected(this)) {
            showProgressBar()
            // The progress bar stays up until navigateToLogin hides it after the session is
            // cleared.
            mainDashBoardViewModel.logoutUser()
        } else {
            AppDialogs.showGeneralDialog(
                this, getString(R.string.app_name),
                getString(R.string.alert_check_internet), false, 0,
            )
        }
    }

    /**
     * Copies every stored app config into the local upgrade data; a null list skips this, and any
     * exception is ignored.
     */
    private fun loadAppConfig() {
        try {
            val appConfigList = AppConfigStore.getInstance(this).getAllAppConfigs()
            if (appConfigList != null) {
                Utils.setUpgradeLocalDbData(this, appConfigList)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Stores the current epoch time on first open and refreshes it only while the gap since the
     * stored time is under ten days; at ten or more days it logs the session out and leaves the
     * old time in place. Example: a time stored 12 days ago gives 12 and triggers logout, while 9
     * days rewrites the time.
     */
    private fun trackAppOpenDate() {
        val currentMillis = System.currentTimeMillis().toString()
        val todayDate = Date(currentMillis.toLong())
        val lastOpenAppDate = SharedPrefs.getString2(this, "APP_LAST_OPEN_TIME", "")
        if (lastOpenAppDate.isNotEmpty()) {
            val mLastAppOpenDays: Long = computeDaysBetween(
                Date(lastOpenAppDate.toLong()),
                Date(currentMillis.toLong()),
            )
            if (lastOpenAppDate != "") {
                Log.d("saveAppOpenDate", "mLastAppOpenDays $mLastAppOpenDays")
                if (mLastAppOpenDays < 10) {
                    SharedPrefs.putString(this, "APP_LAST_OPEN_TIME", currentMillis)
                } else {
                    SessionManager.instance.logout()
                }
            }
        } else {
            Log.d("saveAppOpenDate", "empty")
            SharedPrefs.putString(this, "APP_LAST_OPEN_TIME", currentMillis)
        }
    }

    /**
     * Returns whole days between the two dates using truncating integer division by 86,400,000 ms.
     * Example: a 129,600,000 ms gap is 1 day with 12 hours left over, so it returns 1; a negative
     * gap truncates toward zero.
     */
    private fun computeDaysBetween(startDate: Date, endDate: Date): Long {
        val different = endDate.time - startDate.time
        System.out.println("startDate : $startDate")
        System.out.println("endDate : $endDate")
        System.out.println("different : $different")
        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24

        val elapsedDays: Long = different / daysInMilli
        // The hour and minute remainders only feed the log line and do not change the result.
        var d = different
        d = d % daysInMilli
        val elapsedHours = d / hoursInMilli
        d = d % hoursInMilli
        val elapsedMinutes = d / minutesInMilli
        d = d % minutesInMilli

        Log.e("TAG_INAPP", "Remaining Days for premium user: $elapsedDays Days")
        Log.d(
            "saveAppOpenDate",
            "days $elapsedDays, " + "hours $elapsedHours, " +
                    "Min $elapsedMinutes"
        )
        return elapsedDays
    }

    /**
     * Loads the last sync time, and skips the network unless the sync cycle has elapsed or a sync
     * is forced. A stored "0" or a SYNC_REPORTS_NOW flag forces it; syncNowScreen is only passed
     * on to the report fetches.
     */
    private fun syncReportData(syncNowScreen: Boolean) {
        var syncReportData: String = SharedPrefs.getString2(this, "SYNC_REPORT_DATA", "0")
        lastSyncTime = syncReportData.toLong()
        var syncNow = SharedPrefs.getBoolean2(this, "SYNC_REPORTS_NOW", false)

        if(syncReportData == "0") {
            syncNow = true
        }

        val isToodSoon = isSyncDue()
        // When a sync is too soon and not forced, the only work is fetching controls if their
        // cache is empty.
        if (isToodSoon && !syncNow) {
            Log.d("syncReportDebug", "syncReportData: Too many attempts")
            if (ControlsCache.getInstance(this).isEmpty()) {
                controlsViewModel.fetchControls(this@MainDashBoardActivity)
            }
        } else {
            if (Utils.hasChildren(this)) {
                // Two calls within five seconds, such as onResume and checkChildReportsOnResume in
                // the same resume, let only the first through; SYNC_REPORTS_NOW stays set for the
                // dropped one, so the next call is still forced.
                if (SystemClock.elapsedRealtime() - lastSyncAttemptTime < 5000) {
                    Log.d("syncReportDebug", "too many attempts 2 syncNow $syncNow $lastSyncAttemptTime")
                    return
                }
                lastSyncAttemptTime = SystemClock.elapsedRealtime()
                SessionManager.instance.loginFlag = false
                // The flag and the sync time are written before the coroutine starts, so a sync
                // that fails or finds no network still counts as done for the next cycle.
                SharedPrefs.putBoolean(this, "SYNC_REPORTS_NOW", false)
                Log.d("syncReportDebug", "calling reports api")
                SharedPrefs.putString(this, "SYNC_REPORT_DATA", Calendar.getInstance().timeInMillis.toString())
                // Runs on the IO dispatcher, so the view model calls below must not touch views
                // directly.
                CoroutineScope(Dispatchers.IO).launch {
                    try {

                        // The network is checked here, after the sync time is saved, so going
                        // offline delays the next attempt by a full cycle.
                        if (!Utils.isNetworkConnected(this@MainDashBoardActivity)) {
                            return@launch
                        }
                        controlsViewModel.fetchControls(this@MainDashBoardActivity)
                        // The delays space out the calls in a fixed order: controls first, app
                        // usage and screen time only for premium users, then the general reports,
                        // contacts, blockers and schedules.
                        delay(300)

                        if (Utils.isPremiumUser(this@MainDashBoardActivity)) {
                            reportsViewModel.fetchAppUsageReport(this@MainDashBoardActivity, syncNowScreen)
                            delay(1000)
                            reportsViewModel.fetchScreenTimeReport(this@MainDashBoardActivity, syncNowScreen)
                            delay(1000)
                        }

                        dashBoardViewModel.loadAllReports(this@MainDashBoardActivity)
                        delay(150)
                        reportsViewModel.fetchActivityReport(this@MainDashBoardActivity, syncNowScreen)
                        delay(150)
                        reportsViewModel.fetchLocationReport(this@MainDashBoardActivity)
                        delay(150)
                        reportsViewModel.fetchCallReport(this@MainDashBoardActivity)
                        delay(150)
                        reportsViewModel.fetchMessageReport(this@MainDashBoardActivity)
                        delay(150)
                        reportsViewModel.fetchBrowserReport(this@MainDashBoardActivity)
                        delay(150)
                        controlsViewModel.fetchContacts(this@MainDashBoardActivity)
                        controlsViewModel.fetchWebBlockers(this@MainDashBoardActivity)
                        controlsViewModel.fetchScreenTimeSchedules(this@MainDashBoardActivity)
                        // The report cache is cleared only after the fetches above have started,
                        // and then the lists are refreshed and the summary is fetched.
                        reportsViewModel.clearReportCache()
                        calveRexViewModel.fetchCalveRex(this@MainDashBoardActivity)
                        reportsViewModel.refreshReportLists()
                        reportsViewModel.fetchSummaryReport(this@MainDashBoardActivity, syncNowScreen)

                        val selectedDevice = DevicesCache.getInstance(this@MainDashBoardActivity).getSelectedDevice()
                        // Daily limits and places are fetched only when the selected device has
                        // cached controls; the device report needs a selected device.
                        if(DevicesCache.getInstance(this@MainDashBoardActivity).getSelectedDeviceControls() != null) {
                            controlsViewModel.fetchDailyLimits(this@MainDashBoardActivity)
                            controlsViewModel.fetchPlaces(this@MainDashBoardActivity)
                        }

                        if(selectedDevice != null) {
                            reportsViewModel.fetchSelectedDeviceReport(this@MainDashBoardActivity)
                        }
                    } catch (e: Exception) {
                        Log.d("syncReportDebug", "Exception " + Gson().toJson(e))
                        e.printStackTrace()
                    }
                }
            } else {
                Log.d("syncReportDebug", "syncReportData: there is no child ")
            }
        }
    }

    /**
     * Despite its name, returns true while the sync is still too soon: the cycle is sync_cycle
     * minutes times 60,000 ms, or 1,200,000 ms when unset. Example: sync_cycle "5" gives 300,000
     * ms, so a sync done 4 minutes ago returns true and one done 6 minutes ago returns false.
     */
    private fun isSyncDue(): Boolean {
        val appConfig = AppConfigStore.getInstance(this@MainDashBoardActivity)
            .getAppConfig("sync_cycle")
        val poleValue = if (appConfig?.configValue != null && appConfig.configValue?.isNotEmpty() == true) {
            Integer.parseInt(appConfig.configValue!!) * 60000
        } else {
            1200000
        }
        val isToodSoon = poleValue > (Calendar.getInstance().timeInMillis - lastSyncTime)
        return isToodSoon
    }

    /**
     * A cancelled result for any request code, including the update flow, finishes the activity
     * and starts it again with the same intent, so the "canceled" toast below is only reached for
     * other result codes.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("InAppReview", "requestCode.$requestCode  resultCode  $resultCode ")
        if (resultCode == RESULT_CANCELED) {
            Log.e("InAppReview", "  resultCode  $resultCode ")
            finish()
            startActivity(intent)
        } else if (requestCode == UPDATE_REQUEST_CODE) {
            when (resultCode) {
                RESULT_OK -> {
                    Toast.makeText(this, "App download starts...", Toast.LENGTH_LONG).show()
                }
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                    Toast.makeText(this, "App download failed.", Toast.LENGTH_LONG).show()
                }
                else -> {
                    Toast.makeText(this, "App download canceled.", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Only the toolbar home button is handled: it toggles the drawer when the left button is the
     * menu icon, and otherwise hides the keyboard and goes back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (leftButtonEnabled) {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                } else {
                    binding.drawerLayout.openDrawer(GravityCompat.START)
                }
            } else {
                Utils.hideKeyboard(
                    this, window.decorView.rootView,
                )
                this.onBackPressed()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Navigates by class name. If an entry with that name is on the back stack, everything above
     * it is popped and no new fragment is added; otherwise the fragment replaces the container and
     * is pushed under its class name.
     */
    override fun onFragmentChangeListener(fragment: Fragment?) {
        try {
            if (fragment != null) {
                val backStateName = fragment.javaClass.name
                Log.d("DevicesListElleVel", "onFragmentChangeListener: $backStateName")

                AppLogger.log(logTag, "back$backStateName")

                val fragmentManager = supportFragmentManager

                // Flag 0 keeps the named entry itself, so returning to the home fragment drops any
                // later screens but keeps home.
                val fragmentPopped = fragmentManager.popBackStackImmediate(backStateName, 0)

                if (!fragmentPopped) {
                    val ft = fragmentManager.beginTransaction()
                    ft.replace(R.id.container, fragment, backStateName)
                    ft.addToBackStack(backStateName)
                    ft.commit()
                }

                Log.d("ehtNameCheck", "onFragmentChangeListener: backStateName $backStateName")

                // A class name containing "ChildProfileFragment" gets a white title and every
                // other fragment gets black.
                if (backStateName.contains("ChildProfileFragment")) {
                    binding.toolbar.setTitleTextColor(getColor(R.color.white))
                } else {
                    binding.toolbar.setTitleTextColor(getColor(R.color.black))
                }
            }
        } catch (e: Exception) {
            AppLogger.log("onFragmentChangeListener", "Bullshit Crash  $e")
        }
    }

    /**
     * Fragments call this to set up the toolbar. A toolBarVisibility of true hides the toolbar,
     * leftBtnVisibility chooses between the menu icon and a back arrow whose colour
     * isBackIconBlack picks, and the remaining parameters are not used here.
     */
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
        supportActionBar?.elevation = 0f
        if (toolBarVisibility) {
            binding.toolbar.visibility = View.GONE
        } else {
            binding.toolbar.visibility = View.VISIBLE
        }
        // Stored for onOptionsItemSelected, so the icon and the behaviour of the home button stay
        // in step.
        leftButtonEnabled = leftBtnVisibility
        if (leftBtnVisibility) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.icon_menu)
        } else {
            if (isBackIconBlack) {
                supportActionBar?.setHomeAsUpIndicator(R.drawable.back_black_arrow)
            } else {
                supportActionBar?.setHomeAsUpIndicator(R.drawable.aa_ic_back_arrow_1)
            }
        }
        // The drawer header is refreshed on every toolbar update, so changes to the parent's name
        // or relation show the next time a fragment reports in.
        updateHeaderView()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_item_home -> {
                // Home is pushed only when something sits above it; with one entry the home
                // fragment is already showing.
                if (supportFragmentManager.backStackEntryCount > 1) {
                    onFragmentChangeListener(HomeFragment())
                }
            }
            R.id.nav_item_notifications -> onFragmentChangeListener(NotificationsFragment())
            // The co-parent screen is a separate activity, not a fragment in the container.
            R.id.nav_item_parents -> {
                val coParentIntent = Intent(this, CoParentActivity::class.java)
                startActivity(coParentIntent)
            }
            R.id.nav_item_parent_profile -> onFragmentChangeListener(ParentProfileFragment())
            R.id.nav_item_help_desk -> onFragmentChangeListener(HelpDeskFragment())
            R.id.nav_item_logout -> {
                // Logout goes through a confirmation dialog keyed "logout"; the answer reaches
                // onCustomDialogBtnClicked, which calls logout only for the positive button.
                AppDialogs.showTwoButtonDialog(this,
                    getString(R.string.logout_alert_content_1), getString(R.string.logout_alert_content_2),
                    true, getString(R.string.alert_no), getString(
                        R.string.logout_alert_content_1,
                    ), 0, this, "logout",
                )
            }
        }
        // The drawer is closed and the keyboard hidden for every item, including those that start
        // a new activity.
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        Utils.hideKeyboard(this, window.decorView.rootView)
        return true
    }

    override fun onConnectionFailed(p0: ConnectionResult) {
    }

    /**
     * A set welcomeScreen flag is cleared and the activity finishes. Otherwise back closes an open
     * drawer first, pops while more than one fragment is stacked, and finishes when only the home
     * entry is left, so the container is never emptied.
     */
    override fun onBackPressed() {
        Log.e("TAF364", "reports else ")
        if (SharedPrefs.getBoolean2(this, "welcomeScreen", false)) {
            SharedPrefs.putBoolean(this, "welcomeScreen", false)
            finish()
        } else {
            try {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawers()
                } else {
                    if (supportFragmentManager.backStackEntryCount > 1) {
                        super.onBackPressed()
                    } else {
                        finish()
                    }
                }
            } catch (e: Exception) {
                Log.e("onBackPressed", "Crash onBackPressed")
            }
        }
    }

    /**
     * Runs the recurring checks in order: maintenance redirect, billing, permission gates, in-app
     * update, push dialog, child refresh, config copy, report sync and the incomplete-purchase
     * dialog.
     */
    override fun onResume() {
        binding.navView.invalidate()
        Log.d("getUpComingPromotion", "USER_ID: ${SharedPrefs.getString2(this, "UserID","")}")
        var sessionManager = SessionManager.instance
        // A maintenance reply seen earlier (loginFlag set) sends the parent back to the maintenance
        // screen before the rest of the resume work.
        if(sessionManager.loginFlag == true) {
            sessionManager.redirectToMaintenance()
        }
        // A new billing client is built on every resume, so unacknowledged purchases are picked up
        // each time the dashboard returns to the foreground.
        setupBillingClient()
        UtilsHelper.saveDeviceType(this)
        MyApplication.isAppPaused = false
        // May start the permission screen and finish this activity, but the rest of this method
        // still runs.
        checkNotificationPermissions()
        // The update checks run only when the settings mode is 1 and the version is not legacy.
        if (AppSettings.getInAppUpdateMode() == 1 && UtilsHelper.isNotLegacyVersion()) {
            appUpdateManager = AppUpdateManagerFactory.create(this)
            // Registered before the info queries, so a download that completes while the dashboard
            // is showing still brings up the install snackbar.
            appUpdateManager!!.registerListener(updateStateListener)
            try {
                appUpdateManager!!.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                    //2 available, 3 developer triggered(resume flow)
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        try {
                            appUpdateManager!!.startUpdateFlowForResult(
                                appUpdateInfo,
                                AppUpdateType.IMMEDIATE,
                                this,
                                UPDATE_REQUEST_CODE,
                            )
                        } catch (e: IntentSender.SendIntentException) {
                            e.printStackTrace()
                        }
                    }
                }
                // A download that finished while the app was away is shown as the snackbar on
                // return.
                appUpdateManager!!.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        showUpdateSnackbar()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Also creates a new manager and stores it in appUpdateManager, replacing the one
            // registered above.
            checkInAppUpdate()
        }
        // The activity's own resume runs only after the update setup, and the push dialog runs
        // after it.
        super.onResume()
        showPushNotificationDialog()

        // Example: with network, the flag armed by an earlier resume and a ChildCount of 0, the
        // children are fetched and childListRefreshRequested is set on the application.
        if (Utils.isNetworkConnected(this) && shouldRefreshChildCount && SharedPrefs.getInt2(this, "ChildCount", 0) == 0) {
            MyApplication.childListRefreshRequested = true
            dashBoardViewModel.fetchChildren()
            shouldRefreshChildCount = false
        } else {
            shouldRefreshChildCount = true
        }
        try {
            val appConfigList = AppConfigStore.getInstance(this).getAllAppConfigs()
            if (appConfigList != null) {
                Utils.setUpgradeLocalDbData(this, appConfigList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The regular sync runs first, then the child check, which can force a second sync; both
        // share one try, so an exception in the first skips the second.
        try {
            syncReportData(false)
            checkChildReportsOnResume()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A pending purchase flag shows the incomplete-purchase dialog and resets the ads flag.
        if (UtilsHelper.getPurchaseFlag()) {
            AppUiHelper.showIncompletePurchaseDialog(this)
            UtilsHelper.setAdsFlag(false)
        }
    }

    /**
     * Clears the CHECK_PERMISSION pref, then gates the dashboard: on API 33 and above a missing
     * notification permission sends the user to the permission screen and finishes; otherwise the
     * location check runs.
     */
    fun checkNotificationPermissions() {
        ActivityHelper.prepare(this)
        SharedPrefs.putBoolean(this, "CHECK_PERMISSION", false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS,
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Intent(this, PermissionActivity::class.java).let {
                    startActivity(it)
                }
                finish()
            } else {
                requestLocationPermissions()
            }
        } else {
            requestLocationPermissions()
        }
    }

    /**
     * Missing either fine or coarse location sends the user to the permission screen and finishes
     * this activity; with both granted nothing happens.
     */
    private fun requestLocationPermissions() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Intent(this, PermissionActivity::class.java).let {
                startActivity(it)
            }
            finish()
        }
    }

    fun onRefreshRequested() {}

    /**
     * DOWNLOADED shows the install snackbar and INSTALLED unregisters the listener from the stored
     * manager; every other status is only logged.
     */
    private var updateStateListener: InstallStateUpdatedListener =
        object : InstallStateUpdatedListener {
            override fun onStateUpdate(state: InstallState) {
                when (state.installStatus()) {
                    InstallStatus.DOWNLOADED -> {
                        showUpdateSnackbar()
                    }
                    InstallStatus.INSTALLED -> {
                        if (appUpdateManager != null) {
                            appUpdateManager!!.unregisterListener(this)
                        }
                    }
                    else -> {
                        Log.i(
                            logTag, "InstallStateUpdatedListener: state: " +
                                    state.installStatus(),
                        )
                    }
                }
            }
        }

    /**
     * The snackbar stays until dismissed; INSTALL calls completeUpdate on the stored manager,
     * which installs the downloaded update. Only a missing resource is caught.
     */
    private fun showUpdateSnackbar() {
        try {
            val snackbar =
                Snackbar.make(
                    findViewById(R.id.drawer_layout),
                    "An update has just been downloaded.\nRestart to update",
                    Snackbar.LENGTH_INDEFINITE,
                )
            snackbar.setAction("INSTALL") { view ->
                if (appUpdateManager != null) {
                    appUpdateManager!!.completeUpdate()
                }
            }
            snackbar.setActionTextColor(resources.getColor(R.color.accent_pressed))
            snackbar.show()
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Picks the language from prefs, or else the device language when it is in languagesCodeArray,
     * or else "en". Only "ar" and "iw" change anything: the settings header title.
     */
    private fun applyAppLanguage() {
        val languagesArray = resources.getStringArray(R.array.languagesCodeArray)
        var langFromPref = SharedPrefs.getString2(this, "language", "")
        if (langFromPref.isEmpty()) {
            if (languagesArray.contains(
                    Locale.getDefault().language,
                )
            ) {
                for (lang in languagesArray) {
                    if (lang == Locale.getDefault().language) {
                        langFromPref = lang
                    }
                }
            } else {
                langFromPref = "en"
            }
        } else {
            langFromPref = SharedPrefs.getString2(this, "language", "")
        }

        if(langFromPref == "ar" ) {
            val defs = binding.navView.menu.findItem(R.id.settingsnav)

            val mMenuItem: View? = defs.actionView

            val titleValue = defs.title?.length
            // The title is doubled and the first copy plus the slash are painted white. Example:
            // "Settings" has length 8, giving "Settings/Settings" with characters 0 to 8 white, so
            // only the second copy shows on the header.
            val string = "${defs.title}/${defs.title}"
            val spannable = SpannableString(string)
            val span = ForegroundColorSpan(ContextCompat.getColor(this@MainDashBoardActivity, R.color.white))
            spannable.setSpan(span, 0, titleValue!! + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            defs.title = spannable
        }
        else if(langFromPref == "iw") {
            val defs = binding.navView.menu.findItem(R.id.settingsnav)

            val mMenuItem: View? = defs.actionView

            val titleValue = defs.title?.length
            val string = "${defs.title}/${defs.title}"
            val spannable = SpannableString(string)
            val span = ForegroundColorSpan(ContextCompat.getColor(this@MainDashBoardActivity, R.color.white))
            spannable.setSpan(span, 0, titleValue!! + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            defs.title = spannable
        }
    }

    fun setToolbarTextColor(id: Int) {
        binding.toolbar.setTitleTextColor(getColor(id))
    }

    /**
     * Forces a font scale of 0.9 whatever the system setting is, and recomputes scaledDensity from
     * the real display density. Example: a density of 2.0 gives a scaledDensity of 1.8.
     */
    private fun applyFontScale(configuration: Configuration) {
        configuration.fontScale = 0.9f
        val metrics: DisplayMetrics = resources.displayMetrics
        val wm =
            this.getSystemService(
                Context.WINDOW_SERVICE,
            ) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        // Writes the configuration into the base context's resources, so layouts inflated after
        // this use the reduced text size.
        this.baseContext.resources.updateConfiguration(configuration, metrics)
    }

    /**
     * Compares the newest child creation date in the device cache with the stored LAST_CHILD_DATE,
     * and forces a report sync when a newer child has appeared since the last check.
     */
    private fun checkChildReportsOnResume() {
        Log.d("checkIfAnyNewChildReportsPending", "onResume: ${DevicesCache.getInstance(this).getLastCreatedChildDate()}")
        var lastChildDate = SharedPrefs.getString2(this, "LAST_CHILD_DATE", "")
        Log.d("checkIfAnyNewChildReportsPending", "lastCreatedChildDate $lastChildDate ")
        if (Utils.hasChildren(this)) {
            // With no stored date, the latest child date is stored and no sync is forced.
            if (lastChildDate.isNotEmpty()) {
                val todayDate = Date(System.currentTimeMillis())

                var lastCreatedChildDate = DevicesCache.getInstance(this).getLastCreatedChildDate()

                val lastCreatedChildDateNew : Date? = lastCreatedChildDate?.let { AppUiHelper.parseServerTime(this, it) }

                // A null cache date or a date parseServerTime cannot parse throws at the !!
                // operator; onResume's try catches it.
                val mIsChildReportAvailableForFetch: Boolean = hasPendingChildReports(lastCreatedChildDateNew!!, todayDate)
                Log.d("checkIfAnyNewChildReportsPending", "mIsChildReportAvailableForFetch $mIsChildReportAvailableForFetch")
                if ( mIsChildReportAvailableForFetch) {
                    Log.d("checkIfAnyNewChildReportsPending", "condition ${lastCreatedChildDate != lastChildDate} ")
                    // Equal date strings mean this child was already handled; a different string
                    // is stored first, so a later resume does not act on it again.
                    if(lastCreatedChildDate != lastChildDate) {
                        SharedPrefs.putString(this, "LAST_CHILD_DATE", lastCreatedChildDate)
                        val lastChildDateNew = AppUiHelper.parseServerTime(this, lastChildDate)
                        // The forced sync needs the old date to parse and fall before the new one.
                        // Example: stored 2 PM and newest 3 PM sets SYNC_REPORTS_NOW and syncs;
                        // the reverse order only updates the stored string.
                        if (lastChildDateNew != null && lastChildDateNew.before(lastCreatedChildDateNew)) {
                            SharedPrefs.putBoolean(this, "SYNC_REPORTS_NOW", true)
                            syncReportData(true)
                        }
                    } else {
                        Log.d("checkIfAnyNewChildReportsPending", "already reports of last child up to dates ")
                    }
                }
            } else {
                SharedPrefs.putString(this, "LAST_CHILD_DATE", DevicesCache.getInstance(this).getLatestChildDate())
            }
        }
    }

    /**
     * Splits the gap between the two dates into days, hours, minutes and seconds for the log, and
     * returns true for any dates.
     */
    private fun hasPendingChildReports(lastChildDate: Date, todayDate: Date): Boolean {
        val different: Long = todayDate.time - lastChildDate.time

        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24

        val elapsedDays: Long = different / daysInMilli
        var d = different
        d = d % daysInMilli
        val elapsedHours = d / hoursInMilli
        d = d % hoursInMilli
        val elapsedMinutes = d / minutesInMilli
        d = d % minutesInMilli
        var elapsedSeconds = d / secondsInMilli
        Log.d(
            "checkIfAnyNewChildReportsPending",
            "days $elapsedDays, " +
                    "hours $elapsedHours, " +
                    "Min $elapsedMinutes " +
                    "sec $elapsedSeconds"
        )

        return true
    }

    /**
     * Attached to deleteChild in onCreate: true clears the whole local session and goes to login,
     * false shows the no-internet dialog.
     */
    private val sessionObserver = Observer<Boolean> { handleSessionObserved(it) }

    private fun handleSessionObserved(it: Boolean) {
        if (it) {
            clearSessionAndReset()
        } else {
            AppDialogs.showGeneralDialog(
                this@MainDashBoardActivity, getString(R.string.app_name),
                getString(R.string.alert_check_internet), false, 0,
            )
        }
    }

    /**
     * Attached to childFeature: only a false value has an effect, the no-internet dialog.
     */
    private val networkObserver = Observer<Boolean> { handleNetworkObserved(it) }

    private fun handleNetworkObserved(it: Boolean) {
        if (!it) {
            AppDialogs.showGeneralDialog(this@MainDashBoardActivity, getString(R.string.app_name), getString(R.string.alert_check_internet), false, 0)
        }
    }

    /**
     * A non-empty device list sends UPDATE_FEED_LIST through the local broadcast helper; an empty
     * list sends nothing.
     */
    private val childrenObserver = Observer<ArrayList<DeviceListModel>> {
        if (it.size > 0) {
            LocalBroadcastHelper.getInstance(this@MainDashBoardActivity).sendBroadcast(Intent("UPDATE_FEED_LIST"))
        }
    }

    /**
     * Lets fragments ask for a sync; it goes through the same cycle and debounce gates as the
     * resume sync and is not forced.
     */
    fun syncReportDataNow() {
        syncReportData(false)
    }

    fun isStopPromo(): Boolean {
        return stopPromo
    }

    /**
     * Wipes the application data, prefs, session store, database tables, cache and user store,
     * then sets comingFromSplash and comingFromLogout. These two flags must be written after
     * SharedPrefs.clearAll, or they would be erased.
     */
    private fun clearSessionAndReset() {
        MyApplication.clearAppData(this)
        SharedPrefs.clearAll(this)
        SessionManager.instance.clearStoredData(this)
        DbHelper.getInstance(this).clearTables()
        DbHelper.getInstance(this).clearCache()
        UserDataStore.getInstance(this).clear()
        SharedPrefs.putBoolean(this, "comingFromSplash", true)
        SharedPrefs.putBoolean(this, "comingFromLogout", true)
        LogoutCleaner.clean(this)
        // The 100 ms delay lets the clearing finish on this thread before the login screen starts.
        Handler(Looper.getMainLooper()).postDelayed({
            navigateToLogin()
        }, 100L)
    }

    private fun navigateToLogin() {
        hideProgressBar()
        val intent = Intent(this, LoginActivity::class.java)
        // NEW_TASK with CLEAR_TASK drops this dashboard and anything under it, so back from login
        // cannot return to a cleared session.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The slide transition is applied only up to API 33.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
        }
        startActivity(intent)
    }

    private fun hideProgressBar() {
        try {
            binding.progressBar.visibility = View.GONE
        } catch (e: Exception) {
        }
    }

    private fun showProgressBar() {
        try {
            binding.progressBar.visibility = View.VISIBLE
        } catch (e: Exception) {
        }
    }

    /**
     * Shows the reset-password dialog only when a broadcast carries both a title and a
     * description.
     */
    private val resetPasswordReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val title = intent.getStringExtra("RESET_TITLE")
            val desc = intent.getStringExtra("RESET_DESC")
            if (desc != null && title != null) {
                showResetPasswordDialog(title, desc)
            }
        }
    }

    /**
     * Reloads the home fragment on request; because of the back-stack lookup in
     * onFragmentChangeListener, this pops back to the existing home entry.
     */
    private val loadHomeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                onFragmentChangeListener(HomeFragment())
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Shows a dialog for a pushed notification only when both the intent extra and the stored pref
     * flag are true. The title picks the dialog, matched case-insensitively, and a matched title
     * without a message throws at the !! operator.
     */
    private fun showPushNotificationDialog() {
        val isShowPushBackNotification =
            intent?.extras?.getBoolean("IS_SHOW_PUSH_BACK_NOTIFICATION", false)
        val pushNotificationMessage = intent?.extras?.getString("NOTIFICATION_Message")
        val pushNotificationTitle = intent?.extras?.getString("NOTIFICATION_TITLE")
        val canShowBackNotificationDialog =
            SharedPrefs.getBoolean2(this, "IS_SHOW_PUSH_BACK_NOTIFICATION", false)
        if (isShowPushBackNotification != null && isShowPushBackNotification && canShowBackNotificationDialog) {
            when {
                pushNotificationTitle != null && pushNotificationTitle.equals(
                    "Child device unlocked!",
                    ignoreCase = true
                ) -> AppDialogs.showGeneralDialog(
                    this@MainDashBoardActivity,
                    getString(R.string.dashboard_dialog_unlocked),
                    pushNotificationMessage!!,
                    false,
                    R.drawable.lock_pause,
                )

                pushNotificationTitle != null && pushNotificationTitle.equals(
                    "Child device locked!",
                    ignoreCase = true
                ) -> AppDialogs.showGeneralDialog(
                    this@MainDashBoardActivity,
                    getString(R.string.dashboard_dialog_locked),
                    pushNotificationMessage!!,
                    false,
                    R.drawable.lock_pause,
                )

                // This title is accepted but shows nothing; the flags below are still cleared.
                pushNotificationTitle != null && pushNotificationTitle.equals(
                    "Watchlist Contact Alert",
                    ignoreCase = true
                ) -> {

                }

                pushNotificationTitle != null && pushNotificationTitle.equals(
                    "All Set!",
                    ignoreCase = true
                ) -> {
                    AppDialogs.showGeneralDialog(
                        this@MainDashBoardActivity, pushNotificationTitle,
                        pushNotificationMessage!!, false, R.drawable.ic_notification_dashboard,
                    )
                }
            }
            // Both flags are cleared after any title, matched or not, so the same notification
            // cannot show a dialog again on a later resume.
            getIntent().putExtra("IS_SHOW_PUSH_BACK_NOTIFICATION", false)
            setIntent(getIntent())
            /* clearing push back notification data */
            SharedPrefs.putBoolean(this, "IS_SHOW_PUSH_BACK_NOTIFICATION", false)
        }
    }

    /**
     * The "close_popUp" extra hides the chat alert. Any other broadcast shows it with a count of 1
     * and points its click at the support chat, marked as coming from a notification.
     */
    private val chatPopupReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val isClosePopUp = intent.getBooleanExtra("close_popUp", false)
                if (isClosePopUp) {
                    binding.chatAlertFab.visibility = View.GONE
                } else {
                    val toSupport = Intent(context, SupportChatRebornActivity::class.java)
                    toSupport.putExtra("from_notification", true)
                    binding.chatAlertFab.visibility = View.VISIBLE
                    binding.chatAlertFab.setCount(1)
                    // Tapping hides the alert before opening the chat, so it does not linger when
                    // the user returns.
                    binding.chatAlertFab.setOnClickListener {
                        binding.chatAlertFab.visibility = View.GONE
                        startActivity(toSupport)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The callback ignores its key and button arguments, so any click it gets opens the
     * change-password screen with a FROM_NOTIFY extra.
     */
    private fun showResetPasswordDialog(title: String, message: String) {
        try {
            AppDialogs.showButtonDialog(
                this,
                getString(R.string.reset_pass),
                title,
                message,
                false,
                object : CustomDialogsListener {
                    override fun onCustomDialogBtnClicked(key: String, isPositiveBtnClicked: Boolean, msg: String) {
                        val intent = Intent(this@MainDashBoardActivity, ChangePassword::class.java)
                        val resetPasswordDeeplink = Bundle()
                        resetPasswordDeeplink.putString("FROM_NOTIFY", "FROM_NOTIFY")
                        intent.putExtras(resetPasswordDeeplink)
                        startActivity(intent)
                    }
                },
                "reset_pass",
                0,
            )
        } catch (e: Exception) {
        }
    }

    private var refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            intent.getStringExtra("action")
            onRefreshRequested()
        }
    }

    /**
     * false asks for light status-bar icons, which suit a dark status bar.
     */
    fun setLightStatusBar() {
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = false
    }

    /**
     * The helper is told first and then the flag is cleared, so the next showBottomMenu shows the
     * add button again.
     */
    fun onChatPopupDismissed() {
        ChatPopupHelper.onPopupHidden(this)
        isChatPopupShown = false
    }

    /**
     * With the flag set, the next showBottomMenu leaves the add button and its label hidden.
     */
    fun onChatPopupShown() {
        ChatPopupHelper.onPopupShown(this)
        isChatPopupShown = true
    }

    /**
     * Hiding the main button also collapses the menu, so no child buttons are left open with no
     * button to close them.
     */
    fun hideBanner() {
        binding.mainFab.visibility = View.GONE
        hideBottomMenu()
    }

    fun showBanner() {
        binding.mainFab.visibility = View.VISIBLE
    }

    fun openProfileFragment() {
        onFragmentChangeListener(ParentProfileFragment())
    }

    /**
     * Shows the stored parent name or "Update Name"; a relation of "Father" in any case gets the
     * male avatar, and anything else, including an empty relation, gets the female one.
     */
    private fun updateHeaderView() {
        headerBinding.tvParentName.text = SharedPrefs.getString2(this, "ParentName", "Update Name")
        if (SharedPrefs.getString2(this, "PARENT_RELATION", "")
                .equals("Father", ignoreCase = true)
        ) {
            headerBinding.ivParentAvatar.setImageResource(R.drawable.aa_ic_parent_male)
        } else {
            headerBinding.ivParentAvatar.setImageResource(R.drawable.aa_ic_parent_female)
        }
    }

    /**
     * A known chat user id opens the chat directly. An id of 0 shows an error and requests the
     * conversation again without the package field, so a later tap may succeed.
     */
    private fun openSupportChat() {
        if (RebornPusherManager.getUserPusherId() != 0) {
            val toAlerts = Intent(this, SupportChatRebornActivity::class.java)
            toAlerts.putExtra("from_notification", false)
            startActivity(toAlerts)
        } else {
            val message = getString(R.string.error_something_wrong)
            AppUiHelper.showErrorDialog(this, message)
            val obj = JSONObject()
            obj.put("name", Utils.getParentName(this))
            obj.put("email", Utils.getEmail(this))
            supportViewModel.fetchConversationMessages(obj.toString())
        }
    }

    /**
     * Shows a bottom-aligned, cancellable dialog on a transparent background; its lv_delete view
     * opens the subscription fragment and its lv_cancel view only dismisses.
     */
    private fun showSubscriptionConfirmationDialog() {
        val inflater = LayoutInflater.from(this)
        val mBuilder = AlertDialog.Builder(this)
        val promotionDialogView = inflater.inflate(R.layout.reborn_subscription_confirmation_dialog, null)

        mBuilder.setView(promotionDialogView)

        val upgradePremiumBtn = promotionDialogView.findViewById<ConstraintLayout>(R.id.lv_delete)
        val maybeLaterBtn = promotionDialogView.findViewById<ConstraintLayout>(R.id.lv_cancel)


        val mAlertDialog = mBuilder.create()
        mAlertDialog.setCancelable(true)
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mAlertDialog.window?.setGravity(Gravity.BOTTOM)
        mAlertDialog.show()

        // The fragment change runs before dismiss, so the new fragment is already committed when
        // the dialog closes.
        upgradePremiumBtn.setOnClickListener {
            onFragmentChangeListener(SubscriptionFragment())
            mAlertDialog.dismiss()
        }

        maybeLaterBtn.setOnClickListener {
            mAlertDialog.dismiss()
        }
    }

}
