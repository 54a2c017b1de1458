package h

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens a link outside the app (browser or the app that handles it); an empty link is ignored.
 */
object ExternalLinkHelper {
    @JvmStatic
    fun openLink(activity: Activity, url: String?) {
        if (url.isNullOrEmpty()) return
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            // no app can open the link
        }
    }
}
