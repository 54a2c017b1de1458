/*
 * A worker that may post a promotional notification to a non-premium user. It proceeds only when
 * the app config entry "promtions_funnel" equals "1". It then formats the current local time and
 * asks the promotions store for the promotion running at that moment. If that promotion has
 * auto_serve equal to 1, its JSON data is parsed, and the full card's title and one-liner become a
 * notification that opens PromotionRebornActivity. For premium users, the unique work
 * "promo_notification_work" is cancelled instead.
 */
package seldaLin.workManager

import aaaa.fcm.FCMNotificationService
import app.helpers.Utils
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import androidx.work.WorkManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import seldaLin.models.MyPromotionDataModel
import seldaLin.promotions.ui.PromotionRebornActivity
import app.promotions.db.PromotionsElleVel
import app.ellevel.AppConfigVoneElleVel

class PromotionalWorkManager(context: Context, params: WorkerParameters) :
   Worker(context, params) {

    override fun doWork(): Result {
        val manage = AppConfigVoneElleVel.getInstance(applicationContext).getAppConfig("promtions_funnel")
        // A null config makes toString() return "null", so the funnel counts as switched off.
        if (manage?.configValue.toString() == "1") {
            if (!Utils.isPremiumUser(applicationContext)){
                //check if we have a card for today and we have to show it
                val calendar = Calendar.getInstance()
                // Locale.US keeps the formatted digits ASCII whatever the device locale is.
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                val cdt: String = sdf.format(calendar.time)
                val promotion_data = PromotionsElleVel.getInstance(applicationContext).getRunningPromotion(
                    cdt
                )
                if (promotion_data != null && promotion_data.auto_serve != null &&
                    promotion_data.auto_serve == 1){
                    val intent = Intent(applicationContext, PromotionRebornActivity::class.java)
                    intent.putExtra("from_notification",true)

                    val data = Gson().fromJson(promotion_data.data, MyPromotionDataModel::class.java)

                    FCMNotificationService.showNotification(
                        applicationContext,
                        intent,
                        data.full_card.title,
                        data.full_card.one_liner,
                        "",
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    )
                }
                // The non-premium path returns here even when nothing was shown, so it skips the
                // cancel check below.
                return Result.success()
            }
        }
        // This is reached when the funnel is off or the user is premium, and only the premium case
        // cancels the work.
        if (Utils.isPremiumUser(applicationContext)){
            WorkManager.getInstance(applicationContext).cancelUniqueWork("promo_notification_work")
        }
        return Result.success()
    }


    companion object {
    }
}
