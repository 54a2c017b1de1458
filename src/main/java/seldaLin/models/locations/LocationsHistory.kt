package seldaLin.models.locations

import aaaa.annotations.DoNotStrip
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * One location the child's phone reported (locations_history). time is the report time; latitude
 * and longitude are kept as text.
 */
@DoNotStrip
@Entity(tableName = "locations_history")
data class LocationsHistory(
    @SerializedName("id")
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    @SerializedName("accuracy")
    var accuracy: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("child_id")
    var child_id: Int? = null,
    @SerializedName("distance")
    var distance: String? = null,
    @SerializedName("latitude")
    var latitude: String? = null,
    @SerializedName("longitude")
    var longitude: String? = null,
    @SerializedName("speed")
    var speed: String? = null,
    @SerializedName("time")
    var time: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("created_at")
    var created_at: String? = null
)
