/*
 * Backs the main dashboard by sending logout, settings-sync, child-feature and purchase requests
 * through several repositories and turning their callbacks into Boolean LiveData signals. Every
 * repository is given this object as its RepositoryListener, so all replies arrive in
 * onSuccessResponse and onFailureResponse and are told apart only by their key string. A fetched
 * feature list replaces the stored features in FeaturesRoomUtils, and upgradePlan also records the
 * chosen plan locally through SelectedPurchasesElleVel. Callers learn outcomes only from the
 * LiveData fields, because no method returns a result.
 */
package aaaa.viewModels

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.helpers.Logger2
import app.helpers.Utils
import aaaa.listeners.RepositoryListener
import aaaa.newApis.newModels.HandleUpgrade
import aaaa.newApis.newModels.SelectedPurchases
import app.repositories.DeviceRepository
import app.repositories.LogoutRepository
import app.repositories.PurchaseRepository
import app.repositories.SettingPreferenceRepository
import app.repositories.SettingsSyncRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import features.room.FeaturesRoomUtils
import org.json.JSONObject
import seldaLin.models.Features
import app.remote.ResponseForwarder
import app.ellevel.SelectedPurchasesElleVel

class MainDashBoardViewModel(application: Application) : AndroidViewModel(application),
    RepositoryListener {

    /**
     * Written as the low_battery feature when postChildFeature succeeds.
     */
    private var lowBatteryThreshold = 0
    private val tag = "MainDashBoardViewModel"
    private val deviceRepository = DeviceRepository(this)

    private val featureRepository = SettingPreferenceRepository(this)
    private val responseForwarder = ResponseForwarder(this)
    private val handleUpgradeRepository = PurchaseRepository(this)
    private val logoutRepository=LogoutRepository(this)
    private val childFeatureRepository=SettingsSyncRepository(this)

    private val application = application

    /**
     * Set to true by three different successes: logoutUserApi, postChildFeature and
     * postSettingPrefrenceApi.
     */
    val logout by lazy { MutableLiveData<Boolean>() }

    val featureList by lazy { MutableLiveData<Boolean>() }

    val deleteChild by lazy { MutableLiveData<Boolean>() }

    val syncSetting by lazy { MutableLiveData<Boolean>() }

    val childFeature by lazy { MutableLiveData<Boolean>() }


    /**
     * Here "status" is read as a boolean, and a failure only logs the "error" text without
     * changing any LiveData.
     */
    private fun handleLogoutResponse(jsonObject: JSONObject) {
        if (jsonObject.optBoolean("status")) {
            Logger2.log(tag, "App Logout SuccessFully")
            logout.setValue(true)
        } else {
            val errorMessage: String = jsonObject.optString("error")
            Logger2.log(tag, errorMessage)
        }
    }


    /**
     * Compares the whole raw result string with "204", so any other body, even one that contains
     * 204, counts as failure.
     */
    private fun handleDeleteChildResponse(rootResponse: String) {
        if (rootResponse == "204") {
            Logger2.log(tag, " deleteChildApi SuccessFully")
            deleteChild.setValue(true)
        } else {
            deleteChild.setValue(false)
        }
    }


    /**
     * The pending purchase is sent and the local record is saved right away, without waiting for
     * the server's answer.
     */
    fun upgradePlan(param: String, selectedHandleUpgrade: HandleUpgrade) {
       handleUpgradeRepository.submitPendingPurchase(application,Utils.getSessionToken(application),param)

        // The price is stored as text, and the first and sixth fields are passed as 0.
        val selectedPurchases=SelectedPurchases(0,selectedHandleUpgrade.name,selectedHandleUpgrade.price.toString(),selectedHandleUpgrade.plan,selectedHandleUpgrade.discount,0,selectedHandleUpgrade.sub_url)
        SelectedPurchasesElleVel.getInstance(application).savePurchase(selectedPurchases)
    }

    fun logoutUser() {
        logoutRepository.logout(Utils.getSessionToken(application))
    }

    fun postChildFeature(device_id: String, params: String) {
        childFeatureRepository.syncAllSettings(Utils.getSessionToken(application),device_id,params)
    }


    /**
     * setValue in these branches must run on the main thread, while the postValue branches may run
     * on any thread.
     */
    override fun onSuccessResponse(key: String, result: String) {
        when(key) {
            "newLogoutUserApi"->{
                // Replies under newLogoutUserApi are treated as the delete-child result.
                handleDeleteChildResponse(result)
            }

            "failedPaymentApi"->{
                Log.d("failedPaymentApi", "onSuccessResponse: failedPaymentApi")
            }

            "syncAllSetting"->{
                syncSetting.postValue(true)
            }


            "postChildFeature" -> {
                Log.d(this.tag, "onSuccessResponse: key " + key + " " + result)
                logout.setValue(true)
                FeaturesRoomUtils.getInstance(application)
                    .setFeature("low_battery", lowBatteryThreshold)
            }

            "postSettingPrefrenceApi" -> logout.setValue(true)
            "getFeatureList" -> {
                Log.d(
                    this.tag,
                    "onSuccessResponse: key " + key + " " + JSONObject(result)
                )
                val type = object :
                    TypeToken<ArrayList<Features?>?>() {}.type
                // Only the "features" array of the reply is deserialized; the other top-level
                // fields are ignored.
                val features = Gson().fromJson<ArrayList<Features?>>(
                    JSONObject(result).optJSONArray("features")?.toString(), type
                )
                // Replaces the whole stored feature set rather than merging into it.
                FeaturesRoomUtils.getInstance(application).replaceFeatures(features)
                featureList.postValue(true)
            }

            "logoutUserApi" -> {
                val jsonObject = JSONObject(result)
                handleLogoutResponse(jsonObject)
            }
        }
    }
    /**
     * Keys not listed get no failure handling.
     */
    override fun onFailureResponse(key: String, error: String) {
        // Only the postChildFeature failure reaches childFeature, and it is always set to false,
        // since success is reported through logout instead.
        when(key) {
            "newLogoutUserApi" -> deleteChild.postValue(false)

            "failedPaymentApi"->{
                Log.d("failedPaymentApi", "onFailureResponse: failedPaymentApi $error")
            }

            "syncAllSetting"->{
                syncSetting.postValue(false)
            }

            "getFeatureList" -> {
                Log.d(this.tag, "onFailureResponse: key " + key)
                featureList.postValue(false)
            }

            "postChildFeature" -> {
                Log.d(this.tag, "onFailureResponse: key " + key + " " + error)
                childFeature.postValue(false)
            }

            "logoutUserApi" -> {
                // A failed logoutUserApi is only logged, so the logout observers get no signal.
                Logger2.log(this.tag, "error---->$error")

            }

        }


    }

}
