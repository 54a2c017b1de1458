package state

/**
 * Whether a purchase flow started from a notification is still loading: set when the Play
 * flow starts, cleared once its purchase is being acknowledged.
 */
object LoadingState {
    var isLoading: Boolean = false
        private set

    fun setLoading(loading: Boolean) {
        isLoading = loading
    }
}
