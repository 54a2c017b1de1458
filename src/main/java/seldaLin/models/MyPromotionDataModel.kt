/*
 * Holds one promotion as immutable data: three card variants made of strings for text, colors and
 * images, a list of targets and an optional url. The nested classes only group fields and hold no
 * logic.
 */
package seldaLin.models

/**
 * At this level only url may be null; all three cards and the target list are required.
 */
data class MyPromotionDataModel(
    val banner_card: BannerCard,
    val full_card: FullCard,
    val list_card: ListCard,
    val target: List<Target>,
    val url: String?
) {
    data class BannerCard(
        val accent_color: String,
        val bg_color: String,
        val cta: String,
        val cta_color: String,
        val one_liner: String,
        val text_color: String,
        val title: String,
        val title_color: String
    )

    /**
     * Unlike BannerCard, both calls to action, their color and both short codes are nullable here.
     */
    data class FullCard(
        val accent_color: String,
        val bg_color: String,
        val coupon_code: String,
        val cta1: String?,
        val cta2: String?,
        val cta_color: String?,
        val description: String,
        val main_image: String,
        val offer_icon: String,
        val one_liner: String,
        val short_code1: String?,
        val short_code2: String?,
        val sub_heading: String,
        val text_color: String,
        val title: String,
        val title_color: String,
        val alpha: String
    )

    data class ListCard(
        val accent_color: String,
        val list_image: String,
        val bg_color: String,
        val title_color: String,
        val description: String,
        val image_url: String,
        val text_color: String,
        val alpha: String,
        val cta: String,
        val cta_color: String,
        val title: String
    )

    /**
     * Wraps one string, so two targets are equal exactly when their strings are.
     */
    data class Target(
        val target: String
    )
}
