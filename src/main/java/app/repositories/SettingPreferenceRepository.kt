/*
 * Turns server replies into strings for the RepositoryListener. It has no request method of its
 * own, so it acts only as the callback handed to a request.
 */
package app.repositories

import aaaa.listeners.RepositoryListener
import aaaa.listeners.RetrofitCallingListener
import android.util.Log
import com.google.gson.JsonObject
import retrofit2.Response

class SettingPreferenceRepository (private val listener: RepositoryListener): RetrofitCallingListener {

    override fun onFailureResponse(key: String, error: String) {
        Log.d("swSAppApprovelDisable", "postSettingPrefrenceApi: onFailureResponse $error")
        listener.onFailureResponse(key,error)
    }

    override fun onSuccessResponse(key: String, response: Response<JsonObject>?) {
        Log.d("swSAppApprovelDisable", "postSettingPrefrenceApi: onSuccessResponse")
        // A 204 is forwarded as "204", any other success as the body's JSON text ("null" for no
        // body), and a failing code as "error "; a null response throws here.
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
