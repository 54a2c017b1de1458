/*
 * Holds one configuration record that Gson fills from JSON and Room stores as a row of app_config.
 */
package aaaa.newApis.newModels

import aaaa.annotations.DoNotStrip
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "app_config")
@DoNotStrip
data class AppConfig(
    @field:PrimaryKey(true) @SerializedName("id") var id: Int? = null,
    @SerializedName("config_name") var config_name: String? = null,
    @SerializedName("config_value") var config_value: Int? = null,
    @SerializedName("key_value") var key_value: String? = null,
    @SerializedName("plateform_id") var plateform_id: Int? = null,
    @SerializedName("plateform") var plateform: String? = null,
    @SerializedName("active") var active: Int? = null,
    @SerializedName("created_at") var created_at: String? = null,
    @SerializedName("updated_at") var updated_at: String? = null
)
