/*
 * Shared base for the app's screens. On creation it listens for "show_snackBar" broadcasts and
 * answers each one with a Snackbar that names the sender and offers an OPEN action into
 * SupportChatRebornActivity. It then refreshes local data from the stored app configs. The
 * receiver is kept in snackBarReceiver so that onDestroy can remove it through the same route it
 * was added on. Subclasses get all of this by calling super.onCreate.
 */
package aaaa.activities

import app.helpers.Utils
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.snackbar.Snackbar
import io.velralin.dashboard.R
import app.ellevel.AppConfigVoneElleVel
import zentaTix.ui.SupportChatRebornActivity

open class BaseActivity : AppCompatActivity() {
    private val TAG = "AbstractActivity"
    /**
     * Set only by the also block during registration, so it stays null if onCreate never ran; in
     * that case onDestroy skips unregistering.
     */
    private var snackBarReceiver: BroadcastReceiver? = null

    private fun registerSnackBarReceiver() {
        // Check the SDK version and register the broadcast receiver
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and later the receiver is registered on the activity context with
            // RECEIVER_NOT_EXPORTED, so only broadcasts from inside the app reach it; older
            // versions use the in-process LocalBroadcastManager in the else branch.
            registerReceiver(object: BroadcastReceiver() {
                // The chat screen is opened from the activity itself
                private fun startIntent(activity: BaseActivity, intentPlease: Intent, view: View){
                    activity.startActivity(intentPlease)
                }
                override fun onReceive(context: Context, intent: Intent) {
                    // A missing "name" extra comes back null, and toString turns it into the text
                    // "null" inside the message.
                    val contactName: String = intent.getStringExtra("name").toString()
                    // A new chat intent is built for each broadcast, but it is started only if the
                    // user taps OPEN before the Snackbar times out.
                    val intentPlease: Intent = Intent(context, SupportChatRebornActivity::class.java)
                    intentPlease.putExtra("from_notification", true)
                    // The Snackbar is anchored to android.R.id.content, the window's root content
                    // view, which is looked up when the broadcast arrives; the action text is
                    // green and the message text is white.
                    Snackbar.make(findViewById(android.R.id.content), "You got a new message from $contactName", Snackbar.LENGTH_SHORT).setAction("OPEN"){
                        startIntent(this@BaseActivity, intentPlease, it)
                    }
                        .setActionTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.green
                            )
                        )
                        .setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                        .show()
                }
            }.also { snackBarReceiver = it }, IntentFilter("show_snackBar"), Context.RECEIVER_NOT_EXPORTED)
        }
        else {
            // Same handling as the branch above; before Android 13 a broadcast reaches this
            // receiver only if it is sent through LocalBroadcastManager.
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(object: BroadcastReceiver() {
                    // The chat screen is opened from the activity itself
                    private fun startIntent(activity: BaseActivity, intentPlease: Intent, view: View){
                        activity.startActivity(intentPlease)
                    }
                    override fun onReceive(context: Context, intent: Intent) {
                        val contactName: String = intent.getStringExtra("name").toString()
                        val intentPlease: Intent = Intent(context, SupportChatRebornActivity::class.java)
                        intentPlease.putExtra("from_notification", true)
                        Snackbar.make(findViewById(android.R.id.content), "You got a new message from $contactName", Snackbar.LENGTH_SHORT).setAction("OPEN"){
                            startIntent(this@BaseActivity, intentPlease, it)
                        }
                            .setActionTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.green
                                )
                            )
                            .setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.white
                                )
                            )
                            .show()
                    }
                }.also { snackBarReceiver = it },  IntentFilter("show_snackBar"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered on every creation and removed in onDestroy, so a recreated activity does not
        // pile up receivers.
        registerSnackBarReceiver()

        // Config loading is wrapped so that any failure is only printed and the screen still
        // opens; when getAllAppConfigs returns null, the local database update is skipped.
        try {
            val allAppConfigs =
                AppConfigVoneElleVel.getInstance(this).getAllAppConfigs()
            if(allAppConfigs!=null)
                Utils.setUpgradeLocalDbData(this, allAppConfigs)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // Unregisters through the same channel the receiver was registered on.
        snackBarReceiver?.let {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) unregisterReceiver(it)
            else LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
        super.onDestroy()
    }
}
