package aaaa.viewModels

import aaaa.listeners.RepositoryListener
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.helpers.PrefsUtils
import app.helpers.Utils
import app.network.ApiRequest
import app.network.RetrofitProvider
import app.repositories.ForwardingRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import v.NotificationItem
import java.util.Locale

/**
 * Child-setup wizard state: the account's child count (fetchStatus, posted on successLiveData)
 * and the notifications a parent gets at launch before a child is paired (loadData).
 */
class StepOneViewModel(application: Application) : AndroidViewModel(application), RepositoryListener {

    private val forwarder = ForwardingRepository(this)
    private val notifications = MutableLiveData<ArrayList<NotificationItem>>()
    private val success = MutableLiveData<Boolean>()

    fun notifications(): LiveData<ArrayList<NotificationItem>> = notifications

    fun notificationsLiveData(): LiveData<ArrayList<NotificationItem>> = notifications

    fun successLiveData(): LiveData<Boolean> = success

    fun loadData() {
        val call = RetrofitProvider.getApiService().notificationsFeedsLaunch(
            Utils.getLanguage2(getApplication()),
            PrefsUtils.getString2(getApplication(), "country_code", Locale.getDefault().country),
            "Bearer " + Utils.getSessionToken(getApplication())
        )
        ApiRequest(forwarder, "notificationsFeedsLaunchApi", call).execute()
    }

    fun fetchStatus() {
        val call = RetrofitProvider.getApiService2().getAccountAtHome("Bearer " + Utils.getSessionToken(getApplication()))
        ApiRequest(forwarder, "fetchStatusApi", call).execute()
    }

    override fun onSuccessResponse(key: String, result: String) {
        when (key) {
            "fetchStatusApi" -> {
                val profile = JSONObject(result).optJSONObject("profile")
                if (profile != null) {
                    PrefsUtils.putInt(getApplication(), "ChildCount", profile.optInt("child_count"))
                }
                success.value = profile != null
            }
            "notificationsFeedsLaunchApi" -> {
                val data = JSONObject(result).optJSONArray("data") ?: return
                notifications.value = Gson().fromJson(data.toString(), object : TypeToken<ArrayList<NotificationItem>>() {}.type)
            }
        }
    }

    override fun onFailureResponse(key: String, error: String) {
        if (key == "fetchStatusApi") success.value = false
    }
}
