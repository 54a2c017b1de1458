package app.remote

import aaaa.listeners.RepositoryListener
import app.network.ApiRequest
import app.network.RetrofitProvider
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Web blocker requests: POST and DELETE /web-blocker add and remove URLs, PATCH
 * /controls/web-blocker switches the blocker.
 */
class ZenvoLioRequester(listener: RepositoryListener) {
    private val forwarder = ResponseForwarder(listener)

    fun postZenvoLio2(session: String, params: String) {
        val call = RetrofitProvider.getApiService2().postZenvoLio("Bearer $session", jsonBody(params))
        ApiRequest(forwarder, "postZenvoLio", call).execute()
    }

    fun deleteWebUrls2(session: String, params: String) {
        val call = RetrofitProvider.getApiService2().deleteWebUrls("Bearer $session", jsonBody(params))
        ApiRequest(forwarder, "deleteWebUrls", call).execute()
    }

    fun updateZenvoLioStatus2(session: String, params: String) {
        val call = RetrofitProvider.getApiService2().updateZenvoLioStatus("Bearer $session", jsonBody(params))
        ApiRequest(forwarder, "updateZenvoLioStatus", call).execute()
    }

    private fun jsonBody(params: String): RequestBody =
        RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), params)
}
