/*
 * Loads the children and billing plans through DeviceListRepository and caches them. fetchDevices
 * sends the request when online, and the repository answers through onSuccessResponse or
 * onFailureResponse. A "getDeviceList" reply first marks the list as loaded. It then stores the
 * "children" array in DevicesListElleVel and its size under the "ChildCount" preference, and
 * stores the "plans" array as billing plans. Failures of any key go to errorData.
 */
package seldaLin.viewmodel

import app.helpers.Utils
import app.helpers.Logger2
import app.helpers.PrefsUtils
import app.remote.DeviceListRepository
import aaaa.listeners.RepositoryListener
import cache.DevicesListElleVel
import model.dashboard.BillingPlans
import seldaLin.models.devicesListModels.DeviceListModel

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.json.JSONArray
import org.json.JSONObject

class DevicesListViewModel(application: Application) : AndroidViewModel(application),
    RepositoryListener {
    private val tag = "DevicesListViewModel"

    val errorData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * Set to true as soon as a getDeviceList reply arrives, before parsing, so it does not say
     * whether any children were found.
     */
    val deviceListLoadedData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    private var childCount: Int? = 0

    private val repository = DeviceListRepository(this)
    private val application: Application = application

    /**
     * Without a connection nothing is sent, and neither LiveData field changes.
     */
    fun fetchDevices(){
        if (Utils.isNetworkConnected(application)) {
            repository.getDeviceList2(Utils.getSessionToken(application))
        }
    }

    /**
     * The key is not checked, so every failure reaches errorData; setValue must be called on the
     * main thread.
     */
    override fun onFailureResponse(key: String, error: String) {
        Log.d(tag, "error---->$error")
        Logger2.log(tag, "error---->$error")
        errorData.setValue(error)

    }


    override fun onSuccessResponse(key: String, result: String) {
        Log.d(tag, "onSuccessResponse: $tag $key")
        when (key) {
            "getDeviceList" -> {
                deviceListLoadedData.setValue(true)
                // An empty body writes a ChildCount of 0 and leaves the cached children and plans
                // as they were.
                if (result.isNotEmpty()) {
                    val gson = Gson()
                    val childrenArray = JSONObject(result).optJSONArray("children")
                    // A missing "children" array becomes null here, Gson then returns null, and
                    // the code takes the else branch below.
                    val type = object : TypeToken<java.util.ArrayList<DeviceListModel?>?>() {}.type
                    val childrenList = gson.fromJson<java.util.ArrayList<DeviceListModel>>(
                        childrenArray?.toString(),
                        type
                    )
                    Log.d("getDeviceList", "onSuccessResponse: " + Gson().toJson(childrenList))
                    // When children are present, the cache is replaced and ChildCount is set to
                    // the list size, so three children give 3. Otherwise ChildCount becomes 0, but
                    // the cached list is kept.
                    if (childrenList != null && childrenList.isNotEmpty()) {
                        DevicesListElleVel.getInstance(application)
                            .replaceAll(childrenList)
                        PrefsUtils.putInt(
                            application, "ChildCount", childrenList.size
                        )
                    } else PrefsUtils.putInt(
                        application,
                        "ChildCount",
                        0
                    )

                    // Plans are parsed from a second JSONObject built from the same reply and
                    // stored only when non-empty, so a reply without plans keeps the old ones.
                    val gson1 = Gson()
                    val berryPlansArray: JSONArray? = JSONObject(result).optJSONArray("plans")
                    val type1 = object : TypeToken<java.util.ArrayList<BillingPlans?>?>() {}.type
                    val berryPlansList = gson1.fromJson<java.util.ArrayList<BillingPlans>>(
                        berryPlansArray?.toString(),
                        type1
                    )
                    if (berryPlansList != null && berryPlansList.isNotEmpty()) {
                        DevicesListElleVel.getInstance(application)
                            .replacePlans(berryPlansList)
                        Log.d(tag, "getAllChildApiResponse: . $berryPlansList")
                    }
                } else {
                    PrefsUtils.putInt(
                        application,
                        "ChildCount",
                        0
                    )
                }
            }
        }
    }
}
