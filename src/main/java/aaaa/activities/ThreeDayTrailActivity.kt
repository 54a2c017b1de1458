/*
 * Shows a trial upgrade screen listing subscription plans, either billed through the in-app
 * billing client or bought through external web links, depending on the "shopping_funnel" value.
 * onCreate builds the adapter and calls init. init picks the display language, loads the plans for
 * the funnel and registers adapter callbacks that save the chosen plan to Prefs and PurchaseStore.
 * In the internal funnel a BillingClient connects, fetches SKU prices and maps them onto the
 * internal plans; tapping a plan runs the billing flow or falls back to a web purchase screen.
 * Purchase results go through onPurchasesUpdated and handlePurchases, which verify, submit and
 * acknowledge them, while fields such as selectedSku, upgradeList, purchaseToken and orderId carry
 * state between these asynchronous callbacks.
 */
package aaaa.activities

import aaaa.listeners.CustomDialogsListener
import aaaa.listeners.RecyclerViewListener
import aaaa.listeners.UpgradeHandlerListener
import aaaa.newApis.newModels.HandleUpgrade
import aaaa.newApis.newModels.SelectedPurchases
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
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
import com.android.billingclient.api.SkuDetailsParams
import e.InAppPlanAdapter
import i.LoadingDialog
import io.velralin.dashboard.FastSpringWebView
import io.velralin.dashboard.R
import java.io.IOException
import java.util.Locale
import j.AnalyticsLogger
import k0.AppConfigStore
import k0.PurchaseStore
import lb.AdManager
import m0.DashboardViewModel
import m0.PremiumDialogViewModel
import n.ActivityTracker
import n.AppLogger
import n.AppUtils
import n.Prefs
import n.SignatureVerifier
import o.InAppPackage
import oa.UpgradeSubUrls
import org.json.JSONObject
import app.binding.ActivityThreeDayTrailBinding
import y.ExternalUpgrade
import y.InternalUpgrade

/**
 * The activity is the listener for its own adapter, the billing client's purchase updates and
 * custom dialog buttons, so all of those callbacks run on this instance and share its fields.
 */
class ThreeDayTrailActivity : BaseActivity(), RecyclerViewListener, PurchasesUpdatedListener, CustomDialogsListener, UpgradeHandlerListener {
    private lateinit var binding: ActivityThreeDayTrailBinding
    /**
     * Starts true and only showInternalPlans sets it false; queryInAppSkus checks it so that late
     * SKU results never replace a list of external plans.
     */
    private var externalPlansMode = true
    /**
     * Read by launchBillingFlow; overwritten by showExternalPlans with the first plan's subId, by
     * queryInAppSkus with the first configured SKU id, and by onItemClick with a non-empty clicked
     * key.
     */
    private var selectedSku = "velralin_premium_monthly"
    private lateinit var handleInAppAdapter: InAppPlanAdapter
    private lateinit var premiumDialogViewModel: PremiumDialogViewModel
    /**
     * Stays null until startBillingConnection or connectBilling builds it; connectBilling
     * dereferences it with !!, so it expects a client to exist already.
     */
    private var billingClient: BillingClient? = null
    private var userId: String? = null
    private var skuIds = ArrayList<String>()
    /**
     * Set true only by startBillingConnection; onPurchasesUpdated ignores callbacks while it is
     * false and clears it after handling one.
     */
    private var purchaseFlowActive = false
    /**
     * Written by handlePurchases together with orderId so that acknowledgeListener can submit the
     * same purchase again after acknowledgement.
     */
    private var purchaseToken = ""
    /**
     * Replaced in init by the saved language or a supported device language; buildInternalUpgrade
     * and buildExternalUpgrade match translations against it.
     */
    private var language = "en"
    private var orderId = ""
    private var inAppPackages = arrayListOf<InAppPackage>()
    private var upgradeList = arrayListOf<HandleUpgrade>()
    /**
     * Set by both adapter selection callbacks; here it is read only when building the
     * cancelled-purchase log in onPurchasesUpdated.
     */
    private var selectedUpgrade: HandleUpgrade? = null
    private lateinit var mainDashBoardViewModel: DashboardViewModel
    /**
     * Lazy, so the dialog is created on first use rather than while the activity is being
     * constructed.
     */
    private val progressDialog by lazy { LoadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before init, because loadPlansByFunnel writes tvTitle and
        // tvDescription and setupRecyclerView attaches the adapter.
        binding = ActivityThreeDayTrailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mainDashBoardViewModel = ViewModelProvider(this).get(DashboardViewModel::class.java)
        // The adapter is created before init because init registers its selection callbacks on it
        // and the plan loaders call updatePlans on it.
        handleInAppAdapter = InAppPlanAdapter(this, this)
        init()
    }

    fun init() {
        // Supported language codes from resources; the device language is used only if it appears
        // here.
        val list = resources.getStringArray(R.array.languagesCodeArray)
        // A saved "language" pref always wins. With none saved, a device language of "de" that is
        // in the list gives "de", while one missing from the list gives "en".
        if (Prefs.getString(this, "language", "").isEmpty()) {
            if (list.contains(Locale.getDefault().language)) {
                // The loop assigns the entry equal to the device language, so the result is the
                // same as Locale.getDefault().language.
                for (str in list) {
                    if (str == Locale.getDefault().language) {
                        language = str
                    }
                }
            } else {
                language = "en"
            }
        } else {
            language = Prefs.getString(this, "language", "")
        }
        // Plans load before the RecyclerView gets its adapter; the loaders'
        // binding.rvPlans.adapter?.notifyDataSetChanged() calls are null-safe and do nothing at
        // that point, and the adapter shows the data once attached.
        loadPlansByFunnel()
        setupRecyclerView()
        // premiumDialogViewModel is lateinit; it is read later, by handlePurchases and the
        // observers, which run only after this setup.
        setupViewModels()
        setupCloseButton()
        // Internal plan tap: remembers the plan, raises CHECK_SUBSCRIPTION_STATUS and logs the
        // plan name when it is not null.
        handleInAppAdapter.setOnInAppPlanSelected {
            setSelectedUpgrade(it)
            Prefs.putBoolean(this@ThreeDayTrailActivity, "CHECK_SUBSCRIPTION_STATUS", true)
            Log.d("planSelected", "init: ${it.name}")
            it.name?.let { name ->
                AnalyticsLogger.logEvent(this, "in_app_trial_plan_selected",
                    name, "in_app_trial_screen")
            }
        }
        // External plan tap: remembers the plan, marks the funnel as EXTERNAL_USED and saves its
        // URL, price and name to Prefs and a SelectedPurchases record.
        handleInAppAdapter.setOnExternalPlanSelected {
            setSelectedUpgrade(it)
            Log.d("planSelected", "init: ${it.name}")
            Prefs.putString(this@ThreeDayTrailActivity, "LAST_USED_FUNNEL", "EXTERNAL_USED")
            it.name?.let { name ->
                AnalyticsLogger.logEvent(this, "in_app_trial_plan_selected", name, "in_app_trial_screen")
            }
            Prefs.putString(this, "SELECTED_EXTERNEL_URL", it.externalUrl)
            Prefs.putString(this, "SELECTED_EXTERNEL_PRICE", "${it.price}")
            Prefs.putString(this, "SELECTED_EXTERNEL_NAME", it.name)
            // Raises OPEN_EXTERNAL_FOR_PURCHASE; nothing here opens the URL, so the purchase
            // itself does not start from this callback.
            Prefs.putBoolean(this, "OPEN_EXTERNAL_FOR_PURCHASE", true)
            PurchaseStore.getInstance(this).saveSelectedPurchase(
                SelectedPurchases(0,
                    it.name,
                    "${it.price}",
                    it.priceLabel,
                    it.currency,
                    1,
                    it.externalUrl))
        }
    }

    fun setSelectedUpgrade(upgrade: HandleUpgrade?) {
        selectedUpgrade = upgrade
    }

    private fun setupViewModels() {
        premiumDialogViewModel = ViewModelProvider(this).get(PremiumDialogViewModel::class.java)
        // loadingObserver shows or hides the progress dialog, and dialogResultObserver closes the
        // screen when the result is 1.
        premiumDialogViewModel.loadingState.observe(this, loadingObserver)
        premiumDialogViewModel.dialogResult.observe(this, dialogResultObserver)
    }

    private fun setupRecyclerView() {
        binding.rvPlans.layoutManager = LinearLayoutManager(this)
        binding.rvPlans.itemAnimator = DefaultItemAnimator()
        binding.rvPlans.adapter = handleInAppAdapter
    }

    fun setupCloseButton() {
        // Closing goes through onBackPressed so that the close event is logged and the
        // interstitial plays before leaving.
        binding.ivClose.setOnClickListener { onBackPressed() }
    }

    /**
     * Called only from showInternalPlans; it arms purchaseFlowActive before the client exists so
     * the first purchase callback is accepted.
     */
    private fun startBillingConnection() {
        purchaseFlowActive = true
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Log.e("inAPpList321", "onBillingSetupFinished")
                // A response code of 0 is the billing library's OK; on any other setup result no
                // SKU query runs and the screen keeps the unpriced internal plans.
                if (billingResult.responseCode == 0) {
                    queryInAppSkus()
                }
            }
        })
    }

    /**
     * Shows the progress bar while the interstitial is handled. The callback then opens the
     * dashboard whatever success value it gets.
     */
    private fun completeTrialAndExit() {
        binding.progressBar.visibility = View.VISIBLE
        AdManager.getInstance().showInterstitial(this@ThreeDayTrailActivity) { success ->
            binding.progressBar.visibility = View.GONE
            val intent = Intent(this, MainDashBoardActivity::class.java)
            // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the dashboard cannot
            // return to this trial screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
            finish()
        }

    }

    /**
     * Launches directly when the client is ready; otherwise builds a fresh client and retries,
     * using the web purchase screen when setup fails or the service disconnects.
     */
    private fun connectBilling() {
        if (billingClient!!.isReady) {
            launchBillingFlow()
        } else {
            // The new client replaces the old one but keeps this activity as its
            // PurchasesUpdatedListener, so results still reach onPurchasesUpdated.
            billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build()
            billingClient!!.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == 0) {
                        launchBillingFlow()
                    } else {
                        openWebPurchase()
                    }
                }

                override fun onBillingServiceDisconnected() {
                   openWebPurchase()
                }
            })
        }
    }

    private fun launchBillingFlow() {
        // Falls back to "0" when no user is stored; the same value is sent as both the account id
        // and the profile id.
        userId = Prefs.getString(this@ThreeDayTrailActivity, "UserID", "0")
        // Saved as "Sku_Parent" so that handlePurchases can report which SKU was bought when the
        // purchase comes back.
        Prefs.putString(this@ThreeDayTrailActivity, "Sku_Parent", selectedSku)
        val skuList = ArrayList<String>()
        skuList.add(selectedSku)
        val paramsb = SkuDetailsParams.newBuilder()
        paramsb.setSkusList(skuList).setType("subs")
        // When the device does not support subscriptions only an error toast is shown and no web
        // fallback opens, unlike the failures in connectBilling.
        val res = billingClient?.isFeatureSupported("subscriptions")
        if (res?.responseCode == 0 ) {
            billingClient?.querySkuDetailsAsync(paramsb.build()) { billingResult2, skuDetailsList ->
                if (billingResult2.responseCode == 0 && skuDetailsList != null && skuDetailsList.size > 0) {
                    val sku = selectedSku
                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetailsList[0])
                        .setObfuscatedAccountId(userId!!)
                        .setObfuscatedProfileId(userId!!)
                        .build()
                    billingClient!!.launchBillingFlow(this, billingFlowParams)
                } else {
                  openWebPurchase()
                }
            }
        } else {
            Toast.makeText(this@ThreeDayTrailActivity, getString(R.string.premium_subscription_error), Toast.LENGTH_SHORT).show()
        }
    }

    private fun loadPlansByFunnel() {
        // Prefers the remote config value. String-templating a null value gives the text "null",
        // which is taken to mean missing, and the Prefs value is read instead, defaulting to "0".
        val appConfig = AppConfigStore.getInstance(this).getConfig("shopping_funnel")
        val result = "${appConfig?.value}".run {
            if(this == "null") {
                Prefs.getString(this@ThreeDayTrailActivity, "shopping_funnel", "0")
            } else this
        }
        // A new list is created so that the loaders add to a fresh collection rather than one
        // already passed to the adapter.
        upgradeList = ArrayList<HandleUpgrade>()
        upgradeList.clear()
        // Only the exact string "1" selects internal billing plans; "0", an empty string or any
        // other value shows the external plans.
        if (result == "1") {
            showInternalPlans()
        } else {
            showExternalPlans()
        }
    }

    /**
     * Builds a HandleUpgrade for each configured external upgrade, in order, and sets the screen
     * heading from the first one only.
     */
    private fun showExternalPlans() {
        externalPlansMode = true
        for (upgrade in UpgradeSubUrls.externalUpgrades) {
            val handleUpgrade = buildExternalUpgrade(upgrade)
            upgradeList.add(handleUpgrade)
            if(upgradeList.size == 1){
                binding.tvTitle.text= upgradeList[0].title
                binding.tvDescription.text= upgradeList[0].description
            }
        }
        // With no external upgrades, the heading is left unchanged and selectedSku keeps its
        // previous value.
        if (upgradeList.size > 0) {
          selectedSku = "${upgradeList[0].subId}"
        }
        handleInAppAdapter.updatePlans(dataSet = upgradeList, isExternal = true )
        binding.rvPlans.adapter?.notifyDataSetChanged()
        AnalyticsLogger.logEvent(this,
            "in_app_trial_plans_ext",
            "in_app_trial_plans_ext",
            "in_app_trial_screen")
    }

    /**
     * The billing connection starts before the list is built; prices arrive later through
     * queryInAppSkus, which can replace upgradeList with priced copies.
     */
    private fun showInternalPlans() {
        externalPlansMode = false
        startBillingConnection()
        for (upgrade in UpgradeSubUrls.internalUpgrades) {
            val handleUpgrade = buildInternalUpgrade(upgrade)
            upgradeList.add(handleUpgrade)
            if(upgradeList.size == 1){
                binding.tvTitle.text= upgradeList[0].title
                binding.tvDescription.text= upgradeList[0].description
            }
        }
        // These first internal entries carry no store price yet; populateInAppPlans swaps in
        // priced ones only if the SKU query succeeds.
        handleInAppAdapter.updatePlans(dataSet = upgradeList, isExternal = false )
        binding.rvPlans.adapter?.notifyDataSetChanged()
        AnalyticsLogger.logEvent(this,
            "in_app_trial_plans_int",
            "in_app_trial_plans_int",
            "in_app_trial_screen")
    }

    /**
     * Fills the text fields in two passes: first the translation matching language, then "en" if
     * name is still null. When several translations match, the last one wins, and with no match
     * the fields keep HandleUpgrade's defaults.
     */
    private fun buildInternalUpgrade(upgrade: InternalUpgrade): HandleUpgrade {
        val handleUpgrade = HandleUpgrade()
        val translations = upgrade.translations
        translations?.forEach { translation ->
            if (translation.languageCode == language) {
                handleUpgrade.name = translation.name
                handleUpgrade.title = translation.title
                handleUpgrade.description = translation.description
                handleUpgrade.priceLabel = translation.priceLabel
                handleUpgrade.features = translation.features
                handleUpgrade.featureCount = translation.features.size
                handleUpgrade.badge = translation.badge
            }
        }
        // This checks name, so a matching translation whose name is null is also overwritten by
        // the "en" one; for example "fr" with only en and de translations takes the en text.
        if (handleUpgrade.name == null) {
            upgrade.translations?.forEach { translation ->
                if (translation.languageCode == "en") {
                    handleUpgrade.name = translation.name
                    handleUpgrade.title = translation.title
                    handleUpgrade.description = translation.description
                    handleUpgrade.priceLabel = translation.priceLabel
                    handleUpgrade.features = translation.features
                    handleUpgrade.featureCount = translation.features.size
                    handleUpgrade.badge = translation.badge
                }
            }
        }
        handleUpgrade.price = upgrade.price
        handleUpgrade.currency = upgrade.currency
        handleUpgrade.discount = upgrade.discount
        handleUpgrade.duration = upgrade.duration
        handleUpgrade.id = upgrade.id
        // productId goes into both subId and externalUrl.
        handleUpgrade.subId = upgrade.productId
        handleUpgrade.externalUrl = upgrade.productId
        return handleUpgrade
    }

    /**
     * Builds a HandleUpgrade from an ExternalUpgrade with the same language-then-"en" fallback as
     * buildInternalUpgrade.
     */
    private fun buildExternalUpgrade(upgrade: ExternalUpgrade): HandleUpgrade {
        val handleUpgrade = HandleUpgrade()
        val translations = upgrade.translations
        translations?.forEach { translation ->
            if (translation.languageCode == language) {
                handleUpgrade.name = translation.name
                handleUpgrade.title = translation.title
                handleUpgrade.description = translation.description
                handleUpgrade.priceLabel = translation.priceLabel
                handleUpgrade.features = translation.features
                handleUpgrade.featureCount = translation.features.size
                handleUpgrade.badge = translation.badge
            }
        }
        if (handleUpgrade.name == null) {
            upgrade.translations?.forEach { translation ->
                if (translation.languageCode == "en") {
                    handleUpgrade.name = translation.name
                    handleUpgrade.title = translation.title
                    handleUpgrade.description = translation.description
                    handleUpgrade.priceLabel = translation.priceLabel
                    handleUpgrade.features = translation.features
                    handleUpgrade.featureCount = translation.features.size
                    handleUpgrade.badge = translation.badge
                }
            }
        }
        handleUpgrade.price = upgrade.price
        handleUpgrade.currency = upgrade.currency
        handleUpgrade.discount = upgrade.discount
        handleUpgrade.duration = upgrade.duration
        handleUpgrade.id = upgrade.id
        handleUpgrade.subId = upgrade.productId
        // For external plans the productId doubles as the URL that the external selection callback
        // saves as SELECTED_EXTERNEL_URL.
        handleUpgrade.externalUrl = upgrade.productId
        return handleUpgrade
    }

    /**
     * Requests subscription details for every configured trial SKU id and, on an OK result, turns
     * the returned prices into InAppPackage entries for populateInAppPlans.
     */
    private fun queryInAppSkus() {
        val skuList = ArrayList<String>()
        inAppPackages.clear()
        if (UpgradeSubUrls.trailInternalGoogleKeySubIds.size > 0) {
            UpgradeSubUrls.trailInternalGoogleKeySubIds.forEach { sku ->
                selectedSku = (UpgradeSubUrls.trailInternalGoogleKeySubIds[0])
                skuIds.add(sku)
                skuList.add(sku)
            }
        }
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType("subs")
        // The result arrives in this callback after the method has returned, so inAppPackages is
        // filled asynchronously.
        billingClient?.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == 0){
            if (!skuDetailsList.isNullOrEmpty()) {
                    val skuDistinct = arrayListOf<String>()
                    skuDetailsList?.forEach { skuDetails ->
                        Log.e("TAG_INAPP","skuDetailsList : " + skuDetails.sku)
                        if (!skuDistinct.contains(skuDetails.price)) {
                            inAppPackages.add(InAppPackage("1",
                                skuDetails.price,
                                "15",
                                skuDetails.sku))
                        }
                    }
                   if (inAppPackages.isNotEmpty()) {
                        // The funnel is read again, using the same "null" fallback as
                        // loadPlansByFunnel, so priced plans replace the list only if the funnel
                        // is still "1" and the external list is not showing.
                        val appConfig = AppConfigStore.getInstance(this).getConfig("shopping_funnel")
                        val result = "${appConfig?.value}".run {
                            if(this == "null") {
                                Prefs.getString(this@ThreeDayTrailActivity, "shopping_funnel", "0")
                            } else this
                        }
                        if (result == "1" && !externalPlansMode) {
                            populateInAppPlans(inAppPackages)
                        }
                    }
                }
            }
        }
        if (inAppPackages.isEmpty()) {
            Log.e("inAPpList321", "In APp no DAta Found")
        }
    }

    /**
     * Reorders the packages, pairs them with internal upgrades and hands them to the adapter. Any
     * exception from the pairing step ends in the catch, which passes whatever upgradeList holds
     * at that point.
     */
    private fun populateInAppPlans(mInAppPackageList: java.util.ArrayList<InAppPackage>) {
        upgradeList = ArrayList()
        upgradeList.clear()
        val updatedList = filterByKnownSkus(mInAppPackageList)
        try {
            mapPurchasesToUpgrades(updatedList)
            runOnUiThread {
                // The adapter is refreshed only when every internal upgrade got a price: three
                // upgrades with three distinct prices update it, while two distinct prices leave
                // the earlier list on screen.
                if (upgradeList.size == UpgradeSubUrls.internalUpgrades.size) {
                    handleInAppAdapter.updatePlans( dataSet = upgradeList, isExternal = false )
                    handleInAppAdapter.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            handleInAppAdapter.updatePlans(upgradeList, false)
        }
    }

    /**
     * Orders the packages by trailInternalGoogleKeySubIds and drops any whose SKU is not listed.
     * For ids [a, b] and returned [b, a, c], the result is [a, b]; a SKU repeated in either list
     * gives repeated entries.
     */
    private fun filterByKnownSkus(mInAppPackageList: java.util.ArrayList<InAppPackage>): java.util.ArrayList<InAppPackage> {
        val orderedList = arrayListOf<InAppPackage>()
        for (skuAt in UpgradeSubUrls.trailInternalGoogleKeySubIds) {
            for (pack in mInAppPackageList) {
                if (skuAt == pack.sku) {
                    orderedList.add(
                        InAppPackage("1", pack.price,"15", pack.sku)
                    )
                }
            }
        }
        return orderedList
    }

    /**
     * Pairs each new price with the next internal upgrade by position; h advances only when a
     * price has not been seen before.
     */
    private fun mapPurchasesToUpgrades(updatedList: ArrayList<InAppPackage>) {
        upgradeList.clear()
        val results = arrayListOf<String>()
        val upgradeCopy = ArrayList<InternalUpgrade>()
        upgradeCopy.addAll(UpgradeSubUrls.internalUpgrades)
        var i = 0
        var h = 0
        while (i <  updatedList.size) {
            // For prices ["$5", "$5", "$9"], upgrade 0 gets "$5", the repeat is skipped and
            // upgrade 1 gets "$9".
            val has = results.contains(updatedList[i].price)
            if (!has) {
                val handleUpgrade = buildInternalUpgrade(upgradeCopy[h])
                // Copies the built upgrade and adds the store's formatted price plus a true flag;
                // subId is passed twice, as in the other builders where productId fills two
                // fields.
                val handleUpgrade1 = HandleUpgrade(handleUpgrade.name,
                    handleUpgrade.title,
                    handleUpgrade.description,
                    handleUpgrade.price,
                    handleUpgrade.priceLabel,
                    handleUpgrade.currency,
                    handleUpgrade.discount,
                    handleUpgrade.duration,
                    handleUpgrade.id,
                    handleUpgrade.features,
                    handleUpgrade.badge,
                    handleUpgrade.subId,
                    handleUpgrade.subId,
                    updatedList[i].price,
                    true,
                    handleUpgrade.featureCount)
                // The duplicate check relies on HandleUpgrade's equals.
                if (!upgradeList.contains(handleUpgrade1)) {
                    upgradeList.add(handleUpgrade1)

                }
                h++
                results.add(updatedList[i].price)
                // h stops at internalUpgrades.size. If more distinct prices arrive than there are
                // upgrades, upgradeCopy[h] is read at its size and throws, which lands in
                // populateInAppPlans' catch.
                if (UpgradeSubUrls.internalUpgrades.size <= h) {
                    h = UpgradeSubUrls.internalUpgrades.size
                }
            }
            i++
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        Log.e("tag1246757", "apiResponseObserver  $purchaseFlowActive")
        // Callbacks are ignored unless startBillingConnection armed the flag; the flag is cleared
        // at the end, so only one result is handled for each arming.
        if (!purchaseFlowActive) {
            return
        }
        // Code 0 with purchases is a normal completion and is handled as "OK".
        if (billingResult.responseCode == 0 && purchases != null) {
            AppLogger.log("check", "onPurchasesUpdated")
            handlePurchases(purchases, "OK")
        } else if (billingResult.responseCode == 7) {
            // Code 7 is handled as an item already owned: the client's owned subscriptions are
            // fetched and processed as if just bought, and the already-purchased toast is shown.
            val queryPurchases = billingClient?.queryPurchases("subs")
            queryPurchases?.purchasesList?.let {
                handlePurchases(it, "ITEM_ALREADY_OWNED")
                AppLogger.log("check","ITEM_ALREADY_OWNED")
            }
            Toast.makeText(this, getString(R.string.premium_item_already_purchase), Toast.LENGTH_SHORT).show()
        } else if (billingResult.responseCode == 1) {
            Toast.makeText(this, getString(R.string.premium_purchase_canceled), Toast.LENGTH_SHORT).show()
            val json = JSONObject()
            // The cancellation is logged with sub id, name and price only if a plan was selected
            // through the adapter.
            if (selectedUpgrade != null) {
                json.put("sub_id", "${selectedUpgrade?.subId}")
                json.put("product_name", "${selectedUpgrade?.name}")
                json.put("product_price", "${selectedUpgrade?.price}")
                val requestParams = json.toString()
                mainDashBoardViewModel.logCancelledPurchase(requestParams, selectedUpgrade!!)
            }
        } else {
            // Any other code only records the unsuccessful flag in Prefs.
            Prefs.putBoolean(this@ThreeDayTrailActivity, "inapp_purchased_unsuccesful", true)
        }
        purchaseFlowActive = false
    }

    /**
     * Processes each purchase by its purchaseState. A failed signature check returns at once and
     * skips the remaining purchases, and each step is wrapped so that an exception in one does not
     * stop the next.
     */
    private fun handlePurchases(purchases: List<Purchase>, msg: String) {
        var msg1: String
        if(progressDialog.isShowing) {
            progressDialog.dismiss()
        }
        for (purchase in purchases) {
            // State 1 is handled as completed: the signature is verified, the token and order are
            // submitted through the view model, and the purchase is acknowledged if needed.
            if (purchase.purchaseState == 1) {
                if (!verifySignature(purchase.originalJson, purchase.signature)) {
                    try {
                        Toast.makeText(this@ThreeDayTrailActivity, "Error : invalid Purchase", Toast.LENGTH_SHORT).show()
                    } catch (e5: Exception) {
                    }
                    return
                }
                if (msg == "ITEM_ALREADY_OWNED") {
                    Log.e("data123457","ITEM_ALREADY_OWNED")
                }
                try {
                    purchaseToken = purchase.purchaseToken
                    orderId = purchase.orderId
                    if(!progressDialog.isShowing) {
                        progressDialog.show()
                    }
                    // This submission reports the SKU saved as "Sku_Parent" in launchBillingFlow,
                    // with "velralin_premium_quarterly" when none was saved.
                    premiumDialogViewModel.submitPurchase(purchaseToken, orderId, Prefs.getString(this@ThreeDayTrailActivity, "SessionToken", ""),  Prefs.getString(this@ThreeDayTrailActivity, "Sku_Parent", "velralin_premium_quarterly"))
                    AnalyticsLogger.logEvent(this, "in_app_trial_compeleted",
                        "in_app_trial_compeleted", "in_app_trial_screen")
                } catch (e5: Exception) {
                }
                try {
                    // An unacknowledged purchase is acknowledged and then submitted again under
                    // the "google_trial_sub" SKU; acknowledgeListener submits once more on
                    // success.
                    if (!purchase.isAcknowledged) {
                        val consumeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                        billingClient?.acknowledgePurchase(
                            consumeParams,
                            acknowledgeListener
                        )
                        premiumDialogViewModel.submitPurchase(
                            purchaseToken,
                            orderId,
                            Prefs.getString(this, "SessionToken", ""),
                            Prefs.getString(this, "google_trial_sub", "velralin_premium_quarterly")
                        )
                        AnalyticsLogger.logEvent(this,
                            "in_app_trial_compeleted",
                            "in_app_trial_compeleted",
                            "in_app_trial_screen")
                    }
                } catch (e3: Exception) {
                }
            } else if (purchase.purchaseState == 2) {
                try {
                    msg1 =
                        getString(R.string.premium_subscription_pending)
                    Toast.makeText(this@ThreeDayTrailActivity, msg1, Toast.LENGTH_SHORT).show()
                } catch (e5: Exception) {
                }
            } else if (purchase.purchaseState == 0) {
                try {
                    msg1 = "Purchase Status Unknown"
                    Toast.makeText(this@ThreeDayTrailActivity, msg1, Toast.LENGTH_SHORT).show()
                } catch (e5: Exception) {
                }
            } else {
                // For any other state only the signature is checked, and a failure stops the loop.
                val purchaseData = purchase.originalJson
                val signature = purchase.signature
                if (!verifySignature(purchaseData, signature)) {
                    try {
                        Toast.makeText(this@ThreeDayTrailActivity, "Error : invalid Purchase", Toast.LENGTH_SHORT).show()
                    } catch (e5: Exception) {
                    }
                    return
                }
            }
        }
    }

    /**
     * Checks the purchase JSON against its signature with the key stored in resources. Only an
     * IOException becomes false; other exceptions reach the caller.
     */
    private fun verifySignature(signedData: String, signature: String): Boolean {
        return try {
            val base64Key = this.getString(R.string.google_in_app_billing_key)
            SignatureVerifier.verifyPurchase(base64Key, signedData, signature)
        } catch (ioe: IOException) {
            false
        }
    }

    private fun callSupportTeam() {
        AppUtils.callSupportTeam(this)
    }
    /**
     * A non-empty key replaces selectedSku; an empty key buys whatever is already selected.
     */
    override fun onItemClick(key: String, position: Int) {
        if (key.isNotEmpty()) {
            selectedSku = key
        }
        val pm = packageManager
        // Billing runs only when the Play Store package is installed and enabled; otherwise the
        // web purchase screen opens, and the INAPP_USED marker is written in both cases.
        if (isPackageEnabled("com.android.vending", pm)){
            connectBilling()
        } else {
            openWebPurchase()
        }
        Prefs.putString(this, "LAST_USED_FUNNEL", "INAPP_USED")
    }

    override fun onRVClicked(key: String, position: Int) {
    }

    /**
     * The close button, a dialog result of 1 and the support dialog all exit through here, so the
     * closed event is logged before completeTrialAndExit.
     */
    override fun onBackPressed() {
        AnalyticsLogger.logEvent(this, "in_app_trial_closed", "in_app_trial_closed", "in_app_trial_screen")
        completeTrialAndExit()
    }

    /**
     * Copies "trial_sub_url" into "web_cta_url" and clears "open_web_view" before starting
     * FastSpringWebView; if the launch throws, a generic error toast is shown.
     */
    private fun openWebPurchase() {
        try{
            Prefs.putString(this@ThreeDayTrailActivity, "web_cta_url", Prefs.getString(this@ThreeDayTrailActivity, "trial_sub_url", ""))
            Prefs.putBoolean(this@ThreeDayTrailActivity, "open_web_view", false)
            startActivity(Intent(this@ThreeDayTrailActivity,
                FastSpringWebView::class.java))
        } catch (e: Exception) {
            AppUtils.showToast(this@ThreeDayTrailActivity, getString(R.string.error_something_wrong))
        }
    }

    override fun onCustomDialogBtnClicked(key: String, flag: Boolean, msg: String) {
        // Only the "supportTeamCalling" key is handled; it contacts support and then leaves the
        // screen the normal way.
        if (key == "supportTeamCalling") {
            callSupportTeam()
            onBackPressed()
        }
    }

    private fun getProgressDialog(): LoadingDialog {
        return progressDialog

    }

    /**
     * A missing package throws NameNotFoundException and gives false; an installed but disabled
     * package also gives false, so both send the user to the web purchase screen.
     */
    private fun isPackageEnabled(packageName: String, pm: PackageManager): Boolean {
        val metaInfo = try {
            pm.getApplicationInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            // App not installed
            return false
        }
        return metaInfo.enabled
    }



    /**
     * On an OK acknowledgement, submits the stored purchaseToken and orderId again, then
     * recreate() rebuilds the activity and runs onCreate and init afresh.
     */
    private val acknowledgeListener = AcknowledgePurchaseResponseListener { billingResult -> if (billingResult.responseCode == 0) {
        AppLogger.log("data123457", "BillingResponseCode OK")
        premiumDialogViewModel.submitPurchase(
            purchaseToken,
            orderId,
            Prefs.getString(this, "SessionToken", ""),
            Prefs.getString(this, "google_trial_sub", "velralin_premium_quarterly")
        )
        recreate()
    } }
    private val loadingObserver = Observer<Boolean> { isShow ->
        if (isShow) {
            try {
            getProgressDialog().show()
            } catch (_: Exception) {}
        } else {
            getProgressDialog().dismiss()
        }
    }
    private val dialogResultObserver = Observer<Int?> { result ->
        if(getProgressDialog().isShowing) {
            getProgressDialog().dismiss()
        }
        // Only a result of 1 closes the screen; null or other values just dismiss the dialog.
        if (result == 1) {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        ActivityTracker.trackResume(this)
    }
}
