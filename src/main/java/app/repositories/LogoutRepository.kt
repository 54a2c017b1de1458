/*
 * Sends a logout request authorised with the session as a bearer token, then reports the result to
 * the RepositoryListener under the key "newLogoutUserApi".
 */
package app.repositories

import aaaa.listeners.RepositoryListener
import aaaa.listeners.RetrofitCallingListener
import app.network.ApiRequest
import app.network.RetrofitProvider
import com.google.gson.JsonObject
import retrofit2.Response

class LogoutRepository (private val listener: RepositoryListener): RetrofitCallingListener {

    lateinit var key: String

    fun logout(session: String){
        key = "newLogoutUserApi"

        val call = RetrofitProvider.getApiService2()
            .newLogout(
                "Bearer " + session
            )
        ApiRequest(this,key,call).execute()
    }
    override fun onFailureResponse(key: String, error: String) {
        listener.onFailureResponse(key,error)
    }

    override fun onSuccessResponse(key: String, response: Response<JsonObject>?) {
        // A null response and a non-success code both go to onFailureResponse with the text "error
        // ".
        if (response != null && response.isSuccessful) {
            // A 204 reply carries no body, so the text "204" is forwarded; otherwise the body's
            // JSON text goes, or "null" if it is absent.
            if (response.code() == 204) {
                listener.onSuccessResponse(key,response.code().toString())
            } else {
                val jsonObject = response.body()
                val jsonStr = jsonObject.toString()
                listener.onSuccessResponse(key,jsonStr)
            }
        }else{
            listener.onFailureResponse(key,"error ")
        }
    }
}
