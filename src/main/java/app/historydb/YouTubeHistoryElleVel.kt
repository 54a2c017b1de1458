package app.historydb

import app.database.RoomDatabaseProvider
import aaaa.newApis.newModels.YoutubeHistory
import aaaa.room.database.AppDatabase
import android.content.Context

class YouTubeHistoryElleVel {
    companion object {
        private var instance: YouTubeHistoryElleVel? = null
        private var database: AppDatabase? = null

        /**
         * The first call alone creates the instance and fixes the database. Contexts from later
         * calls are ignored.
         */
        fun getInstance(context: Context): YouTubeHistoryElleVel {
            if (instance == null) {
                instance = YouTubeHistoryElleVel()
                database = RoomDatabaseProvider.getInstance(context).getDatabase()
            }

            return instance as YouTubeHistoryElleVel
        }
    }

    /**
     * Null when the database or its youtubeHistoryDao is null. Otherwise the dao query result is
     * returned as is.
     */
    fun getHistoryByThreadAndDate(
        threadId: String,
        startDate: String,
        mLimitDate: String
    ): List<YoutubeHistory>? {
        return database?.youtubeHistoryDao?.getAllYoutubeWithSelectedDate(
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
    ): List<YoutubeHistory>? {
        return database?.youtubeHistoryDao?.getAllYoutubeBetweenDates(
            threadId,
            startDate,
            endDate,
            mLimitDate
        )
    }

    /**
     * Passing null inserts nothing.
     */
    fun insertHistory(youtubeHistory: ArrayList<YoutubeHistory>?) {
        youtubeHistory?.let { database?.youtubeHistoryDao?.insertAll(it) }
    }

    /**
     * A null result can mean an empty table or a database not yet set.
     */
    fun getLastInsertTime() : String? {
        return database?.youtubeHistoryDao?.lastInsertDataTime
    }

    fun clearAll(){
        database?.youtubeHistoryDao?.deleteAll()
    }


}
