/*
 * A background worker that checks the locally cached device list each time it runs. When at least
 * one device is stored, it cancels the unique work named "no_child_notification_work". When the
 * list is null or empty, it posts a set-up-a-child notification that opens RebornConsentActivity.
 * Both branches report success, so no retry is ever requested.
 */
package seldaLin.workManager

import aaaa.activities.RebornConsentActivity
import aaaa.fcm.FCMNotificationService
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import cache.DevicesListElleVel
import androidx.work.WorkManager
import io.velralin.dashboard.R

class  NoChildWorkManager(context: Context, params: WorkerParameters) :
   Worker(context, params) {

    override fun doWork(): Result {
        val allDevices = DevicesListElleVel.getInstance(applicationContext).getAllDevices()
        if (allDevices!= null && allDevices.isNotEmpty()){
            // This stops further runs only if this worker was enqueued under this unique name.
            WorkManager.getInstance(applicationContext).cancelUniqueWork("no_child_notification_work")
        }else{
            val intent = Intent(applicationContext, RebornConsentActivity::class.java)
            FCMNotificationService.showNotification(
                applicationContext,
                intent,
                applicationContext.getString(R.string.setup_child_title),
                applicationContext.getString(R.string.setup_child_desc),
                "",
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            )
        }
        return Result.success()
    }

    companion object {

    }
}
