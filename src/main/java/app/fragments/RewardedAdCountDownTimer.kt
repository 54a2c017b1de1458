/*
 * Checks once a second, for up to nine seconds, whether a rewarded ad is loaded and shows it on
 * the DashboardFragment, using the flag shared with the caller; when the time runs out, the
 * fragment's progress dialog is dismissed.
 */
package app.fragments

import android.app.Activity
import android.os.CountDownTimer
import ads.AdManager
import kotlin.jvm.internal.Ref

class RewardedAdCountDownTimer(
    private val timerStopper: Ref.BooleanRef,
    private val dashboardFragment: DashboardFragment,
    private val activity: Activity,
    val placementName:String
) : CountDownTimer(9000, 1000) {

    override fun onFinish() {
        dashboardFragment.dismissProgress()
        if (AdManager.getInstance().isRewardedAdLoaded) {
            // The shared flag means showRewardedAd runs at most once across all ticks and the
            // finish.
            if (!timerStopper.element) {
                timerStopper.element = true
                dashboardFragment.showRewardedAd(activity, placementName)
            }
        }

    }

    /**
     * The first tick that finds a loaded ad shows it; later ticks see the flag set and skip.
     */
    override fun onTick(millisUntilFinished: Long) {
        if (AdManager.getInstance().isRewardedAdLoaded) {
            if (!timerStopper.element) {
                timerStopper.element = true
                dashboardFragment.showRewardedAd(activity, placementName)
            }
        }
    }


}
