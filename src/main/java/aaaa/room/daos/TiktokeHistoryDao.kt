/*
 * Room access to tiktoke_history visit rows, saved with replace-on-conflict and read per child.
 * The day-filtered queries match on date(time_visit) and drop rows whose created_at day is on or
 * before a limit day, while keeping rows with no created_at. They sort by browsinghistory_id
 * descending rather than by visit time.
 */
package aaaa.room.daos

import aaaa.newApis.newModels.TiktokeHistory

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface TiktokeHistoryDao {

    @get:Query("SELECT * FROM tiktoke_history")
    val all: List<TiktokeHistory>

    @get:Query("SELECT * FROM tiktoke_history ORDER BY time_visit DESC")
    val allDescOrder: List<TiktokeHistory>

    /**
     * Both day bounds are inclusive and compared as text, so they must use the yyyy-MM-dd form
     * that date() returns. A row created on mLimitDate itself is left out, because the test is
     * strictly greater.
     */
    @Query("SELECT * FROM tiktoke_history WHERE child_id = :childId AND date(time_visit) BETWEEN :startDate AND :endDate AND (date(created_at) > date(:mLimitDate) OR created_at is null) order by browsinghistory_id desc")
    fun getAllTiktokBetweenDates(
        childId: String,
        startDate: String,
        endDate: String,
        mLimitDate: String
    ): List<TiktokeHistory>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(webHistory: TiktokeHistory)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(order: List<TiktokeHistory>)

    @Update
    fun update(appConfig: TiktokeHistory)

    /**
     * Compares time_visit with date exactly, without date(), so it only matches when the stored
     * text equals the argument, including any time part.
     */
    @Query("SELECT * FROM tiktoke_history WHERE child_id = :childId AND time_visit = :date ORDER BY time_visit DESC")
    fun getAllWebHistorss(childId: String, date: String): List<TiktokeHistory>

    /**
     * Returns created_at of the row with the highest browsinghistory_id, or null on an empty
     * table. The column value itself may also be null.
     */
    @get:Query("Select created_at from tiktoke_history order by browsinghistory_id desc limit 1")
    val lastInsertDataTime: String?


    @Query("SELECT * FROM tiktoke_history ORDER BY time_visit ASC")
    fun getAllASCOrder(): List<TiktokeHistory>

    @Query("DELETE FROM tiktoke_history")
    fun deleteAll()


    @Query("SELECT * FROM tiktoke_history WHERE child_id = :childId ORDER BY time_visit DESC")
    fun getAllWebHistoryOfChild(
        childId: String
    ): List<TiktokeHistory>


    /**
     * Single-day form of getAllTiktokBetweenDates. date is compared as text with date(time_visit),
     * so it must be passed without a time part.
     */
    @Query("SELECT * FROM tiktoke_history WHERE child_id = :childId AND date(time_visit) = :date AND (date(created_at) > date(:mLimitDate) OR created_at is null) order by browsinghistory_id desc")
    fun getAllTiktokWithSelectedDate(
        childId: String,
        date: String,
        mLimitDate: String
    ): List<TiktokeHistory>
}
