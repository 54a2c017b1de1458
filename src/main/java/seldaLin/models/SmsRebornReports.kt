package seldaLin.models

import aaaa.annotations.DoNotStrip
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * One SMS from the child's phone (sms_reports). mark_as_read and thread_pined are 0 or 1.
 */
@DoNotStrip
@Entity(tableName = "sms_reports")
data class SmsRebornReports(
    @SerializedName("id")
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    @SerializedName("child_id")
    var child_id: Int? = null,
    @SerializedName("thread_id")
    var thread_id: Int? = null,
    @SerializedName("sms_id")
    var sms_id: Int? = null,
    @SerializedName("mark_as_read")
    var mark_as_read: Int? = null,
    @SerializedName("thread_pined")
    var thread_pined: Int? = null,
    @SerializedName("contact_name")
    var contact_name: String? = null,
    @SerializedName("body")
    var body: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("feed_type")
    var feed_type: String? = null,
    @SerializedName("sms_time")
    var sms_time: String? = null,
    @SerializedName("created_at")
    var created_at: String? = null
)
