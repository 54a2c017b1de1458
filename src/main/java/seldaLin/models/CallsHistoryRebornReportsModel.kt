package seldaLin.models

import aaaa.annotations.DoNotStrip
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * One class is both the Gson shape, keyed by the SerializedName values, and the Room row of
 * calls_reports. A null id lets Room generate one on insert.
 */
@DoNotStrip
@Entity(tableName = "calls_reports")
data class CallsHistoryRebornReportsModel(
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("child_id")
    var child_id: Int? = null,

    @SerializedName("contact_id")
    var contact_id: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("number")
    var number: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("call_time")
    var call_time: String? = null,

    @SerializedName("is_read")
    var is_read: Int? = null,

    @SerializedName("call_count")
    var call_count: Int? = null,

    @SerializedName("feed_type")
    var feed_type: String? = "call",

    @SerializedName("created_at")
    var created_at: String? = null,

    @SerializedName("duration")
    var duration: String? = null

)
