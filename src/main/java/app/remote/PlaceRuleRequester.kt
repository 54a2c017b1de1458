package app.remote

import aaaa.listeners.RepositoryListener
import app.network.ApiRequest
import app.network.RetrofitProvider
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Sends place rule changes to /controls/places: POST adds, PUT edits, DELETE removes. An added
 * place comes back under the key "addScheduleRule", which PlacesRuleViewModel listens for.
 */
class PlaceRuleRequester(listener: RepositoryListener) {
    private val forwarder = ResponseForwarder(listener)

    fun addPlaceRule2(session: String, params: String) {
        val call = RetrofitProvider.getApiService2().addPlaceRule("Bearer $session", jsonBody(params))
        ApiRequest(forwarder, "addScheduleRule", call).execute()
    }

    fun editPlaceRule2(session: String, params: String) {
        val call = RetrofitProvider.getApiService2().editPlaceRule("Bearer $session", jsonBody(params))
        ApiRequest(forwarder, "editPlaceRule", call).execute()
    }

    fun deletePlaceRule2(session: String, params: String) {
        val call = RetrofitProvider.getApiService2().deletePlaceRule("Bearer $session", jsonBody(params))
        ApiRequest(forwarder, "deletePlaceRule", call).execute()
    }

    private fun jsonBody(params: String): RequestBody =
        RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), params)
}
