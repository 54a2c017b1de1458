/*
 * Entry screen that keeps the splash screen showing and immediately forwards to login or to
 * consent, depending on the stored login flag. It then finishes itself so it is not left on the
 * back stack.
 */
package aaaa.activities

import aaaa.fcm.FCMNotificationService
import app.binding.RoutingBinding
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import io.velralin.dashboard.MyApplication
import managers.AppOpenManager
import app.helpers.PrefsUtils as PreferenceStore

class RoutingActivity : BaseActivity() {

    private lateinit var binding: RoutingBinding
    private var isFirstLaunch = true
    private val appOpenManager = AppOpenManager.getInstance(MyApplication.getInstance())
    private val logTag: String = "aaaafsdvefgvwsv"

    override fun onCreate(savedInstanceState: Bundle?) {

        // installSplashScreen is called before super.onCreate, as the splash screen library
        // requires.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        splashScreen.setKeepOnScreenCondition { true }

        binding = RoutingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Log.d(logTag, "onCreate: this is plass ")

        if (!PreferenceStore.getBoolean(this, "AlreadyLoggedIn", false)) {
            // Users who are not logged in are subscribed to the no-login notification topics
            // before the login screen opens.
            FCMNotificationService.subscribeNoLoginTopics(this)
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
        } else {
            val intent = Intent(this, RebornConsentActivity::class.java)
            startActivity(intent)
        }

        finish()
    }

}
