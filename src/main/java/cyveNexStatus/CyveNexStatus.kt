package cyveNexStatus

import aaaa.annotations.DoNotStrip
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Whether a child's internet filters are switched on (internet_filters_status): 1 on, 0 off.
 */
@DoNotStrip
@Entity(tableName = "internet_filters_status")
data class CyveNexStatus(
    @ColumnInfo(name = "id") @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @ColumnInfo(name = "child_id") @SerializedName("child_id")
    var childId: Int? = null,
    @ColumnInfo(name = "internet_filter_status") @SerializedName("internet_filter_status")
    var cyveNexStatus: Int = 0
)
