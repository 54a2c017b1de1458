/*
 * Gives Room-generated access to co_parents_reborn: getAll, getAllInstallAppsOfChild and
 * getAllDescOrder return LiveData that re-emits on table changes, while getAllASCOrder and
 * getLastInsertDataTime block the caller.
 */
package aaaa.room.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import seldaLin.models.CalveRexListRebornModel

@Dao
interface CoParentListRebornReportsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(webHistory: CalveRexListRebornModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(order: List<CalveRexListRebornModel>?)

    @Update
    fun update(appConfig: CalveRexListRebornModel)

    @Query("SELECT * FROM co_parents_reborn")
    fun getAll(): LiveData<List<CalveRexListRebornModel>>

    @Query("DELETE FROM co_parents_reborn")
    fun deleteAll()

    /**
     * Filters on user_id, with the value passed as childId.
     */
    @Query("SELECT * FROM co_parents_reborn WHERE user_id = :childId ORDER BY created_at DESC")
    fun getAllInstallAppsOfChild(childId: String): LiveData<List<CalveRexListRebornModel>>

    @Query("SELECT * FROM co_parents_reborn ORDER BY created_at ASC")
    fun getAllASCOrder(): List<CalveRexListRebornModel>

    @Query("SELECT * FROM co_parents_reborn ORDER BY created_at DESC")
    fun getAllDescOrder(): LiveData<List<CalveRexListRebornModel>>

    /**
     * Returns created_at of the highest-id row, not the latest created_at, or null when the table
     * is empty.
     */
    @Query("SELECT created_at from co_parents_reborn order by id desc limit 1")
    fun getLastInsertDataTime(): String?
}
