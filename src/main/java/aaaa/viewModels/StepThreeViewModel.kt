/*
 * Fetches all children for the session and rebuilds the local parent and child tables from the
 * reply. The outcome is posted on integerLiveData: 1 when at least one child is active, 2 when the
 * status is false or there are no active children, and 3 when the request fails. On a true status,
 * both tables are cleared. One parent record holding an empty serialized list is saved. Then each
 * child's parts are serialized through ObjectCodec into a ChildrenDb row. Finally
 * MyApplication.isInitialized is set.
 */
package aaaa.viewModels

import app.helpers.Logger2
import app.helpers.Utils
import aaaa.listeners.RepositoryListener
import app.repositories.ChildRepository
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.velralin.ObjectCodec
import app.velralin.Utils2
import com.google.gson.Gson
import dbhelper.DatabaseManager
import io.velralin.dashboard.MyApplication
import model.ChildrenDb
import model.ParentDb
import model.dashboard.DashboardChildResponse
import org.json.JSONObject

class StepThreeViewModel(private val application: Application) : AndroidViewModel(application), RepositoryListener {
    private val tag = StepThreeViewModel::class.java.simpleName
    private val childRepository = ChildRepository(this)

    val integerLiveData by lazy {
        MutableLiveData<Int>()
    }

    private fun handleChildrenResponse(jsonObject: JSONObject) {
        if (jsonObject.optBoolean("status")) {
            // Gson parses the reply before anything is cleared, so a body that cannot be mapped
            // throws while the old rows are still in place.
            val gson = Gson().fromJson(jsonObject.toString(), DashboardChildResponse::class.java)
            // Clearing first keeps only this reply's children in the database, with no duplicates
            // from earlier loads.
            DatabaseManager.getInstance(application).clearChildren()
            DatabaseManager.getInstance(application).clearParents()

            val mParent = ParentDb()
            // The parent row stores an empty list, serialized, rather than parent data from the
            // reply.
            mParent.parent_list_serialized = ObjectCodec.serialize(ArrayList<Any>())
            DatabaseManager.getInstance(application).saveParent(mParent)

            /**Child data**/
            if (gson.response.children != null) {
                if (gson.response.children.isNotEmpty()) {
                    for (child in gson.response.children) {
                        val childDb = ChildrenDb()
                        childDb.package_features_serialized = ObjectCodec.serialize(child.package_features)
                        childDb.preferences_serialized = ObjectCodec.serialize(child.preferences)
                        childDb.notifications_serialized = ObjectCodec.serialize(child.notifications)
                        childDb.child_info_serialized = ObjectCodec.serialize(child.info)
                        childDb.device_info_serialized = ObjectCodec.serialize(child.device_info)
                        childDb.dailylimit_serialized = ObjectCodec.serialize(child.daily_limit)
                        // child_id is copied out of info as well, alongside the serialized blob.
                        childDb.child_id = child.info.child_id
                        DatabaseManager.getInstance(application).saveChild(childDb)
                    }
                    Logger2.instance.log(tag, "------------child-Add-Api-Response-Successfully----------------")

                    // A child counts as active only when info.active is exactly "1"; a null info
                    // counts as inactive. For example, children with "0" and "1" give 1.
                    if (gson.response.children.any { it.info?.active == "1" }) {
                        val bundle = Bundle()
                        bundle.putString("stage", "step3")
                        // Only when a child is active does this cancel the notification and store
                        // AlreadyLoggedIn before posting 1.
                        Utils2.cancelNotification(application)
                        Utils2.saveBoolean("AlreadyLoggedIn", true, application)
                        integerLiveData.value = 1
                    } else {
                        // Children exist but none is active.
                        integerLiveData.value = 2
                    }
                } else {
                    Logger2.instance.log(tag, "-----------------------------null child")
                    integerLiveData.value = 2
                }
            } else {
                Logger2.instance.log(tag, "-----------------------------null child")
                integerLiveData.value = 2
            }
            /*End Of Child Database */MyApplication.isInitialized = true
        } else {
            integerLiveData.value = 2
        }
    }

    fun loadChildren() {
        childRepository.getAllChildren(Utils.getSessionToken(application))
    }

    override fun onFailureResponse(key: String, result: String) {
        Logger2.instance.log(tag, "------------child-Add-Api-Response-fail----------------")
        // Any key counts as a failure. postValue queues the 3 for delivery on the main thread,
        // unlike setValue on the success path.
        integerLiveData.postValue(3)
    }

    override fun onSuccessResponse(key: String, result: String) {
        Logger2.instance.log("$tag $key", result)
        // Only "getAllChildApi" is handled; any other key is only logged.
        when (key) {
            "getAllChildApi" -> {
                Logger2.instance.log(tag, "------------child-Add-Api-Response-Successfully--------324--------")
                handleChildrenResponse(JSONObject(result))
            }
        }

    }
}
