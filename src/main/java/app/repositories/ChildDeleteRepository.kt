/*
 * Sends an authenticated delete-child request through ApiRequest and passes the result to a
 * RepositoryListener as a string tagged "newDeleteChildApi".
 */
package app.repositories

import aaaa.listeners.RepositoryListener
import aaaa.listeners.RetrofitCallingListener
import app.network.ApiRequest
import app.network.RetrofitProvider
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Response

class ChildDeleteRepository(private val repositoryListener: RepositoryListener) :
    RetrofitCallingListener {


    lateinit var key: String


    fun deleteChild2(childId: String, session: String) {
        key = "newDeleteChildApi"
        val call: Call<JsonObject?> =
            RetrofitProvider.getApiService2().deleteChild(childId,"Bearer $session")
        ApiRequest(this, key, call).execute()
    }


    override fun onFailureResponse(key: String, error: String) {
        repositoryListener.onFailureResponse(key, error)
    }


    override fun onSuccessResponse(key: String, response: Response<JsonObject>?) {
        if (response!!.isSuccessful) {
            // A 204 reply is reported as "204". Another 2xx reports the body's text, which is
            // "null" when there is no body, and a non-2xx status reports "error ". A null response
            // throws NullPointerException.
            if (response.code() == 204) {
                repositoryListener.onSuccessResponse(key, response.code().toString())
            } else {
                repositoryListener.onSuccessResponse(key, response.body().toString())
            }
        } else {
            repositoryListener.onFailureResponse(key, "error ")
        }

    }
}
