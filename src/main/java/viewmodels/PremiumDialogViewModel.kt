package viewmodels

import aaaa.listeners.RetrofitCallingListener
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.helpers.PrefsUtils
import app.helpers.Utils
import app.network.ApiRequest
import app.network.RetrofitProvider
import com.google.gson.JsonObject
import io.velralin.dashboard.R
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Sends a Play purchase to the server for verification (v1/google/get-acknowledgement) and reports
 * its answer: the verification result is 1 when the server verified the purchase, which is then
 * what makes the parent premium, and 0 otherwise.
 */
class PremiumDialogViewModel(private val application: Application) : AndroidViewModel(application),
    RetrofitCallingListener {

    private val verificationResult by lazy {
        MutableLiveData<Int>()
    }
    private val loading by lazy {
        MutableLiveData<Boolean>()
    }

    fun getVerificationResult(): LiveData<Int> = verificationResult

    fun getLoading(): LiveData<Boolean> = loading

    fun verifyPurchase(purchaseToken: String, orderId: String, bearerToken: String, subId: String) {
        loading.value = true
        val params = JSONObject()
            .put("purchase_token", purchaseToken)
            .put("order_id", orderId)
            .put("sub_id", subId)
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), params.toString())
        val call = RetrofitProvider.getApiService().getAcknowledgementOfPurchase(body, "Bearer $bearerToken")
        ApiRequest(this, "getAcknowledgementOfPurchase", call).execute()
    }

    override fun onSuccessResponse(key: String, response: Response<JsonObject>?) {
        val verified = response?.body()?.get("status")?.takeIf { it.isJsonPrimitive }?.asBoolean == true
        if (verified) {
            PrefsUtils.putBoolean(application, "IS_BILLING_CONTAIN_PREMIUM", true)
            PrefsUtils.putString(application, "billing_status", "PREMIUM")
        }
        loading.value = false
        verificationResult.value = if (verified) 1 else 0
    }

    override fun onFailureResponse(key: String, error: String) {
        loading.value = false
        verificationResult.value = 0
        Utils.showShortToast(application, application.getString(R.string.error_something_wrong))
    }
}
