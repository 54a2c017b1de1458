/*
 * Holds one captured social-app entry for a child, stored as a Room row in
 * social_monitoring_reborn and read from or written to JSON by Gson under the snake_case keys.
 */
package seldaLin.models

import aaaa.annotations.DoNotStrip
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable; id stays null until Room assigns it on insert, mark_as_read starts at
 * 0, and dates and from_me are kept as plain strings.
 */
@DoNotStrip
@Entity(tableName = "social_monitoring_reborn")
data class SocialMediaRebornReportsModel(
    @SerializedName("id") @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    @SerializedName("child_id")
    var child_id: Int? = null,
    @SerializedName("app_package")
    var app_package: String? = null,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("content_type")
    var content_type: String? = null,
    @SerializedName("contact_name")
    var contact_name: String? = null,
    @SerializedName("body")
    var body: String? = null,
    @SerializedName("mark_as_read")
    var mark_as_read: Int? = 0,
    @SerializedName("unread_count")
    var unread_count: Int? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("from_me")
    var from_me: String? = null,
    @SerializedName("created_at")
    var created_at: String? = null
)
