package seldaLin.seldeRo.models

import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so Gson can leave absent keys unset, and a null db_id lets Room
 * assign the key.
 */
data class AllFeedsRebornReports(
    @SerializedName("db_id")
    @PrimaryKey(autoGenerate = true)
    var db_id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("child_id")
    val child_id: Int? = null,
    @SerializedName("child_name")
    val child_name: String? = null,
    @SerializedName("created_at")
    val created_at: String? = null,
    @SerializedName("data")
    val data: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("sub_type")
    val sub_type: String? = null
)
