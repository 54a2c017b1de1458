package account

import aaaa.listeners.RepositoryListener
import app.network.ApiRequest
import app.network.RetrofitProvider
import app.remote.ResponseForwarder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Account requests of NewLoginViewModel: sign-in, account, app configurations, build number and
 * push token. Replies reach the listener through ResponseForwarder under the keys set here.
 */
class ApiRepository(listener: RepositoryListener) {
    private val forwarder = ResponseForwarder(listener)

    fun signUp(params: String) {
        val call = RetrofitProvider.getApiService2().signUpNew(jsonBody(params))
        ApiRequest(forwarder, "signUpApiNew", call).execute()
    }

    fun fetchAccount(session: String) {
        val call = RetrofitProvider.getApiService2().getAccountAtHome("Bearer $session")
        ApiRequest(forwarder, "getAllAccount", call).execute()
    }

    fun fetchAppConfigurations(session: String) {
        val call = RetrofitProvider.getApiService2().getV1AppConfigurations("Bearer $session")
        ApiRequest(forwarder, "getV1AppConfigurations", call).execute()
    }

    fun updateBuildNumber(params: String, session: String) {
        val call = RetrofitProvider.getApiService2().updateAppBuildNumber(jsonBody(params), "Bearer $session")
        ApiRequest(forwarder, "updateAppBuildNumber", call).execute()
    }

    // A 404 under this key logs the user out (ApiRequest).
    fun pushFirebaseToken(params: String, session: String) {
        val call = RetrofitProvider.getApiService2().updatePushToken(jsonBody(params), "Bearer $session")
        ApiRequest(forwarder, "updateFirebaseToken", call).execute()
    }

    private fun jsonBody(params: String): RequestBody =
        RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), params)
}
