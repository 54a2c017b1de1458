package app.historydb

import app.database.RoomDatabaseProvider
import aaaa.newApis.newModels.TiktokeHistory
import aaaa.room.database.AppDatabase
import android.content.Context

class TiktokeHistoryElleVel {
    companion object {
        private var instance: TiktokeHistoryElleVel? = null
        private var database: AppDatabase? = null

        /**
         * Only the first call creates the instance and picks the database. Later calls ignore
         * their context.
         */
        fun getInstance(context: Context): TiktokeHistoryElleVel {
            if (instance == null) {
                instance = TiktokeHistoryElleVel()
                database = RoomDatabaseProvider.getInstance(context).getDatabase()
            }

            return instance as TiktokeHistoryElleVel
        }
    }

    /**
     * Returns null if the database or its tiktokeHistoryDao is null. Otherwise it returns whatever
     * the dao query gives.
     */
    fun getHistoryByThreadAndDate(
        threadId: String,
        startDate: String,
        mLimitDate: String
    ): List<TiktokeHistory>? {
        return database?.tiktokeHistoryDao?.getAllTiktokWithSelectedDate(
            threadId,
            startDate,
            mLimitDate
        )
    }

    fun getHistoryBetweenDates(
        threadId: String,
        startDate: String,
        endDate: String,
        mLimitDate: String
    ): List<TiktokeHistory>? {
        return database?.tiktokeHistoryDao?.getAllTiktokBetweenDates(
            threadId,
            startDate,
            endDate,
            mLimitDate
        )
    }

    /**
     * A null list inserts nothing.
     */
    fun insertHistory(tiktokeHistory: ArrayList<TiktokeHistory>?) {
        tiktokeHistory?.let { database?.tiktokeHistoryDao?.insertAll(it) }
    }

    fun getLastInsertTime() : String? {
        return database?.tiktokeHistoryDao?.lastInsertDataTime
    }

    /**
     * Removes every row through the dao. Does nothing before getInstance has set the database.
     */
    fun clearAll(){
        database?.tiktokeHistoryDao?.deleteAll()
    }


}
