package seldaLin.models

import com.google.gson.annotations.SerializedName

/**
 * A row of the SMS summaries read from sms_reports: the most-messaged contacts carry only
 * contact_name and sms_count.
 */
data class SmsRoomDBModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("child_id")
    var child_id: Int? = null,
    @SerializedName("thread_id")
    var thread_id: Int? = null,
    @SerializedName("sms_count")
    var sms_count: Int? = null,
    @SerializedName("sms_id")
    var sms_id: Int? = null,
    @SerializedName("contact_name")
    var contact_name: String? = null,
    @SerializedName("body")
    var body: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("sms_time")
    var sms_time: String? = null
)
