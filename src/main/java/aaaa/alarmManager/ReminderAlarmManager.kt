/*
 * Fires on an alarm and reminds a non-premium user about an unfinished purchase. When at least one
 * stored unfinished purchase exists, it posts a notification that opens SelectPurchaseActivity.
 * The title and description come from the first entry. Every exception is swallowed, so a failure
 * simply means no notification.
 */
package aaaa.alarmManager

import aaaa.activities.SelectPurchaseActivity
import aaaa.fcm.FCMNotificationService
import app.helpers.Utils
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import app.ellevel.UnfinishedPurchaseElleVel

class ReminderAlarmManager : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null) {
            try {
                val unfinishedPurchaseElleVel = UnfinishedPurchaseElleVel.getInstance(context)
                val unfinishedList = unfinishedPurchaseElleVel.getAllPurchases()
                // A null or empty list gives no notification; only entry 0 is used, even when
                // there are several.
                if (unfinishedList != null && unfinishedList.isNotEmpty()) {
                    if (!Utils.isPremiumUser(context)) {
                        val intentAlarm = Intent(context, SelectPurchaseActivity::class.java)
                        // A null title or description makes the !! throw, and the empty catch
                        // below absorbs it, so nothing is posted.
                        FCMNotificationService.showNotification(
                            context,
                            intentAlarm,
                            unfinishedList[0].title!!,
                            unfinishedList[0].description!!,
                            "",
                            RingtoneManager.getDefaultUri(
                                RingtoneManager.TYPE_NOTIFICATION
                            )
                        )
                    }
                }
            } catch (ex: Exception) {
            }
        }
    }
}
