/*
 * Submits a prepaid code as a JSON body with a bearer token and tells the RepositoryListener
 * whether the server accepted it, under the key "scanPrePaidCode".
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

class PrePaidRepository (private val listener: RepositoryListener): RetrofitCallingListener {

    lateinit var key: String

    /**
     * Argument order is params first, then session, the reverse of the other request methods in
     * these repositories.
     */
    fun scanPrePaidCode(params: String, session: String){
        key = "scanPrePaidCode"

        val body: RequestBody =
            RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), params)

        val call = RetrofitProvider.getApiService2()
            .ipnPrePaidCode(
                "Bearer " + session,body
            )
        ApiRequest(this,key,call).execute()
    }
    override fun onFailureResponse(key: String, error: String) {
        listener.onFailureResponse(key,error)
        Log.d("verifyPrePaid", "onFailureResponse: error -> $error")
    }

    override fun onSuccessResponse(key: String, response: Response<JsonObject>?) {
        // Only the outcome is passed on: any successful code sends the fixed text
        // "onSuccessResponse" and the body is ignored, while a null response throws at the !!
        // check.
        if (response!!.isSuccessful) {
            Log.d("verifyPrePaid","onSuccessResponse:1 ")
            listener.onSuccessResponse(key,"onSuccessResponse")

        } else {
            listener.onFailureResponse(key,"error ")
            Log.d("verifyPrePaid","onSuccessResponse:error")
        }
    }
}
