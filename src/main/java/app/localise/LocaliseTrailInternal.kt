package app.localise

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a no-arg constructor exists and Gson leaves absent keys null.
 * Unlike LocaliseTrailExternal, this type maps sub_id rather than sub_url.
 */
data class LocaliseTrailInternal(

    @SerializedName("languages")
    var languages: List<Language>? = null,

    @SerializedName("colour")
    var colour: String? = null,

    @SerializedName("color_code")
    var color_code: String? = null,

    @SerializedName("accent_color")
    var accent_color: String? = null,

    @SerializedName("discount")
    var discount: String? = null,

    @SerializedName("price")
    var price: Double? = null,

    @SerializedName("sub_id")
    var subId: String? = null,

    @SerializedName("bg_color")
    var bg_color: String? = null,

    @SerializedName("text_color")
    var text_color: String? = null,

    @SerializedName("title_color")
    var title_color: String? = null,

    @SerializedName("cta_color")
    var cta_color: String? = null,

    @SerializedName("main_bg")
    var main_bg: String? = null
)
