/*
 * Shows a full-screen alert that asks the user to approve or deny a request about one app, filled
 * from the launching intent's extras. initViews reads the extras, binds them to the layout and
 * wires two buttons to sendApproval, which sends a JSON body through the view model. The view
 * model's boolean result reaches approvalObserver, which on success records decisionCode in the
 * local app list and closes the screen. A "CLOSE_BLOCK_ACTIVITY" broadcast also closes it.
 * onCreate registers that receiver and onDestroy unregisters it, and both pick the same branch by
 * SDK level.
 */
package seldaLin.appBlockerModule.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.appList.repository.AppListRepository
import app.binding.ActivityAppBlockerAlertBinding
import app.helpers.AppUiHelper
import aaaa.viewModels.NewAppAlertViewModel
import broadcast.LocalBroadcastHelper
import com.bumptech.glide.Glide
import io.velralin.dashboard.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONObject

class AppBlockerAlertActivity : AppCompatActivity() {

    private lateinit var newAppAlertViewModel: NewAppAlertViewModel
    private lateinit var binding: ActivityAppBlockerAlertBinding

    private var deviceName = ""
    private var deviceAvatar = ""
    private var body= ""
    private var pushType =""
    private var childId = ""
    private var title  = ""
    private var appIcon = ""
    private var requestTime =""
    private var appName = ""
    private var appPackage = ""

    /**
     * Holds the last choice: 1 for deny and 0 for approve. sendApproval sets it before the request
     * is sent, so approvalObserver can read it when the result arrives.
     */
    private var decisionCode = 0


    private fun initViews() {
        newAppAlertViewModel = ViewModelProvider(this)[NewAppAlertViewModel::class.java]
        newAppAlertViewModel.booleanLiveData.observe(this, approvalObserver)
        // A missing extra becomes the four-letter text "null", not an empty string, so it still
        // passes the isNotEmpty checks in sendApproval.
        deviceName = (intent.getStringExtra("deviceName") ?: "null")
        deviceAvatar = (intent.getStringExtra("deviceAvatar") ?: "null")
        body = (intent.getStringExtra("body") ?: "null")
        pushType = (intent.getStringExtra("pushType") ?: "null")
        childId = (intent.getStringExtra("childId") ?: "null")
        title = (intent.getStringExtra("title") ?: "null")
        appIcon = (intent.getStringExtra("appIcon") ?: "null")
        requestTime = (intent.getStringExtra("requestTime") ?: "null")
        appName = (intent.getStringExtra("appName") ?: "null")
        appPackage = (intent.getStringExtra("appPackage") ?: "null")
        requestTime = (intent.getStringExtra("requestTime") ?: "null")
        binding.time.text = formatTimeAgo(requestTime)
        Glide.with(this)
            .load(deviceAvatar)
            .placeholder(R.drawable.icon_avatar_reborn)
            .into(binding.avatar)
        Glide.with(this).load(appIcon)
        .placeholder(R.drawable.reborn_apps_placeholder)
            .circleCrop()
            .into(binding.appIcon)
        binding.name.text = deviceName
        binding.description.text = body
        binding.request.text = title

        binding.apply {
            sendAgainLayout.setOnClickListener(::onApproveClick)
            closeLayout.setOnClickListener(::onDenyClick)
        }

    }

    /**
     * Parses the input with the pattern yyyy-MM-dd HH:mm:ss in the device time zone. It then asks
     * AppUiHelper for the difference up to now and appends " ago". Input that does not match the
     * pattern, such as the "null" fallback, throws ParseException and is returned unchanged.
     */
    private fun formatTimeAgo(createdAt: String): String {
        return try {
            val startDate = Date(System.currentTimeMillis())
            val parser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val endDate = parser.parse(createdAt)
            val timeAgoString = endDate?.let {
                AppUiHelper.instance.getTimeDifference(
                    this, endDate,
                    startDate
                )
            }
            "$timeAgoString ago"
        } catch (e: ParseException) {
            createdAt
        }
    }

    private fun sendApproval(status: Boolean) {
        decisionCode = if (!status) 1 else 0
        // All three values are needed to build the request. If one is empty, an error dialog is
        // shown and nothing is sent.
        if (appName.isNotEmpty() && appPackage.isNotEmpty() && childId.isNotEmpty()) {
            // The spinner stays visible until approvalObserver hides it on either result.
            binding.progressBar.visibility = View.VISIBLE
            val body = JSONObject()
            body.put("app_name", appName)
            body.put("app_package", appPackage)
            body.put("approve", status)
            body.put("child_id", childId)
            val payload = body.toString()
            newAppAlertViewModel.submitApproval(payload)
        } else {
            val error = getString(R.string.error_something_wrong)
            AppUiHelper.instance.showErrorDialog(this, error)
        }

    }

    private fun onApproveClick(view: View) {
        sendApproval(true)
    }

    private fun onDenyClick(view: View) {
        sendApproval(false)
    }

    // result of the approval request
    private val approvalObserver = Observer<Boolean> { status ->
        if (status) {
            binding.progressBar.visibility = View.GONE
            // A childId that is not an integer, such as "null", skips the local update, but the
            // screen still finishes.
            childId.toIntOrNull()?.let {
                AppListRepository.getInstance(this)
                    .updateAppBlockStatus(decisionCode, appPackage, it)
            }
            finish()
        } else {
            // On failure the screen stays open, so the user can tap either button again.
            Toast.makeText(this, getString(R.string.error_something_wrong), Toast.LENGTH_SHORT)
                .show()
            binding.progressBar.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before the layout is inflated so that the inflated views use it.
        setTheme(R.style.fullScreenThemeWithOffWhiteBar)
        binding = ActivityAppBlockerAlertBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            // On API 33 and above the receiver is registered as not exported, so only broadcasts
            // from this app reach it. Older versions register it through LocalBroadcastHelper
            // instead.
            this.registerReceiver(closeReceiver, IntentFilter("CLOSE_BLOCK_ACTIVITY"),
                Context.RECEIVER_NOT_EXPORTED
            )
        }else {
            LocalBroadcastHelper.getInstance(this).registerReceiver(
                closeReceiver,
                IntentFilter("CLOSE_BLOCK_ACTIVITY")
            )
        }


    }

    /**
     * Any broadcast that matches the filter closes the screen, whatever its extras contain.
     */
    private val closeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish() // Close the activity
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering must take the same branch as registering in onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            unregisterReceiver(closeReceiver)
        } else {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver)
        }
    }

}
