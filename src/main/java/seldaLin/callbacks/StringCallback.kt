package seldaLin.callbacks

/**
 * The choice made in a dialog, as a literal such as "upgrade" or "watchAd".
 */
fun interface StringCallback {
    fun SelectedValue(value: String)
}
