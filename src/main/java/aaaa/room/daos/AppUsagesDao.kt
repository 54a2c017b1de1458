/*
 * Runs Room queries over app_usage rows, read per child for one day or a date range and sorted by
 * app_usage descending, largest first. Each date query comes in a plain form and in a form taking
 * mLimitDate, which keeps only rows created after that day or having no created_at. All calls
 * block the caller.
 */
package aaaa.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import seldaLin.models.AppUsagesReborn

@Dao
interface AppUsagesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(subscription: AppUsagesReborn)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(order: List<AppUsagesReborn>?)

    @Update
    fun update(subscription: AppUsagesReborn)

    @Query("SELECT * FROM app_usage")
    fun getAll(): List<AppUsagesReborn>

    @Query("SELECT * FROM app_usage WHERE child_id = :childId AND date(date_usage) = :date order by app_usage desc")
    fun getAppUsageCountsWithDates(childId: String,date : String): List<AppUsagesReborn>

    /**
     * The comparison is strict, so rows created on the mLimitDate day itself are dropped; NULL
     * created_at is kept explicitly because the comparison alone would yield NULL.
     */
    @Query("SELECT * FROM app_usage WHERE child_id = :childId AND date(date_usage) = :date AND (date(created_at) > date(:mLimitDate) OR created_at is null) order by app_usage desc")
    fun getAppUsageListWithDates(childId: String,date : String,mLimitDate : String): List<AppUsagesReborn>

    /**
     * BETWEEN includes both ends, so equal start and end dates give one day.
     */
    @Query("SELECT * FROM app_usage WHERE child_id = :childId AND date(date_usage) BETWEEN :startDate AND :endDate order by app_usage desc")
    fun getAppUsageCountsWithTwoDates(childId: String,startDate : String,endDate : String): List<AppUsagesReborn>

    @Query("SELECT * FROM app_usage WHERE child_id = :childId AND date(date_usage) BETWEEN :startDate AND :endDate AND (date(created_at) > date(:mLimitDate) OR created_at is null) order by app_usage desc")
    fun getAppUsageListWithTwoDates(childId: String,startDate : String,endDate : String,mLimitDate : String): List<AppUsagesReborn>

    @Query("DELETE FROM app_usage")
    fun deleteAll()

    /**
     * Removes every row for this child and package, not only extra copies.
     */
    @Query("DELETE FROM app_usage  WHERE child_id = :childId AND package_name = :packageName")
    fun deleteRepeated(childId: String , packageName: String)

    @Query("SELECT * FROM app_usage WHERE id = :ids")
    fun getMessageData(ids: String): AppUsagesReborn
}
