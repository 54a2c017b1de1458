/*
 * Callback for an adapter that switches a filter on or off at a given list position.
 */
package aaaa.listeners

interface CyveNexAdapterListener {
    fun setFilterEnabled(position: Int, check: Boolean)
}
