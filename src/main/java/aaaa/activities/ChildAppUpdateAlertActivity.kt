/*
 * Shows an app update alert. The version lines, heading and body come from the launch intent's
 * extras, and the button closes the screen. readIntentExtras must run before init, because init
 * only formats the fields that readIntentExtras filled in.
 */
package aaaa.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import app.binding.AppUpdateAlertBinding
import io.velralin.dashboard.R

class ChildAppUpdateAlertActivity : BaseActivity() {
    private lateinit var binding :AppUpdateAlertBinding
    private var title: String = ""
    private var message: String = ""
    private var currentVersion: String = ""
    private var updatedVersion: String = ""

    @SuppressLint("StringFormatInvalid", "SetTextI18n")
    private fun readIntentExtras(){
        val intent = intent
        if (intent != null) {
            val extra: Bundle? = intent.extras
            if (extra != null) {
                try {
                    this.title = (extra.getString("ALERT_TITLE") ?: "null")
                    this.message = (extra.getString("sender_message") ?: "null")
                    this.currentVersion = (extra.getString("current_version") ?: "null")
                    this.updatedVersion = (extra.getString("updated_version") ?: "null")
                }catch (e: Exception){

                }
            }
        }
    }

    private fun onCloseClick(view: View) {
        finish()
    }
    @SuppressLint("SetTextI18n")
    fun init() {
        val intent = intent
        if (intent != null) {
            val extra = intent.extras
            if (extra != null) {
                try {
                    Log.d("missingPermissionList", "SENDER_PUSH_CONTENT updated_version : $updatedVersion")
                    Log.d("missingPermissionList", "SENDER_PUSH_CONTENT current_version : $currentVersion")
                    // Each line is a string resource, then a space, then the version, so an
                    // updated_version of "2.1" shows as the content_2 text followed by " 2.1".
                    binding.currentVersionText.setText("${getString(R.string.alert_child_app_update_content_1)} $currentVersion")
                    binding.newVersionText.setText("${getString(R.string.alert_child_app_update_content_2)} $updatedVersion")
                }catch (e: Exception){
                    // If formatting fails, both version lines and the new-version icon are hidden
                    // rather than showing partial text.
                    binding.currentVersionText.visibility = View.GONE
                    binding.newVersionText.visibility = View.GONE
                    binding.newVersionIcon.visibility = View.GONE
                }
            }
        }
        binding.sendButton.setOnClickListener { onCloseClick(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate and before inflation, so vector drawables referenced from
        // resources in this layout can load on older Android versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        super.onCreate(savedInstanceState)
        binding = AppUpdateAlertBinding.inflate(layoutInflater)
        setContentView(binding.root)
        readIntentExtras()
        init()
        // Heading and message are applied after init, from the fields that readIntentExtras set.
        binding.descriptionText.text = message
        binding.headingText.text = title
    }

}
