/*
 * Runs Room queries over schedule_screen_reborn, where each row carries a child_id, an id and a
 * function name. Lookups, status changes and deletes match child_id with id, and all except
 * updateFeatureModel also match function. Only getAllInstallAppsOfChild returns LiveData; the
 * other reads block the caller.
 */
package aaaa.room.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import seldaLin.models.ScheduleListRebornModel

@Dao
interface AppRuleRebornDao {

    /**
     * REPLACE overwrites a row with a clashing key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(webHistory: ScheduleListRebornModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(order: List<ScheduleListRebornModel>?)

    @Update
    fun update(appConfig: ScheduleListRebornModel)

    @Query("SELECT * FROM schedule_screen_reborn")
    fun getAll(): List<ScheduleListRebornModel>

    @Query("DELETE FROM schedule_screen_reborn")
    fun deleteAll()

    /**
     * Returns this child's schedule rows, latest start_time first, as LiveData.
     */
    @Query("SELECT * FROM schedule_screen_reborn WHERE child_id = :childId ORDER BY start_time DESC")
    fun getAllInstallAppsOfChild(childId: String): LiveData<List<ScheduleListRebornModel>>

    /**
     * Unordered, unlike getScheduleModelList and getFunTimeModel, which use the same filter.
     */
    @Query("SELECT * FROM schedule_screen_reborn WHERE child_id = :childId AND function = :function")
    fun getAllFunTime(childId: String,function: String): List<ScheduleListRebornModel>

    /**
     * Ordered by db_id ascending, whereas getFunTimeModel orders the same filter by created_at.
     */
    @Query("SELECT * from schedule_screen_reborn WHERE child_id = :childId AND function = :function ORDER BY db_id ASC")
    fun getScheduleModelList(childId: String,function: String): List<ScheduleListRebornModel>

    /**
     * Null when no row matches all three values.
     */
    @Query("SELECT * from schedule_screen_reborn WHERE child_id = :childId AND id = :id AND function = :function")
    fun getScheduleModelSst(childId: String, id: Int,function: String): ScheduleListRebornModel?

    @Query("Update schedule_screen_reborn set status = :status WHERE child_id = :childId AND id = :id")
    fun updateFeatureModel(childId: String, id: Int, status: Int)

    /**
     * Unlike updateFeatureModel, limits the status change to one function, so rows sharing the id
     * under other functions keep their status.
     */
    @Query("Update schedule_screen_reborn set status = :status WHERE child_id = :childId AND id = :id AND function = :function")
    fun updateFeatureState(childId: String, id: Int, status: Int,function: String)

    @Query("SELECT * from schedule_screen_reborn WHERE child_id = :childId AND function = :function ORDER BY created_at ASC")
    fun getFunTimeModel(childId: String,function: String): List<ScheduleListRebornModel>

    @Query("SELECT * from schedule_screen_reborn WHERE child_id = :childId")
    fun getChildControls(childId: String): List<ScheduleListRebornModel>

    /**
     * Takes id, childId, function, unlike getScheduleModelSst's childId, id, function; since id is
     * an Int and childId a String, swapped arguments fail to compile.
     */
    @Query("DELETE FROM schedule_screen_reborn WHERE child_id = :childId AND id= :id AND function = :function")
    fun deleteScheduleModelSst(id: Int, childId: String,function: String)

    /**
     * Sorts every child's rows together by start_time.
     */
    @Query("SELECT * FROM schedule_screen_reborn ORDER BY start_time ASC")
    fun getAllASCOrder(): List<ScheduleListRebornModel>

    @Query("SELECT * FROM schedule_screen_reborn ORDER BY start_time DESC")
    fun getAllDescOrder(): List<ScheduleListRebornModel>
}
