/*
 * Callback contract that reports a key and an item position when an inflated view is clicked.
 */
package aaaa.listeners

interface CustomInflateListener {
    fun onCustomInflateClicked(key: String, position: Int)
}
