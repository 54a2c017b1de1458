/*
 * Runs the parent dashboard screen. It watches the locally stored device list and rebuilds one
 * mixed list of child cards, null slots, an email-status tile and an activation card, which
 * DashboardChildAdapter draws. Server calls go through several ViewModels, and their LiveData
 * results come back through observer fields that show dialogs, switch screens or patch
 * ControlsCache. A lock toggle reads the family_pause feature from the cache and sends the flipped
 * state, or first asks for a passcode. Feed cards are read from SeldeRoCache on an IO coroutine
 * after each list build, refresh or broadcast.
 */
package app.fragments

import aaaa.activities.HandleInappActivity
import aaaa.activities.MainDashBoardActivity
import aaaa.fcm.FCMNotificationService
import app.helpers.AppUiHelper
import app.helpers.Logger2
import app.helpers.PrefsUtils
import app.helpers.Utils
import aaaa.listeners.CustomDialogsListener
import aaaa.listeners.DashboardAdapterListener
import aaaa.listeners.HomeListener
import aaaa.listeners.InstructionListener
import aaaa.models.getChildren.childListResponse.ChildData
import aaaa.viewModels.DashBoardViewModel
import aaaa.viewModels.StepThreeViewModel
import adapters2.DashboardChildAdapter
import ads.AdManager
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cache.ControlsCache
import cache.DevicesListElleVel
import com.google.gson.Gson
import app.velralin.AppConfig2
import app.velralin.AppLogger
import app.velralin.Utils2
import app.binding.FragmentDashBoardBinding
import dialogs.AppDialogs
import seldero.SeldeRoRebornAdapter
import app.familymap.FamilyMapFragment2
import seldero.cache.SeldeRoCache
import io.velralin.dashboard.MyApplication
import io.velralin.dashboard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import net.glxn.qrgen.android.QRCode
import net.glxn.qrgen.core.image.ImageType
import org.json.JSONObject
import seldaLin.alarm.AlarmHelper
import seldaLin.helpers.ReportAccessFlags
import seldaLin.helpers.UtilsHelper
import seldaLin.models.ControlsListRebornModel
import seldaLin.models.MyPasscodeModel
import seldaLin.models.devicesListModels.DeviceListModel
import seldaLin.reports.DeviceReportsActivity
import seldaLin.viewmodel.ControlsViewModel
import seldaLin.viewmodel.DevicesListViewModel
import app.promotions.db.PromotionsElleVel
import app.ellevel.AppConfigVoneElleVel
import app.session.SessionManager
import zentaTix.YumyAppPusher
import zentaTix.ui.SupportChatRebornActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The fragment is its own adapter listener, instruction listener, dialog-button listener and
 * swipe-refresh listener. Every card click, dialog key and pull gesture therefore lands in a
 * method of this class and shares the fields below.
 */
@Suppress("DEPRECATION")
class DashboardFragment : BaseProgressFragment(), DashboardAdapterListener,
    InstructionListener, CustomDialogsListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in onAttach. The IO coroutines in loadTopFeeds and loadFeedsFromDb use it instead of
     * requireContext() and check isInitialized first, so a coroutine that starts before attach
     * does nothing.
     */
    lateinit var mContext: Context
    private var _binding: FragmentDashBoardBinding? = null
    /**
     * Null before onCreateView, so every view access in this class goes through ?. and is skipped
     * when there is no view.
     */
    val binding: FragmentDashBoardBinding?
        get() = _binding
    private lateinit var devicesListViewModel: DevicesListViewModel
    /**
     * The single backing list for the dashboard cards. A null entry is a slot with no model (an ad
     * or promo position). Every rebuild clears and refills this same list and then calls
     * adapter.refreshList(), so the list is never reassigned.
     */
    private var deviceList: ArrayList<DeviceListModel?> = arrayListOf()
    val feedAdapter: SeldeRoRebornAdapter = SeldeRoRebornAdapter()
    /**
     * Lazy because requireActivity() only works once the fragment is attached. The first access in
     * setupDashboardViews creates it with the deviceList field.
     */
    private val adapter: DashboardChildAdapter by lazy {
        DashboardChildAdapter(this, this, deviceList, requireActivity())
    }
    /**
     * Saved by deleteChild before the confirm dialog. It is read again in the "deleteChild" dialog
     * key and in action code 9, so all three must refer to the same card.
     */
    private var selectedChildPosition = 0
    /**
     * Child whose family_pause feature is being toggled or given a passcode. The controls observer
     * and the passcode dialog look up the cache with its toString(), so a null id becomes the key
     * "null".
     */
    private var selectedChildId: Int? = null
    private lateinit var dashboardViewModel: DashBoardViewModel
    private lateinit var controlsViewModel: ControlsViewModel
    private lateinit var homeListener: HomeListener
    var logTag: String = "DashBoardFragment"
        private set
    private lateinit var stepThreeViewModel: StepThreeViewModel
    private var firstRun = true
    /**
     * Lets action code 12 run checkForceUpdate only once per fragment instance.
     */
    private var testCallPending = true
    /**
     * Holds the passcode for the lock in progress. After a successful new-passcode save, the
     * controls observer stores it under "PhoneLockPin".
     */
    private var passcode: String? = ""
    /**
     * Adapter position redrawn by notifyChildChanged once a lock toggle succeeds.
     */
    private var clickedPosition = 0
    /**
     * Target family_pause state sent to the server and then written to the cache on success. It is
     * always the opposite of the cached state, for example cached 1 gives 0 and cached 0 or null
     * gives 1.
     */
    private var lockState = 0
    private var childName: String? = ""
    /**
     * Set by updateControlState and updateControlValue. controlsFeatureObserver only patches the
     * cache when it equals "family_pause".
     */
    private var selectedIdentifier: String = ""
    /**
     * Makes action code 11 show the update dialog at most once per fragment instance.
     */
    private var unlockAlertPending = true
    /**
     * Last QR text received. It is non-empty once messageObserver has run, and buildDashboardItems
     * and scanQrCode reuse it instead of requesting another code.
     */
    private var qrCodeText = ""
    /**
     * Shared timestamp of the last accepted tap on item codes 3 and 4 in onViewCreated. It starts
     * at 0, so the first tap always passes the one-minute check.
     */
    private var lastAttemptMillis = 0L
    /**
     * family_pause state read from the cache before the toggle. Action code 1 uses it to choose
     * between the lock and unlock alert.
     */
    private var phoneLockStatus: Int? = null
    /**
     * Kept so updateFamilyMapMenu can change visibility after the menu is inflated. While the menu
     * does not exist yet, the update is a no-op.
     */
    private var familyMapMenuItem: MenuItem? = null
    private var passcodeVerifying = false // true while a lock toggle with a saved passcode awaits its result
    private var locationSettingsOpened = false // Track when user has opened location settings

    //observers
    private val viewChildListObserver = Observer<ArrayList<ChildData>> {
        Logger2.log("activateChild", "viewChildListObserver")
    }

    /**
     * Fires when the device list load finishes and stops both the pull-to-refresh spinner and the
     * progress bar. onRefresh relies on this to end the spinner after fetchDevices.
     */
    private val hideRefreshObserver = Observer<Boolean> {
        binding?.layRefresh?.isRefreshing = false
        hideProgressBar()
    }
    /**
     * Shows the ViewModel's error text as a dialog and clears both loading indicators, so a failed
     * fetch does not leave a spinner running.
     */
    private val errorObserver = Observer<String> {
        AppUiHelper.showErrorDialog(requireContext(), it)
        hideProgressBar()
        binding?.layRefresh?.isRefreshing = false
    }
    /**
     * Shows control-update messages. It clears only the progress bar, which is the only indicator
     * the control calls turn on.
     */
    private val controlObserver = Observer<String> {
        AppUiHelper.showErrorDialog(requireContext(), it)
        hideProgressBar()
    }

    /**
     * Handles the boolean result of controlsViewModel.updateSettings. True is success.
     * passcodeVerifying tells which request produced it: set means a state toggle from
     * androidLockPhone or iosLockPhoneScenario, clear means a passcode save from the passcode
     * dialog.
     */
    private val controlsFeatureObserver = Observer<Boolean> {
        if (it) {
            if (selectedIdentifier == "family_pause") {

                val obj: ControlsListRebornModel? =
                    ControlsCache.obtain(requireContext())
                        .getFeature(selectedChildId.toString(), "family_pause")

                if (passcodeVerifying) {
                    // Lock toggled with the saved passcode: clear the flag and show the lock alert
                    passcodeVerifying = false
                    AppDialogs.showKeyedDialog(
                        requireContext(),
                        getString(R.string.dashboard_family_pause_alert_content),
                        false,
                        this,
                        "phone_lock"
                    )
                    // Redraws only the tapped card. The cache write below then records lockState
                    // while keeping the existing value string, so later toggles read the new
                    // state.
                    adapter.notifyChildChanged(clickedPosition)

                    // Then update the local cache
                    obj?.let { featureModel ->
                        featureModel.identifier?.let { identifier ->
                            ControlsCache.obtain(requireContext()).updateFeatureValue(
                                selectedChildId.toString(),
                                identifier,
                                lockState,
                                featureModel.value.toString()
                            )
                        }
                    }
                }
                else {
                    // New passcode saved: store it and update the cached value
                    Utils2.saveString("PhoneLockPin", passcode, requireContext())
                    // Wraps the passcode as {"pass_code": ...}, the same shape androidLockPhone
                    // parses with MyPasscodeModel. It is cached with the unchanged state, so the
                    // next toggle finds the passcode and skips the dialog.
                    val jsonObject = JSONObject()
                    jsonObject.put("pass_code", passcode)
                    obj?.let { featureModel ->
                        featureModel.identifier?.let { identifier ->
                            ControlsCache.obtain(requireContext()).updateFeatureValue(
                                selectedChildId.toString(),
                                identifier,
                                featureModel.state ?: 0,
                                jsonObject.toString()
                            )
                        }
                    }
                }
            }
        } else {
            // A false result leaves the cache unchanged and shows the generic error.
            AppUiHelper.showErrorDialog(requireContext(), getString(R.string.error_something_wrong))
        }
        // Runs after both the success and the failure branches, ending the progress bar shown by
        // updateControlState or updateControlValue.
        hideProgressBar()
    }

    /**
     * Listens for "dashboard_lock_push". An intent whose "message" extra is exactly "refresh" asks
     * the dashboard ViewModel to reload through onEmptyChildList, and any other extra is ignored.
     * It is registered in setupDashboardViews and unregistered in onDestroy.
     */
    private var refreshReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getStringExtra("message") == "refresh") {
                Logger2.log(logTag, "message")
                dashboardViewModel.onEmptyChildList()
            }
        }
    }


    /**
     * Bound to noSubscriptionFlag, so that flag drives the progress bar directly: true shows it
     * and false hides it.
     */
    private val progressObserver = Observer<Boolean> {
        if (it) showProgressBar() else hideProgressBar()
    }
    /**
     * Bound to flagData. Only true redraws the list, and an adapter exception is logged and not
     * thrown.
     */
    private val mRefreshListViewObserver = Observer<Boolean> { shouldRefresh ->
        if (shouldRefresh) {
            try {
                adapter.refreshList()
            } catch (e: Exception) {
                Log.d(logTag, ": " + e.localizedMessage)
            }
        }
    }
    /**
     * Receives the QR text. A non-empty value is saved under "GENERATE_QR_CODE", kept in
     * qrCodeText and drawn. An empty value only hides the progress bar.
     */
    private val messageObserver = Observer<String> {
        if (it.isNotEmpty()) {
            PrefsUtils.putString(requireContext(), "GENERATE_QR_CODE", it)
            qrCodeText = it
            showQrCode()
        }
        hideProgressBar()
    }
    /**
     * Shows the email-verification response text in a general dialog titled with app_name.
     */
    private val emailVerificationObserver = Observer<String> {
        AppDialogs.showGeneralDialog(
            requireContext(),
            requireContext().getString(R.string.app_name),
            it,
            false,
            0
        )
        hideProgressBar()
    }
    /**
     * Central switch for dashboardViewModel.actionCode. The progress bar is always hidden first.
     * Unlisted codes, including the 0 set in onCreateView, do nothing more.
     */
    private val actionObserver = Observer<Int> {
        hideProgressBar()
        when (it) {
            1 -> {
                // Chooses the alert from the state before the toggle. A cached 1 was flipped to 0
                // and gets "phone_unlock", a cached 0 gets "phone_lock", and a null state also
                // counts as unlock.
                if (phoneLockStatus == null || phoneLockStatus != 0) {
                    Logger2.log(logTag, "Phone unLock Alert!! $childName")
                    AppDialogs.showKeyedDialog(
                        requireContext(),
                        getString(R.string.dashboard_family_pause_alert_content_3),
                        false,
                        this,
                        "phone_unlock"
                    )
                } else {
                    Logger2.log(logTag, "Phone Lock Alert!! $childName")
                    AppDialogs.showKeyedDialog(
                        requireContext(),
                        getString(R.string.dashboard_family_pause_alert_content),
                        false,
                        this,
                        "phone_lock"
                    )
                }
            }
            2 -> {
                binding?.layRefresh?.isRefreshing = false

                try {
                    adapter.refreshList()
                } catch (e: Exception) {
                    Log.d(logTag, ": " + e.localizedMessage)
                }
            }
            6 -> {
                // Clears the "AlreadyLoggedIn" flag before calling SessionManager.logout().
                PrefsUtils.putBoolean(SessionManager.getAppContext()!!, "AlreadyLoggedIn", false)
                openParentSession()
            }
            //for the remove the child
            9 -> {
                // getOrNull skips the local delete when the saved position is past the end of the
                // list. The adapter removal and the reload through onEmptyChildList still run.
                deviceList.getOrNull(selectedChildPosition)?.child_id?.let { DevicesListElleVel.getInstance(requireContext()).deleteChild(it) }
                adapter.removeChild(selectedChildPosition)
                dashboardViewModel.onEmptyChildList()
            }
            7 -> {
                // The "iphoneInUse" key sends the button click back to onCustomDialogBtnClicked,
                // which shows the progress bar and reloads through onEmptyChildList whichever
                // button was pressed.
                AppDialogs.showKeyedDialog(
                    requireContext(),
                    getString(R.string.dashboard_family_pause_alert_content),
                    false,
                    this,
                    "iphoneInUse"
                )
            }
            8 -> {
                AppDialogs.showGeneralDialog(
                    requireContext(),
                    requireContext().getString(R.string.app_name),
                    requireContext().getString(R.string.alert_something_wrong),
                    false,
                    0
                )
            }
            11 -> {
                if (unlockAlertPending) {
                    // Passes this as listener, so the dialog's buttons come back through
                    // onCustomDialogBtnClicked. The "update_app" key there opens the store page.
                    AppDialogs.showAppUpdateDialog(
                        requireContext(),
                        requireContext().getString(R.string.app_name),
                        requireContext().getString(R.string.alert_something_wrong),
                        this,
                        true,
                        0
                    )
                    unlockAlertPending = false // Set flag to false after showing dialog
                }
            }
            12 -> {
                // The flag is cleared right after the call, so repeated deliveries of 12 do not
                // trigger checkForceUpdate again.
                if (testCallPending) {
                    Logger2.log("testing", "handle call ")
                    dashboardViewModel.checkForceUpdate()
                    testCallPending = false // Set flag to false after running the method
                }
            }
            13 -> {
                Logger2.log("child_testing", "call 13 reponse")
                // Rebuilds the empty-state list (activation card and tiles) without waiting for a
                // device list emission.
                buildDashboardItems()
            }
            14 -> {
                try {
                    // Exceptions are swallowed because the dialog needs an attached context, and a
                    // late delivery must not crash the screen. The same applies to code 15.
                    AppDialogs.showKeyedImageDialog(
                        requireContext(),
                        getString(R.string.verify_your_email),
                        getString(R.string.email_verification_sent),
                        false,
                        this,
                        "verify",
                        R.drawable.ic_thank_you_icon_1
                    )
                } catch (e: Exception) {
                }
            }
            15 -> {
                try {
                    AppDialogs.showKeyedImageDialog(
                        requireContext(),
                        getString(R.string.app_name),
                        getString(R.string.child_profile_alert_content),
                        false,
                        this,
                        "verify",
                        R.drawable.ic_thank_you_icon_1
                    )
                } catch (e: Exception) {
                }
            }

        }

    }

    /**
     * Handles results of stepThreeViewModel.loadChildren, which viewDetailsClick starts. Codes
     * other than 1, 2 and 3 only hide the progress bar.
     */
    private val stepResultObserver = Observer<Int> { stepResult ->
        hideProgressBar()

        when (stepResult) {
            3 -> {
                try {
                    AppDialogs.showGeneralDialog(
                        requireContext(),
                        getString(R.string.app_name),
                        getString(R.string.alert_check_internet),
                        false,
                        0
                    )
                } catch (e: Exception) {
                }
            }
            1 -> {
                val intent = Intent(requireContext(), MainDashBoardActivity::class.java)
                // CLEAR_TASK together with NEW_TASK replaces the whole task with a fresh
                // MainDashBoardActivity, so back does not return to this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            2 -> {
                try {
                    // The host context is cast to Activity. If it is not one, the cast throws and
                    // the catch drops the dialog silently.
                    Utils2.showGeneralDialog(
                        this@DashboardFragment.getContext() as Activity,
                        getString(R.string.step_2_alert_content_1)
                    )
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Wrapped in try because observers can call it while the view is being torn down. The same
     * holds for hideProgressBar.
     */
    private fun showProgressBar() {
        try {
            binding?.progressBar?.visibility = View.VISIBLE
        } catch (_: Exception) {

        }
    }

    private fun hideProgressBar() {
        try {
            binding?.progressBar?.visibility = View.GONE
        } catch (_: Exception) {

        }
    }

    /**
     * Sends a state change for one control. The JSON holds child_id, feature_id, identifier and
     * state. selectedIdentifier is stored first so controlsFeatureObserver knows which feature the
     * boolean result belongs to.
     */
    private fun updateControlState(
        childId: Int,
        featureId: Int,
        state: Int,
        value: String,
        selectedIdentifier: String,
        identifier: String
    ) {
        this.selectedIdentifier = selectedIdentifier
        showProgressBar()

        val jsonObject = JSONObject()
        jsonObject.put("child_id", childId)
        jsonObject.put("feature_id", featureId)
        jsonObject.put("identifier", identifier)
        jsonObject.put("state", state)

        Log.d("controlsProtectUninstallModel", "controlsProtectUninstallModel: $jsonObject")
        controlsViewModel.updateSettings(jsonObject.toString())
    }

    /**
     * Sends a new value, the passcode JSON string, instead of a state. It does not set
     * passcodeVerifying, so its result takes the "new passcode saved" branch of
     * controlsFeatureObserver.
     */
    private fun updateControlValue(
        childId: Int,
        featureId: Int,
        value: String,
        selectedIdentifier: String,
        identifier: String
    ) {
        this.selectedIdentifier = selectedIdentifier
        showProgressBar()

        val jsonObject = JSONObject()
        jsonObject.put("child_id", childId)
        jsonObject.put("feature_id", featureId)
        jsonObject.put("identifier", identifier)
        jsonObject.put("value", value)

        // The value holds the passcode, so it is left out of the log
        Log.d(
            "controlsProtectUninstallModel",
            "controlsProtectUninstallModel: child_id=$childId, feature_id=$featureId, identifier=$identifier"
        )
        controlsViewModel.updateSettings(jsonObject.toString())
    }

    /**
     * Builds the device profile payload and sends it through sendSettingsUpdate. Nothing is sent
     * until a push token is stored under "GCMRegID", so a missing token silently skips
     * registration.
     */
    private fun registerDevice() {
        val token = PrefsUtils.getString2(requireContext(), "GCMRegID", "")
        if (token.isNotEmpty()) {
            val jsonObject = JSONObject()
            jsonObject.put("push_token", token)
            jsonObject.put(
                "unique_device_id",
                Utils.getDeviceInfo(requireContext())["device_unique_identity"]
            )
            jsonObject.put("agent", "android")
            jsonObject.put("signal_strength", MyApplication.signalStrength)
            jsonObject.put("battery_remaining", MyApplication.batteryRemaining)
            jsonObject.put("device_manufacturer", Utils.getManufacturer())
            jsonObject.put("device_model", Utils.getModel())
            jsonObject.put("device_name", Utils.getDeviceName())
            jsonObject.put("device_os", Utils.getDeviceOs())
            jsonObject.put("device_timezone", Utils.getTimezoneOffset())
            jsonObject.put("device_imei", Utils.getDeviceImei(requireContext()))
            jsonObject.put("device_language", Utils.getDisplayLanguage2())
            jsonObject.put("app_build", Utils.getAppBuild().toString())
            jsonObject.put("app_version", Utils.getAppVersion())
            Logger2.log("signUpApi123", "signUpApiNew : $jsonObject")
            dashboardViewModel.sendSettingsUpdate(jsonObject.toString())
        }
    }

    private fun openInAppPurchase() {
        startActivity(Intent(context, HandleInappActivity::class.java))
    }

    /**
     * Registers the device only when Utils.getDeviceUniqueId returns an empty string. It is called
     * from onCreateView after the ViewModels exist.
     */
    private fun checkDeviceRegistration() {
        if (Utils.getDeviceUniqueId(requireContext()) == "") {
            registerDevice()
        }
    }


    /**
     * Observes all stored devices for the view's lifetime. Every emission updates "ChildCount",
     * chooses the empty state or updateUi, stops the refresh spinner and rechecks the family-map
     * menu item.
     */
    private fun observeChildList() {
        DevicesListElleVel.getInstance(requireContext()).getAllDevicesLive()?.observe(
            viewLifecycleOwner
        ) { mList ->
            Log.d("DevicesListElleVel", "dashboard fragment getListObserver: mList ${mList.size}")
            // Written on every emission. openChildLocation reads it to decide whether the family
            // map can open.
            PrefsUtils.putInt(requireContext(), "ChildCount", mList.size)
            if (mList.isEmpty()) {
                (requireActivity() as MainDashBoardActivity).hideBanner()
                deviceList.clear()
                buildDashboardItems()
                // With no devices the account is switched to the no-device push topics. updateUi
                // switches to the subscription topics when devices exist.
                FCMNotificationService.subscribeNoDeviceTopics(requireContext())
                if (Utils.isAlreadyLoggedIn(requireContext())) AlarmHelper.createMidnightAlarm(requireContext())
                hideFeedSection()
            } else {
                PrefsUtils.putBoolean(requireContext(), "first_child_setup", true)
                updateUi(mList)
            }
            binding?.layRefresh?.isRefreshing = false
            updateFamilyMapMenu()
        }
    }

    /**
     * Inserts at most one email-status tile at index 0 or 1. A placeholder email always adds one.
     * An unverified email adds the bounced or the unverified model. A verified email adds bounced,
     * spam or unsubscribed in that order of checks, or nothing when none applies.
     */
    private fun showPromoTile() {
        val hideAdsRep = AppConfigVoneElleVel.getInstance(requireContext()).getAppConfig("promtions_funnel")
        val hideAds = hideAdsRep?.configValue.toString()
        // Position 1 is used only for a non-premium account with promtions_funnel "1". Those lists
        // start with a null slot, and the tile goes after it. The children are added before it.
        val position = if (Utils.isPremiumUser(requireContext()) || hideAds != "1") {
            0
        } else {
            1
        }
        if (Utils.isPlaceholderEmail(requireContext())) {
            deviceList.add(position, Utils.emptyEmailModel())
        } else {
            if (!Utils.isEmailVerified(requireContext())) {
                if (Utils.isEmailBounced(requireContext())) {
                    deviceList.add(position, Utils.bouncedEmailModel())
                } else {
                    deviceList.add(position, Utils.unverifiedEmailModel())
                }
            } else {
                if (Utils.isEmailBounced(requireContext())) {
                    deviceList.add(position, Utils.bouncedEmailModel())
                } else if (Utils.isEmailComplained(requireContext())) {
                    deviceList.add(position, Utils.spamEmailModel())
                } else if (Utils.isEmailUnsubscribed(requireContext())) {
                    deviceList.add(position, Utils.unsubscribedEmailModel())
                }
            }
        }
    }

    /**
     * Wires both RecyclerViews and the pull-to-refresh. This is also the first access to the lazy
     * adapter. Called from onViewCreated, so binding is already set.
     */
    private fun setupDashboardViews() {
        binding?.layRefresh?.setColorSchemeResources(
            R.color.orange,
            R.color.light_green,
            R.color.purple,
            R.color.holo_red_light
        )
        binding?.dashboardRV?.layoutManager = LinearLayoutManager(context)
        binding?.dashboardRV?.itemAnimator = DefaultItemAnimator()
        binding?.dashboardRV?.adapter = adapter
        binding?.familyFeedRv?.layoutManager = LinearLayoutManager(context)
        binding?.familyFeedRv?.adapter = feedAdapter
        binding?.layRefresh?.setOnRefreshListener(this)

        // From Android 13 on, the receiver is registered on the context as not exported. Older
        // versions use LocalBroadcastManager. onDestroy unregisters through the same SDK check,
        // because each mechanism can only remove what it registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(
                refreshReceiver,
                IntentFilter("dashboard_lock_push"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
                refreshReceiver,
                IntentFilter("dashboard_lock_push")
            )
        }
        // "Show more" loads the full feed list once and hides itself. It starts visible every time
        // the view is built.
        binding?.showMoreLayout?.setOnClickListener {
            loadFeedsFromDb()
            binding?.showMoreLayout?.visibility = View.GONE
        }
        binding?.showMoreLayout?.visibility = View.VISIBLE
    }

    /**
     * Hides the feed header, the feed card, the show-more button and the empty-feed layout.
     * observeChildList calls it when no devices are stored.
     */
    fun hideFeedSection() {
        binding?.familyFeedTv?.visibility = View.GONE
        binding?.cardRecycler?.visibility = View.GONE
        binding?.showMoreLayout?.visibility = View.GONE
        binding?.emptyFamilyFeedLayout?.visibility = View.GONE
    }

    /**
     * Draws qrCodeText as a square JPG bitmap, using qr_code_new_size for both sides, and hands it
     * to the adapter for the activation card.
     */
    private fun showQrCode() {
        val bitmap1: Bitmap = QRCode.from(qrCodeText)
            .withSize(
                this.resources.getInteger(R.integer.qr_code_new_size),
                this.resources.getInteger(R.integer.qr_code_new_size)
            )
            .to(ImageType.JPG)
            .bitmap()
        adapter.setQrBitmap(bitmap1)
    }

    /**
     * Runs only with a network and when "comingFromSplash" is set. That flag is cleared only on
     * the non-premium, promtions_funnel "1" path before billing loads. A premium account instead
     * clears the cached promotions. An exception from isStopPromo is treated as false.
     */
    private fun checkFirstLoadFlow() {
        if (Utils.isNetworkConnected(requireContext())) {
            if (PrefsUtils.getBoolean2(requireContext(), "comingFromSplash", false)) {
                var promtionsDone = false
                try {
                    promtionsDone = (requireContext() as MainDashBoardActivity).isStopPromo()
                } catch (e: Exception) {
                }
                // When the host activity reports that promotions are stopped, its promotion flag
                // is turned off and "comingFromSplash" is left set.
                if (promtionsDone) {
                    (requireContext() as MainDashBoardActivity).setPromotionFlag(false)
                } else {
                    if (!Utils.isPremiumUser(requireContext())) {
                        val hideAdsRep = AppConfigVoneElleVel.getInstance(requireContext()).getAppConfig("promtions_funnel")
                        val hideAds = hideAdsRep?.configValue.toString()
                        if (hideAds == "1") {
                            PrefsUtils.putBoolean(requireContext(), "comingFromSplash", false)
                            dashboardViewModel.loadBilling()
                        }

                    } else {
                        PromotionsElleVel.getInstance(requireContext()).clearPromotions()
                    }
                }
            }
        }
    }

    /**
     * Logging out is delegated entirely to SessionManager.
     */
    private fun openParentSession() {
        SessionManager.logout()
    }

    /**
     * Sets the preferences the family map reads, then opens FamilyMapFragment2 through
     * homeListener only when observeChildList last recorded at least one child. Otherwise it shows
     * the step_2_alert_content_1 dialog.
     */
    private fun openChildLocation() {
        PrefsUtils.putBoolean(requireContext(), "single_child_location", false)
        PrefsUtils.putString(requireContext(), "android_device", "android")
        PrefsUtils.putBoolean(requireContext(), "familyMap", true)
        if (PrefsUtils.getInt2(requireContext(), "ChildCount", 0) > 0) {
            (requireActivity() as MainDashBoardActivity).hideBanner()
            (requireActivity() as MainDashBoardActivity).setLightStatusBar()
            homeListener.onFragmentChangeListener(FamilyMapFragment2())
        } else {
            try {
                Utils2.showGeneralDialog(
                    requireActivity(),
                    getString(R.string.step_2_alert_content_1)
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Records that a report was unlocked by a rewarded ad. The report-to-flag pairs here must
     * match those checked in openSelectedReport, or an unlocked report would keep asking for an
     * ad.
     */
    private fun markReportEnabled(selectedReport: String) {
        when (selectedReport) {
            "WEB_HISTORY" -> ReportAccessFlags.setAppsBlocked(true)
            "FAMILY_LOCATOR" -> ReportAccessFlags.setLocationShared(true)
            "YOUTUBE_HISTORY" -> ReportAccessFlags.setFiltersOn(true)
            "TIKTOK_HISTORY" -> ReportAccessFlags.setBrowsingBlocked(true)
        }
    }

    /**
     * Free users whose flag for this report is off go to the ad or purchase gate. Everyone else
     * opens DeviceReportsActivity with "web", "youtube" or "tiktok", or the family map for
     * FAMILY_LOCATOR. Unknown keys do nothing.
     */
    private fun openSelectedReport(selectedReport: String) {
        when (selectedReport) {
            "WEB_HISTORY" -> {
                if (Utils.isFreeUser(requireContext()) && !ReportAccessFlags.getAppsBlocked()) {
                    checkLocationAndOpenReport(requireActivity(), selectedReport)
                } else {
                    val intent = Intent(requireContext(), DeviceReportsActivity::class.java)
                    intent.putExtra("SELECTED_REPORT", "web")
                    startActivity(intent)
                }
            }

            "FAMILY_LOCATOR" -> {
                if (Utils.isFreeUser(requireContext()) && !ReportAccessFlags.getLocationShared()) {
                    checkLocationAndOpenReport(requireActivity(), selectedReport)
                } else {
                    openChildLocation()
                }
            }

            "YOUTUBE_HISTORY" -> {
                if (Utils.isFreeUser(requireContext()) && !ReportAccessFlags.getFiltersOn()) {
                    checkLocationAndOpenReport(requireActivity(), selectedReport)
                } else {
                    val intent = Intent(requireContext(), DeviceReportsActivity::class.java)
                    intent.putExtra("SELECTED_REPORT", "youtube")
                    startActivity(intent)
                }
            }

            "TIKTOK_HISTORY" -> {
                if (Utils.isFreeUser(requireContext()) && !ReportAccessFlags.getBrowsingBlocked()) {
                    checkLocationAndOpenReport(requireActivity(), selectedReport)
                } else {
                    val intent = Intent(requireContext(), DeviceReportsActivity::class.java)
                    intent.putExtra("SELECTED_REPORT", "tiktok")
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Rebuilds deviceList for a non-empty device list, and falls back to the empty-state build for
     * an empty one. Any exception in the whole rebuild is only printed, leaving the list as far as
     * it got.
     */
    private fun updateUi(childData: List<DeviceListModel?>) {
        try {
            hideProgressBar()
            binding?.layRefresh?.isRefreshing = false
            if (childData.isNotEmpty()) {
                // The host activity's notification permission check runs only while the
                // "CHECK_PERMISSION" preference is true.
                if (PrefsUtils.getBoolean2(requireContext(),"CHECK_PERMISSION",false)){
                    (requireContext() as MainDashBoardActivity).checkNotificationPermissions()
                }
                deviceList.clear()
                if (!Utils.isPremiumUser(requireContext())) {
                    if (UtilsHelper.isAdsEnabledToShow(requireContext())) {
                        val hideAdsRep = AppConfigVoneElleVel.getInstance(requireContext())
                            .getAppConfig("home_screen_ads")
                        val hideAds = hideAdsRep?.configValue.toString()
                        if (hideAds == "1") {
                            // Example: non-premium, ads allowed, home_screen_ads "1",
                            // promtions_funnel "1", two children and an unverified email give
                            // [null, c0, null, c1]. showPromoTile then inserts at 1, giving [null,
                            // tile, c0, null, c1].
                            deviceList.addAll(buildAdSpacedList(childData))
                        } else {
                            val hidePromtionsRep =
                                AppConfigVoneElleVel.getInstance(requireContext())
                                    .getAppConfig("promtions_funnel")
                            val hidePromtions = hidePromtionsRep?.configValue.toString()
                            if (hidePromtions == "1") {
                                deviceList.addAll(buildPromoList(childData))
                            } else {
                                deviceList.addAll(childData)
                            }
                        }
                        showPromoTile()
                    } else {
                        deviceList.addAll(childData)
                        showPromoTile()
                    }

                } else {
                    // For premium accounts the tile is inserted into the empty list first, so it
                    // sits at index 0 ahead of every child card.
                    showPromoTile()
                    deviceList.addAll(childData)
                }
                try {
                    adapter.refreshList()
                } catch (e: Exception) {
                    Log.d(logTag, ": " + e.localizedMessage)
                }
                (requireActivity() as MainDashBoardActivity).syncReportDataNow()
                (requireActivity() as MainDashBoardActivity).setLightStatusBar()
                (requireActivity() as MainDashBoardActivity).showBanner()
                FCMNotificationService.subscribeSubscriptionTopics(requireContext())
            } else {
                (requireActivity() as MainDashBoardActivity).hideBanner()
                deviceList.clear()
                buildDashboardItems()
                FCMNotificationService.subscribeNoDeviceTopics(requireContext())
                if (Utils.isAlreadyLoggedIn(requireContext())) AlarmHelper.createMidnightAlarm(requireContext())
            }
            // Reloads the feed cards half a second later on the main thread, in both the empty and
            // the non-empty case.
            Handler(Looper.getMainLooper()).postDelayed({
                loadTopFeeds()
            },500)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Empty-state list. A premium account without an activated child is sent to
     * ChildDeviceSetupFragment, and deviceList is left unchanged. Otherwise, with
     * promtions_funnel "1" on a non-premium account the result is [null, promo, activation]. In
     * the else branch showPromoTile always inserts at 0, giving [promo, activation].
     */
    private fun buildDashboardItems() {
        val isPremium = Utils.isPremiumUser(requireContext())
        if (isPremium && !Utils.hasChildren(requireContext())) {
            homeListener.onFragmentChangeListener(ChildDeviceSetupFragment())
            return
        }
        val hidePromtionsRep1 = AppConfigVoneElleVel.getInstance(requireContext()).getAppConfig("activation_funnel")
        val childActivationScreens = hidePromtionsRep1?.configValue.toString()
        // With activation_funnel "1" the activation card needs a QR code. It requests one when
        // none is held, and otherwise redraws the one already stored.
        if (childActivationScreens == "1") {
            // Load if empty or blank
            if (qrCodeText.isEmpty() || qrCodeText.isBlank()) {
                dashboardViewModel.requestQrCode()
            } else {
                showQrCode()
            }
        }
        deviceList.clear()
        val list = ArrayList<DeviceListModel?>()
        val hidePromtionsRep = AppConfigVoneElleVel.getInstance(requireContext()).getAppConfig("promtions_funnel")
        val hidePromtions = hidePromtionsRep?.configValue.toString()
        if (!Utils.isPremiumUser(requireContext()) && hidePromtions == "1") {
            // The leading null keeps index 0 as an empty slot, which is why showPromoTile uses
            // position 1 on this path.
            list.add(null)
            list.add(Utils.instructionCardModel())
            deviceList.addAll(list)
            showPromoTile()
        } else {
            showPromoTile()
            deviceList.add(Utils.instructionCardModel())
        }
        try {
            adapter.refreshList()
        } catch (e: Exception) {
            Log.d(logTag, ": " + e.localizedMessage)
        }
    }

    /**
     * Interleaves null slots with the children. Indexes 0, 3, 6 and so on, and index 1, get a null
     * before them. One child gives [null, c0, null], two give [null, c0, null, c1], and four give
     * [null, c0, null, c1, c2, null, c3].
     */
    private fun buildAdSpacedList(childList: List<DeviceListModel?>): ArrayList<DeviceListModel?> {
        val adList = ArrayList<DeviceListModel?>()
        if (childList.size == 1) {
            adList.add(null)
            adList.add(childList[0])
            adList.add(null)
        } else {
            childList.forEachIndexed { index, model ->
                if (index % 3 == 0) {
                    adList.add(null)
                    adList.add(model)
                } else if (index == 1) {
                    adList.add(null)
                    adList.add(childList[index])
                } else {
                    adList.add(model)
                }
            }
        }
        return adList
    }

    /**
     * Puts one null slot before the first child only. One child gives [null, c0], and three give
     * [null, c0, c1, c2].
     */
    private fun buildPromoList(childList: List<DeviceListModel?>): ArrayList<DeviceListModel?> {
        val promoList = ArrayList<DeviceListModel?>()
        if (childList.size == 1) {
            promoList.add(null)
            promoList.add(childList[0])
        } else {
            childList.forEachIndexed { index, model ->
                if (index == 0) {
                    promoList.add(null)
                    promoList.add(model)
                } else {
                    promoList.add(model)
                }
            }
        }
        return promoList
    }

    //click listeners
    override fun activateChild() {
        // The activation card's action replaces the dashboard with ChildDeviceSetupFragment
        // through the host listener.
        homeListener.onFragmentChangeListener(ChildDeviceSetupFragment())
    }

    /**
     * Toggles family_pause for an Android child. The pin and phoneLockStatus arguments are not
     * read, because the current state and passcode come from ControlsCache. Without a cached
     * feature, only the error dialog shows.
     */
    override fun androidLockPhone(
        childId: Int?,
        pin: String?,
        phoneLockStatus: Int?,
        childName: String?,
        position: Int
    ) {
        this.clickedPosition = position
        selectedChildId = childId
        this.childName = childName
        // Get current state from local cache instead of using parameter
        val obj: ControlsListRebornModel? =
            ControlsCache.obtain(requireContext())
                .getFeature(childId.toString(), "family_pause")

        if (obj != null) {
            this.phoneLockStatus = obj.state
            // Toggle the state based on current cached state
            lockState = if (obj.state == 1) 0 else 1
            var keyValue: String? = ""
            // Try getting the passcode
            val value = obj.value
            // An absent value, an empty value or the literal "value" counts as no passcode and
            // opens the dialog. A value that fails to parse leaves keyValue as "" and also opens
            // the dialog.
            if (value != null && value.isNotEmpty() && value != "value") {
                try {
                    val myCodeDto = Gson().fromJson(value, MyPasscodeModel::class.java)
                    keyValue = myCodeDto.pass_code
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Only an empty string opens the dialog. A non-empty pass_code is stored in
                // passcode and the toggle is sent at once.
                if (keyValue == "") {
                    showPasscodeDialog()
                } else {
                    passcode = keyValue
                    showProgressBar()
                    if (childId != null) {
                        passcodeVerifying = true // passcode given, now waiting for final result
                        val jsonObject = JSONObject()
                        jsonObject.put("pass_code", keyValue)
                        updateControlState(
                            childId,
                            obj.feature_id!!,
                            lockState,
                            jsonObject.toString(),
                            "family_pause",
                            obj.identifier!!
                        )
                    } else {
                        AppUiHelper.showErrorDialog(requireContext(), getString(R.string.error_something_wrong))
                    }

                }
            } else {
                showPasscodeDialog()
            }


        } else {
            AppUiHelper.showErrorDialog(requireContext(), getString(R.string.error_something_wrong))
        }
    }

    /**
     * Starts a child deletion. When the stored email equals the prelaunch_account config value,
     * only the alert_check_internet dialog appears. Otherwise, when online, the position is saved
     * and a two-button confirm is shown with the key "deleteChild".
     */
    override fun deleteChild(position: Int) {
        val rep = AppConfigVoneElleVel.getInstance(requireContext()).getAppConfig("prelaunch_account")
        val preLaunchEmail = rep?.configValue.toString()
        if (preLaunchEmail == PrefsUtils.getString2(
                requireContext(),
                "email",
                ""
            )
        ) {
            AppDialogs.showGeneralDialog(
                requireContext(),
                requireContext().getString(R.string.app_name),
                requireContext().getString(R.string.alert_check_internet),
                false,
                0
            )
        } else {
            if (Utils.isNetworkConnected(requireContext())) {
                this.selectedChildPosition = position
                AppDialogs.showTwoButtonDialog(
                    requireContext(), getString(R.string.alert_delete_child_title),
                    getString(R.string.dashboard_child_card_alert_delete_child_content),
                    true, getString(R.string.cancel_button),
                    getString(R.string.alert_delete), 0, this, "deleteChild"
                )
            } else {
                AppDialogs.showGeneralDialog(
                    requireContext(),
                    requireContext().getString(R.string.app_name),
                    requireContext().getString(R.string.alert_check_internet),
                    false,
                    0
                )
            }
        }

    }

    /**
     * Toggles family_pause for an iOS child without any passcode step. The child id and name come
     * from deviceList at the tapped position, and the result is handled as a state toggle because
     * passcodeVerifying is set.
     */
    override fun iosLockPhoneScenario(position: Int) {
        if (Utils.isNetworkConnected(requireContext())) {
            showProgressBar()
            clickedPosition = position
            selectedChildId = deviceList[position]?.child_id
            childName = deviceList[position]?.name

            val obj: ControlsListRebornModel? =
                ControlsCache.obtain(requireContext())
                    .getFeature(selectedChildId.toString(), "family_pause")
            if (obj != null) {
                phoneLockStatus = obj.state
                // Toggle the state based on current cached state
                lockState = if (obj.state == 1) 0 else 1
                passcodeVerifying = true
                updateControlState(
                    selectedChildId!!,
                    obj.feature_id!!,
                    lockState,
                    "",
                    "family_pause",
                    obj.identifier!!
                )
            }
        } else {
            AppDialogs.showGeneralDialog(
                requireContext(),
                requireContext().getString(R.string.app_name),
                requireContext().getString(R.string.alert_check_internet),
                false,
                0
            )
        }

    }

    /**
     * The host must implement HomeListener, because the cast throws otherwise. All fragment
     * switches and header updates go through it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        homeListener = context as HomeListener
    }

    /**
     * The item is looked up before updateFamilyMapMenu so visibility is applied when the menu is
     * first built.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.dashboard, menu)
        familyMapMenuItem = menu.findItem(R.id.btn_familymap)

        // Update menu visibility based on feature flags
        updateFamilyMapMenu()
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Shows the family-map item only when the "family_locator" feature is released for this
     * parent. It is rechecked on every device list emission.
     */
    private fun updateFamilyMapMenu() {
        familyMapMenuItem?.let { menuItem ->
            val isEnabled = UtilsHelper.isFeatureReleasedForParent(requireContext(), "family_locator")
            menuItem.isVisible = isEnabled
        }
    }

    /**
     * Order matters: the ViewModels are created before any observer or call that uses them.
     * Observers are attached before the device check and list observation can produce results, and
     * the receivers registered here are removed in onDestroyView.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDashBoardBinding.inflate(inflater, container, false)
        //Initializing VM
        devicesListViewModel = ViewModelProvider(this)[DevicesListViewModel::class.java]
        dashboardViewModel = ViewModelProvider(this)[DashBoardViewModel::class.java]
        controlsViewModel = ViewModelProvider(this)[ControlsViewModel::class.java]
        stepThreeViewModel = ViewModelProvider(this)[StepThreeViewModel::class.java]
        // Resets the action code before observing. A re-created view then gets 0, which matches no
        // branch in actionObserver and only hides the progress bar, instead of replaying the last
        // action.
        dashboardViewModel.actionCode.setValue(0)
        devicesListViewModel.errorData.observe(viewLifecycleOwner, errorObserver)
        devicesListViewModel.deviceListLoadedData.observe(viewLifecycleOwner, hideRefreshObserver)
        controlsViewModel.controlsStatusData.observe(viewLifecycleOwner, controlsFeatureObserver)
        controlsViewModel.messageData.observe(viewLifecycleOwner, controlObserver)
        observeViewModelChanges()
        checkDeviceRegistration()
        showProgressBar()
        // "UPDATE_FEED_LIST" reloads the top feeds and "UPDATE_CHILD_LIST" goes to
        // UpdateListReceiver. The registration mechanism depends on the SDK level in the same way
        // as in setupDashboardViews.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context?.registerReceiver(mUpdateListView, IntentFilter("UPDATE_FEED_LIST"), Context.RECEIVER_NOT_EXPORTED)
            context?.registerReceiver(mUpdateListViewCurrent, IntentFilter("UPDATE_CHILD_LIST"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mUpdateListView, IntentFilter("UPDATE_FEED_LIST"))
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mUpdateListViewCurrent, IntentFilter("UPDATE_CHILD_LIST"))
        }
        // Starts the list pipeline. Every later emission from the device store rebuilds the
        // dashboard through observeChildList.
        observeChildList()
        checkFirstLoadFlow()


        return binding?.root
    }

    /**
     * Binds the dashboard and step-three LiveData streams to the view lifecycle, so observers stop
     * when the view is destroyed and are re-added for a new view.
     */
    private fun observeViewModelChanges() {

        dashboardViewModel.noSubscriptionFlag.observe(
            viewLifecycleOwner,
            progressObserver
        )


        dashboardViewModel.actionCode.observe(
            viewLifecycleOwner,
            actionObserver
        )

        dashboardViewModel.qrCodeData.observe(
            viewLifecycleOwner,
            messageObserver
        )


        dashboardViewModel.emailVerificationData.observe(
            viewLifecycleOwner,
            emailVerificationObserver
        )
        dashboardViewModel.flagData.observe(
            viewLifecycleOwner,
            mRefreshListViewObserver
        )

        stepThreeViewModel.integerLiveData.observe(viewLifecycleOwner, stepResultObserver)
    }

    /**
     * Reads feed cards on an IO coroutine and passes the list to updateChildReports on the main
     * thread. Any failure is printed and leaves the current feed display unchanged.
     */
    private fun loadTopFeeds() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                if (this@DashboardFragment::mContext.isInitialized) {
                    val feeds = SeldeRoCache.getInstance(mContext)
                        .getSameDataFeeds("permission_revoke")
                    if (feeds != null && feeds.isNotEmpty()) {
                        Log.d(
                            "getListOfSameDataInFamilyFeed",
                            "getListOfSameDataInFamilyFeed: " + Gson().toJson(feeds)
                        )
                        Log.d(
                            "getListOfSameDataInFamilyFeed",
                            "getListOfSameDataInFamilyFeed: " + feeds.size
                        )
                        // Collapses all "permission_revoke" feeds into one. All are deleted and
                        // the first is inserted again, so three matches leave one. A null first
                        // entry leaves none.
                        SeldeRoCache.getInstance(mContext)
                            .deleteFeedByType("permission_revoke")
                        val model = feeds[0]
                        if (model != null) {
                            SeldeRoCache.getInstance(mContext).insertFeed(model)
                        }
                    }
                    SeldeRoCache.getInstance(mContext)
                        .deleteFeedByType("low_battery_acknowledge")
                    // The cutoff is the same clock time one day earlier, formatted to match the
                    // stored feed timestamps.
                    val todayDate: String = formatDateWithOffset("yyyy-MM-dd HH:mm:ss", -1)
                    val feedsList = SeldeRoCache.getInstance(mContext)
                        .getTopReports(todayDate)
                    Log.d("getAllReportsFeeds","setTopFeedsRebornAdapter: "+(feedsList?.size?.toString() ?: "null"))
                    withContext(Dispatchers.Main) { updateChildReports(feedsList) }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Same cleanup as loadTopFeeds, but it uses getAllReports and updateReports to show the full
     * list when "show more" is tapped.
     */
    private fun loadFeedsFromDb() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                if (this@DashboardFragment::mContext.isInitialized) {
                    val feeds = SeldeRoCache.getInstance(mContext)
                        .getSameDataFeeds("permission_revoke")
                    if (feeds != null && feeds.isNotEmpty()) {
                        Log.d(
                            "getListOfSameDataInFamilyFeed",
                            "getListOfSameDataInFamilyFeed: " + Gson().toJson(feeds)
                        )
                        Log.d(
                            "getListOfSameDataInFamilyFeed",
                            "getListOfSameDataInFamilyFeed: " + feeds.size
                        )
                        SeldeRoCache.getInstance(mContext)
                            .deleteFeedByType("permission_revoke")
                        val model = feeds[0]
                        if (model != null) {
                            SeldeRoCache.getInstance(mContext).insertFeed(model)
                        }
                    }
                    SeldeRoCache.getInstance(mContext)
                        .deleteFeedByType("low_battery_acknowledge")
                    val todayDate: String = formatDateWithOffset("yyyy-MM-dd HH:mm:ss", -1)
                    val feedsList = SeldeRoCache.getInstance(mContext)
                        .getAllReports(todayDate)
                    Log.d("getAllReportsFeeds","setAllFeedsRebornAdapter: "+(feedsList?.size?.toString() ?: "null"))
                    withContext(Dispatchers.Main) { updateReports(feedsList) }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Shifts the current time by offsetDays in the calendar's default zone and formats it with the
     * given pattern. For example, -1 in the afternoon gives the previous day at the same hour.
     */
    @SuppressLint("SimpleDateFormat")
    private fun formatDateWithOffset(dateFormat: String, offsetDays: Int): String {
        val calendar: Calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat(dateFormat)
        calendar.add(Calendar.DAY_OF_YEAR, offsetDays)
        return sdf.format(Date(calendar.timeInMillis))
    }

    /**
     * Reloads only the top feeds. Exceptions are printed so a bad broadcast cannot crash the
     * receiver.
     */
    private val mUpdateListView = object : BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            try {
                Log.d("mUpdateListView", "onReceive: mUpdateListView : ")
                loadTopFeeds()
            } catch (e : Exception){
                e.printStackTrace()
            }
        }
    }

    private val mUpdateListViewCurrent: BroadcastReceiver = UpdateListReceiver()

    /**
     * The card's text decides the action. A match with having_diffiulty opens the support chat
     * when installation_funnel is "1", or the activation link otherwise. Any other text reloads
     * children through stepThreeViewModel, and stepResultObserver handles the result.
     */
    override fun viewDetailsClick(doneItText: String) {
        showProgressBar()
        val rep = AppConfigVoneElleVel.getInstance(requireContext())
            .getAppConfig("installation_funnel")
        val childActivationScreens = rep?.configValue.toString()
        if (doneItText == getString(R.string.having_diffiulty)) {
            if (childActivationScreens == "1") {
                hideProgressBar()
                try {
                    startActivity(
                        Intent(
                            requireContext(),
                            SupportChatRebornActivity::class.java
                        )
                            .putExtra("from_notification", false)
                            .putExtra(
                                "message_support",
                                "I am having difficulty with the Child Device Setup."
                            )
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else {
                // An exception while opening the link, for example when no app handles
                // ACTION_VIEW, falls back to the step_2_alert_content_2 dialog.
                try {
                    val internalIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.android_activation_link))
                    )
                    startActivity(internalIntent)
                } catch (e: Exception) {
                    try {
                        Utils2.showGeneralDialog(
                            requireContext() as Activity,
                            getString(R.string.step_2_alert_content_2)
                        )
                    } catch (e: Exception) {

                    }
                }
            }

        } else {
            stepThreeViewModel.loadChildren()
        }
    }

    /**
     * Sends the "uploadDailyLimitUsage" push for one child when online. Offline, it shows the
     * internet alert and sends nothing.
     */
    override fun setPushNotificationValue(childId: Int?) {
        if (Utils.isNetworkConnected(requireContext())) {
            val jsonObject = JSONObject()
            jsonObject.put("push", "uploadDailyLimitUsage")
            jsonObject.put("child_id", childId)
            dashboardViewModel.sendPushNotification(jsonObject.toString())
        } else {
            AppDialogs.showGeneralDialog(
                requireContext(),
                requireContext().getString(R.string.app_name),
                requireContext().getString(R.string.alert_check_internet),
                false,
                0
            )
        }
    }

    /**
     * Receives button clicks from the keyed dialogs shown by this fragment. Keys not listed, such
     * as "phone_lock" or "verify", are ignored here.
     */
    override fun onCustomDialogBtnClicked(
        key: String,
        isPositiveBtnClicked: Boolean,
        msg: String
    ) {
        when (key) {
            "deleteChild" -> {
                // Needs the positive button and a saved position that is still in range. A null
                // child id at that slot throws on the !! assertion.
                if (isPositiveBtnClicked && selectedChildPosition < deviceList.size) {
                    showProgressBar()
                    dashboardViewModel.registerDevice(deviceList[selectedChildPosition]?.child_id!!)
                }
            }
            "update_app" -> Utils.openPlayStore(
                requireContext(),
                requireActivity().packageName
            )
            "live_chat" -> startActivityForResult(
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + requireActivity().packageName)
                ), 3
            )
            "iphoneInUse" -> { showProgressBar()
                dashboardViewModel.onEmptyChildList() }
        }
    }

    /**
     * Removes the two feed and child-list receivers registered in onCreateView. The catch absorbs
     * the exception thrown when a receiver is not registered.
     */
    override fun onDestroyView() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireContext().unregisterReceiver(mUpdateListView)
                requireContext().unregisterReceiver(mUpdateListViewCurrent)
            } else {
                LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mUpdateListView)
                LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mUpdateListViewCurrent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    /**
     * refreshReceiver is registered in setupDashboardViews but removed here, so it is unregistered
     * with the same SDK check that registered it.
     */
    override fun onDestroy() {
        //for the unregister receiver
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireContext().unregisterReceiver(refreshReceiver)
            } else {
                LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshReceiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Handles the family-map item and then lets the base class process the same item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.btn_familymap) {
            onFamilyMapClicked()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * With location services on, it posts the gate check to the main looper. Free users without
     * the location flag go to the ad or purchase gate, and others open the map. With location off,
     * it asks the user to enable it.
     */
    fun onFamilyMapClicked() {
        try {
            AppLogger.logInfo("FamilyMap", "3 - onActivityCreated")
            if (Utils2.isLocationEnabled(requireActivity().applicationContext)) {
                Handler(Looper.getMainLooper()).post {
                    AppLogger.logInfo("FamilyMap", "PlotParentLocationOnMap")
                    if (Utils.isFreeUser(requireContext()) && !ReportAccessFlags.getLocationShared()) {
                        checkLocationAndOpenReport(requireActivity(), "FAMILY_LOCATOR")
                    } else {
                        openChildLocation()
                    }
                }
            } else {
                // Only run on the UI thread if the fragment is attached
                if (isAdded) {
                    // A Thread object is passed only as a Runnable, so showPromptLocation runs on
                    // the UI thread and no new thread is started.
                    requireActivity().runOnUiThread(Thread { showPromptLocation() })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showPromptLocation() {
        showGeneralDialog(
            requireActivity().applicationContext.getString(R.string.locationservicesturnon),
            "locationservices"
        )
    }

    /**
     * Builds a non-cancelable dialog from general_dialog. With the key "locationservices", its
     * button opens the location settings, and any other key just closes it. It returns early when
     * the fragment is not added, because the inflater and strings need the activity.
     */
    private fun showGeneralDialog(message: String, forLocation: String) {
        try {
            // Check if the fragment is attached to an activity
            if (!isAdded) {
                return
            }
            val activity = this@DashboardFragment.activity
            // Inflate the dialog layout
            val dialog_Layout = LayoutInflater.from(activity).inflate(R.layout.general_dialog, null)
            // Find views from the inflated layout
            val txtTitle = dialog_Layout.findViewById<TextView>(R.id.txtTitle)
            val txtPara2 = dialog_Layout.findViewById<TextView>(R.id.txtPara2)
            val context = activity!!

            // Set typeface
            txtTitle.setTypeface(Utils2.getRobotoMediumFont(context.baseContext), Typeface.NORMAL)
            txtPara2.setTypeface(AppConfig2.getDefaultTypeface(context.baseContext), Typeface.NORMAL)
            // Set texts
            txtTitle.text = context.getString(R.string.app_name)
            txtPara2.text = message
            //to make clickble textview enabled
            txtPara2.movementMethod = LinkMovementMethod.getInstance()

            // Apply a custom theme
            val contextThemeWrapper = ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar)
            // Build the dialog
            val alertDialogBuilder = AlertDialog.Builder(contextThemeWrapper)
            alertDialogBuilder.setView(dialog_Layout)

            // Handle the dialog button clicks
            if (forLocation == "locationservices") {
                alertDialogBuilder.setCancelable(false).setPositiveButton(
                    context.getString(R.string.takemethere)
                ) { dialog, _ ->
                    dialog.cancel()
                    locationSettingsOpened = true // Mark that user opened location settings
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            } else {
                alertDialogBuilder.setCancelable(false).setPositiveButton(
                    context.getString(R.string.ok_button)
                ) { dialog, _ -> dialog.cancel() }
            }

            // Create and show the dialog
            val alertDialog: AlertDialog = alertDialogBuilder.create()
            // for the tablet set max width
            if (getString(R.string.isTablet) == "yes" && getString(R.string.is600) == "yes") {
                try {
                    val width: Int = alertDialog.context.resources.displayMetrics.widthPixels
                    alertDialog.setOnShowListener { dialog ->
                        val shownDialog = dialog as AlertDialog
                        try {
                            val view = shownDialog.window!!.decorView.findViewById<View>(android.R.id.content)
                            val lp = view.layoutParams as FrameLayout.LayoutParams
                            // On tablets the content view is sized to four fifths of the screen
                            // width and centered, for example 1200 px becomes 960 px. The window
                            // background is made transparent so only the custom layout shows.
                            lp.width = width * 4 / 5
                            lp.gravity = Gravity.CENTER
                            view.layoutParams = lp
                            shownDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            alertDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i("FamilyMap", "Exception: " + e.message)
        }
    }

    /**
     * When online, it flags a manual refresh and refetches devices, and hideRefreshObserver ends
     * the spinner. Offline, it stops the spinner at once and shows the internet alert. Feeds
     * always reload, since they come from the local cache.
     */
    override fun onRefresh() {
        Logger2.log(logTag, "refresh")
        val connection = Utils.isNetworkConnected(requireContext())
        if (connection) {
            MyApplication.isManualRefresh = true
            devicesListViewModel.fetchDevices()
        } else {
            binding?.layRefresh?.isRefreshing = false
            Utils2.showGeneralDialog(activity, getString(R.string.alert_check_internet))
        }
        loadTopFeeds()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request code 121 is handled. On a grant the family-map flow is retried, and a
        // denial only shows a toast.
        if (requestCode == 121) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onFamilyMapClicked()
            } else {
                Toast.makeText(activity, "Permission denied to read your location", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Asks for a new passcode for the selected child. On OK with 4 to 6 characters after trimming,
     * it sends the passcode JSON through updateControlValue. Shorter or longer input shows the
     * passcode-length dialog and closes this one.
     */
    private fun showPasscodeDialog() {
        val dialog_Layout =
            LayoutInflater.from(context).inflate(R.layout.passcode_dialog, null)
        val input = dialog_Layout.findViewById<View>(R.id.et_Passcode) as EditText

        // Apply a custom theme
        val contextThemeWrapper = ContextThemeWrapper(
            context,
            android.R.style.Theme_Holo_Light_Dialog_NoActionBar
        )
        // Build the dialog
        val alertDialogBuilder = AlertDialog.Builder(contextThemeWrapper)
        alertDialogBuilder.setView(dialog_Layout)
        alertDialogBuilder.setCancelable(false)
            .setPositiveButton(
                requireContext().getString(R.string.ok_button)
            ) { dialog, _ ->
                val length: Int = input.getText().toString().trim { it <= ' ' }.length
                // For example, "12345" passes and "123" is rejected. The length is measured on the
                // trimmed text, but passcode stores the text as typed.
                if (length in 4..6) {
                    passcode = input.getText().toString()
                    val jsonObject = JSONObject()
                    jsonObject.put("pass_code", passcode)
                    dialog.cancel()
                    val obj: ControlsListRebornModel? =
                        ControlsCache.obtain(requireContext())
                            .getFeature(selectedChildId.toString(), "family_pause")
                    // Both the cached feature and the child id are needed to build the update. If
                    // either is missing, the error dialog is shown and nothing is sent.
                    if (obj != null && selectedChildId != null) {
                        updateControlValue(
                            selectedChildId!!,
                            obj.feature_id!!,
                            jsonObject.toString(),
                            "family_pause",
                            obj.identifier!!
                        )
                    } else {
                        AppUiHelper.showErrorDialog(requireContext(), getString(R.string.error_something_wrong))
                    }
                } else {
                    Utils2.showGeneralDialog(
                        requireActivity(),
                        getString(R.string.device_passcode_popup_content_4)
                    )
                }
            }

        // Create and show the dialog
        val alertDialog: AlertDialog = alertDialogBuilder.create()
        //for the tablet set max width
        if (requireContext().getString(R.string.isTablet) == "yes" && requireContext().getString(
                R.string.is600
            ) == "yes"
        ) {
            try {
                val width: Int = alertDialog.context.resources.displayMetrics.widthPixels
                alertDialog.setOnShowListener { dialog ->
                    val shownDialog = dialog as AlertDialog
                    try {
                        val view: View = shownDialog.window!!.decorView
                            .findViewById(android.R.id.content)
                        val lp = view.layoutParams as FrameLayout.LayoutParams
                        lp.width = width * 4 / 5
                        lp.gravity = Gravity.CENTER
                        view.layoutParams = lp
                        shownDialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        alertDialog.show()
    }

    /**
     * Each time the screen returns, it resets the host header to the dashboard title, records the
     * screen view, and restores the home background color on the status bar and action bar.
     */
    override fun onResume() {
        super.onResume()
        homeListener.onHomeDataChangeListener(
            false,
            true,
            false,
            0,
            0,
            getString(R.string.dashboard_title),
            0,
            0
        )
        YumyAppPusher.trackScreen("device-home-screen")
        activity?.let { act ->
            AppUiHelper.applyStatusBarColor(act,R.color.colorHomeBackground)
        }
        (activity as AppCompatActivity?)!!.supportActionBar?.setBackgroundDrawable(
            ColorDrawable(
                resources.getColor(
                    R.color.colorHomeBackground
                )
            )
        )
        (requireActivity() as MainDashBoardActivity).setToolbarTextColor(R.color.black)
    }

    override fun openChildProfileScreen(position: Int) {}

    override fun openChildSettingScreen(position: Int) {}

    /**
     * Requests a QR code only when none is held. Otherwise it redraws the stored one on the
     * activation card.
     */
    override fun scanQrCode() {
        if (qrCodeText.isEmpty() || qrCodeText.isBlank()) {
            dashboardViewModel.requestQrCode()
        } else {
            showQrCode()
        }
    }

    /**
     * Builds the views before setting up the menu and the adapter callbacks, because
     * setupDashboardViews creates the adapter these listeners are attached to.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger2.log(logTag, "<--------------DashBoard-Screen----------->")
        setupDashboardViews()
        setHasOptionsMenu(true)
        adapter.setOnStringClickListener {
            openSelectedReport(it)
        }
        adapter.setOnItemClickListener {
            when (it) {
                1 -> {
                    (requireContext() as MainDashBoardActivity).openProfileFragment()
                }
                2 -> {
                    showProgressBar()
                    dashboardViewModel.fetchChildren()
                }

                3 -> {
                    // Codes 3 and 4 share one 60-second window. For example, a code 3 tap accepted
                    // at t blocks a code 4 tap at t+30 s with the "Too Many Attempts" toast, and
                    // code 3 in the window repeats the verification-sent dialog.
                    if (60000L > Calendar.getInstance().timeInMillis - lastAttemptMillis) {
                        //already started timer
                        try {
                            AppDialogs.showKeyedImageDialog(
                                requireContext(),
                                getString(R.string.verify_your_email),
                                getString(R.string.email_verification_sent),
                                false,
                                this,
                                "verify",
                                R.drawable.ic_thank_you_icon_1
                            )
                        } catch (e: Exception) {
                        }
                    } else {
                        lastAttemptMillis = Calendar.getInstance().timeInMillis
                        showProgressBar()
                        dashboardViewModel.loadChildList()
                    }
                }

                4 -> {
                    if (60000L > Calendar.getInstance().timeInMillis - lastAttemptMillis) {
                        //already started timer
                        Toast.makeText(
                            requireContext(),
                            "Too Many Attempts",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        lastAttemptMillis = Calendar.getInstance().timeInMillis
                        showProgressBar()
                        dashboardViewModel.loadChildren()
                    }
                }

            }
        }
    }

    /**
     * Gate for free users. When rewarded ads are off, it opens the purchase screen directly.
     * Otherwise the dialog either starts an ad or opens the purchase screen for any other answer.
     */
    private fun checkLocationAndOpenReport(activity: Activity, selectedReport: String) {
        if(!Utils.isRewardAdsEnabled(activity)) {
            openInAppPurchase()
            return
        }
        val timerStopper = Ref.BooleanRef()
        AppUiHelper.showRewardAdDialog(requireContext()) { res: String ->
            if (res == "watchAd") {
                val isAdReady = AdManager.getInstance().isRewardedAdLoaded
                if (isAdReady) {
                    showRewardedAd(activity, selectedReport)
                } else {
                    Utils.showShortToast(requireContext(), "Ad is Loading")
                    // When no ad is loaded yet, a countdown timer is started with timerStopper,
                    // the fragment, the activity and the report key.
                    RewardedAdCountDownTimer(timerStopper, this@DashboardFragment, activity, selectedReport).start()
                }

            } else if (res == "upgrade") {
                openInAppPurchase()
            } else {
                openInAppPurchase()
            }
        }
    }

    /**
     * After a rewarded view, the report's flag is set before openSelectedReport runs. That call
     * then takes the non-gated branch, for example WEB_HISTORY opens DeviceReportsActivity with
     * "web". A failed or skipped ad shows the generic error.
     */
    fun showRewardedAd(activity: Activity, selectedReport: String) {
        AdManager.getInstance().showRewardedAd(activity) { value ->
            if (value) {
                markReportEnabled(selectedReport)
                openSelectedReport(selectedReport)
            } else {
                AppUiHelper.showErrorDialog(requireContext(), getString(R.string.error_something_wrong))
            }
        }
    }
}
