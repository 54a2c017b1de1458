package seldaLin.models

import aaaa.annotations.DoNotStrip
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * One SMS read from another messaging app on the child's phone (accessibility_sms). from_me is
 * kept as text, as the server sends it.
 */
@DoNotStrip
@Entity(tableName = "accessibility_sms")
data class PSSMSListRebornModel(
    @SerializedName("id")
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    @SerializedName("child_id")
    var child_id: Int? = null,
    @SerializedName("app_package")
    var app_package: String? = null,
    @SerializedName("app_name")
    var app_name: String? = null,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("content_type")
    var content_type: String? = null,
    @SerializedName("contact_name")
    var contact_name: String? = null,
    @SerializedName("body")
    var body: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("mark_as_read")
    var mark_as_read: Int? = null,
    @SerializedName("unread_count")
    var unread_count: Int? = null,
    @SerializedName("created_at")
    var created_at: String? = null,
    @SerializedName("from_me")
    var from_me: String? = null
)
