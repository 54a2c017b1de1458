package io.velralin.dashboard

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.work.Configuration
import app.helpers.PrefsUtils
import com.google.firebase.FirebaseApp
import zentaTix.RebornPusherManager

/**
 * The application class named in the manifest. It keeps the one application instance for code
 * that has no Context of its own (interceptors, push topics, the app-open ad manager) and holds
 * the app-wide runtime state the screens share. That state lives in memory only: a new process
 * starts with the defaults, and a logout puts them back through startBackgroundInit.
 */
class MyApplication : Application(), Configuration.Provider {

    /** WorkManager starts on demand with this configuration (the reminders' workers). */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Firebase starts from the google-services values in res/values, as its provider does on a device.
        if (FirebaseApp.getApps(this).isEmpty()) FirebaseApp.initializeApp(this)
        // The push and chat manager reads the app's preferences from the first screen on (the
        // consent screen's ad check); nothing else gives it a context before the dashboard.
        RebornPusherManager.setContext(this)
        startBackgroundInit(this)
        // "app_status" is what the push handler reads to tell foreground from background: true
        // while one of the app's screens is started.
        PrefsUtils.putBoolean(this, "app_status", false)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            private var started = 0
            override fun onActivityStarted(activity: Activity) = PrefsUtils.putBoolean(activity, "app_status", ++started > 0)
            override fun onActivityStopped(activity: Activity) = PrefsUtils.putBoolean(activity, "app_status", --started > 0)
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    companion object {

        @SuppressLint("StaticFieldLeak")
        private var instance: MyApplication? = null

        /** Battery level and charging text from Utils' battery receiver, sent as battery_remaining. */
        @JvmField
        var sessionId: String = ""

        /** Wi-Fi signal percentage from Utils' signal receiver, sent as signal_strength. */
        @JvmField
        var fcmToken: String = ""

        /** The same two readings under the names the dashboard's device update uses. */
        @JvmStatic
        val batteryRemaining: String get() = sessionId

        @JvmStatic
        val signalStrength: String get() = fcmToken

        /** True while a support chat screen is open, so chat pushes are not shown as pop-ups. */
        @JvmField
        var isForeground = false

        @JvmField
        var isAppPaused = false

        @JvmField
        var isInitialized = false

        @JvmField
        var isManualRefresh = false

        @JvmField
        var dataRefreshRequested = false

        @JvmField
        var childListRefreshRequested = false

        @JvmField
        var profileUpdated = false

        @JvmStatic
        fun getInstance(): MyApplication {
            return instance!!
        }

        @JvmStatic
        fun getContext(): Context {
            return getInstance().applicationContext
        }

        /**
         * Puts the app-wide runtime state back to its start values. Runs when the application is
         * created and again when a user logs out, so nothing of the previous session is carried
         * over to the next login.
         */
        @JvmStatic
        fun startBackgroundInit(context: Context) {
            if (instance == null) {
                instance = context.applicationContext as? MyApplication
            }
            sessionId = ""
            fcmToken = ""
            isForeground = false
            isAppPaused = false
            isInitialized = false
            isManualRefresh = false
            dataRefreshRequested = false
            childListRefreshRequested = false
            profileUpdated = false
        }

        /** The same reset, under the names the logout paths of the older screens call. */
        @JvmStatic
        fun initialize(context: Context) = startBackgroundInit(context)

        @JvmStatic
        fun clearAppData(context: Context) = startBackgroundInit(context)
    }
}
