/*
 * Fills the upsell screen with fixed greeting, discount, price and period text, and makes part of
 * the savings string bold.
 */
package aaaa.activities

import app.binding.UpsaleBinding
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import io.velralin.dashboard.R

class UpsalePurchaseActivity : BaseActivity() {

    private lateinit var binding: UpsaleBinding

    private fun applyBoldSpan() {
        // The span covers indices 20 to 33 of the localized string. The resource therefore needs
        // at least 34 characters, or setSpan throws.
        val spannable = SpannableStringBuilder(getString(R.string.velralin_brings_a_special_savings))

        // Bold characters 20 to 34 of the savings text
        spannable.setSpan(StyleSpan(Typeface.BOLD), 20, 34, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        // Apply to TextView
        binding.savingsText.text = spannable
    }

    private fun initViews() {
        binding.greetingText.text = getString(R.string.hello) + ", Name"

        binding.discountText.text = "50%"
        binding.priceText.text = "$68"
        binding.periodText.text = "/year"
        applyBoldSpan()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UpsaleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initViews depends on the binding assigned just above.
        initViews()
    }
}
