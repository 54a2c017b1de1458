/*
 * Gson fills this holder for one upgrade offer from the JSON keys named in SerializedName, so the
 * property cta reads the key CTA.
 */
package aaaa.newApis.newModels

import aaaa.annotations.DoNotStrip
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null.
 */
@DoNotStrip
data class UpgradeUrls(
    @SerializedName("name") val name: String? = null,
    @SerializedName("price") val price: Double? = null,
    @SerializedName("discount") val discount: String? = null,
    @SerializedName("colour") val colour: String? = null,
    @SerializedName("points") val points: List<String>? = null,
    @SerializedName("CTA") val cta: String? = null,
    @SerializedName("sub_url") val sub_url: String? = null
)
