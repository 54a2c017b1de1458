/*
 * Sends a charge-device request for one child as a JSON body with a bearer token and relays the
 * result to a RepositoryListener; ApiRequest gets this object as callback, and the two overrides
 * forward under the same key.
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

class ChargeDeviceRepository(private val listener: RepositoryListener) : RetrofitCallingListener {
    lateinit var key:String
    fun sendChargeDeviceHit2(session: String, childId:String, param:String) {
        key = "sendChargeDeviceHit"
        // The param string is sent unchanged, encoded as UTF-8 per the media type.
        val jsonBody= RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), param)
        val call = RetrofitProvider.getApiService2().sendChargeDeviceHit(childId,"Bearer $session",jsonBody)
        ApiRequest(this,key, call).execute()

    }

    override fun onFailureResponse(key: String, error: String) {
        listener.onFailureResponse(key,error)
    }

    override fun onSuccessResponse(key: String, response: Response<JsonObject>?) {
        // A 204 yields "204" for the listener, a 201 yields the JSON body as text, and a 400
        // yields a failure with "error ".
        if (response!!.isSuccessful){
            if (response.code() == 204){
                listener.onSuccessResponse(key,response.code().toString())
            }else{
                listener.onSuccessResponse(key,response.body().toString())
            }
        }else{
            listener.onFailureResponse(key,"error ")
        }
    }
}
