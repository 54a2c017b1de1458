/*
 * Shows a battery-charging alert filled from the launching intent's extras. It finishes when the
 * send-again view is tapped or when a CLOSE_SCREEN_CHARGING broadcast arrives. onCreate sets the
 * theme, inflates the binding, runs initViews and then registers closeReceiver, and onDestroy
 * removes that receiver. On Android 13 and later the receiver is registered on the Context itself,
 * and on older versions it goes through LocalBroadcastHelper.
 */
package seldaLin.batteryLowModule.activity

import android.content.BroadcastReceiver
import android.os.Build
import android.content.IntentFilter
import broadcast.LocalBroadcastHelper
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.binding.ActivityBatteryChargingBinding
import app.helpers.AppUiHelper
import io.velralin.dashboard.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class BatteryChargingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBatteryChargingBinding
    private var requestTime = ""
    private var deviceName = ""
    private var charging = ""
    private var childId = ""
    private var title = ""
    private var body = ""
    private fun initViews() {
        deviceName = (intent.getStringExtra("deviceName") ?: "null")
        body = (intent.getStringExtra("body") ?: "null")
        charging = (intent.getStringExtra("charging") ?: "null")
        childId = (intent.getStringExtra("childId") ?: "null")
        title = (intent.getStringExtra("title") ?: "null")
        requestTime = (intent.getStringExtra("requestTime") ?: "null")

        binding.tvRequest.text = title
        binding.tvName.text = deviceName
        binding.tvDesc.text = body
        // When requestTime is the "null" placeholder, parsing fails and the view shows "null"
        // unchanged.
        binding.tvTime.text = formatTimeAgo(requestTime)
        // A tap here only finishes the activity and sends no request.
        binding.lvSendAgain.setOnClickListener {
            finish()
        }
    }

    private fun formatTimeAgo(createdAt: String): String {
        try {
            val dateString = (System.currentTimeMillis() / 1).toString()
            val date1 = Date(dateString.toLong())
            // Parsing uses the default locale and time zone. A value such as "12:00" lacks the
            // date part, so it throws ParseException and falls through to the final return.
            val date2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(createdAt)
            return (date2?.let { AppUiHelper.instance.getTimeDifference(this, it, date1) }) + " ago"
        } catch (err: ParseException) {

        }
        // This is reached only when parsing threw, so the caller gets the raw input back.
        return createdAt
    }

    /**
     * The receiver is kept in a field so that onDestroy unregisters the same instance that
     * onCreate registered.
     */
    private val closeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d("mCloseScreeem", "onReceive: rec charg")
            // The qualified this is needed because a bare this here would be the receiver, not the
            // activity.
            this@BatteryChargingActivity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.fullScreenThemeWithOffWhiteBar)
        binding = ActivityBatteryChargingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        // A newer battery alert closes this one (the push handler sends CLOSE_SCREEN_CHARGING first).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
            registerReceiver(closeReceiver, IntentFilter("CLOSE_SCREEN_CHARGING"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            LocalBroadcastHelper.getInstance(this).registerReceiver(closeReceiver, IntentFilter("CLOSE_SCREEN_CHARGING"))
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
