package seldaLin.alarm

import aaaa.alarmManager.CustomAlarmManager
import aaaa.alarmManager.ReminderAlarmManager
import aaaa.alarmManager.SetupAlarmManager
import app.helpers.Logger2
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.util.Log
import app.ellevel.AppConfigVoneElleVel
import androidx.work.WorkManager
import scheduling.WorkManagerHandler
import seldaLin.helpers.UtilsHelper
import java.util.Calendar

/**
 * Below Android 12, the reminders are daily AlarmManager broadcasts timed from the
 * "setup_reminder" config. On Android 12 and later, each one is handed to a WorkManager job
 * instead.
 */
object AlarmHelper {

        /**
         * The fire time comes from the "setup_reminder" config, not from midnight. An empty hour
         * or minute defaults to 19 or 0.
         */
        fun createMidnightAlarm(context: Context) {
            try {
                if (!UtilsHelper.isAndroid12Plus()) {
                    // Any earlier setup alarm is cancelled before a new one is registered.
                    cancelSetupIfActive(context)
                    val alarmMgr: AlarmManager?
                    alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
                    val alarmIntent = Intent(context, SetupAlarmManager::class.java)
                    val appconfig = AppConfigVoneElleVel.getInstance(context).getAppConfig("setup_reminder")
                    // The config is expected as "HH:MM". A value without ':' has no second part,
                    // so times[1] throws and the outer catch leaves no alarm scheduled. A missing
                    // config counts as such a value, because toString() renders it as "null".
                    val times = appconfig?.configValue.toString().split(":")
                    var hour = times[0]
                    var minute = times[1]

                    // A PendingIntent is matched by its receiver class and request code 0. So
                    // cancel calls that rebuild it the same way target this alarm, and each
                    // receiver class gets its own slot.
                    val pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE)
                    // Empty parts fall back to defaults, so "19:" becomes 19:00 and ":30" becomes
                    // 19:30.
                    if (hour.isEmpty()) {
                        hour = "19"
                    }
                    if (minute.isEmpty()) {
                        minute = "0"
                    }
                    Log.d("setup_reminder", "createMidnightAlarm: hour===$hour")
                    Log.d("setup_reminder", "createMidnightAlarm: minute===$minute")
                    val calendar: Calendar = Calendar.getInstance()
                    calendar.timeInMillis = System.currentTimeMillis()
                    // toInt() throws on non-digits. The calendar is set to today at this time. If
                    // that time has already passed, the trigger lies in the past and AlarmManager
                    // delivers the first alarm right away.
                    calendar[Calendar.HOUR_OF_DAY] = hour.toInt()
                    calendar[Calendar.MINUTE] = minute.toInt()
                    calendar[Calendar.SECOND] = 0
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // When exact alarms are not permitted, the settings screen is opened
                        // instead and nothing is scheduled on this call.
                        if (alarmMgr != null && !alarmMgr.canScheduleExactAlarms()) {
                            val i = Intent()
                            i.action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                            context.startActivity(i)
                        } else {
                            alarmMgr?.setInexactRepeating(
                                AlarmManager.RTC_WAKEUP,
                                calendar.timeInMillis,
                                AlarmManager.INTERVAL_DAY,
                                pendingIntent
                            )
                        }
                    } else {
                        alarmMgr?.setInexactRepeating(
                            AlarmManager.RTC_WAKEUP,
                            calendar.timeInMillis,
                            AlarmManager.INTERVAL_DAY,
                            pendingIntent
                        )
                    }
                    Log.d("AlarmHelper", "createMidnightAlarm: ")
                } else {
                    WorkManagerHandler.scheduleNoChildWork(context)
                }
            } catch (e: Exception) {
            }
        }

        private fun cancelCustomAlarm(context: Context) {
            val alarmMgr: AlarmManager?
            alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
            val alarmIntent = Intent(context, CustomAlarmManager::class.java)
            // This rebuilds the same receiver class and request code 0, so it matches the
            // PendingIntent registered by startAlarm.
            val alarmPendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE)
            alarmMgr?.cancel(alarmPendingIntent)
            Logger2.log("alarm", "Alarm Cancelled")
        }

        fun cancelSetupAlarm(context: Context) {
            if (UtilsHelper.isAndroid12Plus()) {
                WorkManager.getInstance(context).cancelUniqueWork("no_child_notification_work")
            }else{
                val alarmMgr: AlarmManager?
                alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
                val alarmIntent = Intent(context, SetupAlarmManager::class.java)
                val alarmPendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE)
                alarmMgr?.cancel(alarmPendingIntent)
                Logger2.log("alarm", "Alarm Cancelled")
            }
        }

        /**
         * This function has no try/catch, so a malformed config or a non-numeric time throws
         * straight to the caller.
         */
        fun startAlarm(context: Context, frequency: Long?) {
            if (!UtilsHelper.isAndroid12Plus()) {
            var hourlyFrequency = 0L
            var interval_day: Long = AlarmManager.INTERVAL_DAY
            val alarmMgr: AlarmManager?
            alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
            val alarmIntent = Intent(context, CustomAlarmManager::class.java)
            val pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE)
            val appconfig = AppConfigVoneElleVel.getInstance(context).getAppConfig("setup_reminder")
            val parts = appconfig?.configValue.toString().split(":")

            var hour = parts[0]
            var minute = parts[1]
            if (frequency != null) {
                // frequency is in hours. For example, 6 becomes 21,600 seconds, and interval_day
                // becomes 21,600,000 ms.
                hourlyFrequency = frequency * 60 * 60
                interval_day = (1000 * hourlyFrequency)
            }

            if (hour.isEmpty()) {
                hour = "19"
            }
            if (minute.isEmpty()) {
                minute = "0"
            }
        Log.d("setup_reminder", "createMidnightAlarm: hour===$hour")
        Log.d("setup_reminder", "createMidnightAlarm: minute===$minute")
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        calendar[Calendar.HOUR_OF_DAY] = hour.toInt()
        calendar[Calendar.MINUTE] = minute.toInt()
        calendar[Calendar.SECOND] = 0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (alarmMgr != null && !alarmMgr.canScheduleExactAlarms()) {
                    val i = Intent()
                    i.action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                    context.startActivity(i)
                } else {
                    Log.d("kithygaic", "startAlarm: interval_day $interval_day frequency $frequency hoursInSeconds $hourlyFrequency")
                    alarmMgr?.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, interval_day, pendingIntent)
                }
            } else {
                Log.d("kithygaic", "startAlarm: interval_day $interval_day frequency $frequency hoursInSeconds $hourlyFrequency")
                alarmMgr?.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, interval_day, pendingIntent)
            }
            Logger2.log("alarm", "New Alarm is active now")
        }else{
                WorkManagerHandler.schedulePromotionalWork(context
                )
            }
    }

        private fun cancelSetupIfActive(context: Context) {
            val alarmIntent = Intent(context, SetupAlarmManager::class.java)
            val alarmPendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE)
            if (alarmPendingIntent != null) {
                Logger2.log("alarm", "Alarm is already active")
                cancelSetupAlarm(context)
            }
        }




        fun cancelCustomIfActive(context: Context) {
            val alarmIntent = Intent(context, CustomAlarmManager::class.java)
            val alarmPendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE)
            if (alarmPendingIntent != null) {
                Logger2.log("alarm", "Alarm is already active")
                cancelCustomAlarm(context)
            }
        }

        /**
         * This mirrors createMidnightAlarm but fires ReminderAlarmManager and does not cancel
         * anything first. On Android 12 and later, the purchase work is scheduled instead.
         */
        fun scheduleReminderAlarm(context: Context, frequency: Long?) {
            try {
                if (!UtilsHelper.isAndroid12Plus()) {
                    val alarmMgr: AlarmManager?
                    alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
                    val alarmIntent = Intent(context, ReminderAlarmManager::class.java)
                    val appconfig = AppConfigVoneElleVel.getInstance(context).getAppConfig("setup_reminder")
                    val times = appconfig?.configValue.toString().split(":")
                    var hour = times[0]
                    var minute = times[1]

                    val pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE)
                    if (hour.isEmpty()) {
                        hour = "19"
                    }
                    if (minute.isEmpty()) {
                        minute = "0"
                    }
                    Log.d("setup_reminder", "createMidnightAlarm: hour===$hour")
                    Log.d("setup_reminder", "createMidnightAlarm: minute===$minute")
                    val calendar: Calendar = Calendar.getInstance()
                    calendar.timeInMillis = System.currentTimeMillis()
                    calendar[Calendar.HOUR_OF_DAY] = hour.toInt()
                    calendar[Calendar.MINUTE] = minute.toInt()
                    calendar[Calendar.SECOND] = 0
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (alarmMgr != null && !alarmMgr.canScheduleExactAlarms()) {
                            val i = Intent()
                            i.action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                            context.startActivity(i)
                        } else {
                            alarmMgr?.setInexactRepeating(
                                AlarmManager.RTC_WAKEUP,
                                calendar.timeInMillis,
                                AlarmManager.INTERVAL_DAY,
                                pendingIntent
                            )
                        }
                    } else {
                        alarmMgr?.setInexactRepeating(
                            AlarmManager.RTC_WAKEUP,
                            calendar.timeInMillis,
                            AlarmManager.INTERVAL_DAY,
                            pendingIntent
                        )
                    }
                }else{
                    WorkManagerHandler.schedulePurchaseWork(context)
                }
            } catch (e: Exception) {
            }
        }


}
