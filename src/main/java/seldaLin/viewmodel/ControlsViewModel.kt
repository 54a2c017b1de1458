/*
 * Requests control data from ControlsRepository and stores the parsed replies in local caches.
 * Each public fetch method checks connectivity, then calls one or two repository methods with the
 * session token and returns at once. The repository answers through onSuccessResponse or
 * onFailureResponse with a string key, and the when blocks on that key choose the parser and the
 * cache. A reply that parses to null or to an empty list leaves the existing cache untouched.
 * Outcomes reach observers through the lazily created MutableLiveData fields and, for daily
 * limits, through a local broadcast.
 */
package seldaLin.viewmodel

import app.helpers.Utils
import aaaa.listeners.RepositoryListener
import broadcast.LocalBroadcastHelper
import cache.AppRulesCache
import cache.ControlsCache
import cache.DailyLimitCache
import cache.IosAppBlockerElleVel
import cache.IosContentFilterElleVel
import cache.PlacesElleVel
import app.remote.ControlsRepository
import storage.WebBlockerReportsCache

import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import seldaLin.models.ControlsListRebornModel
import seldaLin.models.ScheduleResponseModel
import seldaLin.models.WebBlockersListReportsModel
import seldaLin.models.dailyAppLimit.DailyAppLimitResponseModel
import seldaLin.models.iosAppBlocker.IosAppBlockerResponseModel
import seldaLin.models.iosContentFilter.IoContentFilterResponseModel
import seldaLin.models.places.PlacesControlResponseModel

class ControlsViewModel(application: Application) : AndroidViewModel(application),
    RepositoryListener {
    private val tag = "ReportsViewModel"
    /**
     * Passing this view model as the RepositoryListener routes every reply to a request made here
     * back to the two override methods below.
     */
    private val repository = ControlsRepository(this)
    private val application: Application = application
    /**
     * Receives the error text of failed setControlsStatus, setPasscode and setFamilyPause calls;
     * other failures are only logged or ignored.
     */
    val messageData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val controlsStatusData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val passcodeData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val familyPauseData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val placesData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }


    /**
     * Offline calls are dropped silently: nothing is queued and no LiveData is posted, and the
     * same holds for every fetch and update method here.
     */
    fun fetchControls(context: Context) {
        if (Utils.isNetworkConnected(context)) {
            repository.getControls2(
                Utils.getSessionToken(context)
            )
        }
    }

    /**
     * Requests the daily app limits through getDailyAppLimit2, using the stored session token.
     */
    fun fetchContacts(context: Context) {
        if (Utils.isNetworkConnected(context)) {
            Log.d(tag, "contactsReports: calling contacts ")
            repository.getDailyAppLimit2(
                Utils.getSessionToken(context)
            )
        }
    }

    /**
     * Calls getIosBlockAppList2, so it is the app-blocker list that this requests.
     */
    fun fetchScreenTimeSchedules(context: Context) {
        if (Utils.isNetworkConnected(context)) {
            repository.getIosBlockAppList2(
                Utils.getSessionToken(context)
            )
        }
    }

    /**
     * Calls getIosContentFilterList2, so it is the content-filter list that this requests.
     */
    fun fetchDailyLimits(context: Context) {
        if (Utils.isNetworkConnected(context)) {
            repository.getIosContentFilterList2(
                Utils.getSessionToken(context)
            )
        }
    }

    fun fetchPlaces(context: Context) {
        if (Utils.isNetworkConnected(context)) {
            Log.d("getPlacesList", "getWebBlockersList: calling")
            repository.getPlacesList2(
                Utils.getSessionToken(context)
            )
        }
    }

    /**
     * Two requests go out back to back, and their replies arrive as separate callbacks.
     */
    fun fetchWebBlockers(context: Context) {
        if (Utils.isNetworkConnected(context)) {
            Log.d("getWebBlockersList", "getWebBlockersList: calling")
            // The schedules come with them: the dashboard's sync fetches them nowhere else.
            repository.getScheduleScreenTimeList2(
                Utils.getSessionToken(context)
            )
            repository.getWebBlockersList2(
                Utils.getSessionToken(context)
            )
        }
    }

    /**
     * Takes the "controls" array from the reply object; a missing array passes null to Gson, which
     * returns null, so nothing is cached. A malformed reply makes JSONObject throw here. A
     * non-empty list replaces ControlsCache on a Default-dispatcher coroutine in a scope made per
     * call, so the write may finish after onSuccessResponse returns.
     */
    private fun parseControls(result: String) {
        val gson = Gson()
        val jsonObject = org.json.JSONObject(result)
        val controlListArray = jsonObject.optJSONArray("controls")
        val type = object : TypeToken<java.util.ArrayList<ControlsListRebornModel>>() {}.type
        val controlsList =
            gson.fromJson<java.util.ArrayList<ControlsListRebornModel>>(
                controlListArray?.toString(),
                type
            )
        val scope = CoroutineScope(Dispatchers.Default)
        scope.launch {
            controlsList?.let {
                if (controlsList.isNotEmpty())
                    ControlsCache.obtain(application).replaceControls(controlsList)
            }
        }
    }


    /**
     * Stored schedules are replaced only when the parsed reply holds at least one; a null or empty
     * reply keeps the old ones. Unlike parseControls, this runs on the calling thread.
     */
    private fun saveSchedules(result: String?) {
        val gson = Gson()
        val gsonScheduleResponse = gson.fromJson(result, ScheduleResponseModel::class.java)
        if (gsonScheduleResponse != null && gsonScheduleResponse.schedules.isNotEmpty()) {
            AppRulesCache.obtain(application).replaceSchedules(gsonScheduleResponse.schedules)
        }
    }

    fun updateSettings(params: String) {
        if (Utils.isNetworkConnected(application)) {
            repository.setControlsStatus(
                Utils.getSessionToken(application), params
            )
        }
    }

    /**
     * Only the three setter keys reach the UI. The two fetch keys are only logged, and any other
     * key, such as getControls, is ignored.
     */
    override fun onFailureResponse(key: String, error: String) {
        when (key) {
            "setControlsStatus" -> {
                messageData.postValue(error)
            }

            "setPasscode" -> {
                messageData.postValue(error)
            }

            "setFamilyPause" -> {
                messageData.postValue(error)
            }

            "getIosBlockAppList" -> {
                Log.d("getIosBlockAppList", "onFailureResponse: $error")
            }

            "getPlacesList" -> {
                Log.d("getPlacesList", "onFailureResponse: $error")
            }
        }

    }

    /**
     * Each branch parses the raw reply for its own key; keys not listed here are ignored.
     */
    override fun onSuccessResponse(key: String, result: String) {
        when (key) {
            "getControls" -> {
                parseControls(result)
            }

            "getScheduleScreenTimeList" -> {
                Log.d("getScheduleScreenTimeList", "onSuccessResponse: $result")
                saveSchedules(result)
            }

            "getDailyAppLimit" -> {
                Log.d("getDailyAppLimit", "onSuccessResponse: $result")
                val gson = Gson()
                val model = gson.fromJson(result, DailyAppLimitResponseModel::class.java)
                // The UPDATE_CHILD_LIST broadcast goes out only when new limits were stored.
                if (model != null && model.daily_limits.isNotEmpty()) {
                    DailyLimitCache.obtain(application).replaceDailyLimits(model.daily_limits)
                    LocalBroadcastHelper.getInstance(application)
                        .sendBroadcast(Intent("UPDATE_CHILD_LIST"))
                }

            }

            "setControlsStatus" -> {
                // The posted true only signals completion; nothing from the reply body is kept.
                controlsStatusData.postValue(true)
            }

            "setPasscode" -> {
                passcodeData.postValue(true)
            }

            "setFamilyPause" -> {
                familyPauseData.postValue(true)
            }

            "getWebBlockersList" -> {
                // Unlike the model-based branches, this branch first pulls the "web_blockers"
                // array out of a JSON object and parses only that array.
                val type = object : TypeToken<java.util.ArrayList<WebBlockersListReportsModel>>() {}.type
                val blockers = Gson().fromJson<java.util.ArrayList<WebBlockersListReportsModel>>(
                    org.json.JSONObject(result).optJSONArray("web_blockers")?.toString(), type)
                // An empty or missing list keeps the cached URLs.
                if (!blockers.isNullOrEmpty()) {
                    WebBlockerReportsCache.getInstance(application).replaceReports(blockers)
                }
            }

            "getIosBlockAppList" -> {
                Log.d("getIosBlockAppList", "onSuccessResponse: $result")
                val gson = Gson()
                val model = gson.fromJson(result, IosAppBlockerResponseModel::class.java)
                if (model != null && model.app_blockers.isNotEmpty()) {
                    IosAppBlockerElleVel.getInstance(application).replaceAll(model.app_blockers)
                }
            }

            "getIosContentFilterList" -> {
                val gson = Gson()
                val model =
                    gson.fromJson(result, IoContentFilterResponseModel::class.java)
                if (model != null && model.content_filter.isNotEmpty()) {
                    IosContentFilterElleVel.getInstance(application)
                        .replaceAll(model.content_filter)
                }
            }

            "getPlacesList" -> {
                Log.d("getPlacesList", "onSuccessResponse: $result")
                val gson = Gson()
                val model =
                    gson.fromJson(result, PlacesControlResponseModel::class.java)
                // A null model or an empty data list stores nothing, but the old places remain
                // cached.
                if (model != null && model.data.isNotEmpty()) {
                    PlacesElleVel.getInstance(application).replaceAll(model.data)
                }
                // placesData is set even when nothing was stored, so observers learn the request
                // finished either way. Unlike the postValue calls above, setValue must run on the
                // main thread.
                placesData.setValue(true)
            }
        }

    }
}
