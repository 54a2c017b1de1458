/*
 * Sends a change-password request and turns the result into listener callbacks. changePassword
 * posts the caller's JSON text with the session as a Bearer token. onSuccessResponse then maps the
 * HTTP outcome to a success or a failure under the same key.
 */
package app.repositories

import aaaa.listeners.RepositoryListener
import aaaa.listeners.RetrofitCallingListener
import android.util.Log
import com.google.gson.JsonObject
import app.network.ApiRequest
import app.network.RetrofitProvider
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Response

class ChangePasswordRepository(private val listener: RepositoryListener) : RetrofitCallingListener {

    lateinit var key: String

    /**
     * params must already be JSON text, because it is sent unchanged as an application/json body.
     */
    fun changePassword(params: String, session: String) {
        Log.d("changePassword", "ChangePasswordRepository changePassword")
        key = "changePassword"
        val body: RequestBody =
            RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), params)
        val call = RetrofitProvider.getInstance2().changePasswordApi(body, "Bearer $session")
        ApiRequest(this, key, call).execute()
    }

    override fun onFailureResponse(key: String, error: String) {
        listener.onFailureResponse(key, error)

    }

    override fun onSuccessResponse(key: String, response: Response<JsonObject>?) {
        if (response!!.isSuccessful)
        {
            // A 204 has no body, so the code itself is passed on as "204"; other 2xx codes pass
            // the body's JSON text.
            if (response.code() == 204)
            {
                listener.onSuccessResponse(key, response.code().toString())
            }else{
                listener.onSuccessResponse(key, "${response.body()}")
            }
        }else{
            // A non-2xx status reports the status code as the error text, for example "401".
            listener.onFailureResponse(key, response.code().toString())
        }
    }
}
