/*
 * Sends place-rule add, edit and delete requests through PlaceRuleRequester with the session
 * token, and receives the replies through the RepositoryListener callbacks it implements. Edit
 * records the local database id before the request so that the success callback can attach it to
 * the parsed response before updating the place cache. Results reach the UI only through
 * stringLiveData: the error text on any failure, "200" after an edit or add reply, and "delete"
 * after a delete.
 */
package seldaLin.viewmodel

import app.helpers.Logger2
import app.helpers.Utils
import aaaa.listeners.RepositoryListener
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import cache.PlacesElleVel
import com.google.gson.Gson
import seldaLin.models.places.PlacesControlResponseModel
import app.remote.PlaceRuleRequester

class PlacesRuleViewModel(private val application: Application) : AndroidViewModel(application),
    RepositoryListener {
    private val tag = "ScheduleViewModel"
    // Local database id of the rule being edited
    private var dbId: Int? = 0
    private val repository = PlaceRuleRequester(this)
    private val idLiveData by lazy { MutableLiveData<Int>() }
    private val boolLiveData by lazy { MutableLiveData<Boolean>() }

    fun addPlaceRule(context: Context, body: String) {
        // With no network, no request is made and stringLiveData is not set, so observers get no
        // reply at all.
        if (Utils.isNetworkConnected(context)) {
            repository.addPlaceRule2(Utils.getSessionToken(context), body)
        }
    }

    fun deletePlaceRule(context: Context, body: String) {
        if (Utils.isNetworkConnected(context))
            repository.deletePlaceRule2(Utils.getSessionToken(context), body)
    }

    fun editPlaceRule(context: Context, body: String, dbId: Int?) {
        // Stored before the request so onSuccessResponse can copy it into the response; only the
        // latest edit's id is held.
        this.dbId = dbId
        if (Utils.isNetworkConnected(context))
            repository.editPlaceRule2(Utils.getSessionToken(context), body)
    }

    val stringLiveData by lazy { MutableLiveData<String>() }

    override fun onFailureResponse(key: String, error: String) {
        Log.d(tag, "error---->" + error)
        Logger2.instance.log(tag, "error---->" + error)
        // No key is checked here, so the error text from any of the three requests is posted the
        // same way.
        stringLiveData.setValue(error)
    }

    override fun onSuccessResponse(key: String, result: String) {
        Log.d(tag, "onSuccessResponse: $tag $key")
        when (key) {
            "editPlaceRule" -> {
                val model = Gson().fromJson(result, PlacesControlResponseModel::class.java)
                if (model?.editResponseModel != null) {
                    // The parsed rule is given the id saved by editPlaceRule before it is written
                    // to the cache.
                    model.editResponseModel.db_id = dbId
                    PlacesElleVel.getInstance(application).updatePlace(model.editResponseModel)
                }
                // "200" is posted even when the body parsed to null or had no editResponseModel,
                // in which case the cache is left as it was.
                stringLiveData.setValue("200")
            }
            "addScheduleRule" -> {
                val model = Gson().fromJson(result, PlacesControlResponseModel::class.java)
                if (model?.editResponseModel != null) {
                    PlacesElleVel.getInstance(application).insert(model.editResponseModel)
                }
                stringLiveData.setValue("200")
            }

            "deletePlaceRule" -> {
                stringLiveData.setValue("delete")
            }
        }
    }
}
