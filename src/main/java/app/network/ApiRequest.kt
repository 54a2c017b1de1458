/*
 * Wraps one Retrofit call together with a key and a listener, and sends it only when the session
 * is neither logging out nor flagged by loginFlag. execute() launches an IO coroutine under this
 * object's job, and that coroutine enqueues the call. The HTTP status picks the outcome: 503 flags
 * the session and opens maintenance, 401 logs out, and a success goes to onSuccessResponse. Other
 * errors are turned into a message string for onFailureResponse, and network failures report the
 * throwable's text. The key is echoed back to the listener and also decides how some 404 responses
 * are handled.
 */
package app.network

import app.helpers.Logger2
import aaaa.listeners.RetrofitCallingListener
import android.util.Log
import app.session.SessionManager
import com.google.gson.JsonObject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApiRequest(val retrofitCallingListener: RetrofitCallingListener,
                 val key: String,
                 val call: Call<out JsonObject?>) {

    /**
     * Parent job for the coroutine that execute launches; it is completed on the success, error
     * and failure paths, but not in the first 503 and 401 branches.
     */
    val job: CompletableJob = Job()

    fun execute() {

        if(!SessionManager.instance.isLoggingOut) {
            // enqueue returns at once, so the coroutine only issues the request; Retrofit runs the
            // callbacks on its own callback executor, not inside this coroutine.
            CoroutineScope(Dispatchers.IO + job).launch {
                // The request is sent only when loginFlag equals false; otherwise the coroutine
                // ends and the listener is never called.
                if (SessionManager.instance.loginFlag == false) {

                    // ApiServiceNew declares Call<JsonObject?>, ApiService Call<JsonObject>; both
                    // deliver the same JsonObject body.
                    @Suppress("UNCHECKED_CAST")
                    (call as Call<JsonObject>).enqueue(object : Callback<JsonObject> {
                        override fun onResponse(call: Call<JsonObject>?, response: Response<JsonObject>?) {
                            val sessionManager = SessionManager.instance

                            // Checked again because the flag may have been set while this request
                            // was in flight, for example by another request's 503; such responses
                            // are dropped without notifying the listener.
                            if (sessionManager.loginFlag == true) {
                                return
                            }

                            if (response?.code() == 503) {
                                sessionManager.loginFlag = true
                                sessionManager.redirectToMaintenance()
                            } else if ((response?.code() == 401)) {
                                sessionManager.logout()
                            } else if (response!!.isSuccessful) {
                                job.complete()

                                response.body()?.let {
                                    retrofitCallingListener.onSuccessResponse(key, response)
                                } ?: retrofitCallingListener.onSuccessResponse(key, response)
                            } else {
                                job.complete()
                                // Only these two keys get special 404 handling; a 404 for any
                                // other key falls through to the generic branch below.
                                if (response.code() == 404 && key == "updateFirebaseToken") {
                                    Log.e("SessionExpired", "api name: $key")
                                    sessionManager.logout()
                                } else if (response.code() == 404 && key == "newDeleteChildApi") {
                                    retrofitCallingListener.onFailureResponse(key, "404")
                                } else if ((response.code() == 401)) {
                                    Log.e("SessionExpired", "api name: $key")
                                    sessionManager.logout()
                                } else if (response.code() == 429) {
                                    // Example: an error body of {"message":"Too many"} passes "Too
                                    // many"; a missing body, non-JSON text or no "message" field
                                    // lands in the catch and passes "429".
                                    try {
                                        val jsonObj = JSONObject(response.errorBody()!!
                                            .charStream().readText())
                                        retrofitCallingListener.onFailureResponse(key, jsonObj.getString("message"))
                                    } catch (e: Exception) {
                                        retrofitCallingListener.onFailureResponse(key, "429")
                                    }
                                } else if ((response.code() == 422)) {
                                    try {
                                        val jsonObj = JSONObject(response.errorBody()!!
                                            .charStream().readText())
                                        retrofitCallingListener.onFailureResponse(key, jsonObj.getString("message"))
                                    } catch (e: Exception) {
                                        retrofitCallingListener.onFailureResponse(key, "422")
                                    }
                                } else {
                                    // Example: message "Bad", key "login" and status 500 give
                                    // "Bad/ login /500".
                                    try {
                                        val jObjError = JSONObject(response.errorBody()!!
                                            .charStream().readText())
                                        retrofitCallingListener.onFailureResponse(
                                            key,
                                            jObjError.getString("message") + "/ " + key + " /" + response.code()
                                        )
                                    } catch (e: Exception) {
                                        retrofitCallingListener.onFailureResponse(key, "Somthing Went Wrong")
                                    }
                                }
                            }
                        }

                        // Called when no HTTP response was produced, such as on I/O errors; the
                        // throwable's toString is what the listener receives.
                        override fun onFailure(call: Call<JsonObject>?, t: Throwable?) {
                            val logger = Logger2.instance
                            logger.log("RetrofitCalling",
                                "on failure " + t?.localizedMessage)
                            logger.log("RetrofitCalling", "on failure " + t?.cause)
                            job.complete()
                            retrofitCallingListener.onFailureResponse(key, "$t")
                        }
                    })
                }
            }
        }
    }
}
