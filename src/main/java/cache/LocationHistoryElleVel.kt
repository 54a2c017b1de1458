/*
 * Keeps one shared instance that reads and writes a child's location history in the Room database
 * from RoomDatabaseProvider. Unlike the similar classes, the companion stores no context, only the
 * instance and the database, which the first getInstance call sets. Child IDs and dates are passed
 * to the DAO as strings exactly as the caller gives them, with no parsing or checks here. Until
 * getInstance has run, every method returns null or does nothing.
 */
package cache

import app.database.RoomDatabaseProvider
import aaaa.room.database.AppDatabase
import android.content.Context
import androidx.lifecycle.LiveData
import seldaLin.models.locations.LocationsHistory

class LocationHistoryElleVel {
    companion object {
        private var instance: LocationHistoryElleVel? = null
        private var database: AppDatabase? = null
        fun getInstance(context: Context): LocationHistoryElleVel {
            if (instance == null) {
                instance = LocationHistoryElleVel()
                database = RoomDatabaseProvider.getInstance(context).getDatabase()
            }
            return instance as LocationHistoryElleVel
        }
    }

    /**
     * Removes every stored location for every child, not only one child's.
     */
    fun deleteAll() {
        database
            ?.getLocationHistoryDao()
            ?.deleteAll()
    }

    fun getLastLocation(): LocationsHistory? {
        return database
            ?.getLocationHistoryDao()
            ?.getLastLocationDetails()
    }

    /**
     * Forwards childId, dateTime and mLimitDate in that order to getChildLocationsHistoryDates.
     */
    fun getChildLocationsHistory(childId: String,dateTime: String,mLimitDate: String): List<LocationsHistory>? {
        return database
            ?.getLocationHistoryDao()
            ?.getChildLocationsHistoryDates(childId,dateTime,mLimitDate)
    }

    fun getAll(): List<LocationsHistory>? {
        return database
            ?.getLocationHistoryDao()
            ?.getAll()
    }

    /**
     * Returns the DAO's list of matching rows, not a number, so callers count it themselves.
     */
    fun getChildLocationsCount(childId: String,dateTime: String): List<LocationsHistory>? {
        return database
            ?.getLocationHistoryDao()
            ?.getChildLocationsCountWithDates(childId,dateTime)
    }

    /**
     * Gives the child's stored dates as LiveData that Room keeps up to date; both the LiveData and
     * its value may be null.
     */
    fun getChildLocationsDatesLive(childId: String): LiveData<List<String>?>? {
        return database
            ?.getLocationHistoryDao()
            ?.getChildLocationsDatesLive(childId)
    }


    /**
     * Appends without deleting first, unlike replaceAll in the other caches, so existing rows
     * stay. A null list is ignored.
     */
    fun insertAll(mList: List<LocationsHistory>?) {
        if (mList == null) return
        database
            ?.getLocationHistoryDao()
           ?.insertAll(mList)
    }

    /**
     * Forwards childId, startDate and endDate to the DAO's getAllLocationBetweenDate query.
     */
    fun getLocationsBetweenDates(
        childId: String,
        startDate: String,
        endDate: String
    ): List<LocationsHistory>? {
        return database
            ?.getLocationHistoryDao()
            ?.getAllLocationBetweenDate(childId,startDate, endDate)

    }

}
