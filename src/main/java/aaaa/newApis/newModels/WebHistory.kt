/*
 * Holds one browser-history record that is both a Gson model, keyed by its SerializedName names,
 * and a Room row in the web_history table.
 */
package aaaa.newApis.newModels

import aaaa.annotations.DoNotStrip
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@DoNotStrip
@Entity(tableName = "web_history")
data class WebHistory(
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
    val feed_type: String? = "browser"
)
