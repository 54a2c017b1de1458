/*
 * Room access to web_history visit rows, stored with replace-on-conflict and read by child and
 * day. The day-filtered queries match on date(time_visit) and keep only rows created after a limit
 * day or with no created_at. They order by browsinghistory_id descending rather than by visit
 * time.
 */
package aaaa.room.daos

import aaaa.newApis.newModels.WebHistory

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface WebHistoryDao {

    @Query("SELECT * FROM web_history")
    fun getAll(): List<WebHistory>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(webHistory: WebHistory)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(order: List<WebHistory>)

    @Update
    fun update(appConfig: WebHistory)

    /**
     * Exact text match on time_visit, so a stored value with a time part never equals a bare day
     * argument.
     */
    @Query("SELECT * FROM web_history WHERE child_id = :childId AND time_visit = :date ORDER BY time_visit DESC")
    fun getAllWebHistorss(childId: String, date: String): List<WebHistory>

    /**
     * Follows browsinghistory_id order and yields null when the table is empty.
     */
    @get:Query("Select created_at from web_history order by browsinghistory_id desc limit 1")
    val lastInsertDataTime: String?


    @Query("SELECT * FROM web_history ORDER BY time_visit ASC")
    fun getAllASCOrder(): List<WebHistory>

    @Query("DELETE FROM web_history")
    fun deleteAll()

    /**
     * Giving the same day as startDate and endDate returns that day's visits. A row whose
     * created_at day equals mLimitDate is excluded, since only later days pass.
     */
    @Query("SELECT * FROM web_history WHERE child_id = :childId AND date(time_visit) BETWEEN :startDate AND :endDate AND (date(created_at) > date(:mLimitDate) OR created_at is null) order by browsinghistory_id desc")
    fun getAllWebHistoryBetweenDates(
        childId: String,
        startDate: String,
        endDate: String,
        mLimitDate: String
    ): List<WebHistory>

    @Query("SELECT * FROM web_history WHERE child_id = :childId ORDER BY time_visit DESC")
    fun getAllWebHistoryOfChild(
        childId: String
    ): List<WebHistory>

    /**
     * Like getAllWebHistoryOfChild but across every child, newest visit first.
     */
    @Query("SELECT * FROM web_history ORDER BY time_visit DESC")
    fun getAllDescOrder(): List<WebHistory>

    /**
     * date must be in yyyy-MM-dd form to equal date(time_visit). The limit test matches
     * getAllWebHistoryBetweenDates.
     */
    @Query("SELECT * FROM web_history WHERE child_id = :childId AND date(time_visit) = :date AND (date(created_at) > date(:mLimitDate) OR created_at is null) order by browsinghistory_id desc")
    fun getAllWebHistoryWithSelectedDate(
        childId: String,
        date: String,
        mLimitDate: String
    ): List<WebHistory>
}
