package managers

/**
 * Outcome of an app-open ad request: the ad was shown and closed, or none could be shown.
 */
interface OpenAdCallback {
    fun onDismiss()
    fun onFailed()
}
