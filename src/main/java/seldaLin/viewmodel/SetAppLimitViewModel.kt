/*
 * Sends one app-limit setting for a child to AppLimitRequester and reports the result as true or
 * false on statusLiveData.
 */
package seldaLin.viewmodel

import app.helpers.Utils
import aaaa.listeners.RepositoryListener
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.remote.AppLimitRequester

class SetAppLimitViewModel(private val application: Application) : AndroidViewModel(application),
    RepositoryListener {
    private val tag = "SetAppLimitViewModel"
    private val repository = AppLimitRequester(this)
    val statusLiveData by lazy { MutableLiveData<Boolean>() }

    fun setAppLimit(childId: String, params: String) {
        if (Utils.isNetworkConnected(application)) {
            // Blank params are dropped: "  " trims to "" and no request is sent, so statusLiveData
            // stays as it was; the same happens offline.
            if (params.trim().toString().isNotEmpty()) {
                Log.d(tag, "setAppLimit: setting app limit")
                repository.setAppLimitStatus(Utils.getSessionToken(application), childId, params)
            }
        }
    }

    override fun onFailureResponse(key: String, error: String) {
        Log.d(tag, "error---->" + error)
        // postValue lets the repository call back from any thread; only the "setAppLimitStatus"
        // key is handled.
        when (key) {
            "setAppLimitStatus" -> { statusLiveData.postValue(false) }
        }
    }

    override fun onSuccessResponse(key: String, result: String) {
        Log.d(tag, "onSuccessResponse: $tag $key")
        when (key) {
            "setAppLimitStatus" -> { statusLiveData.postValue(true) }
        }
    }
}
