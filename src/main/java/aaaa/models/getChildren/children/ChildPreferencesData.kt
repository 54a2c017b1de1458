/*
 * Stores one named preference for a child, with its status and value, in the child_preferences
 * table, using the same JSON keys as ChildNotificationsData.
 */
package aaaa.models.getChildren.children

import aaaa.annotations.DoNotStrip
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@DoNotStrip
@Entity(tableName = "child_preferences")
class ChildPreferencesData(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    @ColumnInfo(name = "child_id")
    val childId: Int?,
    @ColumnInfo(name = "name")
    @SerializedName("name") val name: String?,
    @ColumnInfo(name = "status")
    @SerializedName("status") val status: Int?,
    @ColumnInfo(name = "value")
    @SerializedName("value") val value: String?,
)
