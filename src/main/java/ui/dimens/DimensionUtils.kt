/*
 * Converts dp to whole pixels by scaling with the system display density and rounding.
 */
package ui.dimens

import android.content.res.Resources
import math.roundToInt as roundPixels

object DimensionUtils {
    @JvmStatic
    fun dpToPx(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density).roundPixels()
    }
}
