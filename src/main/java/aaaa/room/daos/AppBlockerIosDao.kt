/*
 * Gives Room-generated access to AppBlockerIos rows in ios_app_blocker, where inserts replace rows
 * with a clashing key and every call blocks the caller.
 */
package aaaa.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import seldaLin.models.iosAppBlocker.AppBlockerIos

@Dao
interface AppBlockerIosDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(placesControlModel: AppBlockerIos)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(order: List<AppBlockerIos>)

    @Update
    fun updateItem(placesControlModel: AppBlockerIos)

    @Query("SELECT * FROM ios_app_blocker")
    fun getAll(): List<AppBlockerIos>

    /**
     * Returns null when the child has no row; with several rows, LIMIT 1 without ORDER BY returns
     * an unspecified one.
     */
    @Query("SELECT * FROM ios_app_blocker WHERE child_id = :childId limit 1")
    fun getAppListForBlockFeature(childId: Int): AppBlockerIos?

    @Query("DELETE FROM ios_app_blocker")
    fun deleteAll()
}
