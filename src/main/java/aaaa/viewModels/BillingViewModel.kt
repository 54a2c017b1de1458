/*
 * Turns billing results into stored premium flags and LiveData signals for observers. A completed
 * purchase, or a successful "billingAccount" reply, writes the premium and trial preferences, sets
 * booleanLiveData to false, asks AccountRepository to sync when a network is present, and then
 * sets integerLiveData to 1. This view model is the listener for both repositories, so their
 * replies come back through onSuccessResponse and onFailureResponse, which route them by key.
 */
package aaaa.viewModels

import app.helpers.Logger2
import app.helpers.PrefsUtils
import app.helpers.Utils
import aaaa.listeners.RepositoryListener
import app.repositories.AccountRepository
import app.repositories.BillingRepository
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import io.velralin.dashboard.R
import billing.BillingResponse
import org.json.JSONObject

class BillingViewModel(private val application: Application) : AndroidViewModel(application),
    RepositoryListener {

    val booleanLiveData by lazy {
        MutableLiveData<Boolean>()
    }
    val integerLiveData by lazy {
        MutableLiveData<Int>()
    }
    private val premiumRepository = AccountRepository(this)
    private val billingRepository = BillingRepository(this)

    /**
     * Acts only when "status" is true; otherwise nothing is stored or posted. The "response" array
     * is wrapped in an object so Gson can map it onto BillingResponse. A missing array is
     * concatenated as the text null, which gives {"response":null}.
     */
    private fun handleBillingResponse(responseObj: JSONObject) {
        Logger2.instance.log("data123457", "api res :$responseObj")
        if (responseObj.optBoolean("status")) {
            PrefsUtils.putString(application, "billing_status", "PREMIUM")
            PrefsUtils.putBoolean(application, "Trialing", true)
            Logger2.instance.log("data123457", "api res :$responseObj")
            booleanLiveData.value = false
            val billingResp = Gson().fromJson(
                "{\"response\":" + responseObj.optJSONArray("response") + "}",
                BillingResponse::class.java
            )
            // The sync runs only when the parsed reply says premium, but integerLiveData still
            // gets 1 either way.
            if (billingResp.isPremium) {
                syncPremiumStatus()
            }
            integerLiveData.value = 1
        }
    }

    /**
     * Writes the same flags as handleBillingResponse plus "package_name" and
     * "IS_BILLING_CONTAIN_PREMIUM", and always syncs, with no server check.
     */
    private fun activatePremium() {
        PrefsUtils.putBoolean(application, "IS_BILLING_CONTAIN_PREMIUM", true)
        PrefsUtils.putString(application, "package_name", "PREMIUM")
        PrefsUtils.putString(application, "billing_status", "PREMIUM")
        booleanLiveData.value = false
        PrefsUtils.putBoolean(application, "Trialing", true)
        syncPremiumStatus()
        integerLiveData.value = 1
    }

    fun onPurchaseCompleted( purchaseToke: String, orderId: String, bearerToken: String, subId: String) {
        // booleanLiveData goes true here and is set back to false inside activatePremium, before
        // integerLiveData becomes 1.
        booleanLiveData.value = true
        activatePremium()
    }

    /**
     * Every failure, whatever its key, shows the same toast and posts no LiveData value, so
     * observers waiting on integerLiveData receive nothing.
     */
    override fun onFailureResponse(key: String, responseString: String) {
        Utils.showShortToast(
            application,
            application.getString(R.string.error_something_wrong)
        )
    }

    override fun onSuccessResponse(key: String, result: String) {
        Logger2.instance.log("result", result)
        // Only "billingAccount" is handled; any other key is only logged. JSONObject throws if the
        // result is not valid JSON.
        when (key) {
            "billingAccount" -> {
                handleBillingResponse(JSONObject(result))
            }
        }
    }

    fun syncPremiumStatus() {
        // With no network the sync is skipped silently.
        if (Utils.isNetworkConnected(application)) {
            premiumRepository.emptyAction(Utils.getSessionToken(application))
        }
    }
}
