/*
 * Extension helpers that resolve theme attributes and convert between px, dp and sp using the
 * system display metrics, truncating results toward zero.
 */
package app.ui.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

@ColorInt
fun Context.resolveThemeColor(@AttrRes id: Int) =
        ContextCompat.getColor(this, resolveAttrValue(id))

/**
 * Truncates: with density 2.75, 10 px gives 3.63 and returns 3 dp.
 */
fun Int.pxToDp(): Int {
    return (this / Resources.getSystem().displayMetrics.density).toInt()
}

fun Int.dpToPx(): Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

// Returns the attribute's resource id, or its raw data when it is not a resource reference.
fun Context.resolveAttrValue(id: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(id, value, true)
    return if (value.resourceId == 0) value.data else value.resourceId
}

fun Int.spToPx(): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
}

@ColorInt
fun Context.getThemeColorFromStyle(@AttrRes id: Int): Int {
    val tv = TypedValue()
    theme.resolveAttribute(id, tv, true)
    val colorRes = tv.data
    // tv.data is used as the style resource to read the attribute from; the array must be recycled
    // before returning, and -1 (opaque white) comes back when no color is found.
    val typedArray = obtainStyledAttributes(colorRes, intArrayOf(id))
    val color = typedArray.getColor(0, -1)
    typedArray.recycle()
    return color
}
