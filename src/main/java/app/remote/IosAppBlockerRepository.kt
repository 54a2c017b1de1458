/*
 * Posts an update of iOS app-blocker status as a JSON body with a bearer token and relays the
 * result to a RepositoryListener; ApiRequest is given this object as callback, and the overrides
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

class IosAppBlockerRepository(private val listener: RepositoryListener) : RetrofitCallingListener {
    lateinit var key:String
    fun updateIosAppBlockerStatus2(session: String, params: String) {
        key = "updateIosAppBlockerStatus"
        val body =
            RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), params)
        val call = RetrofitProvider.getApiService2().updateIosAppBlockerStatus("Bearer $session", body)
        ApiRequest(this, key, call).execute()
    }

    override fun onFailureResponse(key: String, error: String) {
        listener.onFailureResponse(key, error)
    }

    override fun onSuccessResponse(key: String, response: Response<JsonObject>?) {
          // Success covers every 2xx: 204 gives "204", others give the JSON body text, or "null"
          // for an absent body; other codes give "error ".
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
