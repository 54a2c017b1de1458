package validation

/**
 * A pending e-mail problem handed from a dashboard card to the profile screen: the card marks the
 * address as needing an edit and gives the text to show; the profile shows it on the e-mail field
 * once and clears it.
 */
object FormValidationState {
    private var pending = false
    private var message: String? = null

    /** true when the user is sent to edit the address, false when the card needs no edit. */
    @JvmStatic
    fun setEditing(editing: Boolean) {
        pending = editing
    }

    @JvmStatic
    fun setInputText(text: String?) {
        message = text
    }

    @JvmStatic
    fun setError(error: Boolean) {
        pending = error
    }

    @JvmStatic
    fun hasError(): Boolean = pending

    @JvmStatic
    fun errorMessage(): String? = message
}
