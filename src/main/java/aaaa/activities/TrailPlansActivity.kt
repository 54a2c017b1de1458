/*
 * Shows subscription trial plans and takes the user either through a Play Billing subscription
 * purchase or out to a web checkout screen. The "shopping_funnel" config value picks the source:
 * configured internal plans priced from store SKU details, or external plans whose purchase
 * continues in ProceedSelectedPlanActivity. For internal plans, a billing connection triggers a
 * SKU query whose prices can rebuild the shared upgradePlans list, and onItemClick runs the chain
 * from checkBillingForPurchase through launchSubscriptionFlow to onPurchasesUpdated and
 * handlePurchases, which reports the purchase to BillingViewModel and acknowledges it. Fields such
 * as selectedSku, purchaseToken, orderId and the two colour strings are written by one step and
 * read by a later one, so the call order set up in onCreate matters. Leaving the screen goes
 * through a loader that waits for the ad loading state before opening the dashboard.
 */
package aaaa.activities

import app.helpers.AppUiHelper
import app.helpers.BillingVerifier
import app.helpers.LanguageUtils
import app.helpers.Logger2
import app.helpers.PrefsUtils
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
import app.binding.ActivityThreeDayTrailBinding
import app.localise.LocaliseTrailExternal
import app.localise.LocaliseTrailInternal
import app.ellevel.AppConfigVoneElleVel
import app.ellevel.SelectedPurchasesElleVel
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
import dialogs.LoadingDialog
import inapp.InAppPackage
import io.velralin.dashboard.ProceedSelectedPlanActivity
import io.velralin.dashboard.R
import java.io.IOException
import java.util.Locale
import org.json.JSONObject
import seldaLin.helpers.UtilsHelper
import upgrades.UpgradeConfigHolder
import zentaTix.YumyAppPusher

/**
 * Both BillingClient builders in this class pass this activity as the purchase listener, so every
 * purchase result from either client arrives in onPurchasesUpdated.
 */
class TrailPlansActivity : BaseActivity(), RecyclerViewListener, PurchasesUpdatedListener,
    CustomDialogsListener, UpgradeHandlerListener {

    private var userId: String? = null

    /**
     * Gate for onPurchasesUpdated: results are handled only while this is true. It is raised only
     * in startBillingClient and lowered after one result has been handled, so a later result with
     * no new startBillingClient call is logged and dropped.
     */
    private var awaitingPurchaseResult = false

    /**
     * Last plan picked through either adapter callback; read on USER_CANCELED in
     * onPurchasesUpdated to report which plan was abandoned. Stays null until the user picks one.
     */
    private var selectedUpgrade: HandleUpgrade? = null

    /**
     * Filled from the purchase in handlePurchases and read again by onBillingOkRestore when the
     * acknowledgement answers, so the acknowledged purchase must be the last one written here.
     */
    private var purchaseToken = ""

    /**
     * Resolved in init before any plan is built; both plan builders match it against each language
     * entry's code, falling back to "en".
     */
    private var languageCode = "en"

    private var orderId = ""

    /**
     * Overwritten by every plan built, so after a plan list is built it holds the last plan's text
     * colour. A null colour becomes the text "null", which Color.parseColor rejects, and the
     * colour setters catch that.
     */
    private var textColorHex = ""

    /**
     * Taken from titleColor, not accentColor, and used for the plan title, the close button tint
     * and the first terms line; like textColorHex it reflects the last plan built.
     */
    private var accentColorHex = ""

    /**
     * Created on first use, so no dialog exists until something shows or dismisses it; both view
     * model observers and handlePurchases show and hide it.
     */
    private val progressDialog by lazy { LoadingDialog(this) }

    /**
     * Observes BillingViewModel.integerLiveData; any value closes the loader, and 1 leaves the
     * screen through onBackPressed.
     */
    private val onDialogStateChanged =
        Observer<Int> { result -> onDialogDismissResult(this@TrailPlansActivity, result) }

    /**
     * Observes BillingViewModel.booleanLiveData and shows or hides the loader to match.
     */
    private val onDialogVisibilityChanged = Observer<Boolean> { showLoader ->
        setDialogVisible(this@TrailPlansActivity, showLoader)
    }

    /**
     * super.onBackPressed is not called, so the back action does not finish the activity here;
     * leaving happens in goToDashboard once the ad loading state arrives. The close button, a view
     * model result of 1 and the support dialog all route through here, so each of them also logs
     * the closed event.
     */
    override fun onBackPressed() {
        AnalyticsTracker.logInteractionWithLabel(
            this,
            "in_app_trial_closed",
            "in_app_trial_closed",
            "in_app_trial_screen"
        )
        showLoaderAndLeave()
        YumyAppPusher.trackScreen("device-upgrade-plan-canceled")
    }

    /**
     * Used in this screen only to report a cancelled plan from onPurchasesUpdated.
     */
    private lateinit var mainDashBoardViewModel: MainDashBoardViewModel

    /**
     * Null until startBillingClient runs for internal plans or checkBillingForPurchase builds one;
     * checkBillingForPurchase replaces the instance when it is not ready, and later
     * acknowledgement and SKU calls go to whichever instance is current.
     */
    private var billingClient: BillingClient? = null

    private lateinit var premiumDialogViewModel: BillingViewModel

    /**
     * Built in onCreate before init, because initShoppingFunnel already pushes plans into it and
     * init registers its click callbacks.
     */
    private lateinit var handleInAppAdapter: UpgradeAdapter

    private lateinit var binding: ActivityThreeDayTrailBinding

    /**
     * True while external plans are shown; onSkuDetailsLoaded rebuilds the list from store prices
     * only when this is false.
     */
    private var trialFlow = true

    /**
     * Acknowledgement callback for handlePurchases. On OK it reports the purchase once more with
     * the token and order id kept in the fields and the "google_trial_sub" SKU preference (default
     * quarterly), then recreates the activity so the screen is built again from scratch; other
     * codes do nothing.
     */
    private fun onBillingOkRestore(activity: TrailPlansActivity, billingResult: BillingResult) {
        val result = billingResult
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            Logger2.log("data123457", "BillingResponseCode OK")
            activity.premiumDialogViewModel.onPurchaseCompleted(
                activity.purchaseToken, activity.orderId,
                PrefsUtils.getString2(activity, "SessionToken", ""),
                PrefsUtils.getString2(
                    activity,
                    "google_trial_sub",
                    "velralin_premium_quarterly"
                )
            )
            activity.recreate()
        }
    }

    /**
     * SKU requested when a purchase starts. setupTrialPlans sets it to the first external plan's
     * subId, loadSkuDetails to the first configured key id, and onItemClick to a non-empty clicked
     * key; querySubscriptionDetails saves it as "Sku_Parent" for handlePurchases to report.
     */
    private var selectedSku = "velralin_premium_monthly"


    /**
     * The loader is dismissed whatever the result; only 1 means leave the screen.
     */
    private fun onDialogDismissResult(activity: TrailPlansActivity, result: Int) {
        if (activity.progressDialog.isShowing) activity.progressDialog.dismiss()
        if (result == 1) {
            activity.onBackPressed()
        }
    }

    /**
     * Web fallback used when the store app is disabled, billing setup fails or disconnects, or the
     * SKU query returns nothing. It copies the "trial_sub_url" preference into "web_cta_url", the
     * same key the external plan click writes before opening ProceedSelectedPlanActivity; any
     * exception here shows a generic error toast instead.
     */
    private fun openWebCheckout() {
        try {
            PrefsUtils.putString(
                this,
                "web_cta_url",
                PrefsUtils.getString2(this, "trial_sub_url", "")
            )
            PrefsUtils.putBoolean(this, "open_web_view", false)
            startActivity(Intent(this, ProceedSelectedPlanActivity::class.java))
        } catch (e: Exception) {
            Utils.showShortToast(this, getString(R.string.error_something_wrong))
        }
    }


    private var skuIds: ArrayList<String> = arrayListOf()

    /**
     * Closing through the cross button takes the same route as the back action.
     */
    fun bindCloseButton() {
        binding.crossButton.setOnClickListener { view -> onCloseClicked(this@TrailPlansActivity, view) }
    }

    fun setSelectedUpgrade(upgrade: HandleUpgrade?) {
        selectedUpgrade = upgrade
    }

    /**
     * Picks the language for plan texts. A saved "language" preference is used as is, without
     * checking it against the array. With none saved, the device language is used only if
     * languagesCodeArray lists it: device "fr" with "fr" listed gives "fr", an unlisted device
     * language gives "en". It must run before initShoppingFunnel, which builds the localized
     * plans.
     */
    fun init() {
        val str = resources.getStringArray(R.array.languagesCodeArray)
        if (PrefsUtils.getString2(this, "language", "").length == 0) {
            languageCode = if (str.contains(Locale.getDefault().language)) {
                for (item in str) if (item == Locale.getDefault().language) languageCode = item
                languageCode
            } else {
                "en"
            }
        } else {
            languageCode = PrefsUtils.getString2(this, "language", "")
        }

        // Plans are built before the recycler gets its adapter, so the notifyDataSetChanged on
        // rcFastSpring.adapter inside the setup methods is skipped because that adapter is still
        // null; setupRecyclerView then attaches the already filled adapter.
        initShoppingFunnel()
        setupRecyclerView()
        setupViewModel()
        bindCloseButton()
        // Selecting a plan only records it and raises CHECK_SUBSCRIPTION_STATUS; no purchase
        // starts here. The analytics label is the plan name, so a nameless plan logs nothing.
        handleInAppAdapter.setOnItemSelect {
            setSelectedUpgrade(it)
            PrefsUtils.putBoolean(this, "CHECK_SUBSCRIPTION_STATUS",true)
            Log.d("planSelected", "init: ${it.name}")
            it.name?.let { it1 ->
                AnalyticsTracker.logInteractionWithLabel(
                    this,
                    "in_app_trial_plan_selected",
                    it1,
                    "in_app_trial_screen"
                )
            }
        }
        // External purchase path: the chosen plan is saved in preferences and through
        // SelectedPurchasesElleVel, then ProceedSelectedPlanActivity opens with web_cta_url set to
        // the plan's subUrl. The campaign extra joins a fixed prefix and the name, so plan
        // "Monthly" gives "inAppTrialMonthly" and a null name gives "inAppTrialnull".
        handleInAppAdapter.setOnPremiumClick {
            setSelectedUpgrade(it)
            Log.d("planSelected", "init: ${it.name}")
            PrefsUtils.putString(this, "LAST_USED_FUNNEL", "EXTERNAL_USED")
            it.name?.let { it1 ->
                AnalyticsTracker.logInteractionWithLabel(
                    this,
                    "in_app_trial_plan_selected",
                    it1,
                    "in_app_trial_screen"
                )
            }
            PrefsUtils.putString(this, "SELECTED_EXTERNEL_URL", it.subUrl)
            PrefsUtils.putString(this, "SELECTED_EXTERNEL_PRICE", it.price.toString())
            PrefsUtils.putString(this, "SELECTED_EXTERNEL_NAME", it.name)
            //open external purchase
            PrefsUtils.putBoolean(
                this, "OPEN_EXTERNAL_FOR_PURCHASE", true
            )
            val selectedPurchase = SelectedPurchases(
                0,
                it.name,
                it.price.toString(),
                it.plan,
                it.discount,
                1,
                it.subUrl
            )
            SelectedPurchasesElleVel.getInstance(this).savePurchase(selectedPurchase)

            PrefsUtils.putString(this, "web_cta_url", it.subUrl)
            PrefsUtils.putBoolean(this, "open_web_view", false)
            val intent = Intent(this, ProceedSelectedPlanActivity::class.java)
            intent.putExtra("utm_campaign", "inAppTrial${it.name}")
            startActivity(intent)
            // The slide transition is overridden only on API level 33 and below; newer levels keep
            // the default transition.
            if (Build.VERSION.SDK_INT <= 33) {
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
            }
        }
    }

    /**
     * Order matters: the binding must exist before init writes plan titles and colours into it,
     * the adapter must exist before init fills it, and setupTermsText runs last so the colour
     * fields already hold the plan colours.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThreeDayTrailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UtilsHelper.applyRegionTargeting(this)
        mainDashBoardViewModel = ViewModelProvider(this)[MainDashBoardViewModel::class.java]
        handleInAppAdapter = UpgradeAdapter(this, this)
        init()
        YumyAppPusher.trackScreen("device-upgrade-plan-selected")


        setupTermsText()
    }

    private var upgradeList: ArrayList<Any> = arrayListOf()

    /**
     * Resolves the funnel value: the stored app config wins; when the entity or its value is null,
     * toString yields "null" and the "shopping_funnel" preference (default "0") is used instead.
     */
    private fun initShoppingFunnel() {
        val appConfigEntity = AppConfigVoneElleVel.getInstance(this).getAppConfig("shopping_funnel")

        var shoppingFunnel = appConfigEntity?.configValue.toString()
        if (shoppingFunnel == "null") {
            shoppingFunnel = PrefsUtils.getString2(this, "shopping_funnel", "0")
        }

        upgradePlans = arrayListOf()
        upgradePlans.clear()
        // "1" shows internal plans and raises purchaseFlag, which handlePurchases lowers after
        // acknowledging; "2" shows internal plans when any internal plan is available and external
        // ones otherwise; any other value, "0" included, shows external plans.
        when (shoppingFunnel) {
            "1" -> {
                // Internal plans
                UtilsHelper.purchaseFlag = true
                setupInternalPlans()
            }
            "2" -> {
                // Mixed → fallback logic
                if (UpgradeConfigHolder.trailInternalAvailable.size > 0) {
                    setupInternalPlans()
                } else {
                    setupTrialPlans()
                }
            }
            else -> {
                // External plans
                setupTrialPlans()
            }
        }
    }


    /**
     * Shows the external plans, one entry per configured external plan. selectedSku becomes the
     * first entry's subId, which buildTrialUpgrade copies from subUrl; with no external plans the
     * previous selectedSku stays. The adapter gets true here where internal lists pass false.
     */
    private fun setupTrialPlans() {
        trialFlow = true
        for (upgrade in UpgradeConfigHolder.trailExternalUpgrades) {
            val trialUpgrade = buildTrialUpgrade(upgrade)
            upgradePlans.add(trialUpgrade)

            // Only the first plan's title and description fill the header; later plans still go
            // through buildTrialUpgrade and so still repaint the colours.
            if (upgradePlans.size == 1) {
                binding.fastSpringTitle.text = upgradePlans[0].title
                binding.fastSpringHeading.text =
                    Html.fromHtml(upgradePlans[0].description)
            }
        }
        if (upgradePlans.size > 0) {

            selectedSku = upgradePlans[0].subId.toString()
        }
        // Replace adapter data
        handleInAppAdapter.updateUpgrades(upgradePlans, true)
        binding.rcFastSpring.adapter?.notifyDataSetChanged()

        AnalyticsTracker.logInteractionWithLabel(
            this,
            "in_app_trial_plans_ext",
            "in_app_trial_plans_ext",
            "in_app_trial_screen"
        )
    }


    /**
     * Starts the billing connection before building the list so the SKU query can run once setup
     * finishes; meanwhile the configured prices are shown. Store prices replace them later only
     * when the funnel re-read in onSkuDetailsLoaded is "1", so with funnel "2" the configured
     * prices stay.
     */
    private fun setupInternalPlans() {
        trialFlow = false
        startBillingClient()
        for (upgrade in UpgradeConfigHolder.trailInternalUpgrades) {
            val internalUpgrade = buildUpgradeFromDetails(upgrade)
            upgradePlans.add(internalUpgrade)

            if (upgradePlans.size == 1) {
                binding.fastSpringTitle.text = upgradePlans[0].title
                binding.fastSpringHeading.text =
                    Html.fromHtml(upgradePlans[0].description)
            }
        }

        // Replace adapter data
        handleInAppAdapter.updateUpgrades(upgradePlans, false)
        binding.rcFastSpring.adapter?.notifyDataSetChanged()

        AnalyticsTracker.logInteractionWithLabel(
            this,
            "in_app_trial_plans_int",
            "in_app_trial_plans_int",
            "in_app_trial_screen"
        )
    }

    /**
     * The list the adapter shows. initShoppingFunnel and populatePlans assign new instances, and
     * buildInAppPackages clears it in place before refilling.
     */
    private var upgradePlans: ArrayList<HandleUpgrade> = arrayListOf()

    // Pairs each package with a not yet seen price with the next configured internal plan
    private fun buildInAppPackages(mInAppPackageList: ArrayList<InAppPackage>) {
        upgradePlans.clear()
        val elementDuplicateIndex = ArrayList<String>()
        val upgradeList = ArrayList<LocaliseTrailInternal>()
        upgradeList.addAll(UpgradeConfigHolder.trailInternalUpgrades)
        // index walks the packages in step with the loop; inApp points at the next configured plan
        // to use.
        var index = 0
        var inApp = 0

        // Example with two configured plans and package prices [4.99, 4.99, 9.99]: the first
        // package takes plan 0 with 4.99, the second is skipped because 4.99 was seen, the third
        // takes plan 1 with 9.99. The displayed price and intro price come from the package;
        // names, texts, colours and both id slots come from the plan.
        for (item in mInAppPackageList) {
            if (!elementDuplicateIndex.contains(mInAppPackageList[index].price)) {
                //show plans
                val upgrade = buildUpgradeFromDetails(upgradeList[inApp])
                val upgradeViewEntity = HandleUpgrade(
                    upgrade.name,
                    upgrade.title,
                    upgrade.description,
                    upgrade.price,
                    upgrade.plan,
                    upgrade.discount,
                    upgrade.colour,
                    upgrade.colorCode,
                    upgrade.accentColor,
                    upgrade.points,
                    upgrade.cta,
                    upgrade.subId,
                    upgrade.subId,
                    mInAppPackageList[index].price,
                    true,
                    upgrade.size,
                    mInAppPackageList[index].introPrice,
                    bg_color = upgrade.bgColor,
                    text_color = upgrade.textColor,
                    upgrade.titleColor,
                    upgrade.ctaColor,
                    main_bg = upgrade.mainBg
                )

                // Skips an entry equal, by HandleUpgrade's equality, to one already added.
                if (!upgradePlans.contains(upgradeViewEntity)) {
                    upgradePlans.add(upgradeViewEntity)
                }

                //add to duplicates
                elementDuplicateIndex.add(mInAppPackageList[index].price)
                // Once all configured plans are used, inApp stays at the list size, 2 for two
                // plans, so a further distinct price indexes past the end and throws;
                // populatePlans catches that.
                inApp++

                if (UpgradeConfigHolder.trailInternalUpgrades.size <= inApp) {
                    inApp = UpgradeConfigHolder.trailInternalUpgrades.size
                }
            }
            index++
        }

    }

    /**
     * Passed to acknowledgePurchase in handlePurchases; forwards the result to onBillingOkRestore.
     */
    private var onBillingResult = AcknowledgePurchaseResponseListener { onBillingOkRestore(this@TrailPlansActivity, it) }

    /**
     * Connects a new client with this activity as purchase listener and opens the purchase gate. A
     * setup code of 0, BillingResponseCode.OK, starts the SKU query; other codes and disconnects
     * are ignored, so the screen keeps the configured prices and no reconnection is tried here.
     */
    private fun startBillingClient() {
        awaitingPurchaseResult = true
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build()
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Log.e("inAPpList321", "onBillingSetupFinished")
                if (billingResult.responseCode == 0) onBillingReadyForSkus(this@TrailPlansActivity)
            }
        })
    }

    private fun onBillingReadyForSkus(activity: TrailPlansActivity) {
        activity.loadSkuDetails()
    }

    /**
     * Builds one displayed plan from a configured internal plan. Texts come from the language
     * entry whose code equals languageCode, the last one if several match; if the name is still
     * null, the "en" entry overwrites them. Entries en and fr with languageCode "de" find no
     * match, so en is used. With neither entry the text fields keep HandleUpgrade's defaults.
     * subUrl is set to subId.
     */
    private fun buildUpgradeFromDetails(upgrade: LocaliseTrailInternal): HandleUpgrade {

        val builtUpgrade = HandleUpgrade()
        if (upgrade.languages != null && upgrade.languages?.isNotEmpty() == true) {
            for (lang in upgrade.languages!!) {
                if (lang.code == languageCode) {
                    builtUpgrade.name = lang.name
                    builtUpgrade.title = lang.title
                    builtUpgrade.description = lang.description
                    builtUpgrade.plan = lang.plan
                    builtUpgrade.points = lang.points
                    builtUpgrade.size = lang.points.size
                    builtUpgrade.cta = lang.cta
                }
            }
        }
        if (builtUpgrade.name == null && upgrade.languages != null && upgrade.languages?.isNotEmpty() == true) {
            for (lang in upgrade.languages!!) {
                if (lang.code == "en") {
                    builtUpgrade.name = lang.name
                    builtUpgrade.title = lang.title
                    builtUpgrade.description = lang.description
                    builtUpgrade.plan = lang.plan
                    builtUpgrade.points = lang.points
                    builtUpgrade.size = lang.points.size
                    builtUpgrade.cta = lang.cta
                }
            }
        }

        builtUpgrade.price = upgrade.price
        builtUpgrade.discount = upgrade.discount
        builtUpgrade.colour = upgrade.colour
        builtUpgrade.colorCode = upgrade.colorCode
        builtUpgrade.accentColor = upgrade.accentColor
        builtUpgrade.subId = upgrade.subId
        builtUpgrade.subUrl = upgrade.subId
        builtUpgrade.bgColor = upgrade.bgColor
        builtUpgrade.textColor = upgrade.textColor
        builtUpgrade.titleColor = upgrade.titleColor
        builtUpgrade.ctaColor = upgrade.ctaColor
        builtUpgrade.main_bg = upgrade.mainBg
        // Side effect: the colour fields are overwritten and the repaint is posted, so building
        // plans also restyles the screen; on the main thread runOnUiThread runs the block at once.
        textColorHex = upgrade.textColor.toString()
        accentColorHex = upgrade.titleColor.toString()
        runOnUiThread { applyPlanColors(upgrade, this@TrailPlansActivity) }
        return builtUpgrade
    }

    private fun applyPlanColors(upgrade: LocaliseTrailInternal, activity: TrailPlansActivity) {
        // Only mainBg is checked, and it is parsed as it is. Unreadable title or text colours
        // leave the default colours.
        if (!upgrade.mainBg.isNullOrEmpty()) {
            activity.binding.layout.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(upgrade.mainBg))
            try {
                // The close tint and title use accentColorHex and the heading textColorHex, which
                // the builder set just before posting this call.
                activity.binding.crossButton.backgroundTintList = ColorStateList.valueOf(Color.parseColor(activity.accentColorHex))
                activity.binding.fastSpringTitle.setTextColor(Color.parseColor(activity.accentColorHex))
                activity.binding.fastSpringHeading.setTextColor(Color.parseColor(activity.textColorHex))
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Same text lookup and colour handling as buildUpgradeFromDetails, for external plans, except
     * that subId and subUrl both come from the plan's subUrl, so the id selected for these plans
     * is that subUrl value.
     */
    private fun buildTrialUpgrade(upgrade: LocaliseTrailExternal): HandleUpgrade {
        val builtUpgrade = HandleUpgrade()
        if (upgrade.languages?.isNotEmpty() == true) {
            for (lang in upgrade.languages!!) {
                if (lang.code == languageCode) {
                    builtUpgrade.name = lang.name
                    builtUpgrade.title = lang.title
                    builtUpgrade.description = lang.description
                    builtUpgrade.plan = lang.plan
                    builtUpgrade.points = lang.points
                    builtUpgrade.size = lang.points.size
                    builtUpgrade.cta = lang.cta
                }
            }
        }
        if (builtUpgrade.name == null && upgrade.languages?.isNotEmpty() == true) {
            for (lang in upgrade.languages!!) {
                if (lang.code == "en") {
                    builtUpgrade.name = lang.name
                    builtUpgrade.title = lang.title
                    builtUpgrade.description = lang.description
                    builtUpgrade.plan = lang.plan
                    builtUpgrade.points = lang.points
                    builtUpgrade.size = lang.points.size
                    builtUpgrade.cta = lang.cta
                }
            }
        }
        builtUpgrade.price = upgrade.price
        builtUpgrade.discount = upgrade.discount
        builtUpgrade.colour = upgrade.colour
        builtUpgrade.colorCode = upgrade.colorCode
        builtUpgrade.accentColor = upgrade.accentColor
        builtUpgrade.subId = upgrade.subUrl
        builtUpgrade.subUrl = upgrade.subUrl
        builtUpgrade.bgColor = upgrade.bgColor
        builtUpgrade.textColor = upgrade.textColor
        builtUpgrade.titleColor = upgrade.titleColor
        builtUpgrade.ctaColor = upgrade.ctaColor
        builtUpgrade.main_bg = upgrade.mainBg
        textColorHex = upgrade.textColor.toString()
        accentColorHex = upgrade.titleColor.toString()
        runOnUiThread { applyTrialPlanColors(upgrade, this@TrailPlansActivity) }
        return builtUpgrade
    }


    /**
     * External-plan twin of applyPlanColors, with the same rule that nothing changes when mainBg
     * is null or empty.
     */
    private fun applyTrialPlanColors(upgrade: LocaliseTrailExternal, activity: TrailPlansActivity) {
        if (!upgrade.mainBg.isNullOrEmpty()) {
            activity.binding.layout.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(upgrade.mainBg))
            try {
                activity.binding.crossButton.backgroundTintList = ColorStateList.valueOf(Color.parseColor(activity.accentColorHex))
                activity.binding.fastSpringTitle.setTextColor(Color.parseColor(activity.accentColorHex))
                activity.binding.fastSpringHeading.setTextColor(Color.parseColor(activity.textColorHex))
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Keeps the store packages whose sku is one of the configured key ids, ordered by the id list
     * rather than by the store list: ids [B, A] with packages [A, B] give [B, A]. A package
     * matched by two equal ids appears twice. The copies are built with the four-argument
     * constructor, so the original price set in onSkuDetailsLoaded is not carried over.
     */
    private fun filterPackagesByIds(mInAppPackageList: ArrayList<InAppPackage>): ArrayList<InAppPackage> {
        val filteredList = ArrayList<InAppPackage>()
        for (ID in UpgradeConfigHolder.trailInternalKeySubIds) {
            for (item in mInAppPackageList) {
                if (ID == item.sku) {
                    filteredList.add(InAppPackage("1", item.price, "15", item.sku))
                }
            }
        }
        return filteredList
    }


    /**
     * Processes store purchases. The loader closes first; for a PURCHASED item a bad signature
     * shows a toast and returns, skipping any later purchases in the list. A valid one stores
     * token and order id, shows the loader and is reported with the "Sku_Parent" SKU saved by
     * querySubscriptionDetails. An unacknowledged purchase is then acknowledged and reported again
     * with the "google_trial_sub" SKU, and onBillingOkRestore reports it once more on an OK
     * acknowledgement.
     */
    private fun handlePurchases(purchases: List<Purchase>, purchaseStatue: String) {
        if (progressDialog.isShowing) progressDialog.dismiss()
        for (purchase in purchases) {
            Log.d("ehtTrackPurchase", "handlePurchases: state ${purchase.purchaseState}")
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (!isSignatureValid(purchase.originalJson, purchase.signature)) {
                    try {
                        Toast.makeText(
                            this@TrailPlansActivity,
                            "Error : invalid Purchase",
                            Toast.LENGTH_SHORT
                        ).show()
                    } catch (e: java.lang.Exception) {
                    }
                    return
                }
                // The status is "OK" from onPurchasesUpdated or "ITEM_ALREADY_OWNED" from
                // onAlreadyPurchased; both branches do the same work apart from the log line.
                if (purchaseStatue != "ITEM_ALREADY_OWNED") {
                    try {
                        this@TrailPlansActivity.purchaseToken = purchase.purchaseToken
                        this@TrailPlansActivity.orderId = purchase.orderId.toString()
                        if (!progressDialog.isShowing) progressDialog.show()
                        premiumDialogViewModel.onPurchaseCompleted(
                            purchaseToken,
                            orderId,
                            PrefsUtils.getString2(this@TrailPlansActivity, "SessionToken", ""),
                            PrefsUtils.getString2(
                                this@TrailPlansActivity,
                                "Sku_Parent",
                                "velralin_premium_quarterly"
                            )
                        )
                        AnalyticsTracker.logInteractionWithLabel(
                            this,
                            "in_app_trial_compeleted",
                            "in_app_trial_compeleted",
                            "in_app_trial_screen"
                        )
                    } catch (e: java.lang.Exception) {
                    }
                } else if (purchaseStatue == "ITEM_ALREADY_OWNED") {
                    Log.e("data123457", "ITEM_ALREADY_OWNED")
                    try {
                        this@TrailPlansActivity.purchaseToken = purchase.purchaseToken
                        this@TrailPlansActivity.orderId = purchase.orderId.toString()
                        if (!progressDialog.isShowing) progressDialog.show()
                        premiumDialogViewModel.onPurchaseCompleted(
                            purchaseToken,
                            orderId,
                            PrefsUtils.getString2(this@TrailPlansActivity, "SessionToken", ""),
                            PrefsUtils.getString2(
                                this@TrailPlansActivity,
                                "Sku_Parent",
                                "velralin_premium_quarterly"
                            )
                        )
                        AnalyticsTracker.logInteractionWithLabel(
                            this,
                            "in_app_trial_compeleted",
                            "in_app_trial_compeleted",
                            "in_app_trial_screen"
                        )
                    } catch (e: java.lang.Exception) {
                    }
                }
                try {
                    // Only a purchase not yet acknowledged is acknowledged and reported a second
                    // time; an acknowledged one skips both and leaves purchaseFlag as it is.
                    if (!purchase.isAcknowledged) {
                        val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()
                        billingClient?.acknowledgePurchase(acknowledgeParams, onBillingResult)
                        premiumDialogViewModel.onPurchaseCompleted(
                            purchaseToken,
                            orderId,
                            PrefsUtils.getString2(this@TrailPlansActivity, "SessionToken", ""),
                            PrefsUtils.getString2(
                                this@TrailPlansActivity,
                                "google_trial_sub",
                                "velralin_premium_quarterly"
                            )
                        )
                        AnalyticsTracker.logInteractionWithLabel(
                            this,
                            "in_app_trial_compeleted",
                            "in_app_trial_compeleted",
                            "in_app_trial_screen"
                        )
                        // Lowers the flag raised for funnel "1" in initShoppingFunnel.
                        UtilsHelper.purchaseFlag = false

                    }
                } catch (e: Exception) {
                }
            } else if (purchase.purchaseState == 2) {
                // State 2 is Purchase.PurchaseState.PENDING: only a pending toast, no report or
                // acknowledgement.
                try {
                    Toast.makeText(
                        this@TrailPlansActivity,
                        getString(R.string.premium_subscription_pending),
                        Toast.LENGTH_SHORT
                    ).show()
                } catch (e2: java.lang.Exception) {
                }
            } else if (purchase.purchaseState != 0) {
                // Reached for states other than 0, 1 and 2: only the signature is checked, and a
                // failure toasts and stops the loop; a valid one does nothing more.
                val originalJson = purchase.originalJson

                val isSignatureValid =
                    this@TrailPlansActivity.isSignatureValid(
                        originalJson,
                        purchase.signature
                    )

                if (!isSignatureValid) {
                    try {
                        Toast.makeText(
                            this@TrailPlansActivity,
                            "Error : invalid Purchase",
                            Toast.LENGTH_SHORT
                        ).show()
                    } catch (e3: java.lang.Exception) {
                    }
                    return
                }
            } else {
                // State 0, UNSPECIFIED_STATE, ends here with an unknown-status toast.
                try {
                    Toast.makeText(
                        this@TrailPlansActivity,
                        "Purchase Status Unknown",
                        Toast.LENGTH_SHORT
                    ).show()
                } catch (e4: java.lang.Exception) {
                }
            }
        }
    }

    /**
     * Verifies the purchase JSON against its signature using the key string from resources; an
     * IOException counts as invalid, while other exceptions from the verifier reach the caller.
     */
    private fun isSignatureValid(signedData: String, signature: String): Boolean {
        return try {
            BillingVerifier.verifyPurchase(
                getString(R.string.google_in_app_billing_key),
                signedData,
                signature
            )
        } catch (e: IOException) {
            false
        }
    }

    /**
     * The observers are bound to this activity's lifecycle; this must run before any purchase
     * reaches handlePurchases, which calls the view model.
     */
    private fun setupViewModel() {
        premiumDialogViewModel = ViewModelProvider(this@TrailPlansActivity)[BillingViewModel::class.java]
        premiumDialogViewModel.booleanLiveData.observe(this, onDialogVisibilityChanged)
        premiumDialogViewModel.integerLiveData.observe(this, onDialogStateChanged)
    }

    /**
     * Internal purchase start. An empty key keeps the current selectedSku. When the store app
     * ("com.android.vending") is missing or disabled, the web checkout opens instead of billing.
     * LAST_USED_FUNNEL is set to INAPP_USED after either path starts.
     */
    override fun onItemClick(key: String, position: Int) {
        if (key.isNotEmpty()) this@TrailPlansActivity.selectedSku = key
        val isGooglePlayEnabled = isPackageEnabled("com.android.vending", this.packageManager)
        if (isGooglePlayEnabled) checkBillingForPurchase()
        else openWebCheckout()
        PrefsUtils.putString(this, "LAST_USED_FUNNEL", "INAPP_USED")
    }

    /**
     * Reuses a ready client; otherwise builds and connects a new one whose setup OK continues to
     * querySubscriptionDetails and whose failure or disconnect opens the web checkout. The new
     * client does not touch awaitingPurchaseResult, so its results are handled only while the gate
     * opened by startBillingClient is still open.
     */
    private fun checkBillingForPurchase() {
        if (billingClient!!.isReady) {
            querySubscriptionDetails()
        } else {
            billingClient = BillingClient.newBuilder(this@TrailPlansActivity).enablePendingPurchases()
                .setListener(this@TrailPlansActivity).build()
            billingClient!!.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == 0) onBillingSetupOk(this@TrailPlansActivity)
                    else onBillingFailedFallback(this@TrailPlansActivity)
                }

                override fun onBillingServiceDisconnected() {
                    onBillingFailedFallback(this@TrailPlansActivity)
                }
            })
        }
    }

    private fun onBillingFailedFallback(activity: TrailPlansActivity) {
        activity.openWebCheckout()
    }

    private fun onBillingSetupOk(activity: TrailPlansActivity) {
        activity.querySubscriptionDetails()
    }

    /**
     * Shows the progress bar and waits for the ad manager's loading state; the observer navigates
     * on the first value delivered, whatever it is, and since LiveData delivers a value it already
     * holds, leaving can follow at once.
     */
    private fun showLoaderAndLeave() {
        binding.progressBar.visibility = View.VISIBLE
        AdManager.getLoadingState().observe(this) { isLoadingComplete ->
            goToDashboard(this@TrailPlansActivity, isLoadingComplete)
        }
    }

    /**
     * The new-task and clear-task flags make the dashboard the root of a fresh task, stop_promo is
     * passed to it, and this activity then finishes.
     */
    private fun goToDashboard(activity: TrailPlansActivity, Pro: Boolean?) {
        activity.binding.progressBar.visibility = View.GONE
        val intent = Intent(activity, MainDashBoardActivity::class.java)
        intent.putExtra("stop_promo", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        if (Build.VERSION.SDK_INT <= 33) {
            activity.overridePendingTransition(
                R.anim.slide_in_down, R.anim.slide_out_down
            )
        }
        activity.finish()
    }

    /**
     * Only the "supportTeamCalling" key is handled, whichever button was pressed: the support chat
     * opens and the screen is left through onBackPressed.
     */
    override fun onCustomDialogBtnClicked(key: String, isPositiveBtnClicked: Boolean, msg: String) {
        if (key == "supportTeamCalling") {
            openSupportTeam()
            onBackPressed()
        }
    }

    private fun openSupportTeam() {
        Utils.startSupportChat(this)
    }

    private fun onCloseClicked(activity: TrailPlansActivity, view: View) {
        activity.onBackPressed()
    }

    /**
     * billingResult is not checked; any non-empty owned list goes to handlePurchases marked as
     * already owned.
     */
    private fun onAlreadyPurchased(
        activity: TrailPlansActivity,
        billingResult: BillingResult,
        inAppPurchases: List<Purchase>
    ) {
        if (inAppPurchases.size > 0) activity.handlePurchases(inAppPurchases, "ITEM_ALREADY_OWNED")
    }

    /**
     * Only the show call is wrapped in a try, and an exception there is dropped; dismiss runs
     * unguarded.
     */
    private fun setDialogVisible(activity: TrailPlansActivity, isOpen: Boolean) {
        when (isOpen) {
            true -> {
                try {
                    activity.progressDialog.show()
                } catch (e: Exception) {
                }
            }

            else -> activity.progressDialog.dismiss()
        }
    }

    /**
     * Queries the store for the configured internal key ids as subscriptions. inAppPackages is
     * cleared first so onSkuDetailsLoaded fills it from this query alone, and selectedSku becomes
     * the first key id, the default purchase until a plan is clicked. Results arrive
     * asynchronously in onSkuDetailsLoaded.
     */
    private fun loadSkuDetails() {

        val skuList = ArrayList<String>()
        inAppPackages.clear()
        if (UpgradeConfigHolder.trailInternalKeySubIds.size > 0) {
            for (ID in UpgradeConfigHolder.trailInternalKeySubIds) {
                selectedSku = UpgradeConfigHolder.trailInternalKeySubIds[0]
                skuIds.add(ID)
                skuList.add(ID)
            }
        }

        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)

        billingClient?.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
            onSkuDetailsLoaded(this@TrailPlansActivity, billingResult, skuDetailsList)
        }

        if (inAppPackages.isEmpty()) {
            Log.e("inAPpList321", "In APp no DAta Found")
        }
    }

    private var inAppPackages: ArrayList<InAppPackage> = arrayListOf()
    /**
     * Turns the store's SKU details into packages and, for funnel "1" outside the trial flow,
     * rebuilds the plan list from them. With price "9.99" and intro "4.99" the package shows 4.99
     * with 9.99 as original; with no intro price both are 9.99. A non-OK code or an empty or null
     * list leaves the current plans untouched.
     */
    private fun onSkuDetailsLoaded(
        activity: TrailPlansActivity,
        billingResult: BillingResult,
        skuDetailsList: List<SkuDetails>?
    ) {
        if (billingResult.responseCode == 0 && skuDetailsList?.isNotEmpty() == true) {
            val tempList: ArrayList<String> = arrayListOf()
            for (skuDetails in skuDetailsList) {
                Log.e("TAG_INAPP", "skuDetailsList : ${skuDetails.sku}")
                Log.d("TAG_INAPP", " ${Gson().toJson(skuDetails)}")
                Log.d("ehtappin", "skuDetailsListprice : ${skuDetails.price} skuDetails.introductoryPrice ${skuDetails.introductoryPrice}")
                if (!tempList.contains(skuDetails.price)) {
                    val originalPrice = skuDetails.price.ifEmpty { skuDetails.introductoryPrice }
                    val discountedPrice = skuDetails.introductoryPrice.ifEmpty { skuDetails.price }
                    activity.inAppPackages.add(
                        InAppPackage(
                            "1",
                            discountedPrice,
                            "15",
                            skuDetails.sku,
                            originalPrice
                        )
                    )
                }
            }
            // The funnel is read again the same way as in initShoppingFunnel, so a value changed
            // since then takes effect here.
            if (activity.inAppPackages.isNotEmpty()) {
                val appConfigEntity = AppConfigVoneElleVel.getInstance(this).getAppConfig("shopping_funnel")
                var shoppingFunnel = appConfigEntity?.configValue.toString()
                if (shoppingFunnel == "null") {
                    shoppingFunnel = PrefsUtils.getString2(this, "shopping_funnel", "0")
                }
                if (shoppingFunnel == "1" && !trialFlow) {
                    activity.populatePlans(activity.inAppPackages)
                }
            }

        }
    }

    /**
     * Called after the plans are loaded, so the adapter arrives already filled.
     */
    private fun setupRecyclerView() {
        binding.rcFastSpring.layoutManager = LinearLayoutManager(this)
        binding.rcFastSpring.itemAnimator = DefaultItemAnimator()
        binding.rcFastSpring.adapter = handleInAppAdapter
    }

    /**
     * Store price path: filters packages to the configured ids, pairs them with plans, then
     * refreshes on the UI thread. If pairing throws, the adapter gets whatever was built so far,
     * without a notify call.
     */
    private fun populatePlans(mInAppPackageList: ArrayList<InAppPackage>) {
        upgradePlans = ArrayList()
        upgradePlans.clear()
        val filteredList = filterPackagesByIds(mInAppPackageList)
        try {
            buildInAppPackages(filteredList)
            runOnUiThread { refreshPlanAdapter(this@TrailPlansActivity) }
        } catch (e: Exception) {
            handleInAppAdapter.updateUpgrades(upgradePlans, false)
        }
    }

    /**
     * The adapter is updated only when the built list has as many entries as there are configured
     * plans: with three configured plans and two distinct store prices the list has two entries
     * and the adapter keeps the configured-price list from setupInternalPlans.
     */
    private fun refreshPlanAdapter(activity: TrailPlansActivity) {
        if (activity.upgradePlans.size == UpgradeConfigHolder.trailInternalUpgrades.size) {
            activity.handleInAppAdapter.updateUpgrades(activity.upgradePlans, false)
            activity.handleInAppAdapter.notifyDataSetChanged()
        }
    }

    /**
     * A package that is not installed raises NameNotFoundException and counts as disabled.
     */
    private fun isPackageEnabled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (unused: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Entry point for billing flow results. OK with purchases goes to handlePurchases; OK with a
     * null list falls to the last branch. ITEM_ALREADY_OWNED queries owned subscriptions and hands
     * them on as already owned, with a toast. USER_CANCELED toasts and reports the picked plan as
     * JSON with sub_id, product_name and product_price, if it has a non-empty name and a price.
     * Other codes set the "inapp_purchased_unsuccesful" preference. The gate closes after any
     * handled result.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        Log.e("tag1246757", "apiResponseObserver  $awaitingPurchaseResult")
        if (this.awaitingPurchaseResult) {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                Logger2.log("check", "onPurchasesUpdated")
                handlePurchases(purchases, "OK")
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                billingClient?.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.SUBS).build()
                ) { queryResult, inAppPurchases ->
                    onAlreadyPurchased(this@TrailPlansActivity, queryResult, inAppPurchases)
                }
                Toast.makeText(
                    this@TrailPlansActivity,
                    getString(R.string.premium_item_already_purchase),
                    Toast.LENGTH_SHORT
                ).show()
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                Toast.makeText(
                    this@TrailPlansActivity,
                    getString(R.string.premium_purchase_canceled),
                    Toast.LENGTH_SHORT
                ).show()
                if (selectedUpgrade?.name != null && selectedUpgrade?.name!!.isNotEmpty()) {
                    if (selectedUpgrade?.price != null) {
                        val obj = JSONObject()
                        obj.put("sub_id", selectedUpgrade?.subId.toString())
                        obj.put("product_name", selectedUpgrade?.name.toString())
                        obj.put("product_price", selectedUpgrade?.price.toString())
                        if (selectedUpgrade?.name != null && selectedUpgrade?.name!!.isNotEmpty()) {
                            if (selectedUpgrade?.price != null) {
                                mainDashBoardViewModel.upgradePlan(
                                    obj.toString(),
                                    selectedUpgrade!!
                                )
                            }
                        }
                    }
                }
            } else {
                PrefsUtils.putBoolean(this, "inapp_purchased_unsuccesful", true)
            }
            this.awaitingPurchaseResult = false
        }
    }


    /**
     * Fills the terms footer. Colours come from the plan colour fields, so this must run after the
     * plans are built; a parse failure stops the remaining colour calls and is printed, while the
     * texts set before it stay.
     */
    private fun setupTermsText() {
        binding.cancelSubscriptionTv1.text = getString(R.string.velraLin_subscription_terms)
        binding.cancelSubscriptionTv2.text = getString(R.string.velraLin_subscription_terms_desc_1)
        try {
            binding.cancelSubscriptionTv1.setTextColor(Color.parseColor(accentColorHex))
            binding.cancelSubscriptionTv2.setTextColor(Color.parseColor(textColorHex))
            binding.cancelSubscriptionTv3.setTextColor(Color.parseColor(textColorHex))
            binding.privacyPolicyTv.setTextColor(Color.parseColor(textColorHex))
            binding.termsConditionTv.setTextColor(Color.parseColor(textColorHex))
            binding.separator.setTextColor(Color.parseColor(textColorHex))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // LinkMovementMethod is what delivers taps to the ClickableSpan set below; without it the
        // span would not react.
        binding.cancelSubscriptionTv3.movementMethod = LinkMovementMethod.getInstance()
        val spannableStringBuilder = SpannableStringBuilder()
        val string = SpannableString(
            getString(R.string.velraLin_subscription_terms_desc_2)
        )
        // The first part is fixed to color_black_shade_2, overriding the textColorHex colour given
        // to the view above.
        string.setSpan(
            ForegroundColorSpan(getColor(R.color.color_black_shade_2)),
            0,
            string.length,
            0
        )
        spannableStringBuilder.append(string)
        val string2 = SpannableString(
            " " + getString(R.string.velraLin_subscription_terms_desc_3)
        )
        // Only the second part, led by a space, is clickable.
        string2.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Collapses the selection to the start so the tapped text does not stay
                // highlighted.
                Selection.setSelection((widget as TextView).text as Spannable, 0)
                widget.invalidate()
                try {
                    // Opens the store's subscription management page through any app that handles
                    // the VIEW action; with none installed the exception is printed and nothing
                    // opens.
                    startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/account/subscriptions")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }, 0, string2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(string2)
        binding.cancelSubscriptionTv3.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
        // These plain texts are replaced below by underlined copies of the same strings.
        binding.privacyPolicyTv.text = getString(R.string.velraLin_subscription_privacy_policy)
        binding.termsConditionTv.text = getString(R.string.velraLin_subscription_terms_of_use)
        val spannableStringTerms =
            SpannableString(getString(R.string.velraLin_subscription_terms_of_use))
        val spannableStringPrivacy =
            SpannableString(getString(R.string.velraLin_subscription_privacy_policy))
// Apply underline style to both spannables
        spannableStringTerms.setSpan(
            UnderlineSpan(),
            0,
            spannableStringTerms.length,
            0
        )
        spannableStringPrivacy.setSpan(
            UnderlineSpan(),
            0,
            spannableStringPrivacy.length,
            0
        )

// Set the styled text to the TextViews

        binding.privacyPolicyTv.text = spannableStringPrivacy
        binding.termsConditionTv.text = spannableStringTerms

        // Both legal links open inside CustomWebViewActivity with a fixed title and address passed
        // as extras.
        binding.termsConditionTv.setOnClickListener {
            val intent = Intent(this, CustomWebViewActivity::class.java)
            intent.putExtra("custom_title", "Terms and Services")
            intent.putExtra(
                "custom_url",
                "https://vendor-app.example/legal/terms-conditions.html"
            )
            startActivity(intent)
        }
        binding.privacyPolicyTv.setOnClickListener {
            val intent = Intent(this, CustomWebViewActivity::class.java)
            intent.putExtra("custom_title", "Privacy Policy")
            intent.putExtra(
                "custom_url",
                "https://vendor-app.example/legal/app-privacy-policy.html"
            )
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        LanguageUtils.refreshLanguage(this)
        // Shows the incomplete purchase dialog once on coming back from the web checkout
        // (getPurchaseFlag, raised by ProceedSelectedPlanActivity and cleared here).
        if (UtilsHelper.getPurchaseFlag()) {
            AppUiHelper.showIncompletePurchaseDialog(this)
            // This resets adsFlag; the purchase flag read above is not changed by this method.
            UtilsHelper.adsFlag = false
        }
    }

    /**
     * Prepares the purchase of selectedSku: stores userId and the "Sku_Parent" SKU that
     * handlePurchases reports later, then asks the store for that one SKU's details, but only if
     * the client reports subscriptions as supported (code 0); otherwise, or with no client at all,
     * an error toast shows.
     */
    private fun querySubscriptionDetails() {
        userId = PrefsUtils.getString2(this, "UserID", "0")
        PrefsUtils.putString(this, "Sku_Parent", selectedSku)
        val skuListActual = ArrayList<String>()
        skuListActual.add(selectedSku)
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuListActual).setType(BillingClient.SkuType.SUBS)
        val responseCode = billingClient?.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        if (responseCode != null && responseCode.responseCode == 0) {
            this.billingClient?.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                launchSubscriptionFlow(this@TrailPlansActivity, billingResult, skuDetailsList) }
        } else {
            Toast.makeText(
                this@TrailPlansActivity,
                getString(R.string.premium_subscription_error),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun launchSubscriptionFlow(
        activity: TrailPlansActivity,
        billingResult: BillingResult,
        skuDetailsList: MutableList<SkuDetails>?
    ) {
        if (billingResult.responseCode == 0) {
            if (skuDetailsList != null && skuDetailsList.size > 0) {
                val skuDetailsClicked = skuDetailsList[0]
                val obfuscatedAccountId: String = activity.userId!!

                val flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailsClicked).setObfuscatedAccountId(obfuscatedAccountId)
                    .setObfuscatedProfileId(activity.userId!!).build()


                activity.billingClient!!.launchBillingFlow(activity, flowParams)
            } else {
                activity.openWebCheckout()
            }
        } else {
            activity.openWebCheckout()
        }
    }

    /**
     * Left empty; this screen acts on onItemClick.
     */
    override fun onRVClicked(key: String, position: Int) {}


}
