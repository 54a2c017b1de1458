/*
 * Defines four delivery-guarantee levels, from at-most-once to exactly-once, plus UNKNOWN.
 */
package delivery

import kotlin.contracts.ExperimentalContracts

@SinceKotlin("1.3")
@ExperimentalContracts
enum class DeliverySemantics {
    AT_MOST_ONCE, AT_LEAST_ONCE, EXACTLY_ONCE, UNKNOWN
}
