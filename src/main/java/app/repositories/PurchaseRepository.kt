/*
 * Reports an unfinished purchase to the server and, on success, saves a local reminder built from
 * the first saved selected purchase and schedules an alarm for it. submitPendingPurchase must run
 * first, because it stores the context that onSuccessResponse needs for preferences, the stores
 * and the alarm. Both callbacks forward the outcome to a RepositoryListener under
 * "failedPaymentApi".
 */
package app.repositories

import aaaa.listeners.RepositoryListener
import aaaa.listeners.RetrofitCallingListener
import aaaa.newApis.newModels.SelectedPurchases
import aaaa.newApis.newModels.UnfinishSelectedPurchase
import android.content.Context
import android.util.Log
import app.helpers.PrefsUtils
import app.helpers.Utils
import app.network.ApiRequest
import app.network.RetrofitProvider
import app.ellevel.SelectedPurchasesElleVel
import app.ellevel.UnfinishedPurchaseElleVel
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import seldaLin.alarm.AlarmHelper
import retrofit2.Call
import retrofit2.Response

class PurchaseRepository(private val repositoryListener: RepositoryListener) :
    RetrofitCallingListener {


    lateinit var key: String
    lateinit var context: Context


    fun submitPendingPurchase(mContext: Context, session: String, params: String) {
        context = mContext
        // When Utils reports the incomplete-purchase email as already handled, no request is sent
        // and only a log line is written.
        if (!Utils.isPurchaseIncompleteEmail(context)) {
            key = "failedPaymentApi"
            val bodyRequest: RequestBody =
                RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), params)
            val call: Call<JsonObject?> =
                RetrofitProvider.getApiService2().pendingPurchaseApi("Bearer $session", bodyRequest)
            ApiRequest(this, key, call).execute()
        } else {
            Log.d("failedPaymentApi", "failedPaymentApi: email already sent ")
        }
    }

    override fun onFailureResponse(key: String, error: String) {
        Log.d("swSAppApprovelDisable", "postSettingPrefrenceApi: onFailureResponse $error")
        repositoryListener.onFailureResponse(key, error)
    }

    override fun onSuccessResponse(key: String, response: Response<JsonObject>?) {
        if (response!!.isSuccessful) {


            // This flag is set on every 2xx reply, even when no purchase is saved below.
            PrefsUtils.setBoolean(context, "PURCHASE_INCOMPLETE_EMAIL", true)
            var title = ""
            var message = ""
            val list: List<SelectedPurchases>? =
                SelectedPurchasesElleVel.getInstance(context).getPurchases()
            // A null purchase list throws NullPointerException here. An empty list skips the
            // reminder and goes straight to reporting.
            if (list?.size!! > 0) {

                try {
                    // The body is parsed as text, so a missing body becomes "null", which fails to
                    // parse. That failure, like a missing title or message, goes to the catch,
                    // which replaces both texts even if the title was read.
                    title = JSONObject("${response.body()}").getString("title")

                    message = JSONObject("${response.body()}").getString("message")
                } catch (e: Exception) {
                    // Default reminder text when the response carries no title/message
                    title = "Looks like you left something behind!"
                    message = "We noticed you haven't completed your purchase for " + list[0].name!!
                }

                val purchase = UnfinishSelectedPurchase(
                    0,
                    list[0].name, title, message, list[0].price.toString(), list[0].plan,
                    list[0].discount, list[0].external, list[0].sub_url
                )
                UnfinishedPurchaseElleVel.getInstance(context).savePurchase(purchase)
                AlarmHelper.scheduleReminderAlarm(context, 3)
            }


            // A 204 is reported as "204", another 2xx as the body's text, and any other status as
            // "error ".
            if (response.code() == 204) {
                repositoryListener.onSuccessResponse(key, response.code().toString())
            } else {
                repositoryListener.onSuccessResponse(key, response.body().toString())
            }
        } else {
            repositoryListener.onFailureResponse(key, "error ")
        }

    }
}
