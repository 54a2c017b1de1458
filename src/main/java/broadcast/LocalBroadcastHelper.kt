package broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Sends the app's own broadcasts the way its screens listen for them: from Android 13 they register
 * with the system as not exported, so the broadcast goes to this package only; before that they
 * listen on LocalBroadcastManager.
 */
class LocalBroadcastHelper private constructor(private val context: Context) {

    fun sendBroadcast(intent: Intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.sendBroadcast(intent.setPackage(context.packageName))
        } else {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    fun registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter)
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = LocalBroadcastHelper(context.applicationContext)
    }
}
