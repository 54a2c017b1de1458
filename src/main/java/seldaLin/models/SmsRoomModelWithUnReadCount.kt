/*
 * Holds one SMS record for a child together with its thread's unread count. Each property is bound
 * to a snake_case JSON key for Gson.
 */
package seldaLin.models

import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, which gives a no-argument constructor, so JSON keys that are
 * absent keep these defaults. mark_as_read and thread_pined start at 0, and id is marked
 * autoGenerate.
 */
data class SmsRoomModelWithUnReadCount(
    @SerializedName("id")
    @PrimaryKey(true)
    var id: Int?=null,
    @SerializedName("child_id")
    var child_id: Int? = null,
    @SerializedName("thread_id")
    var thread_id: Int? = null,
    @SerializedName("sms_id")
    var sms_id: Int? = null,
    @SerializedName("mark_as_read")
    var mark_as_read: Int? = 0,
    @SerializedName("unread_count")
    var unread_count: Int? = null,
    @SerializedName("thread_pined")
    var thread_pined: Int? = 0,

    @SerializedName("contact_name")
    var contact_name: String? = null,
    @SerializedName("body")
    var body: String? = null,
    @SerializedName("type")
    var type: String? = null,

    @SerializedName("created_at")
    var created_at: String? = null,
    @SerializedName("sms_time")
    var sms_time: String? = null
)
