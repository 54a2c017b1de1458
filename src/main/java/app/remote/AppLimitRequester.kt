package app.remote

import aaaa.listeners.RepositoryListener
import app.network.ApiRequest
import app.network.RetrofitProvider
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Sets one child's app limits with POST /controls/{child_id}/app-limit.
 */
class AppLimitRequester(listener: RepositoryListener) {
    private val forwarder = ResponseForwarder(listener)

    fun setAppLimitStatus(session: String, childId: String, params: String) {
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), params)
        val call = RetrofitProvider.getApiService2().setAppLimit(childId, "Bearer $session", body)
        ApiRequest(forwarder, "setAppLimitStatus", call).execute()
    }
}
