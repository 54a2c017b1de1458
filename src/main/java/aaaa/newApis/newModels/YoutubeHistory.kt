/*
 * Holds one YouTube-history record with the same fields as WebHistory, parsed by Gson and stored
 * by Room in its own youtube_history table.
 */
package aaaa.newApis.newModels

import aaaa.annotations.DoNotStrip
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * A null browsinghistory_id makes Room generate the key on insert. feed_type defaults to youtube
 * when it is not given, and this default is the only field value that differs from WebHistory.
 */
@DoNotStrip
@Entity(tableName = "youtube_history")
data class YoutubeHistory(
    @SerializedName("browsinghistory_id")
    @PrimaryKey(autoGenerate = true)
    val browsinghistory_id: Int? = null,

    @SerializedName("super_user_id")
    val super_user_id: Int? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("domain")
    val domain: String? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("time_visit")
    val time_visit: String? = null,

    @SerializedName("number_visits")
    val number_visits: Int? = null,

    @SerializedName("child_id")
    val child_id: Int? = null,

    @SerializedName("deleted")
    val deleted: Int? = null,

    @SerializedName("created_at")
    val created_at: String? = null,

    @SerializedName("updated_at")
    val updated_at: String? = null,

    @SerializedName("feed_type")
    val feed_type: String? = "youtube"
)
