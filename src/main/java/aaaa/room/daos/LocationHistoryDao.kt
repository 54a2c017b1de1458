package aaaa.room.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import seldaLin.models.locations.LocationsHistory

@Dao
interface LocationHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<LocationsHistory>)

    @Query("DELETE FROM locations_history")
    fun deleteAll()

    @Query("SELECT * FROM locations_history")
    fun getAll(): List<LocationsHistory>

    @Query("SELECT * FROM locations_history order by datetime(time) desc limit 1")
    fun getLastLocationDetails(): LocationsHistory?

    /**
     * One day of a child's locations, newest first; rows created on or before mLimitDate (the plan's
     * history limit) are left out.
     */
    @Query("SELECT * FROM locations_history WHERE child_id = :childId AND date(time) = date(:dateTime) AND (date(created_at) > date(:mLimitDate) OR created_at is null) order by datetime(time) desc")
    fun getChildLocationsHistoryDates(childId: String, dateTime: String, mLimitDate: String): List<LocationsHistory>

    @Query("SELECT * FROM locations_history WHERE child_id = :childId AND date(time) = date(:dateTime)")
    fun getChildLocationsCountWithDates(childId: String, dateTime: String): List<LocationsHistory>

    /**
     * One time value for each day that has locations, newest day first.
     */
    @Query("SELECT time FROM locations_history WHERE child_id = :childId group by date(time) order by datetime(time) desc")
    fun getChildLocationsDatesLive(childId: String): LiveData<List<String>?>

    @Query("SELECT * FROM locations_history WHERE child_id = :childId AND date(time) BETWEEN date(:startDate) AND date(:endDate)")
    fun getAllLocationBetweenDate(childId: String, startDate: String, endDate: String): List<LocationsHistory>
}
