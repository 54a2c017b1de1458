package app.localise

import com.google.gson.annotations.SerializedName

/**
 * The texts of one upgrade or trial plan in one language, picked by code. A plan without points
 * gets an empty list.
 */
data class Language(

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("plan")
    var plan: String? = null,

    @SerializedName("points")
    var points: List<String> = emptyList(),

    @SerializedName("cta")
    var cta: String? = null
)
