package seldaLin.models.places

import aaaa.annotations.DoNotStrip
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * A place set for a child (places_controls_list). db_id is the local key; id is the server's and
 * may repeat across children.
 */
@DoNotStrip
@Entity(tableName = "places_controls_list")
data class PlacesControlModel(
    @SerializedName("db_id")
    @PrimaryKey(autoGenerate = true)
    var db_id: Int? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("child_id")
    var child_id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("function")
    var function: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("latitude")
    var latitude: String? = null,
    @SerializedName("longitude")
    var longitude: String? = null,
    @SerializedName("radius")
    var radius: Int? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("checkin_alert")
    var checkin_alert: Int? = null,
    @SerializedName("visits")
    var visits: Int? = null,
    @SerializedName("predefined")
    var predefined: Int? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("created_at")
    var created_at: String? = null
)
