/*
 * Displays a notification's title, body and a relative "ago" time taken from the launching
 * Intent's extras, with a close button that finishes the screen. onCreate inflates the binding and
 * stores the from_notification flag before initViews fills the views. The time text is built once
 * through AppUiHelper.parseServerTime and then replaced by formatTimeAgo's result.
 */
package seldaLin.deviceEnrollment

import aaaa.activities.MainDashBoardActivity
import app.helpers.AppUiHelper
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.DeviceDeleteEnrollmentBinding
import io.velralin.dashboard.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class DeviceDeleteEnrollmentActivity: AppCompatActivity() {
    private lateinit var binding: DeviceDeleteEnrollmentBinding
    private var fromNotification = false

    private var requestTime: String = ""
    private var deviceName: String = ""
    private var charging: String = ""
    private var childId: String = ""
    private var title: String = ""
    private var body: String =""
    private fun initViews(){
        // A missing extra becomes the literal string "null", not Kotlin null, and the later
        // visibility check compares against that text.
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

            // When parseServerTime returns null, getTimeDifference is skipped, but the nullable
            // result is still concatenated with " ago".
            binding.time.text = AppUiHelper.parseServerTime(this,requestTime)?.let {
                AppUiHelper.getTimeDifference(
                    this,
                    it, todayDate)
            }+" "+"ago"
        } catch (e: ParseException) {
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
            // formatTimeAgo returns either "<difference> ago" or the unchanged input, and that
            // value replaces the text set in the try block.
            binding.time.text = formatTimeAgo(requestTime)
        } else{
            binding.time.visibility = View.INVISIBLE
        }
        // Example: with no requestTime extra, the value "null" fails to parse and comes back
        // unchanged, so the view is hidden.
        if(binding.time.text == "null"){
            binding.time.visibility = View.INVISIBLE
        }

    }

    /**
     * Parses createdAt as "yyyy-MM-dd HH:mm:ss" in the device's default locale and time zone, then
     * gets the gap to now from getTimeDifference. On a ParseException, such as input with only a
     * date part, the input is returned as is.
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
        // CLEAR_TASK combined with NEW_TASK removes the task's existing activities and makes the
        // dashboard its root.
        if (fromNotification) {
            val intent = Intent(this, MainDashBoardActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
        // Runs on both branches, so the slide animation is applied either way.
        overridePendingTransition(
            R.anim.slide_from_right,
            R.anim.slide_to_left
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before inflating the binding so the inflated views resolve attributes from this
        // theme.
        setTheme(R.style.fullScreenThemeWithOffWhiteBar)
        binding = DeviceDeleteEnrollmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fromNotification = intent.getBooleanExtra("from_notification", false)
        initViews()
    }
}
