/*
 * Room DAO for the child_device_info table. It inserts rows, updates them by primary key, counts
 * them, clears the whole table and fetches one child's device row.
 */
package aaaa.room.daos.children

import aaaa.models.getChildren.children.ChildDeviceInfoData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface ChildDeviceInfoDao {

    @Insert
    fun insertAll(childDeviceInfoData: ChildDeviceInfoData?)

    @Update
    fun update(childDeviceInfoData: ChildDeviceInfoData?)

    @Query("SELECT COUNT(id) from child_device_info")
    fun getDataCount(): Int

    @Query("DELETE FROM child_device_info")
    fun deleteAll()

    /**
     * When a child_id has more than one row, Room maps only the first row it reads.
     */
    @Query("SELECT * FROM child_device_info where child_id = :child_id")
    fun getChildDeviceInfoData(child_id:Int): ChildDeviceInfoData
}
