/*
 * Sends three requests through ZenvoLioRequester with the session token and maps the replies by
 * key onto two LiveData fields. statusLiveData gets true for a successful "updateZenvoLioStatus",
 * "deleteWebUrls" or "postZenvoLio" reply and false for a failed status or URL reply, while
 * errorLiveData carries the error text of a failed post.
 */
package seldaLin.viewmodel

import app.helpers.Utils
import aaaa.listeners.RepositoryListener
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.remote.ZenvoLioRequester

class ZenvoLioViewModel(private val application: Application) : AndroidViewModel(application),
    RepositoryListener {
    private val tag = "SetEnableSocialMediaViewModel"
    private val repository = ZenvoLioRequester(this)
    val statusLiveData by lazy { MutableLiveData<Boolean>() }
    val errorLiveData by lazy { MutableLiveData<String>() }

    fun setZenvoLioStatus(params: String) {
        if (Utils.isNetworkConnected(application)) {
            Log.d(tag, "updateZenvoLioStatus: setting updateZenvoLioStatus")
            repository.deleteWebUrls2(Utils.getSessionToken(application), params)
        }
    }

    fun postZenvoLio(params: String) {
        // As in the other two methods, no request and no LiveData update happen without a network.
        if (Utils.isNetworkConnected(application)) {
            Log.d(tag, "postZenvoLio: setting postZenvoLio")
            repository.postZenvoLio2(Utils.getSessionToken(application), params)
        }
    }

    fun updateZenvoLioSettings(params: String) {
        if (Utils.isNetworkConnected(application)) {
            Log.d(tag, "updateZenvoLioStatus: setting updateZenvoLioStatus")
            repository.updateZenvoLioStatus2(Utils.getSessionToken(application), params)
        }
    }

    override fun onFailureResponse(key: String, error: String) {
        // errorLiveData is written with setValue, which LiveData only allows on the main thread,
        // while the status branches use postValue.
        Log.d(tag, "error---->" + error)
        // A postZenvoLio failure sends the error text to errorLiveData rather than false to
        // statusLiveData. Its success still goes to statusLiveData.
        when (key) {
            "updateZenvoLioStatus" -> { statusLiveData.postValue(false) }
            "deleteWebUrls" -> { statusLiveData.postValue(false) }
            "postZenvoLio" -> { errorLiveData.setValue(error) }
        }
    }

    override fun onSuccessResponse(key: String, result: String) {
        Log.d(tag, "onSuccessResponse: $tag $key")
        // Every handled key reports true; any other key is ignored.
        when (key) {
            "updateZenvoLioStatus" -> { statusLiveData.postValue(true) }
            "deleteWebUrls" -> { statusLiveData.postValue(true) }
            "postZenvoLio" -> { statusLiveData.postValue(true) }
        }
    }
}
