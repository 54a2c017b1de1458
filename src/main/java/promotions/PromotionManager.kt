package promotions

import aaaa.viewModels.DashBoardViewModel
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Promotions for a signed-in dashboard: fetches the running offers (GET /promotions through
 * DashBoardViewModel), which stores them and sets the promotion reminder for the running one.
 */
class PromotionManager private constructor(private val activity: FragmentActivity) {

    companion object {
        @JvmStatic
        fun getInstance(activity: FragmentActivity): PromotionManager = PromotionManager(activity)
    }

    fun showPromotion() {
        ViewModelProvider(activity)[DashBoardViewModel::class.java].loadBilling()
    }
}
