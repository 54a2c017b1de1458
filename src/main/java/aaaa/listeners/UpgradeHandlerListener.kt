/*
 * Click callback for upgrade items, carrying a string key and the item position.
 */
package aaaa.listeners

interface UpgradeHandlerListener {
    fun onItemClick(key: String, position: Int)
}
