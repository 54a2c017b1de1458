/*
 * Room DAO for the child_package_features table. It inserts rows, updates them by primary key,
 * counts them, clears them all and lists every feature row for one child.
 */
package aaaa.room.daos.children

import aaaa.models.getChildren.children.ChildPackageFeaturesData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface ChildPackageFeatureDao {

    @Insert
    fun insertAll(childPackageFeaturesData: ChildPackageFeaturesData?)

    @Update
    fun update(childPackageFeaturesData: ChildPackageFeaturesData?)

    @Query("SELECT COUNT(id) from child_package_features")
    fun getDataCount(): Int

    @Query("DELETE FROM child_package_features")
    fun deleteAll()

    /**
     * Yields an empty list when the child_id has no rows.
     */
    @Query("SELECT * FROM child_package_features where child_id = :child_id")
    fun getChildPackageFeaturesData(child_id:Int): List<ChildPackageFeaturesData>
}
