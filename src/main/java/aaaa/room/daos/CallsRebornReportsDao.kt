/*
 * Runs Room queries over calls_reports call rows. Most reads filter by child_id and by a day or
 * range through date(call_time), and order by datetime(call_time) so rows sort by parsed time
 * rather than raw text. Variants taking mLimitDate keep only rows created after that day or
 * lacking created_at. getMostCallsBetweenDates and getMostCallsWithData group by contact_id to
 * rank the three most frequent contacts.
 */
package aaaa.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import seldaLin.models.CallsHistoryRebornReportsModel

@Dao
interface CallsRebornReportsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(callHistory: CallsHistoryRebornReportsModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(order: List<CallsHistoryRebornReportsModel>?)

    @Update
    fun update(appConfig: CallsHistoryRebornReportsModel)

    @Query("SELECT * FROM calls_reports")
    fun getAll(): List<CallsHistoryRebornReportsModel>

    @Query("DELETE FROM calls_reports")
    fun deleteAll()

    /**
     * Sorts by contact_id, not by time.
     */
    @Query("SELECT * FROM calls_reports ORDER BY contact_id ASC")
    fun getAllASCOrder(): List<CallsHistoryRebornReportsModel>

    /**
     * Groups by call_time, so calls with identical timestamps collapse to one row; returns the
     * newest first and at most limits rows. It overloads the date version below by parameter
     * types.
     */
    @Query("SELECT * FROM calls_reports WHERE child_id = :childId group by call_time order by datetime(call_time) desc limit :limits ")
    fun getAllCallLogsWithDate(childId: String,limits : Int): List<CallsHistoryRebornReportsModel>

    /**
     * Rows created on the mLimitDate day are excluded because the comparison is strict.
     */
    @Query("SELECT * FROM calls_reports WHERE child_id = :childId AND date(call_time) = :date  AND (date(created_at) > date(:mLimitDate) OR created_at is null) order by datetime(call_time) desc")
    fun getAllCallLogsWithDate(childId: String,date: String,mLimitDate : String): List<CallsHistoryRebornReportsModel>

    @Query("SELECT * FROM calls_reports WHERE child_id = :childId AND date(call_time) = :date order by datetime(call_time) desc")
    fun getAllCallLogsCountWithDate(childId: String,date: String): List<CallsHistoryRebornReportsModel>

    @Query("SELECT * FROM calls_reports WHERE child_id = :childId AND date(call_time) BETWEEN :startDate AND :endDate order by datetime(call_time) desc")
    fun getAllCallsCountBetweenDates(childId: String,startDate : String, endDate : String): List<CallsHistoryRebornReportsModel>

    /**
     * Range form of getAllCallLogsWithDate(childId, date, mLimitDate), inclusive at both ends.
     */
    @Query("SELECT * FROM calls_reports WHERE child_id = :childId AND date(call_time) BETWEEN :startDate AND :endDate AND (date(created_at) > date(:mLimitDate) OR created_at is null) order by datetime(call_time) desc")
    fun getAllCallsBetweenDatesWithMarkCount(childId: String,startDate : String, endDate : String,mLimitDate : String): List<CallsHistoryRebornReportsModel>

    /**
     * Filters on contact_id, not child_id, with the value passed as childId.
     */
    @Query("SELECT * FROM calls_reports WHERE contact_id = :childId ORDER BY contact_id DESC")
    fun getAllSmsReportOfChild(childId: String): List<CallsHistoryRebornReportsModel>

    @Query("SELECT * FROM calls_reports WHERE contact_id = :childId AND contact_id = :date ORDER BY contact_id DESC")
    fun getAllGarlaRix(childId: String,date : String): List<CallsHistoryRebornReportsModel>

    /**
     * count(contact_id) per contact becomes call_count, and the other columns come from one row of
     * each group. For example, counts 7, 4, 4 and 2 return the contact with 7 and both 4s,
     * dropping the 2; ties at the cutoff are broken arbitrarily.
     */
    @Query("SELECT *, count(contact_id) as call_count FROM calls_reports WHERE child_id = :childId AND date(call_time) BETWEEN :startDate AND :endDate AND (date(created_at) > date(:mLimitDate) OR created_at is null) group by contact_id  order by count(contact_id) desc limit 3")
    fun getMostCallsBetweenDates(childId: String,startDate : String,endDate : String,mLimitDate : String): List<CallsHistoryRebornReportsModel>

    /**
     * Single-day form of getMostCallsBetweenDates with the same top-three ranking.
     */
    @Query("SELECT *, count(contact_id) as call_count FROM calls_reports WHERE child_id = :childId AND date(call_time) = :selectedDate AND (date(created_at) > date(:mLimitDate) OR created_at is null) group by contact_id  order by count(contact_id) desc limit 3")
    fun getMostCallsWithData(childId: String,selectedDate : String,mLimitDate : String): List<CallsHistoryRebornReportsModel>

    @Query("SELECT * FROM calls_reports ORDER BY contact_id DESC")
    fun getAllDescOrder(): List<CallsHistoryRebornReportsModel>

    /**
     * Returns the latest call by parsed call_time over all children, or null when the table is
     * empty; unparseable call_time values give NULL and sort last.
     */
    @Query("SELECT * FROM calls_reports order by datetime(call_time) desc limit 1")
    fun getLastCallsDetails(): CallsHistoryRebornReportsModel?
}
