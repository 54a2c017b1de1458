package app.repositories

import aaaa.listeners.RepositoryListener
import aaaa.listeners.RetrofitCallingListener
import com.google.gson.JsonObject
import retrofit2.Response

/**
 * Device requests of the dashboard; replies reach the listener (MainDashBoardViewModel) in the
 * same form as the other repositories: the body as text, "204" for an empty reply.
 */
class DeviceRepository(private val listener: RepositoryListener) : RetrofitCallingListener {

    override fun onFailureResponse(key: String, error: String) {
        listener.onFailureResponse(key, error)
    }

    override fun onSuccessResponse(key: String, response: Response<JsonObject>?) {
        if (response != null && response.isSuccessful) {
            listener.onSuccessResponse(key, if (response.code() == 204) "204" else response.body().toString())
        } else {
            listener.onFailureResponse(key, "error ")
        }
    }
}
