/*
 * Shows the verified-account screen. On continue, it opens the QR code step or step two, depending
 * on the activation funnel config value, then closes itself.
 */
package aaaa.activities

import aaaa.activities.childActivation.StepTwoActivity
import android.content.Intent
import android.os.Bundle
import android.view.View
import io.velralin.dashboard.R
import app.ellevel.AppConfigVoneElleVel as AppConfigManager

class VerifiedAccountActivity : BaseActivity(), View.OnClickListener {

    private val logTag = "VerifiedAccountActivity"

    override fun onClick(view: View?) {
        val config = AppConfigManager.getInstance(this).getAppConfig("activation_funnel")
        // A missing config gives "null" from toString. Only the exact value "1" selects the QR
        // code screen; anything else goes to step two.
        val step = config?.configValue.toString()

        val intent: Intent = if (step == "1") {
            Intent(this, QRCodeActivity::class.java)
        } else {
            Intent(this, StepTwoActivity::class.java)
        }
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verified_account)
        init()
    }

    fun init() {
        findViewById<View>(R.id.bt_continue)?.setOnClickListener(this)
    }
}
