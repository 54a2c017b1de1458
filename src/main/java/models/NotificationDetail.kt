package models

import com.google.gson.annotations.SerializedName

/**
 * One element of a promotional notification's detail list (the "NotificationDetail" extra, a JSON
 * array): a body, head, paragraph, image, cta or button, with its text, colours, alignment, and
 * margins and padding in dp.
 */
data class NotificationDetail(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("background_color")
    val backgroundColor: String? = null,
    @SerializedName("text_color")
    val textColor: String? = null,
    @SerializedName("text_align")
    val textAlign: String = "",
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("tablet_image_url")
    val tabletImageUrl: String? = null,
    @SerializedName("margin_start")
    val marginStart: Int = 0,
    @SerializedName("margin_top")
    val marginTop: Int = 0,
    @SerializedName("margin_end")
    val marginEnd: Int = 0,
    @SerializedName("margin_bottom")
    val marginBottom: Int = 0,
    @SerializedName("padding_start")
    val paddingStart: Int = 0,
    @SerializedName("padding_top")
    val paddingTop: Int = 0,
    @SerializedName("padding_end")
    val paddingEnd: Int = 0,
    @SerializedName("padding_bottom")
    val paddingBottom: Int = 0
)
