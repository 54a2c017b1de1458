/*
 * Rounds a Float to the nearest Int and throws IllegalArgumentException for NaN.
 */
package math

fun Float.roundToInt(): Int {
    if (isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    return Math.round(this)
}
