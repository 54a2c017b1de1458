/*
 * Collects shared Android UI helpers in one singleton object: dialogs built from layouts,
 * formatters for server timestamps and durations, a network check, chunked logging and routing to
 * the purchase screen. Most dialog helpers follow the same order: inflate a layout, look up its
 * views, fill in texts, create the AlertDialog, make the window background transparent and set its
 * gravity, show it, and only then attach click listeners that dismiss it and may report through a
 * callback. Two CountDownTimer subclasses drive timed work: one opens the promotion screen after a
 * configured delay, and the other animates a five-second sync dialog. Several helpers are
 * extension functions, so callers must have AppUiHelper in scope to call them.
 */
package app.helpers

import aaaa.activities.HandleInappActivity
import aaaa.activities.MainDashBoardActivity
import aaaa.viewModels.DashBoardViewModel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.gson.Gson

import io.velralin.dashboard.R

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import app.velralin.AppLogger
import app.velralin.Utils2

import app.promotions.db.PromotionsElleVel
import app.ellevel.AppConfigVoneElleVel
import cache.ControlsCache
import ads.AdManager

import managers.UtilityCallback

import seldaLin.callbacks.CustomCallback
import seldaLin.callbacks.StringCallback
import seldaLin.models.AppUsagesReborn
import seldaLin.models.CallsHistoryRebornReportsModel
import seldaLin.models.MyPasscodeModel
import seldaLin.models.RebornPromotionModel
import seldaLin.promotions.ui.PromotionRebornActivity

import zentaTix.ui.SupportChatRebornActivity

/**
 * Declared as a Kotlin object, so its fields exist once per process and are shared by every
 * caller.
 */
object AppUiHelper {

    // Callers reach the object as AppUiHelper.instance.
    val instance: AppUiHelper get() = this

    /**
     * Public and mutable, so any caller can reassign it, and the new value is then seen
     * process-wide.
     */
    var platform = "android"

    /**
     * Raw Android permission name strings for reading and writing external storage.
     */
    private var storagePermissions = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )

    /**
     * Extension on the dashboard activity. It reads promotion_delay from app config as a number of
     * seconds and converts it to milliseconds, asks the view model to load billing, and then
     * starts a countdown that may open the promotion screen when it ends.
     */
    fun MainDashBoardActivity.showUpcomingPromotion() {
        val dashboardViewModel =
            ViewModelProvider(this).get(DashBoardViewModel::class.java)
        val appConfigVOne =
            AppConfigVoneElleVel.getInstance(this).getAppConfig("promotion_delay")
        // The 15-second default is kept when the config entry is missing, null or empty. For
        // example, a configValue of "20" becomes 20 * 1000 = 20000 ms.
        var timerDelay: Long = 15000
        if (appConfigVOne != null && !appConfigVOne.configValue.isNullOrEmpty())
            // toInt throws NumberFormatException on non-numeric text, and nothing in this method
            // catches it.
            appConfigVOne.configValue?.toInt()?.times(1000)?.toLong()?.let { timerDelay = it }
        Log.d(
            "getUpComingPromotion",
            "CountDownTimer: timerDelay $timerDelay"
        )
        dashboardViewModel.loadBilling()
        // Each call creates and starts a new timer. Calling this again starts a second,
        // independent countdown, and nothing cancels the earlier one.
        PromotionCountDownTimer(timerDelay, this).start()
    }

    /**
     * Ticks once a second, but onTick does nothing, so only onFinish does work. The timer keeps a
     * reference to the activity until it finishes.
     */
    class PromotionCountDownTimer(
        durationMillis: Long,
        private val activity: MainDashBoardActivity
    ) : CountDownTimer(durationMillis, 1000) {

        override fun onFinish() {
            val calendar: Calendar = Calendar.getInstance()
            // Formats the device's local wall-clock time, not UTC, because both the Calendar and
            // the formatter use the default time zone. That local string is what the
            // running-promotion lookup receives.
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            var dateTime: String? = null
            val currentDate = calendar.time
            dateTime = dateFormat.format(currentDate)
            val promotionsElleVel = PromotionsElleVel.getInstance(activity)
            val item: RebornPromotionModel? = promotionsElleVel.getRunningPromotion(dateTime)
            // The promotion screen opens only when a running promotion exists and its auto_serve
            // equals exactly 1. A null promotion, a null flag or any other value does nothing.
            if (item != null &&
                item.auto_serve != null &&
                item.auto_serve == 1
            ) {
                val intent = Intent(activity, PromotionRebornActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            }
        }

        override fun onTick(millisUntilFinished: Long) {}
    }

    /**
     * Splits endDate minus startDate into days, hours, minutes and seconds by repeated division
     * and remainder, then shows at most two units. For example, 90,061,000 ms gives 1 d, 1 h, 1 m
     * and 1 s, and returns "1d 1h".
     */
    fun getTimeDifference(context: Context, startDate: Date, endDate: Date): String {
        with(context) {
        // The difference is negative when endDate is before startDate. Kotlin integer division
        // truncates toward zero, so every unit is then zero or negative.
        val different = endDate.time - startDate.time

        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24

        val elapsedDays = different / daysInMilli
        var rem = different % daysInMilli

        val elapsedHours = rem / hoursInMilli
        rem %= hoursInMilli

        val elapsedMinutes = rem / minutesInMilli
        rem %= minutesInMilli

        val elapsedSeconds = rem / secondsInMilli
        // Only the seconds value has its minus sign removed. Days, hours and minutes keep their
        // sign, so negative ones fail every "> 0" check below.
        val fixedSec: String = elapsedSeconds.toString().replace("-", "")
        val fixedSec2: Long = fixedSec.toLong()

        // Branch order matters because hours are checked first, so a difference with zero hours
        // falls through to the minutes or seconds branch. For example, 2 days and 5 minutes
        // (172,800,000 + 300,000 ms) gives days 2, hours 0, minutes 5, and returns "2d 5m".
        val difference = when {
            elapsedHours > 0 -> {
                when {
                    elapsedDays > 0 -> "${elapsedDays}d ${elapsedHours}h"
                    elapsedMinutes > 0 -> "${elapsedHours}h ${elapsedMinutes}m"
                    // Reached only when the minutes are zero or negative, so the result pairs
                    // hours with the unsigned seconds.
                    fixedSec2 > 0 -> "${elapsedHours}h ${fixedSec2}s"
                    else -> "${elapsedHours}h "
                }
            }
            elapsedMinutes > 0 -> {
                when {
                    elapsedDays > 0 -> "${elapsedDays}d ${elapsedMinutes}m"
                    else -> "${elapsedMinutes}m"
                }
            }
            fixedSec2 > 0 -> {
                when {
                    elapsedDays > 0 -> "${elapsedDays}d ${fixedSec2}s"
                    else -> "${fixedSec2}s"
                }
            }
            else -> {
                // Reached when hours, minutes and unsigned seconds are all not positive, including
                // exact whole-day differences such as 86,400,000 ms. It returns a random value
                // from "1 s" to "3 s", with a space before the s, unlike the other branches.
                val randomSec = Random().nextInt(3) + 1
                "$randomSec s"
            }
        }
        Log.d(
            "getDateFromCreatedAt",
            "differenceBetweenTwoDates: $elapsedDays day $elapsedHours hr $elapsedMinutes m $fixedSec2 s"
        )
        return difference
        }
    }

    /**
     * Returns the current moment as yyyy-MM-dd HH:mm:ss in UTC. If anything in the try block
     * throws, it returns the literal text "null" instead.
     */
    fun getCurrentUtcDateTime(context: Context): String {
        with(context) {
        var dateTimeInUtc = "null"
        try {
            val dateFormatInUtc = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.ENGLISH
            )
            val dateInUtc = Date()
            val calendar = Calendar.getInstance(Locale.ENGLISH)
            calendar.timeZone = TimeZone.getTimeZone("UTC")
            calendar.time = dateInUtc
            dateInUtc.time = calendar.time.time
            // This formatter time zone is what makes the output UTC, because a Date holds only an
            // instant and carries no zone.
            dateFormatInUtc.timeZone = TimeZone.getTimeZone("UTC")
            dateTimeInUtc = dateFormatInUtc.format(dateInUtc)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dateTimeInUtc
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun formatVisitTime(timeVisit: String?): String {
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val newSdf = SimpleDateFormat("h:mm a")
            newSdf.format(sdf.parse(timeVisit))
        } catch (e: Exception) {
            timeVisit.toString()
        }
    }

    /**
     * Format: "2025-03-11T10:35:00.000Z" to "2025-03-11 10:35:00"
     */
    fun formatServerDateTime(context: Context, serverTime: String): String {
        // Only the layout of the text changes. Both formatters use the default zone, so the time
        // is not shifted, and input that does not match the pattern is returned unchanged.
        with(context) {
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val newSdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            newSdf.format(sdf.parse(serverTime))
        } catch (e: Exception) {
            serverTime
        }
        }
    }

    /**
     * Adds up app_usage over the list and returns the raw integer total. The !! throws
     * NullPointerException if any entry's app_usage is null.
     */
    fun sumAppUsage(context: Context, mList: List<AppUsagesReborn>): Int {
        with(context) {
        var totalDuration = 0
        for (report in mList) {
            totalDuration += report.app_usage!!
            Math.ceil(Utils2.minutesToHours(report.app_usage!!.toFloat()).toDouble())
        }
        return totalDuration
        }
    }

    /**
     * Adds up durations stored as colon-separated text into total seconds, and skips entries whose
     * duration is null. For example, "1:02:03" adds 3600 + 120 + 3 = 3723 seconds, and "4:05" adds
     * 245.
     */
    fun totalCallDurationSeconds(context: Context, callList: List<CallsHistoryRebornReportsModel>): Long {
        with(context) {
        var totalSeconds: Long = 0
        for (callLog in callList) {
            val timeInMmSs = callLog.duration ?: continue
            val parts = timeInMmSs.split(":")
            when {
                // In the three-part form, an empty hour part matches neither branch and adds
                // nothing. Bad minute or second text counts as 0, but non-numeric hour text throws
                // NumberFormatException out of the whole method.
                parts.size == 3 && parts[0].isNotEmpty() -> {
                    totalSeconds += TimeUnit.HOURS.toSeconds(parts[0].toLong())
                    totalSeconds += TimeUnit.MINUTES.toSeconds(parts[1].toLongOrNull() ?: 0L)
                    totalSeconds += parts[2].toLongOrNull() ?: 0L
                }
                // The two-part form parses strictly, so any non-numeric part throws and stops the
                // sum. Text with one part or with four or more parts adds nothing.
                parts.size == 2 -> {
                    totalSeconds += TimeUnit.MINUTES.toSeconds(parts[0].toLong())
                    totalSeconds += parts[1].toLong()
                }
            }
        }
        return totalSeconds
        }
    }

    /**
     * Format: "2025-10-01T10:37:34.859Z" to local time as "h:mm a"
     */
    fun formatServerTime12h(context: Context, serverTime: String): String {
        // Parses the timestamp in the default zone, adds that zone's offset, and formats the
        // result as h:mm a. For example, in a UTC+5 zone "2025-10-01T10:37:34.859Z" is read as
        // 10:37 local, shifted by 5 h, and shown as 3:37 PM. The offset applied is the one in
        // effect at the current moment, not at the parsed date.
        with(context) {
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val date = sdf.parse(serverTime)!!
            val localDate = Date(
                date.time + Calendar.getInstance().timeZone.getOffset(Date().time)
            )
            val displayFormat = SimpleDateFormat("h:mm a")
            displayFormat.format(localDate)
        } catch (e: Exception) {
            // On any failure this falls back to formatVisitTime, which returns the unshifted clock
            // time or the input text.
            formatVisitTime(serverTime)
        }
        }
    }

    /** Parses ServerTime to local Date. */
    fun parseServerTime(context: Context, serverTime: String): Date? {
        // Applies the same parse and offset shift as formatServerTime12h but returns the Date
        // itself, and returns null for any input that fails to parse.
        with(context) {
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val date = sdf.parse(serverTime)!!
            Date(date.time + Calendar.getInstance().timeZone.getOffset(Date().time))
        } catch (e: Exception) {
            null
        }
        }
    }

    /**
     * Returns true only when the connectivity service exists, an active network is reported and
     * that network says it is connected. Otherwise it returns false.
     */
    fun Context.isNetworkConnected(): Boolean {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetwork: NetworkInfo? = cm?.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    /**
     * Loads this child's stored passcode from the family_pause feature and copies it to
     * PhoneLockPin. It then shows a dialog where the user enters a new code of 4 to 6 characters.
     * A different valid code is saved and passed to myCallBack.onOk, while Cancel calls onCancel.
     */
    fun Activity.showPhonePinDialog(myCallBack: CustomCallback) {
        // toInt throws NumberFormatException if the saved ChildID is not numeric text.
        val childId = Utils2.getSavedString("ChildID", this).toInt()
        val dashDbModel = ControlsCache.getInstance(this)
            .getFeature(childId.toString(), "family_pause")
        val strValue = dashDbModel?.value
        var passCode = ""
        // A feature value equal to the literal text "value" counts as no passcode. Otherwise the
        // JSON's pass_code is used, and a parse failure leaves passCode empty.
        if (!strValue.isNullOrEmpty() && strValue != "value") {
            try {
                passCode = Gson().fromJson(strValue, MyPasscodeModel::class.java).pass_code
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs before the dialog is shown, so PhoneLockPin is overwritten with the stored code,
        // possibly empty, on every call, even if the user then cancels.
        Utils2.saveString("PhoneLockPin", passCode, this)
        val inflater = LayoutInflater.from(this)
        val dialogBuilder = AlertDialog.Builder(this)
        val dialogView = inflater.inflate(R.layout.add_phone_pin_dialog, null)
        dialogBuilder.setView(dialogView)
        val lvOk = dialogView.findViewById<ConstraintLayout>(R.id.lv_ok)
        val lvCancel = dialogView.findViewById<ConstraintLayout>(R.id.lv_cancel)
        val tvHeadingDes = dialogView.findViewById<AppCompatTextView>(R.id.tv_heading_des)
        val tvPass = dialogView.findViewById<EditText>(R.id.et_password)
        if (passCode.isNotEmpty()) {
            tvPass.setText(passCode.toString())
        }

        val paragraph = SpannableStringBuilder()
        val firstString1 = SpannableString(getString(R.string.set_passcode_desc))
        firstString1.setSpan(
            ForegroundColorSpan(getColor(R.color.tikTok_adapter_tag_text_color)), 0,
            firstString1.length, 0
        )
        paragraph.append(firstString1)
        val firstString2 = SpannableString(getString(R.string.set_passcode_desc_2))
        firstString2.setSpan(
            ForegroundColorSpan(getColor(R.color.reborn_blue)),
            0,
            firstString2.length,
            0
        )
        paragraph.append(" ")
        paragraph.append(firstString2)
        val alertDialog = dialogBuilder.create()
        alertDialog.setCancelable(true)
        if (alertDialog.window != null)
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (alertDialog.window != null)
            alertDialog.window?.setGravity(Gravity.CENTER)
        alertDialog.show()

        // Listeners are attached after show(). They still work because these views belong to the
        // layout that was inflated into the dialog.
        lvCancel.setOnClickListener {
            myCallBack.onCancel()
            alertDialog.dismiss()
        }
        lvOk.setOnClickListener {
            // Trimming with it <= ' ' removes spaces and control characters from both ends, and
            // the remaining length must be 4 to 6. For example, "12345" passes, while "123" opens
            // the general error dialog and leaves this dialog open.
            if (tvPass.text.toString().trim { it <= ' ' }.length in 4..6) {
                // Entering the code that is already stored shows only a toast, and the dialog
                // stays open.
                if (tvPass.text.toString().trim { it <= ' ' } == passCode) {
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.device_passcode_popup_content_3),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The new code is saved locally before the callback receives it, so the
                    // callback can read PhoneLockPin and find the new value.
                    if (passCode != tvPass.text.toString().trim()) {
                        Utils2.saveString(
                            "PhoneLockPin",
                            tvPass.text.toString().trim(), this
                        )
                        myCallBack.onOk(tvPass.text.toString().trim())
                    } else {
                        Toast.makeText(this, "already pass same", Toast.LENGTH_SHORT).show()
                    }
                    alertDialog.dismiss()
                }
            } else {
                Utils2.showGeneralDialog(
                    this,
                    getString(R.string.device_passcode_popup_content_4)
                )
            }
        }
    }

    /**
     * Writes logs to the debug log in pieces of 1000 characters under key. For example, 2500
     * characters become the ranges 0–1000, 1000–2000 and 2000–2500. When the length is an exact
     * multiple of 1000, including an empty string, the last iteration logs an empty piece.
     */
    fun Context.logLong(logs: String, key: String) {
        val CHUNK_SIZE = 1000
        for (i in 0..(logs.length / CHUNK_SIZE)) {
            val start = i * CHUNK_SIZE
            val end = (i + 1) * CHUNK_SIZE
            Log.d(
                key,
                logs.substring(start, if (end > logs.length) logs.length else end)
            )
        }
    }

    /**
     * Asks AdManager to show the reward ad before the dialog is built. The dialog is placed at the
     * bottom and reports the user's choice to SelectedValue as "upgrade" or "watchAd". Closing it
     * with back or an outside tap reports nothing.
     */
    fun showRewardAdDialog(context: Context, stringCallback: StringCallback) {
        with(context) {
        AdManager.getInstance().showRewardAd(this)
        val inflater = LayoutInflater.from(this)
        val dialogBuilder = AlertDialog.Builder(this)
        val dialogView = inflater.inflate(R.layout.reward_ad_cus_dialog, null)
        dialogBuilder.setView(dialogView)
        val lvUpgrade = dialogView.findViewById<ConstraintLayout>(R.id.lv_upgrade)
        val lvWatchAd = dialogView.findViewById<ConstraintLayout>(R.id.lv_watch_ad)
        val alertDialog = dialogBuilder.create()
        alertDialog.setCancelable(true)
        if (alertDialog.window != null)
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (alertDialog.window != null)
            alertDialog.window?.setGravity(Gravity.BOTTOM)
        alertDialog.show()

        lvUpgrade.setOnClickListener {
            stringCallback.SelectedValue("upgrade")
            alertDialog.dismiss()
        }

        lvWatchAd.setOnClickListener {
            stringCallback.SelectedValue("watchAd")
            alertDialog.dismiss()
        }
        }
    }

    /**
     * Starts HandleInappActivity on every path. package_name and child_pkg_id only decide whether
     * the ID is logged and whether the slide-up transition runs. Premium or trial users get the
     * transition only on SDK levels up to TIRAMISU, and everyone else always gets it. Only the
     * exact spellings premium, PREMIUM, trial and TRIAL match.
     */
    fun Activity.routeAfterPurchaseCheck() {
        if (PrefsUtils.getString2(this, "package_name", "free") == "premium" ||
            PrefsUtils.getString2(this, "package_name", "free") == "PREMIUM" ||
            PrefsUtils.getString2(this, "package_name", "free") == "trial" ||
            PrefsUtils.getString2(this, "package_name", "free") == "TRIAL"
        ) {
            // child_pkg_id defaults to 5 when it has not been saved.
            AppLogger.logInfo("CHILD_PKG", "" + PrefsUtils.getInt2(this, "child_pkg_id", 5))

            if (PrefsUtils.getInt2(this, "child_pkg_id", 5) == 1 ||
                PrefsUtils.getInt2(this, "child_pkg_id", 5) == 6
            ) {
                val intent = Intent(this, HandleInappActivity::class.java)
                startActivity(intent)

                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                    overridePendingTransition(
                        R.anim.transition_slide_in_up,
                        R.anim.transition_slide_out_up
                    )
                }
            } else {
                val intent = Intent(this, HandleInappActivity::class.java)
                startActivity(intent)
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                    overridePendingTransition(
                        R.anim.transition_slide_in_up,
                        R.anim.transition_slide_out_up
                    )
                }
            }
        } else {
            val intent = Intent(this, HandleInappActivity::class.java)
            startActivity(intent)

            overridePendingTransition(
                R.anim.transition_slide_in_up,
                R.anim.transition_slide_out_up
            )
        }
    }

    /**
     * Shows a fixed success heading and the account-deletion message. The dialog is not
     * cancellable, so only the OK card closes it.
     */
    fun showSuccessDialog(activity: Activity) {
        with(activity) {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView1 = inflater.inflate(R.layout.success_custom_dialog, null)
        dialogBuilder.setView(dialogView1)
        val tvHeading = dialogView1.findViewById<AppCompatTextView>(R.id.tv_heading)
        val tvHeadingDes = dialogView1.findViewById<AppCompatTextView>(R.id.tv_heading_des)
        val lvOk = dialogView1.findViewById<CardView>(R.id.lv_ok)
        tvHeading.text = getString(R.string.successfull)
        tvHeadingDes.text = getString(R.string.delete_account_success_msg)

        val alertDialog = dialogBuilder.create()
        alertDialog.setCancelable(false)
        if (alertDialog.window != null)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (alertDialog.window != null)
            alertDialog.window!!.setGravity(Gravity.BOTTOM)
        alertDialog.show()

        lvOk.setOnClickListener { alertDialog.dismiss() }
        }
    }

    /**
     * Uses the same layout as showSuccessDialog, but the caller supplies the texts. A null title
     * or message falls back to those same fixed strings.
     */
    fun Activity.showSuccessMessageDialog(title: String?, message: String?) {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView1 = inflater.inflate(R.layout.success_custom_dialog, null)
        dialogBuilder.setView(dialogView1)
        val tvHeading = dialogView1.findViewById<AppCompatTextView>(R.id.tv_heading)
        val tvHeadingDes = dialogView1.findViewById<AppCompatTextView>(R.id.tv_heading_des)
        val lvOk = dialogView1.findViewById<CardView>(R.id.lv_ok)
        tvHeading.text = title ?: getString(R.string.successfull)
        tvHeadingDes.text = message ?: getString(R.string.delete_account_success_msg)

        val alertDialog = dialogBuilder.create()
        alertDialog.setCancelable(false)
        if (alertDialog.window != null)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (alertDialog.window != null)
            alertDialog.window!!.setGravity(Gravity.BOTTOM)
        alertDialog.show()

        lvOk.setOnClickListener { alertDialog.dismiss() }
    }

    /**
     * Changes status bar color
     */
    @SuppressLint("ObsoleteSdkInt")
    fun applyStatusBarColor(activity: Activity, color: Int) {
        // systemUiVisibility is assigned rather than combined, so any other UI visibility flags
        // are cleared and only the light-status-bar flag remains, which makes status bar icons
        // draw dark. color must be a color resource ID, because it is resolved through resources
        // with the activity's theme.
        with(activity) {
        // Change color of status bar's text
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Change color of status bar background
        window.statusBarColor = resources.getColor(color, theme)
        }
    }

    /**
     * Converts a drawable/vector asset to bitmap and returns it
     *
     * @receiver Context
     * @param drawableId Int Asset ID
     * **/
    fun drawableToBitmap(context: Context, drawableId: Int): Bitmap? {
        // Draws the drawable at its intrinsic size onto a new ARGB_8888 bitmap, and returns null
        // when getDrawable yields null. Drawables that report no intrinsic size, which is -1, make
        // createBitmap throw IllegalArgumentException.
        with(context) {
        val drawable =
            ContextCompat.getDrawable(this, drawableId) ?: return null
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        ) ?: return null
        val canvas = Canvas(bitmap)
        // Bounds must cover the canvas before draw(); otherwise the drawable paints into an empty
        // rectangle.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
        }
    }

    fun showResponseDialog(context: Context, 
        activity: Activity,
        headingText: String,
        desc: String,
        callback: UtilityCallback
    ) {
        // The builder and inflater both come from activity. The dialog is not cancellable, so the
        // OK card is the only way out, and it always calls onResponse(true) before dismissing.
        with(context) {
        val dialogBuilder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        val dialogView1 = inflater.inflate(R.layout.success_custom_dialog, null)
        dialogBuilder.setView(dialogView1)
        val tvHeading = dialogView1.findViewById<AppCompatTextView>(R.id.tv_heading)
        val tvHeadingDes = dialogView1.findViewById<AppCompatTextView>(R.id.tv_heading_des)
        val lvOk = dialogView1.findViewById<CardView>(R.id.lv_ok)
        tvHeading.text = headingText
        tvHeadingDes.text = desc


        val alertDialog = dialogBuilder.create()
        alertDialog.setCancelable(false)
        if (alertDialog.window != null)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (alertDialog.window != null)
            alertDialog.window!!.setGravity(Gravity.BOTTOM)
        alertDialog.show()

        lvOk.setOnClickListener {
            callback.onResponse(true)
            alertDialog.dismiss()
        }
        }
    }

    /**
     * Shows success dialog upon device sync
     * **/
    fun showProgressDialog(context: Context, 
        activity: Activity,
        progressText: String,
        succesText: String
    ) {
        // Starts a five-second ProgressCountDownTimer on views of the inflated layout even before
        // the dialog is created and shown. The OK card is hidden on each tick and shown at finish,
        // and since the dialog is not cancellable, it can be closed only once OK appears.
        with(context) {
        val dialogBuilder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        val dialogView1 = inflater.inflate(R.layout.cus_sync_dialog, null)
        dialogBuilder.setView(dialogView1)
        val tvHeadingDes = dialogView1.findViewById<AppCompatTextView>(R.id.tv_heading_des)
        val lvOk = dialogView1.findViewById<CardView>(R.id.lv_ok)
        val progressBar1 =
            dialogView1.findViewById<CircularProgressIndicator>(R.id.animation_view)
        val ivTick = dialogView1.findViewById<AppCompatImageView>(R.id.iv_tick)


        // The maximum matches the timer's 5000 ms total, so the progress value equals the elapsed
        // milliseconds.
        progressBar1.max = 5000
        // Create a CountDownTimer object with a total time of 5 seconds
        val countDownTimer: CountDownTimer =
            ProgressCountDownTimer(progressBar1, tvHeadingDes, lvOk, progressText, ivTick, succesText)
        // The timer is not tied to the dialog's lifetime and nothing here cancels it.
        countDownTimer.start()

        val alertDialog = dialogBuilder.create()
        alertDialog.setCancelable(false)
        if (alertDialog.window != null)
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (alertDialog.window != null)
            alertDialog.window!!.setGravity(Gravity.BOTTOM)
        alertDialog.show()

        lvOk.setOnClickListener { alertDialog.dismiss() }
        }
    }

    /**
     * Runs for 5000 ms with one-second ticks. Each tick sets progress to 5000 minus the remaining
     * time, keeps the text visible and hides the OK card. onFinish then fills the bar, shows the
     * tick and OK, and sets successText.
     */
    class ProgressCountDownTimer(
        val progressBar1: CircularProgressIndicator,
        val tvHeadingDes: AppCompatTextView,
        val lvOk: CardView,
        private val progressText: String,
        private val ivTick: AppCompatImageView,
        private val successText: String
    ) : CountDownTimer(5000, 1000) {
        override fun onFinish() {
            // Sets full progress explicitly, because the last tick can arrive with time still
            // remaining, which leaves the bar short of 5000.
            progressBar1.setProgress(5000, true)
            ivTick.visibility = View.VISIBLE
            lvOk.visibility = View.VISIBLE
            tvHeadingDes.text = successText
        }

        override fun onTick(millisUntilFinished: Long) {
            progressBar1.setProgress((5000 - millisUntilFinished).toInt(), true)
            tvHeadingDes.visibility = View.VISIBLE
            lvOk.visibility = View.INVISIBLE
            // Convert milliseconds to seconds
            val seconds = millisUntilFinished / 1000

            // seconds comes from integer division, so 4000 to 4999 ms remaining gives 4, which
            // shows progressText, and 2000 to 2999 ms gives 2, which clears the text. Other
            // seconds leave the text as it is.
            if (seconds == 4L) {
                tvHeadingDes.text = progressText
            } else if (seconds == 2L) {
                tvHeadingDes.text = ""
            }
        }
    }

    fun showFailedDialogWithAction(activity: Activity, 
        desc: String
    ) {
        // For users who are not premium, the button label is replaced, and OK dismisses the dialog
        // and then opens HandleInappActivity. Premium users are only dismissed. Premium status is
        // checked again at click time, so a change while the dialog is open is taken into account.
        with(activity) {
        val inflater = LayoutInflater.from(this)
        val dialogBuilder = AlertDialog.Builder(this)
        val dialogView =
            inflater.inflate(R.layout.failed_response_dialog, null)

        dialogBuilder.setView(dialogView)

        val dialogOK = dialogView.findViewById<CardView>(R.id.lv_ok)
        val dialogMsg = dialogView.findViewById<TextView>(R.id.tv_heading_des)
        val dialogHeadingBtn = dialogView.findViewById<TextView>(R.id.tv_delete)

        dialogMsg.text = desc
        val alertDialog = dialogBuilder.create()
        alertDialog.setCancelable(true)
        if (alertDialog.window != null)
            alertDialog.window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
        if (alertDialog.window != null)
            alertDialog.window!!.setGravity(Gravity.BOTTOM)
        alertDialog.show()

        if (!Utils.isPremiumUser(this)) {
            dialogHeadingBtn.text =
                getString(R.string.dashboard_child_card_horizontal_tab_3_content_3)
        }

        dialogOK.setOnClickListener {
            alertDialog.dismiss()
            if (!Utils.isPremiumUser(this)) {
                val intent = Intent(this, HandleInappActivity::class.java)
                startActivity(intent)
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                    overridePendingTransition(
                        R.anim.transition_slide_in_up,
                        R.anim.transition_slide_out_up
                    )
                }
            }
        }
        }
    }

    fun showIncompletePurchaseDialog(context: Context) {
        // The cross closes the dialog. OK opens support chat with a prefilled message and
        // from_notification set to false, then dismisses the dialog even if starting the activity
        // throws.
        with(context) {
        val inflater = LayoutInflater.from(this)
        val dialogBuilder = AlertDialog.Builder(this)
        val dialogView = inflater.inflate(R.layout.incomplete_purchase_dialog, null)

        dialogBuilder.setView(dialogView)

        val lvOk = dialogView.findViewById<ConstraintLayout>(R.id.lv_ok)
        val crossIv = dialogView.findViewById<AppCompatImageView>(R.id.crossIv)

        val alertDialog = dialogBuilder.create()
        alertDialog.setCancelable(true)
        if (alertDialog.window != null)
            alertDialog.window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
        if (alertDialog.window != null)
            alertDialog.window!!.setGravity(Gravity.CENTER)
        alertDialog.show()
        crossIv.setOnClickListener {
            alertDialog.dismiss()
        }

        lvOk.setOnClickListener {
            try {
                val intent = Intent(this, SupportChatRebornActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("from_notification", false)
                intent.putExtra(
                    "message_support",
                    "I am having difficulty in purchasing."
                )
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            alertDialog.dismiss()
        }
        }
    }

    fun showErrorDialog(context: Context, 
        desc: String
    ) {
        // Uses the same failed-response layout as showFailedDialogWithAction, but OK only
        // dismisses the dialog and no premium check or navigation happens.
        with(context) {
        val inflater = LayoutInflater.from(this)
        val dialogBuilder = AlertDialog.Builder(this)
        val dialogView =
            inflater.inflate(R.layout.failed_response_dialog, null)

        dialogBuilder.setView(dialogView)

        val dialogOK = dialogView.findViewById<CardView>(R.id.lv_ok)
        val dialogMsg = dialogView.findViewById<TextView>(R.id.tv_heading_des)

        dialogMsg.text = desc
        val alertDialog = dialogBuilder.create()
        alertDialog.setCancelable(true)
        if (alertDialog.window != null)
            alertDialog.window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
        if (alertDialog.window != null)
            alertDialog.window!!.setGravity(Gravity.BOTTOM)
        alertDialog.show()

        dialogOK.setOnClickListener {
            alertDialog.dismiss()
        }
        }
    }

    /**
     * Cancellable dialog at the bottom that shows text in the description view. OK only dismisses
     * it and reports nothing to the caller.
     */
    fun Context.showSuccessResponseDialog(text: String) {
        val inflater = LayoutInflater.from(this)
        val dialogBuilder = AlertDialog.Builder(this)
        val dialogView =
            inflater.inflate(R.layout.rebor_success_response_dialog, null)

        dialogBuilder.setView(dialogView)

        val lvOk = dialogView.findViewById<CardView>(R.id.lv_ok)
        val tvHeadingDes = dialogView.findViewById<TextView>(R.id.tv_heading_des)

        tvHeadingDes.text = text
        val alertDialog = dialogBuilder.create()
        alertDialog.setCancelable(true)
        if (alertDialog.window != null)
            alertDialog.window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
        if (alertDialog.window != null)
            alertDialog.window!!.setGravity(Gravity.BOTTOM)
        alertDialog.show()

        lvOk.setOnClickListener {
            alertDialog.dismiss()
        }
    }
}
