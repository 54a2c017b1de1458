/*
 * Sends schedule-rule add, edit, screen-time list update and delete requests through
 * ScheduleRuleRequester, and turns the RepositoryListener replies into LiveData and cache changes.
 * Edit saves the local database id first so the success reply can carry it into
 * AppRulesCache.updateSchedule, while add replaces any cached schedule with the same id, child and
 * function. Observers read updateStatusLiveData together with idLiveData (true with 1, false with
 * 0) for edit and update results, and deleteStatusLiveData for deletes.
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
import cache.AppRulesCache
import com.google.gson.Gson
import seldaLin.models.ScheduleResponseModel
import app.remote.ScheduleRuleRequester

class ScheduleRuleViewModel(private val application: Application) : AndroidViewModel(application), RepositoryListener {
    private val tag = "ScheduleViewModel"
    private val repository = ScheduleRuleRequester(this)
    val updateStatusLiveData by lazy { MutableLiveData<Boolean>() }
    val deleteStatusLiveData by lazy { MutableLiveData<Boolean>() }
    val idLiveData by lazy { MutableLiveData<Int>() }
    // Local database id of the rule being edited
    private var dbId: Int? = 0
    /**
     * Offline, every request method here returns without calling the repository, so no LiveData
     * changes.
     */
    fun addScheduleRule(context: Context, body: String) {
        if (Utils.isNetworkConnected(context)) {
            repository.addScheduleRule2(Utils.getSessionToken(context), body)
        }
    }

    fun updateScheduleScreenTimeList(context: Context, body: String) {
        if (Utils.isNetworkConnected(context)) {
            repository.updateScheduleScreenTimeList2(Utils.getSessionToken(context), body)
        }
    }

    fun editScheduleRule(context: Context, body: String, dbId: Int?) {
        // Saved before the request; an edit started before the previous reply arrives replaces it.
        this.dbId = dbId
        if (Utils.isNetworkConnected(context)) {
            repository.editScheduleRule2(Utils.getSessionToken(context), body)
        }
    }

    fun deleteRule(context: Context, body: String) {
        if (Utils.isNetworkConnected(context))
            repository.deleteRule2(Utils.getSessionToken(context), body)
    }

    override fun onFailureResponse(key: String, error: String) {
        Log.d(tag, "error---->" + error)
        Logger2.instance.log(tag, "error---->" + error)

        // Failures for "addScheduleRule" match no branch, so an add failure is only logged.
        when (key) {
            "editScheduleRule" -> {
                updateStatusLiveData.setValue(false)
                idLiveData.setValue(0)
            }
            "editSstRule" -> {
                updateStatusLiveData.setValue(false)
                idLiveData.setValue(0)
            }
            "updateScheduleScreenTimeList" -> {
                updateStatusLiveData.setValue(false)
                idLiveData.setValue(0)
            }
            "deleteRule" -> {
                deleteStatusLiveData.setValue(false)
            }
        }
    }

    override fun onSuccessResponse(key: String, result: String) {
        Log.d(tag, "onSuccessResponse: $tag $key")
        when (key) {
            "editScheduleRule" -> {
                val model = Gson().fromJson(result, ScheduleResponseModel::class.java)
                if (model?.editResponseModel != null) {
                    model.editResponseModel.db_id = dbId
                    AppRulesCache.obtain(application).updateSchedule(model.editResponseModel)
                }
                updateStatusLiveData.setValue(true)
                idLiveData.setValue(1)
            }
            "addScheduleRule" -> {
                val model = Gson().fromJson(result, ScheduleResponseModel::class.java)
                if (model?.editResponseModel != null) {
                    // Any cached schedule with this id, child and function is deleted before the
                    // insert; id!! throws if the reply has no id, and a null child_id or function
                    // becomes the text "null".
                    AppRulesCache.obtain(application).deleteSchedule(model.editResponseModel.id!!, "${model.editResponseModel.child_id}", "${model.editResponseModel.function}")
                    model.editResponseModel.is_predefined = 0
                    AppRulesCache.obtain(application).insertSchedule(model.editResponseModel)
                }
                // Like edit, success is reported even when the reply had no editResponseModel and
                // the cache was untouched.
                updateStatusLiveData.setValue(true)
                idLiveData.setValue(1)
            }
            "updateScheduleScreenTimeList" -> {
                // This reply changes no cache; it only reports success.
                updateStatusLiveData.setValue(true)
                idLiveData.setValue(1)
            }
            "deleteRule" -> {
                deleteStatusLiveData.setValue(true)
            }
        }
    }
}
