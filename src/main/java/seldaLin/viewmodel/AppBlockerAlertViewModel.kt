/*
 * Sends an app-blocker status update to the server and turns the outcome into a Boolean that
 * observers watch. sendAppBlockerStatus passes the session token and the caller's params to the
 * repository, which holds this view model as its listener. The reply comes back through
 * onSuccessResponse or onFailureResponse, and a matching key posts true or false to alertStatus.
 */
package seldaLin.viewmodel

import app.helpers.Utils
import aaaa.listeners.RepositoryListener
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.remote.IosAppBlockerRepository

class AppBlockerAlertViewModel(
    private val application: Application
) : AndroidViewModel(application), RepositoryListener {
    private val tag = "AppBlockerAlertViewModel"
    private val repository = IosAppBlockerRepository(this)

    val alertStatus: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }


    // Only sent while the device has a connection
    fun sendAppBlockerStatus(params: String) {
        if (Utils.isNetworkConnected(application)) {
            repository.updateIosAppBlockerStatus2(
                Utils.getSessionToken(application),
                params
            )
        }
    }


    /**
     * Both handled keys post false; any other key is only logged and leaves alertStatus unchanged.
     */
    override fun onFailureResponse(key: String, error: String) {
        Log.d(tag, "error---->$error")
        if (key == "updateIosAppBlockerStatus") {
            alertStatus.postValue(false)
        } else if (key == "appBlockerAlertRebornStatus") {
            alertStatus.postValue(false)
        }
    }

    override fun onSuccessResponse(key: String, result: String) {
        Log.d(tag, "onSuccessResponse: $tag $key")
        if (key == "updateIosAppBlockerStatus") {
            alertStatus.postValue(true)
        } else if (key == "appBlockerAlertRebornStatus") {
            alertStatus.postValue(true)
        }
    }


}
