package cleanup

import android.app.NotificationManager
import android.content.Context
import androidx.work.WorkManager
import app.velralin.Utils2
import seldaLin.alarm.AlarmHelper

/**
 * Last step of a logout: stops what the signed-out account had scheduled on this phone (its
 * reminder alarms and work, and posted notifications).
 */
object LogoutCleaner {
    @JvmStatic
    fun clean(context: Context) {
        AlarmHelper.cancelCustomIfActive(context)
        AlarmHelper.cancelSetupAlarm(context)
        WorkManager.getInstance(context).cancelUniqueWork("promo_notification_work")
        WorkManager.getInstance(context).cancelUniqueWork("purchase_notification_work")
        Utils2.cancelNotification(context)
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?)?.cancelAll()
    }
}
