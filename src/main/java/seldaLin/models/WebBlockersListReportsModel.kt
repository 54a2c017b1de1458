/*
 * Describes one web-blocker entry that Gson maps to and from JSON and Room stores as a row of the
 * web_blocker_reborn table.
 */
package seldaLin.models

import aaaa.annotations.DoNotStrip
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable with a null default, so Room generates id when it is null on insert, and
 * webUrl travels under the JSON key url.
 */
@DoNotStrip
@Entity(tableName = "web_blocker_reborn")
data class WebBlockersListReportsModel(
    @SerializedName("id")
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    @SerializedName("child_id")
    var child_id: Int? = null,
    @SerializedName("super_user_id")
    var super_user_id: Int? = null,
    @SerializedName("url")
    var webUrl: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("is_blocked")
    var is_blocked: Int? = null,
    @SerializedName("is_selected")
    var is_selected: Int? = null

)
