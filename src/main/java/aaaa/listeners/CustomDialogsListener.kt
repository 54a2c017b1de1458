/*
 * Contract for a dialog callback that reports the dialog key, which button was pressed and a
 * message.
 */
package aaaa.listeners

interface CustomDialogsListener {
    fun onCustomDialogBtnClicked(key: String, isPositiveBtnClicked: Boolean, msg: String)
}
