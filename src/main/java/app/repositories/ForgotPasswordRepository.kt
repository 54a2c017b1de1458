/*
 * Posts a forgot-password request with a JSON string built by the caller and no session header. It
 * then reports the outcome to a RepositoryListener under the key "newForgotPasswordApi".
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

class ForgotPasswordRepository(private val repositoryListener: RepositoryListener) :
    RetrofitCallingListener {


    lateinit var key: String


    fun newForgotPassword2(params: String) {
        key = "newForgotPasswordApi"

        // params is sent unchanged with a UTF-8 JSON content type.
        val bodyRequest: RequestBody =
            RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), params)
        val call: Call<JsonObject?> =
            RetrofitProvider.getApiService2().newForgotPassword(bodyRequest)
        ApiRequest(this, key, call).execute()
    }

    override fun onFailureResponse(key: String, error: String) {
        repositoryListener.onFailureResponse(key, error)
    }


    override fun onSuccessResponse(key: String, response: Response<JsonObject>?) {
        if (response!!.isSuccessful) {

            // For this key only the status code is passed on, for example "200", and never the
            // body. If that listener call throws NullPointerException, the listener is called
            // again with "204".
            if (key == "newForgotPasswordApi") {
                try {
                    repositoryListener.onSuccessResponse(key, response.code().toString())
                } catch (ex: NullPointerException) {
                    repositoryListener.onSuccessResponse(key, "204")
                }
            } else
                repositoryListener.onSuccessResponse(key, response.body()!!.toString())
        } else {
            // A non-2xx reply reports the fixed text "error ". A null response throws
            // NullPointerException before any branch runs.
            repositoryListener.onFailureResponse(key, "error ")
        }
    }
}
