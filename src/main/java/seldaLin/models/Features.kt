/*
 * Stores one feature row in the Room table features_reborn, with JSON names fixed by Gson; every
 * field is nullable and defaults to null.
 */
package seldaLin.models

import aaaa.annotations.DoNotStrip
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Leaving db_id null lets Room generate the key on insert, so it stays separate from the id field.
 */
@DoNotStrip
@Entity(tableName = "features_reborn")
data class Features(
    @PrimaryKey(autoGenerate = true)
    @SerializedName("db_id")
    var db_id: Int? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("identifier")
    var identifier: String? = null,
    @SerializedName("params")
    var params: String? = null,
    @SerializedName("status")
    var status: Int? = null
)
