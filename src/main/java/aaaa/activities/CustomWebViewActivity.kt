/*
 * Opens the page given by the "custom_url" extra in a WebView with JavaScript enabled, and puts
 * the optional "custom_title" extra in the toolbar; the cross icon acts like back.
 */
package aaaa.activities

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import app.binding.CustomWebviewBinding

class CustomWebViewActivity : BaseActivity() {

    private lateinit var binding : CustomWebviewBinding


    private fun initViews()
    {
        val title = intent.getStringExtra("custom_title")
        val url = intent.getStringExtra("custom_url")
        with(binding.webView) {
            settings.javaScriptEnabled = true
            // Overview mode together with a wide viewport makes pages zoom out to fit the screen
            // width.
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to a browser.
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()
            // With no URL extra, the WebView stays blank.
            url?.let { loadUrl(it) }
        }
            title?.let {
                with(binding.toolbar) {
                    titleTv.text = title
                }
            }

    }

    private fun onBackClick(view: View) {
       onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CustomWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        with(binding.toolbar){
            ivCross.setOnClickListener { onBackClick(it) }
        }
    }
}
