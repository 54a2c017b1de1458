/*
 * Shows the watch-list message stored in preferences under "contact_watch_msg", blank when nothing
 * is stored, and closes when the button is pressed.
 */
package aaaa.activities

import app.helpers.PrefsUtils
import android.os.Bundle
import android.view.View
import app.binding.ActivityContactWatchAlertBinding

class ContactWatchAlertActivity: BaseActivity() {
    private lateinit var binding:ActivityContactWatchAlertBinding
    private var message: String = ""

    private fun init() {
        // Read once in onCreate, so a message saved while the screen is open does not appear until
        // the screen is reopened.
        binding.contactWatchListMsg.text = PrefsUtils.getString2(this, "contact_watch_msg", "")
        binding.sendBtn.setOnClickListener { onCloseClick(it)}
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactWatchAlertBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }
}
