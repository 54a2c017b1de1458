/*
 * Carries one subscription record, which Gson parses from JSON by the @SerializedName keys and
 * Room keeps in subscription_list. The dates stay raw strings.
 */
package aaaa.newApis.newModels

import aaaa.annotations.DoNotStrip
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room names columns after the Kotlin properties, not the JSON keys. Renaming startDate therefore
 * changes its column and needs a migration, but leaves JSON parsing unchanged.
 */
@DoNotStrip
@Entity(tableName = "subscription_list")
data class Subscription(
    @SerializedName("id")
    @PrimaryKey(autoGenerate = true)
    val id:Int? = null,
    @SerializedName("subscription_id")
    val subscription_id:String? = null,
    @SerializedName("start_date")
    val startDate:String? = null,
    @SerializedName("end_date")
    val endDate:String? = null,
    @SerializedName("plan")
    val plan:String? = null,
    @SerializedName("product")
    val product:String? = null,
    @SerializedName("psp")
    val psp:String? = null,
    @SerializedName("created_at")
    val created_at:String? = null
)
