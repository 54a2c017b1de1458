/*
 * Sends contact watch-list data to the server in two ways and publishes the outcomes.
 * reportContacts sends the session token, a child id and params, while syncContacts sends only the
 * token and params. Both go through one repository that calls back into this view model as its
 * listener. Replies are routed by key into watchListStatus, and every failure also posts its error
 * text to watchListError and writes it to Logger2.
 */
package seldaLin.viewmodel

import app.helpers.Logger2
import app.helpers.Utils
import aaaa.listeners.RepositoryListener
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.remote.ContactWatchlistRepository

class ContactsWatchListViewModel(
    private val application: Application
) : AndroidViewModel(application), RepositoryListener {
    private val tag = "ContactsWatchListViewModel"
    private val repository = ContactWatchlistRepository(this)

    val watchListStatus: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    val watchListError: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    fun reportContacts(childId: String, params: String) {
        if (Utils.isNetworkConnected(application)) {
            Log.d(tag, "contactsReports: calling contacts ")
            repository.sendContactWatchListStatus(
                Utils.getSessionToken(application),
                childId,
                params
            )
        }
    }

    fun syncContacts(params: String) {
        if (Utils.isNetworkConnected(application)) {
            Log.d(tag, "contactsReports: calling contacts ")
            repository.updateContactsWatchlistStatus2(
                Utils.getSessionToken(application),
                params
            )
        }
    }


    /**
     * watchListError is posted on every failure, whatever the key, so it can change even when
     * watchListStatus does not.
     */
    override fun onFailureResponse(key: String, error: String) {
        Log.d(tag, "error---->$error")
        Logger2.log(tag, "error---->$error")
        if (key == "sendContactWatchListStatus") {
            watchListStatus.postValue(false)
        } else if (key == "syncContacts") {
            watchListStatus.postValue(false)
        }
        watchListError.postValue(error)
    }

    /**
     * Only updateContactsWatchlistStatus and sendContactWatchListStatus post true; other keys are
     * only logged.
     */
    override fun onSuccessResponse(key: String, result: String) {
        Log.d(tag, "onSuccessResponse: $tag $key")
        if (key == "updateContactsWatchlistStatus") {
            watchListStatus.postValue(true)
        } else if (key == "sendContactWatchListStatus") {
            watchListStatus.postValue(true)
        }
    }


}
