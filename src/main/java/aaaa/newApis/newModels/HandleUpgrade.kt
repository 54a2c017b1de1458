/*
 * Describes one upgrade plan parsed by Gson: price, texts, bullet points, colours and the
 * subscription link and id. Plans compare by price through compareValues, so sorting puts a null
 * price first and then goes from cheapest to dearest, e.g. null, 4.99, 9.99. The camelCase
 * properties at the end have no backing fields; each reads and writes the matching snake_case
 * field, so a change made under either name shows under both.
 */
package aaaa.newApis.newModels

import aaaa.annotations.DoNotStrip
import com.google.gson.annotations.SerializedName

/**
 * When their keys are absent, local_price and my_actual_price stay empty strings and
 * is_local_price stays false, but an explicit JSON null still makes the string ones null.
 */
@DoNotStrip
data class HandleUpgrade(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("price")
    var price: Double? = null,
    @SerializedName("plan")
    var plan: String? = null,
    @SerializedName("discount")
    var discount: String? = null,
    @SerializedName("colour")
    var colour: String? = null,
    @SerializedName("color_code")
    var color_code: String? = null,
    @SerializedName("accent_color")
    var accent_color: String? = null,
    @SerializedName("points")
    var points: List<String>? = null,
    @SerializedName("CTA")
    var cta: String? = null,
    @SerializedName("sub_url")
    var sub_url: String? = null,
    @SerializedName("sub_id")
    var sub_id: String? = null,
    @SerializedName("local_price")
    val local_price: String? = "",
    @SerializedName("is_local_price")
    val is_local_price: Boolean = false,
    @SerializedName("size")
    var pointSize: Int = 0,
    @SerializedName("my_actual_price")
    val my_actual_price: String? = "",
    @SerializedName("bg_color")
    var bg_color: String? = null,
    @SerializedName("text_color")
    var text_color: String? = null,
    @SerializedName("title_color")
    var title_color: String? = null,
    @SerializedName("cta_color")
    var cta_color: String? = null,
    @SerializedName("duration")
    var duration: String? = null,
    @SerializedName("main_bg")
    var main_bg: String? = null
) : Comparable<HandleUpgrade> {
    /** Plans sort by price. */
    override fun compareTo(other: HandleUpgrade): Int = compareValues(price, other.price)

    // The upgrade screens read the fields under these names.
    var subUrl: String? get() = sub_url; set(value) { sub_url = value }
    var subId: String? get() = sub_id; set(value) { sub_id = value }
    var colorCode: String? get() = color_code; set(value) { color_code = value }
    var accentColor: String? get() = accent_color; set(value) { accent_color = value }
    var bgColor: String? get() = bg_color; set(value) { bg_color = value }
    var textColor: String? get() = text_color; set(value) { text_color = value }
    var titleColor: String? get() = title_color; set(value) { title_color = value }
    var ctaColor: String? get() = cta_color; set(value) { cta_color = value }
    var mainBg: String? get() = main_bg; set(value) { main_bg = value }
    // The JSON key size fills pointSize, and size is only a second name for it, so setting size =
    // 3 leaves pointSize at 3.
    var size: Int get() = pointSize; set(value) { pointSize = value }
}
