/*
 * Sends a charge-device request for a given child to the server and publishes whether it
 * succeeded. sendChargeDeviceHit passes the session token, the child id and a parameter string to
 * the repository, which calls back into this view model. Only the sendChargeDeviceHit key updates
 * batteryLowStatus.
 */
package seldaLin.viewmodel

import app.helpers.Utils
import aaaa.listeners.RepositoryListener
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.remote.ChargeDeviceRepository

class BatteryLowViewModel(
    private val application: Application
) : AndroidViewModel(application), RepositoryListener {
    private val tag = "BatteryLowViewModel"
    private val repository = ChargeDeviceRepository(this)

    val batteryLowStatus: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    // Only sent while the device has a connection
    fun sendChargeDeviceHit(childId: String, param: String) {
        if (Utils.isNetworkConnected(application)) {
            Log.d(tag, "sendChargeDeviceHit: calling sendChargeDeviceHit alert ")
            repository.sendChargeDeviceHit2(
                Utils.getSessionToken(application),
                childId,
                param
            )
        }
    }


    /**
     * postValue may be called from a background thread; if several replies arrive before the main
     * thread runs, observers see only the last one.
     */
    override fun onFailureResponse(key: String, error: String) {
        Log.d(tag, "error---->$error")
        if (key == "sendChargeDeviceHit") {
            batteryLowStatus.postValue(false)
        }
    }

    override fun onSuccessResponse(key: String, result: String) {
        Log.d(tag, "onSuccessResponse: $tag $key")
        if (key == "sendChargeDeviceHit") {
            batteryLowStatus.postValue(true)
        }
    }


}
