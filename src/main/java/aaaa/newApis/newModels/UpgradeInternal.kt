/*
 * Carries one upgrade offer parsed from JSON by Gson. It has no @Entity, so Room never stores it
 * as a table.
 */
package aaaa.newApis.newModels

import aaaa.annotations.DoNotStrip
import com.google.gson.annotations.SerializedName

/**
 * The JSON key CTA maps to cta, and price arrives as a Double while discount stays a string.
 */
@DoNotStrip
data class UpgradeInternal(
    @SerializedName("name")
    val name:String? = null,
    @SerializedName("price")
    val price:Double? = null,
    @SerializedName("discount")
    val discount:String? = null,
    @SerializedName("colour")
    val colour:String? = null,
    @SerializedName("points")
    val points:List<String>? = null,
    @SerializedName("CTA")
    val cta:String? = null,
    @SerializedName("sub_id")
    val sub_id:String? = null
)
