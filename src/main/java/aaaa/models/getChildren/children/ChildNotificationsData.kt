/*
 * Maps one notification setting's name, status and value from JSON onto the child_notifications
 * table.
 */
package aaaa.models.getChildren.children

import aaaa.annotations.DoNotStrip
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.SerializedName

@DoNotStrip
@Entity(tableName = "child_notifications")
class ChildNotificationsData {
    /**
     * The Kotlin name notificationName differs from both the JSON key and the column, which are
     * name.
     */
    @ColumnInfo(name = "name")
    @SerializedName("name")
    private var notificationName: String? = null

    @ColumnInfo(name = "status")
    @SerializedName("status")
    private var status: Int? = null

    @ColumnInfo(name = "value")
    @SerializedName("value")
    private var value: String? = null
}
