/*
 * Shows a two-page premium trial screen. The user either goes on to a plan picker or, on closing,
 * passes through an interstitial ad to the dashboard. The screen also hosts a billing client for
 * subscriptions. onCreate inflates the binding, then init builds the pager, wires the
 * BillingViewModel observers, starts the billing connection and fills the heading; only after that
 * are the legal links and the button label set. Purchase results flow from onPurchasesUpdated into
 * handlePurchases, which verifies, acknowledges and reports token and time to the view model,
 * while LiveData from the view model drives the loading dialog and, for code 1, the same exit path
 * as back.
 */
package aaaa.activities

import app.helpers.LanguageUtils
import app.helpers.BillingVerifier
import app.helpers.Logger2
import app.helpers.PrefsUtils as PrefsStore
import app.helpers.Utils
import aaaa.listeners.CustomDialogsListener
import aaaa.viewModels.BillingViewModel
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import adapters2.FragmentListAdapter
import dialogs.LoadingDialog
import analytics.AnalyticsTracker
import app.ellevel.AppConfigVoneElleVel
import io.velralin.dashboard.R
import app.binding.PremiumTrialBinding
import fragments.TrialFeatureOneFragment
import fragments.TrialFeatureTwoFragment
import seldaLin.helpers.UtilsHelper
import ads.AdManager
import java.io.IOException

/**
 * The activity is its own click listener, billing purchase listener and dialog callback, so taps,
 * purchase updates and dialog buttons all arrive at methods of this class.
 */
class PremiumTrailActivity : BaseActivity(), View.OnClickListener,
    PurchasesUpdatedListener, CustomDialogsListener {
    /**
     * Set in onCreate before init runs; every setup method reads views from it, so calling any of
     * them earlier throws an uninitialized-property error.
     */
    private lateinit var binding: PremiumTrialBinding
    /**
     * Records UtilsHelper.isSubscribed at creation time; onClick asks the helper again rather than
     * reading this field.
     */
    private var isSubscribed: Boolean = false
    private var pagerAdapter: FragmentListAdapter? = null
    private var billingClient: BillingClient? = null
    private lateinit var premiumDialogViewModel: BillingViewModel
    /**
     * Holds a subscription id, but the SKU query and the view-model reports use their own literals
     * or the stored preference value.
     */
    private var productId = "velralin_premium_monthly"
    /**
     * Written by handlePurchases for each purchase it reports and read later by
     * acknowledgeListener, so after a loop over two purchases the listener sends the values of the
     * second.
     */
    private var purchaseToken = ""
    private var purchaseTime = ""
    /**
     * Gate for onPurchasesUpdated: while false every update is ignored, and each handled update
     * sets it back to false.
     */
    private var awaitingPurchaseResult = false

    /**
     * Built on first use, after the activity exists; every show and dismiss call works on this
     * single instance.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }



    /**
     * The view model must exist before initBilling, which runs from inside initViewModel, because
     * purchase handling reports through it.
     */
    fun init() {
        setupViewPager()
        initViewModel()
        setupClickListeners()
        setupTrialContent()
        AnalyticsTracker.logInteractionWithLabel(
            this,
            "in_app_trial_launched",
            "in_app_trial_launched",
            "in_app_trial_screen"
        )
    }

    /**
     * The adapter gets exactly two fragments before it is attached, and the tab layout is bound
     * afterwards so it picks up both pages.
     */
    private fun setupViewPager()
    {
        val fragmentManager: FragmentManager = supportFragmentManager
        pagerAdapter = FragmentListAdapter(fragmentManager)
        pagerAdapter!!.addFragment(TrialFeatureOneFragment())
        pagerAdapter!!.addFragment(TrialFeatureTwoFragment())
        binding.premiumTrialViewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.premiumTrialViewPager)
        binding.premiumTrialViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // With only two pages, position 0 highlights the first dot and any other position the
            // second by swapping the drawables; swiping to page 1 gives sliderDot1 the dot2 image.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.sliderDot1.setImageResource(R.drawable.ic_slider_dot1)
                    binding.sliderDot2.setImageResource(R.drawable.ic_slider_dot2)
                } else {
                    binding.sliderDot1.setImageResource(R.drawable.ic_slider_dot2)
                    binding.sliderDot2.setImageResource(R.drawable.ic_slider_dot1)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun initViewModel() {
        premiumDialogViewModel =
            ViewModelProvider(this).get(
                BillingViewModel::class.java
            )
        // Both observers are tied to this activity's lifecycle, so view-model updates arrive only
        // while it is started.
        premiumDialogViewModel.booleanLiveData.observe(this, loadingObserver)
        premiumDialogViewModel.integerLiveData.observe(this, responseCodeObserver)
        initBilling()
    }

    private fun setupClickListeners() {
        binding.trialButton.setOnClickListener(this)
        binding.imgCross.setOnClickListener(this)
    }



    /**
     * Builds the cancellation notice from a black span and a clickable span, then underlines the
     * two legal labels and makes each open a page in the in-app web view.
     */
    private fun setupTermsText()
    {
        binding.cancelSubscriptionTv1.text = getString(R.string.velraLin_subscription_terms)
        binding.cancelSubscriptionTv2.text = getString(R.string.velraLin_subscription_terms_desc_1)
        // LinkMovementMethod is what lets the ClickableSpan below receive taps; without it the
        // text is styled but does not respond.
        binding.cancelSubscriptionTv3.setMovementMethod(LinkMovementMethod.getInstance());
        val stringBuilder = SpannableStringBuilder()
        val string_black = SpannableString(getString(R.string.velraLin_subscription_terms_desc_2))
        string_black.setSpan(ForegroundColorSpan(getColor(R.color.color_black_shade_2)), 0,
            string_black.length, 0)
        stringBuilder.append(string_black)


        // The leading space separates the clickable part from the black text once both are
        // appended into one builder.
        val string_blue = SpannableString(" " + getString(R.string.velraLin_subscription_terms_desc_3))
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val clickableText = (widget as TextView).text
                // Resetting the selection clears the highlight that the link movement method
                // leaves on the tapped span.
                Selection.setSelection(clickableText as Spannable, 0)
                widget.invalidate()
                // If no app can handle the view intent, the exception is printed and the tap does
                // nothing else.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
        string_blue.setSpan(clickableSpan,0, string_blue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append(string_blue)
        binding.cancelSubscriptionTv3.setText(stringBuilder, TextView.BufferType.SPANNABLE);


        binding.privacyPolicyTv.text = getString(R.string.velraLin_subscription_privacy_policy)
        binding.termsConditionTv.text = getString(R.string.velraLin_subscription_terms_of_use)

        // The variable names are crossed with their contents, and the assignments below cross them
        // again, so each TextView ends up showing its own label, underlined.
        val stringPrivacyPolicy = SpannableString(getString(R.string.velraLin_subscription_terms_of_use));
        val stringTermOfUse = SpannableString(getString(R.string.velraLin_subscription_privacy_policy));

        stringPrivacyPolicy.setSpan(UnderlineSpan(), 0, stringPrivacyPolicy.length, 0)
        stringTermOfUse.setSpan(UnderlineSpan(), 0, stringTermOfUse.length, 0)



        binding.privacyPolicyTv.text = stringTermOfUse
        binding.termsConditionTv.text = stringPrivacyPolicy


        // Listeners sit on the whole TextView, so a tap anywhere on the label opens its page.
        binding.termsConditionTv.setOnClickListener{ view ->
            openTermsPage(view)
        }

        binding.privacyPolicyTv.setOnClickListener{ view ->
            openPrivacyPage(view)
        }

    }


    /**
     * Both openers start CustomWebViewActivity with a title and a page address as string extras
     * keyed custom_title and custom_url.
     */
    private fun openTermsPage(view: View) {
        val intent = Intent(this, CustomWebViewActivity::class.java)
        intent.putExtra("custom_title", "Terms and Services")
        intent.putExtra("custom_url", "https://vendor.example/legal/terms-conditions.html")
        startActivity(intent)

    }
    private fun openPrivacyPage(view: View) {
        val intent = Intent(this, CustomWebViewActivity::class.java)
        intent.putExtra("custom_title", "Privacy Policy")
        intent.putExtra("custom_url", "https://vendor.example/legal/app-privacy-policy.html")
        startActivity(intent)

    }

    /**
     * Called from init and again on every onResume, so the heading is reset each time the screen
     * comes back.
     */
    private fun setupTrialContent() {
        val opensourceType = AppConfigVoneElleVel.getInstance(this).getAppConfig("shopping_funnel")
        // Calling toString on a null gives the text "null", so this test is true both when the
        // config entry is missing and when its value is null.
        if (opensourceType?.configValue.toString() == "null") {
            PrefsStore.getString2(this, "shopping_funnel", "0")
        }
        binding.premiumTrialHeadingContent.setText(getString(R.string.premium_trial_content_1))
    }

    /**
     * The heading is set after refreshLanguage, so any locale change that helper makes shows up in
     * the text.
     */
    override fun onResume() {
        super.onResume()
        LanguageUtils.refreshLanguage(this)

        setupTrialContent()
        runDelayedSetup()
    }

    /**
     * Called both from onResume and, one second after onCreate, from a main-thread Handler, so
     * refreshState can run more than once per launch.
     */
    private fun runDelayedSetup()
    {
        UtilsHelper.refreshState(this)

    }


    /**
     * v is force-unwrapped, so a null view throws; ids other than the two handled are ignored.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.trial_btn -> {
                UtilsHelper.refreshState(this)
                AnalyticsTracker.logInteractionWithLabel(
                    this,
                    "in_app_trial_started",
                    "in_app_trial_started",
                    "in_app_trial_screen"
                )
                val intent : Intent

                // Subscription state is read fresh from the helper right after refreshState.
                // Subscribed users go to HandleInappActivity flagged from_splash, others go to
                // TrailPlansActivity.
                if (UtilsHelper.isSubscribed(this)) {

                    intent = Intent(this, HandleInappActivity::class.java)
                                    .putExtra("from_splash", true)
                }
                else
                {
                    intent = Intent(this, TrailPlansActivity::class.java)
                }

                startActivity(intent)
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                // Finishing removes the trial screen from the back stack, so back from the next
                // screen does not return here.
                finish()

            }

            R.id.img_cross -> {
                // The close icon shares the back path, so it also logs the close event and exits
                // through the interstitial to the dashboard.
                onBackPressed()
            }

        }
    }


    /**
     * Driven by the view model's Boolean LiveData; any exception while showing the dialog is
     * swallowed so the observer cannot crash the screen.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            try {
                loadingDialog.show()
            } catch (e: Exception) {

            }
        } else {
            loadingDialog.dismiss()
        }
    }

    /**
     * Every response dismisses the loader, but only code 1 leaves the screen through
     * onBackPressed; other codes keep the user here.
     */
    private fun apiResponse(responseCode: Int) {
        loadingDialog.dismiss()
        if (responseCode == 1) {
            onBackPressed()
            Log.e("tag124", "apiResponseObserver")
        }
    }

    /**
     * Property initializers run when the activity object is constructed, before onCreate, so these
     * observers exist by the time initViewModel registers them.
     */
    private val responseCodeObserver: Observer<Int> = Observer { apiResponse(it) }
    private val loadingObserver: Observer<Boolean> = Observer { setLoading(it) }

    /**
     * enablePendingPurchases must be called before build; setListener(this) routes every purchase
     * update to onPurchasesUpdated.
     */
    private fun initBilling() {
        Log.e("inAPpList321", "initBilling")
        val billingClient =
            BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build()
        this.billingClient = billingClient
        // The connection is asynchronous: the SKU query starts only when setup reports OK, and a
        // disconnect is only logged, with no reconnect.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Log.e("inAPpList321", "onBillingSetupFinished")
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.e(
                        "inAPpList321",
                        "billingResult.responseCode" + billingResult.responseCode
                    )
                    queryTrialSkuDetails()
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.e("inAPpList321", "discon")
            }
        })
    }


    /**
     * Queries one subscription id and, on an OK non-empty answer, logs the whole list once per
     * entry; nothing from the result is stored.
     */
    private fun queryTrialSkuDetails() {
        val skuList = ArrayList<String>()

        skuList.add("velralin_premium_monthly")
        val params =
            SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
        billingClient?.querySkuDetailsAsync(
            params.build()
        ) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null && skuDetailsList.isNotEmpty()) {
                for (skuDetails in skuDetailsList) {
                    Log.e(
                        "TAG_INAPP",
                        "skuDetailsList : $skuDetailsList"
                    )
                }
            }
        }
    }

    /**
     * Only the purchase list is used; an empty list does nothing, and otherwise the purchases go
     * through handlePurchases under the already-owned status.
     */
    private fun handleOwnedPurchases(
        billingResult: BillingResult,
        skuDetailsList: MutableList<Purchase>
    ) {
        if (skuDetailsList.size > 0) {
            handlePurchases(skuDetailsList, "ITEM_ALREADY_OWNED")
        }
    }

    /**
     * purchaseStatue selects between the already-owned path and the fresh-purchase path. The
     * loader is dismissed first and may be shown again for each purchase.
     */
    private fun handlePurchases(purchases: List<Purchase>, purchaseStatue: String) {
        Log.e("powqepoi", "Trail google key " + purchaseStatue)
        loadingDialog.dismiss()
        for (purchase in purchases) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                // A failed signature check shows an error, and break stops the loop, so purchases
                // after the bad one are not examined.
                if (!verifyPurchaseSignature(purchase.originalJson, purchase.signature)) {
                    Toast.makeText(this, "Error : invalid Purchase", Toast.LENGTH_SHORT).show()
                    break
                }
                // Both branches store the token and time and report them with the session token
                // and the stored trial subscription id, which defaults to the quarterly id. Only
                // the fresh path logs the completion event.
                if (purchaseStatue == "ITEM_ALREADY_OWNED") {
                    Log.e("data123457", "ITEM_ALREADY_OWNED")
                    // Exceptions from showing the loader or reporting are swallowed on this path
                    // only.
                    try {
                        purchaseToken = purchase.purchaseToken
                        purchaseTime = purchase.purchaseTime.toString()
                        loadingDialog.show()
                        premiumDialogViewModel.onPurchaseCompleted(
                            purchaseToken,
                            purchaseTime,
                            PrefsStore.getString2(this, "SessionToken", ""),
                            PrefsStore.getString2(
                                this,
                                "google_trial_sub",
                                "velralin_premium_quarterly"
                            )
                        )
                    } catch (e: Exception) {


                    }


                } else if (purchaseStatue != "ITEM_ALREADY_OWNED") {
                    Log.e("data123457", "ITEM_ALREADY_OWNED")
                    purchaseToken = purchase.purchaseToken
                    purchaseTime = purchase.purchaseTime.toString()

                    AnalyticsTracker.logInteractionWithLabel(
                        this,
                        "in_app_trial_completed",
                        "in_app_trial_completed",
                        "InAppTrailScreen"
                    )

                    loadingDialog.show()

                    premiumDialogViewModel.onPurchaseCompleted(
                        purchaseToken,
                        purchaseTime,
                        PrefsStore.getString2(this, "SessionToken", ""),
                        PrefsStore.getString2(
                            this,
                            "google_trial_sub",
                            "velralin_premium_quarterly"
                        )
                    )

                }

                // An unacknowledged purchase is reported again here, and once more from
                // acknowledgeListener if acknowledgement succeeds, so one purchase can reach
                // onPurchaseCompleted three times.
                if (!purchase.isAcknowledged) {
                    val acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()

                    // Force-unwrapped on the assumption that initBilling has already set
                    // billingClient.
                    billingClient!!.acknowledgePurchase(acknowledgePurchaseParams, acknowledgeListener)
                    premiumDialogViewModel.onPurchaseCompleted(
                        purchaseToken,
                        purchaseTime,
                        PrefsStore.getString2(this, "SessionToken", ""),
                        PrefsStore.getString2(
                            this,
                            "google_trial_sub",
                            "velralin_premium_quarterly"
                        )
                    )
                }


            } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                // Pending purchases are neither reported nor acknowledged; only a message is
                // shown.
                Toast.makeText(
                    this,
                    getString(R.string.premium_subscription_pending),
                    Toast.LENGTH_SHORT
                ).show()
            } else if (purchase.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                Toast.makeText(this, "Purchase Status Unknown", Toast.LENGTH_SHORT).show()
            } else {
                // Any remaining state is only signature-checked; a failure shows the same error
                // and stops the loop.
                val signedData = purchase.originalJson
                val signature = purchase.signature

                if (!verifyPurchaseSignature(signedData, signature)) {
                    Toast.makeText(this, "Error : invalid Purchase", Toast.LENGTH_SHORT).show()
                    break
                }
            }
        }
    }

    /**
     * The key comes from a string resource. Only IOException becomes false; other exceptions from
     * the verifier reach the caller.
     */
    private fun verifyPurchaseSignature(
        signedData: String,
        signature: String
    ): Boolean {
        return try {
            val base64key = getString(R.string.google_in_app_billing_key)
            BillingVerifier.verifyPurchase(base64key, signedData, signature)
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Nothing happens unless awaitingPurchaseResult is true; when it is, one of four branches
     * runs, and the flag is cleared afterwards whatever the outcome.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        Log.e("tag1246757", "apiResponseObserver  " + awaitingPurchaseResult)
        if (awaitingPurchaseResult) {
            // OK with a null list falls through to the final else, which logs an error event and
            // records the unsuccessful-purchase preference.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                Logger2.log("check","onPurchasesUpdated")
                handlePurchases(purchases, "OK")
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                // The owned subscriptions are fetched asynchronously, so the toast below appears
                // before handleOwnedPurchases runs.
                billingClient?.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.SUBS).build()
                ) { billingResult, skuDetailsList ->
                    handleOwnedPurchases(
                        billingResult,
                        skuDetailsList
                    )
                }
                Toast.makeText(
                    this,
                    getString(R.string.premium_item_already_purchase),
                    Toast.LENGTH_SHORT
                ).show()
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {

                AnalyticsTracker.logInteractionWithLabel(
                    this,
                    "in_app_trial_cancelled",
                    "in_app_trial_cancelled",
                    "InAppTrailScreen"
                )
                Toast.makeText(this, getString(R.string.premium_purchase_canceled), Toast.LENGTH_SHORT).show()

            } else {
                AnalyticsTracker.logInteraction(
                    this,
                    "in_app_trial_error",
                    "InAppTrailScreen"
                )
                PrefsStore.putBoolean(this, "inapp_purchased_unsuccesful", true)
            }
            awaitingPurchaseResult = false
        }
    }


    /**
     * Runs from the billing library after acknowledgePurchase. On OK it reports the token and time
     * currently in the fields, and recreate rebuilds the activity, running onCreate and init
     * again; non-OK results are ignored.
     */
    private val acknowledgeListener = AcknowledgePurchaseResponseListener { billingResult ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Logger2.log("data123457","BillingResponseCode OK")
            premiumDialogViewModel.onPurchaseCompleted(
                purchaseToken,
                purchaseTime,
                PrefsStore.getString2(this, "SessionToken", ""),
                PrefsStore.getString2(
                    this,
                    "google_trial_sub",
                    "velralin_premium_quarterly"
                )
            )

            recreate()
        }
    }

    /**
     * Only the "close" key is matched and its branch is empty, so dialog button clicks have no
     * effect here.
     */
    override fun onCustomDialogBtnClicked(
        key: String,
        isPositiveBtnClicked: Boolean,
        msg: String
    ) {
        when (key) {
            "close" -> {

            }
        }
    }

    /**
     * The binding must be inflated and set as content before init, because every setup step reads
     * views from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PremiumTrialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Posts refreshState to the main looper one second later, in addition to the call made
        // from onResume.
        Handler(Looper.getMainLooper()).postDelayed({
            runDelayedSetup()
        }, 1000) // 1000ms = 1 second


        init()
        // Copying the config to the local database is best effort; any exception is ignored so the
        // screen still loads.
        try {
            val appConfigVOneList = AppConfigVoneElleVel.getInstance(this).getAllAppConfigs()
            if(appConfigVOneList!=null) {
                Utils.setUpgradeLocalDbData(this,appConfigVOneList)
            }
        }
        catch(e: Exception){

        }
        setupTermsText()

        // The button label reflects subscription state at creation and is not updated in onResume.
        if (UtilsHelper.isSubscribed(this)) {
            isSubscribed = true
            binding.trialButton.setText(getString(R.string.get_started))
        } else {
            isSubscribed = false
            binding.trialButton.setText(getString(R.string.premium_trial_button))
        }
    }

    /**
     * The overlay covers the screen until AdManager invokes the callback, and only then does
     * navigation happen.
     */
    private fun showWelcomeAndExit() {
        // Show the welcome overlay immediately
        binding.welcomeOverlay.visibility = View.VISIBLE


        // Navigate to the dashboard once the ad manager calls back
        AdManager.getInstance().showInterstitial(this) {
            navigateToDashboard(it)
        }
    }

    /**
     * The Boolean from the ad callback is passed in, but the navigation is the same for either
     * value.
     */
    private fun navigateToDashboard(clicked: Boolean) {
        // Hide the overlay in case it's still there
        binding.welcomeOverlay.visibility = View.GONE
        Log.d("welcomeScreenOpen", "welcomeScreenOpen: showInterstitialAd")
        val intent = Intent(this, MainDashBoardActivity::class.java)
        intent.putExtra("stop_promo", true)
        // NEW_TASK with CLEAR_TASK wipes the existing task, so the dashboard becomes its only
        // activity and back cannot return to this screen.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
        finish()
    }



    /**
     * super is not called, so back never just pops this activity; it always logs the close event
     * and leaves through the interstitial to the dashboard.
     */
    override fun onBackPressed() {

        AnalyticsTracker.logInteractionWithLabel(
            this,
            "in_app_trial_closed",
            "in_app_trial_closed",
            "in_app_trial_screen"
        )

        showWelcomeAndExit()
    }

}
