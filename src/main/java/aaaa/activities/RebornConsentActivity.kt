/*
 * Shows the splash screen, sets analytics and ad consent, may show an app open ad, and then sends
 * the user to login, the dashboard or the trial screen. onCreate resets flags, fires an account
 * request and grants all four Firebase consent types before it calls requestConsentForm. When ads
 * are enabled and the network is up, the consent callback goes to checkAndShowAd or navigateNext;
 * otherwise navigateNext runs at once. The ad callbacks in showAppOpenAd end in navigateNext,
 * which starts the next screen and finishes this one. shouldShowAd and lastClickTime carry state
 * between these calls.
 */
package aaaa.activities

import app.helpers.AppUiHelper
import app.helpers.LanguageUtils
import app.helpers.PrefsUtils
import app.helpers.Utils
import aaaa.newApis.viewModels.NewLoginViewModel
import ads.AdManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.SplashActivityBinding
import com.applovin.sdk.AppLovinPrivacySettings
import com.google.android.ump.FormError
import com.google.firebase.Firebase
import com.google.firebase.analytics.ConsentBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus.GRANTED
import com.google.firebase.analytics.analytics
import io.velralin.dashboard.MyApplication
import io.velralin.dashboard.R
import managers.AppOpenManager
import managers.GoogleMobileAdsConsentManager
import managers.OpenAdCallback
import seldaLin.helpers.ReportAccessFlags
import seldaLin.helpers.UtilsHelper
import app.session.SessionManager

class RebornConsentActivity : BaseActivity() {
    /**
     * Takes the simple name of BaseActivity, not this class, so log lines from here carry the base
     * class's name.
     */
    private val TAG = BaseActivity::class.java.simpleName
    private lateinit var binding: SplashActivityBinding

    /**
     * Allows one retry after a delayed show attempt fails; it is cleared as soon as that retry has
     * been started.
     */
    private var shouldShowAd: Boolean = true
    /**
     * Holds the elapsedRealtime value of the last call to checkAndShowAd that got past the
     * debounce check.
     */
    private var lastClickTime: Long = 0
    private lateinit var loginViewModel: NewLoginViewModel


    /**
     * Made once when the activity is built, so the immediate attempt and the delayed attempts all
     * use this same manager.
     */
    private val appOpenManager = AppOpenManager.getInstance(
        MyApplication.getInstance()
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashActivityBinding.inflate(this.layoutInflater)

        setContentView(binding.root)
        // saving device type
        UtilsHelper.saveDeviceType(this)
        // resetting report access flags
        ReportAccessFlags.resetAll()
        LanguageUtils.setAppLanguage(this)
        loginViewModel = ViewModelProvider(this).get(NewLoginViewModel::class.java)
        val sessionManager = SessionManager
        sessionManager.setAppContext(applicationContext)

        refreshLoginState()

        PrefsUtils.putBoolean(this, "STOP_START_OPEN_AD", true)


        // Turns collection on and marks ad storage, analytics storage, ad user data and ad
        // personalization as GRANTED, then passes the builder's map to setConsent.
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true)
        val analyticsProvider = Firebase.analytics
        val consentSettingsBuilder = ConsentBuilder()
        consentSettingsBuilder.adStorage = GRANTED
        consentSettingsBuilder.analyticsStorage = GRANTED
        consentSettingsBuilder.adUserData = GRANTED
        consentSettingsBuilder.adPersonalization = GRANTED
        val setAllowAdPersonalizationSignals = consentSettingsBuilder.asMap()
        analyticsProvider.setConsent(setAllowAdPersonalizationSignals)

        // Runs before the offline check, so when there is no network navigateNext has already
        // started the next screen and finished this one before the dialog below is shown.
        requestConsentForm()
        if (!Utils.isNetworkConnected(this)) {
            val message = getString(R.string.error_something_wrong)
            AppUiHelper.showErrorDialog(this, message)
        }
    }

    private fun refreshLoginState() {
        // The request is only started here and nothing waits for it; navigateNext decides the
        // route from saved preferences.
        loginViewModel.requestAccountInfo()
    }


    private fun requestConsentForm() {
        if (UtilsHelper.isAdsEnabledToShow(this) && Utils.isNetworkConnected(this)) {
            val consentManager = GoogleMobileAdsConsentManager.getInstance(this)
            // FormError is null on success; an error is only logged, and both cases go on to the
            // canRequestAds check, so a consent failure never stops navigation.
            consentManager.gatherConsent(this) { consentError: FormError? ->
                if (consentError != null) {
                    Log.d(
                        "egtspll",
                        java.lang.String.format("%s: %s", consentError.errorCode, consentError.message)
                    )
                }
                Log.d("egtspll", "String.format cnsentError.errorCode, consentError.message)")
                // Ads from this callback go ahead only when the consent manager allows ad
                // requests; AppLovin and AdMob are told consent is given first. Otherwise it
                // navigates straight away.
                if (GoogleMobileAdsConsentManager.getInstance(this).canRequestAds()) {
                    AppLovinPrivacySettings.setHasUserConsent(true, this)
                    Utils.setAdmobUserConsent(this, true)

                    checkAndShowAd()

                } else {
                    navigateNext()
                }
            }
        } else {
            navigateNext()
        }
    }

    private fun checkAndShowAd() {
        val currentTime = SystemClock.elapsedRealtime()
        // Calls that come within 5000 ms of the last accepted call return without showing an ad or
        // navigating. Example: a call at 10000 ms sets lastClickTime to 10000, and a call at 12000
        // ms gives 2000 < 5000, so it returns.
        if (currentTime - lastClickTime < 5000) { // 5 seconds
            Log.d(TAG, "init: prevent double click")
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()

        // Both flags must allow ads; the animation view then stays visible as a loading indicator
        // while the ad is awaited.
        if (UtilsHelper.isAdsEnabledToShow(this) && Utils.isAppOpenAdsEnabled(this)) {
            binding.animationView.visibility = View.VISIBLE
            showAppOpenAd()
        } else {
            navigateNext()

        }
    }

    private fun navigateNext() {
        val tcAdManager = AdManager.getInstance()
        // AdManager is initialized before the next screen starts, on every route out of this
        // activity.
        tcAdManager.initialize(this)
        // coming from splash
        PrefsUtils.putBoolean(this, "comingFromSplash", true)
        PrefsUtils.putBoolean(this, "CHECK_DEVICE_STATUS", true)
        PrefsUtils.putBoolean(this, "SYNC_REPORTS_NOW", true)
        // A user who is not logged in goes to LoginActivity, and APP_OPEN_COUNT stays as it is.
        val alreadyLoggedIn = PrefsUtils.getBoolean2(this, "AlreadyLoggedIn", false)
        if (alreadyLoggedIn) {
            val openCount = PrefsUtils.getInt2(this, "APP_OPEN_COUNT", 0)
            val childCount = PrefsUtils.getInt2(this, "ChildCount", 0)

            // premium, trial or users with children go straight to the dashboard
            if (!Utils.isPremiumUser(this) && !Utils.isUserPurchaseTrial(this) && childCount <= 0) {
                if (Utils.isFreeUser(this)) {
                    val intent = Intent(this, MainDashBoardActivity::class.java)
                    startActivity(intent)
                } else {
                    val intent = Intent(this, PremiumTrailActivity::class.java)
                    startActivity(intent)
                }
            } else {
                val intent = Intent(this, MainDashBoardActivity::class.java)
                startActivity(intent)
            }
            // Counted only for logged-in users; a stored 3 becomes 4.
            val count = openCount + 1
            PrefsUtils.putInt(this, "APP_OPEN_COUNT", count)

        } else {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
        }
        // Finishing removes the splash screen from the back stack, so Back does not come back
        // here.
        finish()
    }

    private fun showAppOpenAd() {
        // An ad that is already loaded is shown at once; both dismissal and failure continue to
        // the next screen.
        if (appOpenManager.isAdAvailable) {
            appOpenManager.showAdIfAvailable(object : OpenAdCallback {
                override fun onDismiss() {
                    navigateNext()
                }

                override fun onFailed() {
                    navigateNext()
                }

            })
        } else {
            // give the ad some time to load before trying to show it
            val handler = Handler(Looper.getMainLooper())
            // After a 3850 ms wait the show is tried again. On failure, the first time calls
            // showAppOpenAd again, which may schedule one more delayed try. Because the new try is
            // only posted, shouldShowAd is already false when it runs, so its failure navigates.
            handler.postDelayed(Runnable {
                appOpenManager.showAdIfAvailable(object : OpenAdCallback {
                    override fun onDismiss() {
                        navigateNext()
                    }

                    override fun onFailed() {
                        if (shouldShowAd) {
                            // retry once
                            showAppOpenAd()
                            shouldShowAd = false
                        } else {
                            // already retried, continue without the ad
                            navigateNext()
                        }
                    }

                })
            }, 3850L)

        }
    }
}
