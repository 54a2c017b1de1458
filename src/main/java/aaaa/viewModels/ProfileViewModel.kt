/*
 * Sends account and promotions requests with the session token and turns their replies into codes
 * on integerLiveData or text on stringLiveData. Each request method forwards to AccountRepository2
 * or PromotionsRequest, which call back by key. On success, "removeAccount" posts 204,
 * "restoreAccount" posts 205, and profile updates post 1. On failure, a result of "422" posts 999
 * and anything else posts 0. Promotions are never posted to LiveData; instead they replace the
 * list stored in PromotionsElleVel.
 */
package aaaa.viewModels

import app.helpers.Logger2
import app.helpers.Utils
import aaaa.listeners.RepositoryListener
import app.repositories.AccountRepository2
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.promotions.db.PromotionsElleVel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import seldaLin.models.RebornPromotionModel
import promotions.PromotionsRequest

class ProfileViewModel(private val application: Application) : AndroidViewModel(application), RepositoryListener {
    private val tag = ProfileViewModel::class.java.simpleName
    private val repository = AccountRepository2(this)
    private val subscriptionRepository =  PromotionsRequest(this)

    private fun handleProfileStatus(jsonObject: JSONObject) {
        // Only a status of 200 posts 1; any other status posts nothing.
        if (jsonObject.optInt("status") == 200) {
            integerLiveData.value = 1
        }
    }

    val integerLiveData by lazy {
        MutableLiveData<Int>()
    }

    fun loadSubscription(){
        val sessionToken = Utils.getSessionToken(application)
        subscriptionRepository.fetchPromotions(sessionToken)
    }

    val stringLiveData by lazy {
        MutableLiveData<String>()
    }

    fun loadProfile() {
        // Forwards to removeAccount2, not to a profile fetch.
        repository.removeAccount2(Utils.getSessionToken(application))
    }

    fun refreshProfile() {
        // Forwards to restoreAccount2 with the session token.
        repository.restoreAccount2(Utils.getSessionToken(application))
    }

    fun updateProfile(params: String) {
        repository.updateParentProfile2(Utils.getSessionToken(application), params)
    }

    override fun onFailureResponse(key: String, result: String) {
        Logger2.instance.log("response 1", result)
        // A failure of the new update API hands the raw result text to stringLiveData. Every other
        // key maps its result to a code, for example "422" → 999 and "500" → 0.
        if (key == "updateParentProfileNewApi") {
            stringLiveData.value = result
        } else {
            when (result) {
                "422" -> integerLiveData.value = 999
                else -> integerLiveData.value = 0
            }
        }
    }

    override fun onSuccessResponse(key: String, result: String) {
        Logger2.instance.log(tag, "key  " + key)
        when (key) {
            "removeAccount" -> integerLiveData.value = 204

            "getPromotions" -> {
                val gson = Gson()
                val response = JSONObject(result)
                val json = response.optJSONArray("promotions")
                // The anonymous TypeToken subclass keeps the element type for Gson. If
                // "promotions" is missing, json?.toString() is null and Gson returns null for it.
                val type = object : TypeToken<ArrayList<RebornPromotionModel>>() {

                }.type
                val promotionsList = gson.fromJson<ArrayList<RebornPromotionModel>>(json?.toString(), type)
                PromotionsElleVel.getInstance(application).replacePromotions(promotionsList)
            }

            "restoreAccount" -> integerLiveData.value = 205

            "updateParentProfileApi" -> handleProfileStatus(JSONObject(result))

            "updateParentProfileNewApi" -> integerLiveData.value = 1
        }
    }
}
