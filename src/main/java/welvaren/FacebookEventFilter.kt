package welvaren

import app.fensatix.FensaTix
import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import kotlin.jvm.JvmStatic

/**
 * Checks event names against a set loaded from the fetched app settings.
 */
object  FacebookEventFilter{

    private var enabled = false

    private var eventNames: Set<String> = HashSet()

    /**
     * This method help to enable this filter.
     *
     */
    @JvmStatic
    fun enable() {
        // Once FensaTix has flagged this class, enabling is skipped and the filter stays off.
        if (FensaTix.isCrashed(FacebookEventFilter::class.java)) {return}
        try {
            loadEventNames()
            // An empty set leaves the filter disabled, so every name is then rejected.
            if (eventNames.isNotEmpty()) {
                enabled = true
            }
        } catch (e: Throwable) {
            FensaTix.handleCrash(e, FacebookEventFilter::class.java)
        }
    }

    @JvmStatic
    fun isEventNameAllowed(eventName: String): Boolean {
        if (FensaTix.isCrashed(FacebookEventFilter::class.java)) {return false}
        try {
            // Disabled or after a caught error, no name is allowed.
            return if (!enabled) {
                false
            } else {
                eventNames.contains(eventName)
            }
        } catch (e: Throwable) {
            FensaTix.handleCrash(e, FacebookEventFilter::class.java)
        }
        return false
    }

    private fun loadEventNames() {
        if (FensaTix.isCrashed(this)) {return}
        try {
            val settings = FetchedAppSettingsManager.q(
                    FacebookSdk.m(), false)
                    ?: return
            val json = Utility.m(settings.b())
            // A null result keeps the earlier set instead of clearing it.
            if (json != null) {
                eventNames = json
            }
        } catch (e: Throwable) {
            FensaTix.handleCrash(e, this)
        }
    }
}
