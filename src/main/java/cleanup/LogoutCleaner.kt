package cleanup

import android.app.NotificationManager
import android.content.Context
import app.velralin.Utils2
import seldaLin.alarm.AlarmHelper

/**
 * Last step of a logout: stops what the signed-out account had scheduled on this phone (its
 * reminder alarms and posted notifications).
 */
object LogoutCleaner {
    @JvmStatic
    fun clean(context: Context) {
        AlarmHelper.cancelCustomIfActive(context)
        AlarmHelper.cancelSetupAlarm(context)
        Utils2.cancelNotification(context)
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?)?.cancelAll()
    }
}
