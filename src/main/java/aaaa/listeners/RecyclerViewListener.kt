/*
 * Generic RecyclerView click callback that pairs a string key with the clicked position.
 */
package aaaa.listeners

interface RecyclerViewListener {
    fun onRVClicked(key: String, position: Int)
}
