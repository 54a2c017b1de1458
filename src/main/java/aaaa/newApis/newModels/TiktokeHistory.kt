/*
 * Describes one history entry (title, domain, url, visit time and count) tied to a super user id
 * and a child id. Gson parses it from JSON and Room keeps it in tiktoke_history.
 */
package aaaa.newApis.newModels

import aaaa.annotations.DoNotStrip
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson uses. JSON
 * without feed_type keeps "tiktok", while an explicit null overwrites it. A null
 * browsinghistory_id makes Room generate the key.
 */
@DoNotStrip
@Entity(tableName = "tiktoke_history")
data class TiktokeHistory (
    @SerializedName("browsinghistory_id")
    @PrimaryKey(autoGenerate = true)
    val browsinghistory_id:Int? = null,
    @SerializedName("super_user_id")
    val super_user_id:Int? = null,
    @SerializedName("title")
    val title:String? = null,
    @SerializedName("domain")
    val domain:String? = null,
    @SerializedName("url")
    val url:String? = null,
    @SerializedName("time_visit")
    val time_visit:String? = null,
    @SerializedName("number_visits")
    val number_visits:Int? = null,
    @SerializedName("child_id")
    val child_id:Int? = null,
    @SerializedName("deleted")
    val deleted:Int? = null,
    @SerializedName("created_at")
    val created_at:String? = null,
    @SerializedName("updated_at")
    val updated_at:String? = null,
    @SerializedName("feed_type")
    val feed_type:String? = "tiktok"
)
