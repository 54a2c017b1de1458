/*
 * Displays a battery-low acknowledgement built from the extras of the intent that launched it, and
 * closes when the close view is tapped. onCreate applies the theme and inflates the binding before
 * calling initViews, which needs that binding. initViews copies each extra into a field and fills
 * the text views. It also builds an elapsed-time label for the request time, and AppUiHelper
 * supplies the difference text.
 */
package seldaLin.batteryLowModule.activity

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.binding.BatteryLowAcknowledgeBinding
import app.helpers.AppUiHelper
import io.velralin.dashboard.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Activity class for battery low
 * show details on ui sent by child
 */
class AcknowledgeBatteryLowActivity : AppCompatActivity() {

    private lateinit var binding: BatteryLowAcknowledgeBinding
    private var requestTime = ""
    private var deviceName = ""
    private var charging = ""
    private var childId = ""
    private var title = ""
    private var body = ""

    /**
     * get extra values being sent by intent
     * for details and show them on ui
     */
    private fun initViews() {
        // A missing extra becomes the literal string "null", which then appears on screen as
        // written.
        deviceName = (intent.getStringExtra("deviceName") ?: "null")
        body = (intent.getStringExtra("body") ?: "null")
        charging = (intent.getStringExtra("charging") ?: "null")
        childId = (intent.getStringExtra("childId") ?: "null")
        title = (intent.getStringExtra("title") ?: "null")
        requestTime = (intent.getStringExtra("requestTime") ?: "null")
        Log.d("detectLowBater", "initViews:requestTime $requestTime")

        try {
            val dateString = (System.currentTimeMillis() / 1).toString()
            val date1 = Date(dateString.toLong())
            // If parseServerTime gives null, the let is skipped and the label reads "null ago".
            val date2 = AppUiHelper.instance.parseServerTime(this, requestTime)
            binding.tvTime.text = (date2?.let { AppUiHelper.instance.getTimeDifference(this, it, date1) }) + " ago"
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        binding.tvRequest.text = title
        binding.tvName.text = deviceName
        binding.tvDesc.text = body
        binding.closeLv.setOnClickListener { finish() }
        // This runs after the try block, so the formatTimeAgo result replaces whatever that block
        // put in tvTime.
        binding.tvTime.text = formatTimeAgo(requestTime)
    }

    /**
     * Formats a timestamp into a "time ago" string.
     *
     * @param createdAt The timestamp string in "yyyy-MM-dd HH:mm:ss" format.
     * @return Human-readable time ago representation.
     */
    private fun formatTimeAgo(createdAt: String): String {
        return try {
            val dateString = (System.currentTimeMillis() / 1).toString()
            val date1 = Date(dateString.toLong())
            val date2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(createdAt)
            (date2?.let { AppUiHelper.instance.getTimeDifference(this, it, date1) }) + " ago"
        } catch (err: ParseException) {
            // Input that cannot be parsed, such as the "null" placeholder, is returned unchanged.
            createdAt
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before inflation so that the inflated views pick up its attributes.
        setTheme(R.style.fullScreenThemeWithOffWhiteBar)
        binding = BatteryLowAcknowledgeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
    }

}
