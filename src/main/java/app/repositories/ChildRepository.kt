package app.repositories

import aaaa.listeners.RepositoryListener
import app.network.ApiRequest
import app.network.RetrofitProvider
import java.util.Locale

/**
 * Children of the signed-in parent (GET old/home); the reply reaches the listener as
 * "getAllChildApi".
 */
class ChildRepository(listener: RepositoryListener) {
    private val forwarder = ForwardingRepository(listener)

    fun getAllChildren(session: String) {
        val call = RetrofitProvider.getApiService().getAllChildList(Locale.getDefault().language, "Bearer $session")
        ApiRequest(forwarder, "getAllChildApi", call).execute()
    }
}
