/*
 * Runs the login and start-up flow. On first launch it registers the Firebase messaging token,
 * then picks a screen number from stored sign-up state and posts it to navigationLiveData.
 * Requests go out through ApiRepository, which is built with this view model as its listener, and
 * replies come back through onSuccessResponse and onFailureResponse. Those callbacks route on the
 * request key to handlers that copy JSON fields into PrefsUtils preferences and save Gson-parsed
 * lists through the ElleVel singletons and UpgradeConfigHolder. State shared between calls lives
 * in those preferences, in loginType and in pendingScreen, which scheduleNavigation sets before
 * updateAccountInformation posts it.
 */
package aaaa.newApis.viewModels

import app.helpers.CountryCodeResolver
import app.helpers.Logger2
import app.helpers.PrefsUtils
import app.helpers.Utils
import aaaa.listeners.RepositoryListener
import aaaa.newApis.newModels.AppConfigVOne
import aaaa.newApis.newModels.Subscription
import app.repositories.ForwardingRepository
import account.ApiRepository
import analytics.AnalyticsTracker
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.velralin.dashboard.R
import app.localise.LocaliseTrailExternal
import app.localise.LocaliseTrailInternal
import app.localise.LocaliseUpgradeExternal
import app.localise.LocaliseUpgradeInternal
import org.json.JSONObject
import seldaLin.models.TargetSubscriptionAdModel
import app.ellevel.AppConfigVoneElleVel
import app.ellevel.SubscriptionElleVel
import upgrades.UpgradeConfigHolder

class NewLoginViewModel(application: Application) : AndroidViewModel(application), RepositoryListener {

    private val logTag = "NewLoginViewModel"
    /**
     * Both repositories receive this view model as their RepositoryListener, so their results
     * arrive in the two override methods below, identified only by the key string.
     */
    private val apiService = ApiRepository(this)
    private val loginRepository = ForwardingRepository(this)

    /**
     * Read when a sign-up succeeds, to choose the login flag and analytics action. Only "facebook"
     * and "google" are compared: any other value counts as email in the signUpApiNew branch but as
     * Google in handleSignUpAuthResponse.
     */
    var loginType = ""
    private var isNewFirstTime = true
    // screen chosen at start-up, posted again once the account data has been refreshed
    private var pendingScreen: Int = 0


    private val application: Application = application

    /**
     * Created lazily on first access. configLoadedLiveData receives true after a v1 configuration
     * reply is processed, and false when getAppConfigurations fails.
     */
    val configLoadedLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    /**
     * Carries bare screen numbers, and observers must map them. The values come from these
     * sources: 2 to 7 from the sign-up and start-up paths, pendingScreen, 6 when offline on first
     * launch, 99 on a 422 error, and 100 when the FCM token fetch fails.
     */
    val navigationLiveData: MutableLiveData<Int> by lazy { MutableLiveData() }
    /**
     * Receives the raw error string only for failures that onFailureResponse does not handle
     * itself.
     */
    val errorLiveData: MutableLiveData<String> by lazy { MutableLiveData() }
    /**
     * Only false is ever posted here, from a failed sign-up auth reply.
     */
    val signUpFailedLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val qrCodeLiveData: MutableLiveData<String> by lazy { MutableLiveData() }

    /**
     * Copies six email status fields into preferences. optString yields an empty string for absent
     * keys, so a missing field overwrites any earlier value with an empty one. The reply key
     * email_complaints is stored under email_complaint, which is the key the log below reads back.
     */
    private fun saveEmailStatus(jsonObject: JSONObject) {
        PrefsUtils.putString(application, "email_bounce", jsonObject.optString("email_bounce"))
        PrefsUtils.putString(application, "bounce_reason", jsonObject.optString("bounce_reason"))
        PrefsUtils.putString(application, "email_verified_at", jsonObject.optString("email_verified_at"))
        PrefsUtils.putString(application, "email_complaint", jsonObject.optString("email_complaints"))
        PrefsUtils.putString(application, "email_unsubscribed", jsonObject.optString("email_unsubscribed"))
        PrefsUtils.putString(application, "bounce_type", jsonObject.optString("bounce_type"))
        Log.d("setEmailStatus", "EMAIL_BOUNCE: " + PrefsUtils.getString2(application, "email_bounce", ""))
        Log.d("setEmailStatus", "EMAIL_COMPLAINT: " + PrefsUtils.getString2(application, "email_complaint", ""))

        Log.d("setEmailStatus", "EMAIL_VERIFIED_AT: " + PrefsUtils.getString2(application, "email_verified_at", ""))
        Log.d("setEmailStatus", "EMAIL_BOUNCE_REASON: " + PrefsUtils.getString2(application, "bounce_reason", ""))
        Log.d("setEmailStatus", "EMAIL_UNSUBSCRIBED: " + PrefsUtils.getString2(application, "email_unsubscribed", ""))
    }

    /**
     * Precondition: the reply holds a data object that contains a user object. Both are
     * dereferenced without null checks, and the caller has no catch around this method.
     */
    private fun saveUserDetails(jsonObject: JSONObject) {
        val data = jsonObject.optJSONObject("data")
        val user = data.optJSONObject("user")
        Logger2.log("testing0335", "Token received")
        PrefsUtils.putString(application, "SessionToken", jsonObject.optJSONObject("data").optString("token"))
        PrefsUtils.putString(application, "UserID", user.optString("user_id"))
        PrefsUtils.putString(application, "ParentName", user.optString("name"))
        PrefsUtils.putString(application, "email", user.optString("email"))
        PrefsUtils.putString(application, "ParentType", user.optString("type"))
        PrefsUtils.putString(application, "PARENT_RELATION", user.optString("relationship"))
        PrefsUtils.putString(application, "language", user.optString("language"))
        // org.json's optString returns "" for a missing key and the text "null" for a JSON null.
        // For example, super_user_id: null reads as "null", so user_id is stored as SuperUserID
        // instead.
        val superUserId = user.optString("super_user_id")
        if (superUserId == null || superUserId == "" || superUserId == "null") {
            PrefsUtils.putString(application, "SuperUserID", user.optString("user_id"))
        } else {
            PrefsUtils.putString(application, "SuperUserID", superUserId)
        }
    }

    /**
     * Stores the profile object of an account reply. The package value is written under three
     * separate keys, so readers of any of them see the same plan.
     */
    private fun saveAccountDetails(jsonObject: JSONObject) {
        PrefsUtils.putString(application, "UserID", jsonObject.optString("id"))
        PrefsUtils.putString(application, "billing_status", jsonObject.optString("package"))
        PrefsUtils.putString(application, "CURRENT_USER_BILLING_STATUS", jsonObject.optString("package"))
        PrefsUtils.putString(application, "app_package", jsonObject.optString("package"))
        Log.d("getAllAccount", "Billing_Status: " + jsonObject.optString("package"))

        PrefsUtils.putString(application, "ParentName", jsonObject.optString("name"))
        PrefsUtils.putString(application, "email", jsonObject.optString("email"))
        PrefsUtils.putString(application, "phone", jsonObject.optString("phone"))
        PrefsUtils.putString(application, "ParentType", jsonObject.optString("type"))
        PrefsUtils.putString(application, "language", jsonObject.optString("language"))
        // optInt reads 0 for a missing or non-numeric field. Only the exact pair active 0 and
        // deleted 1 marks the account deleted. For example, active 1 with deleted 1 stores false.
        val active: Int = jsonObject.optInt("active")
        val deleted: Int = jsonObject.optInt("deleted")
        Log.d("setSharedPrefNew", "setSharedPrefNew: "+"active "+active+" deleted "+deleted)
        if (active == 0 && deleted == 1){
            PrefsUtils.putBoolean(application, "is_account_del", true)
        }else{
            PrefsUtils.putBoolean(application, "is_account_del", false)
        }
        //handling previous relation
        if (jsonObject.optString("gender").equals("male", ignoreCase = true)) {
            PrefsUtils.putString(application, "PARENT_RELATION", "father")
        } else {
            PrefsUtils.putString(application, "PARENT_RELATION", "mother")
        }
        // navigateToStartScreen checks this flag first on the next launch.
        // appV1ConfigurationsResponseAction also requires it before syncing the build number and
        // push token.
        PrefsUtils.putBoolean(application, "AlreadyLoggedIn", true)
        val superUserId = jsonObject.optString("super_user_id")
        // Uses the same "null"/empty check as saveUserDetails. The fallback reads user_id from
        // this profile object.
        if (superUserId == null || superUserId == "" || superUserId == "null") {
            PrefsUtils.putString(application, "SuperUserID", jsonObject.optString("user_id"))
        } else {
            PrefsUtils.putString(application, "SuperUserID", superUserId)
        }
    }





    /**
     * On a true status it stores the token and, when data is present, asks for the account
     * details. A false status does nothing, and any exception is swallowed silently.
     */
    private fun handleSignUpApi3Response(result: JSONObject) {
        try {
            if (result.optBoolean("status")) {
                val data = result.optJSONObject("data")
                // If data is absent, the safe call passes null to putString.
                PrefsUtils.putString(application, "SessionToken", data?.optString("token"))
                // isNull is true both for a missing key and for a JSON null.
                if (!result.isNull("data")) {
                    fetchAccountDetails()
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * All sign-up events share the category "sign_up" and the label "VerifyAccount"; only the
     * action name passed in varies.
     */
    private fun trackSignUpEvent(eventName: String) {
        AnalyticsTracker.logInteractionWithLabel(application, "sign_up", eventName, "VerifyAccount")
    }

    /**
     * On success it saves the user, marks sign-up state 2, records the login flag and event, and
     * then posts the next screen. On failure it posts false and shows the server's error text in a
     * toast, which is empty if no error is sent.
     */
    private fun handleSignUpAuthResponse(result: JSONObject) {
        Log.e(logTag, "STATUS---->$result")
        if (result.optBoolean("status")) {
            saveUserDetails(result)
            PrefsUtils.putInt(application, "sign_up_state_completed", 2)
            if (loginType == "facebook") {
                PrefsUtils.putBoolean(application, "IsFbLogin", true)
                trackSignUpEvent("signUp_facebook")
            } else {
                PrefsUtils.putBoolean(application, "IsGoogleLogin", true)
                trackSignUpEvent("signUp_gmail")
            }
            // The branches are tested in order, so is_new == 1 wins even when there are children.
            // For example, is_new 0 with child_count 0 sets trailing_screen and posts 7, while
            // is_new 0 with child_count 3 posts 2. A missing child_count reads 0.
            val nextScreen = when {
                result.optInt("is_new") == 1 -> {
                    4
                }
                result.optJSONObject("data").optInt("child_count") <= 0 -> {
                    PrefsUtils.putBoolean(application, "trailing_screen", true)
                    7
                }
                else -> {
                    2
                }
            }
            navigationLiveData.value = nextScreen
        } else {
            signUpFailedLiveData.value = false
            Toast.makeText(application, result.optString("error"), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Requests the app configurations with the stored session token. The reply comes back through
     * onSuccessResponse by its key.
     */
    fun requestAccountInfo() {
        apiService.fetchAppConfigurations(Utils.getSessionToken(application))
    }

    /**
     * Clears the stored billing data first, so flags from an earlier account do not survive. It
     * then sets flags for each subscription and posts pendingScreen. If subscriptions is missing,
     * Gson returns null and the non-null assignment throws. The outer catch then only logs, so
     * nothing is saved and no screen is posted.
     */
    private fun updateAccountInformation(result: JSONObject?) {
        try {
            Utils.clearBillingData(application)
            val profile = result?.optJSONObject("profile")
            val billing = result?.optJSONObject("billing")
            val gson = Gson()
            val subscriptionsArray: ArrayList<Subscription> = gson.fromJson(
                billing?.optJSONArray("subscriptions")?.toString(),
                object : TypeToken<ArrayList<Subscription>>() {}.type
            )
            SubscriptionElleVel.getInstance(application).saveSubscriptions(subscriptionsArray)
            // Plans are classified by case-sensitive substring, tested in the order Free, Trial,
            // Premium. A plan name containing both "Free" and "Trial" counts as Free, and "Premium
            // Monthly" counts as Premium. A failure on one entry skips only that entry.
            for (sub in subscriptionsArray) {
                try {
                    if (sub.plan.orEmpty().contains("Free")) {
                        PrefsUtils.putString(application, "BILLING_FREE_STATUS", sub.plan)
                        Log.d("getAllAccount", "Free: $sub")
                    } else if (sub.plan.orEmpty().contains("Trial")) {
                        // A trial whose psp contains VelraLin sets the family trial flag. Any
                        // other psp, or a missing one, sets the purchased trial flag.
                        if (sub.psp.orEmpty().contains("VelraLin")) {
                            PrefsUtils.putBoolean(application, "IS_FAMILY_TIME_TRIAL", true)
                            PrefsUtils.putString(application, "BILLING_TRIAL_STATUS", sub.plan)
                        } else {
                            PrefsUtils.putBoolean(application, "IS_USER_CONTAIN_PURCHASE_TRAIL", true)
                            PrefsUtils.putString(application, "BILLING_TRIAL_STATUS", sub.plan)
                        }
                        PrefsUtils.putString(application, "package_name", "trial")
                        Log.d("getAllAccount", "Trial: $sub")
                    } else if (sub.plan.orEmpty().contains("Premium")) {
                        PrefsUtils.putBoolean(application, "IS_BILLING_CONTAIN_PREMIUM", true)
                        PrefsUtils.putString(application, "BILLING_PREMIUM_STATUS", sub.plan)
                        // This value is overwritten below by the profile's package whenever the
                        // profile object is present.
                        PrefsUtils.putString(application, "billing_status", sub.plan)
                        PrefsUtils.putString(application, "package_name", "premium")
                        Log.d("getAllAccount", "Premium: $sub")
                    }
                } catch (_: Exception) {
                }
            }
            if (profile != null) {
                PrefsUtils.putString(application, "billing_status", profile.optString("package"))
            }
            // Posts the screen stored by scheduleNavigation, or 0 if it was never called.
            navigationLiveData.value = pendingScreen
        } catch (ex: Exception) {
            Log.d("getAllAccount", "Exception: $ex")
        }
    }

    /**
     * Reports the current build and version to the server. It is called only when the server's
     * stored build differs and the user is logged in.
     */
    private fun sendAppBuildNumber() {
        val requestBody = JSONObject()
        requestBody.put("app_build", Utils.getAppBuild().toString())
        requestBody.put("app_version", Utils.getAppVersion())
        Log.d("updateAppBuildNumber", "updateAppBuildNumber: $requestBody")
        apiService.updateBuildNumber(requestBody.toString(), Utils.getSessionToken(application))
    }

    /**
     * Sends the stored GCMRegID, or an empty string if registerFcmToken has never stored one.
     */
    private fun sendPushToken() {
        val requestBody: JSONObject = JSONObject()
        requestBody.put("push_token", PrefsUtils.getString2(application, "GCMRegID", ""))
        apiService.pushFirebaseToken(requestBody.toString(), Utils.getSessionToken(application))
    }

    /**
     * Does the same billing pass as updateAccountInformation, and also writes PACKAGE, the
     * profile, the email status and trailing_screen. Whatever happens in parsing, it ends by
     * posting 7.
     */
    private fun allAccountResponseAction(result: JSONObject) {
        try {
            Utils.clearBillingData(application)
            val jsonObject = result.optJSONObject("profile")
            val emailStatus = result.optJSONObject("email_status")
            val billingObject = result.optJSONObject("billing")
            val gson = Gson()
            val subscriptionsArray = gson.fromJson<ArrayList<Subscription>>(
                billingObject?.optJSONArray("subscriptions")?.toString(),
                object : TypeToken<ArrayList<Subscription?>?>() {}.type
            )
            SubscriptionElleVel.getInstance(application).saveSubscriptions(subscriptionsArray)
            // The trial screen stays on unless a Premium plan or a trial from a psp other than
            // VelraLin is found. A VelraLin trial alone keeps it on.
            var showTrailingScreen = true
            for (sub in subscriptionsArray) {
                try {
                    // PACKAGE is overwritten on each match, so the last matching plan wins. For
                    // example, the list [Premium, Free] leaves "free".
                    if (sub.plan.orEmpty().contains("Free")) {
                        PrefsUtils.putString(application, "BILLING_FREE_STATUS", sub.plan)
                        PrefsUtils.putString(application, "PACKAGE", "free")
                        Log.d("getAllAccount", "Free: $sub")
                    } else if (sub.plan.orEmpty().contains("Trial")) {
                        if (sub.psp.orEmpty().contains("VelraLin")) {
                            PrefsUtils.putBoolean(application, "IS_FAMILY_TIME_TRIAL", true)
                            PrefsUtils.putString(application, "BILLING_TRIAL_STATUS", sub.plan)
                        } else {
                            PrefsUtils.putBoolean(application, "IS_USER_CONTAIN_PURCHASE_TRAIL", true)
                            PrefsUtils.putString(application, "BILLING_TRIAL_STATUS", sub.plan)
                            showTrailingScreen = false
                        }
                        PrefsUtils.putString(application, "package_name", "trial")
                        PrefsUtils.putString(application, "PACKAGE", "trial")
                        Log.d("getAllAccount", "Trial: $sub")
                    } else if (sub.plan.orEmpty().contains("Premium")) {
                        PrefsUtils.putBoolean(application, "IS_BILLING_CONTAIN_PREMIUM", true)
                        PrefsUtils.putString(application, "BILLING_PREMIUM_STATUS", sub.plan)
                        PrefsUtils.putString(application, "billing_status", sub.plan)
                        Log.d("getAllAccount", "Premium: $sub")
                        PrefsUtils.putString(application, "package_name", "premium")
                        PrefsUtils.putString(application, "PACKAGE", "premium")
                        showTrailingScreen = false
                    }
                } catch (_: Exception) {
                }
            }
            // The email status is saved only when a profile object is also present.
            if (jsonObject != null) {
                saveAccountDetails(jsonObject)
                if (emailStatus != null) {
                    saveEmailStatus(emailStatus)
                }
            }
            // For example, a VelraLin trial followed by a Premium plan leaves showTrailingScreen
            // false, so trailing_screen is stored as false.
            if (showTrailingScreen) {
                PrefsUtils.putBoolean(application, "trailing_screen", true)
            } else {
                PrefsUtils.putBoolean(application, "trailing_screen", false)
            }
        } catch (ex: Exception) {
            Log.d("getAllAccount", "Exception: $ex")
        }
        // This is outside the try, so the screen is posted even when parsing throws.
        navigationLiveData.value = 7
    }

    private fun handleGetAppConfigurationsResponse(jsonObject: JSONObject) {

    }

    /**
     * Compares the server's build and push token with the device's and re-sends any that differ.
     * It then saves the configuration list and copies each known key into preferences or
     * UpgradeConfigHolder. configLoadedLiveData is set to true at the end, even if the outer try
     * fails.
     */
    private fun appV1ConfigurationsResponseAction(jsonObject: JSONObject) {
        try {
            val loggedIn = PrefsUtils.getBoolean2(application, "AlreadyLoggedIn", false)
            // The build is compared as a string. Nothing is sent unless AlreadyLoggedIn is set.
            if (jsonObject.optString("app_build") != Utils.getAppBuild().toString() && loggedIn) {
                sendAppBuildNumber()
            }
            val pushToken = jsonObject.optString("push_token")
            val devicePushToken = PrefsUtils.getString2(application, "GCMRegID", "")
            Log.d("getV1AppConfigurations", "devicePushToken: $devicePushToken")
            Log.d("getV1AppConfigurations", "pushToken: $pushToken")
            // An empty device token still differs from a non-empty server token, so an empty token
            // can be sent. If both are empty, nothing is sent.
            if (devicePushToken != pushToken && loggedIn) {
                Log.d("getV1AppConfigurations", "appV1ConfigurationsResponseAction: push token is invalid")
                sendPushToken()
            }
            val gson = Gson()
            // A missing configurations array makes Gson return null, so the non-null assignment
            // throws into the outer catch, and none of the entries are applied.
            val tempList: ArrayList<AppConfigVOne> = gson.fromJson<ArrayList<AppConfigVOne>>(jsonObject.optJSONArray("configurations")?.toString(), object : TypeToken<ArrayList<AppConfigVOne?>?>() {}.type)
            AppConfigVoneElleVel.getInstance(application).saveAppConfigs(tempList)
            // Keys are matched by substring, and the first branch that matches wins. A key
            // containing two of these names takes the earlier branch only.
            for (appConfig in tempList) {
                Log.d("getV1AppConfigurations", "appV1ConfigurationsResponseAction: " + appConfig.configValue)
                try {
                    val configKey = appConfig.configKey
                    if (configKey.contains("activation_funnel")) {
                        PrefsUtils.putString(application, "activation_funnel", appConfig.configValue.toString())
                    } else if (configKey.contains("shopping_funnel")) {
                        PrefsUtils.putString(application, "shopping_funnel", appConfig.configValue.toString())
                    } else if (configKey.contains("trial_sub_url")) {
                        PrefsUtils.putString(application, "trial_sub_url", appConfig.configValue.toString())
                    } else if (configKey.contains("google_trial_sub")) {
                        PrefsUtils.putString(application, "google_trial_sub", appConfig.configValue.toString())
                    } else if (configKey.contains("parent_pre_account")) {
                        PrefsUtils.putString(application, "parent_pre_account", appConfig.configValue.toString())
                    } else if (configKey.contains("parent_demo_account")) {
                        PrefsUtils.putString(application, "parent_demo_account", appConfig.configValue.toString())
                    } else if (configKey.contains("in_review_build")) {
                        PrefsUtils.putString(application, "in_review_build", appConfig.configValue.toString())
                    } else if (configKey.contains("app_open_ads")) {
                        PrefsUtils.putString(application, "app_open_ads", appConfig.configValue.toString())
                    } else if (configKey.contains("home_screen_ads")) {
                        PrefsUtils.putString(application, "home_screen_ads", appConfig.configValue.toString())
                    } else if (configKey.contains("upgrade_sub_int")) {
                        // The holder lists are replaced only when the parsed list is non-empty; a
                        // null or empty list keeps the previous contents. The sub-id list is then
                        // rebuilt from the holder list, skipping entries with a null subId.
                        val upgradeList: ArrayList<LocaliseUpgradeInternal>? = gson.fromJson(appConfig.configValue.toString(), object : TypeToken<ArrayList<LocaliseUpgradeInternal?>?>() {}.type)
                        if (upgradeList != null && upgradeList.size > 0) {
                            UpgradeConfigHolder.upgradeList().clear()
                            for (item in upgradeList) {
                                UpgradeConfigHolder.upgradeList().add(item)
                            }
                            UpgradeConfigHolder.upgradeSubIds().clear()
                            for (id in UpgradeConfigHolder.upgradeList()) {
                                if (id.subId != null) {
                                    UpgradeConfigHolder.upgradeSubIds().add(id.subId!!)
                                }
                            }
                        }

                    } else if (configKey.contains("upgrade_sub_ext")) {
                        // Unlike the internal list, the external list has no matching sub-id list
                        // to rebuild.
                        val upgradeExternalList: ArrayList<LocaliseUpgradeExternal>? = gson.fromJson(appConfig.configValue.toString(), object : TypeToken<ArrayList<LocaliseUpgradeExternal?>?>() {}.type)
                        if (upgradeExternalList != null && upgradeExternalList.size > 0) {
                            UpgradeConfigHolder.upgradeExternalList().clear()
                            for (item in upgradeExternalList) {
                                UpgradeConfigHolder.upgradeExternalList().add(item)
                            }
                        }

                    } else if (configKey.contains("trial_sub_int")) {
                        val upgradeList: ArrayList<LocaliseTrailInternal>? = gson.fromJson(appConfig.configValue.toString(), object : TypeToken<ArrayList<LocaliseTrailInternal?>?>() {}.type)
                        if (upgradeList != null && upgradeList.size > 0) {
                            UpgradeConfigHolder.trialUpgradeList().clear()
                            for (item in upgradeList) {
                                UpgradeConfigHolder.trialUpgradeList().add(item)
                            }
                            UpgradeConfigHolder.trialUpgradeSubIds().clear()
                            for (id in UpgradeConfigHolder.trialUpgradeList()) {
                                if (id.subId != null) {
                                    UpgradeConfigHolder.trialUpgradeSubIds().add(id.subId!!)
                                }
                            }
                        }

                    } else if (configKey.contains("trial_sub_ext")) {
                        val upgradeExternalList: ArrayList<LocaliseTrailExternal>? = gson.fromJson(appConfig.configValue.toString(), object : TypeToken<ArrayList<LocaliseTrailExternal?>?>() {}.type)
                        if (upgradeExternalList != null && upgradeExternalList.size > 0) {
                            UpgradeConfigHolder.trialUpgradeExternalList().clear()
                            for (item in upgradeExternalList) {
                                UpgradeConfigHolder.trialUpgradeExternalList().add(item)
                            }
                        }

                    } else if (configKey.contains("ad_targeting")) {
                        val targetSubscriptionAdModel: ArrayList<TargetSubscriptionAdModel> = gson.fromJson(
                            appConfig.configValue.toString(),
                            object : TypeToken<ArrayList<TargetSubscriptionAdModel?>?>() {}.type
                        )
                        Log.d("getV1AppConfigurations", "targetSubscriptionAdModel: "+ Gson().toJson(targetSubscriptionAdModel))
                    }
                } catch (ex: Exception) {
                    Toast.makeText(application, application.getString(R.string.alert_something_wrong), Toast.LENGTH_SHORT).show()
                    Log.d(logTag, "appConfigurationsResponseAction Exception: " + ex.message)
                }
            }

        } catch (ex: Exception) {
            Log.d(logTag, "appConfigurationsResponseAction Exception: " + ex.message)
        }
        configLoadedLiveData.value = true
    }

    /**
     * Does nothing when offline. No callback is raised then, so nothing waiting on the account
     * reply is told.
     */
    fun fetchAccountDetails() {
        if (Utils.isNetworkConnected(application)) {
            apiService.fetchAccount(Utils.getSessionToken(application))
        }
    }

    /**
     * Always stores the screen, but posts it after 500 ms only for a premium user whose open count
     * is not a multiple of 3. For example, count 4 gives 4 % 3 = 1, so it posts. The default count
     * 0 gives 0, so the screen waits for updateAccountInformation to post pendingScreen.
     */
    private fun scheduleNavigation(screen: Int) {
        val openCount = PrefsUtils.getInt2(application, "APP_OPEN_COUNT", 0)
        pendingScreen = screen
        if (Utils.isPremiumUser(application) && openCount % 3 != 0) {
            // The Handler uses the main looper, so the LiveData value is set on the main thread as
            // setValue requires.
            Handler(Looper.getMainLooper()).postDelayed({ navigationLiveData.value = screen }, 500L)
        }
    }

    /**
     * Looks up the TelephonyManager on each read. The network ISO code is upper-cased, and
     * CountryCodeResolver is used when that code is empty.
     */
    val countryCode: String
        get() {
            val tm: TelephonyManager = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return if (tm.networkCountryIso.length > 0) {
                tm.networkCountryIso.uppercase()
            } else {
                CountryCodeResolver.resolveCountryCode(application)
            }
        }

    /**
     * The single entry point reached after pre-launch, from onAppLaunch, registerFcmToken and
     * handlePreLaunchResponse.
     */
    private fun navigateAfterPreLaunch() {
        navigateToStartScreen()
    }

    /**
     * The order of checks matters: a logged-in user goes to 2 whatever sign-up state is stored.
     * For example, a stored state of 2 without a login schedules 4. Only the fallback posts 5 at
     * once instead of through scheduleNavigation.
     */
    private fun navigateToStartScreen() {
        when {
            PrefsUtils.getBoolean2(application, "AlreadyLoggedIn", false) -> {
                scheduleNavigation(2)
            }

            PrefsUtils.getInt2(application, "sign_up_state_completed", 0) == 1 -> {
                scheduleNavigation(3)
            }

            PrefsUtils.getInt2(application, "sign_up_state_completed", 0) == 2 -> {
                scheduleNavigation(4)
            }

            else -> {
                Logger2.log(logTag, "move to login")
                navigationLiveData.value = 5
            }
        }
    }

    /**
     * When offline, it posts 6 without fetching a token. The token arrives asynchronously: on
     * failure 100 is posted, and on success the token and country code are stored before
     * navigating. is_first_time_app_launch is cleared only by handlePreLaunchResponse, so until
     * that runs onAppLaunch keeps taking this path.
     */
    private fun registerFcmToken() {
        if (Utils.isNetworkConnected(application)) {
            try {
                // Auto-init is enabled before the token is requested.
                FirebaseMessaging.getInstance().isAutoInitEnabled = true
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String> ->
                    if (!task.isSuccessful) {
                        Log.w(logTag, "Fetching FCM registration token failed", task.exception)
                        navigationLiveData.value = 100
                        return@addOnCompleteListener
                    } else if (task.isSuccessful) {
                        val gcmRegId = task.result
                        Log.d("GCM_REG_ID", "preLaunchApi addOnCompleteListener: $gcmRegId")
                        PrefsUtils.putString(application, "GCMRegID", gcmRegId)
                        Logger2.log(logTag, "FCM--Token $gcmRegId")
                        PrefsUtils.putString(application, "country_code", countryCode)
                        navigateAfterPreLaunch()
                    }
                }
            } catch (e: Exception) {
                Logger2.log(logTag, "FCM--Token $e")
            }
        } else {
            navigationLiveData.value = 6
        }
    }

    /**
     * On a true status it stores the hash, which is null if data is missing, clears the
     * first-launch flag and navigates. A false status only logs, and no screen is posted.
     */
    private fun handlePreLaunchResponse(jsonObject: JSONObject) {
        if (jsonObject.optBoolean("status")) {
            PrefsUtils.putString(application, "hash", jsonObject.optJSONObject("data")?.optString("hash"))
            PrefsUtils.putBoolean(application, "is_first_time_app_launch", false)
            navigateAfterPreLaunch()
        } else {
            Logger2.log(logTag, jsonObject.optString("error"))
        }
    }



    /**
     * Passes the prepared parameter string through unchanged.
     */
    fun sendSignUpRequest(params: String) {
        apiService.signUp(params)
    }

    /**
     * Dispatches on the request key, and unknown keys are ignored. JSONObject(result) throws
     * JSONException on text that is not JSON, and nothing here catches it. Because LiveData values
     * are assigned directly, this must run on the main thread.
     */
    override fun onSuccessResponse(key: String, result: String) {
        Logger2.log("responseViewModel", key)
        when (key) {
            "preLaunchApi" -> handlePreLaunchResponse(JSONObject(result))
            "signUpApiNew" -> {
                // The token field goes through Utils.setSessionToken, and passport_token is then
                // written to the SessionToken preference. A missing data object stores ChildCount
                // 0.
                val jsonObj = JSONObject(result)
                val sessionToken = jsonObj.optString("token")
                Utils.setSessionToken(application, sessionToken)
                PrefsUtils.putString(application, "SessionToken", JSONObject(result).optString("passport_token"))
                PrefsUtils.putInt(application, "ChildCount", jsonObj.optJSONObject("data")?.optInt("child_count") ?: 0)
                if (loginType == "facebook") {
                    PrefsUtils.putBoolean(application, "IsFbLogin", true)
                    trackSignUpEvent("signUp_facebook")
                } else if (loginType == "google") {
                    PrefsUtils.putBoolean(application, "IsGoogleLogin", true)
                    trackSignUpEvent("signUp_gmail")
                } else {
                    PrefsUtils.putBoolean(application, "IsEmailLogin", true)
                    trackSignUpEvent("signUp_email")
                }
                fetchAccountDetails()
            }

            "signUpApi3" -> handleSignUpApi3Response(JSONObject(result))

            "signUpAuthApi" -> handleSignUpAuthResponse(JSONObject(result))

            "getAllProfile" -> {}

            "accountDataApiCalling" -> updateAccountInformation(JSONObject(result))

            "getAllAccount" -> allAccountResponseAction(JSONObject(result))

            "getAppConfigurations" -> handleGetAppConfigurationsResponse(JSONObject(result))

            "getV1AppConfigurations" -> {
                // The account request is sent before parsing, so it goes out even if the
                // configuration handling fails.
                fetchAccountDetails()
                appV1ConfigurationsResponseAction(JSONObject(result))
            }
            "updateFirebaseToken" -> {
                Log.d("getV1AppConfigurations", "updateFirebaseToken "+ result)
            }

            "generateQrCode" -> {
                // getString throws when qr_code is missing, unlike the optString calls used
                // elsewhere.
                qrCodeLiveData.value = JSONObject(result).getString("qr_code")
                Log.d("generateQrCode", "onSuccessResponse: " + JSONObject(result).getString("qr_code"))
            }
        }
    }

    /**
     * For either configuration key, it first restores the upgrade data from the locally saved
     * configurations. It then classifies the failure: updateFirebaseToken is only logged,
     * getAppConfigurations posts false, and error "422" posts 99. Everything else reaches
     * errorLiveData. For example, getAppConfigurations with "422" posts false and not 99, because
     * the key is tested first.
     */
    override fun onFailureResponse(key: String, error: String) {
        var errorHandled2 = false
        Logger2.log(logTag, "error---->$error")
        if (key == "getAppConfigurations") {
            try {
                val configs = AppConfigVoneElleVel.getInstance(application).getAllAppConfigs()
                if (configs != null) {
                    Utils.setUpgradeLocalDbData(application, configs)
                }
            } catch (_: Exception) {
            }
        } else if (key == "getV1AppConfigurations") {
            try {
                val configs = AppConfigVoneElleVel.getInstance(application).getAllAppConfigs()
                if (configs != null) {
                    Utils.setUpgradeLocalDbData(application, configs)
                }
            } catch (_: Exception) {
            }
        }

        if (key == "updateFirebaseToken") {
            Log.d("getV1AppConfigurations", "onFailureResponse: ")
            errorHandled2 = true
        } else if (key == "getAppConfigurations") {
            configLoadedLiveData.value = false
            errorHandled2 = true
        } else if (error == "422") {
            navigationLiveData.value = 99
            errorHandled2 = true
        }
        if (!errorHandled2) {
            errorLiveData.value = error
        }
    }

    /**
     * Sets comingFromSplash and migrates the stored email before reading any flags. The default of
     * true means a device with no stored flag takes the first-launch path and registers the FCM
     * token; otherwise it navigates at once.
     */
    fun onAppLaunch() {
        PrefsUtils.putBoolean(application, "comingFromSplash", true)
        PrefsUtils.migrateEmail(application);
        if (PrefsUtils.getBoolean2(application, "is_first_time_app_launch", true)) {
            Logger2.log(logTag, "App launch First Time")
            Logger2.log(logTag, "prelaunchhhh")
            registerFcmToken()
        } else {
            Logger2.log(logTag, "handleeee")
            navigateAfterPreLaunch()
        }
    }
}
