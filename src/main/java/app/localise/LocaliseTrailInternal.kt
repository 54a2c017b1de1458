/*
 * Gson-mapped data holder with the same fields and JSON keys as LocaliseTrailExternal, except that
 * it reads sub_id where that class reads sub_url.
 */
package app.localise

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var defaulting to null, so absent keys leave their fields null rather
 * than failing the parse.
 */
data class LocaliseTrailInternal(

    @SerializedName("languages")
    var languages: List<Language>? = null,

    @SerializedName("colour")
    var colour: String? = null,

    @SerializedName("color_code")
    var colorCode: String? = null,

    @SerializedName("accent_color")
    var accentColor: String? = null,

    @SerializedName("discount")
    var discount: String? = null,

    @SerializedName("price")
    var price: Double? = null,

    @SerializedName("sub_id")
    var subId: String? = null,

    @SerializedName("bg_color")
    var bgColor: String? = null,

    @SerializedName("text_color")
    var textColor: String? = null,

    @SerializedName("title_color")
    var titleColor: String? = null,

    @SerializedName("cta_color")
    var ctaColor: String? = null,

    @SerializedName("main_bg")
    var mainBg: String? = null
)
