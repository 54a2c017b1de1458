/*
 * Gathers device, user and account helpers for the app, most of them thin reads and writes over
 * PrefsUtils string, int and boolean keys. getDeviceInfo is the main aggregation path: it
 * re-registers the battery and RSSI receivers, which write text into MyApplication.sessionId and
 * MyApplication.fcmToken, and then reads those fields together with Build, locale, timezone and
 * stored values into one JSONObject. The billing, email-status and ad-config checks derive flags
 * from stored keys or AppConfigVoneElleVel entries. setUpgradeLocalDbData copies server config
 * into prefs and into UpgradeConfigHolder lists. fetchCountryCode falls back to a location lookup
 * that stores USER_COUNTRY_CODE, which getCountryCode reads.
 */
package app.helpers

import aaaa.newApis.newModels.AppConfigVOne
import app.localise.LocaliseTrailExternal
import app.localise.LocaliseTrailInternal
import app.localise.LocaliseUpgradeExternal
import app.localise.LocaliseUpgradeInternal
import app.ellevel.AppConfigVoneElleVel
import app.ellevel.SubscriptionElleVel
import android.Manifest
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import upgrades.UpgradeConfigHolder
import io.velralin.dashboard.MyApplication
import io.velralin.dashboard.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.json.JSONException
import org.json.JSONObject
import seldaLin.helpers.UtilsHelper
import seldaLin.models.devicesListModels.DeviceListModel
import zendesk.chat.Chat
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine
import zendesk.chat.ChatProvidersConfiguration
import zendesk.chat.PreChatFormFieldStatus
import zendesk.chat.VisitorInfo
import zendesk.classic.messaging.MessagingActivity

object Utils {
    private val TAG = Utils::class.java.simpleName
    /**
     * Holds the battery receiver registered by the last registerBatteryReceiver call, so that the
     * next call can unregister it first and these calls leave at most one BatteryReceiver on the
     * application context.
     */
    private var activeBatteryReceiver: BroadcastReceiver? = null
    /**
     * Plays the same role as the battery field for registerWifiReceiver, so that at most one
     * WifiSignalReceiver is registered through these calls.
     */
    private var activeWifiReceiver: BroadcastReceiver? = null

    fun getEmail(context: Context): String {
        return PrefsUtils.getString2(context, "email", "")
    }

    /**
     * The context is not read. The result is the ISO language code of the default Locale, and "en"
     * is returned only when that code is empty.
     */
    fun getLanguage2(context: Context): String {
        val language = Locale.getDefault().language
        return if (language.isEmpty()) "en" else language
    }

    /**
     * Returns the language name written in the default locale itself, and getDeviceInfo sends it
     * as device_language.
     */
    fun getDisplayLanguage2(): String {
        return Locale.getDefault().displayLanguage
    }

    /**
     * Returns an empty string when READ_PHONE_STATE is not granted. It also returns empty when
     * anything throws, because deviceId starts empty and the catch leaves it unchanged.
     */
    fun getDeviceImei(context: Context): String {
        var deviceId = ""
        try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return ""
            }
            deviceId += telephonyManager.deviceId
        } catch (ignored: Exception) {
        }

        return deviceId
    }

    /**
     * The result is the stored UserID followed by one decimal digit for each of thirteen Build
     * fields, where each digit is that field's length modulo 10. Because % binds tighter than +,
     * each digit is appended as text rather than summed. For example, a BRAND of "google" (6
     * characters) adds 6 and a MODEL of "Pixel 7" (7 characters) adds 7. The suffix depends only
     * on field lengths, and the whole value changes whenever UserID changes.
     */
    fun getDeviceUniqueId(context: Context): String {
        return PrefsUtils.getString2(context, "UserID", "") + Build.BOARD.length % 10 + Build.BRAND.length % 10 + Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10 + Build.DISPLAY.length % 10 + Build.HOST.length % 10 + Build.ID.length % 10 + Build.MANUFACTURER.length % 10 + Build.MODEL.length % 10 + Build.PRODUCT.length % 10 + Build.TAGS.length % 10 + Build.TYPE.length % 10 + Build.USER.length % 10 //13 digits
    }

    /**
     * When the model already starts with the manufacturer text (a case-sensitive test), only the
     * capitalized model is returned so the brand is not repeated. Otherwise, for example,
     * "samsung" with "SM-G991B" gives "Samsung SM-G991B".
     */
    fun getDeviceName(): String {
        val manufacturer = android.os.Build.MANUFACTURER
        val model = android.os.Build.MODEL
        return if (model.startsWith(manufacturer)) {
            capitalize(model)
        } else {
            capitalize(manufacturer) + " " + model
        }
    }

    fun getModel(): String {
        return android.os.Build.MODEL
    }

    fun getManufacturer(): String {
        return Build.MANUFACTURER
    }

    fun getParentName(context: Context): String {
        return PrefsUtils.getString2(context, "ParentName", "")
    }

    /**
     * Writes to the same "SessionToken2" key that getSessionToken reads. The log line carries only
     * a fixed message, not the token.
     */
    fun setSessionToken(context: Context, token: String) {
        PrefsUtils.putString(context, "SessionToken2", token)
        Log.d("setNewAuthToken", "token updated")
    }

    fun getSessionToken(context: Context): String {
        return PrefsUtils.getString2(context, "SessionToken2", "")
    }

    fun getGenerateQrCode(context: Context): String {
        return PrefsUtils.getString2(context, "GENERATE_QR_CODE", "")
    }

    /**
     * Returns 0 when no server version has been stored.
     */
    fun getServerAppVersion(context: Context): Int {
        return PrefsUtils.getInt2(context, "ServerAppVersion", 0)
    }

    /**
     * Splits at every ")" and keeps all the pieces, so a trailing ")" yields a final empty string.
     * For example, "a(1)b(2)" gives ["a(1", "b(2", ""].
     */
    fun splitByClosingParenthesis(currentValue: String): List<String> {
        return currentValue.split(")")
    }

    fun formatDate(
        inputFormat: String,
        outputFormat: String,
        inputDate: String?
    ): String? {
        // The parameters are copied into vars so the empty-string defaults below can replace them.
        var inputFormat = inputFormat
        var outputFormat = outputFormat
        if (inputFormat == "") inputFormat = "yyyy-MM-dd"
        if (outputFormat == "") outputFormat =
            "dd E"
        // Both formatters use the default locale, so the weekday text from the "dd E" default
        // follows the device language. For example, a "yyyy-MM-dd" input comes out as the day of
        // the month plus a short weekday such as "05 Tue".
        val inputSdf = SimpleDateFormat(inputFormat, Locale.getDefault())
        val outputSdf = SimpleDateFormat(outputFormat, Locale.getDefault())
        // Input that does not match the input pattern makes parse throw, and nothing in this
        // method catches it.
        val date = inputSdf.parse(inputDate)
        return outputSdf.format(date)
    }

    /**
     * Gives the release text, a space, and then the integer API level.
     */
    fun getDeviceOs(): String {
        return Build.VERSION.RELEASE + " " + Build.VERSION.SDK_INT
    }

    /**
     * This fixed value is reported as app_version by getDeviceInfo; it is not read from the
     * package manager.
     */
    fun getAppVersion(): String {
        return "5.1.6"
    }

    /**
     * This fixed value is reported as app_build by getDeviceInfo alongside getAppVersion.
     */
    fun getAppBuild(): Int {
        return 505
    }

    /**
     * Only the first character is uppercased and the rest is left unchanged, while empty input
     * returns an empty string.
     */
    private fun capitalize(s: String): String {
        if (s == null || s.isEmpty()) {
            return ""
        }
        val first = s[0]
        return if (Character.isUpperCase(first)) {
            s
        } else {
            Character.toUpperCase(first) + s.substring(1)
        }
    }

    // The same short toast under the name other callers use.
    fun showMessage(context: Context, message: String) = showShortToast(context, message)

    fun showShortToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun showLongToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /// Register battery Receiver
    fun registerBatteryReceiver(context: Context) {
        // Any receiver from an earlier call is unregistered before the new one is registered, so
        // repeated getDeviceInfo calls do not stack receivers. ACTION_BATTERY_CHANGED is sticky,
        // so the new receiver gets the current state soon after registration. That delivery
        // arrives through onReceive rather than inline, so a read right after this call can still
        // see an earlier value.
        try {
            val batteryFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            activeBatteryReceiver?.let { context.applicationContext.unregisterReceiver(it) }
            activeBatteryReceiver = null
            val receiver = BatteryReceiver(context)
            context.applicationContext.registerReceiver(receiver, batteryFilter)
            activeBatteryReceiver = receiver
        } catch (e: Exception) {
            // On any failure, the battery text is set to "not found" in place of a real reading.
            Logger2.log(TAG, "Error in finding battery Strength:$e")
            MyApplication.sessionId = "not found"
        }
    }

    /**
     * Stores text such as "57% " followed by the localized charging or discharging string into
     * MyApplication.sessionId. A missing level extra becomes 0. The charging state is read again
     * through checkCharging using the constructor's context, not taken from the delivered intent.
     */
    private class BatteryReceiver(private val context: Context) : BroadcastReceiver() {
        override fun onReceive(con: Context, intent: Intent) {
            val batLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
            var status =
                batLevel.toString() + "% " + if (checkCharging(context)) context.getString(R.string.utility_charging) else context.getString(
                    R.string.utility_discharging
                )

            MyApplication.sessionId = status

        }
    }

    /// Check device is In Charging state or not
    private fun checkCharging(context: Context): Boolean {
        // Passing a null receiver only returns the current sticky battery intent and registers
        // nothing. A missing intent gives 0 and a missing extra gives -1, and neither value
        // matches. Only AC and USB count as charging, so any other plug value returns false.
        val intent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val plugState = intent?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) ?: 0
        return plugState == BatteryManager.BATTERY_PLUGGED_AC || plugState == BatteryManager.BATTERY_PLUGGED_USB
    }

    /// Register Wifi Receiver
    fun registerWifiReceiver(context: Context) {
        // Registration needs fine or coarse location permission. Without either permission, the
        // signal text becomes "not found" and no receiver is registered. Otherwise any earlier
        // receiver is unregistered first, as in the battery path.
        try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
                val rssiFilter = IntentFilter(WifiManager.RSSI_CHANGED_ACTION)
                activeWifiReceiver?.let { context.applicationContext.unregisterReceiver(it) }
                activeWifiReceiver = null
                val wifiSignalReceiver = WifiSignalReceiver(context)
                context.applicationContext.registerReceiver(wifiSignalReceiver, rssiFilter)
                activeWifiReceiver = wifiSignalReceiver
            } else {
                MyApplication.fcmToken = "not found"
            }
        } catch (e: Exception) {
            Logger2.log(TAG, "Error in finding signal Strength: $e")
            MyApplication.fcmToken = "not found"
        }


    }


    ///// Wifi Receiver to get Signal Strength

    private class WifiSignalReceiver(private val context: Context) : BroadcastReceiver() {
        /**
         * Looks for the scan result whose BSSID equals the connected access point's BSSID, and
         * only then computes a strength. The strength comes from the connection RSSI bucketed into
         * 5 levels (0 to 4), not from the scan result's own level.
         */
        override fun onReceive(c: Context, intent: Intent) {
            val manager =
                context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            if (manager.wifiState == WifiManager.WIFI_STATE_ENABLED) {
                val wifiScanList = manager.scanResults
                for (i in wifiScanList.indices) {
                    if (wifiScanList[i].BSSID == manager.connectionInfo.bssid) {
                        val ss = wifiScanList[i]
                        val levels = WifiManager.calculateSignalLevel(
                            manager.connectionInfo.rssi,
                            5
                        )
                        // A zero scan level is raised to 1.
                        if (ss.level == 0) {
                            ss.level = 1
                        }
                        // Because levels is 0 to 4, percentage is 0, 25, 50, 75 or 100. The ladder
                        // maps it back to 0 to 4 and the recomputation gives the same percentage.
                        // For example, level 3 gives 75, then signalStrength 3, then 75 again,
                        // which is stored as "75.0".
                        var percentage = levels * 100 / 4
                        var signalStrength = 0
                        if (percentage >= 100) {
                            signalStrength = 4
                        } else if (percentage >= 75) {
                            signalStrength = 3
                        } else if (percentage >= 50) {
                            signalStrength = 2
                        } else if (percentage >= 25) {
                            signalStrength = 1
                        }
                        percentage = signalStrength * 100 / 4
                        val value = percentage.toFloat()
                        // The value is written once for each matching scan result. All writes use
                        // the same connection RSSI, so several matches store the same text.
                        MyApplication.fcmToken = value.toString()

                    }
                }
            }
        }
    }

    fun getTimezoneOffset(): String {
        // Create a calendar object that will convert the date and time value in milliseconds to date.
        val calendar = Calendar.getInstance(
            TimeZone.getTimeZone("GMT"),
            Locale.getDefault()
        )
        // The new SimpleDateFormat uses the default time zone, not the calendar's GMT zone. "Z"
        // therefore prints the device's offset at the current instant, such as "+0530" or "-0800",
        // with daylight saving included.
        return SimpleDateFormat("Z").format(calendar.time)
    }

    fun isAlreadyLoggedIn(context: Context): Boolean {
        return PrefsUtils.getBoolean2(context, "AlreadyLoggedIn", false)
    }

    /**
     * First tries the store app through a market: URI, and falls back to the web page only when no
     * activity handles that URI. An ActivityNotFoundException thrown by the fallback reaches the
     * caller.
     */
    fun openPlayStore(context: Context, packageId: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageId")))
        } catch (anfe: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$packageId")
                )
            )
        }
    }

    /**
     * A user is free only when all three checks are false. isPremiumUser also reads
     * IS_USER_CONTAIN_PURCHASE_TRAIL, so a purchase trial makes both of the first two checks true.
     */
    fun isFreeUser(context: Context): Boolean {
        return !isPremiumUser(context) && !isUserPurchaseTrial(context) && !isVelraLinTrial(context)
    }

    /**
     * Returns true when any of seven stored signals says premium. These are either of the two
     * billing booleans, billing_status equal to "Premium", "premium" or "PREMIUM", and
     * package_name equal to "premium" or "PREMIUM". The comparisons are exact, so "Premium" stored
     * in package_name does not count, and none of the defaults match.
     */
    fun isPremiumUser(context: Context): Boolean {
        return PrefsUtils.getBoolean2(
            context, "IS_BILLING_CONTAIN_PREMIUM", false
        ) || PrefsUtils.getBoolean2(
            context, "IS_USER_CONTAIN_PURCHASE_TRAIL", false
        ) || PrefsUtils.getString2(context, "billing_status", "Free") == "Premium" || PrefsUtils.getString2(context, "package_name", "free") == "premium" ||
                PrefsUtils.getString2(context, "package_name", "free") == "PREMIUM" || PrefsUtils.getString2(
            context,
            "billing_status",
            "free"
        ) == "premium" || PrefsUtils.getString2(context, "billing_status", "free") == "PREMIUM"
    }

    /**
     * Both the IS_FAMILY_TIME_TRIAL flag and a BILLING_TRIAL_STATUS of exactly "Trial" are needed.
     */
    fun isVelraLinTrial(context: Context): Boolean {
        return PrefsUtils.getBoolean2(context, "IS_FAMILY_TIME_TRIAL", false)
                && PrefsUtils.getString2(context, "BILLING_TRIAL_STATUS", "") == "Trial"
    }

    fun isUserPurchaseTrial(context: Context): Boolean {
        return PrefsUtils.getBoolean2(
            context,
            "IS_USER_CONTAIN_PURCHASE_TRAIL",
            false
        )
    }

    /**
     * Removes the keys that isPremiumUser, isVelraLinTrial and isUserPurchaseTrial read, plus
     * BILLING_FREE_STATUS. It then clears the subscriptions held by SubscriptionElleVel.
     */
    fun clearBillingData(context: Context) {
        PrefsUtils.instance.remove(context, "IS_BILLING_CONTAIN_PREMIUM")
        PrefsUtils.instance.remove(context, "billing_status")
        PrefsUtils.instance.remove(context, "package_name")
        PrefsUtils.instance.remove(context, "IS_FAMILY_TIME_TRIAL")
        PrefsUtils.instance.remove(context, "IS_USER_CONTAIN_PURCHASE_TRAIL")
        PrefsUtils.instance.remove(context, "BILLING_FREE_STATUS")
        PrefsUtils.instance.remove(context, "BILLING_TRIAL_STATUS")
        SubscriptionElleVel.getInstance(context).clearSubscriptions()
    }

    /**
     * Each of these factories returns an otherwise default DeviceListModel whose email field holds
     * a fixed marker text instead of an address. Every factory uses a different marker.
     */
    fun spamEmailModel(): DeviceListModel {
        val deviceListModel = DeviceListModel()
        deviceListModel.email = "spam_email"
        return deviceListModel
    }

    fun bouncedEmailModel(): DeviceListModel {
        val deviceListModel = DeviceListModel()
        deviceListModel.email = "bounce_email"
        return deviceListModel
    }

    fun unverifiedEmailModel(): DeviceListModel {
        val deviceListModel = DeviceListModel()
        deviceListModel.email = "unverified"
        return deviceListModel
    }

    fun instructionCardModel(): DeviceListModel {
        val deviceListModel = DeviceListModel()
        deviceListModel.email = "instructionCard"
        return deviceListModel
    }

    fun unsubscribedEmailModel(): DeviceListModel {
        val deviceListModel = DeviceListModel()
        deviceListModel.email = "unsubscribed_email"
        return deviceListModel
    }

    fun emptyEmailModel(): DeviceListModel {
        val deviceListModel = DeviceListModel()
        deviceListModel.email = "empty_email"
        return deviceListModel
    }

    fun startSupportChat(context: Context) {
        try {
            // The visitor's name and email come from the stored ParentName and email keys.
            val visitorInfo = VisitorInfo.builder().withName(getParentName(context)).withEmail(getEmail(context)).build()
            val chatProvidersConfiguration = ChatProvidersConfiguration.builder().withVisitorInfo(visitorInfo).withDepartment("Sale").build()
            // The provider configuration is set on the shared Chat instance before the messaging
            // screen opens, so it applies to the chat started here.
            Chat.INSTANCE.setChatProvidersConfiguration(chatProvidersConfiguration)
            // The pre-chat form requires name and department, makes email optional, and hides
            // phone.
            val chatConfiguration = ChatConfiguration.builder().withPreChatFormEnabled(true)
                .withNameFieldStatus(PreChatFormFieldStatus.REQUIRED)
                .withEmailFieldStatus(PreChatFormFieldStatus.OPTIONAL)
                .withPhoneFieldStatus(PreChatFormFieldStatus.HIDDEN)
                .withDepartmentFieldStatus(PreChatFormFieldStatus.REQUIRED).build()
            MessagingActivity.builder().withEngines(ChatEngine.engine()).withMultilineResponseOptionsEnabled(true)
                .show(context, chatConfiguration.configurations)
        } catch (e: Exception) {

        }
    }

    @Throws(JSONException::class)
    fun getDeviceInfo(context: Context): JSONObject {
        // These registrations fill the MyApplication fields that battery_remaining and
        // signal_strength read below. The registration methods catch their own errors and store
        // "not found" instead.
        registerBatteryReceiver(context)
        registerWifiReceiver(context)
        val deviceInfo = JSONObject()

        deviceInfo.put("app_build", getAppBuild())
        deviceInfo.put("app_version", getAppVersion())
        deviceInfo.put("battery_remaining", MyApplication.sessionId)
        // This value is empty without phone-state permission, and push_token is empty when no
        // GCMRegID is stored.
        deviceInfo.put("device_imei", getDeviceImei(context))
        deviceInfo.put("device_language", getDisplayLanguage2())
        deviceInfo.put("device_manufacturer", getManufacturer())
        deviceInfo.put("device_model", getModel())
        deviceInfo.put("device_name", getDeviceName())
        deviceInfo.put("device_os", getDeviceOs())
        deviceInfo.put("device_timezone", getTimezoneOffset())
        deviceInfo.put("signal_strength", MyApplication.fcmToken)
        deviceInfo.put("device_unique_identity", getDeviceUniqueId(context))
        deviceInfo.put("push_token", PrefsUtils.getString2(context, "GCMRegID", ""))

        return deviceInfo
    }

    /**
     * These two pairs store fetch-progress flags, and both flags read false until they are set.
     */
    fun setSupportHistoryFetchComplete(context: Context, supportHistoryFetchComplete: Boolean) {
        PrefsUtils.putBoolean(
            context,
            "SUPPORT_HISTORY_FETCH_COMPLETE",
            supportHistoryFetchComplete
        )
    }

    fun isSupportHistoryFetchComplete(context: Context): Boolean {
        return PrefsUtils.getBoolean2(context, "SUPPORT_HISTORY_FETCH_COMPLETE", false)
    }

    fun setSupportNewFetchComplete(context: Context, supportNewFetchComplete: Boolean) {
        PrefsUtils.putBoolean(
            context,
            "SUPPORT_NEW_FETCH_COMPLETE",
            supportNewFetchComplete
        )
    }

    fun isSupportNewFetchComplete(context: Context): Boolean {
        return PrefsUtils.getBoolean2(context, "SUPPORT_NEW_FETCH_COMPLETE", false)
    }

    fun hasChildren(context: Context): Boolean {
        // The default of 0 means that an unset count reports no children.
        return PrefsUtils.getInt2(context, "ChildCount", 0) > 0
    }

    fun isRewardAdsEnabled(context: Context): Boolean {
        return UtilsHelper.isAdsEnabledToShow(context)
                && AppConfigVoneElleVel.getInstance(context).getAppConfig("reward_ads")?.configValue.toString() != "0"
    }

    fun isInterstitialAdsEnabled(context: Context): Boolean {
        // Follows the same "not 0" rule as reward ads but without the UtilsHelper gate, so a
        // missing entry means enabled.
        return AppConfigVoneElleVel.getInstance(context).getAppConfig("interstitial_ads")?.configValue.toString() != "0"
    }

    fun isAppOpenAdsEnabled(context: Context): Boolean {
        // Requires exactly "1", so unlike the two checks above, a missing entry means disabled.
        return AppConfigVoneElleVel.getInstance(context).getAppConfig("app_open_ads")?.configValue.toString() == "1"
    }

    /**
     * Handles the fused-location success result. A null location is ignored. Otherwise the country
     * code of the first geocoder address is saved under USER_COUNTRY_CODE, where getCountryCode
     * reads it.
     */
    private class LocationCountryCallback(private val context: Context) : Function1<Location?, Unit> {

        override fun invoke(location: Location?) {
            fetchCountryFromLocation(location)
        }

        private fun fetchCountryFromLocation(location: Location?) {
            if (location != null) {
                try {
                    val geocoder = Geocoder(context, Locale.getDefault())
                    // On API 33 and above, the listener form of the call delivers addresses later
                    // through a callback. Older versions use the blocking form, which can return
                    // null or an empty list, and both of those are skipped.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            geocoder.getFromLocation(
                            location.latitude,
                            location.longitude,
                            1
                        ) { addresses ->
                            saveCountryFromAddresses(context, addresses)
                        }
                    } else {
                        @Suppress("DEPRECATION")
                        val addresses =
                            geocoder.getFromLocation(location.latitude, location.longitude, 1)
                        if (!addresses.isNullOrEmpty()) {
                            saveCountryFromAddresses(context, addresses)
                        }
                    }
                } catch (e: Exception) {
                    // Geocoder errors are only printed, which leaves the stored country unchanged.
                    e.printStackTrace()
                }
            }
        }

        companion object {
            private fun saveCountryFromAddresses(
                context: Context,
                addresses: List<android.location.Address>
            ) {
                if (addresses.isNotEmpty()) {
                    // Only the first address is used, and its country code replaces any earlier
                    // stored value.
                    val address = addresses[0]
                    val country = address.countryCode
                    PrefsUtils.putString(context, "USER_COUNTRY_CODE", country)
                }
            }
        }
    }

    fun isServiceRunning(serviceClass: Class<*>, context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Matches services by fully qualified class name. On recent Android versions,
        // getRunningServices lists only the caller's own services.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    fun getCountryCode(context: Context): String {
        return try {
            // A non-empty network country is used only as the default, so a stored
            // USER_COUNTRY_CODE wins whenever it is present. The network value is lowercase, such
            // as "us", while the geocoder path stores uppercase, such as "US". When neither value
            // exists the result is empty, which makes fetchCountryCode start a location lookup.
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val countryCodeValue = tm.networkCountryIso
            if (countryCodeValue.toString().isNotEmpty()) {
                PrefsUtils.getString2(context, "USER_COUNTRY_CODE", countryCodeValue.toString())
            } else {
                PrefsUtils.getString2(context, "USER_COUNTRY_CODE", "")
            }
        } catch (e: Exception) {
            // Fallback to stored country code if telephony fails
            PrefsUtils.getString2(context, "USER_COUNTRY_CODE", "")
        }
    }

    fun isEmailVerified(context: Context): Boolean {
        val emailVerifiedAt = PrefsUtils.getString2(context, "email_verified_at", "")
        // Both the stored text "null" and an empty value count as unverified, and any other text
        // counts as verified.
        return emailVerifiedAt != "null" && emailVerifiedAt.isNotEmpty()
    }

    fun isEmailBounced(context: Context): Boolean {
        val emailBounce = PrefsUtils.getString2(context, "email_bounce", "")
        // Only the exact text "1" counts, so "0", "true" or the empty default return false. The
        // complaint and unsubscribe checks below use the same rule.
        return emailBounce == "1"
    }

    fun isEmailComplained(context: Context): Boolean {
        val emailComplaint = PrefsUtils.getString2(context, "email_complaint", "")
        return emailComplaint == "1"
    }

    fun isEmailUnsubscribed(context: Context): Boolean {
        val emailUnsubscribed = PrefsUtils.getString2(context, "email_unsubscribed", "")
        return emailUnsubscribed == "1"
    }

    fun isEmailInvalid(context: Context): Boolean {
        // Any one of the five conditions is enough. An address with no stored email_verified_at is
        // invalid even when nothing else is set.
        return isPlaceholderEmail(context) ||
                !isEmailVerified(context) ||
                isEmailBounced(context) ||
                isEmailComplained(context) ||
                isEmailUnsubscribed(context)
    }

    fun isPlaceholderEmail(context: Context): Boolean {
        val userEmail = PrefsUtils.getString2(context, "email", "")

        // An email counts as a placeholder when it is empty, is the text "null", or contains
        // either of the two listed domain substrings, and the contains test is case-sensitive.
        return userEmail.isEmpty() ||
                userEmail == "null" ||
                userEmail.contains("facebook.com") ||
                userEmail.contains("privaterelay.appleid.com")
    }

    fun isPurchaseIncompleteEmail(context: Context): Boolean {
        return PrefsUtils.getBoolean2(context, "PURCHASE_INCOMPLETE_EMAIL", false)
    }

    fun setAdmobUserConsent(context: Context, isConsentGiven: Boolean) {
        return PrefsUtils.putBoolean(context, "Admob_user_consent", isConsentGiven)
    }

    fun setUpgradeLocalDbData(context: Context, configData: List<AppConfigVOne>) {
        // Each entry has its own try, so an entry that fails is skipped and the loop moves on to
        // the next one.
        if (configData.isNotEmpty()) {
            try {
                for (config in configData) {
                    try {
                        // Each simple key is copied into prefs as text under its own key name.
                        if (config.configKey.equals("activation_funnel")) {
                            PrefsUtils.putString(context, "activation_funnel", config.configValue.toString())
                        } else if (config.configKey.equals("shopping_funnel")) {
                            PrefsUtils.putString(context, "shopping_funnel", config.configValue.toString())
                        } else if (config.configKey.equals("trial_sub_url")) {
                            PrefsUtils.putString(context, "trial_sub_url", config.configValue.toString())
                        } else if (config.configKey.equals("google_trial_sub")) {
                            PrefsUtils.putString(context, "google_trial_sub", config.configValue.toString())
                        } else if (config.configKey.equals("parent_pre_account")) {
                            PrefsUtils.putString(context, "parent_pre_account", config.configValue.toString())
                        } else if (config.configKey.equals("parent_demo_account")) {
                            PrefsUtils.putString(context, "parent_demo_account", config.configValue.toString())
                        } else if (config.configKey.equals("in_review_build")) {
                            PrefsUtils.putString(context, "in_review_build", config.configValue.toString())
                        } else if (config.configKey in arrayOf("web_cta", "fastSpring_url", "paddle_url", "dashboard_url",
                                "in_app_google", "google_purchase_id")) {
                            PrefsUtils.putString(context, config.configKey, config.configValue.toString())
                        } else if (config.configKey.equals("upgrade_sub_int")) {
                            try {
                                // Each of the four list keys is parsed from JSON with Gson. A
                                // holder list is replaced only when the parsed list is non-empty,
                                // so an empty array, a null result or a parse error leaves the
                                // previous data in place.
                                val upgradeInternal: ArrayList<LocaliseUpgradeInternal>? = Gson().fromJson(
                                    config.configValue.toString(),
                                    object : TypeToken<ArrayList<LocaliseUpgradeInternal>>() {}.type
                                )
                                if (upgradeInternal != null && upgradeInternal.size > 0) {
                                    // The list is cleared and refilled first, and then the id list
                                    // is rebuilt from it. The ids keep the list's order, and items
                                    // with a null subId are skipped.
                                    UpgradeConfigHolder.upgradeList().clear()
                                    for (item in upgradeInternal) {
                                        UpgradeConfigHolder.upgradeList().add(item)
                                    }
                                    UpgradeConfigHolder.upgradeSubIds().clear()
                                    for (item in UpgradeConfigHolder.upgradeList()) {
                                        item.subId?.let { UpgradeConfigHolder.upgradeSubIds().add(it) }
                                    }
                                }
                            } catch (_: Exception) {
                            }
                        } else if (config.configKey.equals("upgrade_sub_ext")) {
                            try {
                                val upgradeExternal: ArrayList<LocaliseUpgradeExternal>? = Gson().fromJson(
                                    config.configValue.toString(),
                                    object : TypeToken<ArrayList<LocaliseUpgradeExternal>>() {}.type
                                )
                                if (upgradeExternal != null && upgradeExternal.size > 0) {
                                    UpgradeConfigHolder.upgradeExternalList().clear()
                                    for (item in upgradeExternal) {
                                        UpgradeConfigHolder.upgradeExternalList().add(item)
                                    }
                                }
                            } catch (ex: Exception) {
                                // Only this branch logs a parse failure, recording both the raw
                                // value and the error message.
                                try {
                                    Log.d("UpgradeSubUrls", "setUpgradeLocalDbData: " + config.configValue)
                                    Log.d("UpgradeSubUrls", "setUpgradeLocalDbData: " + ex.localizedMessage)
                                    Log.d("UpgradeSubUrls", "setUpgradeLocalDbData: " + ex.message)
                                } catch (_: Exception) {
                                }
                            }
                        } else if (config.configKey.equals("trial_sub_int")) {
                            // The two trial branches have no inner try, so a parse failure falls
                            // to the per-entry catch and likewise leaves the previous lists in
                            // place.
                            val trialInternal: ArrayList<LocaliseTrailInternal>? = Gson().fromJson(
                                config.configValue.toString(),
                                object : TypeToken<ArrayList<LocaliseTrailInternal>>() {}.type
                            )
                            if (trialInternal != null && trialInternal.size > 0) {
                                UpgradeConfigHolder.trialUpgradeList().clear()
                                for (item in trialInternal) {
                                    UpgradeConfigHolder.trialUpgradeList().add(item)
                                }
                                // The trial ids are rebuilt from the refreshed trial list in the
                                // same way as the upgrade ids.
                                UpgradeConfigHolder.trialUpgradeSubIds().clear()
                                for (item in UpgradeConfigHolder.trialUpgradeList()) {
                                    item.subId?.let { UpgradeConfigHolder.trialUpgradeSubIds().add(it) }
                                }
                            }
                        } else if (config.configKey.equals("trial_sub_ext")) {
                            val trialExternal: ArrayList<LocaliseTrailExternal>? = Gson().fromJson(
                                config.configValue.toString(),
                                object : TypeToken<ArrayList<LocaliseTrailExternal>>() {}.type
                            )
                            if (trialExternal != null && trialExternal.size > 0) {
                                UpgradeConfigHolder.trialUpgradeExternalList().clear()
                                for (item in trialExternal) {
                                    UpgradeConfigHolder.trialUpgradeExternalList().add(item)
                                }
                            }
                        }
                    } catch (_: Exception) {
                    }
                }
            } catch (_: Exception) {
            }
        }
    }

    fun hideKeyboard(context: Context, view: View) {
        try {
            val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Passes 0 for the flags and swallows any error, such as a view that is not attached.
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (_: Exception) {
        }
    }

    fun showKeyboard(context: Context, view: View) {
        // Unlike hideKeyboard, errors here are not caught. SHOW_IMPLICIT marks the request as not
        // explicitly made by the user.
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }


    fun fetchCountryCode(context: Context) {
        val fetchedCountryCode = getCountryCode(context)
        // Does nothing when getCountryCode already yields non-blank text.
        if (fetchedCountryCode.trim().isEmpty()) {
            // Initialize the Fused Location Provider Client
            try {
                val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

                // Check for necessary permissions
                val hasLocationPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

                // Early return if permissions are not granted
                if (!hasLocationPermission) {
                    return
                }

                // Fetch current location
                val callback = LocationCountryCallback(context)
                // Asks for a single high-accuracy fix with no cancellation token. The result
                // arrives later, so USER_COUNTRY_CODE is set after this method returns, and a
                // failed or null fix leaves it empty.
                fusedLocationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null).addOnSuccessListener { callback(it) }
            } catch (_: Exception) {
            }
        }
    }

    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no default network, which gives false. A true
        // result means a connection exists, not that the internet can be reached.
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }
}
