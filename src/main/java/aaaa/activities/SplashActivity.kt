package aaaa.activities

import ads.AdManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.ActivitySplashBinding
import io.velralin.dashboard.MyApplication
import login.LoginViewModel
import managers.AppOpenManager
import managers.OpenAdCallback
import session.SessionHandler
import utils.AppUtils
import utils.Prefs

class SplashActivity : BaseActivity() {

    private lateinit var binding: ActivitySplashBinding
    /**
     * Lets SplashAdCallback retry the ad once. It is cleared after the first failure.
     */
    private var firstAttempt = true

    private val openAdManager = AppOpenManager.getInstance(MyApplication.getInstance())

    private lateinit var loginViewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]


        SessionHandler.init(applicationContext)
        checkLoginState()
        Prefs.putBoolean(this, "STOP_START_OPEN_AD", true)

        // After 1.5 seconds → decide ad or navigate
        Handler(Looper.getMainLooper()).postDelayed({
            onSplashTimeout()
        }, 1500L)

    }

    private fun onSplashTimeout() {
        // Premium users, and devices where ads may not be shown, skip the ad and move on at once.
        if (AppUtils.isPremiumUser(this) || !AppUtils.canShowAds(this)) {
            navigateNext()
        } else {
            binding.loadingView.visibility = View.VISIBLE

            loadAndShowAd()


        }
    }

    private fun navigateNext() {
        AdManager.getInstance().attach(this)

        Prefs.putBoolean(this, "comingFromSplash", true)
        Prefs.putBoolean(this, "CHECK_DEVICE_STATUS", true)

        // Users who are not logged in always go to login. The return skips the dashboard routing
        // below.
        if (!Prefs.getBoolean(this, "AlreadyLoggedIn", false)) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            return
        }
        val openCount = Prefs.getInt(this, "APP_OPEN_COUNT", 0)
        Prefs.putInt(this, "APP_OPEN_COUNT", openCount)
        val count = Prefs.getInt(this, "ChildCount", 0)
        if (AppUtils.isPremiumUser(this) || AppUtils.isTrialActive(this) || count > 0) {
            val intent = Intent(this, MainDashBoardActivity::class.java)
            // Non-premium users always get update_sub. Premium users get it only when openCount is
            // a multiple of 3, e.g. 0, 3 or 6.
            if (!AppUtils.isPremiumUser(this) || openCount % 3 == 0)
                intent.putExtra("update_sub", true)
            startActivity(intent)
        } else {
            // With no premium, no trial and no children, the dashboard opens only once the trial
            // offer has been seen; otherwise the trial screen opens.
            if (AppUtils.hasSeenTrialOffer(this))
                startActivity(
                    Intent(
                        this,
                        MainDashBoardActivity::class.java
                    ).apply {
                        if (!AppUtils.isPremiumUser(this@SplashActivity) || openCount % 3 == 0)
                            putExtra("update_sub", true)
                    }
                )
            else startActivity(Intent(this, PremiumTrailActivity::class.java))
        }


        // Every logged-in path finishes here, so back never returns to the splash.
        finish()
    }

    private fun loadAndShowAd() {
        if (openAdManager.isAdAvailable()) {
            openAdManager.showAd(object : OpenAdCallback {
                override fun onDismiss() {
                    navigateNext()
                }

                override fun onFailed() {

                    navigateNext()
                }

            })

        } else {
            // No ad is ready yet, so allow 3.7 s for it to load, then show it with the retrying
            // callback.
            Handler(Looper.getMainLooper()).postDelayed({
                showAdAfterDelay()
            }, 3700L) // ad show after 3.7 sec
        }
    }

    private fun showAdAfterDelay() {
        openAdManager.showAd(SplashAdCallback(this@SplashActivity))
    }

    // Retries the ad once on failure, then moves on
    private class SplashAdCallback(
        private val activity: SplashActivity
    ) : OpenAdCallback {
        override fun onDismiss() {
            activity.navigateNext()
        }

        override fun onFailed() {
            // The first failure re-enters loadAndShowAd, which may wait another 3.7 s. A second
            // failure navigates on.
            if (activity.firstAttempt) {
                activity.loadAndShowAd()
                activity.firstAttempt = false
            } else {
                activity.navigateNext()
            }
        }
    }

    private fun checkLoginState() {
        loginViewModel.checkLoginState()
    }
}
