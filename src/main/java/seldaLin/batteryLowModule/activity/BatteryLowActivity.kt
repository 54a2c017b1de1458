package seldaLin.batteryLowModule.activity

import android.content.BroadcastReceiver
import android.os.Build
import android.content.IntentFilter
import broadcast.LocalBroadcastHelper
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.binding.BatteryLowBinding
import app.helpers.AppUiHelper
import io.velralin.dashboard.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONObject
import seldaLin.viewmodel.BatteryLowViewModel

/**
 * Activity class for battery low
 * show details on ui sent by child
 */
class BatteryLowActivity : AppCompatActivity() {

    /** data components **/
    private lateinit var binding: BatteryLowBinding
    private lateinit var viewModel: BatteryLowViewModel
    private var requestTime: String = ""
    private var deviceName: String = ""
    private var charging: String = ""
    private var childId: String = ""
    private var title: String = ""
    private var body: String = ""
    /**
     * This function is responsible for observing
     * the battery status hit on server that was hit by
     * viewModel
     * **/
    private val chargeObserver = Observer<Boolean> { it ->
        binding.progressBar.visibility = View.GONE
        // Progress is hidden for either outcome. True closes the screen; false keeps it open with
        // an error so the send can be retried.
        if (it) {
            this.finish()
        } else {
            AppUiHelper.instance.showErrorDialog(
                this, getString(R.string.error_something_wrong)
            )
        }
    }

    /** set up the view model observer
     * and then display the details on ui */
    private fun initViews() {
        // The observer is attached before the send button is wired, so every result of sendRequest
        // reaches chargeObserver. LiveData stops delivering once this activity is destroyed.
        viewModel = ViewModelProvider(this)[BatteryLowViewModel::class.java]
        viewModel.batteryLowStatus.observe(this, chargeObserver)

        /**
         * get extra values being sent by intent
         * for details and show them on ui
         */
        deviceName = (intent.getStringExtra("deviceName") ?: "null")
        body = (intent.getStringExtra("body") ?: "null")
        charging = (intent.getStringExtra("charging") ?: "null")
        // childId is the text "null" if the extra is missing, and it is passed as is to
        // sendChargeDeviceHit.
        childId = (intent.getStringExtra("childId") ?: "null")
        title = (intent.getStringExtra("title") ?: "null")
        requestTime = (intent.getStringExtra("requestTime") ?: "null")

        binding.requestText.text = title
        binding.nameText.text = deviceName
        binding.descText.text = body
        binding.descText.text = body
        binding.timeText.text = formatTimeAgo(requestTime)
        binding.sendAgainLayout.setOnClickListener {
            sendRequest()
        }
        binding.closeLayout.setOnClickListener {
            this.finish()
        }
    }

    /**
     * This function is used to provide a "time ago" format string
     * for a given date timestamp.
     *
     * @param createdAt The date timestamp in the format "yyyy-MM-dd HH:mm:ss".
     * @return A "time ago" format string.
     */
    private fun formatTimeAgo(createdAt: String): String {
        return try {
            val dateString = (System.currentTimeMillis() / 1).toString()
            val date1 = Date(dateString.toLong())
            val date2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(createdAt)
            (date2?.let {
                AppUiHelper.instance.getTimeDifference(
                    this, it, date1
                )
            }) + " ago"
        } catch (err: ParseException) {
            createdAt
        }
    }

    /**
     * This function is responsible for calling viewModel
     * hit function for sending battery low status hit on server
     * **/
    private fun sendRequest() {
        binding.progressBar.visibility = View.VISIBLE
        val paramObject = JSONObject()
        // The body is a JSON object with one requested_time field holding a "yyyy-MM-dd HH:mm:ss"
        // string.
        paramObject.put("requested_time", getCurrentTimestamp())
        viewModel.sendChargeDeviceHit(childId, paramObject.toString())
    }

    /** this function is used to provide current timestamp
     * @return requested time
     * */
    fun getCurrentTimestamp(): String {
        val calendar = Calendar.getInstance()
        // The English locale keeps digits ASCII whatever the device language. The time zone is the
        // device default, the same pattern formatTimeAgo parses.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        return dateFormat.format(calendar.time).toString()
    }

    /**
     * This receiver closes the screen when it receives a broadcast.
     */
    private val closeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d("mCloseScreeem", "onReceive: rec low")
            // Qualified because a plain this inside the object is the receiver, not the activity.
            this@BatteryLowActivity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be set before inflating the binding so its views use it.
        setTheme(R.style.fullScreenThemeWithOffWhiteBar)
        binding = BatteryLowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        // A newer battery alert closes this one (the push handler sends CLOSE_SCREEN_BATTERY first).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(closeReceiver, IntentFilter("CLOSE_SCREEN_BATTERY"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            LocalBroadcastHelper.getInstance(this).registerReceiver(closeReceiver, IntentFilter("CLOSE_SCREEN_BATTERY"))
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
