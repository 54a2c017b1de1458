package app.promotions.db

import android.content.Context
import app.database.RoomDatabaseProvider
import seldaLin.models.RebornPromotionModel

/**
 * The promotions (offers) fetched from GET /promotions, kept in the Room table promotions_reborn.
 * Dates are "yyyy-MM-dd HH:mm:ss" in local time, compared by the DAO's queries.
 */
class PromotionsElleVel private constructor(context: Context) {

    companion object {
        @JvmStatic
        fun getInstance(context: Context): PromotionsElleVel = PromotionsElleVel(context)
    }

    private val dao = RoomDatabaseProvider.getInstance(context).getDatabase()?.getRebornPromotionDao()

    /** Replaces the stored promotions with the fetched list; a null list only clears them. */
    fun replacePromotions(list: List<RebornPromotionModel>?) {
        dao?.deleteAll()
        list?.let { dao?.insertAll(it) }
    }

    fun clearPromotions() {
        dao?.deleteAll()
    }

    fun getRunningPromotion(date: String): RebornPromotionModel? = dao?.getRunningPromotion(date)

    fun getRunningPromotionList(date: String): List<RebornPromotionModel>? = dao?.getRunningPromotionList(date)

    fun getUpcomingPromotions(date: String): List<RebornPromotionModel>? = dao?.getUpComingPromotion(date)

    fun getExpiredPromotions(date: String): List<RebornPromotionModel>? = dao?.getExpirePromotion(date)

    fun getSelectedPromotion(id: Int): RebornPromotionModel? = dao?.getSelectedPromo(id)
}
