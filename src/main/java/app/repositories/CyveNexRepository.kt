/*
 * Fetches and updates a child's internet filter settings through getApiService and passes the
 * results to a RepositoryListener as strings. The results are tagged "getInternetFiltersApi" or
 * "updateInternetFiltersApi". The language code goes with each request, and the session becomes a
 * Bearer header.
 */
package app.repositories

import aaaa.listeners.RepositoryListener
import aaaa.listeners.RetrofitCallingListener
import model.cyvenex.request.CyveNexRequestBody as InternetFilterRequest
import app.network.ApiRequest
import app.network.RetrofitProvider
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Response

class CyveNexRepository(private val repositoryListener: RepositoryListener) :
    RetrofitCallingListener {


    lateinit var key: String


    fun getInternetFilters2(child_id: Int, session: String, appLang: String) {
        key = "getInternetFiltersApi"
        // The numeric child id is sent as decimal text, so 42 becomes "42".
        val call: Call<JsonObject> = RetrofitProvider.getApiService()
            .getInternetFilters(child_id.toString(), "Bearer $session", appLang)
        ApiRequest(this, key, call).execute()
    }

    fun updateInternetFilters2(
        session: String,
        appLang: String,
        requestBody: InternetFilterRequest
    ) {
        key = "updateInternetFiltersApi"
        val call: Call<JsonObject> =
            RetrofitProvider.getApiService().updateInternetFilters("Bearer $session", appLang, requestBody)
        ApiRequest(this, key, call).execute()
    }

    override fun onFailureResponse(key: String, error: String) {
        repositoryListener.onFailureResponse(key, error)
    }


    override fun onSuccessResponse(key: String, response: Response<JsonObject>?) {
        // Every 2xx reply must carry a body, because an empty one throws NullPointerException at
        // body()!!, as does a null response. Non-2xx replies report "error ".
        if (response!!.isSuccessful) {
            repositoryListener.onSuccessResponse(key, response.body()!!.toString())
        } else {
            repositoryListener.onFailureResponse(key, "error ")
        }

    }
}
