package ads

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import managers.OnAdLoaded

/**
 * Stand-in for the app's ad manager: no ad network is linked into this build, so no ad ever
 * loads. Rewarded and interstitial requests report "not shown" and native ads "not loaded", and
 * the screens go on as they do when an ad fails. (Only the members the dashboard screens and AppUiHelper call.)
 */
class AdManager private constructor() {

    enum class AdSize { MEDIUM_TYPE }

    companion object {
        private val instance = AdManager()

        @JvmStatic
        fun getInstance(): AdManager = instance

        /** No ad is ever loading, so the loading state is done from the start. */
        private val loadingState = MutableLiveData(true)

        @JvmStatic
        fun getLoadingState(): LiveData<Boolean> = loadingState
    }

    /** No rewarded ad is ever loaded. */
    val isRewardedAdLoaded: Boolean
        get() = false

    /** The screen that would host ads; nothing to prepare without an ad network. */
    fun register(activity: Activity) {}

    /** Starts the ad SDK before the first screen after start-up; there is none to start. */
    fun initialize(activity: Activity) {}

    fun showRewardedAd(activity: Activity?, onResult: (Boolean) -> Unit) = onResult(false)

    /** Requests a rewarded ad ahead of the reward dialog; there is none to request. */
    fun showRewardAd(context: Context) {}

    /** Requests an interstitial ahead of showInterstitial; there is none to request. */
    fun loadInterstitialAd(activity: Activity) {}

    fun showInterstitial(context: Context?, onClosed: (Boolean) -> Unit = {}) = onClosed(false)

    fun loadNativeAd(activity: Activity?, container: ViewGroup?, size: AdSize, listener: OnAdLoaded) =
        listener.OnAdLoadedCallBack(false)
}
