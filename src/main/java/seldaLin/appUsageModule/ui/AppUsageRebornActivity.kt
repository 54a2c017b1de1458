/*
 * Shows one screen by inflating the app-usage layout when it is created, and holds no state or
 * logic.
 */
package seldaLin.appUsageModule.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import io.velralin.dashboard.R

class AppUsageRebornActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_usage_reborn)
    }
}
