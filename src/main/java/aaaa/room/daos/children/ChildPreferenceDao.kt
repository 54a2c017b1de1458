/*
 * Room DAO for the child_preferences table, where one child can own many rows. Besides whole-table
 * reads and wipes, it can remove one named setting for one child.
 */
package aaaa.room.daos.children

import aaaa.models.getChildren.children.ChildPreferencesData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface ChildPreferenceDao {

    @Insert
    fun insertAll(childPreferencesData: ChildPreferencesData?)

    @Update
    fun update(childPreferencesData: ChildPreferencesData?)

    @Update
    fun updateSettingFeatures(childPreferencesData: ChildPreferencesData?)

    @Query("SELECT COUNT(id) from child_preferences")
    fun getDataCount(): Int

    @Query("SELECT * FROM child_preferences where child_id = :child_id")
    fun getChildPreferencesData(child_id: Int): List<ChildPreferencesData>

    @Query("SELECT * FROM child_preferences")
    fun getAllData(): List<ChildPreferencesData>

    @Query("DELETE FROM child_preferences")
    fun deleteAll()

    /**
     * Both conditions must hold, so rows with the same name that belong to other children stay.
     */
    @Query("DELETE FROM child_preferences WHERE name=:featureName AND child_id = :child_id")
    fun deleteSpecficFeatureSettings(child_id: Int, featureName: String)
}
