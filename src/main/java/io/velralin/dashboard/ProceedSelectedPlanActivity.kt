/*
 * A WebView screen that loads an external purchase page. The page URL comes from the web_cta_url
 * preference, or from the intent extra of the same name if the preference is empty. The stored
 * email and the UTM parameters are appended to that URL. The intent extras are read in onCreate
 * before init() builds the URL, because init uses utmCampaign. When the screen was opened from a
 * notification, Back restarts the dashboard in a fresh task instead of simply finishing.
 */
package io.velralin.dashboard

import aaaa.activities.BaseActivity
import aaaa.activities.MainDashBoardActivity
import app.helpers.PrefsUtils
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.FastSpringWebViewBinding
import seldaLin.helpers.UtilsHelper
import zentaTix.YumyAppPusher

class ProceedSelectedPlanActivity : BaseActivity() {

    private var fromNotification: Boolean = false
    /**
     * String interpolation of a missing extra yields the text "null", which then goes into the
     * utm_campaign parameter.
     */
    private var utmCampaign: String = ""

    class UrlWebViewClient : WebViewClient() {
        /**
         * Returning false keeps link navigation inside this WebView rather than handing it to
         * another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return false
        }
    }

    private lateinit var binding: FastSpringWebViewBinding

    override fun onBackPressed() {
        // A notification launch may leave no dashboard behind this activity, so the dashboard is
        // started with the task cleared.
        if (fromNotification) {
            val intent = Intent(this, MainDashBoardActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
        // Applied on both branches, so every exit from this screen uses the same slide animation.
        overridePendingTransition(
            R.anim.slide_from_right,
            R.anim.slide_to_left
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FastSpringWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        fromNotification = intent.getBooleanExtra("from_notification", false)
        utmCampaign = "${intent.getStringExtra("utm_campaign")}"

        init()

        YumyAppPusher.trackScreen(screenName = "select-external-purchase")

        // Set on every open, before the user does anything on the page.
        PrefsUtils.putBoolean(this, "CHECK_SUBSCRIPTION_STATUS", true)
        UtilsHelper.setAdsFlag(true)
    }

    fun init() {
        var url = PrefsUtils.getString2(this, "web_cta_url", "")
        if (url.isEmpty())
            // Uses the same interpolation as utmCampaign, so a missing extra here produces the URL
            // "null".
            url = "${intent.getStringExtra("web_cta_url")}"
        val email = PrefsUtils.getString2(this, "email", "")
        val name = PrefsUtils.getString2(this, "ParentName", "")
        // Picks the separator from whether a query already exists; for example, a URL ending
        // "/plan" gets "?contact_email=…", while "/plan?x=1" gets "&contact_email=…".
        val editUrl: String = if (url.contains("?")) {
            url + "&contact_email=" + email + "&utm_source=dashboard&utm_medium=android&utm_campaign=" + utmCampaign
        } else {
            url + "?contact_email=" + email + "&utm_source=dashboard&utm_medium=android&utm_campaign=" + utmCampaign
        }

        Log.d("web_cta_url", "url: $url")
        Log.d("web_cta_url", "editUrl: $editUrl")

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        // Together with overview mode and the wide viewport, this makes the page start zoomed out
        // to fit the screen width.
        binding.webView.setInitialScale(1)
        binding.webView.settings.useWideViewPort = true

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                Log.d("reminder_purchase", "progress: $newProgress")
                // The progress wheel is hidden only when loading reaches 100 and is never shown
                // again afterwards.
                if (newProgress == 100) {
                    binding.progressWheel.visibility = View.GONE
                }
            }
        }
        binding.webView.webViewClient = UrlWebViewClient()

        Log.d("reminder_purchase", "url: $url")
        Log.d("reminder_purchase", "editUrl: $editUrl")
        binding.webView.loadUrl(editUrl)

    }
}
