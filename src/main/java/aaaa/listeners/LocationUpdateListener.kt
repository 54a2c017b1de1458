/*
 * Callback that hands each received Location fix to the implementer.
 */
package aaaa.listeners

import android.location.Location

interface LocationUpdateListener {
    fun onLocationReceived(location: Location)
}
