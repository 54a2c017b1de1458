/*
 * Shows an alert for a newly installed app and lets the user approve or deny it, using data from
 * the launching intent's extras. onCreate reads the extras into string fields, fills the views
 * from them, and stores a report row through AppListRepository. It also registers a receiver that
 * closes the screen when an "ACTION_FINISH_INSTALL_ALERT" broadcast arrives. Both buttons send a
 * JSON payload through NewAppAlertViewModel.submitApproval, and resultObserver handles its
 * booleanLiveData result by closing the screen or showing an error.
 */
package aaaa.activities

import app.helpers.AppUiHelper
import aaaa.viewModels.NewAppAlertViewModel
import analytics.AnalyticsTracker
import app.binding.NewInstallAppBinding
import dialogs.LoadingDialog
import io.velralin.dashboard.R
import seldaLin.models.AppListRebornReportsModel
import app.appList.repository.AppListRepository
import app.velralin.Utils2

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide

import org.json.JSONObject

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class NewAppInstalledAlertActivity : BaseActivity() {

    private lateinit var binding: NewInstallAppBinding
    private lateinit var newAppAlertViewModel: NewAppAlertViewModel

    // intent extras
    private var appName = ""
    private var appPackage = ""
    private var childId = ""
    private var title = ""
    private var deviceName = ""
    private var description = ""
    private var requestedTime = ""
    private var appIconUrl = ""
    private var deviceAvatarUrl = ""

    // Loading dialog
    private val progressDialog by lazy { LoadingDialog(this) }

    // Finish receiver
    private inner class FinishInstallReceiver : BroadcastReceiver() {
        /**
         * Any matching broadcast ends the activity, and the intent's contents are not read.
         */
        override fun onReceive(context: Context, intent: Intent) { finish() }
    }
    /**
     * One instance is held, so the object registered in onCreate is the same one unregistered in
     * onDestroy.
     */
    private val finishReceiver = FinishInstallReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = NewInstallAppBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // resultObserver is a property set at construction, so it already exists here, and it is
        // attached before any click can call submitApproval.
        newAppAlertViewModel = ViewModelProvider(this).get(NewAppAlertViewModel::class.java).apply {
            booleanLiveData.observe(this@NewAppInstalledAlertActivity, resultObserver)
        }

        // loadIntentExtras must run before initViews, which reads the fields it fills.
        loadIntentExtras()
        initViews()
        AnalyticsTracker.logScreenView(this, "new_install_app_alert_screen")
        // From API 33 the receiver is registered on the context with RECEIVER_NOT_EXPORTED; older
        // versions use LocalBroadcastManager, so only broadcasts sent through it in this process
        // arrive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(finishReceiver, IntentFilter("ACTION_FINISH_INSTALL_ALERT"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver, IntentFilter("ACTION_FINISH_INSTALL_ALERT"))
        }
    }

    override fun onDestroy() {
        // This must take the same branch as onCreate, so the receiver is removed from the
        // mechanism it was registered with.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            unregisterReceiver(finishReceiver)
        } else {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver)
        }
        super.onDestroy()
    }

    /** Set up UI bindings and listeners */
    private fun initViews() {
        binding.approveBtn.setOnClickListener { onApproveClick(it) }
        binding.closeBtn.setOnClickListener { onDenyClick(it) }

        // texts
        binding.tvRequest.text = title
        binding.tvDesc.text = description
        binding.tvName.text = deviceName
        binding.tvTime.text = formatRelativeTime(requestedTime)

        // avatar and app icon loading
        Glide.with(this)
            .load(deviceAvatarUrl)
            .placeholder(R.drawable.icon_avatar_reborn)
            .into(binding.ivAvatar)
        Glide.with(this)
            .load(appIconUrl)
            .placeholder(R.drawable.feeds_app_approve_icon)
            .into(binding.ivAppIcon)

        // Integer.parseInt throws NumberFormatException when childId is the text "null" or
        // otherwise not a number; the catch then skips the insert, and the screen still shows.
        try {
            val reportModel = AppListRebornReportsModel(
                app_name = appName,
                app_package_name = appPackage,
                child_id = Integer.parseInt(childId),
                is_selected = 0,
                is_monitor = 0,
                super_user_id = 0,
                created_at = requestedTime,
                deleted = 0
            )
            AppListRepository.getInstance(this).insertApp(reportModel)
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Parses createdAt as yyyy-MM-dd HH:mm:ss and returns the helper's time difference with " ago"
     * appended. Input in any other form, such as "null" from a missing extra, throws
     * ParseException and is returned unchanged.
     */
    private fun formatRelativeTime(createdAt: String): String {
        var formatted = createdAt
        try {
            val currTime = Date(System.currentTimeMillis())
            // SimpleDateFormat reads the string in the device's default time zone, so the
            // difference assumes requestedTime was written in that zone.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val createdTime = sdf.parse(createdAt)
            val timeDiff = if (createdTime != null)
                AppUiHelper.getTimeDifference(this, createdTime, currTime)
            else null
            formatted = "$timeDiff ago"
        } catch (e: ParseException) { }
        return formatted
    }

    @SuppressLint("StringFormatInvalid", "SetTextI18n")
    private fun loadIntentExtras() {
        // With no extras, every field stays "" rather than "null". If an exception occurs partway,
        // the fields assigned so far keep their values and the rest stay "".
        intent?.extras?.also { extras ->
            try {
                // getString returns null for a missing key, and it is kept as the
                // text "null". So each field below holds "null", not "", when its extra is absent.
                appName = (extras.getString("INTSALL_ALERT_Name") ?: "null")
                appName = (extras.getString("app_name") ?: "null")
                // package
                appPackage = (extras.getString("INTSALL_ALERT_Name") ?: "null")
                // sender
                childId = (extras.getString("SENDER_ID") ?: "null")
                // title
                title = (extras.getString("INTSALL_ALERT_TITLE") ?: "null")
                // name
                deviceName = (extras.getString("device_name") ?: "null")
                requestedTime = (extras.getString("requested_time") ?: "null")
                appIconUrl = (extras.getString("appIcon") ?: "null")
                deviceAvatarUrl = (extras.getString("deviceAvatar") ?: "null")
                // desc
                description = (extras.getString("INTSALL_ALERT_DESC") ?: "null")
            } catch (e: Exception) {

            }
        }
    }

    private fun onApproveClick(view: View) {
        // The dialog is shown before submitting, and only resultObserver dismisses it.
        progressDialog.show()
        // When childId is "12", this builds {"app_name":…, "app_package":…, "approve":true,
        // "child_id":12}.
        JSONObject().apply {
            put("app_name", appName)
            put("app_package", appPackage)
            put("approve", true)
            // A childId that does not parse as an Int leaves child_id out; the server then refuses
            // the request and resultObserver shows the error.
            put("child_id", childId.toIntOrNull())
        }.also { payload ->
            newAppAlertViewModel.submitApproval(payload.toString())
        }
    }

    /**
     * Sends the same payload as onApproveClick, except that approve is false.
     */
    private fun onDenyClick(view: View) {
        progressDialog.show()
        JSONObject().apply {
            put("app_name", appName)
            put("app_package", appPackage)
            put("approve", false)
            put("child_id", childId.toIntOrNull())
        }.also { payload ->
            newAppAlertViewModel.submitApproval(payload.toString())
        }
    }

    /**
     * Both branches dismiss the dialog. On success the screen closes through onBackPressed; on
     * failure it stays open behind the error dialog, so either button can be pressed again.
     */
    private val resultObserver = Observer<Boolean> { success ->
        if (success) {
            progressDialog.dismiss()
            onBackPressed()
        } else {
            progressDialog.dismiss()
            Utils2.showGeneralDialog(
                this,
                getString(R.string.error_something_wrong)
            )
        }
    }
}
