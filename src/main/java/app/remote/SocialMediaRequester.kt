package app.remote

import aaaa.listeners.RepositoryListener
import app.network.ApiRequest
import app.network.RetrofitProvider
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Switches social media monitoring with PUT /controls/social-monitoring.
 */
class SocialMediaRequester(listener: RepositoryListener) {
    private val forwarder = ResponseForwarder(listener)

    fun setEnableSocialMediaStatus(session: String, params: String) {
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), params)
        val call = RetrofitProvider.getApiService2().postEnableSocialMediaData("Bearer $session", body)
        ApiRequest(forwarder, "setEnableSocialMediaStatus", call).execute()
    }
}
