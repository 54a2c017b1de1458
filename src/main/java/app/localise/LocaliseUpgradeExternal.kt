/*
 * Holds an upgrade offer that Gson reads from JSON by each field's SerializedName key: languages,
 * several colour strings, discount, price, duration and a subscription URL. Every field is
 * nullable and defaults to null, so any key missing from the JSON leaves its field null.
 */
package app.localise

import com.google.gson.annotations.SerializedName

/**
 * Only price is numeric, and colours, discount and duration stay as strings; sub_url, read as
 * subUrl, is the one key that LocaliseUpgradeInternal lacks.
 */
data class LocaliseUpgradeExternal (
    @SerializedName("languages")
    val languages: List<Language>? = null,
    @SerializedName("colour")
    val colour: String? = null,
    @SerializedName("color_code")
    val colorCode: String? = null,
    @SerializedName("accent_color")
    val accentColor: String? = null,
    @SerializedName("discount")
    val discount: String? = null,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("sub_url")
    val subUrl: String? = null,
    @SerializedName("bg_color")
    val bgColor: String? = null,
    @SerializedName("text_color")
    val textColor: String? = null,
    @SerializedName("title_color")
    val titleColor: String? = null,
    @SerializedName("cta_color")
    val ctaColor: String? = null,
    @SerializedName("duration")
    val duration: String? = null,
    @SerializedName("main_bg")
    val mainBg: String? = null
)
