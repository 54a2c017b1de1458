/*
 * Shows a full-screen maintenance layout whose only action is leaving it. Both a click on
 * lvSendAgain and the system Back press go through onCloseButtonClicked, which clears
 * SessionManager.loginFlag and finishes the activity. onCreate has to apply the theme, inflate and
 * attach the binding, and only then wire the listeners.
 */
package seldaLin.maintenanceMode.activity

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.binding.MaintenanceBinding
import app.session.SessionManager
import androidx.appcompat.app.AppCompatActivity
import io.velralin.dashboard.R

class MaintenanceActivity: AppCompatActivity() {

    private lateinit var binding: MaintenanceBinding

    private fun setupCloseButton() {
        binding.lvSendAgain.setOnClickListener {
            onCloseButtonClicked(it)
        }
        // Back leaves the screen as Close does.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // Registered as enabled, so it replaces the default Back handling and the flag is
            // cleared on this path too.
            override fun handleOnBackPressed() = onCloseButtonClicked(binding.lvSendAgain)
        })
    }

    /**
     * Lets requests through again (ApiRequest holds them while loginFlag is set) and closes this screen.
     */
    private fun onCloseButtonClicked(view: View) {
        SessionManager.loginFlag = false
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before inflation so the inflated views pick up this theme's attributes.
        setTheme(R.style.fullScreenThemeWithOffWhiteBar)

        binding = MaintenanceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must follow the binding assignment, since setup reads binding.lvSendAgain and an earlier
        // call would throw on the uninitialized lateinit.
        setupCloseButton()
    }
}
