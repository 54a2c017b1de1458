/*
 * A single record that is both a row in the Room table app_usage and a Gson object under the same
 * snake_case keys. Every field is nullable and defaults to null, so a record can start empty and
 * be filled in field by field.
 */
package seldaLin.models

import aaaa.annotations.DoNotStrip
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@DoNotStrip
@Entity(tableName = "app_usage")
data class AppUsagesReborn(
        @SerializedName("id")@PrimaryKey(autoGenerate = true)var id: Int? = null,
        @SerializedName("child_id")var child_id: Int? = null,
        @SerializedName("app_name")var app_name: String? = null,
        @SerializedName("package_name")var package_name: String? = null,
        @SerializedName("app_usage")var app_usage: Int? = null,
        @SerializedName("app_category")var app_category: String? = null,
        @SerializedName("date_usage")var date_usage: String? = null,
        @SerializedName("created_at")var created_at: String? = null
)
