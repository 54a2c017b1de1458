/*
 * Room access to controls_reborn, where a feature row is picked by child_id and identifier. Rows
 * arrive through replace-on-conflict inserts. Single features are read by that pair and switched
 * by the two updateFeatureState overloads, which set state alone or state and value together.
 * getAllInstallAppsOfChild returns LiveData that re-emits on table changes, while the other reads
 * return one snapshot per call.
 */
package aaaa.room.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import seldaLin.models.ControlsListRebornModel

@Dao
interface ControlsListRebornReportsDao {

    @get:Query("SELECT * FROM controls_reborn")
    val all: List<ControlsListRebornModel>

    @get:Query("SELECT * FROM controls_reborn ORDER BY created_at DESC")
    val allDescOrder: List<ControlsListRebornModel>



    /**
     * Room runs this query off the main thread and refreshes observers after writes to
     * controls_reborn, including the updateFeatureState calls below.
     */
    @Query("SELECT * FROM controls_reborn WHERE child_id = :childId ORDER BY created_at DESC")
    fun getAllInstallAppsOfChild(
        childId: String
    ): LiveData<List<ControlsListRebornModel>>

    /**
     * Returns null when no row matches the child and identifier.
     */
    @Query("SELECT * from controls_reborn WHERE child_id = :childId AND identifier = :identifier")
    fun getFeatureModel(childId: String, identifier: String): ControlsListRebornModel?



    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(webHistory: ControlsListRebornModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(order: List<ControlsListRebornModel>?)

    @Update
    fun update(appConfig: ControlsListRebornModel)


    /**
     * Picks the row with the highest id, not the latest created_at, so the result follows id
     * order. Returns null on an empty table.
     */
    @get:Query("Select created_at from controls_reborn order by id desc limit 1")
    val lastInsertDataTime: String?


    @Query("SELECT * FROM controls_reborn ORDER BY created_at ASC")
    fun getAllASCOrder(): List<ControlsListRebornModel>

    @Query("DELETE FROM controls_reborn")
    fun deleteAll()


    @Query("SELECT * FROM controls_reborn WHERE child_id = :childId")
    fun getChildControls(childId: String): List<ControlsListRebornModel>

    @Query("SELECT * from controls_reborn WHERE child_id = :childId")
    fun getFeatureModelList(childId: String): List<ControlsListRebornModel>



    @Query("Update controls_reborn set state = :state WHERE child_id = :childId AND identifier = :identifier")
    fun updateFeatureState(childId: String, identifier: String, state: Int)

    /**
     * Overload of the one above that also writes value. Both change every row matching the child
     * and identifier, and change nothing when none match.
     */
    @Query("Update controls_reborn set state = :state , value = :value WHERE child_id = :childId AND identifier = :identifier")
    fun updateFeatureState(childId: String, identifier: String, state: Int, value: String)
}
