package locator

/**
 * One device in the iOS family-locator reply ("response" array); FamilyMapViewModel keeps the
 * entries whose product is "iphone".
 */
data class LocatorItem(
    val child_id: Int? = null,
    val product: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
)
