package verification

import aaaa.listeners.RepositoryListener
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.helpers.PrefsUtils
import app.helpers.Utils
import app.network.ApiRequest
import app.network.RetrofitProvider
import app.repositories.AccountRepository
import app.repositories.ForwardingRepository
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * E-mail verification for VerifyAccountActivity. Results are the codes its observer reads:
 * 0 offline, 1 verified and no child yet, 4 verified with a child, 2 not verified yet,
 * 3 the link or request was refused, 5 the verification e-mail was sent again.
 */
class VerifyAccountViewModel(application: Application) : AndroidViewModel(application), RepositoryListener {

    private val accountRepository = AccountRepository(this)
    private val forwarder = ForwardingRepository(this)
    private val verifyResult = MutableLiveData<Int>()
    private val showLoading = MutableLiveData<Boolean>()

    fun getVerifyResult(): LiveData<Int> = verifyResult

    fun getShowLoading(): LiveData<Boolean> = showLoading

    /** Verifies the account with the hash from the e-mail link. */
    fun verifyAccount(hash: String) {
        if (!isOnline()) return
        val body = JSONObject().put("hash", hash).put("email", PrefsUtils.getString2(getApplication(), "email", ""))
        val call = RetrofitProvider.getApiService().verifyEmail(
            Utils.getLanguage2(getApplication()),
            RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), body.toString())
        )
        ApiRequest(forwarder, "verifyEmailApi", call).execute()
    }

    /** Asks the server to send the verification e-mail again, to the stored address. */
    fun resendEmail() {
        if (!isOnline()) return
        accountRepository.verifyUserEmail2(Utils.getSessionToken(getApplication()))
    }

    /** Reads the account to see whether its e-mail has been verified meanwhile. */
    fun checkVerification() {
        if (!isOnline()) return
        val call = RetrofitProvider.getApiService2().getAccountAtHome("Bearer " + Utils.getSessionToken(getApplication()))
        ApiRequest(forwarder, "checkVerificationApi", call).execute()
    }

    private fun isOnline(): Boolean {
        if (!Utils.isNetworkConnected(getApplication())) {
            verifyResult.value = 0
            return false
        }
        showLoading.value = true
        return true
    }

    private fun verified() {
        val childCount = PrefsUtils.getInt2(getApplication(), "ChildCount", 0)
        verifyResult.value = if (childCount > 0) 4 else 1
    }

    override fun onSuccessResponse(key: String, result: String) {
        showLoading.value = false
        when (key) {
            "verifyEmailApi" -> {
                if (JSONObject(result).optBoolean("status")) verified() else verifyResult.value = 3
            }
            "verifyUserEmail" -> {
                // The mailed link is accepted only with this hash (VerifyAccountActivity.handleDeepLink).
                PrefsUtils.putString(getApplication(), "hash", JSONObject(result).optJSONObject("data")?.optString("hash"))
                verifyResult.value = 5
            }
            "checkVerificationApi" -> {
                val json = JSONObject(result)
                val profile = json.optJSONObject("profile")
                if (profile != null) {
                    PrefsUtils.putInt(getApplication(), "ChildCount", profile.optInt("child_count"))
                }
                val verifiedAt = json.optJSONObject("email_status")?.optString("email_verified_at").orEmpty()
                if (verifiedAt.isNotEmpty() && verifiedAt != "null") verified() else verifyResult.value = 2
            }
        }
    }

    override fun onFailureResponse(key: String, error: String) {
        showLoading.value = false
        verifyResult.value = 3
    }
}
