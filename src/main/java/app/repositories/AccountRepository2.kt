/*
 * Sends account removal, account restoration and parent-profile update requests, each authorised
 * by a bearer token built from the session. Each method hands its call to ApiRequest with this
 * repository as the callback target. Results come back through onSuccessResponse or
 * onFailureResponse with the request's key. They are then passed on as strings to the
 * RepositoryListener given at construction.
 */
package app.repositories

import aaaa.listeners.RepositoryListener
import aaaa.listeners.RetrofitCallingListener
import android.util.Log
import app.network.ApiRequest
import app.network.RetrofitProvider
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Response

class AccountRepository2 (private val listener: RepositoryListener): RetrofitCallingListener {

    /**
     * Holds the key of the most recent request; each method overwrites it, while the callbacks use
     * the key passed to them instead.
     */
    lateinit var key: String
    fun removeAccount2(session: String){
        key = "removeAccount"
        val call = RetrofitProvider.getApiService2()
            .removeAccount(
                "Bearer " + session
            )
        ApiRequest(this,key,call).execute()
    }

    fun restoreAccount2(session: String){
        key = "restoreAccount"
        val call = RetrofitProvider.getApiService2()
            .restoreAccount(
                "Bearer " + session
            )
        ApiRequest(this,key,call).execute()
    }

    fun updateParentProfile2(session: String, params: String){
        key = "updateParentProfileNewApi"
        // params must already be JSON text; it is wrapped as the body under a JSON media type.
        val body: RequestBody =
            RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), params)

        val call =
            RetrofitProvider.getApiService2().updateParentProfile(
                "Bearer " + session,body
            )
        ApiRequest(this,key,call).execute()
    }

    override fun onFailureResponse(key: String, error: String) {
        Log.d("updateParentProfileNewApi", "onFailureResponse: $key $error")
        listener.onFailureResponse(key,error)
    }

    override fun onSuccessResponse(key: String, response: Response<JsonObject>?) {
        Log.d("updateParentProfileNewApi", "onSuccessResponse: $key")
        Log.d("updateParentProfileNewApi", "onSuccessResponse: ${response?.code().toString()}")
        // A null response throws at the !! check. A 204 forwards the text "204", other successes
        // the body's JSON text ("null" if the body is absent), and failing codes the fixed text
        // "error ".
        if (response!!.isSuccessful) {
            if (response.code() == 204) {
                listener.onSuccessResponse(key,response.code().toString())
            } else {
                val jsonObject = response.body()
                val jsonStr = jsonObject.toString()
                listener.onSuccessResponse(key,jsonStr)
            }
        } else {
            listener.onFailureResponse(key,"error ")
        }
    }

}
