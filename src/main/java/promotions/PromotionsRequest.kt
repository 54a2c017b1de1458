package promotions

import aaaa.listeners.RepositoryListener
import aaaa.listeners.RetrofitCallingListener
import app.network.ApiRequest
import app.network.RetrofitProvider
import com.google.gson.JsonObject
import retrofit2.Response

class PromotionsRequest(private val listener: RepositoryListener) : RetrofitCallingListener {
    lateinit var key: String

    fun fetchPromotions(session: String) {


        key = "getPromotions"
        val call = RetrofitProvider.getApiService2().getPromotionsData("Bearer $session")

        val apiRequest = ApiRequest(this, key, call)
        apiRequest.execute()
    }

    override fun onFailureResponse(key: String, error: String) {
        listener.onFailureResponse(key, error)
    }

    override fun onSuccessResponse(key: String, response: Response<JsonObject>?) {
        try {
            if (response != null && response.isSuccessful) {


                // isSuccessful already covers every 2xx code, so a 2xx other than 200 (204, say)
                // still goes to onSuccessResponse, carrying the status code as text instead of the
                // body.
                if (response.code() == 200) {
                    listener.onSuccessResponse(key, "${response.body()}")
                } else {
                    listener.onSuccessResponse(key, "${response.code()}")
                }
            } else {
                // A null or non-2xx response and any thrown exception all report the same fixed
                // message.
                listener.onFailureResponse(key, "error ")
            }
        } catch (e: Exception) {
            listener.onFailureResponse(key, "error ")
        }
    }


}
