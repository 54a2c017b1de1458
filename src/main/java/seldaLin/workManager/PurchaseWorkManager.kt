/*
 * A worker that reminds a non-premium user about an unfinished purchase. When the stored list is
 * non-empty, the first entry's title and description become a notification that opens
 * SelectPurchaseActivity. For premium users, the unique work "purchase_notification_work" is
 * cancelled instead. An empty list with a non-premium user leads to nothing being done.
 */
package seldaLin.workManager

import aaaa.activities.SelectPurchaseActivity
import aaaa.fcm.FCMNotificationService
import app.helpers.Utils
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.WorkManager
import app.ellevel.UnfinishedPurchaseElleVel

class PurchaseWorkManager(context: Context, params: WorkerParameters) :
   Worker(context, params) {
    override fun doWork(): Result {
        val allPurchases =
            UnfinishedPurchaseElleVel.getInstance(applicationContext).getAllPurchases()
        if (allPurchases != null && allPurchases.isNotEmpty()) {
            if (!Utils.isPremiumUser(applicationContext)){
                val intent = Intent(applicationContext, SelectPurchaseActivity::class.java)

                // Only the first stored purchase is used, and the !! makes a null title or
                // description throw out of doWork, which WorkManager records as a failed run.
                val title = allPurchases[0].title!!
                val description = allPurchases[0].description!!

                FCMNotificationService.showNotification(
                    applicationContext,
                    intent,
                    title,
                    description,
                    "",
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                )
                return Result.success()
            }
        }
        if (Utils.isPremiumUser(applicationContext)){
            WorkManager.getInstance(applicationContext).cancelUniqueWork("purchase_notification_work")
        }
        return Result.success()
    }

    companion object {
    }
}
