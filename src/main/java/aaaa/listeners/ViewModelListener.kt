/*
 * Lets a view model ask its view to refresh, using an integer key to select the update.
 */
package aaaa.listeners

interface ViewModelListener {
    fun updateUI(key: Int)
}
