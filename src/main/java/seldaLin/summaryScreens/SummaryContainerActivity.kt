/*
 * Hosts one dashboard report screen, chosen by the "SELECTED_REPORT" intent extra. onCreate
 * inflates the view binding and wires the back icon to finish(). It then maps the extra to a
 * toolbar title index and a fragment, and onFragmentChangeListener places that fragment in the
 * device_reports_container view. setTitleForPosition writes to binding.toolbar, so it can only run
 * after binding has been assigned.
 */
package seldaLin.summaryScreens

import app.helpers.Logger2
import app.binding.SummaryContainerBinding
import app.familymap.FamilyMapFragment
import io.velralin.dashboard.R
import app.reportdashboard.AppUsageReportFragment
import app.reportdashboard.LocationHistoryFragment
import zentaTix.YumyAppPusher

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

class SummaryContainerActivity : AppCompatActivity() {

    private lateinit var binding: SummaryContainerBinding
    /**
     * Holds the extra as read in onCreate; it starts empty and is only read inside onCreate.
     */
    private var selectedReport: String = ""

    /**
     * Position 0 sets the summary_content_1_sub_content_3 string, which onCreate pairs with the
     * app-usage report; 1 sets the location-history title and 2 the family-map title; any other
     * value leaves the current title unchanged.
     */
    private fun setTitleForPosition(position: Int) {
        when (position) {
            0 -> {
                binding.toolbar.titleTv.text =
                    getString(R.string.summary_content_1_sub_content_3)
            }

            1 -> {
                binding.toolbar.titleTv.text = getString(R.string.location_history_title)
            }

            2 -> {
                binding.toolbar.titleTv.text = getString(R.string.familymap)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.fullScreenThemeWithOffWhiteBar)
        binding = SummaryContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The bar is hidden from the start, and nothing in this class shows it again.
        binding.progressBar.visibility = View.GONE
        binding.toolbar.backIcon.setOnClickListener {
            finish()
        }
        // A missing extra gives null, and Kotlin's toString on null yields the text "null", so
        // selection falls to the else branch and the tracked screen name becomes
        // "null-device-reports-screen".
        selectedReport = intent.getStringExtra("SELECTED_REPORT").toString()
        YumyAppPusher.trackScreen("$selectedReport-device-reports-screen")
        when (selectedReport) {
            "location" -> {
                setTitleForPosition(1)
                onFragmentChangeListener(LocationHistoryFragment())
            }

            "app_usage" -> {
                setTitleForPosition(0)
                onFragmentChangeListener(AppUsageReportFragment())
            }

            "family_map" -> {
                setTitleForPosition(2)
                onFragmentChangeListener(FamilyMapFragment())
            }

            else -> {
                setTitleForPosition(0)
                onFragmentChangeListener(AppUsageReportFragment())
            }
        }
    }

    /**
     * A null fragment does nothing. Any exception from the fragment manager, such as a commit
     * after the state was saved, is caught and logged, so a failed switch leaves the current
     * content in place.
     */
    fun onFragmentChangeListener(fragment: Fragment?) {
        try {
            if (fragment != null) {
                // The class name serves both as the back-stack name to look for and as the tag of
                // the replaced fragment, so each report class maps to one name.
                val backStateName = fragment.javaClass.name
                val fragmentManager: androidx.fragment.app.FragmentManager = supportFragmentManager
                // Reuse the fragment from the back stack if it is there; otherwise put it into the container
                val fragmentPopped = fragmentManager.popBackStackImmediate(backStateName, 0)
                if (!fragmentPopped) {
                    val ft = fragmentManager.beginTransaction()
                    ft.replace(
                        R.id.device_reports_container,
                        fragment,
                        backStateName
                    )
                    // commit() only schedules the transaction, so the fragment is not yet attached
                    // when this method returns.
                    ft.commit()
                }
            }
        } catch (e: Exception) {
            Logger2.log(
                "onFragmentChangeListener",
                "Bullshit Crash  $e"
            )
        }
    }
}
