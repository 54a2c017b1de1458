/*
 * Keeps each child's daily usage limit in Room and, when a new duration arrives, recalculates the
 * remaining limit so that time already used carries over.
 */
package cache

import aaaa.room.database.AppDatabase
import android.content.Context
import seldaLin.models.dailyAppLimit.DailyLimitModel
import app.database.RoomDatabaseProvider

class DailyLimitCache {

    companion object {
        private var instance: DailyLimitCache? = null
        private var appContext: Context? = null
        private var database: AppDatabase? = null

        /** The same instance as obtain, under the name most callers use. */
        fun getInstance(context: Context): DailyLimitCache = obtain(context)

        fun obtain(context: Context): DailyLimitCache {
            this.appContext = context
            if (instance == null) {
                instance = DailyLimitCache()
                database = RoomDatabaseProvider.getInstance(context).getDatabase()
            }
            return instance!!
        }
    }

    /**
     * A null list is ignored; any other list, even an empty one, first clears every stored limit.
     */
    fun replaceDailyLimits(placesItemList: List<DailyLimitModel>?) {
        if (placesItemList == null) return
        database?.getDailyLimitModelDao()?.deleteAll()
        database?.getDailyLimitModelDao()?.insertAll(placesItemList)
    }

    fun getDailyLimit(childId: Int): DailyLimitModel? {
        return database?.getDailyLimitModelDao()?.getChildDailyLimit(childId)
    }

    /**
     * Used time is the stored duration minus the stored remaining limit, and it carries over only
     * when it is above zero and below the new duration. Example: stored 60 with 40 left means 20
     * used, so a new duration of 90 gives 70 remaining, while a new duration of 15 resets
     * remaining to 15. A null remaining limit, or one equal to the stored duration, gives the full
     * new duration.
     */
    fun updateRemainingLimit(childId: Int, duration: Int) {
        val dailyLimitModel = getDailyLimit(childId)
        val remaining_limit =
            if (dailyLimitModel?.remaining_limit == null || dailyLimitModel.remaining_limit == dailyLimitModel.duration) {
                duration
            } else {
                val diff = dailyLimitModel.duration?.minus(dailyLimitModel.remaining_limit ?: 0)
                if (diff != null && diff > 0 && diff < duration) {
                    duration - diff
                } else {
                    duration
                }
            }

        database?.getDailyLimitModelDao()?.updateChildDailyLimit(childId, duration, remaining_limit)
    }

}
