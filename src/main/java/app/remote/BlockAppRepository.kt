/*
 * Posts a JSON request to block apps, authorized with a bearer token, and relays the result to a
 * RepositoryListener. ApiRequest gets the call along with this object as callback, and both
 * overrides forward to the listener under the request's key.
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

class BlockAppRepository(private val listener: RepositoryListener): RetrofitCallingListener {

     lateinit var key:String
    fun blockAppFromAppList2(session: String, params: String) {
        val body =
            RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), params)
        key = "blockAppFromAppList"
        val call = RetrofitProvider.getApiService2().blockAppFromAppList("Bearer $session", body)
        ApiRequest(this, key, call).execute()
    }

    override fun onFailureResponse(key: String, error: String) {
       listener.onFailureResponse(key, error)
    }

    override fun onSuccessResponse(key: String, response: Response<JsonObject>?) {
          // Any 2xx code counts as success: 204 sends the text "204", other 2xx send the body's
          // JSON text, or "null" if there is no body; other codes report "error ".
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
