/*
 * Forwards a social-media enable setting to SocialMediaRequester and posts true or false to
 * statusLiveData when the "setEnableSocialMediaStatus" reply arrives.
 */
package seldaLin.viewmodel

import app.helpers.Utils
import aaaa.listeners.RepositoryListener
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.remote.SocialMediaRequester

class SetSocialMediaViewModel(private val application: Application) : AndroidViewModel(application),
    RepositoryListener {
    private val tag = "SetEnableSocialMediaViewModel"
    private val repository = SocialMediaRequester(this)
    val statusLiveData by lazy { MutableLiveData<Boolean>() }

    fun setSocialMediaEnabled(params: String) {
        // Unlike the app-limit call, params are sent even when empty; offline, nothing is sent and
        // statusLiveData is not updated.
        if (Utils.isNetworkConnected(application)) {
            Log.d(tag, "setAppLimit: setting app limit")
            repository.setEnableSocialMediaStatus(Utils.getSessionToken(application), params)
        }
    }

    override fun onFailureResponse(key: String, error: String) {
        Log.d(tag, "error---->" + error)
        // Other keys are ignored; postValue is used so the reply may come from a background
        // thread.
        when (key) {
            "setEnableSocialMediaStatus" -> { statusLiveData.postValue(false) }
        }
    }

    override fun onSuccessResponse(key: String, result: String) {
        Log.d(tag, "onSuccessResponse: $tag $key")
        when (key) {
            "setEnableSocialMediaStatus" -> { statusLiveData.postValue(true) }
        }
    }
}
