/*
 * Stores one feed entry in the Room table family_feeds, with JSON names fixed by Gson; db_id is
 * the local key, separate from the id field.
 */
package seldaLin.models

import aaaa.annotations.DoNotStrip
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Leaving db_id null lets Room generate it on insert; only db_id, name and created_at can be
 * reassigned after construction.
 */
@DoNotStrip
@Entity(tableName = "family_feeds")
data class SeldeRoModel(
    @PrimaryKey(autoGenerate = true)
    @SerializedName("db_id")
    var db_id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("child_id")
    val child_id: Int? = null,
    @SerializedName("created_at")
    var created_at: String? = null,
    @SerializedName("data")
    val data: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("requested_time")
    val requested_time: String? = null
)
