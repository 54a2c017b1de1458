package chatpopup

import android.app.Activity
import android.content.Intent
import broadcast.LocalBroadcastHelper
import app.helpers.PrefsUtils

/**
 * Remembers whether the support-chat popup (the dashboard's chat badge) is up, so a dashboard
 * that is created again shows it again until it is dismissed.
 */
object ChatPopupHelper {
    private const val KEY = "CHAT_POPUP_SHOWN"

    /** Re-sends SHOW_CHAT_POPUP when a popup was shown and not dismissed. */
    @JvmStatic
    fun init(activity: Activity) {
        if (PrefsUtils.getBoolean2(activity, KEY, false)) {
            LocalBroadcastHelper.getInstance(activity).sendBroadcast(Intent("SHOW_CHAT_POPUP"))
        }
    }

    @JvmStatic
    fun onPopupShown(activity: Activity) {
        PrefsUtils.putBoolean(activity, KEY, true)
    }

    @JvmStatic
    fun onPopupHidden(activity: Activity) {
        PrefsUtils.putBoolean(activity, KEY, false)
    }
}
