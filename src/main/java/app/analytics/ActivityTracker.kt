/*
 * Turns on automatic activity tracking once data-filter rules are loaded from fetched app
 * settings, then passes resumed activities to ActivityLifecycleTracker. startTracking hands
 * initializeTracking to execute on the object from FacebookSdk.t(). initializeTracking loads rules
 * into DataFilterRule and sets autoLogEnabled. trackActivityResume reads that flag and the rule
 * set, so resumes seen before that work finishes are ignored. Every method sends any Throwable to
 * FensaTix.handleCrash.
 */
package app.analytics

import android.app.Activity
import androidx.annotation.RestrictTo
import androidx.annotation.UiThread
import app.fensatix.FensaTix
import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object ActivityTracker {
    private val TAG = ActivityTracker::class.java.canonicalName
    /**
     * Starts false and only initializeTracking sets it to true; nothing here resets it.
     */
    private var autoLogEnabled = false

    @JvmStatic
    fun startTracking() {
        // Once FensaTix has flagged this class, every entry point returns at once and tracking
        // stays off.
        if (FensaTix.isCrashed(ActivityTracker::class.java)) {
            return
        }
        try {
            try {
                FacebookSdk.t().execute { initializeTracking() }
            } catch (ex: Exception) {
                // An Exception thrown while scheduling is logged through Utility with TAG and does
                // not reach FensaTix.
                Utility.j0(TAG, ex)
            }
        } catch (t: Throwable) {
            FensaTix.handleCrash(t, ActivityTracker::class.java)
        }
    }

    private fun initializeTracking() {
        if (FensaTix.isCrashed(ActivityTracker::class.java)) {
            return
        }
        try {
            val context = FacebookSdk.l()
            val skipAuto = com.facebook.internal.a_2.f.h(context)
            // When the returned flag is true, rules are not loaded and autoLogEnabled stays false.
            if (!skipAuto) {
                loadRulesFromSettings()
                autoLogEnabled = true
            }
        } catch (t: Throwable) {
            FensaTix.handleCrash(t, ActivityTracker::class.java)
        }
    }

    @UiThread
    @JvmStatic
    fun trackActivityResume(activity: Activity) {
        if (FensaTix.isCrashed(ActivityTracker::class.java)) {
            return
        }
        try {
            try {
                // Both must hold. For example, rule JSON with no entry carrying keys leaves the
                // set empty, so every resume is skipped.
                if (autoLogEnabled && DataFilterRule.allRules.isNotEmpty()) {
                    ActivityLifecycleTracker.trackActivity(activity)
                }
            } catch (e: Exception) {
            }
        } catch (t: Throwable) {
            FensaTix.handleCrash(t, ActivityTracker::class.java)
        }
    }

    private fun loadRulesFromSettings() {
        if (FensaTix.isCrashed(this)) {
            return
        }
        try {
            val settings = FetchedAppSettingsManager.q(FacebookSdk.m(),false)
                ?: return
            // A null rule string returns before loadRules, so any earlier rules stay in place.
            val rulesFromServer = settings.i() ?: return
            DataFilterRule.loadRules(rulesFromServer)
        } catch (t: Throwable) {
            FensaTix.handleCrash(t, this)
        }
    }
}
