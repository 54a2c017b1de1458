/*
 * Fetches control-related lists (controls, places, schedules, web blockers, iOS filters and app
 * blocks, daily app limits) and posts control status, all with a bearer token, relaying results to
 * a RepositoryListener. Each method sets a distinct key, builds its call and hands both to
 * ApiRequest with this object as callback. Its success handler reads codes differently from the
 * other repositories here: only 200 passes the body on, and null responses or exceptions turn into
 * failures.
 */
package app.remote

import aaaa.listeners.RepositoryListener
import aaaa.listeners.RetrofitCallingListener
import app.network.ApiRequest
import app.network.RetrofitProvider
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Response

class ControlsRepository(private val listener: RepositoryListener): RetrofitCallingListener {
    /**
     * Set by every fetch and by the status post before the call is built; a later request
     * overwrites it, while the callbacks rely on their own key parameter.
     */
    lateinit var key:String
    fun getControls2(session: String) {
        key = "getControls"
        val controls = RetrofitProvider.getApiService2().getControls("Bearer $session")
        ApiRequest(this, key, controls).execute()
    }

    fun getPlacesList2(session: String) {
        key = "getPlacesList"
        val placesList = RetrofitProvider.getApiService2().getPlacesList("Bearer $session")
        ApiRequest(this, key, placesList).execute()
    }
    fun setControlsStatus(session: String, params: String) {
        key = "setControlsStatus"
        // The only method here with a request body; params is sent as UTF-8 JSON text.
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), params)
        val call = RetrofitProvider.getApiService2().setControlsData("Bearer $session", body)
        ApiRequest(this, key, call).execute()
    }
    fun getScheduleScreenTimeList2(session: String) {
        key = "getScheduleScreenTimeList"
        val getScheduleScreenTimeList = RetrofitProvider.getApiService2().getScheduleScreenTimeList("Bearer $session")
        ApiRequest(this, key, getScheduleScreenTimeList).execute()
    }
    fun getWebBlockersList2(session: String) {
        key = "getWebBlockersList"
        val getWebBlockersList = RetrofitProvider.getApiService2().getWebBlockersList("Bearer $session")
        ApiRequest(this, key, getWebBlockersList).execute()
    }
    fun getIosContentFilterList2(session: String){
        key = "getIosContentFilterList"
        val getIosContentFilterList = RetrofitProvider.getApiService2().getIosContentFilterList("Bearer $session")
        ApiRequest(this, key, getIosContentFilterList).execute()
    }
    fun getIosBlockAppList2(session: String){
        key = "getIosBlockAppList"
        val getIosBlockAppList = RetrofitProvider.getApiService2().getIosBlockAppList("Bearer $session")
        ApiRequest(this, key, getIosBlockAppList).execute()
    }
    fun getDailyAppLimit2(session: String){
        key = "getDailyAppLimit"
        val getDailyAppLimit = RetrofitProvider.getApiService2().getDailyAppLimit("Bearer $session")
        ApiRequest(this, key, getDailyAppLimit).execute()
    }
    override fun onFailureResponse(key: String, error: String) {
        listener.onFailureResponse(key, error)
    }

    override fun onSuccessResponse(key: String, response: Response<JsonObject>?) {
        try {
            if (response!=null) {
                if (response.isSuccessful) {
                    // For example, 200 gives the body's JSON text, while 204 or 201 give the
                    // listener only "204" or "201".
                    if (response.code() == 200) {
                        listener.onSuccessResponse(key, response.body().toString())
                    } else {
                        listener.onSuccessResponse(key, response.code().toString())
                    }
                } else {
                    listener.onFailureResponse(key, "error ")
                }
            }else{
                listener.onFailureResponse(key,"error ")
            }
        }catch (e: Exception){
            listener.onFailureResponse(key,"error ")
        }
    }
}
