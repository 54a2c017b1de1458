package app.historydb

import app.database.RoomDatabaseProvider
import aaaa.newApis.newModels.WebHistory
import aaaa.room.database.AppDatabase
import android.content.Context

class WebHistoryElleVel {
    companion object {
        private var instance: WebHistoryElleVel? = null
        private var database: AppDatabase? = null

        /**
         * Only the first call builds the instance and picks the database. The context passed to
         * later calls is not used.
         */
        fun getInstance(context: Context): WebHistoryElleVel {
            if (instance == null) {
                instance = WebHistoryElleVel()
                database = RoomDatabaseProvider.getInstance(context).getDatabase()
            }

            return instance as WebHistoryElleVel
        }
    }

    /**
     * Gives null if the database or its webHistoryDao is null, and the dao result otherwise.
     */
    fun getHistoryByThreadAndDate(
        threadId: String,
        startDate: String,
        mLimitDate: String
    ): List<WebHistory>? {
        return database?.webHistoryDao?.getAllWebHistoryWithSelectedDate(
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
    ): List<WebHistory>? {
        return database?.webHistoryDao?.getAllWebHistoryBetweenDates(
            threadId,
            startDate,
            endDate,
            mLimitDate
        )
    }

    /**
     * A null list is ignored.
     */
    fun insertHistory(webHistory: ArrayList<WebHistory>?) {
        webHistory?.let { database?.webHistoryDao?.insertAll(it) }
    }

    /**
     * Null both when nothing is stored and when the database is unset.
     */
    fun getLastInsertTime() : String? {
        return database?.webHistoryDao?.lastInsertDataTime
    }

    fun clearAll(){
        database?.webHistoryDao?.deleteAll()
    }


}
