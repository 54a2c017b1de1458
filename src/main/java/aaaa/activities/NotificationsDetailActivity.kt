/*
 * Builds a promotional notification screen from a JSON list of NotificationDetail entries passed
 * in the launching Intent, and lets the user buy a subscription from its buttons. Each entry
 * becomes a heading, paragraph, image, card or button view appended to one container, in list
 * order. A button either opens the support chat, runs Play Billing, or opens a web checkout
 * screen, chosen by the "shopping_funnel" config value. The billing path runs initBillingClient
 * and connectBillingClient, then querySubscriptions, launchBillingFlow, onPurchasesUpdated and
 * handlePurchases, which hands tokens to PremiumDialogViewModel and acknowledges purchases. The
 * view model's LiveData drives the loading dialog and thank-you dialog, and leaving through back,
 * the cross button or that dialog first shows an AdManager interstitial.
 */
package aaaa.activities

import aaaa.listeners.CustomDialogsListener

import analytics.AnalyticsTracker as EventTracker

import app.binding.NotificationsDetailBinding

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dialogs.AppDialogs as DialogUtils
import dialogs.LoadingDialog

import io.velralin.dashboard.ProceedSelectedPlanActivity
import io.velralin.dashboard.R

import ads.AdManager

import models.NotificationDetail

import app.ellevel.AppConfigVoneElleVel as AppConfigManager
import app.helpers.Utils
import app.promotions.db.PromotionsElleVel as PromoRepository

import state.LoadingState

import zentaTix.YumyAppPusher

import app.helpers.Logger2 as AppLogger
import ui.dimens.DimensionUtils
import app.helpers.PrefsUtils as PreferenceStore
import app.helpers.BillingVerifier as SignatureVerifier

import viewmodels.PremiumDialogViewModel

import zentaTix.ui.SupportChatRebornActivity

import zendesk.chat.Chat
import zendesk.chat.ChatProvider
import zendesk.chat.Providers

import kotlin.Lazy

import java.io.IOException

/**
 * The activity is its own click listener, billing purchase listener and custom dialog listener, so
 * all three callback kinds arrive here.
 */
class NotificationsDetailActivity : BaseActivity(), View.OnClickListener, PurchasesUpdatedListener, CustomDialogsListener {


    /**
     * Read from the "AutoServeNotification" extra in renderNotifications; when true, closing
     * starts MainDashBoardActivity as the root of a cleared task instead of only finishing.
     */
    private var autoServeNotification: Boolean = false
    private lateinit var binding: NotificationsDetailBinding
    private lateinit var premiumDialogViewModel: PremiumDialogViewModel
    /**
     * Set only by a button click right before startPremiumFlow; onPurchasesUpdated ignores every
     * result while it is false and resets it after handling any response code.
     */
    private var awaitingPurchase: Boolean = false
    /**
     * Assigned in renderNotifications; if reading or parsing the extra throws, it stays unassigned
     * and nothing is rendered.
     */
    private lateinit var notificationDetailList: ArrayList<NotificationDetail>
    /**
     * Null until startPremiumFlow reaches initBillingClient; connectBillingClient may replace it,
     * and the later billing methods dereference it with !!, so they must run only after that
     * point.
     */
    private var billingClient: BillingClient? = null
    /**
     * Filled from prefs in startPremiumFlow with default "0" and sent by launchBillingFlow as both
     * account and profile identifier.
     */
    private var userId: String? = null
    private var logTag = "NotificationsDetailActivity"
    private var pendingText: String = ""
    private var purchaseToken: String = ""
    private var orderId: String = ""
    /**
     * Default product id, overwritten in init from the "in_app_google" pref and again in
     * querySubscriptions when "google_purchase_id" is non-empty.
     */
    private var subscriptionId = "velralin_premium_monthly"

    /**
     * Lazy so the dialog is built on first use; a dismiss call through value creates it if it was
     * never shown.
     */
    private val progressDialog: Lazy<LoadingDialog> = lazy { LoadingDialog(this@NotificationsDetailActivity) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NotificationsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        YumyAppPusher.trackScreen("promotional-notification-screen")
        // Registration happens before rendering, so onBackPressed can observe close on AdManager.
        AdManager.getInstance().register(this)
        // init runs before rendering so the chat department, product id and cross button listener
        // exist before any generated button can be clicked.
        init()
        renderNotifications()
        EventTracker.logScreenView(this, "promotional_notification_screen")
    }

    private fun init() {
        try {
            // Any exception from the chat SDK is swallowed so the screen still opens when chat is
            // unavailable.
            val providers: Providers? = Chat.INSTANCE.providers()
            val chatProvider: ChatProvider? = providers?.chatProvider()
            chatProvider?.setDepartment("Sales", null)
        } catch (e: Exception) {
        }

        // Default is an empty string; querySubscriptions uses this value only when
        // "google_purchase_id" is empty.
        subscriptionId = PreferenceStore.getString(this, "in_app_google", "")
        AppLogger.log("NotificationsDetailActivity123", "googleSubKey $subscriptionId")
        binding.crossBtn.setOnClickListener(this)
    }


    /**
     * The base implementation is not called; the activity finishes only inside the interstitial
     * callback below.
     */
    override fun onBackPressed() {

        // The progress layout stays visible until AdManager reports close. Only then does
        // the activity finish.
        binding.progressLayout.visibility = View.VISIBLE
        // With autoServeNotification set, NEW_TASK plus CLEAR_TASK removes the existing task so
        // the dashboard becomes its only activity.
        AdManager.getInstance().showInterstitial(this) {
            binding.progressLayout.visibility = View.GONE
            if (autoServeNotification) {
                startActivity(Intent(this@NotificationsDetailActivity, MainDashBoardActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                })
                finish()
            } else {
                finish()
            }
        }
    }

    override fun onClick(v: View?) {
        // Only the cross button registers this listener; generated buttons use their own lambdas.
        if (v!!.id == R.id.cross_btn) {
            onBackPressed()
        }
    }

    /**
     * this function is responsible to render all the notifications
     * listed in the received NotificationDetail list
     * it contains and adds all the card in the Linear layout
     * it watches different cases and runs condition based on them
     */
    private fun renderNotifications() {
        val gson = Gson()
        try {
            // Both extras are read inside the try, so a missing or malformed "NotificationDetail"
            // JSON ends rendering before any view is added.
            autoServeNotification = intent.getBooleanExtra("AutoServeNotification", false)
            // The anonymous TypeToken subclass keeps the generic type so Gson builds
            // NotificationDetail elements rather than untyped maps.
            notificationDetailList = gson.fromJson(intent.getStringExtra("NotificationDetail"), object : TypeToken<ArrayList<NotificationDetail>>() {}.type)
        } catch (e: Exception) {
            return
        }

        // Views are appended in list order, so JSON order is on-screen order; the per-entry try
        // means a bad color or null field skips only that entry and the loop continues.
        for (i in 0 until notificationDetailList.size) {
            try {
                when {
                    // A "body" entry adds no view, it only paints the root layout; when several
                    // exist the last one wins. Type matching ignores case.
                    notificationDetailList[i].type.equals("body", true) -> {
                        // A null backgroundColor throws here and is caught by the per-entry catch,
                        // leaving the background unchanged.
                        if (notificationDetailList[i].backgroundColor!!.isNotEmpty()) {
                            binding.rootLayout.setBackgroundColor(
                                Color.parseColor(notificationDetailList[i].backgroundColor)
                            )
                        }
                    }
                    notificationDetailList[i].type.equals("head", true) -> {
                        AppLogger.log(logTag, "Head : ${notificationDetailList[i].text}")
                        val textView = TextView(this)
                        textView.text = notificationDetailList[i].text
                        applyTextAlignment(textView, notificationDetailList[i])
                        applyTextColor(textView, notificationDetailList[i])
                        applyBackground(textView, notificationDetailList[i])
                        textView.layoutParams = buildLayoutParams(notificationDetailList[i])
                        textView.setTypeface(null, Typeface.BOLD)
                        // The dimension is already in pixels, so COMPLEX_UNIT_PX applies it
                        // without rescaling.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.resources.getDimension(R.dimen.font_25_40))
                        binding.notificationContainer.addView(textView)

                    }
                    notificationDetailList[i].type.equals("paragraph", true) -> {
                        val textView = TextView(this)
                        // The movement method makes links inside the HTML parsed below clickable.
                        textView.movementMethod = LinkMovementMethod.getInstance()
                        AppLogger.log(logTag, "paragraph : ${notificationDetailList[i].text}")
                        textView.text = Html.fromHtml(notificationDetailList[i].text)
                        applyTextAlignment(textView, notificationDetailList[i])
                        applyTextColor(textView, notificationDetailList[i])
                        applyBackground(textView, notificationDetailList[i])
                        textView.layoutParams = buildLayoutParams(notificationDetailList[i])
                        textView.setTypeface(null, Typeface.NORMAL)
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.resources.getDimension(R.dimen.font_18_21))
                        binding.notificationContainer.addView(textView)
                    }
                    notificationDetailList[i].type.equals("image", true) -> {
                        val imageView = ImageView(this)
                        applyTextAlignment(imageView, notificationDetailList[i])
                        applyBackground(imageView, notificationDetailList[i])
                        imageView.layoutParams = buildLayoutParams(notificationDetailList[i])
                        // FIT_XY stretches the image to the view bounds without keeping its aspect
                        // ratio.
                        imageView.scaleType = ImageView.ScaleType.FIT_XY

                        // The isTablet resource must equal "yes" exactly to pick tabletImageUrl; a
                        // null chosen URL throws and the image entry is skipped.
                        val imageUrl = if (this.getString(R.string.isTablet) == "yes") {
                            notificationDetailList[i].tabletImageUrl!!
                        } else {
                            AppLogger.log("image_link", "link ${notificationDetailList[i].imageUrl!!}")
                            notificationDetailList[i].imageUrl!!
                        }

                        Glide.with(this)
                            .load(imageUrl)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(imageView)

                        binding.notificationContainer.addView(imageView)
                    }
                    // Margins and padding go on the card, while alignment, text color and
                    // background go on the inner TextView.
                    notificationDetailList[i].type.equals("cta", true) -> {

                        val cardView = CardView(this)
                        val textView = TextView(this)
                        applyTextAlignment(textView, notificationDetailList[i])
                        applyTextColor(textView, notificationDetailList[i])
                        textView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        textView.gravity = Gravity.CENTER

                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.resources.getDimension(R.dimen.font_20_27))
                        textView.setTypeface(null, Typeface.BOLD)
                        cardView.layoutParams = buildLayoutParams(notificationDetailList[i])
                        applyPadding(cardView, notificationDetailList[i])
                        applyBackground(textView, notificationDetailList[i])
                        cardView.addView(textView)
                        binding.notificationContainer.addView(cardView)
                    }
                    // Where a property is set twice below, the later call is the one in effect:
                    // notification_curved_bg and font_18_24.
                    notificationDetailList[i].type.equals("button", true) -> {
                        val button = Button(this)
                        button.animation = null
                        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.resources.getDimension(R.dimen.font_18_21))
                        button.text = notificationDetailList[i].text
                        button.gravity = Gravity.CENTER
                        button.background = ContextCompat.getDrawable(this, R.drawable.ft_button)
                        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.resources.getDimension(R.dimen.font_18_24))
                        button.setTypeface(null, Typeface.BOLD)
                        button.isAllCaps = false
                        button.background = ContextCompat.getDrawable(this, R.drawable.notification_curved_bg)
                        // The tint comes from backgroundColor; a null or unparsable value throws
                        // and the whole button entry is skipped.
                        button.backgroundTintList = ColorStateList.valueOf(Color.parseColor(notificationDetailList[i].backgroundColor))
                        applyTextColor(button, notificationDetailList[i])
                        applyPadding(button, notificationDetailList[i])
                        button.layoutParams = buildLayoutParams(notificationDetailList[i])
                        button.setOnClickListener {

                            // A config value of "2" opens the support chat with a preset message;
                            // any other value, including a missing config, goes to
                            // startPremiumFlow. The analytics event is logged in both cases.
                            val shoppingFunnel = AppConfigManager.getInstance(this).getAppConfig("shopping_funnel")
                            if (shoppingFunnel?.configValue.toString() == "2") {
                                try {
                                    val intent = Intent(this@NotificationsDetailActivity, SupportChatRebornActivity::class.java)
                                    // NEW_TASK is set on the chat intent; a failing start is only
                                    // logged.
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    intent.putExtra("from_notification", false)
                                    intent.putExtra("message_support", "I am interesting to get premium package")
                                    startActivity(intent)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                awaitingPurchase = true
                                startPremiumFlow()
                            }
                            EventTracker.logInteractionWithLabel(this, "view_notification_detail", "notification_detail", "NotificationDetail")
                            AppLogger.log("sku_id", "button")
                        }

                        binding.notificationContainer.addView(button)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * this function returns linearLayout Params at using dimens from recieved values in case
     */
    private fun buildLayoutParams(notificationDetail: NotificationDetail): LinearLayout.LayoutParams {
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(
            DimensionUtils.dpToPx(notificationDetail.marginStart),
            DimensionUtils.dpToPx(notificationDetail.marginTop),
            DimensionUtils.dpToPx(notificationDetail.marginEnd),
            DimensionUtils.dpToPx(notificationDetail.marginBottom)
        )
        return layoutParams
    }

    /**
     * this function set the text alignment from the received case in notificationDetail parameter
     */
    private fun applyTextAlignment(textView: View, notificationDetail: NotificationDetail) {
        if (notificationDetail.textAlign.isNotEmpty()) {
            when {
                notificationDetail.textAlign.equals("left", true) -> textView.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                notificationDetail.textAlign.equals("right", true) -> textView.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                notificationDetail.textAlign.equals("center", true) -> textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
                else -> textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
        }
    }

    /**
     * this function set the text color from the received case in notificationDetail parameter
     */
    private fun applyTextColor(textView: View, notificationDetail: NotificationDetail) {
        if (notificationDetail.textColor!!.isNotEmpty()) {
            (textView as TextView).setTextColor(Color.parseColor(notificationDetail.textColor))
        } else {
            (textView as TextView).setTextColor(ContextCompat.getColor(this, R.color.pickme_text))
        }
    }

    /**
     * in this fn background of the element is set with the back ground
     * color received in notificationDetail parameter
     */
    private fun applyBackground(view: View, notificationDetail: NotificationDetail) {
        if (notificationDetail.backgroundColor != null) {
            if (notificationDetail.backgroundColor!!.isNotEmpty()) {
                view.setBackgroundColor(Color.parseColor(notificationDetail.backgroundColor))
            }
        }
    }

    /**
     * in this function Padding is set to on the UI element which
     * receives paddings from notificationDetail parameter in dp
     */
    private fun applyPadding(cardView: View, notificationDetail: NotificationDetail) {
        cardView.setPadding(
            DimensionUtils.dpToPx(notificationDetail.paddingStart),
            DimensionUtils.dpToPx(notificationDetail.paddingTop),
            DimensionUtils.dpToPx(notificationDetail.paddingEnd),
            DimensionUtils.dpToPx(notificationDetail.paddingBottom)
        )
    }


    /****************************************************************************************************
     *****************************************************************************************************
     ********************************************** BILLING DATA && GOOGLE ********************************************
     *****************************************************************************************************
     ****************************************************************************************************/
    private val dialogResultObserver = Observer(
        fun(result: Int?) {
            progressDialog.value.dismiss()
            if (result != null) {
                if (result == 1) {
                    val title = getString(R.string.premium_dialog_title)
                    val msg = getString(R.string.premium_dialog_content)
                    DialogUtils.showKeyedImageDialog(this@NotificationsDetailActivity, title, msg, false, this@NotificationsDetailActivity, "close", R.drawable.ic_thank_you_icon_1)
                }
            }
        }
    )
    /**
     * Mirrors the view model's loading flag onto the progress dialog; exceptions from show are
     * ignored so a failed show leaves the screen as is.
     */
    private val loadingObserver = Observer(
        fun(result: Boolean) {
            if (result) {
                try {
                    progressDialog.value.show()
                } catch (e: Exception) {

                }
            } else {
                progressDialog.value.dismiss()
            }
        }
    )

    /**
     * Decides the purchase route. A missing config or null value makes toString yield "null", so
     * the stored "shopping_funnel" pref is used, default "0". For example, no config and no pref
     * gives "0", which goes to openWebCheckout.
     */
    private fun startPremiumFlow() {
        userId = PreferenceStore.getString(this, "UserID", "0")
        val sf = AppConfigManager.getInstance(this).getAppConfig("shopping_funnel")
        var shopping_funnel = sf?.configValue.toString()

        if (shopping_funnel == "null") {
            shopping_funnel = PreferenceStore.getString(
                this, "shopping_funnel", "0"
            )
        }

        AppLogger.log("sku_id", "userId $userId")
        AppLogger.log("sku_id", "shoppingFunnel $shopping_funnel")
        val pkg = PreferenceStore.getString(
            this, "app_package", "free"
        )

        AppLogger.log("sku_id", "userPkg $pkg")

        if (shopping_funnel == "1") {

            // The global loading flag is raised before the package check, so the return below
            // leaves it raised.
            LoadingState.setLoading(true)
            // Only free or trial packages, in either of the two spellings listed, continue to
            // billing; any other package returns here.
            when (pkg) {
                "FREE", "free", "TRIAL", "trial" -> {
                }
                else -> {
                    AppLogger.log("sku_id", "kkk")
                    return
                }
            }
            val packageManager = packageManager
            // Billing starts only when the store package named here is installed and enabled;
            // otherwise nothing more happens on this click.
            if (isPackageInstalled("com.android.vending", packageManager)) {
                // connectBillingClient queries subscriptions once a client reports setup OK,
                // building a fresh client if the one just started is not ready yet.
                initBillingClient()
                connectBillingClient()
                // premiumDialogViewModel is lateinit and handlePurchases calls it, so purchases
                // must not be handled before this assignment; observers follow the activity
                // lifecycle.
                premiumDialogViewModel =
                    ViewModelProvider(this@NotificationsDetailActivity).get(PremiumDialogViewModel::class.java)
                premiumDialogViewModel.getVerificationResult().observe(this@NotificationsDetailActivity, dialogResultObserver)
                premiumDialogViewModel.getLoading().observe(this@NotificationsDetailActivity, loadingObserver)
                AppLogger.log("sku_id", "initBilling")

                AppLogger.log("sku_id", "initBilling")
            }
        } else {
            AppLogger.log("sku_id", "else")
            openWebCheckout()
        }
    }

    /**
     * Maps the "web_cta" pref to one stored URL and saves it as "web_cta_url" for the next screen.
     * For example, "paddle" stores the "paddle_url" pref value, and any unknown key stores an
     * empty string.
     */
    private fun openWebCheckout() {
        try {
            val webCta = PreferenceStore.getString(this, "web_cta", "")

            val dashboard_url = PreferenceStore.getString(this, "dashboard_url", "")
            val paddle_url = PreferenceStore.getString(this, "paddle_url", "")
            val fastSpring_url = PreferenceStore.getString(this, "fastSpring_url", "")

            var finalUrl = ""
            finalUrl = when (webCta) {
                "dashboard" -> {
                    dashboard_url
                }
                "paddle" -> {
                    paddle_url
                }
                "fs" -> {
                    fastSpring_url
                }
                else -> {
                    ""
                }
            }
            // The URL is stored before the intent is built, so it is saved even when the screen
            // below is not started.
            PreferenceStore.putString(this, "web_cta_url", finalUrl)

            // The current time is formatted with Locale.US so the timestamp passed to the
            // promotion query has ASCII digits on any device locale.
            val promoCampaigns = PromoRepository.getInstance(this@NotificationsDetailActivity).getRunningPromotionList(java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(java.util.Date()))
            val dialogFrag = Intent(this, ProceedSelectedPlanActivity::class.java)
            // This replaces the activity's own intent property, so later getIntent calls return
            // this new intent.
            intent = dialogFrag
            // Only the first running promotion's name is used, appended to "inAppPromotion" as the
            // utm_campaign extra; a null or empty list adds no extra.
            promoCampaigns?.let {
                if (it.size > 0) {
                    intent.putExtra("utm_campaign", "inAppPromotion".plus(promoCampaigns[0].name))

                }
            }

            val sf = AppConfigManager.getInstance(this).getAppConfig("shopping_funnel")
            // The checkout screen starts only when the config value is exactly "0"; any exception
            // above shows a generic error toast instead.
            if (sf?.configValue.toString() == "0") {
                startActivity(intent)
            }
        } catch (e: Exception) {
            val appUtils = Utils
            val string = getString(R.string.error_something_wrong)
            appUtils.showShortToast(this, string)
            return
        }
    }

    /**
     * Returns the app's enabled flag; only NameNotFoundException maps to false, and a null name
     * throws from the !! assertion.
     */
    fun isPackageInstalled(packageName: String?, packageManager: PackageManager): Boolean {
        return try {
            packageManager.getApplicationInfo(packageName!!, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * enablePendingPurchases lets pending purchases reach onPurchasesUpdated, where
     * handlePurchases reports them; SetupListener ignores the setup result.
     */
    private fun initBillingClient() {
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases().setListener(this@NotificationsDetailActivity).build()

        billingClient!!.startConnection(SetupListener())
    }

    /**
     * When the client is not ready, a second client replaces the field and querySubscriptions runs
     * only on a setup response of OK; a disconnect is ignored without retry.
     */
    private fun connectBillingClient() {
        if (billingClient!!.isReady) querySubscriptions()
        else {
            billingClient = BillingClient.newBuilder(this@NotificationsDetailActivity)
                .enablePendingPurchases().setListener(this@NotificationsDetailActivity).build()
            billingClient!!.startConnection(object : BillingClientStateListener {

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        querySubscriptions()
                    }
                }

                override fun onBillingServiceDisconnected() {}
            })
        }
    }

    /**
     * Exactly one product id goes into the query, and a non-empty "google_purchase_id" pref takes
     * priority over subscriptionId and also overwrites it. For example, pref "abc" queries "abc"
     * and sets subscriptionId to "abc".
     */
    private fun querySubscriptions() {
        val skuList: MutableList<String> = java.util.ArrayList()
        val googleId = PreferenceStore.getString(this, "google_purchase_id", "")
        AppLogger.log("sku_id", "id :$googleId")
        if (!googleId.isEmpty() && (googleId != "")) {
            AppLogger.log("sku_id", "google_id $googleId")
            subscriptionId = googleId
            skuList.add(googleId)
        } else {
            AppLogger.log("sku_id", "google_id empty")
            skuList.add(subscriptionId)
        }
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType("subs")
        val billingResult2: BillingResult =
            billingClient!!.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        // Devices without subscription support get a toast and no query; otherwise the async
        // result goes straight to launchBillingFlow.
        if (billingResult2.responseCode == BillingClient.BillingResponseCode.OK) {
            billingClient!!.querySkuDetailsAsync(params.build()) { result, list ->
                launchBillingFlow(this@NotificationsDetailActivity, result, list)
            }
        } else {
            Toast.makeText(this, "Sorry Subscription not Supported. Please Update Play Store", Toast.LENGTH_SHORT,
            ).show()
        }
    }

    /**
     * OK with a list handles the purchases directly; ITEM_ALREADY_OWNED re-queries owned
     * subscriptions and handles them when the list is non-empty; USER_CANCELED only toasts; other
     * codes do nothing.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?,
    ) {

        if (awaitingPurchase) {

            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                handlePurchases(purchases, "OK")
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                billingClient?.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
                        .build()
                ) { _, purchaseList ->
                    if (purchaseList.size > 0) handlePurchases(purchaseList, "ITEM_ALREADY_OWNED")
                }
                // This toast shows right away, before the async purchase query above returns.
                Toast.makeText(
                    this, "Item Already Owned", Toast.LENGTH_SHORT,
                ).show()
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                Toast.makeText(this, "Purchase Canceled", Toast.LENGTH_SHORT)
                    .show()
            }
            // Reset after any response code, so a later purchase update without a new button click
            // is ignored.
            awaitingPurchase = false
        }
    }

    /**
     * A null list throws from the assertion; the flow launches only for an OK result with at least
     * one SkuDetails, and it uses the first. userId must already be set by startPremiumFlow.
     */
    private fun launchBillingFlow(context: NotificationsDetailActivity, billingResult: BillingResult, list: List<SkuDetails>?) {
        AppLogger.log("data123457", list!!.size.toString())
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list.size > 0) {
            val flowParams: BillingFlowParams =
                BillingFlowParams.newBuilder().setSkuDetails(list[0])
                    .setObfuscatedAccountId(userId!!).setObfuscatedProfileId(userId!!)
                    .build()
            billingClient!!.launchBillingFlow(context, flowParams)
        }
    }


    /**
     * context is the label "OK" or "ITEM_ALREADY_OWNED"; for each PURCHASED purchase both label
     * branches send the token, order id, session token and product id to the view model, then
     * check the signature and acknowledge if needed.
     */
    private fun handlePurchases(purchases: List<Purchase>, context: String) {
        // The progress dialog is dismissed before the loop; it is shown again below while an
        // acknowledgement is in flight.
        progressDialog.value.dismiss()

        AppLogger.log("data123457", context)

        for (purchase in purchases) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (context != "ITEM_ALREADY_OWNED") {
                    AppLogger.log("data123457", "ITEM_ALREADY_OWNED")
                    purchaseToken = purchase.purchaseToken
                    orderId = purchase.orderId.toString()
                    premiumDialogViewModel.verifyPurchase(
                        purchaseToken,
                        orderId,
                        PreferenceStore.getString(this, "SessionToken", ""),
                        PreferenceStore.getString(this, "google_purchase_id", "")
                    )
                } else {
                    if (context == "ITEM_ALREADY_OWNED") {
                        AppLogger.log("data123457", "ITEM_ALREADY_OWNED")
                        purchaseToken = purchase.purchaseToken
                        orderId = purchase.orderId.toString()
                        premiumDialogViewModel.verifyPurchase(
                            purchaseToken,
                            orderId,
                            PreferenceStore.getString(this, "SessionToken", ""),
                            PreferenceStore.getString(this, "google_purchase_id", "")
                        )
                    }
                }
                val signData = purchase.originalJson
                val signSig = purchase.signature

                // A failed signature check toasts and returns, so any purchases after this one in
                // the list are not processed.
                val result = verifySignature(signData, signSig)
                if (!result) {
                    Toast.makeText(this, "Error : invalid Purchase", Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                // Only purchases not yet acknowledged are acknowledged; acknowledgeListener
                // recreates the activity when the result is OK.
                if (!purchase.isAcknowledged) {
                    val acknowledgePurchaseParams: AcknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    billingClient!!.acknowledgePurchase(acknowledgePurchaseParams, acknowledgeListener)
                    progressDialog.value.show()
                    LoadingState.setLoading(false)
                }
            } else  //pending
                if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                    Toast.makeText(
                        this,
                        "Purchase is Pending. Please complete Transaction",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (purchase.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                    Toast.makeText(this, "Purchase Status Unknown", Toast.LENGTH_SHORT).show()
                }
        }
    }

    /**
     * A non-OK acknowledgement result is ignored; on OK, recreate() rebuilds the activity, which
     * renders from its current intent again.
     */
    private var acknowledgeListener =
        AcknowledgePurchaseResponseListener { billingResult: BillingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // purchase acknowledged
                recreate()
            }
        }


    /**
     * The public key comes from a string resource; only IOException maps to false, and other
     * exceptions reach the caller.
     */
    private fun verifySignature(signedData: String, signature: String): Boolean {
        return try {
            SignatureVerifier.verifyPurchase(this.getString(R.string.google_in_app_billing_key), signedData, signature)
        } catch (e: IOException) {
            false
        }

    }

    /**
     * Only key "close", used by the thank-you dialog, acts, and it goes through the same
     * interstitial path as the back button.
     */
    override fun onCustomDialogBtnClicked(key: String, isCancelable: Boolean, msg: String) {
        if (key == "close") {
            onBackPressed()
        }
    }

    /**
     * Reads the setup response code without using it, so this listener only starts the connection;
     * the query is started by connectBillingClient's own listener.
     */
    private class SetupListener : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            billingResult.responseCode
        }

        override fun onBillingServiceDisconnected() {}
    }
}
