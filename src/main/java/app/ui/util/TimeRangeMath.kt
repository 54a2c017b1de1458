/*
 * Converts between picker dial angles and minutes of a day, plus geometry helpers. An angle of 90°
 * means 0 minutes, and time grows as the angle falls; one turn is 720 minutes in 12-hour format or
 * 1440 in 24-hour format, so angles are normalized over two turns to cover a whole day.
 */
package app.ui.util

import math.roundToInt
import nl.joery.timerangepicker.TimeRangePicker.HourFormat
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object TimeRangeMath {
    fun normalizeAngle360(angle: Float) = (angle % 360f).let { if (it < 0f) it + 360f else it }
    fun normalizeAngle720(angle: Float) = (angle % 720f).let { if (it < 0f) it + 720f else it }

    /**
     * Example in 24-hour format: angle 0 gives 90 - 0 = 90, then 90 / 360 * 1440 = 360 minutes; in
     * 12-hour format the same angle gives 180.
     */
    fun angleToMinutes(angle: Float, hourFormat: HourFormat): Int {
        return if (hourFormat == HourFormat.FORMAT_12)
            (normalizeAngle720(90f - angle) / 360f * 12f * 60f).roundToInt() % 1440
        else
            (normalizeAngle720(90f - angle) / 360f * 24f * 60f).roundToInt() % 1440
    }

    fun angleToMinutesRaw(angle: Float, hourFormat: HourFormat): Float {
        return if (hourFormat == HourFormat.FORMAT_12)
            (normalizeAngle720(90f - angle) / 360f * 12f * 60f) % 1440
        else
            (normalizeAngle720(90f - angle) / 360f * 24f * 60f) % 1440
    }

    fun angleBetween(a1: Float, a2: Float): Float {
        val angle1 = Math.toRadians(a1.toDouble())
        val angle2 = Math.toRadians(a2.toDouble())

        // These reduce to the sine and cosine of a2 - a1, so the result is that signed difference
        // wrapped into ±180; for example, a1 = 350 and a2 = 10 gives 20.
        val y = cos(angle1) * sin(angle2) - sin(angle1) * cos(angle2)
        val x = cos(angle1) * cos(angle2) + sin(angle1) * sin(angle2)

        val angle = Math.toDegrees(atan2(y, x)).toFloat()
        return angle
    }

    fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        val a = x1 - x2
        val b = y1 - y2
        return sqrt(a * a + b * b)
    }

    fun minutesBetween(startMinutes: Float, endMinutes: Float): Float {
        return if (startMinutes > endMinutes)
            1440f - (startMinutes - endMinutes)
        else
            endMinutes - startMinutes
    }

    fun isPointInCircle(x: Float, y: Float, cx: Float, cy: Float, radius: Float): Boolean {
        val a = x - cx
        val b = y - cy
        return sqrt(a * a + b * b) < radius
    }

    fun minutesToClockAngle(minutes: Int, hourFormat: HourFormat): Float {
        return normalizeAngle720(90f - minutesToDegrees(minutes, hourFormat))
    }

    fun minutesToDegrees(minutes: Int, hourFormat: HourFormat): Float {
        return if (hourFormat == HourFormat.FORMAT_12)
            minutes.toFloat() / (12f * 60f) * 360f
        else
            minutes.toFloat() / (24f * 60f) * 360f
    }

    fun snapMinutes(minutes: Int, step: Int): Int {
        // Rounds to the nearest step, with halves going up: with step 15, 37 maps to 30 and 38
        // maps to 45.
        return ((minutes / step) * step) + (((minutes % step * 2) / step) * step)
    }
}
