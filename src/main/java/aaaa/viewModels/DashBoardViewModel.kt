/*
 * Connects dashboard screens to eight repository objects. Public methods read the session token,
 * and sometimes the language, from preferences, then start a repository call. Each repository
 * reports back through the RepositoryListener callbacks with a string key and a raw string body.
 * onSuccessResponse and onFailureResponse dispatch on that key, parse the body where needed, and
 * write profile, billing, subscription and promotion data to preferences or local stores. Outcomes
 * are published through lazily created LiveData fields, mostly the shared integer actionCode, so
 * observers see only the latest code and must tell flows apart by its value. Every emission uses
 * setValue, so these callbacks must run on the main thread.
 */
package aaaa.viewModels

import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.helpers.Logger2
import app.helpers.PrefsUtils
import app.helpers.Utils
import aaaa.listeners.RepositoryListener
import aaaa.newApis.newModels.Subscription
import app.promotions.db.PromotionsElleVel
import app.historydb.TiktokeHistoryElleVel
import app.historydb.WebHistoryElleVel
import app.historydb.YouTubeHistoryElleVel
import app.repositories.AccountRepository
import app.repositories.AllReportsDataRepository
import app.repositories.ChangePasswordRepository
import app.repositories.ChildDeleteRepository
import app.repositories.ForwardingRepository
import app.repositories.PurchaseRepository
import app.repositories.ReportsDataRepository
import app.ellevel.DashboardElleVel
import app.ellevel.SubscriptionElleVel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import seldaLin.alarm.AlarmHelper
import seldaLin.models.RebornPromotionModel
import seldaLin.models.devicesListModels.DeviceListModel
import seldaLin.promotions.ui.PromotionRebornActivity
import promotions.PromotionsRequest
import broadcast.LocalBroadcastHelper
import zentaTix.RebornPusherManager

/**
 * Registers itself as the listener of every repository it creates, so all request results return
 * through the two override methods below.
 */
class DashBoardViewModel(application: Application) : AndroidViewModel(application), RepositoryListener {

    /**
     * Prefix for Logger2 entries, combined with the response key when a callback is logged.
     */
    private val tag = "DashBoardViewModel"
    /**
     * Kept for preferences, local stores, toasts and starting activities, so no Activity context
     * is held by the view model.
     */
    private val application: Application = application


    /**************************Live Data****************************************/

    val qrCodeData by lazy<MutableLiveData<String>> { MutableLiveData() }
    /**
     * Receives only the raw failure body of "verifyUserEmail". A successful verification sets
     * actionCode to 14 instead.
     */
    val emailVerificationData by lazy<MutableLiveData<String>> { MutableLiveData() }
    /**
     * Receives only the raw failure body of "newDeleteChildApi". The success path for that key
     * goes through actionCode.
     */
    val deleteChildResult by lazy<MutableLiveData<String>> { MutableLiveData() }
    /**
     * Set to 0 only on an "sosResponse" success. A failure for that key sets actionCode to 1 and
     * leaves this field unchanged.
     */
    val sosStatus by lazy<MutableLiveData<Int>> { MutableLiveData() }
    /**
     * Set to 0 on a "pickMeUpResponse" success. No failure branch handles that key, so a failure
     * is only logged.
     */
    val pickMeUpStatus by lazy<MutableLiveData<Int>> { MutableLiveData() }
    /**
     * Takes 0 on a "changePassword" success, and 422 or 1 on failure. Each value is paired with
     * passwordResponse.
     */
    val passwordStatus by lazy<MutableLiveData<Int>> { MutableLiveData() }
    /**
     * Shared outcome channel. Different keys write the same values, for example 8 from several
     * failure paths and 1 from both a failure and a status-200 response, so the number alone does
     * not identify the request.
     */
    val actionCode by lazy<MutableLiveData<Int>> { MutableLiveData() }
    val flagData by lazy<MutableLiveData<Boolean>> { MutableLiveData() }
    /**
     * Only ever set to true, after account data leaves the local device list empty. It is never
     * reset to false here.
     */
    val noSubscriptionFlag by lazy<MutableLiveData<Boolean>> { MutableLiveData() }
    /**
     * Filled from the local DashboardElleVel store, not from the response body, and only when that
     * store has at least one device.
     */
    val deviceListData by lazy<MutableLiveData<ArrayList<DeviceListModel>>> { MutableLiveData() }
    /**
     * Set to true once promotions are stored and any alarm or launch step has run without
     * throwing.
     */
    val promotionLoaded by lazy<MutableLiveData<Boolean>> { MutableLiveData() }


    /************************Repositories*****************************************/
    private val childRepository: AccountRepository
    private val billingRepository: PromotionsRequest
    private val pushRepository: ChangePasswordRepository
    private val reportsRepository: ReportsDataRepository
    private val allReportsRepository: AllReportsDataRepository
    private val accountRepository: ForwardingRepository
    /**
     * Holds a ChildDeleteRepository. registerDevice is the only caller and uses its deleteChild2
     * method.
     */
    private val deviceInfoRepository: ChildDeleteRepository
    private val featureRepository: PurchaseRepository

    /***********************Variables********************************************/


    private var pendingParam: String = ""
    /**
     * Last raw body from either "changePassword" callback. It is empty until the first one arrives
     * and is read back through getPasswordResponse.
     */
    private var passwordResponse:String=""
    private var currentIndex = -1


    /**
     * The repository vals have no initialisers, so each one is assigned exactly once here, with
     * this instance passed as its listener.
     */
    init {
        childRepository = AccountRepository(this)
        billingRepository = PromotionsRequest(this)
        pushRepository = ChangePasswordRepository(this)
        reportsRepository = ReportsDataRepository(this)
        allReportsRepository = AllReportsDataRepository(this)
        accountRepository = ForwardingRepository(this)
        deviceInfoRepository = ChildDeleteRepository(this)
        featureRepository = PurchaseRepository(this)
    }



    /*********************API***********************************************/
    fun loadBilling() {
        // Sends the session token only. The stored promotions and alarm are updated later, in the
        // "getPromotions" success branch.
        billingRepository.fetchPromotions(Utils.getSessionToken(application))
    }

    fun loadChildren() {
        childRepository.optInEmail2(Utils.getSessionToken(application))
    }

    fun updateChild(childId: Int, p: String) {
        // The child id is sent as a decimal string, for example 12 becomes "12", followed by the
        // token and p.
        childRepository.pickMeUpResponse(
            childId.toString(),
            Utils.getSessionToken(application), p
        )
    }

    fun sendPushNotification(p: String) {
        // Reads the token straight from the "SessionToken" preference with an empty default,
        // unlike the Utils.getSessionToken calls elsewhere. When the key is absent, an empty
        // string is sent.
        childRepository.pushToChildApi(
            Utils.getLanguage2(application),
            PrefsUtils.getString2(application, "SessionToken", ""), p
        )
    }

    fun deleteChild(childId: Int) {
        // Sends the child id as a string, together with the token, through
        // childRepository.sosResponse.
        childRepository.sosResponse(
            childId.toString(),
            Utils.getSessionToken(application)
        )
    }

    fun loadChildList() {
        childRepository.verifyUserEmail2(Utils.getSessionToken(application))
    }

    fun sendNotificationRequest(p: String) {
        pushRepository.changePassword(
            p,
            Utils.getSessionToken(application)
        )
    }

    fun fetchChildren() {
        childRepository.emptyAction(Utils.getSessionToken(application))
    }

    fun requestQrCode() {
        // A non-blank string is always non-empty, so the isBlank test alone decides the branch.
        // For example, "   " is blank and goes to the network, while "abc" is emitted at once.
        // Utils.getGenerateQrCode is called up to four times here.
        if (Utils.getGenerateQrCode(application) != "" && Utils.getGenerateQrCode(application).length != 0 && !Utils.getGenerateQrCode(
                application
            ).isBlank()
        ) {
            // A cached code is published synchronously. Otherwise qrCodeData is filled later, from
            // "qr_code" in the body of a "generateQrCode" response.
            qrCodeData.setValue(Utils.getGenerateQrCode(application))
        } else
            childRepository.generateQrCode(Utils.getSessionToken(application))

    }

    fun sendSettingsUpdate(p: String) {
        // Uses the same direct "SessionToken" preference read as sendPushNotification, so a
        // missing key sends an empty token.
        childRepository.generateToken(
            PrefsUtils.getString2(application, "SessionToken", ""),
            p
        )
    }



    fun onEmptyChildList(){

    }


    /************************Calling Local Apis***********************************/

    fun loadAllReports(context: Context) {
        // Reads the last insert time of the first of three local history stores. The value may be
        // null and is passed on unchanged.
        val lastItemTimeZone: String? =
            YouTubeHistoryElleVel.getInstance(context).getLastInsertTime()
        val lastItemHistory: String? =
            WebHistoryElleVel.getInstance(context).getLastInsertTime()
        val lastItemTiktok: String? =
            TiktokeHistoryElleVel.getInstance(context).getLastInsertTime()


        // Each last-insert time goes to the repository in a fixed order, after the token, and any
        // of them may be null. The token comes from the context argument, not from application.
        allReportsRepository.load(
            context,
            Utils.getSessionToken(context),
            lastItemTimeZone,
            lastItemHistory,
            lastItemTiktok
        )
    }


    /**************************Responses*******************************/


    override fun onFailureResponse(key: String, s: String) {
        // Every failure is logged with its key before dispatch.
        Logger2.instance.log(tag + " " + key, s)
        // There is no else branch, so a key not listed here has no effect beyond the log line
        // above.
        when (key) {

            "getChildListApi" -> {}

            "optInEmail" -> {
                // The "optInEmail" and "fixUserComplaintEmail" failures both set 8, the same value
                // the status-check helpers use for a non-200 response.
                actionCode.setValue(8)
            }


            "getPromotions" -> {
                Log.d("getPromotions", "onFailureResponse: ")
            }



            "newDeleteChildApi" -> {
                Logger2.instance.log(
                    tag,
                    "------------newDeleteChildApi-Response-Successfully----------------"
                )
               // The raw failure string is forwarded unchanged for the observer to interpret.
               deleteChildResult.setValue(s)

            }


            "changePassword" -> {
                // Only the exact string "422" maps to 422, and every other failure maps to 1. The
                // raw string is kept for getPasswordResponse.
                // The failure string is stored before the status is emitted, so observers of
                // passwordStatus can read the new response.
                passwordResponse=s
                when (s) {

                    "422" -> {
                        passwordStatus.setValue(422)

                    }

                    else -> {
                        passwordStatus.setValue(1)

                    }
                }

            }

            "failedPaymentApi" -> {
              // Sets the same value 1 that an "sosResponse" failure and a status-200
              // "pausePushNotificationApi" response also set.
              actionCode.setValue(1)
            }
            "verifyUserEmail" -> {
                // The observer receives the failure text itself, not a code.
                emailVerificationData.setValue(s)
            }

            "fixUserComplaintEmail" -> {
                actionCode.setValue(8)
            }

            "sosResponse" -> {
                actionCode.setValue(1)
            }
        }
    }

    override fun onSuccessResponse(key: String, s: String) {
        // A single outer try covers all keys. A JSON or preference exception is logged under
        // "crash" and no LiveData is set, so an observer gets no signal for that response.
        try {
            Logger2.instance.log(tag + " key $key", s)
            when (key) {
                "generateQrCode" -> {
                    val jsonObject = JSONObject(s)
                    // getString throws when "qr_code" is absent. The outer catch then logs the
                    // error and qrCodeData keeps its old value.
                    qrCodeData.setValue(jsonObject.getString("qr_code"))
                }

                "optInEmail" -> {
                   actionCode.setValue(15)
                }
                "getAllReportsData" -> {

                    // The body is ignored. An empty store leaves deviceListData at its previous
                    // value instead of publishing an empty list.
                    val list = DashboardElleVel.getInstance(application).getDevices()
                    if (list.size > 0) {
                        deviceListData.setValue(list)
                    }

                }

                "deleteChildApi" -> {
                    Logger2.instance.log(
                        tag,
                        "----------deleteChildApi--Response-Successfully----------------"
                    )
                    // Parsing the body as a JSONObject throws on text that is not a JSON object,
                    // which skips the handler through the outer catch.
                    handleDeleteChildResponse(JSONObject(s))


                }

                "accountDataApiCalling" -> {

                    handleAccountData(JSONObject(s))

                }



                "phonePauseIosApiCalling" -> {
                    Logger2.instance.log(
                        tag,
                        "----------phonePauseIosApiCalling--Response-Successfully----------------"
                    )
                    handlePhonePauseResponse(JSONObject(s))

                }

                "newDeleteChildApi" -> {
                    Logger2.instance.log(
                        tag,
                        "------------newDeleteChildApi-Response-Successfully----------------"
                    )
                    // Passes the raw body, because handleNewDeleteChildResult compares the whole
                    // string rather than a parsed status.
                    handleNewDeleteChildResult(s)
                }

                "getPromotions" -> {
                    // This inner try keeps promotion errors inside this branch, so they are
                    // printed and toasted rather than sent to the outer "crash" log.
                    try {
                        val gson = Gson()
                        val jsonObject = JSONObject(s)
                        // optJSONArray returns null when "promotions" is missing or not an array.
                        // Gson then gets a null string, returns null, and that null is passed to
                        // replacePromotions.
                        val jsonArray = jsonObject.optJSONArray("promotions")
                        val list =
                            gson.fromJson<ArrayList<RebornPromotionModel>>(
                                jsonArray?.toString(),
                                object : TypeToken<ArrayList<RebornPromotionModel?>?>() {}.type
                            )
                        // Runs before the running-promotion lookup, so the lookup queries the list
                        // just received.
                        PromotionsElleVel.getInstance(application).replacePromotions(list)
                        val calendar: Calendar = Calendar.getInstance()
                        // Locale.US keeps ASCII digits and the fixed 24-hour pattern on any device
                        // locale, so the lookup string has the same shape everywhere.
                        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                        val currentDateTime: String = sdf.format(calendar.time)
                        val rebornPromotionModel1: RebornPromotionModel? =
                            PromotionsElleVel.getInstance(application)
                                .getRunningPromotion(currentDateTime)
                        // Both branches start the alarm whenever a running promotion exists. Only
                        // free users can also have the promotion screen opened.
                        if (Utils.isFreeUser(application) && rebornPromotionModel1 != null) {
                            AlarmHelper.startAlarm(
                                application,
                                rebornPromotionModel1.frequency_time?.toLong()
                            )
                            // Opens the screen only when auto_serve is exactly 1 and
                            // RebornPusherManager does not report "promotion-screen" as the
                            // current screen, so a second copy is not launched over it.
                            if (rebornPromotionModel1.auto_serve != null && rebornPromotionModel1.auto_serve == 1 && RebornPusherManager.getCurrentScreenName() != "promotion-screen") {
                                val intent = Intent(
                                    application,
                                    PromotionRebornActivity::class.java
                                )
                                // Starting an activity from the application context, which is not
                                // an Activity, requires FLAG_ACTIVITY_NEW_TASK.
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                application.startActivity(intent)
                            }
                        } else if (rebornPromotionModel1 != null) {
                            AlarmHelper.startAlarm(
                                application,
                                rebornPromotionModel1.frequency_time?.toLong()
                            )
                        }

                        // Reached whether or not a running promotion was found, but not if any
                        // earlier step in this block threw.
                        promotionLoaded.setValue(true)
                        // Tells local receivers of "UPDATE_FEED_LIST" to refresh once the
                        // promotions are stored.
                        LocalBroadcastHelper.getInstance(application)
                            .sendBroadcast(Intent("UPDATE_FEED_LIST"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(application, "" + Unit, 0)
                            .show()
                        e.printStackTrace()
                    }
                }
                "sosResponse" -> {
                    // The body is only logged and plays no part in the status value.
                    sosStatus.setValue(0)
                    Log.d("sosResponse", "onSuccessResponse: $s")
                }

                "pickMeUpResponse" -> {
                    pickMeUpStatus.setValue(0)
                    Log.d("sosResponse", "onSuccessResponse: $s")
                }

                "changePassword" -> {
                    // Stored before the status is emitted, as in the failure branch, so an
                    // observer of passwordStatus reads the matching body.
                    passwordResponse=s
                    passwordStatus.setValue(0)
                }

                "pushToChildApiCalling" -> {
                    Logger2.instance.log(
                        tag,
                        "------------pushToChildApiCalling-Response-Successfully----------------"
                    )
                    // Only a status of 200 produces an emission. Any other status is silently
                    // dropped.
                    handlePushToChildResponse(JSONObject(s))
                }

                "failedPaymentApi" -> {
                    // This key has no effect beyond the log line.
                    Log.d("failedPaymentApi", "onSuccessResponse for external: " + key)
                }

                "verifyUserEmail" -> {
                    // The ?. chain yields null when "data" is missing, and that null is passed to
                    // putString. actionCode is still set to 14 afterwards.
                    PrefsUtils.putString(application, "hash", JSONObject(s).optJSONObject("data")?.optString("hash"))
                    actionCode.setValue(14)
                }

                "notificationsFeedsLaunchApi" -> {}

                "fixUserComplaintEmail" -> {
                    actionCode.setValue(15)
                }

                "updateSettingsFeaturePreferenceApi" -> {
                    Logger2.instance.log(
                        tag,
                        "----------updateSettingsFeaturePreferenceApi--Response-Successfully----------------"
                    )
                    // Sets 5 or 8 from the body's status. A missing status throws before either
                    // value is set.
                    handleSettingsResponse(JSONObject(s))
                }

                "pausePushNotificationApi" -> {
                    Logger2.instance.log(
                        tag,
                        "----------pausePushNotificationApi--Response-Successfully----------------"
                    )
                    handlePausePushResponse(JSONObject(s))
                }

                "setParentDeviceInfoApi" -> {
                    // This key is only logged, with no state change.
                    Logger2.instance.log(
                        tag,
                        "----------setParentDeviceInfoApi--Response-Successfully----------------"
                    )


                }

                "generateToken2" -> {
                    Logger2.instance.log(
                        tag,
                        "------------generateToken2-Response-Successfully----------------"
                    )
                    val jsonObject = JSONObject(s)
                    // getString throws when "token" is absent. The outer catch then leaves the
                    // stored session token unchanged.
                    val token = jsonObject.getString("token")
                    // Later calls that use Utils.getSessionToken send this token.
                    Utils.setSessionToken(application, token)

                }

            }
        } catch (e: Exception) {
            // Uses the same "crash" tag as checkForceUpdate, so the two cases can only be told
            // apart by message text.
            Logger2.instance.log("crash", "crash onSuccessResponse :$e")
        }
    }


    /******************************Utils******************************/

    private fun handleNewDeleteChildResult(s: String) {

        // The whole body must equal "204". A JSON body or any other text falls to 8.
        if (s == "204") {
            Logger2.instance.log(tag, " deleteChildApi SuccessFully")

            actionCode.setValue(9)

        } else {
            actionCode.setValue(8)
        }
    }


    /**
     * The local build is compared with the server version stored in preferences. If that read
     * throws, the fallback 0 lets the check pass only for a negative build number.
     */
    fun checkForceUpdate() {
        val code = Utils.getAppBuild()
        var serverAppVersion = 0
        try {
            serverAppVersion = Utils.getServerAppVersion(application)
        } catch (e: Exception) {
            Logger2.instance.log("crash", "crash onSuccessResponse :$e")
        }
        Logger2.instance.log("serverAppVersion123", "serverAppVersion $serverAppVersion")
        if (code < serverAppVersion) {
            // Example: build 40 and server version 42 with is_forceful unset (default 0) emit 11.
            // The same values with is_forceful set to 1 emit nothing.
            if (PrefsUtils.getInt2(application, "is_forceful", 0) != 1) {
                actionCode.setValue(11)
            }
        }
    }



    /**
     * Copies profile fields into preferences with optString. A missing field becomes an empty
     * string, and a JSON null becomes the text "null", which is why the log lines below compare
     * against "null".
     */
    private fun saveProfile(results: JSONObject) {

        // "package" is written under both "billing_status" and "CURRENT_USER_BILLING_STATUS".
        PrefsUtils.putString(application, "UserID",
            results.optString("id")
        )
        PrefsUtils.putString(
            application,
            "billing_status",
            results.optString("package")
        )
        PrefsUtils.putString(
            application,
            "CURRENT_USER_BILLING_STATUS",
            results.optString("package")
        )
        Log.d(
            "getAllAccount",
            "Billing_Status: " + results.optString("package")
        )
        PrefsUtils.putString(
            application,
            "ParentName",
            results.optString("name")
        )
        PrefsUtils.putString(
            application,
            "email",
            results.optString("email")
        )
        PrefsUtils.putString(
            application,
            "phone",
            results.optString("phone")
        )
        PrefsUtils.putString(
            application,
            "ParentType",
            results.optString("type")
        )

        PrefsUtils.putString(application, "language", results.optString("language"))
        PrefsUtils.putString(
            application,
            "email_verified_at",
            results.optString("email_verified_at")
        )
        PrefsUtils.putString(
            application,
            "email_bounce",
            results.optString("email_bounce")
        )
        PrefsUtils.putString(
            application,
            "email_complaint",
            results.optString("email_complaint")
        )
        // These log lines read the values back from preferences after writing, so they show what
        // was actually stored.
        Log.d(
            "EMAIL_BOUNCE",
            "EMAIL_BOUNCE: " + PrefsUtils.getString2(
                application,
                "email_bounce",
                ""
            )
        )
        Log.d(
            "EMAIL_BOUNCE",
            "EMAIL_COMPLAINT: " + PrefsUtils.getString2(
                application,
                "email_complaint",
                ""
            )
        )
        Log.d(
            "EMAIL_BOUNCE",
            "EMAIL_VERIFIED_AT: " + PrefsUtils.getString2(
                application,
                "email_verified_at",
                ""
            )
        )
        Log.d(
            "EMAIL_BOUNCE",
            "EMAIL: " + PrefsUtils.getString2(
                application,
                "email",
                ""
            )
        )
        // Logs whether each stored value is the literal text "null", which is what a JSON null
        // turns into.
        Log.d(
            "EMAIL_BOUNCE",
            "EMAIL/ " + (PrefsUtils.getString2(
                application,
                "email",
                ""
            ) == "null")
        )
        Log.d(
            "EMAIL_BOUNCE",
            "EMAIL_VERIFIED_AT/ " + (PrefsUtils.getString2(
                application,
                "email_verified_at",
                ""
            ) == "null")
        )
        Log.d(
            "EMAIL_BOUNCE",
            "EMAIL_COMPLAINT/ " + (PrefsUtils.getString2(
                application,
                "email_complaint",
                ""
            ) == "null")
        )
        Log.d(
            "EMAIL_BOUNCE",
            "EMAIL_BOUNCE/ " + (PrefsUtils.getString2(
                application,
                "email_bounce",
                ""
            ) == "null")
        )
        // The match ignores case, so "Male" also maps to "father". Any other value, including a
        // missing one, maps to "mother".
        if (results.optString("gender").equals("male", true)) {
            PrefsUtils.putString(
                application,
                "PARENT_RELATION",
                "father"
            )
        } else {
            PrefsUtils.putString(
                application,
                "PARENT_RELATION",
                "mother"
            )
        }
        val superId = results.optString("super_user_id")
        // Example: {"super_user_id": null, "user_id": 7} gives "null" here, so SuperUserID is
        // stored as "7".
        if (superId == "" || superId == "null") {
            PrefsUtils.putString(
                application,
                "SuperUserID",
                results.optString("user_id")
            )
        } else {
            PrefsUtils.putString(application, "SuperUserID", superId)
        }

    }


    /**
     * Maps the response status to actionCode: 200 gives 1, the literal "eX00401" gives 6, and
     * anything else gives 8.
     */
    private fun handlePausePushResponse(jsonObject: JSONObject) {
        if (jsonObject.optInt("status") == 200) {
            actionCode.setValue(1)
        } else if (jsonObject.optString("status").equals("eX00401")) {
            actionCode.setValue(6)
        } else {
            actionCode.setValue(8)
        }
    }


    /**
     * Billing data is cleared first, so values from a previous account do not survive. After that
     * come subscriptions, per-plan flags, the profile and the device check, in that order.
     */
    private fun handleAccountData(jsonObject: JSONObject) {
        try {
            Utils.clearBillingData(application)
            val jsonObjectProfile = jsonObject.optJSONObject("profile")
            val jsonObjectBilling = jsonObject.optJSONObject("billing")

            val gson = Gson()
            val jsonArray: JSONArray? = jsonObjectBilling?.optJSONArray("subscriptions")
            // The TypeToken keeps the Subscription element type for Gson, as in the promotions
            // branch.
            val subscriptions = gson.fromJson<ArrayList<Subscription>>(
                jsonArray?.toString(),
                object : TypeToken<ArrayList<Subscription?>?>() {}.type)

            SubscriptionElleVel.getInstance(application).saveSubscriptions(subscriptions)
            try {
                for (subscription in subscriptions) {
                    // Each entry has its own try, so a null plan or psp throws at the !! for that
                    // entry only. That entry is skipped and the loop continues.
                    try {

                        // Tests run in order with case-sensitive substring matching. A plan
                        // containing both "Free" and "Trial" takes only the Free branch, and a
                        // plan matching none is ignored.
                        if (subscription.plan!!.contains("Free")) {
                            PrefsUtils.putString(
                                application,
                                "BILLING_FREE_STATUS",
                                subscription.plan
                            )
                            Log.d("getAllAccount", "Free: $subscription")
                        } else if (subscription.plan!!.contains("Trial")) {
                            // Both outcomes store BILLING_TRIAL_STATUS. They differ in which
                            // boolean flag is set, chosen by whether psp contains the literal
                            // "VelraLin".
                            if (subscription.psp!!.contains("VelraLin")) {
                                PrefsUtils.putBoolean(
                                    application,
                                    "IS_FAMILY_TIME_TRIAL",
                                    true
                                )
                                PrefsUtils.putString(
                                    application,
                                    "BILLING_TRIAL_STATUS",
                                    subscription.plan
                                )

                            } else {
                                PrefsUtils.putBoolean(
                                    application,
                                    "IS_USER_CONTAIN_PURCHASE_TRAIL",
                                    true
                                )
                                PrefsUtils.putString(
                                    application,
                                    "BILLING_TRIAL_STATUS",
                                    subscription.plan
                                )
                            }
                            // package_name is overwritten by each later Trial or Premium entry, so
                            // the last matching entry in list order wins.
                            PrefsUtils.putString(
                                application,
                                "package_name",
                                "trial"
                            )
                            Log.d("getAllAccount", "Trial: $subscription")
                        } else if (subscription.plan!!.contains("Premium")) {
                            PrefsUtils.putBoolean(
                                application,
                                "IS_BILLING_CONTAIN_PREMIUM",
                                true
                            )
                            PrefsUtils.putString(
                                application,
                                "BILLING_PREMIUM_STATUS",
                                subscription.plan
                            )
                            // This billing_status is overwritten by the profile's "package" below
                            // whenever a profile is present.
                            PrefsUtils.putString(
                                application,
                                "billing_status",
                                subscription.plan
                            )
                            PrefsUtils.putString(
                                application,
                                "package_name",
                                "premium"
                            )
                            Log.d("getAllAccount", "Premium: $subscription")
                        }

                    } catch (ignored: Exception) {
                    }
                }
                if (jsonObjectProfile != null) {

                    saveProfile(jsonObjectProfile)

                    // Written after saveProfile, so billing_status ends up as the profile's
                    // package value, replacing any Premium plan name from the loop.
                    PrefsUtils.putString(
                        application,
                        "billing_status",
                        jsonObjectProfile.optString("package")
                    )
                }
                val list = DashboardElleVel.getInstance(application).getDevices()
                // The count comes from the local device store, not from this response.
                if (list.size == 0) {
                    noSubscriptionFlag.setValue(true)
                    onEmptyChildList()

                }
            } catch (e: Exception) {
                Log.d("getAllAccount", "Exception: $e")
            }
        } catch (e: Exception) {
            Log.d("getAllAccount", "Exception: $e")
        }
    }

    private fun handleDeleteChildResponse(jsonObject: JSONObject) {
        // A missing or non-numeric status gives 0 from optInt, so it maps to 8.
        if (jsonObject.optInt("status") == 200) {
            Logger2.instance.log(tag, " deleteChildApi SuccessFully")

            actionCode.setValue(9)

        } else {
            actionCode.setValue(8)
        }
    }


    private fun handleSettingsResponse(jsonObject: JSONObject) {
       // jsonObject["status"] calls get, which throws when status is absent. The branch below is
       // then skipped and the outer catch logs the error.
       Logger2.instance.log("status  ", "${jsonObject["status"]}")
        if (jsonObject.optInt("status") == 200) {
            Logger2.instance.log(tag, " update Settings Feature PreferenceApi SuccessFully")
            actionCode.setValue(5)
        } else {
            actionCode.setValue(8)
        }

    }


    private fun handlePushToChildResponse(jsonObject: JSONObject) {
        // Only a status of 200 sets 4. Every other status leaves actionCode unchanged.
        if (jsonObject.optInt("status") == 200) {
            Logger2.instance.log(tag, " send Push Notification To Child SuccessFully")
            actionCode.setValue(4)

        }


    }


    private fun handlePhonePauseResponse(jsonObject: JSONObject) {
        // A status of 200 gives 7, and any other value, including a missing status, gives 8.
        if (jsonObject.optInt("status") == 200) {
            Logger2.instance.log(tag, " phonePauseIosApiResponse Api SuccessFully")
            actionCode.setValue(7)
        } else {
            actionCode.setValue(8)
        }
    }


    fun registerDevice(id: Int) {
        // Sends the id as a string, together with the session token, through the
        // ChildDeleteRepository.
        deviceInfoRepository.deleteChild2(
            id.toString(),
            Utils.getSessionToken(application)
        )
    }


    /**
     * Returns whichever "changePassword" body, success or failure, arrived last.
     */
    fun getPasswordResponse(): String {
        return passwordResponse
    }



}
