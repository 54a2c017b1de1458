package seldaLin.appLimit.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class AppLimitReceiver internal constructor() : BroadcastReceiver() {
    /**
     * Empty handler, so any delivered broadcast has no effect.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts are received but need no handling
    }
}
