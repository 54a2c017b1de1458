package dialogs

import aaaa.listeners.CustomInflateListener
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import io.velralin.dashboard.R

/**
 * Lays over a screen's container a "nothing to show, tap to try again" placeholder when its
 * list could not be loaded; a tap reports the placeholder's key to the listener.
 */
class InflateHelper(private val context: Context, private val listener: CustomInflateListener) {

    fun inflate(container: ViewGroup, key: String) {
        // One placeholder per key; it goes away when tapped, and the listener's reload puts it
        // back if there is still nothing to show.
        if (container.findViewWithTag<TextView>(key) != null) return
        val placeholder = TextView(context).apply {
            text = context.getString(R.string.inflate_retry)
            gravity = Gravity.CENTER
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            tag = key
            setOnClickListener {
                container.removeView(it)
                listener.onCustomInflateClicked(key, 0)
            }
        }
        container.addView(placeholder)
    }
}
