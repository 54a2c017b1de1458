/*
 * Shows an enrollment notification's title, body and elapsed time, read from Intent extras. A
 * close button finishes the screen, and back navigation depends on whether the screen was opened
 * from a notification. onCreate inflates the layout, stores that flag and then calls initViews.
 * initViews sets tvTime once from AppUiHelper.parseServerTime, then overwrites it with
 * formatTimeAgo's output.
 */
package seldaLin.deviceEnrollment

import aaaa.activities.MainDashBoardActivity
import app.helpers.AppUiHelper
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.DeviceEnrollmentBinding
import io.velralin.dashboard.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class DeviceEnrollmentActivity: AppCompatActivity() {
    private lateinit var binding: DeviceEnrollmentBinding
    /**
     * Read from the "from_notification" extra in onCreate; onBackPressed is the only reader.
     */
    private var fromNotification = false

    private var requestTime: String = ""
    private var deviceName: String = ""
    private var charging: String = ""
    private var childId: String = ""
    private var title: String = ""
    private var body: String =""
    private fun initViews(){
         // Absent extras default to the text "null", which the tvTime check below relies on.
         deviceName =(intent.getStringExtra("deviceName") ?: "null")
         body =(intent.getStringExtra("body") ?: "null")
         charging =(intent.getStringExtra("charging") ?: "null")
         childId =(intent.getStringExtra("childId") ?: "null")
         title =(intent.getStringExtra("title") ?: "null")
         requestTime =(intent.getStringExtra("requestTime") ?: "null")
        Log.d("detectLowBater", "initViews:requestTime $requestTime")

        try {
            // Current time in milliseconds
            val todayDate: Date = Date(System.currentTimeMillis())

            // A null from parseServerTime bypasses getTimeDifference; the concatenation with "
            // ago" still runs on that null.
            binding.tvTime.text = AppUiHelper.parseServerTime(this,requestTime)?.let {
                AppUiHelper.getTimeDifference(
                    this,
                    it, todayDate)
            }+" "+"ago"
        } catch (e: ParseException) {
            // Only ParseException is caught here; tvTime then keeps its previous text until it is
            // reassigned below.
            e.printStackTrace()
        }

        binding.tvTitle.text = title
        binding.tvDesc.text = body

        binding.btnClose.setOnClickListener {
            finish()
        }
        if (formatTimeAgo(requestTime) != null &&
            requestTime != null
        ){
            // Overwrites the earlier text with "<difference> ago", or with the raw requestTime if
            // it could not be parsed.
            binding.tvTime.text = formatTimeAgo(requestTime)
        } else{
            binding.tvTime.visibility = View.INVISIBLE
        }
        // Example: if requestTime arrived as "null", parsing throws, formatTimeAgo echoes "null",
        // and tvTime is hidden.
        if(binding.tvTime.text == "null"){
            binding.tvTime.visibility = View.INVISIBLE
        }

    }

    /**
     * Expects the pattern "yyyy-MM-dd HH:mm:ss" in default locale and zone. A successful parse
     * yields getTimeDifference(parsed, now) plus " ago"; a ParseException falls through to return
     * createdAt unchanged.
     */
    private fun formatTimeAgo(createdAt: String): String? {

        try {
            // Current time in milliseconds
            val todayDate: Date = Date(System.currentTimeMillis())
            // Parse the input date
            val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val inputDate: Date? = sdf1.parse(createdAt)
            val date1: String? = inputDate?.let { AppUiHelper.getTimeDifference(this, it, todayDate) }

            return "$date1 ago"

        } catch (e: ParseException) {

        }
        return createdAt
    }

    override fun onBackPressed() {
        // Starts the dashboard as the root of a cleared task, then finishes this screen.
        if (fromNotification) {
            val intent = Intent(this, MainDashBoardActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
        overridePendingTransition(
            R.anim.slide_from_right,
            R.anim.slide_to_left
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied before inflation so the views inflated from the binding pick up this theme.
        setTheme(R.style.fullScreenThemeWithOffWhiteBar)
        binding = DeviceEnrollmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fromNotification = intent.getBooleanExtra("from_notification", false)
        initViews()
    }
}
