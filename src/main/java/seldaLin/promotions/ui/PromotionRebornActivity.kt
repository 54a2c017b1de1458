/*
 * Shows a full-screen promotion built from a stored promotion record. At creation it loads either
 * the promotion picked by id or the one running now from PromotionsElleVel. It parses the record's
 * JSON data with Gson into MyPromotionDataModel and styles every view from the full card's texts
 * and colors. Short codes on the card turn on an optional deal countdown and a two-page premium
 * feature slider. Both call-to-action buttons go through openShoppingFunnel, which picks support
 * chat, the upgrade screen or an external URL from the remote "shopping_funnel" config. Back
 * presses pass through an interstitial ad before the screen closes.
 */
package seldaLin.promotions.ui

import aaaa.activities.HandleInappActivity
import aaaa.activities.MainDashBoardActivity
import app.helpers.AppUiHelper
import app.helpers.PrefsUtils as PrefsStore
import ads.AdManager
import analytics.AnalyticsTracker
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import app.binding.PromotionBinding
import com.bumptech.glide.Glide
import com.google.gson.Gson
import io.velralin.dashboard.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ui.pager.TabPagerAdapter
import seldaLin.models.MyPromotionDataModel
import seldaLin.models.RebornPromotionModel
import app.promotions.db.PromotionsElleVel
import app.ellevel.AppConfigVoneElleVel
import zentaTix.RebornPusherManager
import zentaTix.ui.SupportChatRebornActivity

class PromotionRebornActivity : AppCompatActivity() {
    private lateinit var binding: PromotionBinding
    /**
     * Record loaded in initModel; besides its data JSON, its end_date feeds the deal countdown, so
     * it must be set before setupDealTimer runs.
     */
    private var promotion: RebornPromotionModel? = null
    private var fromNotification = false
    private var customPromo = false
    /**
     * Only consulted when customPromo is true; defaults to 0 when the intent carries no id.
     */
    private var promoId = 0
    lateinit var myPromotionDataModel: MyPromotionDataModel
    /**
     * Assigned only after the Gson parse succeeds; initViews, the timer setup and the slider
     * callback all read it, so none of them may run before initModel assigns it.
     */
    private lateinit var fullCard: MyPromotionDataModel.FullCard
    /**
     * Stays null unless the card asks for the deal timer, which is why onPause and onResume use
     * safe calls.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the layout is inflated so the inflated views resolve their attributes against
        // this theme.
        setTheme(R.style.fullScreenThemeWithOffWhiteBar)
        binding = PromotionBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        PrefsStore.putBoolean(
            this,
            "comingFromSplash",
            false
        )
        fromNotification = intent.getBooleanExtra("from_notification", false)
        customPromo = intent.getBooleanExtra("custom_promo", false)
        promoId = intent.getIntExtra("promo_id", 0)
        // Loads the promotion and builds the views; on failure it shows an error dialog but the
        // activity stays open and the back handling below is still registered.
        initModel()
        // Goes through the dispatcher so the icon takes the same ad-then-close path as the system
        // back gesture.
        binding.backIcon.setOnClickListener(View.OnClickListener { onBackPressedDispatcher.onBackPressed() })
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        RebornPusherManager.triggerScreenNameEvent("promotion-screen")
        AnalyticsTracker.logScreenView(this, "promotion_screen")
        AdManager.getInstance().register(this)
        // Arabic and Hebrew ("iw" is the legacy Java code for Hebrew) read right to left, so the
        // arrow is turned to point the other way.
        if (appLanguage == "ar" || appLanguage == "iw") {
            binding.backIcon.rotation = 180f
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Stops further ticks while the screen is not visible.
            countDownTimer?.cancel()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // On a CountDownTimer, start() begins counting again from the full duration given at
            // construction; the shown values stay correct because each tick recomputes the
            // remainder from the current time.
            countDownTimer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Enabled from construction, so it takes every back press; navigation runs in the ad callback
     * whether or not an ad was actually shown.
     */
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            AdManager.getInstance()
                .showInterstitial(this@PromotionRebornActivity) { adShown: Boolean ->
                    navigateToDashboard(
                        this@PromotionRebornActivity,
                        adShown
                    )
                }
        }

        private fun navigateToDashboard(activity: PromotionRebornActivity, adShown: Boolean) {
            // When the screen was opened from a notification, the task is cleared and the
            // dashboard becomes its root, so leaving this screen lands on the dashboard.
            if (activity.fromNotification) {
                val intent = Intent(activity, MainDashBoardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.startActivity(intent)
            }
            activity.finish()
        }
    }

    /**
     * Color.parseColor throws on a malformed color string, so any bad card color aborts this
     * method. Because initModel calls it inside a try, the failure ends in the generic error
     * dialog with the views only partly styled.
     */
    private fun initViews() {
        Glide.with(this).load(fullCard!!.main_image).into(binding.promotionImage)
        Glide.with(this).load(fullCard!!.offer_icon).into(binding.logoIcon)
        binding.promotionTitle.text = fullCard!!.title
        binding.promotionTitle.setTextColor(Color.parseColor(fullCard!!.title_color))
        // Html.fromHtml renders tags in the description and one-liner instead of showing them as
        // raw text.
        binding.descriptionText.text = Html.fromHtml(fullCard!!.description)
        binding.descriptionText.setTextColor(Color.parseColor(fullCard!!.text_color))
        binding.oneLinerText.text = Html.fromHtml(fullCard!!.one_liner)
        binding.oneLinerText.setTextColor(Color.parseColor(fullCard!!.text_color))
        binding.couponButton.text = fullCard!!.coupon_code
        // The cast needs the coupon button's background to be a GradientDrawable; the stroke is 1
        // pixel wide and dashed, with 10-pixel dashes and 10-pixel gaps.
        val shape = binding.couponButton.background as GradientDrawable
        shape.setColor(Color.parseColor(fullCard!!.bg_color))
        shape.setStroke(1, Color.parseColor(fullCard!!.text_color), 10f, 10f)
        binding.takeOffButton1.text = fullCard!!.cta1
        binding.takeOffButton2.text = fullCard!!.cta2
        binding.couponButton.setTextColor(Color.parseColor(fullCard!!.accent_color))
        binding.takeOffButton1.setTextColor(Color.parseColor(fullCard!!.bg_color))
        binding.takeOffButton2.setTextColor(Color.parseColor(fullCard!!.bg_color))
        binding.featureTitleText.text = fullCard!!.sub_heading
        binding.featureTitleText.setTextColor(Color.parseColor(fullCard!!.title_color))
        binding.parentLayout.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(fullCard!!.bg_color))
        binding.takeOffButton1.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(fullCard!!.accent_color))
        binding.takeOffButton2.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(fullCard!!.accent_color))
        // Other short code values leave both optional sections at their layout default visibility.
        if (fullCard!!.short_code1 == "deal_timer") {
            binding.dailyTimer.container.visibility = View.VISIBLE
            setupDealTimer()
        }
        if (fullCard!!.short_code2 == "premium_features") {
            binding.premiumFeatureGrid.sliderActivityViewpager.visibility = View.VISIBLE
            binding.featureTitleText.visibility = View.VISIBLE

            setupPremiumSlider()
        }
        binding.takeOffButton2.setOnClickListener { openShoppingFunnel() }
        binding.takeOffButton1.setOnClickListener { openShoppingFunnel() }
        // These later calls replace the bg_color text color set on the same buttons above, because
        // the last setTextColor call takes effect.
        binding.takeOffButton1.setTextColor(Color.parseColor(fullCard!!.cta_color))
        binding.takeOffButton2.setTextColor(Color.parseColor(fullCard!!.cta_color))
    }

    /**
     * There are only two indicator dots: position 0 highlights the first dot and any other
     * position highlights the second.
     */
    private fun setupPremiumSlider() {
        val adapter = TabPagerAdapter(this)
        binding.premiumFeatureGrid.viewpager2.isUserInputEnabled = true
        binding.premiumFeatureGrid.viewpager2.adapter = adapter
        binding.premiumFeatureGrid.sliderDot1.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_slider_dot_selected,
            null
        )
        binding.premiumFeatureGrid.sliderDot2.background =
            ResourcesCompat.getDrawable(resources, R.drawable.ic_slider_dot_selected, null)

        binding.premiumFeatureGrid.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Both alphas are reset to 1 first, so only the dot that is unselected for this
                // position ends up dimmed.
                binding!!.premiumFeatureGrid.sliderDot1.alpha = 1f
                binding.premiumFeatureGrid.sliderDot2.alpha = 1f
                if (position == 0) {
                    binding.premiumFeatureGrid.sliderDot1.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(fullCard!!.accent_color))
                    binding.premiumFeatureGrid.sliderDot2.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#ffffff"))
                    // The card's alpha, converted to float, dims the inactive dot; for example, a
                    // value of 0.5 makes it half transparent.
                    binding.premiumFeatureGrid.sliderDot2.alpha = fullCard!!.alpha.toFloat()
                } else {
                    binding.premiumFeatureGrid.sliderDot1.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#ffffff"))
                    binding.premiumFeatureGrid.sliderDot2.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(fullCard!!.accent_color))
                    binding.premiumFeatureGrid.sliderDot1.alpha = fullCard!!.alpha.toFloat()
                }
            }
        })
        // Applies directly the same look that onPageSelected gives position 0, so the dots match
        // the first page from the start.
        binding.premiumFeatureGrid.sliderDot1.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(fullCard!!.accent_color))
        binding.premiumFeatureGrid.sliderDot2.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor("#ffffff"))
        binding.premiumFeatureGrid.sliderDot2.alpha = fullCard!!.alpha.toFloat()
    }

    private fun setupDealTimer() {
        Log.d("differenceBetweenTwoDates", "setupDailTimer: " + promotion?.end_date);
        val startDate = Date(System.currentTimeMillis())
        // The !! throws if the promotion or its end date is null. Since this runs from initViews
        // inside initModel's try, that failure, like a parse failure, ends in the error dialog.
        val endDate: Date = parseEndDate(promotion?.end_date!!)

        // Ticks every 1000 ms, and each tick redraws the four fields from the current time and
        // endDate.
        countDownTimer = DealCountDownTimer(this@PromotionRebornActivity, startDate, endDate, endDate.time).start()

        // Every timer box needs a GradientDrawable background; each box gets the same fill and
        // dashed stroke as the coupon button.
        var shape = binding.dailyTimer.daysTimer.background as GradientDrawable
        shape.setColor(Color.parseColor(fullCard!!.bg_color))
        shape.setStroke(1, Color.parseColor(fullCard!!.text_color), 10f, 10f)

        shape = binding.dailyTimer.hoursTimer.background as GradientDrawable
        shape.setColor(Color.parseColor(fullCard!!.bg_color))
        shape.setStroke(1, Color.parseColor(fullCard!!.text_color), 10f, 10f)

        shape = binding.dailyTimer.minutesTimer.background as GradientDrawable
        shape.setColor(Color.parseColor(fullCard!!.bg_color))
        shape.setStroke(1, Color.parseColor(fullCard!!.text_color), 10f, 10f)

        shape = binding.dailyTimer.secondsTimer.background as GradientDrawable
        shape.setColor(Color.parseColor(fullCard!!.bg_color))
        shape.setStroke(1, Color.parseColor(fullCard!!.text_color), 10f, 10f)

        binding.dailyTimer.daysText.setTextColor(Color.parseColor(fullCard!!.accent_color))
        binding.dailyTimer.hoursText.setTextColor(Color.parseColor(fullCard!!.accent_color))
        binding.dailyTimer.minutesText.setTextColor(Color.parseColor(fullCard!!.accent_color))
        binding.dailyTimer.secondsText.setTextColor(Color.parseColor(fullCard!!.accent_color))

        binding.dailyTimer.daysDescText.setTextColor(Color.parseColor(fullCard!!.text_color))
        binding.dailyTimer.hoursDescText.setTextColor(Color.parseColor(fullCard!!.text_color))
        binding.dailyTimer.minutesDescText.setTextColor(Color.parseColor(fullCard!!.text_color))
        binding.dailyTimer.secondsDescText.setTextColor(Color.parseColor(fullCard!!.text_color))
    }

    // Function to parse the endDateString into a Date object
    private fun parseEndDate(endDateString: String): Date {
        // Expects end_date in yyyy-MM-dd HH:mm:ss form, read in the device's default time zone;
        // any other form makes parse throw ParseException.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return dateFormat.parse(endDateString)
    }

    /**
     * A non-empty stored "language" preference wins. Otherwise the device language is used if it
     * appears in languagesCodeArray, and "en" is the fallback. For example, with no stored value
     * and a device language of "fr" that is missing from the array, the result is "en".
     */
    private val appLanguage: String
         get() {
            val languages = resources.getStringArray(R.array.languagesCodeArray)
            return if (PrefsStore.getString2(this, "language", "")
                    .isEmpty()
            ) {
                if (listOf<String?>(*languages).contains(
                        Locale.getDefault().language
                    )
                ) {
                    // Returns the array's own entry that equals the device language.
                    for (lang in languages) {
                        if (lang == Locale.getDefault().language) return lang
                    }
                }
                "en"
            } else PrefsStore.getString2(
                this,
                "language",
                ""
            )
        }

    private fun openShoppingFunnel() {
        val config = AppConfigVoneElleVel.getInstance(this).getAppConfig("shopping_funnel")
        // A missing config gives the string "null" here, since toString on a null receiver returns
        // "null"; that value matches neither branch and falls through to the URL path.
        if (config?.configValue.toString() == "2") {
            try {
                val intent = Intent(this, SupportChatRebornActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("from_notification", false)
                // The text is passed to the chat screen as its initial support message.
                intent.putExtra("message_support", "I am interesting to get premium package")
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (config?.configValue.toString() == "1") {
            openUpgradeScreen()
        } else {
            val urlStr = myPromotionDataModel!!.url
            if (urlStr != null && !urlStr.isEmpty()) {
                var website = urlStr
                if (!urlStr.startsWith("http://") && !urlStr.startsWith("https://")) {
                    website = "http://$urlStr"
                }
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(website)
                startActivity(intent)
            } else {
                openUpgradeScreen()
            }
        }
    }

    private fun initModel() {
        // Formats the current time in Locale.US so the digits are ASCII and follow the same
        // pattern that parseEndDate uses, before it is handed to getRunningPromotion.
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val cal = Calendar.getInstance()
        val todayDateTime = sdf.format(cal.time)

        promotion = if (customPromo) {
            PromotionsElleVel.getInstance(this).getSelectedPromotion(promoId)
        } else {
            PromotionsElleVel.getInstance(this).getRunningPromotion(todayDateTime)
        }
        Log.d("ehtakfdnakdk", "initModel: " + Gson().toJson(promotion))
        if (promotion != null) {
            val promotionData = promotion!!.data.toString()
            if (promotionData.isNotEmpty()) {
                // Any exception from the Gson parse or from initViews, including bad colors, a
                // missing end date or a failed background cast, lands in this catch.
                try {
                    myPromotionDataModel =
                        Gson().fromJson(promotionData, MyPromotionDataModel::class.java)
                    fullCard = myPromotionDataModel.full_card
                    Log.d("PromotionsElleVel", "initViews: getAllAppConfigData " + Gson().toJson(myPromotionDataModel))
                    initViews()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    AppUiHelper.showErrorDialog(this, getString(R.string.alert_something_wrong))
                }
            } else {
                // Each of the three failure paths (no promotion, empty data, exception) shows the
                // same generic alert.
                AppUiHelper.showErrorDialog(this, getString(R.string.alert_something_wrong))
            }
        } else {
            AppUiHelper.showErrorDialog(this, getString(R.string.alert_something_wrong))
        }
    }

    private fun openUpgradeScreen() {
        // Two analytics events are logged for every launch of the upgrade screen from here, both
        // labelled with this screen.
        AnalyticsTracker.logInteractionWithLabel(
            this,
            "in_app_upgrade_launched",
            "in_app_upgrade_launched",
            "promotion_screen"
        )
        AnalyticsTracker.logInteractionWithLabel(
            this,
            "in_app_trial_started",
            "in_app_trial_started",
            "promotion_screen"
        )
        val intent = Intent(this, HandleInappActivity::class.java)
        startActivity(intent)
        // Replaces the default transition with a slide-up animation for the in-app purchase
        // screen.
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
    }

    /**
     * Keeps a strong reference to the activity and drives its countdown views; onPause cancels it
     * so ticks stop when the screen is hidden.
     */
    private class DealCountDownTimer(
        private val activity: PromotionRebornActivity,
        private var startDate: Date,
        private val endDate: Date,
        millisInFuture: Long
    ) : CountDownTimer(millisInFuture, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            // The remainder is recomputed from the wall clock on each tick rather than from
            // millisUntilFinished.
            startDate = Date(System.currentTimeMillis())
            activity.updateCountdownViews(startDate, endDate)
        }

        override fun onFinish() {
            // Reuses the start date from the last tick, so the final frame shows the remainder as
            // of that tick.
            activity.updateCountdownViews(startDate, endDate)
        }
    }

    /**
     * Breaks the millisecond difference into days, hours, minutes and seconds with integer
     * division and remainders. For example, 90,061,000 ms gives 1 day with 3,661,000 left, then 1
     * hour with 61,000 left, then 1 minute and 1 second. Past the end date the difference is
     * negative, and since Long division truncates toward zero, the fields show zero or negative
     * numbers.
     */
    private fun updateCountdownViews(startDate: Date, endDate: Date) {
        // Calculate the time difference between start and end dates in milliseconds
        val differenceInMillis = endDate.time - startDate.time
        println("startDate : $startDate")
        println("endDate : $endDate")
        println("different : $differenceInMillis")
        // Calculate days, hours, minutes, and seconds from the difference
        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24

        val days = differenceInMillis / daysInMilli
        val remainingMillis = differenceInMillis % daysInMilli
        val hours = remainingMillis / hoursInMilli
        val remainingMillisAfterHours = remainingMillis % hoursInMilli
        val minutes = remainingMillisAfterHours / minutesInMilli
        val remainingMillisAfterMinutes = remainingMillisAfterHours % minutesInMilli
        val seconds = remainingMillisAfterMinutes / secondsInMilli

        binding.dailyTimer.daysText.text = days.toString()
        binding.dailyTimer.hoursText.text = hours.toString()
        binding.dailyTimer.minutesText.text = minutes.toString()
        binding.dailyTimer.secondsText.text = seconds.toString()
    }
}
