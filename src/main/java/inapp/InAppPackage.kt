package inapp

/**
 * One Play subscription offer as the upgrade screens list it: myPrice is the price charged now
 * (the introductory price when there is one), actualPrice the regular price.
 */
data class InAppPackage(
    val id: String,
    val myPrice: String,
    val days: String,
    val sku: String,
    val actualPrice: String = ""
) {
    val price: String get() = myPrice
    val introPrice: String get() = actualPrice
}
