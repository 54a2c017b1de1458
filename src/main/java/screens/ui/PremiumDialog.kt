/*
 * Shows a premium-upgrade screen and sends its upgrade button either to a Google Play subscription
 * purchase or to a web checkout page, depending on stored preferences. onCreate binds the views
 * and reads the user id. configureContent then picks the text and, for non-premium packages, calls
 * bindViewModel, which wires the button, the view model observers and the billing client. A Play
 * purchase runs from ensureBillingReady to launchSubscriptionFlow, then back through
 * onPurchasesUpdated into handlePurchases, which sends the token to the view model, checks the
 * signature and acknowledges the purchase. The purchaseRequested flag decides which purchase
 * updates are handled: the button sets it and each handled update clears it.
 */
package screens.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import common.dialogs.LoadingDialog
import common.utils.AppLogger
import common.utils.SharedPrefs
import common.utils.SignatureVerifier
import common.utils.ToastHelper
import common.viewmodels.PremiumDialogViewModel
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import io.velralin.dashboard.FastSpringWebView
import io.velralin.dashboard.R
import java.io.IOException
import lorrora.AppUtils
import zendesk.chat.Chat
import zendesk.chat.ChatEngine
import zendesk.messaging.MessagingActivity

class PremiumDialog : AppCompatActivity(), PurchasesUpdatedListener {
    private var paragraphView: TextView?=null
    private var talkExpertButton: TextView?=null
    private var crossImage: ImageView?=null
    /**
     * Set only by the upgrade button click. onPurchasesUpdated ignores updates while it is false
     * and resets it after handling one, so updates not started from this screen's button are
     * skipped.
     */
    private var purchaseRequested = false
    /**
     * Read from prefs in onCreate with default "0". launchSubscriptionFlow sends it as both
     * account and profile id, so it must be set before the button is tapped.
     */
    private var userId: String?=null
    private lateinit var premiumDialogViewModel:PremiumDialogViewModel
    private var billingClient: BillingClient?=null
    /**
     * The initial value is replaced by the "in_app_google" preference each time
     * launchSubscriptionFlow runs.
     */
    private var skuId = "velralin_premium_monthly"
    /**
     * These two fields hold the last purchase's token and order id as sent to the view model, and
     * they are overwritten for each PURCHASED entry.
     */
    private var purchaseToken : String = ""
    private var orderId : String = ""

    /**
     * Chooses which stored URL the web view will open. The "web_cta" preference selects dashboard,
     * paddle or fs, and the chosen URL is saved under "web_cta_url" before FastSpringWebView
     * starts. For example, web_cta = "paddle" copies paddle_url into web_cta_url, while any other
     * value stores a fixed fallback URL.
     */
    private fun startWebCheckout() {
        try {
            val webString = SharedPrefs.getString(this, "web_cta", "")
            val dashboardUrl = SharedPrefs.getString(this, "dashboard_url", "")
            val paddleUrl = SharedPrefs.getString(
                this,
                "paddle_url", ""
            )
            val fastSpringUrl = SharedPrefs.getString(
                this,
                "fastSpring_url", ""
            )

            when (webString) {
                "dashboard" -> SharedPrefs.putString(
                    this,
                    "web_cta_url",
                    dashboardUrl
                )
                "paddle" -> SharedPrefs.putString(this, "web_cta_url", paddleUrl)
                "fs" -> SharedPrefs.putString(this, "web_cta_url", fastSpringUrl)
                else -> SharedPrefs.putString(this, "web_cta_url", "https://dashboard.example")
            }
            intent = Intent(this, FastSpringWebView::class.java)
            startActivity(intent)
        } catch (e: Exception) {
            // Reached on any exception from the preference reads or startActivity. The user gets a
            // generic error toast and stays on this screen.
            val errorMsg = getString(R.string.error_something_wrong)
            ToastHelper.showToast(this, errorMsg)
        }
    }

    /**
     * Built on first use, once the activity exists, and shared by the purchase handler and both
     * view-model observers.
     */
    private val progressDialog by lazy {
        LoadingDialog(this)
    }

    /**
     * Processes purchases from a billing update. status is "OK" for a new purchase or
     * "ITEM_ALREADY_OWNED" when the list came from queryPurchases. Each PURCHASED entry shows the
     * loading dialog, is sent to verifyPurchase with its token, order id and session token, then
     * has its signature checked and is acknowledged if needed. PENDING and UNSPECIFIED_STATE
     * entries only produce a toast.
     */
    private fun handlePurchases(purchases: List<Purchase>, status: String) {
        // Closes any loading dialog left from earlier. It is shown again below when a purchase is
        // sent for verification.
        progressDialog!!.dismiss()
        purchases.let {
            for (purchase in it) {
                // purchase acknowledgement
                // if purchase has been retrieved successfully
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED){
                        AppLogger.log("handlePurchases","purchaseState${purchase.purchaseState}")
                        // New purchases send the "in_app_google" preference as the product id, and
                        // already-owned ones send "google_purchase_id". Otherwise the two branches
                        // match.
                        if (status != "ITEM_ALREADY_OWNED") {
                            purchaseToken = purchase.purchaseToken
                            orderId = purchase.orderId
                            progressDialog!!.show()
                            premiumDialogViewModel.verifyPurchase(
                                purchaseToken,
                                orderId,
                                SharedPrefs.getString(this, "SessionToken", ""),
                                SharedPrefs.getString(this, "in_app_google", "")
                            )
                        }
                        else if (status == "ITEM_ALREADY_OWNED") {
                            AppLogger.log("data123457", "ITEM_ALREADY_OWNED")
                            purchaseToken = purchase.purchaseToken
                            orderId = purchase.orderId
                            progressDialog!!.show()
                            premiumDialogViewModel.verifyPurchase(
                                purchaseToken,
                                orderId,
                                SharedPrefs.getString(this, "SessionToken", ""),
                                SharedPrefs.getString(this, "google_purchase_id", "")
                            )
                        }
                        val purchaseData = purchase.originalJson
                        val dataSignature = purchase.signature

                        // A failed signature check shows a toast and returns from the whole
                        // method. Later purchases in the list are then not processed, and no
                        // acknowledgement is made.
                        if (!verifyPurchaseSignature(purchaseData, dataSignature)) {
                            Toast.makeText(this, "Error : invalid Purchase", Toast.LENGTH_SHORT).show()
                            return
                        }

                        // Only purchases not yet acknowledged are acknowledged.
                        // acknowledgeListener recreates the activity on success.
                        if (!purchase.isAcknowledged) {
                            AppLogger.log("handlePurchases","isAcknowledged")
                            val acknowledgePurchaseParams =
                                AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.purchaseToken)
                            billingClient!!.acknowledgePurchase(
                                acknowledgePurchaseParams.build(),
                                acknowledgeListener
                            )
                        }
                    }
                    else if (purchase.purchaseState== Purchase.PurchaseState.PENDING) {
                        Toast.makeText(this, "Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show()
                    }
                    else if (purchase.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                        Toast.makeText(this, "Purchase Status Unknown", Toast.LENGTH_SHORT).show()
                    }
            }
        }
    }

    /**
     * if the acknowledgment goes through successfully, we recreate the activity.
     */
    private val acknowledgeListener = AcknowledgePurchaseResponseListener { billingResult ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK){
             // Recreating reruns onCreate, so configureContent reads the package preference again.
             // Non-OK results are ignored.
             recreate()
        }
    }

    /**
     * Called by the Billing Library when new purchases are available or existing purchases are
     * updated.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Updates arriving while no purchase was requested through the button are dropped
        // entirely.
        if (purchaseRequested) {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                handlePurchases(purchases, "OK")
            }
            else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                // Here the purchases argument is not used. The owned subscriptions are queried
                // from the client instead and passed on with the already-owned status.
                val result = billingClient!!.queryPurchases(BillingClient.SkuType.SUBS)
                var purchase = result.purchasesList
                if (purchase != null  ) {
                    handlePurchases(purchase, "ITEM_ALREADY_OWNED")
                }
                // The toast is shown whether or not the queried list was null.
                Toast.makeText(this, "Item Already Owned", Toast.LENGTH_SHORT).show()
            }
            else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                Toast.makeText(this, "Purchase Canceled", Toast.LENGTH_SHORT).show()
            }
            else {
                // Handle any other error codes.
                Toast.makeText(this, "Error " + billingResult.debugMessage, Toast.LENGTH_SHORT).show()
            }
            // Cleared after every response code, so each button tap handles at most one update.
            purchaseRequested = false
        }
    }
    /**
     * Initializes the billing client.
     */
    private fun initBillingClient() {
        // Builds a client with this activity as purchase listener and connects it. Pending
        // purchases are enabled, which feeds the PENDING branch in handlePurchases.
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(this).build()

        val billingClientStateListener: BillingClientStateListener =
            object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        val purchasesResult: Purchase.PurchasesResult =
                            billingClient!!.queryPurchases(BillingClient.SkuType.SUBS)
                        val purchase = purchasesResult.purchasesList
                    }
                }

                override fun onBillingServiceDisconnected() {
                }
            }

        billingClient!!.startConnection(billingClientStateListener)
    }
    /**
     * Reuses the client if it is connected. Otherwise it builds a new client and launches the flow
     * only from the setup callback, so this path reaches launchSubscriptionFlow only with a
     * connected client. It dereferences billingClient, so initBillingClient must have run first;
     * bindViewModel ensures this before the button can be tapped.
     */
    private fun ensureBillingReady() {
        if (billingClient!!.isReady) {
            launchSubscriptionFlow()
        } else {
            billingClient = BillingClient.newBuilder(this@PremiumDialog)
                .enablePendingPurchases()
                .setListener(this@PremiumDialog).build()
            billingClient!!.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        launchSubscriptionFlow()
                    } else {
                        // A setup failure shows the library's debug message and abandons the
                        // request, leaving purchaseRequested set.
                        Toast.makeText(
                            this@PremiumDialog,
                            "Error " + billingResult.debugMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                        Log.e("tag124", "Error")
                    }
                }

                override fun onBillingServiceDisconnected() {

                }
            })
        }
    }

    /**
     * Looks up the subscription product named by the "in_app_google" preference and opens the Play
     * purchase screen for the first result. If the query succeeds but returns no details, it sends
     * the user to the web checkout instead.
     */
    private fun launchSubscriptionFlow() {
        skuId = SharedPrefs.getString(this@PremiumDialog, "in_app_google", "")
        AppLogger.log("sku_id","ITEM_SKU_SUBSCRIBE $skuId")
        val skuList: MutableList<String> = ArrayList()
        skuList.add(skuId)
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)

        // A code of 0 is BillingResponseCode.OK, meaning subscriptions are supported. Any other
        // code shows the update-Play-Store toast.
        val responseCode = billingClient!!.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        // Process the result.

        if (responseCode.responseCode == 0) {
            billingClient!!.querySkuDetailsAsync(params.build(),
                object : SkuDetailsResponseListener {
                    override fun onSkuDetailsResponse(
                        billingResult: BillingResult,
                        skuDetailsList: List<SkuDetails>?
                    ) {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            if (skuDetailsList != null && skuDetailsList.size > 0) {
                                // Only the first entry is used, since the query asked for one id.
                                val skuDetails = skuDetailsList[0]
                                val purchaseParams = BillingFlowParams.newBuilder()
                                    .setSkuDetails(skuDetails)
                                // userId is sent as both the account and the profile id, and the
                                // !! throws if it is null.
                                purchaseParams.setObfuscatedAccountId(userId!!)
                                purchaseParams.setObfuscatedProfileId(userId!!)
                                billingClient!!.launchBillingFlow(
                                    this@PremiumDialog,
                                    purchaseParams.build()
                                )
                            } else {
                                Log.e("empty", "biling empty")
                                // When the query returns no details for the id, the user goes to
                                // the web checkout rather than getting an error.
                                startWebCheckout()
                            }
                        } else {
                            Toast.makeText(
                                this@PremiumDialog,
                                " Error " + billingResult.debugMessage,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                })
        } else {
            Toast.makeText(
                this,
                "Sorry Subscription not Supported. Please Update Play Store",
                Toast.LENGTH_SHORT
            ).show()
        }


    }

    private fun prepareLayout() {

    }
    /**
     * Wires the upgrade button, the view model observers and the billing client. Only
     * configureContent calls it, and only for non-premium packages, so premium users get no
     * billing client.
     */
    private fun bindViewModel() {
        talkExpertButton!!.setOnClickListener {
            // Set before either path so that a purchase update caused by this tap is handled.
            purchaseRequested = true
            val shoppingFunnel = SharedPrefs.getString(
                this,
                "shopping_funnel", "0"
            )
            val appPlayStorePckg = SharedPrefs.getString(
                this,
                "app_package", "0"
            )
            // Play billing is used only when shopping_funnel is "1" and the package is free or
            // trial, in upper or lower case. For example, funnel "1" with "TRIAL" goes to Play,
            // while funnel "0" or any other package goes to the web checkout.
            if (shoppingFunnel == "1" && (appPlayStorePckg == "FREE" || appPlayStorePckg == "TRIAL"
                        || appPlayStorePckg == "free" || appPlayStorePckg == "trial")
            ) {
                ensureBillingReady()
            } else {
                startWebCheckout()
            }
        }
        // Created before initBillingClient, so the view model already exists when the billing
        // listener can first deliver purchases to handlePurchases.
        premiumDialogViewModel = ViewModelProvider(this).get(PremiumDialogViewModel::class.java)
        premiumDialogViewModel.apiResponse.observe(this, apiResponseObserver)
        premiumDialogViewModel.showDialog.observe(this, showDialogObserver)
        initBillingClient()

    }
    /**
     * Only paragraphView, crossImage and talkExpertButton are kept in fields. The other lookups
     * here are local and unused afterwards.
     */
    private fun bindViews() {
        val textView = findViewById<TextView>(R.id.tv_title)
        paragraphView = findViewById<TextView>(R.id.tv_paragraph)
        val paragraphView2 = findViewById<TextView>(R.id.tv_paragraph2)
        val paragraphHeading2 = findViewById<TextView>(R.id.para2_heading)
        crossImage = findViewById(R.id.img_cross)
        talkExpertButton = findViewById(R.id.talkExpertBtn)
    }
    /**
     * Adjusts the text and button by the stored package. Trial users may see an SMS message, and
     * non-premium, non-trial users lose the second paragraph and heading. Both of these get the
     * upgrade button through bindViewModel. Premium users keep the layout defaults unless
     * child_pkg_id is 1 or 6.
     */
    private fun configureContent() {
        val packageName = SharedPrefs.getString(this, "app_package", "0")
        val childCount = SharedPrefs.getInt(this, "child_pkg_id", 0)
        val isChatAvailable = (packageName == "PREMIUM" || packageName == "premium")

        if (!isChatAvailable) {
            if (packageName == "TRIAL" || packageName == "trial") {
                val isSMSKeyPresent = SharedPrefs.getBoolean(this, "sms_key", false)
                // The sms_key flag is cleared after use, so the SMS text appears once. Later
                // openings show the layout's default paragraph.
                if (isSMSKeyPresent) {
                    paragraphView!!.text = getString(R.string.string_sms_premium)
                    bindViewModel()
                    SharedPrefs.putBoolean(this, "sms_key", false)
                } else {
                    bindViewModel()
                }
            } else {
                val paragraphHeading2 = findViewById<TextView>(R.id.para2_heading)
                paragraphHeading2.visibility = View.GONE
                val paragraphView2 = findViewById<TextView>(R.id.tv_paragraph2)
                paragraphView2.visibility = View.GONE
                bindViewModel()
            }
        }
        else {
            // For premium users with child_pkg_id 1 or 6, the button opens a Sales chat instead of
            // a purchase. For any other value, this class sets no click listener on the button.
            if (childCount== 1 || childCount == 6) {
                paragraphView!!.text = getString(R.string.child_package_limit_exceed)
                talkExpertButton!!.text = getString(R.string.string_talk_to_parenting_expert)
                talkExpertButton!!.setOnClickListener {
                    Chat.INSTANCE.providers()!!.chatProvider().setDepartment("Sales", null)
                    MessagingActivity.builder()
                        .withEngines(ChatEngine.engine())
                        .show(this@PremiumDialog)
                }
            }
        }
        // Closing goes through onBackPressed so the slide transition is applied.
        crossImage!!.setOnClickListener { onBackPressed() }
    }

    /**
     * Follows the view model's showDialog flag. A failure to show the dialog is caught and
     * ignored, leaving the screen usable.
     */
    private val showDialogObserver = Observer { isShow: Boolean ->
        if (isShow) {
            try {
                progressDialog.show()
            } catch (ignored: java.lang.Exception) {
            }
        } else {
            progressDialog.dismiss()
        }
    }

    /**
     * Every API response dismisses the loading dialog. A value of 1 also closes the screen, while
     * other values or null leave it open.
     */
    private val apiResponseObserver = Observer { integer: Int? ->
        progressDialog.dismiss()
        if (integer != null && integer == 1)
        {
            Log.e("tag124","apiResponseObserver")
            onBackPressed()
        }

    }

    /**
     * Checks the purchase JSON against its signature, using the key from string resources. An
     * IOException counts as invalid; other exceptions propagate.
     */
    private fun verifyPurchaseSignature(purchase: String, signature: String): Boolean {
        return try {
            SignatureVerifier.verify(getString(R.string.google_in_app_billing_key), purchase, signature)
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Returns the id read in onCreate, which is null until onCreate has run.
     */
    fun getUserId(): String? {
        return userId
    }

    /**
     * Applies the slide animations before finishing. Both the cross button and a successful API
     * response close the screen through here.
     */
    override fun onBackPressed() {
        overridePendingTransition(R.anim.transition_slide_to_up, R.anim.transition_slide_to_down)
        super.onBackPressed()
    }

    /**
     * The order matters: views are bound before configureContent dereferences them, and userId is
     * read before the button can reach launchSubscriptionFlow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_premium)
        AppUtils.setStatusBarColors(this, R.color.status_bar_login, R.color.action_bar_color_nav)
        val decorView = this.window.decorView
        // Hides the status bar and lets the layout extend under the navigation bar while keeping
        // the layout stable.
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        bindViews()
        prepareLayout()
        userId = SharedPrefs.getString(this, "UserID", "0")
        configureContent()
    }
}
