/*
 * Sends a content-filter status update and reports the outcome as a String through
 * contentFilterStatus. updateContentFilter forwards the session token and params to the
 * repository, which calls back into this view model as its listener.
 */
package seldaLin.viewmodel

import app.helpers.Utils
import aaaa.listeners.RepositoryListener
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.remote.IosContentFilterRepository

class AppBlockerContentFilterViewModel(
    private val application: Application
) : AndroidViewModel(application), RepositoryListener {
    private val tag = "AppBlockerAlertViewModel"
    private val repository = IosContentFilterRepository(this)

    // Holds "true" on success, otherwise the error message
    val contentFilterStatus: MutableLiveData<String> by lazy {
        MutableLiveData()
    }


    fun updateContentFilter(params: String) {
        // When offline nothing is sent, and contentFilterStatus gets no new value.
        if (Utils.isNetworkConnected(application)) {
            repository.updateIosContentFilterStatus2(
                Utils.getSessionToken(application),
                params
            )
        }
    }


    /**
     * Posts the raw error text, so observers compare the value with "true" to tell success from
     * failure; other keys are only logged.
     */
    override fun onFailureResponse(key: String, error: String) {
        Log.d(tag, "error---->$error")
        if (key == "updateIosContentFilterStatus") {
            contentFilterStatus.postValue(error)
        }
    }

    override fun onSuccessResponse(key: String, result: String) {
        Log.d(tag, "onSuccessResponse: $tag $key")
        if (key == "updateIosContentFilterStatus") {
            contentFilterStatus.postValue("true")
        }
    }


}
