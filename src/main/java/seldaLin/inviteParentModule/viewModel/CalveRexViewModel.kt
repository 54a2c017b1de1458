/*
 * Requests the co-parent list through CalveRexFetcher, which reports back to this view model, its
 * RepositoryListener, under the key "getCalveRex". A successful response is parsed and written to
 * CoParentListCache, and a failure sets liveData to false. Success never sets liveData, so
 * observers hear only about failures.
 */
package seldaLin.inviteParentModule.viewModel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.helpers.Utils
import aaaa.listeners.RepositoryListener
import parent.invite.cache.CoParentListCache
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import seldaLin.models.CalveRexListRebornModel
import app.calverex.CalveRexFetcher

class CalveRexViewModel(application: Application):AndroidViewModel(application), RepositoryListener {


    private val tag = "InviteParentsViewModel"
    private val repository = CalveRexFetcher(this)


    private val application: Application = application

    val liveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }


    private fun saveCalveRexListReportResponse(result: String){
        val gson = Gson()
        // Only the "data" array is read. If it is absent, optJSONArray gives null and Gson returns
        // null for a null string, so tempList can be null. A body that is not a JSON object makes
        // JSONObject throw.
        val tempList = gson.fromJson<ArrayList<CalveRexListRebornModel>>(JSONObject(result).optJSONArray("data")?.toString(), object : TypeToken<ArrayList<CalveRexListRebornModel>>() {}.type)

        // The cache write runs on an IO coroutine, so it may finish after this method returns.
        CoroutineScope(Dispatchers.IO).launch {
            CoParentListCache.getInstance(application).replaceAll(
                tempList
            )
        }

    }

    fun fetchCalveRex(context: Context){

        // With no connection nothing is requested and neither callback fires, so liveData stays
        // unchanged.
        if (Utils.isNetworkConnected(context))
            repository.fetchCalveRex(Utils.getSessionToken(context))

    }

    override fun onFailureResponse(key: String, error: String) {

        // Only the "getCalveRex" key is handled; other keys are ignored.
        when(key){

            "getCalveRex" -> {

                liveData.value = false
            }
        }

    }

    override fun onSuccessResponse(key: String, result: String) {

        when(key){

            "getCalveRex" -> {

                saveCalveRexListReportResponse(result)

            }
        }
    }



}
