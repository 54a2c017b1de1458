package managers

/**
 * Called when the user closes a response dialog, with the status it showed.
 */
fun interface UtilityCallback {
    fun onResponse(status: Boolean)
}
