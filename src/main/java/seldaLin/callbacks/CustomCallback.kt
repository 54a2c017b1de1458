package seldaLin.callbacks

/**
 * Answer of the phone passcode dialog: the new passcode, or cancel.
 */
interface CustomCallback {
    fun onOk(value: String)
    fun onCancel()
}
