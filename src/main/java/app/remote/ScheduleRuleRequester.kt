package app.remote

import aaaa.listeners.RepositoryListener
import app.network.ApiRequest
import app.network.RetrofitProvider
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Sends schedule rule changes to /controls/schedules, where the verb selects the action: POST
 * adds, PUT edits, PATCH switches rules on or off, DELETE removes them. Replies reach the listener
 * through ResponseForwarder under the keys set here.
 */
class ScheduleRuleRequester(listener: RepositoryListener) {
    private val forwarder = ResponseForwarder(listener)

    fun addScheduleRule2(session: String, params: String) {
        val call = RetrofitProvider.getApiService2().addScheduleRule("Bearer $session", jsonBody(params))
        ApiRequest(forwarder, "addScheduleRule", call).execute()
    }

    fun editScheduleRule2(session: String, params: String) {
        val call = RetrofitProvider.getApiService2().editScheduleRule("Bearer $session", jsonBody(params))
        ApiRequest(forwarder, "editScheduleRule", call).execute()
    }

    fun updateScheduleScreenTimeList2(session: String, params: String) {
        val call = RetrofitProvider.getApiService2().updateScheduleScreenTimeList("Bearer $session", jsonBody(params))
        ApiRequest(forwarder, "updateScheduleScreenTimeList", call).execute()
    }

    fun deleteRule2(session: String, params: String) {
        val call = RetrofitProvider.getApiService2().deleteRule("Bearer $session", jsonBody(params))
        ApiRequest(forwarder, "deleteRule", call).execute()
    }

    private fun jsonBody(params: String): RequestBody =
        RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), params)
}
