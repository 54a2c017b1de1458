/*
 * Room DAO for the launch_notifications table: insert one NotificationData, read all rows or
 * delete all rows. None of its queries filter by child.
 */
package aaaa.room.daos.notifications

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import launchNotifications.NotificationData

@Dao
interface LaunchNotificationDao {
    @Query("SELECT * FROM launch_notifications")
    fun getAllData(): List<NotificationData>

    @Insert
    fun insertAll(notificationData: NotificationData)

    @Query("DELETE FROM launch_notifications")
    fun deleteAll()
}
