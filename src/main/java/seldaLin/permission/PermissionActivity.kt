/*
 * Takes the user through location and notification permission requests, then ad-consent gathering,
 * then sends them to the next screen. A tap on the allow layout starts the chain: location
 * request, country-code fetch, notification request, consent check, and finally openNextScreen.
 * openNextScreen starts either the dashboard or the premium trial screen and finishes this
 * activity. When onCreate finds every required permission already held, it jumps straight to the
 * consent step. Each step calls the next one only from its completion callback, so the order
 * cannot change.
 */
package seldaLin.permission

import aaaa.activities.CustomWebViewActivity
import aaaa.activities.MainDashBoardActivity
import aaaa.activities.PremiumTrailActivity
import app.helpers.AppUiHelper
import app.helpers.LanguageUtils
import app.helpers.PrefsUtils as PrefsStore
import app.helpers.Utils
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.binding.ActivityPermissionBinding
import com.applovin.sdk.AppLovinPrivacySettings
import com.google.android.ump.FormError
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import managers.GoogleMobileAdsConsentManager
import seldaLin.helpers.UtilsHelper

class PermissionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPermissionBinding
    private val tag = "PermissionActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before inflation so the inflated views pick it up.
        setTheme(io.velralin.dashboard.R.style.fullScreenThemeWithOffWhiteBar)
        binding = ActivityPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AppUiHelper.instance.applyStatusBarColor(this, io.velralin.dashboard.R.color.white)

        binding.privacyPolicyTv.setOnClickListener {
            openPrivacyPolicy(it)
        }
        binding.allowPermissionLayout.setOnClickListener { onGrantClick(it) }

        // The notification rows are shown only on API 33 and up, where POST_NOTIFICATIONS is a
        // runtime permission. The request method and the check method use the same version gate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding.notificationPermissionIcon.visibility = View.VISIBLE
            binding.notificationPermissionTv.visibility = View.VISIBLE
            binding.notificationPermissionDesc.visibility = View.VISIBLE
        }

        // When the permissions are already held, the screen skips the allow tap and moves on to
        // consent; otherwise it waits for the user.
        if (hasAllPermissions()) {
            checkConsent()
        }
    }

    override fun onResume() {
        super.onResume()
        LanguageUtils.refreshLanguage(this)
    }

    private fun openPrivacyPolicy(view: View) {
        val i = Intent(this, CustomWebViewActivity::class.java)
        i.putExtra("custom_title", "Privacy Policy")
        i.putExtra("custom_url", "https://vendor.example/legal/app-privacy-policy.html")
        startActivity(i)
    }

    private fun onGrantClick(view: View) {
        requestLocationPermission()
    }

    private fun requestLocationPermission() {

        // Both fine and coarse location are requested if either is missing. The chain continues
        // only from onGranted, the one handler method overridden here.
        if (ContextCompat.checkSelfPermission(
                this,
                ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this,
                ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Permissions.check(
                this, arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), null, null,
                object : PermissionHandler() {
                    override fun onGranted() {
                        Utils.fetchCountryCode(this@PermissionActivity)
                        Log.d(tag, "Permissions onGranted: ")
                        requestNotificationPermission()
                    }
                }
            )
        } else {
            // Both permissions are already granted, so this takes the same follow-up as the
            // granted callback, without prompting.
            Utils.fetchCountryCode(this)
            requestNotificationPermission()
        }
    }

    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                // Granting and denying both lead to checkConsent, so the notification permission
                // never blocks moving on.
                Permissions.check(this, POST_NOTIFICATIONS, null, object : PermissionHandler() {
                    override fun onDenied(context: Context?, deniedPermissions: ArrayList<String?>?) {
                        super.onDenied(context, deniedPermissions)
                        checkConsent()

                    }

                    override fun onGranted() {
                        checkConsent()
                    }
                })
            }else{
                checkConsent()
            }
        }else {
            checkConsent()
        }
    }

    /**
     * Mirrors the request flow: location needs both fine and coarse, and below API 33
     * notifications count as granted.
     */
    private fun hasAllPermissions(): Boolean {
        val locationPermissionGranted = ContextCompat.checkSelfPermission(
            this,
            ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

        val notificationPermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                this,
                POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else{
            true // No need to check for notification permissions on older versions
        }

        return locationPermissionGranted && notificationPermissionGranted

    }


    private fun checkConsent() {

        // When ads are disabled, consent gathering is skipped entirely. Otherwise the progress bar
        // stays visible until the consent callback reaches openNextScreen.
        if (UtilsHelper.isAdsEnabledToShow(this)) {
            binding.progressBar.visibility = View.VISIBLE
            GoogleMobileAdsConsentManager.getInstance(this).gatherConsent(
                this
            ) { loadAndShowError: FormError? -> this.onConsentFormResult(loadAndShowError) }
        } else {
            openNextScreen()
        }
    }

    /**
     * A form error is only logged, and navigation happens either way. The AppLovin consent flag is
     * set only when the consent manager reports that ads may be requested.
     */
    private fun onConsentFormResult(loadAndShowError: FormError?) {
        if (loadAndShowError != null) {
            Log.d(tag, "onCreate: ")
        }

        if (GoogleMobileAdsConsentManager.getInstance(this).canRequestAds()) {
            AppLovinPrivacySettings.setHasUserConsent(true, this)
            binding.progressBar.visibility = View.GONE
            openNextScreen()
        } else {
            openNextScreen()
        }
    }



    /**
     * Premium users, users with a purchased trial, and a stored ChildCount above zero go to the
     * dashboard. Otherwise free users also go there and everyone else sees the premium trial
     * screen. Example: ChildCount 0, not premium, no trial, not free leads to
     * PremiumTrailActivity.
     */
    private fun openNextScreen() {
        binding.progressBar.visibility = View.GONE
        UtilsHelper.applyRegionTargeting(this)
       val childCount = PrefsStore.getInt2(this, "ChildCount", 0)
        if (Utils.isPremiumUser(this) || Utils.isUserPurchaseTrial(this) || childCount > 0) {

            val intent = Intent(this, MainDashBoardActivity::class.java)
            startActivity(intent)
        } else {
            if (Utils.isFreeUser(this)) {
                val intent = Intent(this, MainDashBoardActivity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent(this, PremiumTrailActivity::class.java)
                startActivity(intent)
            }
        }
        // finish removes this screen from the back stack, so pressing back does not return to the
        // permission prompt.
        finish()
    }

}
