/*
 * Room access to youtube_history visit rows, stored with replace-on-conflict and read per child.
 * The day-filtered queries test date(time_visit), drop rows created on or before a limit day
 * unless created_at is null, and return the highest browsinghistory_id first.
 */
package aaaa.room.daos

import aaaa.newApis.newModels.YoutubeHistory

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface YoutubeHistoryDao {

    @get:Query("SELECT * FROM youtube_history")
    val all: List<YoutubeHistory>

    @get:Query("SELECT * FROM youtube_history ORDER BY time_visit DESC")
    val allDescOrder: List<YoutubeHistory>




    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(webHistory: YoutubeHistory)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(order: List<YoutubeHistory>)

    @Update
    fun update(appConfig: YoutubeHistory)

    /**
     * Compares time_visit with date as exact text, so a stored time part prevents a match with a
     * bare day.
     */
    @Query("SELECT * FROM youtube_history WHERE child_id = :childId AND time_visit = :date ORDER BY time_visit DESC")
    fun getAllWebHistorss(childId: String, date: String): List<YoutubeHistory>

    /**
     * Returns created_at of the highest browsinghistory_id, or null on an empty table.
     */
    @get:Query("Select created_at from youtube_history order by browsinghistory_id desc limit 1")
    val lastInsertDataTime: String?


    @Query("SELECT * FROM youtube_history ORDER BY time_visit ASC")
    fun getAllASCOrder(): List<YoutubeHistory>

    @Query("DELETE FROM youtube_history")
    fun deleteAll()


    @Query("SELECT * FROM youtube_history WHERE child_id = :childId ORDER BY time_visit DESC")
    fun getAllWebHistoryOfChild(
        childId: String
    ): List<YoutubeHistory>


    /**
     * Bounds are inclusive and compared as yyyy-MM-dd text. A row whose created_at day equals
     * mLimitDate is left out, because the test is strictly greater.
     */
    @Query("SELECT * FROM youtube_history WHERE child_id = :childId AND date(time_visit) BETWEEN :startDate AND :endDate AND (date(created_at) > date(:mLimitDate) OR created_at is null) order by browsinghistory_id desc")
    fun getAllYoutubeBetweenDates(
        childId: String,
        startDate: String,
        endDate: String,
        mLimitDate: String
    ): List<YoutubeHistory>

    /**
     * Single-day form of getAllYoutubeBetweenDates, with date given without a time part so it can
     * equal date(time_visit).
     */
    @Query("SELECT * FROM youtube_history WHERE child_id = :childId AND date(time_visit) = :date AND (date(created_at) > date(:mLimitDate) OR created_at is null) order by browsinghistory_id desc")
    fun getAllYoutubeWithSelectedDate(
        childId: String,
        date: String,
        mLimitDate: String
    ): List<YoutubeHistory>
}
