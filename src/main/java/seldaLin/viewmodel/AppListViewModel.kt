/*
 * Asks the server to block apps chosen from an app list and exposes the outcome as Booleans.
 * blockAppFromAppList sends the session token and params through the repository, which reports
 * back to this view model as its listener. The callbacks route each reply by key:
 * blockAppFromAppList results go to blockAppStatus and setControlsStatus results go to
 * controlsStatus.
 */
package seldaLin.viewmodel

import app.helpers.Utils
import aaaa.listeners.RepositoryListener
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.remote.BlockAppRepository

class AppListViewModel(
    private val application: Application
) : AndroidViewModel(application), RepositoryListener {
    private val tag = "AppListViewModel"
    private val repository = BlockAppRepository(this)

    val blockAppStatus: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    /**
     * Filled only when the repository reports a reply under the setControlsStatus key.
     */
    val controlsStatus: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    // Only sent while the device has a connection
    fun blockAppFromAppList(params: String) {
        if (Utils.isNetworkConnected(application)) {
            Log.d(tag, "blockAppFromAppList: blockAppFromAppList  blocking")
            repository.blockAppFromAppList2(
                Utils.getSessionToken(application),
                params
            )
        }
    }


    override fun onFailureResponse(key: String, error: String) {
        Log.d(tag, "error---->$error")
        if (key == "blockAppFromAppList") {
            blockAppStatus.postValue(false)
        } else if (key == "setControlsStatus") {
            controlsStatus.postValue(false)
        }
    }

    /**
     * Keys other than the two handled ones are logged and ignored.
     */
    override fun onSuccessResponse(key: String, result: String) {
        Log.d(tag, "onSuccessResponse: $tag $key")
        if (key == "blockAppFromAppList") {
            blockAppStatus.postValue(true)
        } else if (key == "setControlsStatus") {
            controlsStatus.postValue(true)
        }
    }


}
