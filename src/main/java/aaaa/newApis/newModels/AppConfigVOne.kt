/*
 * Holds one string-keyed configuration entry, parsed by Gson and stored by Room in
 * app_config_v_one, whose fields are fixed once built.
 */
package aaaa.newApis.newModels

import aaaa.annotations.DoNotStrip
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "app_config_v_one")
@DoNotStrip
data class AppConfigVOne(
    @SerializedName("id")  @PrimaryKey(true) val id: Int? = null,
    @SerializedName("display_name")  val display_name: String? = null,
    @SerializedName("config_key")  val config_key: String? = null,
    @SerializedName("config_value")  val config_value: String? = null,
    @SerializedName("agent")  val agent: String? = null,
    @SerializedName("active")  val active: Int? = null,
    @SerializedName("created_at")  val created_at: String? = null,
    @SerializedName("updated_at")  val updated_at: String? = null
) {
    // Callers read the key and the value under these names.
    val configKey: String get() = config_key ?: ""
    /**
     * Unlike configKey, which turns a missing key into an empty string, the value passes null
     * through, so callers must handle it.
     */
    val configValue: String? get() = config_value
}
