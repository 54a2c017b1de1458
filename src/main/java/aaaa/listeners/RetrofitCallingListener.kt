/*
 * Retrofit result callback; the key names the request, and the response may be null.
 */
package aaaa.listeners

import com.google.gson.JsonObject
import retrofit2.Response

interface RetrofitCallingListener {
    fun onSuccessResponse(key: String, response: Response<JsonObject>?)
    fun onFailureResponse(key: String, error: String)
}
