/*
 * Holds the internet-filter screen state for one selected child and merges cached filters with
 * server results. loadFilters publishes the cached status and filters when both exist, then always
 * asks CyveNexRepository for fresh data. The repository replies through onSuccessResponse or
 * onFailureResponse, which route by key to handleFiltersResponse or handleUpdateResponse. A
 * successful fetch tags every filter with selectedId, stores it through InternetFiltersElleVel and
 * then publishes it, while an update reports back through state and message. selectedId must be
 * set before loadFilters is called, because both the cache lookup and the request use it.
 */
package aaaa.viewModels

import androidx.lifecycle.MutableLiveData
import app.helpers.Logger2
import app.helpers.PrefsUtils
import app.helpers.Utils
import aaaa.listeners.RepositoryListener
import aaaa.models.cyveNex.CyveNexData
import app.repositories.CyveNexRepository
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import model.cyvenex.request.CyveNexRequestBody as CyveNexRequest
import cyveNexStatus.CyveNexStatus
import org.json.JSONObject
import app.ellevel.InternetFiltersElleVel

class CyveNexViewModel(application: Application) : AndroidViewModel(application),
    RepositoryListener {
    private val tag = "CyveNexViewModel"
    /**
     * The repository gets this view model as its listener, so every reply comes back through the
     * two RepositoryListener callbacks below.
     */
    private val repository = CyveNexRepository(this)

    private val application = application
    /**
     * Takes 0 after resetState, 1 after a successful update, and 2 after any failure or a non-200
     * reply.
     */
    val state by lazy { MutableLiveData<Int>() }

    val message by lazy { MutableLiveData<String>() }

    /**
     * Stays -1 until a caller picks a child; the cache lookup, the request and the tagging of
     * results all read it.
     */
    var selectedId = -1

    val status by lazy { MutableLiveData<CyveNexStatus>() }

    val filters by lazy { MutableLiveData<List<CyveNexData>>() }

    val loading by lazy { MutableLiveData<Boolean>() }

    private fun fetchInternetFilters(childId: Int) {
        // When the device is offline no request is sent and no callback follows, so the published
        // values stay as loadFilters left them.
        if (Utils.isNetworkConnected(application)) {
            repository.getInternetFilters2(
                childId,
                PrefsUtils.getString2(application, "SessionToken", ""),
                Utils.getLanguage2(application)
            )
        }
    }

    /**
     * Uses the numeric "status" field of the reply; only 200 counts as success.
     */
    private fun handleFiltersResponse(jsonObject: JSONObject) {
        loading.setValue(false)
        if (jsonObject.optInt("status") == 200) {
            // The status is parsed from the whole "response" object, so its fields sit beside the
            // two filter arrays.
            val type = object : TypeToken<CyveNexStatus>() {}.type
            val statusObject =  Gson().fromJson<CyveNexStatus>(
                jsonObject.optJSONObject("response").toString(), type)

            val type1 = object : TypeToken<List<CyveNexData>>() {}.type
            val searchList =  Gson().fromJson<List<CyveNexData>>(
                jsonObject.optJSONObject("response").optJSONArray("search_category_list").toString(), type1)

            val type2 = object : TypeToken<List<CyveNexData>>() {}.type
            val listsData =  Gson().fromJson<List<CyveNexData>>(
                jsonObject.optJSONObject("response").optJSONArray("category_list").toString(), type2)

            // Search categories come first, then the regular categories, and observers get them in
            // that order.
            val list: MutableList<CyveNexData> = ArrayList()
            list.addAll(searchList)
            list.addAll(listsData)

            var data: CyveNexData

            // Tag every filter and the status with the selected child
            for (data_ in list) {
                data = data_
                data.child_id = selectedId
            }

            // The status is tagged too, so a later getCyveNexStatus(selectedId) lookup can match
            // it.
            statusObject.childId = selectedId

            Logger2.log(tag, "Status: " + statusObject.cyveNexStatus)

            // The cache is written before observers are notified, so a reload triggered by an
            // observer already sees the new data.
            InternetFiltersElleVel.getInstance(application).saveInternetFilters(statusObject, list)
            status.setValue(statusObject)
            filters.setValue(list)
        }
        else {
            val message = jsonObject.optString("message")
            Logger2.log(tag, message)
            state.setValue(2)
        }
    }

    /**
     * Unlike the fetch handler, success here also publishes the server's message and sets state to
     * 1.
     */
    private fun handleUpdateResponse(jsonObject: JSONObject) {
        loading.setValue(false)
        if (jsonObject.optInt("status") == 200) {
            val message = jsonObject.optString("message")
            this.message.setValue(message)
            state.setValue(1)
            // Saves the status and filters currently held in the LiveData, and only when both are
            // set; the request body is not merged into them here.
            if (status.value != null && filters.value != null) {
                InternetFiltersElleVel.getInstance(application).saveInternetFilters(status.value!!, filters.value!!)
            }
        } else {
            val message = jsonObject.optString("message")
            Logger2.log(tag, message)
            state.setValue(2)
        }
    }

    // Shows the cached filters first, then refreshes them from the server
    fun loadFilters() {
        val statusDb =
            InternetFiltersElleVel.getInstance(application).getCyveNexStatus(selectedId)
        val filtersDb =
            InternetFiltersElleVel.getInstance(application).getInternetFilters(selectedId)

        Logger2.log(tag, Gson().toJson(filtersDb))

        // For example, an empty cached list with a stored status takes the else branch and turns
        // loading on, even though a status exists.
        if (!filtersDb!!.isEmpty() && statusDb != null) {
            Logger2.log(tag, "DB has Data")
            status.setValue(statusDb)
            filters.setValue(filtersDb)
            loading.setValue(false)
        }
        else {
            Logger2.log(tag, "DB Empty")
            loading.setValue(true)
        }
        // Runs in both branches, so cached data is always followed by a server refresh when the
        // device is online.
        fetchInternetFilters(selectedId)
    }

    /**
     * Any failed call, fetch or update, clears loading and sets state to 2, no matter which key
     * failed.
     */
    override fun onFailureResponse(key: String, error: String) {
        Logger2.log("$tag $key", error)
        loading.setValue(false)
        state.setValue(2)
    }

    override fun onSuccessResponse(key: String, result: String) {
        Logger2.log("$tag $key", result)

        // Keys other than these two are logged and otherwise ignored.
        if (key == "getInternetFiltersApi") {
            Logger2.log(this.tag, "------------getInternetFiltersApi-Response-Successfully----------------")
            val jsonObject = JSONObject(result)
            handleFiltersResponse(jsonObject)
        }
        else if (key == "updateInternetFiltersApi") {
            Logger2.log(this.tag, "------------updateInternetFiltersApi-Response-Successfully----------------")
            val jsonObject = JSONObject(result)
            handleUpdateResponse(jsonObject)
        }
    }


    /**
     * Returns state to 0 and clears the message so that an old result is not shown again.
     */
    fun resetState(){
        state.setValue(0)
        message.setValue("")
    }

    /**
     * Unlike fetchInternetFilters, this call is made without a connectivity check; the reply is
     * handled under the updateInternetFiltersApi key.
     */
    fun updateInternetFilters(requestBody: CyveNexRequest) {
        repository.updateInternetFilters2(PrefsUtils.getString2(application, "SessionToken", ""),Utils.getLanguage2(application),requestBody)
    }
}
