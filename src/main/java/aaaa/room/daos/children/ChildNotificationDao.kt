/*
 * Room DAO for the child_notifications table. Unlike the single-row child DAOs, its per-child
 * query returns every row for that child.
 */
package aaaa.room.daos.children

import aaaa.models.getChildren.children.ChildNotificationsData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface ChildNotificationDao {

    @Insert
    fun insertAll(childNotificationsData: ChildNotificationsData?)

    @Update
    fun update(childNotificationsData: ChildNotificationsData?)

    @Query("SELECT COUNT(id) from child_notifications")
    fun getDataCount(): Int

    @Query("DELETE FROM child_notifications")
    fun deleteAll()

    /**
     * Returns an empty list, not null, when the child has no rows.
     */
    @Query("SELECT * FROM child_notifications where child_id = :child_id")
    fun getChildNotificationsData(child_id:Int):  List<ChildNotificationsData>
}
