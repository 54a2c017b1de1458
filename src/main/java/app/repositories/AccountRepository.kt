/*
 * Starts authenticated account requests, such as email verification and opt-in, QR code and token
 * generation, push messages and SOS or pick-up replies, and reports each outcome to a
 * RepositoryListener. Each request method stores a string key, puts the session into a Bearer
 * header and passes the Retrofit call to ApiRequest, with this repository as the listener. The two
 * callbacks turn the Retrofit response into a plain string for the listener under the same key.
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

class AccountRepository(private val repositoryListener: RepositoryListener) :
    RetrofitCallingListener {


    /**
     * Holds the key of the most recently started request, and each request method overwrites it.
     * Reading it before any request throws UninitializedPropertyAccessException.
     */
    lateinit var key: String

    fun fixUserComplaintEmail2(session: String) {
        key = "fixUserComplaintEmail"
        val call: Call<JsonObject?> =
            RetrofitProvider.getApiService2().fixUserComplaintEmail("Bearer $session")
        ApiRequest(this, key, call).execute()
    }

    fun generateQrCode(session: String) {
        key = "generateQrCode"
        val call: Call<JsonObject?> =
            RetrofitProvider.getApiService2().generateQrCode("Bearer $session")
        ApiRequest(this, key, call).execute()
    }

    fun generateToken(session: String, params: String) {
        // This key differs from the method name, so listeners must match on "generateToken2".
        key = "generateToken2"
        val bodyRequest: RequestBody =
            RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), params)
        val call: Call<JsonObject?> =
            RetrofitProvider.getApiService2().generateToken2("Bearer $session", bodyRequest)
        ApiRequest(this, key, call).execute()
    }

    fun emptyAction(session: String) {

    }

    fun optInEmail2(session: String) {
        key = "optInEmail"
        val call: Call<JsonObject?> =
            RetrofitProvider.getApiService2().optInEmail("Bearer $session")
        ApiRequest(this, key, call).execute()
    }


    fun pickMeUpResponse(childId: String, session: String, params: String) {
        key = "pickMeUpResponse"
        val bodyRequest: RequestBody =
            RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), params)
        val call: Call<JsonObject?> =
            RetrofitProvider.getApiService2().pickMeUpResponsePost(childId, "Bearer $session", bodyRequest)
        ApiRequest(this, key, call).execute()
    }

    fun pushToChildApi(appLang: String, session: String, params: String) {
        key = "pushToChildApiCalling"
        val bodyRequest: RequestBody =
            RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), params)
        val call: Call<JsonObject> =
            RetrofitProvider.getApiService().sendPushNotificationToChild(appLang,"Bearer $session", bodyRequest)
        ApiRequest(this, key, call).execute()
    }

    fun sosResponse(childId: String, session: String) {
        key = "sosResponse"
        val call: Call<JsonObject?> =
            RetrofitProvider.getApiService2().sosResponsePost(childId, "Bearer $session")
        ApiRequest(this, key, call).execute()
    }

    fun verifyUserEmail2(session: String) {
        key = "verifyUserEmail"
        val call: Call<JsonObject?> =
            RetrofitProvider.getApiService2().verifyUserEmail("Bearer $session")
        ApiRequest(this, key, call).execute()
    }


    override fun onFailureResponse(key: String, error: String) {
        repositoryListener.onFailureResponse(key, error)
    }


    override fun onSuccessResponse(key: String, response: Response<JsonObject>?) {
        // A null response throws NullPointerException. A 2xx reply gives the listener the JSON
        // body text, or the status code when there is no body, so 204 gives "204". Any other
        // status reports the fixed text "error " without the code.
        if (response!!.isSuccessful) {
            if (response.body() != null){
                repositoryListener.onSuccessResponse(key, response.body()!!.toString())
            }else{
                repositoryListener.onSuccessResponse(key, response.code().toString())
            }

        } else {
            repositoryListener.onFailureResponse(key, "error ")
        }

    }
}
