/*
 * Sends a daily app-limit update and publishes the result. updateDailyLimit forwards the session
 * token and params to the repository, which reports back through the two callbacks. A success
 * under updateDailyAppLimit posts true to limitStatus, while any failure posts its error text to
 * limitError.
 */
package seldaLin.viewmodel

import app.helpers.Logger2
import app.helpers.Utils
import aaaa.listeners.RepositoryListener
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.remote.DailyAppLimitRepository

class DailyLimitViewModel(
    private val application: Application
) : AndroidViewModel(application), RepositoryListener {
    private val tag = "DailyLimitViewModel"
    private val repository = DailyAppLimitRepository(this)

    val limitStatus: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    val limitError: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    fun updateDailyLimit(params: String) {
        if (Utils.isNetworkConnected(application)) {
            Log.d(tag, "contactsReports: calling contacts ")
            repository.updateDailyAppLimit2(
                Utils.getSessionToken(application),
                params
            )
        }
    }


    /**
     * There is no key check here, so an error from any request the repository reports lands in
     * limitError; limitStatus is never set to false.
     */
    override fun onFailureResponse(key: String, error: String) {
        Log.d(tag, "error---->$error")
        Logger2.log(tag, "error---->$error")
        limitError.postValue(error)
    }

    override fun onSuccessResponse(key: String, result: String) {
        Log.d(tag, "onSuccessResponse: $tag $key")
        if (key == "updateDailyAppLimit") {
            Log.d(tag, "onSuccessResponse: $result")
            limitStatus.postValue(true)
        }
    }


}
