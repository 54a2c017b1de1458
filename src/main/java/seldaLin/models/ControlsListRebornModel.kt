/*
 * Stores one control entry as a row of the Room table controls_reborn, mapped by Gson with JSON
 * keys identical to the property names.
 */
package seldaLin.models

import aaaa.annotations.DoNotStrip
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * A null id lets Room assign the key on insert; data-class equality and hashCode cover id, so an
 * unsaved copy never equals its saved row.
 */
@DoNotStrip
@Entity(tableName = "controls_reborn")
data class ControlsListRebornModel(
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("child_id")
    var child_id: Int? = null,
    @SerializedName("super_user_id")
    var super_user_id: Int? = null,
    @SerializedName("feature_id")
    var feature_id: Int? = null,
    @SerializedName("identifier")
    var identifier: String? = null,
    @SerializedName("state")
    var state: Int? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("created_at")
    var created_at: String? = null,
    @SerializedName("updated_at")
    var updated_at: String? = null
)
