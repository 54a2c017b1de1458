package app.promotions.db

import aaaa.room.database.AppDatabase
import app.database.RoomDatabaseProvider
import android.content.Context
import seldaLin.models.RebornPromotionModel

/**
 * Cache of the served promotions (promotions_reborn) over RebornPromotionDao. Dates are
 * "yyyy-MM-dd HH:mm:ss" strings, compared by the DAO's queries.
 */
class PromotionsElleVel {
    companion object {
        private var instance: PromotionsElleVel? = null
        private var database: AppDatabase? = null

        /**
         * The database is taken from the first caller's context only; later contexts are ignored.
         */
        fun getInstance(context: Context): PromotionsElleVel {
            if (instance == null) {
                instance = PromotionsElleVel()
                database = RoomDatabaseProvider.getInstance(context).getDatabase()
            }
            return instance as PromotionsElleVel
        }
    }

    // The served list replaces whatever was stored; a null list only empties the table.
    fun replacePromotions(promotions: List<RebornPromotionModel>?) {
        clearPromotions()
        if (promotions != null) {
            database?.getRebornPromotionDao()?.insertAll(promotions)
        }
    }

    fun clearPromotions() {
        database?.getRebornPromotionDao()?.deleteAll()
    }

    fun getRunningPromotion(date: String): RebornPromotionModel? {
        return database?.getRebornPromotionDao()?.getRunningPromotion(date)
    }

    fun getRunningPromotionList(date: String): List<RebornPromotionModel>? {
        return database?.getRebornPromotionDao()?.getRunningPromotionList(date)
    }

    fun getUpcomingPromotions(date: String): List<RebornPromotionModel>? {
        return database?.getRebornPromotionDao()?.getUpComingPromotion(date)
    }

    fun getExpiredPromotions(date: String): List<RebornPromotionModel>? {
        return database?.getRebornPromotionDao()?.getExpirePromotion(date)
    }

    fun getSelectedPromotion(id: Int): RebornPromotionModel? {
        return database?.getRebornPromotionDao()?.getSelectedPromo(id)
    }
}
