/*
 * Requests the children's locations and triggers the family locator with authenticated calls,
 * passing each outcome to a RepositoryListener under "getChildLocations" or
 * "triggerFamilyLocator". Each method stores its key, builds the Retrofit call with a Bearer
 * header and passes it to ApiRequest, with this repository as the listener.
 */
package app.repositories

import aaaa.listeners.RepositoryListener
import aaaa.listeners.RetrofitCallingListener
import app.network.ApiRequest
import app.network.RetrofitProvider
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response

class LocationRepository(private val repositoryListener: RepositoryListener) :
    RetrofitCallingListener {


    lateinit var key: String


    fun getChildLocations2(session: String) {
        key = "getChildLocations"
        val call: Call<JsonObject?> =
            RetrofitProvider.getApiService2().getChildLocations("Bearer $session")
        ApiRequest(this, key, call).execute()
    }

    fun triggerFamilyLocator2(params: String, session: String) {
        key = "triggerFamilyLocator"
        // params goes out unchanged as a UTF-8 JSON body.
        val bodyRequest: RequestBody =
            RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), params)
        val call: Call<JsonObject?> =
            RetrofitProvider.getApiService2().triggerFamilyLocator("Bearer $session", bodyRequest)
        ApiRequest(this, key, call).execute()
    }

    override fun onFailureResponse(key: String, error: String) {
        repositoryListener.onFailureResponse(key, error)
    }


    override fun onSuccessResponse(key: String, response: Response<JsonObject>?) {
        if (response!!.isSuccessful) {
            // A 2xx reply gives the body text, or the status code such as "204" when there is no
            // body. Other statuses give "error ", and a null response throws NullPointerException.
            if (response.body() != null){
                repositoryListener.onSuccessResponse(key, response.body()!!.toString())
            }else{
                repositoryListener.onSuccessResponse(key, response.code().toString())
            }

        } else {
            repositoryListener.onFailureResponse(key, "error ")
        }

    }
}
