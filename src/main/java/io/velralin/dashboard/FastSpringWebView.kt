/*
 * Builds a checkout page address from stored preferences by adding the saved email as a
 * contact_email query parameter, then loads it in a JavaScript-enabled WebView whose progress
 * wheel hides once loading completes. onCreate must set the layout before init, because init looks
 * up views by id, and it reads the notification extra so back navigation can choose its route.
 */
package io.velralin.dashboard

import aaaa.activities.BaseActivity
import aaaa.activities.MainDashBoardActivity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.pnikosis.materialishprogress.ProgressWheel

import app.helpers.PrefsUtils as Prefs

class FastSpringWebView : BaseActivity() {
    /**
     * Read from the "from_notification" extra in onCreate; onBackPressed uses it to decide between
     * opening a fresh dashboard and normal back behaviour.
     */
    private var fromNotification: Boolean = false

    fun init() {
        val url = Prefs.getString(this@FastSpringWebView, "web_cta_url", "")
        val email = Prefs.getString(this@FastSpringWebView, "email", "")
        Prefs.getString(this@FastSpringWebView, "ParentName", "")

        // Picks the separator: a URL already containing '?' gets "&contact_email=…", otherwise
        // "?contact_email=…" starts the query.
        val editUrl = if (url.contains("?"))
            "$url&contact_email=$email"
        else
            "$url?contact_email=$email"

        Log.d("web_cta_url", "url: $url")
        Log.d("web_cta_url", "editUrl: $editUrl")

        with(findViewById<WebView>(R.id.web_view)) {
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            setInitialScale(1)
            settings.useWideViewPort = true

            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    Log.d("reminder_purchase", "progress: $newProgress")
                    // The wheel stays visible through partial progress and is hidden only at 100.
                    if (newProgress == 100)
                        this@FastSpringWebView.findViewById<ProgressWheel>(R.id.progress_bar).visibility = View.GONE
                }
            }

            Log.d("reminder_purchase", "url: $url")
            Log.d("reminder_purchase", "editUrl: $editUrl")
            loadUrl(editUrl)
        }

    }

    override fun onBackPressed() {
        if(fromNotification) {
            val intent = Intent(this@FastSpringWebView, MainDashBoardActivity::class.java)
            // These flags clear the existing task, so the dashboard becomes its root.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }
        else super.onBackPressed()
        // Runs in both branches, so the slide animation always plays.
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fast_spring_web_view)
        fromNotification = intent.getBooleanExtra("from_notification", false)
        init()
        Prefs.putBoolean(this, "CHECK_SUBSCRIPTION_STATUS", true)
    }
}
