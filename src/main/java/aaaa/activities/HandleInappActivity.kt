package aaaa.activities

import app.helpers.LanguageUtils
import app.helpers.Logger2
import app.helpers.PrefsUtils
import app.helpers.AppUiHelper as PurchaseRouter
import app.helpers.BillingVerifier as PurchaseVerifier
import app.helpers.Utils
import aaaa.listeners.CustomDialogsListener
import aaaa.listeners.RecyclerViewListener
import aaaa.listeners.UpgradeHandlerListener
import aaaa.newApis.newModels.HandleUpgrade
import aaaa.newApis.newModels.SelectedPurchases
import aaaa.viewModels.BillingViewModel
import aaaa.viewModels.MainDashBoardViewModel
import adapters2.UpgradeAdapter
import ads.AdManager
import analytics.AnalyticsTracker
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.google.gson.Gson
import app.binding.ActivityHandleInAppBinding
import dialogs.LoadingDialog
import inapp.InAppPackage
import io.velralin.dashboard.ProceedSelectedPlanActivity
import io.velralin.dashboard.R
import java.io.IOException
import java.util.Locale
import app.localise.LocaliseUpgradeExternal
import app.localise.LocaliseUpgradeInternal
import org.json.JSONObject
import seldaLin.helpers.UtilsHelper
import app.ellevel.AppConfigVoneElleVel
import app.ellevel.SelectedPurchasesElleVel
import app.ellevel.SubscriptionElleVel
import app.velralin.Utils2
import upgrades.UpgradeConfigHolder as UpgradeSubUrls
import zentaTix.YumyAppPusher

/**
 * Acts as the PurchasesUpdatedListener for every BillingClient it builds, and as the adapter and
 * dialog listener, so billing results, list taps and dialog buttons all come back to this one
 * activity.
 */
class HandleInappActivity : BaseActivity(), RecyclerViewListener, PurchasesUpdatedListener,
    CustomDialogsListener, UpgradeHandlerListener {
    private lateinit var mainDashBoardViewModel: MainDashBoardViewModel
    private lateinit var premiumDialogViewModel: BillingViewModel
    private var billingClient: BillingClient? = null
    private var userId: String? = null
    /**
     * Last plan picked through either adapter callback; the USER_CANCELED branch of
     * onPurchasesUpdated reads it to report the abandoned plan, and stays silent while it is null.
     */
    var selectedUpgrade: HandleUpgrade? = null
    /**
     * Only initBilling sets this to true, and onPurchasesUpdated clears it after handling one
     * result, so while it is false any purchase update is ignored entirely.
     */
    private var billingInitiated = false
    /**
     * Both launch flags come from intent extras in onCreate; fromNotification also lets
     * resumePendingPurchase restart a saved purchase, and either flag makes onBackPressed relaunch
     * the dashboard instead of simply going back.
     */
    private var fromNotification: Boolean = false
    private var fromSplash: Boolean = false
    /**
     * True while external plans are shown; loadInAppPlans sets it to false, and
     * buildInAppPackageList replaces the list with store prices only when it is false.
     */
    private var usePlayPricing: Boolean = true
    /**
     * Product id that querySubscriptionDetails looks up and launches; it is overwritten by the
     * first external plan, by the first configured internal id, by a non-empty tapped key and by a
     * resumed pending purchase.
     */
    private var selectedSku: String = "velralin_premium_monthly"
    private var subscriptionIds = ArrayList<String>()
    /**
     * Token and quantity of the purchase being processed, kept in fields because the
     * acknowledgement listener runs later and has to send the same values.
     */
    private var purchaseToken: String = ""
    private var languageCode: String = "en"
    private var purchaseQuantity: String = ""
    /**
     * Hex colour strings captured from the last plan built; they stay empty until a plan is built,
     * and setupShoppingFunnel replaces an empty status bar or accent value with white or black.
     */
    private var textColor: String = ""
    private var accentColor: String = ""
    private var statusBarColor: String = ""
    /**
     * Cleared by queryInAppProducts and then filled by buildInAppPackageList with one entry per
     * returned product detail.
     */
    private var inAppPackages: ArrayList<InAppPackage> = ArrayList()
    /**
     * The list handed to the adapter; it is replaced or cleared before each load so plans from an
     * earlier load do not remain.
     */
    private var upgrades: ArrayList<HandleUpgrade> = ArrayList()
    /**
     * Built on first access, so any path that only checks isShowing still creates the dialog.
     */
    private val loadingDialog: LoadingDialog by
    lazy { LoadingDialog(this) }
    private var pendingItems: ArrayList<Any> = ArrayList()
    private lateinit var handleInAppAdapter: UpgradeAdapter
    private lateinit var binding: ActivityHandleInAppBinding
    /**
     * Any emitted value first closes the loading dialog; value 1 then leaves the screen through
     * onBackPressed, value 20 only logs, and every other value does nothing more.
     */
    private val apiResponseObserver: Observer<Int> = Observer {
            response ->
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        when (response) {
            1 -> {
                onBackPressed()
                Log.e("tag124", "apiResponseObserver")
            }
            20 -> {
                Log.e("tag12as4", "apiResponseObserver")
            }

        }

    }

    /**
     * Showing the dialog is wrapped so that an exception thrown while showing is swallowed,
     * whereas dismissing it is not wrapped.
     */
    private val progressBarObserver: Observer<Boolean> = Observer { isLoading ->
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
     * Called once the billing library acknowledges a purchase; on OK it sends the stored token and
     * quantity with the plan id saved under "google_trial_sub" and then calls recreate() so the
     * whole screen is rebuilt, while any other response code is dropped without feedback.
     */
    private var acknowledgePurchaseResponseListener: AcknowledgePurchaseResponseListener =
        AcknowledgePurchaseResponseListener { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Logger2.log("data123457", "BillingResponseCode OK")

                premiumDialogViewModel.onPurchaseCompleted(
                    purchaseToken,
                    purchaseQuantity,
                    PrefsUtils.getString2(this@HandleInappActivity, "SessionToken", ""),
                    PrefsUtils.getString2(
                        this@HandleInappActivity,
                        "google_trial_sub",
                        "velralin_premium_quarterly"
                    )
                )
                recreate()
            }
        }

    /**
     * Fallback used when store billing cannot proceed; it opens the plan screen unless the remote
     * funnel value is "1", and a missing config turns into the string "null", which also opens it.
     * Before starting the activity it copies "trial_sub_url" into "web_cta_url", and any exception
     * ends in a short error toast.
     */
    private fun openProceedPlanScreen() {
        try {
            val funnelObj =
                AppConfigVoneElleVel.getInstance(this@HandleInappActivity)
                    .getAppConfig("shopping_funnel")
            val forcedExternal = funnelObj?.configValue.toString()

            if (forcedExternal != "1") {
                PrefsUtils.putString(this@HandleInappActivity, "web_cta_url", PrefsUtils.getString2(this@HandleInappActivity, "trial_sub_url", ""))
                PrefsUtils.putBoolean(this@HandleInappActivity, "open_web_view", false)
                startActivity(
                    Intent(
                        this@HandleInappActivity,
                        ProceedSelectedPlanActivity::class.java
                    )
                )
            }
        } catch (exception: Exception) {
            Utils.showShortToast(this, getString(R.string.error_something_wrong))
        }
    }

    /**
     * Runs only for notification launches: it takes the first saved purchase's subUrl as the
     * product id and starts billing only if the Play Store app package is installed and enabled,
     * so with no saved purchases nothing happens.
     */
    private fun resumePendingPurchase() {
        // Resume pending purchase if needed
        if (fromNotification) {
           val purchases =  SelectedPurchasesElleVel.getInstance(this)
            .getPurchases()

            if (purchases!!.size > 0) {
                selectedSku = purchases.get(0).subUrl!!
                if (isPackageEnabled("com.android.vending", packageManager)) {
                    ensureBillingConnected()
                }
            }
        }
    }

    /**
     * Builds one display model from an external plan item by copying the text fields of the
     * language entry matching languageCode, where the last matching entry wins if several match.
     * It also writes the shared colour fields and tints the screen, so building a list leaves the
     * colours of the last item in place.
     */
    private fun buildFastSpringUpgrade(item: LocaliseUpgradeExternal): HandleUpgrade {
        val upgrade = HandleUpgrade()
        item.languages?.forEach {
            if (it.code == languageCode) {
                upgrade.name = it.name
                upgrade.title = it.title
                upgrade.description = it.description
                upgrade.plan = it.plan
                upgrade.points = it.points
                upgrade.size = it.points.size
                upgrade.cta = it.cta
            }
        }

        // Only name is checked, so a matching language entry whose name is null also triggers the
        // English fallback; if English is missing too, the text fields stay null.
        if (upgrade.name == null) {
            item.languages?.forEach {
                if (it.code == "en") {
                    upgrade.name = it.name
                    upgrade.title = it.title
                    upgrade.description = it.description
                    upgrade.plan = it.plan
                    upgrade.points = it.points
                    upgrade.size = it.points.size
                    upgrade.cta = it.cta
                }
            }
        }
        Log.d("myHandleUpgrade", "myHandleUpgrade1: "+upgrade)
        upgrade.price = item.price
        upgrade.discount = item.discount
        upgrade.colour = item.colour
        upgrade.colorCode = item.colorCode
        upgrade.accentColor = item.accentColor
        // Both the id and the URL come from item.subUrl, so for external plans selectedSku later
        // receives a URL value.
        upgrade.subId = item.subUrl
        upgrade.subUrl = item.subUrl
        upgrade.bgColor = item.bgColor
        upgrade.textColor = item.textColor
        upgrade.titleColor = item.titleColor
        upgrade.ctaColor = item.ctaColor
        upgrade.mainBg = item.mainBg
        upgrade.duration = item.duration
        // These shared fields are read later by setupShoppingFunnel and setupTermsAndPolicy, so
        // their value is whatever the last built plan supplied.
        this.textColor = item.textColor?.toString() ?: ""
        this.accentColor = item.titleColor?.toString() ?: ""
        this.statusBarColor = item.mainBg.toString().trim()

        // View changes are posted to the UI thread; when this already runs on it, runOnUiThread
        // executes the block at once.
        runOnUiThread {

            // Set Background Color code
            if (!item.mainBg.isNullOrEmpty()) {
                binding.main.setBackgroundTintList(
                    ColorStateList.valueOf(
                        Color.parseColor(item.mainBg)
                    )
                )

                // Set Cancel Icon button color code
                try {
                    binding.crossButton.setBackgroundTintList(
                        ColorStateList.valueOf(
                            Color.parseColor(
                                accentColor
                            )
                        )
                    )

                    // set Title color
                    binding.fastSpringTitle.setTextColor(Color.parseColor(accentColor))
                    binding.fastSpringHeading.setTextColor(Color.parseColor(textColor))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        return upgrade
    }

    /**
     * Same build as buildInAppUpgrade's external counterpart, but for in-app plan items: the id
     * and URL both come from item.subId, and every colour string is trimmed before parsing, so
     * values padded with spaces still parse.
     */
    private fun buildInAppUpgrade(item: LocaliseUpgradeInternal): HandleUpgrade {
        val upgrade = HandleUpgrade()
        item.languages?.forEach {
            if (it.code == languageCode) {
                upgrade.name = it.name
                upgrade.title = it.title
                upgrade.description = it.description
                upgrade.plan = it.plan
                upgrade.points = it.points
                upgrade.size = it.points.size
                upgrade.cta = it.cta
            }
        }
        // The English entry fills in the texts only when no entry matched languageCode and
        // supplied a name.
        if (upgrade.name == null) {
            Log.d("myHandleUpgrade", "before es "+upgrade)
            item.languages?.forEach {
                if (it.code == "en") {
                    Log.d("myHandleUpgrade", "this is eng "+languageCode)
                    upgrade.name = it.name
                    upgrade.title = it.title
                    upgrade.description = it.description
                    upgrade.plan = it.plan
                    upgrade.points = it.points
                    upgrade.size = it.points.size
                    upgrade.cta = it.cta
                }
            }
        }
        Log.d("devPointSize", "myHandleUpgrade123: "+upgrade.size)
        upgrade.price = item.price
        upgrade.discount = item.discount
        upgrade.colour = item.colour
        upgrade.colorCode = item.colorCode
        upgrade.accentColor = item.accentColor
        upgrade.subId = item.subId
        upgrade.subUrl = item.subId
        upgrade.bgColor = item.bgColor
        upgrade.textColor = item.textColor
        upgrade.titleColor = item.titleColor
        upgrade.ctaColor = item.ctaColor
        upgrade.mainBg = item.mainBg
        upgrade.duration = item.duration
        this.textColor = item.textColor?.toString() ?: ""
        this.accentColor = item.titleColor?.toString() ?: ""
        this.statusBarColor = item.mainBg.toString().trim()


        runOnUiThread {


            // Set Background Color code
            if (!item.mainBg.isNullOrEmpty()) {
                binding.main.setBackgroundTintList(
                    ColorStateList.valueOf(
                        Color.parseColor(
                            item.mainBg?.trim()
                        )
                    )
                )

                // Set Cancel Icon button color code
                try {
                    binding.crossButton.setBackgroundTintList(
                        ColorStateList.valueOf(
                            Color.parseColor(accentColor.trim())
                        )
                    )

                    // set Title color
                    binding.fastSpringTitle.setTextColor(Color.parseColor(accentColor.trim()))
                    binding.fastSpringHeading.setTextColor(Color.parseColor(textColor.trim()))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        return upgrade
    }

    /**
     * Reorders store packages to follow the configured id list and drops any package whose sku is
     * not listed. Example: ids [a, b] and packages [b, a, c] give [a, b]; an id listed twice
     * yields its package twice. Each kept package is rebuilt with its sku, myPrice and actualPrice
     * and the same constant first and third arguments.
     */
    private fun sortByLocalPricing(mInAppPackageList1: ArrayList<InAppPackage>): ArrayList<InAppPackage> {
        val shortedList = ArrayList<InAppPackage>()
        val mGetInvoiceAPIUpgradeList = UpgradeSubUrls.internalGoogleKeySubIds
        mGetInvoiceAPIUpgradeList.forEach { item ->
            mInAppPackageList1.forEach { itemSorted ->
                if (item == itemSorted.sku) {
                    val model =
                        InAppPackage("1", itemSorted.myPrice, "15", itemSorted.sku, itemSorted.actualPrice)
                    Log.d("mySortedModel", "getSortLocalPricing: " + Gson().toJson(model))
                    shortedList.add(model)
                }
            }

        }

        return shortedList
    }

    /**
     * List taps arrive through onItemClick and the adapter lambdas instead, so this callback does
     * nothing.
     */
    override fun onRVClicked(key: String, position: Int) {}


    /**
     * Handles one billing result, but only while billingInitiated is true; whatever the branch
     * taken, the flag is cleared at the end so the next result needs a new initBilling.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?,
    ) {
        Log.e("tag1246757", "apiResponseObserver  $billingInitiated")

        if (billingInitiated) {
           // A successful result with purchases goes to handlePurchases with the "OK" label; OK
           // with a null list falls through to the last branch and sets the failure flag.
           if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                Logger2.log("check", "onPurchasesUpdated")
                handlePurchases(purchases, "OK")
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                billingClient?.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                        .setProductType("subs")
                        .build()
                ) { _, list ->
                    if (list.size > 0) {
                        handlePurchases(list, "ITEM_ALREADY_OWNED")
                    }
                }
                Toast.makeText(
                    this@HandleInappActivity,
                    getString(R.string.premium_item_already_purchase),
                    Toast.LENGTH_SHORT
                ).show()

            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                if (selectedUpgrade != null) {
                    val requestObj: JSONObject = JSONObject()
                    requestObj.put("sub_id", "${selectedUpgrade?.subId}")
                    requestObj.put("product_name", "${selectedUpgrade?.name}")
                    requestObj.put("product_price", "${selectedUpgrade?.price}")
                    Log.d("failedPaymentApi", "Internel: failedPaymentApi : "+requestObj)

                    if (selectedUpgrade?.name.isNullOrEmpty().not() && selectedUpgrade?.price != null) {
                        mainDashBoardViewModel.upgradePlan(requestObj.toString(), selectedUpgrade!!)
                    }
                }
                Toast.makeText(
                    this@HandleInappActivity,
                    getString(R.string.premium_purchase_canceled),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Every other response code only sets the "inapp_purchased_unsuccesful"
                // preference, with no message to the user.
                PrefsUtils.putBoolean(
                    this@HandleInappActivity,
                    "inapp_purchased_unsuccesful",
                    true
                )
            }
            billingInitiated = false
        }
    }

    /**
     * Walks the purchases in order and reacts to each state: PURCHASED purchases are checked,
     * reported to BillingViewModel with the id saved under "Sku_Parent", and acknowledged when
     * needed, while PENDING and unspecified purchases only show a toast. The label s only picks
     * which reporting block runs, and an empty list just closes the dialog.
     */
    private fun handlePurchases(purchases: List<Purchase>, s: String) {
        // The dialog is closed first so that it can be reopened for each purchase that gets
        // reported.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        for (purchase in purchases) {
            //purchase found
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                // A purchase that fails verification shows a toast and returns from the whole
                // method, so later purchases in the same list are not processed.
                if (!verifyPurchaseSignature(purchase.originalJson, purchase.signature)) {
                    try {
                        Toast.makeText(
                            this@HandleInappActivity,
                            "Error : invalid Purchase",
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    } catch (e: Exception) {
                        return
                    }
                }
                if (s == "ITEM_ALREADY_OWNED") {
                    Log.e("data123457", "ITEM_ALREADY_OWNED")
                    try {
                        purchaseToken = purchase.purchaseToken
                        purchaseQuantity = purchase.quantity.toString()
                        if (!loadingDialog.isShowing) {
                            loadingDialog.show()
                        }
                        premiumDialogViewModel.onPurchaseCompleted(
                            purchaseToken,
                            purchaseQuantity,
                            PrefsUtils.getString2(this@HandleInappActivity, "SessionToken", ""),
                            PrefsUtils.getString2(
                                this@HandleInappActivity,
                                "Sku_Parent",
                                "velralin_premium_quarterly"
                            )
                        )
                        AnalyticsTracker.logInteractionWithLabel(
                            this@HandleInappActivity,
                            "in_app_upgrade_compeleted",
                            "in_app_upgrade_compeleted",
                            "in_app_upgrade_screen"
                        )
                    } catch (e: Exception) {
                    }
                } else {
                    try {
                        purchaseToken = purchase.purchaseToken
                        purchaseQuantity = purchase.quantity.toString()
                        if (!loadingDialog.isShowing) {
                            loadingDialog.show()
                        }
                        premiumDialogViewModel.onPurchaseCompleted(
                            purchaseToken,
                            purchaseQuantity,
                            PrefsUtils.getString2(this@HandleInappActivity, "SessionToken", ""),
                            PrefsUtils.getString2(
                                this@HandleInappActivity,
                                "Sku_Parent",
                                "velralin_premium_quarterly"
                            )
                        )
                        AnalyticsTracker.logInteractionWithLabel(
                            this@HandleInappActivity,
                            "in_app_upgrade_compeleted",
                            "in_app_upgrade_compeleted",
                            "in_app_upgrade_screen"
                        )
                    } catch (e: Exception) {
                    }
                }

                // An unacknowledged purchase is acknowledged asynchronously, and the listener
                // reports it again once that succeeds; it is also reported here at once with the
                // "google_trial_sub" id, and the shared purchaseFlag is cleared.
                try {
                    if (!purchase.isAcknowledged) {
                        val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()
                        billingClient?.acknowledgePurchase(acknowledgeParams, acknowledgePurchaseResponseListener)
                        premiumDialogViewModel.onPurchaseCompleted(
                            purchaseToken,
                            purchaseQuantity,
                            PrefsUtils.getString2(this@HandleInappActivity, "SessionToken", ""),
                            PrefsUtils.getString2(this@HandleInappActivity, "google_trial_sub", "velralin_premium_quarterly")
                        )
                        AnalyticsTracker.logInteractionWithLabel(
                            this@HandleInappActivity,
                            "in_app_upgrade_compeleted",
                            "in_app_upgrade_compeleted",
                            "in_app_upgrade_screen"
                        )
                        UtilsHelper.purchaseFlag = false
                    }
                } catch (e: Exception) {
                }

            } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                try {
                    Toast.makeText(
                        this@HandleInappActivity,
                        getString(R.string.premium_subscription_pending),
                        Toast.LENGTH_SHORT
                    ).show()
                } catch (e: Exception) {
                }
            } else if (purchase.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                try {
                    Toast.makeText(
                        this@HandleInappActivity,
                        "Purchase Status Unknown",
                        Toast.LENGTH_SHORT
                    ).show()
                } catch (e: Exception) {
                }
            } else {
                val signedData: String = purchase.originalJson
                val signature: String = purchase.signature

                if (!verifyPurchaseSignature(signedData, signature)) {
                    try {
                        Toast.makeText(
                            this@HandleInappActivity,
                            "Error : invalid Purchase",
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    } catch (e: Exception) {
                        return
                    }
                }
            }
        }
    }

    /**
     * Chooses which plans to show. The remote config value wins; when it is missing it becomes the
     * string "null" and the "shopping_funnel" preference (default "0") is used instead. "1" loads
     * in-app plans and sets purchaseFlag, "2" loads in-app plans only when internal upgrades are
     * configured, and any other value loads external plans.
     */
    private fun setupShoppingFunnel() {
        val funnelObj =
            AppConfigVoneElleVel.getInstance(this@HandleInappActivity).getAppConfig("shopping_funnel")
        val forcedExternal = funnelObj?.configValue.toString()

        val mPrefShoppingFunnel = if (forcedExternal == "null") {
            PrefsUtils.getString2(this@HandleInappActivity, "shopping_funnel", "0")
        } else {
            forcedExternal
        }

        // A new empty list is created so no plans from an earlier load remain before either loader
        // appends.
        upgrades = ArrayList()
        upgrades.clear()

        if (mPrefShoppingFunnel == "1") {
            UtilsHelper.purchaseFlag = true
            loadInAppPlans()
        } else if (mPrefShoppingFunnel == "2") {
            if (UpgradeSubUrls.internalUpgrades.size > 0) {
                loadInAppPlans()
            }else {
                // load Fast Spring plans
                loadFastSpringPlans()
            }
        }else {
            // load Fast Spring plans
            loadFastSpringPlans()

        }

        // Runs after the plans load, so these fields hold the last plan's colours; empty values
        // default to white for the status bar and black for the accent.
        if (statusBarColor.trim().isEmpty())
            statusBarColor = "#ffffff"
        if (accentColor.trim().isEmpty()) {
            accentColor = "#000000"
        }

        // A colour string that cannot be parsed is caught here, the stack trace is printed and a
        // toast is shown, so the status bar keeps its earlier colours.
        try {
            Utils2.setStatusBarColor(
                this,
                Color.parseColor(statusBarColor.trim()),
                Color.parseColor(accentColor.trim() + "")
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "" + Unit, Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Starts the connection used by the in-app plan path: it marks billingInitiated, builds a
     * client that allows pending purchases and reports to onPurchasesUpdated, and queries the
     * configured products once setup returns OK. A disconnect is only logged and nothing retries.
     */
    private fun initBilling() {
        Log.e("inAPpList321", "initBilling")
        billingInitiated = true
        billingClient = BillingClient.newBuilder(this@HandleInappActivity).enablePendingPurchases().setListener(this).build()
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                Log.e("inAPpList321", "discon")
            }

            override fun onBillingSetupFinished(
                billingResult: BillingResult
            ) {
                Log.e("inAPpList321", "onBillingSetupFinished")
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryInAppProducts()
                } else {
                    Log.e("inAPpList321", "Empty")
                }
            }
        })
    }

    /**
     * Reuses the current client when it is ready; otherwise it builds and connects a new one,
     * sends a disconnect to openProceedPlanScreen, and queries the selected product on successful
     * setup, while a failed setup ends silently.
     */
    private fun ensureBillingConnected() {
        if (billingClient != null && billingClient?.isReady == true) {
            querySubscriptionDetails()
        } else {
            billingClient = BillingClient.newBuilder(this@HandleInappActivity)
                .enablePendingPurchases().setListener(this)
                .build()
            billingClient!!.startConnection(object : BillingClientStateListener {
                override fun onBillingServiceDisconnected() {
                    // Redirect to Proceed to plan screen
                    openProceedPlanScreen()
                }

                override fun onBillingSetupFinished(
                    billingResult: BillingResult
                ) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // Query subscription details
                        querySubscriptionDetails()
                    }
                }
            })
        }
    }

    /**
     * Fills the subscription footer; it runs after init, so the colour fields already hold plan
     * values, and if any parse fails the views after the failing one keep their default colours.
     */
    private fun setupTermsAndPolicy() {
        binding.cancelSubscriptionTv1.text =
            getString(R.string.velraLin_subscription_terms)
        binding.cancelSubscriptionTv2.text =
                getString(R.string.velraLin_subscription_terms_desc_1)
        try {
            binding.cancelSubscriptionTv1.setTextColor(Color.parseColor(accentColor))

            binding.cancelSubscriptionTv2.setTextColor(Color.parseColor(textColor))
            binding.cancelSubscriptionTv3.setTextColor(Color.parseColor(textColor))
            binding.privacyPolicyTv.setTextColor(Color.parseColor(textColor))
            binding.termsConditionTv.setTextColor(Color.parseColor(textColor))
            binding.separator.setTextColor(Color.parseColor(textColor))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A LinkMovementMethod is required for the ClickableSpan below to receive taps.
        binding.cancelSubscriptionTv3.movementMethod = LinkMovementMethod.getInstance()

        val builder = SpannableStringBuilder()
        var text =
            SpannableString(getString(R.string.velraLin_subscription_terms_desc_2))
        // An empty or malformed textColor makes parseColor throw, and the colour resource is used
        // instead; for example, with no plan built, textColor is "" and the fallback applies.
        try {
            text.setSpan(
                ForegroundColorSpan(Color.parseColor(textColor)), 0,
                text.length, 0
            )
        } catch (e: java.lang.Exception) {
            text.setSpan(
                ForegroundColorSpan(
                    getColor(
                        R.color.color_black_shade_2
                    )
                ), 0, text.length, 0
            )
        }

        builder.append(text)
        // The leading space keeps the clickable part apart from the coloured sentence before it.
        text = SpannableString(" " + getString(R.string.velraLin_subscription_terms_desc_3))
        // Tapping the span clears the text selection, then opens the store's subscription
        // management page with a VIEW intent; if no app can handle it, the exception is printed
        // and nothing opens.
        val clickableSpan: ClickableSpan = object : ClickableSpan() {

            override fun onClick(textView: View) {
                Selection.setSelection((textView as TextView).text as Spannable, 0)
                textView.invalidate()
                try {
                    startActivity(
                        Intent(
                            "android.intent.action.VIEW", Uri.parse(
                                "https://play.google.com/store/account/subscriptions"
                            )
                        )
                    )
                } catch (exception: ActivityNotFoundException) {
                    exception.printStackTrace()
                }
            }
        }
        // The link span covers exactly the second part, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at its edges out of the link.
        text.setSpan(clickableSpan, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(text)



        binding.cancelSubscriptionTv3.setText(builder, TextView.BufferType.SPANNABLE)

        binding.privacyPolicyTv.text =
            getString(R.string.velraLin_subscription_privacy_policy)
        binding.termsConditionTv.text =
            getString(R.string.velraLin_subscription_terms_of_use)

        // The labels are set again as spans underlined from start to end, replacing the plain text
        // assigned just above.
        val termsConditionSpanString =
            SpannableString(getString(R.string.velraLin_subscription_terms_of_use))
        val privacyPolicySpanString =
            SpannableString(getString(R.string.velraLin_subscription_privacy_policy))
        termsConditionSpanString.setSpan(
            UnderlineSpan(),
            0,
            termsConditionSpanString.length,
            0
        )
        privacyPolicySpanString.setSpan(
            UnderlineSpan(),
            0,
            privacyPolicySpanString.length,
            0
        )
        binding.privacyPolicyTv.text =
            privacyPolicySpanString
        binding.termsConditionTv.text =
            termsConditionSpanString

        // Both legal links open inside CustomWebViewActivity, which receives the title and the
        // address as extras.
        binding.termsConditionTv.setOnClickListener {
            val focusNowIntent =
                Intent(this@HandleInappActivity, CustomWebViewActivity::class.java)
            focusNowIntent.putExtra("custom_title", "Terms and Services")
            focusNowIntent.putExtra(
                "custom_url",
                "https://legal.example/legal/terms-conditions.html"
            )
            startActivity(focusNowIntent)
        }
        binding.privacyPolicyTv.setOnClickListener {
            val focusNowIntent =
                Intent(this@HandleInappActivity, CustomWebViewActivity::class.java)
            focusNowIntent.putExtra("custom_title", "Privacy Policy")
            focusNowIntent.putExtra(
                "custom_url",
                "https://legal.example/legal/app-privacy-policy.html"
            )
            startActivity(focusNowIntent)
        }
    }

    /**
     * Looks up only selectedSku and launches the purchase flow for the first returned detail, with
     * the stored user id as both the account and the profile id (default "0"). The id is saved
     * under "Sku_Parent" first so that handlePurchases can report it later. An empty or failed
     * lookup opens the plan screen, while missing subscription support shows a toast.
     */
    private fun querySubscriptionDetails() {

        userId =
            PrefsUtils.getString2(this@HandleInappActivity, "UserID", "0")
        PrefsUtils.putString(this@HandleInappActivity, "Sku_Parent", selectedSku)

        val skuList: MutableList<String> = ArrayList()
        skuList.add(selectedSku)

        val params = SkuDetailsParams.newBuilder()

        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)

        val responseCode = billingClient?.isFeatureSupported("subscriptions")

        if (responseCode?.responseCode == BillingClient.BillingResponseCode.OK) {
            this.billingClient?.querySkuDetailsAsync(
                params.build()
            ) { billingResult, skuDetailsList ->
                if (billingResult.responseCode ==
                    BillingClient.BillingResponseCode.OK
                ) {
                    if (skuDetailsList != null && skuDetailsList.size > 0) {
                        val flowParams =
                            BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList[0] as SkuDetails)
                                .setObfuscatedAccountId(userId!!)
                                .setObfuscatedProfileId(userId!!)
                                .build()
                        billingClient!!.launchBillingFlow(this, flowParams)
                    } else {
                        openProceedPlanScreen()
                    }
                } else {
                    // Redirect to Proceed to plan screen
                    openProceedPlanScreen()
                }
            }
        } else {
            Toast.makeText(
                this,
                getString(R.string.premium_subscription_error),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Returns false when the package is not installed and otherwise reports the application's
     * enabled flag, so a disabled app also counts as unavailable.
     */
    private fun isPackageEnabled(packageName: String, pm: PackageManager): Boolean {
        return try {
            val info = pm.getApplicationInfo(packageName, 0)
            info.enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Checks the purchase JSON against its signature with the key from string resources; an
     * IOException counts as invalid, while other exceptions propagate to the caller.
     */
    private fun verifyPurchaseSignature(
        signedData: String,
        signature: String,
    ): Boolean {
        return try {
            PurchaseVerifier.verifyPurchase(
                getString(R.string.google_in_app_billing_key),
                signedData,
                signature
            )
        } catch (e: IOException) {
            false
        }
    }


    /**
     * The observers are bound to this activity's lifecycle, so progress and response updates
     * arrive only while the screen is started.
     */
    private fun setupViewModel() {
        premiumDialogViewModel = ViewModelProvider(this).get(
            BillingViewModel::class.java
        )
        premiumDialogViewModel.booleanLiveData.observe(this, progressBarObserver)
        premiumDialogViewModel.integerLiveData.observe(this, apiResponseObserver)
    }

    fun setupCloseButton() {
        binding.crossButton.setOnClickListener { view -> onBackButtonClicked(view) }
    }

    /**
     * The close button behaves exactly like the system back action, including the interstitial ad
     * and the dashboard relaunch.
     */
    private fun onBackButtonClicked(view: View?) {
        onBackPressed()

    }

    /**
     * Picks languageCode and then builds the screen. A stored "language" preference is used as it
     * is; otherwise the device language is used if it appears in languagesCodeArray, else "en".
     * Example: device "fr" listed gives "fr", an unlisted code gives "en". setupShoppingFunnel
     * runs before setupViewModel and the callbacks, which is possible because onCreate has already
     * built the adapter.
     */
    fun init() {
        // Check current language and localise body only
        val mLocalLanguageArray = this.getResources().getStringArray(R.array.languagesCodeArray)
        if (PrefsUtils.getString2(
                this@HandleInappActivity,
                "language",
                ""
            ).isEmpty()
        ) {
            if (mLocalLanguageArray.contains(Locale.getDefault().language)) {
                for (mLang in mLocalLanguageArray) {
                    if (mLang == Locale.getDefault().language) {
                        languageCode = mLang
                    }
                }
            } else {
                languageCode = "en"
            }
        } else {
            languageCode = PrefsUtils.getString2(this@HandleInappActivity, "language", "")
        }

        setupShoppingFunnel()
        setupRecyclerView()
        setupViewModel()
        setupCloseButton()

        // Selecting a plan only records it, sets CHECK_SUBSCRIPTION_STATUS and logs analytics with
        // its name when present; no purchase starts here.
        handleInAppAdapter.setOnItemSelect {
            selectedUpgrade = it
            PrefsUtils.putBoolean(this, "CHECK_SUBSCRIPTION_STATUS", true)
            Log.d("planSelected", "init: " + it.name)
            it.name?.let {
                AnalyticsTracker.logInteractionWithLabel(
                    this,
                    "in_app_upgrade_plan_selected", it,
                    "in_app_upgrade_screen"
                )
            }
        }
        // The external purchase path: it records the plan in preferences and in
        // SelectedPurchasesElleVel, the same store that resumePendingPurchase reads, points
        // "web_cta_url" at the plan URL and opens the plan screen. The campaign extra joins the
        // fixed prefix and the name, for example "Gold" gives "inAppUpgradeGold", and a null name
        // gives "inAppUpgradenull".
        handleInAppAdapter.setOnPremiumClick {
            selectedUpgrade = it
            Log.d("planSelected", "init: " + it.name)

            PrefsUtils.putString(
                this@HandleInappActivity,
                "LAST_USED_FUNNEL",
                "EXTERNAL_USED"
            )
            it.name?.let {
                AnalyticsTracker.logInteractionWithLabel(
                    this,
                    "in_app_upgrade_plan_selected", it,
                    "in_app_upgrade_screen"
                )
            }
            PrefsUtils.putString(
                this,
                "SELECTED_EXTERNEL_URL",
                it.subUrl
            )
            PrefsUtils.putString(
                this,
                "SELECTED_EXTERNEL_PRICE",
                it.price.toString()
            )
            PrefsUtils.putString(
                this,
                "SELECTED_EXTERNEL_NAME",
                it.name
            )
            PrefsUtils.putBoolean(this, "OPEN_EXTERNAL_FOR_PURCHASE", true)
            val purchases = SelectedPurchases(0, it.name,it.price.toString(),it.plan,it.discount,1,it.subUrl)
            SelectedPurchasesElleVel.getInstance(this@HandleInappActivity).savePurchase(purchases)

            PrefsUtils.putString(this@HandleInappActivity, "web_cta_url", it.subUrl)
            PrefsUtils.putBoolean(this@HandleInappActivity, "open_web_view", false)
            val proceedIntent = Intent(this, ProceedSelectedPlanActivity::class.java)
            proceedIntent.putExtra(
                "utm_campaign",
                "inAppUpgrade" + "${it.name}"
            )
            startActivity(proceedIntent)
            // The slide transition is overridden only on Android 13 and below.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                overridePendingTransition(
                    R.anim.slide_from_left,
                    R.anim.slide_to_right
                )
            }
        }
    }

    /**
     * The adapter was created in onCreate and may already hold plans from setupShoppingFunnel,
     * which this attaches.
     */
    private fun setupRecyclerView() {
        // Setting up Recyclerview
        binding.rcFastSpring.layoutManager = LinearLayoutManager(this)
        binding.rcFastSpring.itemAnimator = DefaultItemAnimator()
        binding.rcFastSpring.adapter = handleInAppAdapter
    }

    /**
     * A non-empty key replaces selectedSku, while an empty key keeps the earlier id; billing runs
     * when the Play Store package is enabled and otherwise the plan screen opens, and in both
     * cases the funnel is recorded as "INAPP_USED".
     */
    override fun onItemClick(key: String, position: Int) {


        if (key.isNotEmpty()) {
            selectedSku = key
        }

        if (isPackageEnabled("com.android.vending", packageManager)) {
            ensureBillingConnected()
        } else {
            // Redirect to Proceed to plan screen
            openProceedPlanScreen()
        }
        PrefsUtils.putString(this@HandleInappActivity, "LAST_USED_FUNNEL", "INAPP_USED")

    }

    /**
     * Replaces the in-app plans with store prices. The packages are ordered by configured id,
     * matched to plan texts, and posted to the adapter only when the count equals the configured
     * internal plan count, so a partial match leaves the earlier list on screen. If an exception
     * occurs, whatever was built is pushed without a redraw.
     */
    private fun showLocalPlans(mInAppPackageList1: ArrayList<InAppPackage>) {
        upgrades = ArrayList()
        upgrades.clear()

        // Sorting Local Pricing to show order
        val mListNew = sortByLocalPricing(mInAppPackageList1)

        try {
            buildMatchedPlans(mListNew)
            runOnUiThread {
                if (upgrades.size == UpgradeSubUrls.internalUpgrades.size) {
                    Log.d("mySortedModel", "local prize list: " )

                    handleInAppAdapter.updateUpgrades(upgrades, false)
                    handleInAppAdapter.notifyDataSetChanged()
                }
            }


        } catch (exception: java.lang.Exception) {
            Log.d("mySortedModel", "Exception: " + exception.localizedMessage)
            handleInAppAdapter.updateUpgrades(upgrades, false)
        }
    }

    /**
     * Appends one model per external plan to upgrades without clearing it first; callers clear it
     * beforehand. The first plan fills the headline and becomes selectedSku, where a null id
     * becomes the string "null". The adapter then gets the list with its second argument true.
     */
    private fun loadFastSpringPlans() {
        usePlayPricing = true

        UpgradeSubUrls.externalUpgrades.forEach { item ->
            val upgrade = buildFastSpringUpgrade(item)
            upgrades.add(upgrade)
            if (upgrades.size == 1) {
                // Selecting first plan by default
                binding.fastSpringTitle.text = upgrades[0].title
                binding.fastSpringHeading.text = Html.fromHtml(upgrades[0].description)
            }
        }

        if (upgrades.size > 0) {
            selectedSku = upgrades[0].subId.toString()
        }
        handleInAppAdapter.updateUpgrades(upgrades, true)
        binding.rcFastSpring.adapter?.notifyDataSetChanged()

        AnalyticsTracker.logInteractionWithLabel(
            this,
            "in_app_upgrade_plans_ext",
            "in_app_upgrade_plans_ext",
            "in_app_upgrade_screen"
        )
    }

    /**
     * A stored Google subscription whose psp contains "Google" and whose plan contains "Premium"
     * or "Trial" makes the screen show external plans and skip billing entirely. Otherwise billing
     * starts asynchronously while the configured internal plans are shown at once; if the funnel
     * is "1", buildInAppPackageList can later replace them with store prices.
     */
    private fun loadInAppPlans() {
        val mGoogleSubscription =
        SubscriptionElleVel.getInstance(this).getSubscription("Google")
        if (mGoogleSubscription != null
            && mGoogleSubscription.psp?.contains("Google") == true
                    && (mGoogleSubscription.plan?.contains("Premium") == true
                            || mGoogleSubscription.plan?.contains("Trial") == true)
        ) {
            Log.d("SubscriptionElleVel", "SubscriptionData: " + mGoogleSubscription)
            loadFastSpringPlans()

            return

        }
            usePlayPricing = false
            initBilling()
            UpgradeSubUrls.internalUpgrades.forEach { item ->
                val upgrade = buildInAppUpgrade(item)
                upgrades.add(upgrade)
                if (upgrades.size == 1) {
                    // Selecting first plan by default
                    binding.fastSpringTitle.text = upgrades[0].title
                    binding.fastSpringHeading.text = Html.fromHtml(upgrades[0].description)
                }
            }
            handleInAppAdapter.updateUpgrades(upgrades, false)

            binding.rcFastSpring.adapter?.notifyDataSetChanged()

        AnalyticsTracker.logInteractionWithLabel(
            this,
            "in_app_upgrade_plans_int",
            "in_app_upgrade_plans_int",
            "in_app_upgrade_screen"
        )

    }

    /**
     * Pairs store packages, already in configured order, with plan texts by position: each price
     * not seen before takes the next internal plan, and packages repeating a price are skipped.
     * Example: prices [5, 5, 12] give plan 0 at 5 and plan 1 at 12. Each model copies the plan
     * fields and adds the package's myPrice and actualPrice, and a model equal to one already
     * listed is not added again.
     */
    private fun buildMatchedPlans(mInAppPackageList1: ArrayList<InAppPackage>) {
        upgrades.clear()
        val mIntegerForMemberAPI = ArrayList<String>()
        val langList = ArrayList<LocaliseUpgradeInternal>()
        langList.addAll(UpgradeSubUrls.internalUpgrades)

        var j = 0
        for (i in mInAppPackageList1.indices) {

            // Each distinct price gets the next internal plan description
            if (!mIntegerForMemberAPI.contains(mInAppPackageList1[i].myPrice)) {

                buildInAppUpgrade(langList[j]).also {
                    val model = HandleUpgrade(
                        it.name,
                        it.title,
                        it.description,
                        it.price,
                        it.plan,
                        it.discount,
                        it.colour,
                        it.colorCode,
                        it.accentColor,
                        it.points,
                        it.cta,
                        it.subId,
                        it.subId,
                        mInAppPackageList1[i].myPrice, true, it.size, mInAppPackageList1[i].actualPrice,
                        it.mainBg, it.bgColor, it.textColor,
                        it.ctaColor, it.titleColor, it.duration
                    )
                    if (!upgrades.contains(model)){
                        upgrades.add(model)
                    }
                    mIntegerForMemberAPI.add(mInAppPackageList1[i].myPrice)
                    // j moves on only when a new price is matched, so plans stay aligned with
                    // distinct prices, and it is held at the configured plan count.
                    j++
                    if (UpgradeSubUrls.internalUpgrades.size <= j) {
                        j = UpgradeSubUrls.internalUpgrades.size
                    }
                }
            }
            Log.d("setFastSpringPackageColor", "mHanldeUpgradeList:234 "
                    + mInAppPackageList1[i].actualPrice)
        }
    }

    /**
     * Only the "supportTeamCalling" key is handled: support chat opens and the screen closes
     * whichever button was pressed, and all other keys are ignored.
     */
    override fun onCustomDialogBtnClicked(
        key: String,
        isPositiveBtnClicked: Boolean,
        msg: String,
    ) {
        if (key == "supportTeamCalling") {
            openSupportCall()
            finish()
        }
    }

    private fun openSupportCall() {
        Utils.startSupportChat(this)
    }

    /**
     * A purchase in progress is routed here when the user comes back from the external purchase
     * (getPurchaseFlag, raised by ProceedSelectedPlanActivity and cleared here).
     */
    override fun onResume() {
        super.onResume()
        // The language is refreshed on every resume; when the shared purchase flag is set, routing
        // goes through routeAfterPurchaseCheck and the ads flag is turned off.
        LanguageUtils.refreshLanguage(this)
        if (UtilsHelper.getPurchaseFlag()) {
            with(PurchaseRouter) { routeAfterPurchaseCheck() }
            UtilsHelper.adsFlag = false
        }
    }

    /**
     * The progress bar stays visible until the interstitial callback runs; only then is the close
     * logged and navigation done. For notification or splash launches the dashboard is started
     * with "stop_promo" and CLEAR_TASK plus NEW_TASK, so it becomes the only activity in the task;
     * otherwise normal back handling runs.
     */
    override fun onBackPressed() {
        binding.progressBar.visibility = View.VISIBLE
        AdManager.getInstance().showInterstitial(this@HandleInappActivity){
            binding.progressBar.visibility = View.GONE

           AnalyticsTracker.logInteractionWithLabel(
                this,
                "in_app_upgrade_closed",
                "in_app_upgrade_closed",
                "in_app_upgrade_screen"
            )

            if (fromNotification || fromSplash) {
                var it = Intent(this@HandleInappActivity, MainDashBoardActivity::class.java)
                it.putExtra("stop_promo", true)
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(it)
                finish()
            } else {
                super.onBackPressed()
            }
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                overridePendingTransition(
                    R.anim.slide_in_down,
                    R.anim.slide_out_down
                )
            }
            YumyAppPusher.trackScreen("device-upgrade-plan-canceled")


        }

    }

    /**
     * The order here matters: the binding must exist before any view access, the adapter before
     * init (setupShoppingFunnel hands it plans), and the plans before setupTermsAndPolicy, which
     * reads the colours they set. mainDashBoardViewModel is created early because
     * onPurchasesUpdated uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHandleInAppBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Apply Region specific logic
        UtilsHelper.applyRegionTargeting(this)

        val intent: Intent = getIntent()
        fromNotification = intent.getBooleanExtra("from_notification", false)
        fromSplash = intent.getBooleanExtra("from_splash", false)
        mainDashBoardViewModel =
            ViewModelProvider(this).get(MainDashBoardViewModel::class.java)
        handleInAppAdapter =
            UpgradeAdapter(this, this)
        // Load Interstitial ads
        AdManager.getInstance().loadInterstitialAd(this)
        this.init()
        binding.rcFastSpring.visibility = View.VISIBLE
        resumePendingPurchase()
        YumyAppPusher.trackScreen("device-upgrade-plan-selected")
        setupTermsAndPolicy()
    }

    override fun onStart() {
        super.onStart()
        LanguageUtils.refreshLanguage(this)
    }

    /**
     * Turns product details into packages: actualPrice is the regular price, falling back to the
     * introductory price when empty, and myPrice is the introductory price, falling back to the
     * regular one. Example: regular "9.99" with introductory "4.99" gives myPrice 4.99 and actual
     * 9.99, and with no intro both are 9.99. Store prices replace the list only for funnel "1"
     * while usePlayPricing is false.
     */
    private fun buildInAppPackageList(skuDetailsList: List<SkuDetails>) {
        val mLocalPriceList = arrayListOf<String>()
        for (skuDetails in skuDetailsList) {
            Log.d("TAG_INAPP", " " + Gson().toJson(skuDetails))

            Log.d("devappin", "skuDetailsListprice : " + skuDetails.price + " skuDetails.introductoryPrice " + skuDetails.introductoryPrice)
            if (!mLocalPriceList.contains(skuDetails.price)) {
                var actualPriceString = skuDetails.price
                if (actualPriceString.isEmpty()) {
                    actualPriceString = skuDetails.introductoryPrice
                }
                var myPrice = skuDetails.introductoryPrice
                if (myPrice.isEmpty()) {
                    myPrice = skuDetails.price
                }

                Log.d(
                    "trackBillingJson",
                    "${skuDetails.sku} queryAvaliableProducts: myPrice " + myPrice + " actualPriceString " +
                            actualPriceString
                )

                inAppPackages.add(
                    InAppPackage(
                        "1",
                        myPrice,
                        "15",
                        skuDetails.sku,
                        actualPriceString
                    )
                )
            }
        }
        if (inAppPackages.isNotEmpty()) {
            // add price in upgrade Object

            val funnelObj =
                AppConfigVoneElleVel.getInstance(this@HandleInappActivity)
                    .getAppConfig("shopping_funnel")
            val forcedExternal = funnelObj?.configValue.toString()

            val mPrefShoppingFunnel = if (forcedExternal == "null") {
                PrefsUtils.getString2(
                    this@HandleInappActivity,
                    "shopping_funnel",
                    "0"
                )
            } else {
                forcedExternal
            }

            if (mPrefShoppingFunnel == "1" && !usePlayPricing) {
                showLocalPlans(inAppPackages)
            }

        } else {
            Log.e("inAPpList321", "In APp no DAta Found")
        }
    }

    /**
     * Requests details for every configured internal id; each loop pass sets selectedSku to the
     * first id, so it ends as that id. The ids are also appended to subscriptionIds, and the
     * answer arrives later in the callback, which builds the package list only on OK with a
     * non-empty result.
     */
    private fun queryInAppProducts() {
        val skuList = mutableListOf<String>()
        skuList.clear()
        inAppPackages.clear()

        if (UpgradeSubUrls.internalGoogleKeySubIds.size > 0) {
            UpgradeSubUrls.internalGoogleKeySubIds.forEach {

                val mSku = UpgradeSubUrls.internalGoogleKeySubIds.get(0)
                selectedSku = mSku
                subscriptionIds.add(it)
                skuList.add(it)
            }
        }

        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)

        billingClient?.querySkuDetailsAsync(
            params.build()
        ) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (!skuDetailsList.isNullOrEmpty()) {
                    buildInAppPackageList(skuDetailsList)
                }
            }
        }

        if (inAppPackages.isEmpty()) {
            Log.e("inAPpList321", "In APp no DAta Found")
        }
    }


}
