package seldaLin.contactModule.ui

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import contactwatchlist.ContactWatchlistFragment
import io.velralin.dashboard.R

/**
 * The contacts report as a screen of its own (opened from the report drawers and the family
 * feed): the contacts report with its header.
 */
class ContactRebornActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.fullScreenThemeWithOffWhiteBar)
        val container = FrameLayout(this)
        container.id = R.id.container
        setContentView(container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ContactWatchlistFragment())
                .commit()
        }
    }
}
