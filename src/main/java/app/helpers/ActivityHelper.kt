package app.helpers

import android.app.Activity
import app.velralin.Utils2
import io.velralin.dashboard.R

/** Window set-up a screen runs before laying itself out: the app's status and navigation bar colours. */
object ActivityHelper {
    @JvmStatic
    fun prepare(activity: Activity) {
        Utils2.setSystemBarsColor(activity, R.color.action_bar_color_status, R.color.action_bar_color_nav)
    }
}
