/*
 * Loads time zones and sends child profile updates through TimeZoneChildRepository, exposing the
 * outcomes as LiveData. The view model passes itself to the repository as its RepositoryListener,
 * so each request's answer returns through onSuccessResponse or onFailureResponse tagged with a
 * key string. The key picks the handler: time zone results are parsed from JSON into timeZones,
 * and update results become true or false in updateResult.
 */
package aaaa.viewModels

import android.app.Application
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.helpers.Logger2 as Logger
import app.helpers.Utils
import app.repositories.TimeZoneChildRepository
import aaaa.listeners.RepositoryListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.velralin.dashboard.R
import org.json.JSONObject
import seldaLin.helpers.UtilsHelper
import timezone.TimeZoneSetting

class ChildProfileViewModel(application: Application) : AndroidViewModel(application), RepositoryListener {
    private val tag = "UpdateProfileViewModel"

    private val repository = TimeZoneChildRepository(this)
    private val application: Application = application
    val updateResult: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    val timeZones: MutableLiveData<ArrayList<TimeZoneSetting>> by lazy {
        MutableLiveData()
    }

    /**
     * The result arrives later under the key getTimeZoneApi, not as a return value.
     */
    fun fetchTimeZones() {
        repository.fetchTimeZone(Utils.getSessionToken(application))
    }

    /**
     * Uses the caller's context for the session token, unlike fetchTimeZones, which uses the
     * application.
     */
    fun updateChild(mContext: Context, params: String) {
        repository.updateChild2(Utils.getSessionToken(mContext), params)
    }

    private fun getTimeZoneApiResponse(body: JSONObject) {
        Log.d("getTimeZoneApiResponse", "getTimeZoneApiResponse: $body");
        var gson = Gson()
        val itemType = object : TypeToken<ArrayList<TimeZoneSetting>>() {}.type
        val mList: ArrayList<TimeZoneSetting>? =
            gson.fromJson(body.optJSONArray("time_zones").toString(), itemType)
        // Null or empty lists are not published, so observers keep the previous value; the success
        // log below still runs.
        if (mList != null && !mList.isEmpty()) {
            timeZones.setValue(mList)
            UtilsHelper.setItems(mList)
        }

        Logger.log(tag, "App Timezone get  SuccessFully")
    }

    override fun onFailureResponse(key: String, error: String) {
        Toast.makeText(
            application,
            application.getString(R.string.error_something_wrong),
            Toast.LENGTH_SHORT
        ).show()
        // Every failure shows the toast, but only the two known keys also emit, giving observers
        // an empty list or false so they can stop waiting.
        when (key) {
            "getTimeZoneApi" -> timeZones.setValue(arrayListOf())
            "updateChildApiCalling" -> updateResult.setValue(false)
        }
    }

    override fun onSuccessResponse(key: String, result: String) {
        Logger.log("$tag $key", result)
        when (key) {
            "getTimeZoneApi" -> {
                Logger.log(tag, "------------getTimeZoneApi-Response-Successfully----------------")
                getTimeZoneApiResponse(
                    JSONObject(result)
                )
            }
            "updateChildApiCalling" -> {
                Logger.log(tag, "-----------updateChildApiCalling--Response-Successfully----------------")
                updateResult.setValue(true)
            }
        }
    }

}
