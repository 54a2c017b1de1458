/*
 * Answers app-wide questions from cached billing plans, stored app configuration and preferences:
 * whether a plan feature is released on a platform, whether ads or a PIN popup should show, and
 * how far back report history may go. Configuration values holding JSON target lists are parsed
 * with Gson and matched against the device's country code or the stored billing status. Report
 * names shown in the UI are matched against localized string resources to produce sync messages
 * and backend keys. The object holds shared state for the life of the process: two boolean flags,
 * a time zone list, and an emulator check that runs once on first use.
 */
package seldaLin.helpers

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log
import app.helpers.AppUiHelper
import app.helpers.PrefsUtils
import app.helpers.Utils
import app.ellevel.AppConfigVoneElleVel
import cache.ControlsCache
import cache.DevicesListElleVel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.velralin.dashboard.R
import model.dashboard.BillingPlans
import seldaLin.models.MyPasscodeModel
import seldaLin.models.TargetSubscriptionAdModel
import seldaLin.models.places.GeoFencePlacesModelDell
import seldaLin.models.places.ItemModel
import timezone.TimeZoneSetting
import zentaTix.RebornPusherManager
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * A singleton object, so the flags, the time zone list and the lazily computed emulator result are
 * shared by every caller.
 */
object UtilsHelper {

    /**
     * Wraps one place/child pair in a single-item list and serializes it with Gson. childId must
     * be a decimal integer string, because toInt() throws NumberFormatException for anything else,
     * such as "" or "12a".
     */
    @JvmStatic
    fun buildGeoFenceJson(placeId: Int, childId: String): String {
        val gson: Gson
        val geoFenceModel: GeoFencePlacesModelDell
        val categories: MutableList<ItemModel> = mutableListOf()
        val items = ItemModel(placeId, childId.toInt())
        categories.add(items)
        geoFenceModel = GeoFencePlacesModelDell(categories)
        gson = Gson()
        return gson.toJson(geoFenceModel).toString()
    }


    // Detects an emulator from the device's build properties
    private val isEmulator by lazy {
        (Build.MANUFACTURER == "Google" && Build.BRAND == "google" &&
                ((Build.FINGERPRINT.startsWith("google/sdk_gphone_") &&
                        Build.FINGERPRINT.endsWith(":user/release-keys")
                        && Build.PRODUCT.startsWith("sdk_gphone_") && Build.MODEL.startsWith("sdk_gphone_"))
                        || (Build.FINGERPRINT.startsWith("google/sdk_gphone64_") && (Build.FINGERPRINT.endsWith(":userdebug/dev-keys") || Build.FINGERPRINT.endsWith(
                    ":user/release-keys"
                ))
                        && Build.PRODUCT.startsWith("sdk_gphone64_") && Build.MODEL.startsWith(
                    "sdk_gphone64_"
                ))))
                || Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || "QC_Reference_Phone" == Build.BOARD && !"".equals(Build.MANUFACTURER, ignoreCase = true)
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HOST.startsWith("Build")
                || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                || "google_sdk" == Build.PRODUCT ||
                SystemPropertyReader.getProperty("") == "1"
    }


    /**
     * Reads the iOS release flag when childType is exactly "iphone" and the Android flag for any
     * other value. A null flag counts as not released, and only the value 1 counts as released.
     */
    fun isReleasedOnPlatform(model: BillingPlans, childType: String): Boolean {
        return if (childType == "iphone") {
            model.ios_released != null && model.ios_released == 1
        } else {
            model.android_released != null && model.android_released == 1
        }
    }

    fun applyRegionTargeting(context: Context) {

        // On a detected emulator both funnel flags are forced to "1" before region matching, so
        // they end up on whatever the region list contains.
        if (isEmulator) {
            AppConfigVoneElleVel.getInstance(context).updateAppConfig("shopping_funnel", "1")
            AppConfigVoneElleVel.getInstance(context)
                .updateAppConfig("installation_funnel", "1")
        }

        // If the "region_targeting" entry is missing, the safe call gives null and toString()
        // turns it into the text "null". Gson parses that to a null list, so the loop below is
        // skipped.
        val path = AppConfigVoneElleVel.getInstance(context).getAppConfig("region_targeting")
        val targetListModel = Gson().fromJson<ArrayList<TargetSubscriptionAdModel>>(
            path?.configValue.toString(),
            object : TypeToken<ArrayList<TargetSubscriptionAdModel>>() {}.type
        )

        if (targetListModel != null && !targetListModel.isEmpty() && targetListModel.size > 0) {
            // The loop does not stop at the first match. Every entry whose target equals the
            // country code, ignoring case, writes the same two values again, so duplicate entries
            // are harmless.
            for(model in targetListModel) {
                if (Utils.getCountryCode(context).equals(model.target, true)) {
                    AppConfigVoneElleVel.getInstance(context).updateAppConfig("shopping_funnel", "1")
                    AppConfigVoneElleVel.getInstance(context).updateAppConfig("installation_funnel", "1")
                }
            }
        }
    }

    // Callers read and write both flags as properties; the JVM names keep clear of the
    // get/set functions below.
    @get:JvmName("adsFlagValue") @set:JvmName("adsFlagValue")
    var adsFlag: Boolean = false
    @get:JvmName("purchaseFlagValue") @set:JvmName("purchaseFlagValue")
    var purchaseFlag: Boolean = false
    /**
     * Held as the exact list passed to setItems. getItems returns that same instance, so changes
     * made by one caller are seen by all.
     */
    private var items: ArrayList<TimeZoneSetting> = ArrayList()

    fun getPurchaseFlag(): Boolean {
        return adsFlag
    }

    fun getAdsFlag(): Boolean {
        return purchaseFlag
    }


    /**
     * Looks up the plan's feature list and checks the entry whose identifier equals key. If
     * several entries share the identifier, the last one wins because the loop never breaks. A
     * null list or no match returns false.
     */
    fun isPlanKeyReleased(context: Context, plan_id: Int, key: String, childType: String): Boolean {
        val list = DevicesListElleVel.getInstance(context).getPlanData(plan_id)
        var mStatus = false
        if (list != null) {
            for (model in list) {
                if (model.identifier == key) {
                    if (childType == "iphone") {
                        mStatus = model.ios_released != null && model.ios_released == 1
                    } else {
                        mStatus = model.android_released != null && model.android_released == 1
                    }
                }
            }
        }

        return mStatus
    }


    /**
     * Checks the key against the plan list of the current user's category from getDeviceCategory.
     * The key counts as released if either the iOS or the Android flag is 1, so no platform
     * argument is needed.
     */
    fun isFeatureReleasedForParent(context: Context, key: String): Boolean {
        val list = DevicesListElleVel.getInstance(context)
            .getPlanData(getDeviceCategory(context))
        var mStatus = false
        Log.d("alexTrackFamilyLoc", "getFeatureIsReleasedStatusForParent: enter key $key")
        if (list != null) {
            for (model in list) {
                if (model.identifier == key) {
                    Log.d("alexTrackFamilyLoc", "getFeatureIsReleasedStatusForParent: key matched")
                    Log.d(
                        "alexTrackFamilyLoc",
                        "getFeatureIsReleasedStatusForParent: " +
                                "model.ios_released " + model.ios_released
                    )
                    Log.d(
                        "alexTrackFamilyLoc",
                        "getFeatureIsReleasedStatusForParent: " +
                                "model.android_released " + model.android_released
                    )
                    // && binds tighter than ||, so this reads as (ios released) or (android
                    // released). For example, ios_released null with android_released 1 gives
                    // true.
                    mStatus =
                        model.ios_released != null && model.ios_released == 1
                                || model.android_released != null &&
                                model.android_released == 1
                }
            }
        }

        Log.d("alexTrackFamilyLoc", "getFeatureIsReleasedStatusForParent: mStatus $mStatus")
        return mStatus
    }

    fun getItems(): ArrayList<TimeZoneSetting>{
        return items;
    }

    /**
     * Premium is checked first, so a premium user who also has a trial gets 3. Either trial kind
     * gives 2, and everyone else gets 1. The result serves as the plan id for the cached plan
     * lookups.
     */
    fun getDeviceCategory(context: Context): Int {
        return if (Utils.isPremiumUser(context)) {
            3
        } else if (Utils.isVelraLinTrial(context) || Utils.isUserPurchaseTrial(context)) {
            2
        } else {
            1
        }
    }

    /**
     * Returns 1000000 whatever the context and category are.
     */
    fun getStorageLimit(context: Context, deviceCategories: Int): Int {
        return 1000000
    }

    /**
     * Days of report history the plan allows; a plan without the setting allows 1.
     */
    fun getReportHistoryLimitDays(context: Context, deviceRootCategory: Int): Int {
        // A missing plan entry or an empty value gives 1. Otherwise the trimmed text is parsed, so
        // " 7 " gives 7, while non-numeric text throws NumberFormatException.
        val days = DevicesListElleVel.getInstance(context).getBillingPlan("report_history", deviceRootCategory)
        return if (days?.value.isNullOrEmpty()) 1 else days!!.value!!.trim().toInt()
    }

    fun getReportHistoryLimitDate(context: Context, deviceRootCategory: Int): String {

        val days =
            DevicesListElleVel.getInstance(context)
                .getBillingPlan("report_history", deviceRootCategory)
        // Uses the same fallback as getReportHistoryLimitDays: a missing or empty value gives 1,
        // and text that isn't a number throws when parsed.
        val daysLimit =
            if (days?.value.isNullOrEmpty()) 1 else days?.value?.trim()
                ?.toInt()
        val cal = Calendar.getInstance()
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        // Moves the calendar back by the limit from the current moment. With a limit of 7, the
        // formatted result is the date seven days before today, as yyyy-MM-dd in the default time
        // zone.
        cal.add(Calendar.DAY_OF_YEAR, -daysLimit!!)
        Log.d("getReportHistoryLimitDate", "getReportHistoryLimitDate: ${dateFormat.format(Date(cal.timeInMillis))}")
        val currentDate = dateFormat.format(Date(cal.timeInMillis))
        return currentDate

    }

    /**
     * Compares the report name with localized resource strings, so the name must match the text
     * for the current locale exactly. TikTok, YouTube and web history put the report name in front
     * of a generic suffix, and unknown names give "".
     */
    fun getSyncedSuccessMessage(context: Context, selectedReport: String): String {
        var successMsg = ""
        successMsg =
            if (selectedReport == context.getString(R.string.settings_card_1_android_2)) {
                context.getString(R.string.sms_synced_success)
            } else if (selectedReport == context.getString(R.string.call_history_content_1)) {
                context.getString(R.string.call_synced_success)
            } else if (selectedReport == context.getString(R.string.contacts_title)) {
                context.getString(R.string.contacts_synced_success)
            } else if (selectedReport == context.getString(R.string.tiktoke_history)) {
                "$selectedReport ${context.getString(R.string.reports_synced_success)}"
            } else if (selectedReport == context.getString(R.string.youtube_history)) {
                "$selectedReport ${context.getString(R.string.reports_synced_success)}"
            } else if (selectedReport == context.getString(R.string.web_history)) {
                "$selectedReport ${context.getString(R.string.reports_synced_success)}"
            } else if (selectedReport == context.getString(R.string.app_list)) {
                context.getString(R.string.apps_synced_success)
            } else if (selectedReport == context.getString(R.string.whatsapp) ||
                selectedReport == context.getString(R.string.instagram_messages)
                || selectedReport == context.getString(R.string.bip)
                || selectedReport == context.getString(R.string.tiktoke)
                || selectedReport == context.getString(R.string.signal)
                || selectedReport == context.getString(R.string.imo)
                || selectedReport == context.getString(R.string.twitch)
                || selectedReport == context.getString(R.string.whatsapp_business)
            ) {
                // All social apps share the Bip message template. The Bip name inside it is
                // replaced with the selected app's name, so picking the Signal entry yields the
                // Bip sentence with Signal's display name in its place.
                context.getString(R.string.bip_synced_success).replace(context.getString(R.string.bip), selectedReport)
            } else {
                ""
            }
        return successMsg
    }

    /**
     * Branches are tried in order, and each one loads its resource string for comparison. The
     * first match wins, so two resources with identical text would always resolve to the earlier
     * key.
     */
    fun getReportTypeKey(context: Context, selectedReport: String): String {

        return when (selectedReport) {
            context.getString(R.string.settings_card_1_android_2) -> {
                "sms"
            }
            context.getString(R.string.call_history_content_1) -> {
                "call_logs"
            }
            context.getString(R.string.contacts_title) -> {
                "contacts"
            }
            context.getString(R.string.tiktoke_history) -> {
                "tiktok_history"
            }
            context.getString(R.string.youtube_history) -> {
                "youtube_history"
            }
            context.getString(R.string.web_history) -> {
                "browsing_history"
            }
            context.getString(R.string.app_list) -> {
                "apps_list"
            }
            else -> {
                // All listed messaging apps fall under the single key "social_monitoring", and any
                // other name returns "".
                if (selectedReport == context.getString(R.string.whatsapp) ||
                    selectedReport == context.getString(R.string.instagram_messages)
                    || selectedReport == context.getString(R.string.bip)
                    || selectedReport == context.getString(R.string.tiktoke)
                    || selectedReport == context.getString(R.string.signal)
                    || selectedReport == context.getString(R.string.imo)
                    || selectedReport == context.getString(R.string.twitch)
                    || selectedReport == context.getString(R.string.whatsapp_business)
                ) {
                    "social_monitoring"
                } else {
                    ""
                }
            }
        }
    }

    /**
     * Mirrors getSyncedSuccessMessage branch for branch, using progress strings instead of success
     * strings, and the same Bip-template replacement for social apps.
     */
    fun getSyncProgressMessage(context: Context, selectedReport: String): String {
        var progressMessage = ""
        progressMessage =
            if (selectedReport == context.getString(R.string.settings_card_1_android_2)) {
                context.getString(R.string.sms_sync_progress)
            } else if (selectedReport == context.getString(R.string.call_history_content_1)) {
                context.getString(R.string.call_sync_progress)
            } else if (selectedReport == context.getString(R.string.contacts_title)) {
                context.getString(R.string.contact_sync_progress)
            } else if (selectedReport == context.getString(R.string.tiktoke_history)) {
                "$selectedReport ${context.getString(R.string.reports_sync_progress)}"
            } else if (selectedReport == context.getString(R.string.youtube_history)) {
                "$selectedReport ${context.getString(R.string.reports_sync_progress)}"
            } else if (selectedReport == context.getString(R.string.web_history)) {
                "$selectedReport ${context.getString(R.string.reports_sync_progress)}"
            } else if (selectedReport == context.getString(R.string.app_list)) {
                context.getString(R.string.apps_sync_progress)
            } else if (selectedReport == context.getString(R.string.whatsapp) ||
                selectedReport == context.getString(R.string.instagram_messages)
                || selectedReport == context.getString(R.string.bip)
                || selectedReport == context.getString(R.string.tiktoke)
                || selectedReport == context.getString(R.string.signal)
                || selectedReport == context.getString(R.string.imo)
                || selectedReport == context.getString(R.string.twitch)
                || selectedReport == context.getString(R.string.whatsapp_business)
            ) {
                context.getString(R.string.bip_sync_progress).replace(context.getString(R.string.bip), selectedReport)
            } else {
                ""
            }
        return progressMessage
    }

    fun isAdsEnabledToShow(context: Context): Boolean {
        var isEnabled = false
        // The billing status comes from preferences through RebornPusherManager's context rather
        // than the context passed in. It defaults to "Free" when nothing is stored.
        val billingStatus = PrefsUtils.getString2(RebornPusherManager.getContext(), "CURRENT_USER_BILLING_STATUS", "Free")
        val path = AppConfigVoneElleVel.getInstance(context).getAppConfig("ad_targeting")
        val targetListModel = Gson().fromJson<ArrayList<TargetSubscriptionAdModel>>(
            path?.configValue.toString(),
            object : TypeToken<ArrayList<TargetSubscriptionAdModel>>() {}.type
        )
        // Ads are enabled when any "ad_targeting" entry's target equals the billing status,
        // ignoring case. A missing entry parses to null and leaves ads off.
        if (targetListModel != null && !targetListModel.isEmpty() && targetListModel.size > 0) {
            for (model in targetListModel!!) {
                if (billingStatus.equals(model.target, true)) {
                    isEnabled = true
                }
            }
        }
        // These checks run after the list match and override it, so a logged-out or premium user
        // never sees ads, whatever the targeting list says.
        if (!Utils.isAlreadyLoggedIn(context)) isEnabled = false
        if (Utils.isPremiumUser(context)) isEnabled = false
        Log.d("", "$isEnabled")
        return isEnabled
    }

    /**
     * Build.VERSION_CODES.S is API level 31.
     */
    fun isAndroid12Plus(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    }

    fun isNotLegacyVersion(): Boolean {

        // Version name checked against legacy version markers
        return !"5.1.6".contains("") &&
                !"5.1.6".contains("")
    }

    /**
     * Reads the "family_pause" feature for the child and treats a stored pass code as meaning no
     * popup is needed. The literal text "value" is skipped like an empty value.
     */
    fun isPinCodePopupRequired(context: Context, childId: String): Boolean {
        var mPinCode: String? = ""
        var requiredPopup = true

        val model =
            ControlsCache.getInstance(context)
                .getFeature(childId.toString(), "family_pause")
        val value = model?.value

        if (!value.isNullOrEmpty() && !value.equals("value")) {

            // Malformed JSON, or JSON that Gson turns into null so that !! throws, is caught here.
            // mPinCode then stays "" and the popup remains required.
            try {
                val mData = Gson().fromJson(value, MyPasscodeModel::class.java)
                mPinCode = mData!!.pass_code
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Only an exact empty string keeps the popup. A pass_code that is null, or any non-empty
        // code, turns it off.
        if (mPinCode != "") {
            requiredPopup = false
        }

        // When the platform is "iphone", the popup is never required, whatever pass code is
        // stored.
        if (AppUiHelper.platform == "iphone") {
            requiredPopup = false
        }

        Log.d(
            "isChildRequiredPinCodePopup",
            "isChildRequiredPinCodePopup: requiredPopup $requiredPopup Extension.childType ${AppUiHelper.platform}"
        )

        return requiredPopup
    }

    /**
     * True only when the plan entry for key exists and its status is exactly 1. A missing entry or
     * a null status gives false.
     */
    fun isPlanStatusActive(context: Context, plan_id: Int, key: String): Boolean {
        var mStatus = false
        val model = DevicesListElleVel.getInstance(context).getBillingPlan(key, plan_id)

        if (model != null) {
            mStatus = model.status != null && model.status == 1
        }

        return mStatus
    }

    fun isTrialOverridden(context: Context): Boolean {
        var path = AppConfigVoneElleVel.getInstance(context).getAppConfig("override_trial")
        // Only the exact text "1" counts. A missing entry, a null value or any other text returns
        // false.
        return path != null && path.configValue != null && path.configValue == "1"
    }

    /** A premium subscription, as Utils decides it. */
    fun isSubscribed(context: Context): Boolean = Utils.isPremiumUser(context)

    /** Reloads the upgrade and trial plans from the stored app configurations for the plan screens. */
    fun refreshState(context: Context) {
        // When no configurations are stored, getAllAppConfigs gives null and nothing is reloaded.
        AppConfigVoneElleVel.getInstance(context).getAllAppConfigs()?.let { Utils.setUpgradeLocalDbData(context, it) }
    }

    /**
     * Writes through the property, so later reads of adsFlag see the new value.
     */
    fun setAdsFlag(adsFlag: Boolean) {
        UtilsHelper.adsFlag = adsFlag
    }

    fun setPurchaseFlag(purchaseFlag: Boolean) {
        UtilsHelper.purchaseFlag = purchaseFlag
    }

    fun saveDeviceType(activity: Activity) {

        // Stores "0" for an emulator and "1" for any other device, under the "DEVICE_TYPE"
        // preference key.
        if (isEmulator) {
            PrefsUtils.putString(activity, "DEVICE_TYPE", "0")
        } else {
            PrefsUtils.putString(activity, "DEVICE_TYPE", "1")
        }

    }


    /**
     * Replaces the shared list reference rather than copying the elements into the old list.
     */
    fun setItems(items: ArrayList<TimeZoneSetting>) {
        UtilsHelper.items = items
    }
}
