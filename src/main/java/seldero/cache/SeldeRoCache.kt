/*
 * Wraps a Room DAO in a process-wide singleton for reading, inserting and deleting feed rows and
 * for querying reports by start date. getInstance must come first, because only its first call
 * opens the database. Every other method forwards to the DAO and yields null, or does nothing,
 * while the database is unset.
 */
package seldero.cache

import app.database.RoomDatabaseProvider
import aaaa.room.database.AppDatabase
import android.content.Context
import seldaLin.seldeRo.models.AllFeedsRebornReports
import seldaLin.models.SeldeRoModel

class SeldeRoCache {
    companion object {
        private var instance: SeldeRoCache? = null
        private var database: AppDatabase? = null
        private var appContext: Context? = null

        fun getInstance(context: Context): SeldeRoCache {
            // This is overwritten on every call, even after the instance exists, so it keeps the
            // most recent context passed in.
            appContext = context
            if (instance == null) {
                instance = SeldeRoCache()
                val roomDatabaseInstance = RoomDatabaseProvider.getInstance(context)
                database = roomDatabaseInstance.getDatabase()
            }
            return instance as SeldeRoCache
        }
    }

    fun getAllFeeds():List<SeldeRoModel>?{
        return database?.getSeldeRoDao()?.getAll()
    }
    fun insertFeed(messageResponse :SeldeRoModel){
        database?.getSeldeRoDao()?.insert(messageResponse)
    }
    /**
     * A null list is handed on to the DAO, not skipped here.
     */
    fun insertAllFeeds(conversationList :ArrayList<SeldeRoModel>?){
        database?.getSeldeRoDao()?.insertAll(conversationList)
    }
    fun getLastInsertTime():String?{
        return database?.getSeldeRoDao()?.getLastInsertDataTime()
    }
    fun getTopReports(start_date: String):List<AllFeedsRebornReports>?{
        return database?.getSeldeRoDao()?.getTopReportsFeeds(start_date)
    }
    fun getAllReports(start_date: String):List<AllFeedsRebornReports>?{
        return database?.getSeldeRoDao()?.getAllReportsFeeds(start_date)
    }
    fun getSameDataFeeds(start_date: String):List<SeldeRoModel>?{
        return database?.getSeldeRoDao()?.getListOfSameDataInFamilyFeed(start_date)
    }
    fun deleteFeedByType(type:String){
        database?.getSeldeRoDao()?.deleteFeed(type)
    }
}
