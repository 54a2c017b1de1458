package app.chat

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import zentaTix.ui.SupportChatRebornActivity

/**
 * Base activity that shows a snackbar for each "show_snackBar" broadcast and lets subclasses show
 * or dismiss a blocking progress dialog.
 */
@Suppress("DEPRECATION")
open class ChatNotificationActivity : AppCompatActivity() {

    lateinit var progressDialog: Dialog
    private var messageReceiver: BroadcastReceiver? = null
    fun dismissDialog() {
        // dismissDialog may run before showProgressDialog ever has, and reading an uninitialized
        // lateinit throws.
        if (::progressDialog.isInitialized) {
            progressDialog.dismiss()
        }
    }

    // Flag 4 is Context.RECEIVER_NOT_EXPORTED
    private fun registerMessageReceiver() {
        // From API 33 the platform registerReceiver is called with an explicit export flag. Older
        // versions go through the other registration call below.
        if (Build.VERSION.SDK_INT>=33){
            registerReceiver(
                object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        // A missing extra is kept as the text "null", so the snackbar
                        // then reads "from null".
                        val name = (intent.getStringExtra("name") ?: "null")

                        val intentChat = Intent(context, SupportChatRebornActivity::class.java)
                        intentChat.putExtra("from_notification",true)
                        Snackbar.make(
                            findViewById(android.R.id.content), "You got a new message from $name", Snackbar.LENGTH_SHORT
                        )

                            .setAction("Open") { chatOpen(this@ChatNotificationActivity, intentChat, it) }
                            .setActionTextColor(ContextCompat.getColor(context, android.R.color.holo_green_light))
                            .setTextColor(ContextCompat.getColor(context, io.velralin.dashboard.R.color.white))
                            .show()
                    }
                }.also { messageReceiver = it }, IntentFilter("show_snackBar"),4
            )
        }else{
            LocalBroadcastManager.getInstance(this).registerReceiver(
                object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        val name = (intent.getStringExtra("name") ?: "null")

                        val intentChat = Intent(context, SupportChatRebornActivity::class.java)
                        intentChat.putExtra("from_notification",true)
                        Snackbar.make(
                            findViewById(android.R.id.content), "You got a new message from $name", Snackbar.LENGTH_SHORT
                        )

                            .setAction("Open") { chatOpen(this@ChatNotificationActivity, intentChat, it) }
                            .setActionTextColor(ContextCompat.getColor(context, android.R.color.holo_green_light))
                            .setTextColor(ContextCompat.getColor(context, io.velralin.dashboard.R.color.white))
                            .show()
                    }
                }.also { messageReceiver = it }, IntentFilter("show_snackBar")
            )
        }

    }

    private fun chatOpen(
        chat: ChatNotificationActivity,
        intentChat: Intent,
        view: View
    ) {
        chat.startActivity(intentChat)

    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)

        // Registering here, before onCreate, means broadcasts sent while the activity is still
        // being created are already received.
        registerMessageReceiver()
    }

    override fun onDestroy() {
        messageReceiver?.let {
            if (Build.VERSION.SDK_INT>=33) unregisterReceiver(it)
            else LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
        super.onDestroy()
    }

    fun showProgressDialog(message: String?) {

        // Each call replaces the reference, so dismissDialog only closes the most recently shown
        // dialog.
        progressDialog = Dialog(this)
        progressDialog.setContentView(io.velralin.dashboard.R.layout.reborn_dialog_progress)
        if (progressDialog.getWindow() != null) {
            // The transparent window background leaves only the layout's own content visible.
            progressDialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val messageText =
            progressDialog.findViewById<TextView>(io.velralin.dashboard.R.id.textView)
        messageText.text = message
        // Back presses and outside taps do nothing, so the dialog must be closed through
        // dismissDialog.
        progressDialog.setCancelable(false)
        progressDialog.show()
    }
}
