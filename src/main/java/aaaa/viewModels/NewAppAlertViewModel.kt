/*
 * Sends an approval for a newly installed app through AppApprovalRepository and reports the
 * outcome on booleanLiveData: true on success, false on failure. Both callbacks match only the key
 * "postNewInstallAppApprovel", so replies for any other key change nothing.
 */
package aaaa.viewModels

import app.helpers.Logger2
import app.helpers.Utils
import aaaa.listeners.RepositoryListener
import app.repositories.AppApprovalRepository
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class NewAppAlertViewModel(private val application: Application) : AndroidViewModel(application), RepositoryListener {
    private val tag = NewAppAlertViewModel::class.java.simpleName
    private val approvalRepository = AppApprovalRepository(this)

    val booleanLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    fun submitApproval(params: String) {
        // params is passed through unchanged with the session token. The outcome arrives later
        // through the listener callbacks, not as a return value.
        approvalRepository.approveNewInstallApp(Utils.getSessionToken(application), params)
    }

    override fun onFailureResponse(
        key: String,
        responseString: String
    ) {
        // The raw response text is only logged; observers get nothing but false.
        when (key) {
            "postNewInstallAppApprovel" -> {
                booleanLiveData.value = false
                Logger2.instance.log("onFailureResponse response", responseString)
            }
        }
    }

    override fun onSuccessResponse(key: String, result: String) {
        Logger2.instance.log("$tag $key", result)
        when (key) {
            "postNewInstallAppApprovel" -> {
                booleanLiveData.value = true
                Logger2.instance.log("onSuccessResponse response", result)
            }
        }
    }
}
