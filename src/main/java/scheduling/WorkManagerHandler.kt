/*
 * Schedules three daily background jobs with WorkManager, one per worker class, each under a fixed
 * unique name so that repeat calls do not stack copies. Each scheduler reads the "setup_reminder"
 * app config, falls back to hour 19 and minute 0 for missing parts, and then builds a one-day
 * PeriodicWorkRequest. The purchase and promotional jobs first run at the next occurrence of that
 * time, and they keep any job already enqueued under their name. The no-child job cancels its old
 * work and replaces it, and it first runs 30 minutes after the call, whatever the reminder time
 * is.
 */
package scheduling

import android.content.Context
import android.util.Log
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.ellevel.AppConfigVoneElleVel
import java.util.Calendar
import java.util.concurrent.TimeUnit
import seldaLin.workManager.NoChildWorkManager
import seldaLin.workManager.PromotionalWorkManager
import seldaLin.workManager.PurchaseWorkManager

object WorkManagerHandler {
    @JvmField
    val instance = this

    private val TAG = "WorkManagerHandler"

    fun prepare(context: Context){
    }

    fun schedulePurchaseWork(context: Context) {

        var hour = ""
        var minute = ""

        // "setup_reminder" holds the reminder time as hour:minute, defaulting to 19:00
        val timer = AppConfigVoneElleVel.getInstance(context).getAppConfig("setup_reminder")
        // If timer or its configValue is null, toString yields the text "null", which the check
        // below treats as unset.
        val timeValue = timer?.configValue.toString()

        if (timeValue.isNullOrEmpty() || timeValue == "null") {

        } else {
            // A stored value without a colon is read as an hour only. Only the first two parts are used, so "7:30:00"
            // gives hour 7 and minute 30.
            val timerSplit = timeValue.split(":")
            hour = timerSplit[0]
            minute = timerSplit.getOrNull(1) ?: ""
        }

        // Both parts must be plain digits for the toInt calls below, otherwise toInt throws
        // NumberFormatException.
        if(hour.isNullOrEmpty())
            hour = "19"
        if(minute.isNullOrEmpty())
            minute = "0"
        Log.d("setup_reminder", "createMidnightAlarm: hour===$hour")
        Log.d("setup_reminder", "createMidnightAlarm: minute===$minute")

        // This is today's date at the reminder time with seconds set to zero. The milliseconds
        // keep their current value.
        val currentDate = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour.toInt())
            set(Calendar.MINUTE, minute.toInt())
            set(Calendar.SECOND, 0)
        }.timeInMillis

        val currentTime = System.currentTimeMillis()
        var initialDelay = currentDate - currentTime
        // If today's reminder time has already passed, one day is added. For example, at 20:15
        // with a 19:00 reminder the delay is −75 minutes, and adding 24 hours gives 22 h 45 min.
        if (initialDelay < 0) initialDelay += TimeUnit.DAYS.toMillis(1)

        // Runs once a day, first at the next reminder time.
        val periodicWorkRequest =
            PeriodicWorkRequest.Builder(PurchaseWorkManager::class.java, 1, TimeUnit.DAYS)
                .setInitialDelay(
                    initialDelay,
                    TimeUnit.MILLISECONDS
                )
                .build()

        // With KEEP, an existing job with this name stays as it is, and this new request, with its
        // new delay, is dropped.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(
                "purchase_notification_work",
                ExistingPeriodicWorkPolicy.KEEP, periodicWorkRequest
            )


        Log.d(TAG, "triggerNoChildScheduler: 2")
    }


    fun scheduleNoChildWork(context: Context) {

        // Any earlier job under this name is removed before the new one is built, so its old
        // schedule never overlaps the new one.
        WorkManager.getInstance(context).cancelUniqueWork("no_child_notification_work")
        var hour = ""
        var minute = ""

        val timer = AppConfigVoneElleVel.getInstance(context).getAppConfig("setup_reminder")
        val timeValue = timer?.configValue.toString()

        if (timeValue.isNullOrEmpty() || timeValue == "null") {

        } else {
            val timerSplit = timeValue.split(":")
            hour = timerSplit[0]
            minute = timerSplit.getOrNull(1) ?: ""
        }

        if(hour.isNullOrEmpty())
            hour = "19"
        if(minute.isNullOrEmpty())
            minute = "0"
        Log.d("setup_reminder", "createMidnightAlarm: hour===$hour")
        Log.d("setup_reminder", "createMidnightAlarm: minute===$minute")

        // Only the hour is set here, and the calendar is read only by the last log line. This
        // job's start time comes from backoffDelay instead.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour.toInt())
        }
        val currentDate = calendar.timeInMillis

        val currentTime = System.currentTimeMillis()
        val backoffDelay = 30

        // The first run comes 30 minutes after this call, and later runs come about once a day.
        val periodicWorkRequest =
            PeriodicWorkRequest.Builder(NoChildWorkManager::class.java, 1, TimeUnit.DAYS)
                .setInitialDelay(
                    backoffDelay.toLong(),
                    TimeUnit.MINUTES
                )
                .build()

        // With REPLACE, this request always becomes the active schedule under this name.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(
                "no_child_notification_work",
                ExistingPeriodicWorkPolicy.REPLACE, periodicWorkRequest
            )



        Log.d(TAG, "triggerNoChildScheduler: no child 1")
        Log.d(TAG, "triggerNoChildScheduler: no child: ${calendar.time}")
    }

    fun schedulePromotionalWork(context: Context) {

        var hour = ""
        var minute = ""

        val timer = AppConfigVoneElleVel.getInstance(context).getAppConfig("setup_reminder")
        val timeValue = timer?.configValue.toString()

        if (timeValue.isNullOrEmpty() || timeValue == "null") {

        } else {
            val timerSplit = timeValue.split(":")
            hour = timerSplit[0]
            minute = timerSplit.getOrNull(1) ?: ""
        }

        if(hour.isNullOrEmpty())
            hour = "19"
        if(minute.isNullOrEmpty())
            minute = "0"
        Log.d("setup_reminder", "createMidnightAlarm: hour===$hour")
        Log.d("setup_reminder", "createMidnightAlarm: minute===$minute")

        // The same rule applies as for the purchase job: 19:00 is the default, and the start moves
        // to tomorrow if that time has already passed today.
        val currentDate = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour.toInt())
            set(Calendar.MINUTE, minute.toInt())
            set(Calendar.SECOND, 0)
        }.timeInMillis

        val currentTime = System.currentTimeMillis()
        val backoffDelay = 1
        var initialDelay = currentDate - currentTime
        if (initialDelay < 0) initialDelay += TimeUnit.DAYS.toMillis(1)

        val periodicWorkRequest =
            PeriodicWorkRequest.Builder(PromotionalWorkManager::class.java, 1, TimeUnit.DAYS)
                .setInitialDelay(
                    initialDelay,
                    TimeUnit.MILLISECONDS
                )
                .build()

        // The job has its own unique name, so it runs alongside the purchase job. Because of KEEP,
        // calling this again leaves the first schedule in place.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(
                "promo_notification_work",
                ExistingPeriodicWorkPolicy.KEEP, periodicWorkRequest
            )


        Log.d(TAG, "triggerPromotionalScheduler: 3")
    }




}
