/*
 * Holds an upgrade offer that Gson reads from JSON by each field's SerializedName key, with the
 * same fields as LocaliseUpgradeExternal. Every field is nullable and defaults to null, so an
 * absent key leaves its field null.
 */
package app.localise

import com.google.gson.annotations.SerializedName

/**
 * Matches LocaliseUpgradeExternal key for key, except that it reads sub_id into subId where that
 * class reads sub_url; price is the only numeric field.
 */
data class LocaliseUpgradeInternal (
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
    @SerializedName("sub_id")
    val subId: String? = null,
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
