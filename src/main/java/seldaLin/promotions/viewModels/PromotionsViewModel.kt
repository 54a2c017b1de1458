/*
 * Fetches the promotions list over the network, stores it in the local promotions store and
 * reports the outcome through loadingState. fetchPromotions hands the session token to
 * PromotionsRequest, which answers through the RepositoryListener callbacks on this object. A
 * success with key getPromotions is parsed by savePromotions and then posts true, while any
 * failure posts false.
 */
package seldaLin.promotions.viewModels

import app.helpers.Utils
import aaaa.listeners.RepositoryListener
import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import seldaLin.models.RebornPromotionModel
import promotions.PromotionsRequest
import app.promotions.db.PromotionsElleVel
import java.lang.reflect.Type

class PromotionsViewModel(application: Application) : AndroidViewModel(application), RepositoryListener {
    private val tag: String = "InviteParentsViewModel"
    private val promotionsRequester = PromotionsRequest(this)
    private val application: Application

    val loadingState: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    init {
        this.application = application
    }

    /**
     * Reads the promotions array from the response JSON and lets Gson map it to
     * RebornPromotionModel objects, then passes the list to replacePromotions.
     */
    private fun savePromotions(data: String) {
        val gson = Gson()
        val jsonObject = JSONObject(data)
        val promotionsData = jsonObject.optJSONArray("promotions")
        val userListType: Type = object : TypeToken<ArrayList<RebornPromotionModel?>?>() {
        }.type
        val promotions =
            gson.fromJson<ArrayList<RebornPromotionModel>>(promotionsData?.toString(), userListType)
        PromotionsElleVel.getInstance(application).replacePromotions(promotions)
    }

    /**
     * When offline, no request is sent and loadingState is left unchanged.
     */
    fun fetchPromotions(context: Context){
        if (Utils.isNetworkConnected(context)){
            val sessionToken = Utils.getSessionToken(context)
            promotionsRequester.fetchPromotions(sessionToken)

        }
    }

    override fun onFailureResponse(key: String, error: String) {
        loadingState.postValue(false)
    }

    override fun onSuccessResponse(key: String, result: String) {
        if (key == "getPromotions"){
            savePromotions(result)
            loadingState.postValue(true)
        }
    }
}
