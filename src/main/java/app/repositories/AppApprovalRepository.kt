/*
 * Posts an app-installation approval as a JSON body with a bearer token and relays the outcome to
 * the RepositoryListener under the key "postNewInstallAppApprovel".
 */
package app.repositories

import aaaa.listeners.RepositoryListener
import aaaa.listeners.RetrofitCallingListener
import app.network.ApiRequest
import app.network.RetrofitProvider
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Response

class AppApprovalRepository (private val listener: RepositoryListener): RetrofitCallingListener {

    lateinit var key: String

    fun approveNewInstallApp(session: String, params: String){
        key = "postNewInstallAppApprovel"
        val body: RequestBody =
            RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), params)

        val call =
            RetrofitProvider.getApiService2().setApproveAppStatus(
                "Bearer " + session,body
            )
        ApiRequest(this,key,call).execute()
    }

    override fun onFailureResponse(key: String, error: String) {
        listener.onFailureResponse(key,error)
    }

    override fun onSuccessResponse(key: String, response: Response<JsonObject>?) {
        // A null response fails the !! check and throws instead of reaching either listener
        // method.
        if (response!!.isSuccessful) {

            // For the approval key the listener gets only the status code as text, for example
            // "200", not the body; the catch falls back to "204".
            if (key == "postNewInstallAppApprovel") {
                try {
                    listener.onSuccessResponse(key,response.code().toString())
                } catch (exception: NullPointerException) {
                    listener.onSuccessResponse(key,"204")
                }
            } else {
                // Any other key forwards the body's JSON text, and the !! throws if the body is
                // null.
                val responseStr = response.body()!!.toString()
                listener.onSuccessResponse(key,responseStr)
            }
        } else {
            listener.onFailureResponse(key,"error ")
        }
    }

}
