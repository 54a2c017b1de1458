/*
 * Fetches family member locations and triggers locator requests through LocationRepository,
 * publishing parsed results as LiveData. The view model is the repository's RepositoryListener, so
 * replies come back through onSuccessResponse, where a key string chooses the parser.
 * getChildLocations replies fill familyLocators, and getFamilyLocationForIosApiCalling replies are
 * filtered down to iPhone entries in filteredLocators. triggerFamilyLocator replies are only
 * logged.
 */
package aaaa.viewModels

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.helpers.Utils
import app.repositories.LocationRepository
import aaaa.listeners.RepositoryListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.velralin.dashboard.R
import locator.LocatorItem
import locator.LocatorResponse
import org.json.JSONObject
import seldaLin.models.FamilyLocator

class FamilyMapViewModel(application: Application) : AndroidViewModel(application), RepositoryListener {
    private val repository = LocationRepository(this)
    private val tag = "FamilyMapViewModel"
    private val application: Application = application

    val filteredLocators: MutableLiveData<ArrayList<LocatorItem>> by lazy {
        MutableLiveData()
    }

    val familyLocators: MutableLiveData<ArrayList<FamilyLocator>> by lazy { MutableLiveData() }

    private val statusResult: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    private val triggerResult: MutableLiveData<Any> by lazy {
        MutableLiveData()
    }

    /**
     * Publishes only when the body's status field is 200; any other status leaves filteredLocators
     * untouched.
     */
    private fun parseIosLocations(body: JSONObject) {
        if (body.optInt("status") == 200) {
            val response = body.optJSONArray("response")
            // Wrap the array in an object so Gson can map it onto LocatorResponse
            val responseObj = "{\"response\":${response}}"
            val mLocatorResponse = Gson().fromJson(responseObj, LocatorResponse::class.java)
            val iphoneList = ArrayList<LocatorItem>()
            for (l in mLocatorResponse.response!!) {
                // The match is exact and case-sensitive: products iphone, android, iphone give a
                // list of two, and IPhone would be dropped.
                if (l.product == "iphone") {
                    iphoneList.add(l)
                }
            }
            filteredLocators.setValue(iphoneList)
        }
    }

    fun fetchFamilyLocations() {
        repository.getChildLocations2(Utils.getSessionToken(application))
    }

    /**
     * The reply comes back under the key triggerFamilyLocator and is only logged.
     */
    fun requestLocator(toString: String) {
        repository.triggerFamilyLocator2(toString, Utils.getSessionToken(application))
    }

    /**
     * Only a toast is shown and no LiveData changes, so observers receive no signal for a failed
     * request.
     */
    override fun onFailureResponse(key: String, error: String) {
        Utils.showShortToast(
            application,
            application.getString(R.string.error_something_wrong)
        )
    }

    override fun onSuccessResponse(key: String, result: String) {
        when (key) {
            "triggerFamilyLocator" -> Log.d(tag, "onSuccessResponse: $key result $result")
            "getChildLocations" -> {
                val gson: Gson = Gson()
                // optJSONArray gives null when data is absent, and Gson then returns null for the
                // null string.
                val items = JSONObject(result).optJSONArray("data")
                val type = object : TypeToken<ArrayList<FamilyLocator?>?>() {}.type
                val tempList =
                    gson.fromJson<ArrayList<FamilyLocator>>(items?.toString(), type)

                Log.d("tracker_interval", "tempList: ${Gson().toJson(tempList)}")
                // Null or empty results are skipped, so the map keeps the last known locations.
                if (tempList != null && tempList.size > 0)
                    familyLocators.setValue(tempList)
            }
            "getFamilyLocationForIosApiCalling" -> parseIosLocations(
                JSONObject(
                    result
                )
            )
        }
    }

    fun reset() {}
}
