/*
 * Carries one optional target string, read from the JSON key target.
 */
package seldaLin.models

import com.google.gson.annotations.SerializedName

data class TargetSubscriptionAdModel(
    @SerializedName("target") var target: String? = null
)
