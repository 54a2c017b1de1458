package launchNotifications

import aaaa.annotations.DoNotStrip
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * A promotion or notice shown at launch (launch_notifications).
 */
@DoNotStrip
@Entity(tableName = "launch_notifications")
data class NotificationData(
    @SerializedName("id")
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    @SerializedName("notification_id")
    var notification_id: String? = null,
    @SerializedName("feed_data")
    var feed_data: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("image_url")
    var image_url: String? = null,
    @SerializedName("feed_snippet")
    var feed_snippet: String? = null,
    @SerializedName("title_color")
    var title_color: String? = null,
    @SerializedName("feed_snippet_color")
    var feed_snippet_color: String? = null,
    @SerializedName("card_color")
    var card_color: String? = null,
    @SerializedName("read_more_color")
    var read_more_color: String? = null,
    @SerializedName("time_color")
    var time_color: String? = null,
    @SerializedName("action_text")
    var action_text: String? = null,
    @SerializedName("is_active")
    var is_active: Int? = null,
    @SerializedName("start_date")
    var start_date: String? = null,
    @SerializedName("end_date")
    var end_date: String? = null,
    @SerializedName("customer_criteria")
    var customer_criteria: Int? = null,
    @SerializedName("billing_status")
    var billing_status: String? = null,
    @SerializedName("platform_id")
    var platform_id: String? = null,
    @SerializedName("lang")
    var lang: String? = null,
    @SerializedName("sort_order")
    var sort_order: Int? = null,
    @SerializedName("notification_type")
    var notification_type: Int? = null,
    @SerializedName("limit")
    var limit: Int? = null,
    @SerializedName("trigger_point")
    var trigger_point: String? = null,
    @SerializedName("auto_serve")
    var auto_serve: Int? = null,
    @SerializedName("created_at")
    var created_at: String? = null,
    @SerializedName("updated_at")
    var updated_at: String? = null,
    @SerializedName("frequency")
    var frequency: Int? = null,
    @SerializedName("in_app_sub_id")
    var in_app_sub_id: String? = null,
    @SerializedName("fs_sub_url")
    var fs_sub_url: String? = null,
    @SerializedName("paddle_sub_url")
    var paddle_sub_url: String? = null,
    @SerializedName("dashboard_sub_url")
    var dashboard_sub_url: String? = null,
    @SerializedName("web_cta")
    var web_cta: String? = null,
    @SerializedName("packageName")
    var packageName: String? = null
)
