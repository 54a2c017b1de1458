/*
 * Fires on an alarm and, when the promotions_funnel config equals "1" and the user is not premium,
 * looks up the promotion running now. If that promotion is set to auto serve, it posts a
 * notification that opens PromotionRebornActivity. The title and one-liner come from the
 * promotion's JSON data, read with Gson. Exceptions are caught and printed, so a failed lookup or
 * parse gives no notification.
 */
package aaaa.alarmManager

import aaaa.fcm.FCMNotificationService
import app.helpers.Utils
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import seldaLin.models.MyPromotionDataModel
import seldaLin.promotions.ui.PromotionRebornActivity
import app.promotions.db.PromotionsElleVel
import app.ellevel.AppConfigVoneElleVel

class CustomAlarmManager : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null) {
            try {

                val appConfigVoneElleVel = AppConfigVoneElleVel.getInstance(context)
                val config = appConfigVoneElleVel.getAppConfig("promtions_funnel")

                // When the config is missing, null.toString() gives "null", which does not equal
                // "1", so no promotion is served.
                if (config?.configValue.toString() == "1" && !Utils.isPremiumUser(context)) {
                    val calendar = Calendar.getInstance()
                    // Locale.US keeps the digits in yyyy-MM-dd HH:mm:ss the same whatever the
                    // device locale is, so the string matches what getRunningPromotion receives
                    // each time.
                    val currentDateTime =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(calendar.time)
                    val promotionsElleVel = PromotionsElleVel.getInstance(context)
                    val promotion = promotionsElleVel.getRunningPromotion(currentDateTime)
                    // An auto_serve that is null or any value other than 1 means nothing is
                    // posted.
                    if (promotion != null && promotion.auto_serve != null &&
                        promotion.auto_serve == 1
                    ) {
                        val intent = Intent(context, PromotionRebornActivity::class.java)
                        intent.putExtra("from_notification", true)
                        // The JSON in promotion.data is parsed into the model, and its full_card
                        // title and one_liner become the notification text.
                        val myPromotionDataModel = Gson().fromJson(
                            promotion.data,
                            MyPromotionDataModel::class.java
                        )
                        FCMNotificationService.showNotification(
                            context,
                            intent,
                            myPromotionDataModel.full_card.title,
                            myPromotionDataModel.full_card.one_liner,
                            "",
                            RingtoneManager.getDefaultUri(
                                RingtoneManager.TYPE_NOTIFICATION
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
