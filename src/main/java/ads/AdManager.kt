package ads

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.helpers.Utils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import io.velralin.dashboard.R
import managers.OnAdLoaded
import seldaLin.helpers.UtilsHelper

/**
 * The app's ad manager on the Google Mobile Ads SDK: starts the SDK, keeps one interstitial and
 * one rewarded ad loaded for the screens that show them, and loads native ads into the dashboard's
 * cards. Ads are requested only while the service shows ads to the parent's plan
 * (UtilsHelper.isAdsEnabledToShow) and that kind of ad is on; a screen that waits on an ad goes on
 * as soon as there is none to show.
 */
class AdManager private constructor() {

    /** The native ad slots the screens ask for. */
    enum class AdSize { MEDIUM_TYPE }

    companion object {
        private val instance = AdManager()

        @JvmStatic
        fun getInstance(): AdManager = instance

        /** False while an interstitial is loading, true once its load has ended, loaded or not. */
        private val loadingState = MutableLiveData(true)

        @JvmStatic
        fun getLoadingState(): LiveData<Boolean> = loadingState
    }

    private var interstitialAd: InterstitialAd? = null
    private var rewardedAd: RewardedAd? = null

    val isRewardedAdLoaded: Boolean
        get() = rewardedAd != null

    /** A screen that shows an interstitial when it is left: the ad is loaded ahead. */
    fun register(activity: Activity) = loadInterstitialAd(activity)

    /** Starts the SDK (the consent screen calls this on its way out) and loads the first ads. */
    fun initialize(activity: Activity) {
        MobileAds.initialize(activity)
        loadInterstitialAd(activity)
        showRewardAd(activity)
    }

    fun loadInterstitialAd(activity: Activity) {
        if (interstitialAd != null || !UtilsHelper.isAdsEnabledToShow(activity) || !Utils.isInterstitialAdsEnabled(activity)) return
        loadingState.value = false
        InterstitialAd.load(activity, activity.getString(R.string.ADMOB_INTERSTITIAL_AD), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                    loadingState.value = true
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    loadingState.value = true
                }
            })
    }

    /** Shows the loaded interstitial: onClosed(true) once it is dismissed, onClosed(false) when none is shown. */
    fun showInterstitial(context: Context?, onClosed: (Boolean) -> Unit = {}) {
        val ad = interstitialAd
        if (ad == null || context !is Activity) {
            onClosed(false)
            return
        }
        interstitialAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                onClosed(true)
                loadInterstitialAd(context)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) = onClosed(false)
        })
        ad.show(context)
    }

    /** Requests a rewarded ad ahead of the reward dialog. */
    fun showRewardAd(context: Context) {
        if (rewardedAd != null || !Utils.isRewardAdsEnabled(context)) return
        RewardedAd.load(context, context.getString(R.string.ADMOB_REWARDED_AD), AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad
                }
            })
    }

    /** Shows the loaded rewarded ad; onResult tells whether the user earned its reward. */
    fun showRewardedAd(activity: Activity?, onResult: (Boolean) -> Unit) {
        val ad = rewardedAd
        if (ad == null || activity == null) {
            onResult(false)
            return
        }
        rewardedAd = null
        var earned = false
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                onResult(earned)
                showRewardAd(activity)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) = onResult(false)
        })
        ad.show(activity) { earned = true }
    }

    /** Loads a native ad into the container; the listener hears whether one was loaded. */
    fun loadNativeAd(activity: Activity?, container: ViewGroup?, size: AdSize, listener: OnAdLoaded) {
        if (activity == null || container == null || !UtilsHelper.isAdsEnabledToShow(activity)) {
            listener.OnAdLoadedCallBack(false)
            return
        }
        AdLoader.Builder(activity, activity.getString(R.string.ADMOB_NATIVE_AD))
            .forNativeAd { ad ->
                val adView = NativeAdView(activity)
                val headline = TextView(activity)
                headline.text = ad.headline
                adView.addView(headline)
                adView.setHeadlineView(headline)
                adView.setNativeAd(ad)
                container.removeAllViews()
                container.addView(adView)
                listener.OnAdLoadedCallBack(true)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) = listener.OnAdLoadedCallBack(false)
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
