package seldaLin.viewmodel

import aaaa.listeners.RepositoryListener
import aaaa.listeners.RetrofitCallingListener
import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import broadcast.LocalBroadcastHelper
import app.appList.repository.AppListRepository
import app.database.RoomDatabaseProvider
import app.helpers.Utils
import app.historydb.TiktokeHistoryElleVel
import app.historydb.WebHistoryElleVel
import app.historydb.YouTubeHistoryElleVel
import app.network.ApiRequest
import app.network.RetrofitProvider
import app.repositories.AllReportsDataRepository
import cache.DevicesListElleVel
import cache.LocationHistoryElleVel
import cache.TimeBankElleVel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import features.room.FeaturesRoomUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Response
import seldaLin.models.AppListRebornReportsModel
import seldaLin.models.AppUsagesReborn
import seldaLin.models.CallsHistoryRebornReportsModel
import seldaLin.models.ContactsRebornReportsModel
import seldaLin.models.Features
import seldaLin.models.PSSMSListRebornModel
import seldaLin.models.SeldeRoModel
import seldaLin.models.SmsRebornReports
import seldaLin.models.SocialMediaRebornReportsModel
import seldaLin.models.TimeBankRebornModel
import seldaLin.models.locations.LocationsHistory
import seldero.cache.SeldeRoCache
import java.lang.reflect.Type

/**
 * Fetches the children's reports from the backend (GET /reports/..., /family-feed,
 * /devices/{child}/features) into the Room cache the report screens read, and asks a child's
 * phone to upload fresh data (POST /devices/{child}/sync-data). Each reply's "data" array replaces
 * that report's cached rows; screens are told through the "UPDATE_FEED_LIST" broadcast.
 */
class ReportsViewModel(application: Application) : AndroidViewModel(application), RetrofitCallingListener {
    private val tag = "ReportsViewModel"
    private val app: Application = application
    private val api get() = RetrofitProvider.getApiService2()
    private val database get() = RoomDatabaseProvider.getInstance(app).getDatabase()

    private fun bearer(context: Context) = "Bearer " + Utils.getSessionToken(context)

    private fun send(context: Context, key: String, call: retrofit2.Call<JsonObject?>) {
        // As in the other view models, nothing is sent while offline.
        if (Utils.isNetworkConnected(context)) ApiRequest(this, key, call).execute()
    }

    fun requestSyncData(childId: String, params: String) {
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), params)
        send(app, "syncDataRequest", api.syncDataRequest(childId, bearer(app), body))
    }

    fun requestAppList(context: Context) = send(context, "getAppsList", api.getAppsList(bearer(context)))

    fun fetchActivityReport(context: Context, syncNowScreen: Boolean) =
        send(context, "getNotificationFeeds", api.getNotificationFeeds(bearer(context)))

    fun fetchLocationReport(context: Context) = send(context, "getLocationsReports", api.getLocationsReports(bearer(context)))

    fun syncLocationsReports(context: Context, syncNowScreen: Boolean) = fetchLocationReport(context)

    fun fetchCallReport(context: Context) = send(context, "getCallHistoryReports", api.getCallHistoryReports(bearer(context)))

    /** The child's messages: SMS, messages read from other messaging apps, and social media. */
    fun fetchMessageReport(context: Context) {
        send(context, "getGarlaRix", api.getGarlaRix(bearer(context)))
        send(context, "getPSSMSData", api.getPSSMSData(bearer(context)))
        send(context, "getSocialMediaData", api.getSocialMediaData(bearer(context)))
    }

    fun fetchAppUsageReport(context: Context, syncNowScreen: Boolean) =
        send(context, "getUserAppUsage", api.getUserAppUsage(bearer(context)))

    fun fetchScreenTimeReport(context: Context, syncNowScreen: Boolean) =
        send(context, "getChildTimeBank", api.getChildTimeBank(bearer(context)))

    /** The reports the summary counts that no other fetch brings: the contacts and the installed apps. */
    fun fetchSummaryReport(context: Context, syncNowScreen: Boolean) {
        send(context, "getContactsReports", api.getContactsReports(bearer(context)))
        requestAppList(context)
    }

    /** Set by clearReportCache: the next fetchBrowserReport reloads the histories in full. */
    private var reloadHistories = false

    /**
     * Web, YouTube and TikTok history, each fetched from its newest cached record on, or in full
     * (each answer replacing its table) after clearReportCache.
     */
    fun fetchBrowserReport(context: Context) {
        AllReportsDataRepository(object : RepositoryListener {
            override fun onSuccessResponse(key: String, result: String) = refreshReportLists()
            override fun onFailureResponse(key: String, error: String) {
                Log.d(tag, "$key: $error")
            }
        }).load(
            context, Utils.getSessionToken(context),
            YouTubeHistoryElleVel.getInstance(context).getLastInsertTime().takeUnless { reloadHistories },
            WebHistoryElleVel.getInstance(context).getLastInsertTime().takeUnless { reloadHistories },
            TiktokeHistoryElleVel.getInstance(context).getLastInsertTime().takeUnless { reloadHistories }
        )
        reloadHistories = false
    }

    /** The features (report switches) of the child the parent has selected. */
    fun fetchSelectedDeviceReport(context: Context) {
        val childId = DevicesListElleVel.getInstance(context).getSelectedDevice()?.child_id ?: return
        send(context, "getFeatureList", api.getFeatureList(bearer(context), childId.toString()))
    }

    /**
     * Drops the cached web, YouTube and TikTok history at the next fetchBrowserReport, whose full
     * answers replace it; the answers of the sync that calls this (after its fetches) are kept.
     */
    fun clearReportCache() {
        reloadHistories = true
    }

    fun refreshReportLists() {
        LocalBroadcastHelper.getInstance(app).sendBroadcast(Intent("UPDATE_FEED_LIST"))
    }

    private fun <T> data(response: Response<JsonObject>, type: Type): ArrayList<T>? =
        Gson().fromJson<ArrayList<T>>(JSONObject(response.body().toString()).optJSONArray("data")?.toString(), type)

    override fun onSuccessResponse(key: String, response: Response<JsonObject>?) {
        if (response == null || !response.isSuccessful) {
            onFailureResponse(key, "error ")
            return
        }
        if (response.code() == 204 || response.body() == null) return
        val db = database
        when (key) {
            "getAppsList" -> AppListRepository.getInstance(app)
                .replaceAllApps(data(response, object : TypeToken<ArrayList<AppListRebornReportsModel>>() {}.type))
            "getNotificationFeeds" -> SeldeRoCache.getInstance(app)
                .insertAllFeeds(data(response, object : TypeToken<ArrayList<SeldeRoModel>>() {}.type))
            "getLocationsReports" -> data<LocationsHistory>(response, object : TypeToken<ArrayList<LocationsHistory>>() {}.type)
                ?.let { LocationHistoryElleVel.getInstance(app).insertAll(it) }
            "getCallHistoryReports" -> data<CallsHistoryRebornReportsModel>(response, object : TypeToken<ArrayList<CallsHistoryRebornReportsModel>>() {}.type)
                ?.let { db?.getCallsRebornReportsDao()?.insertAll(it) }
            "getGarlaRix" -> data<SmsRebornReports>(response, object : TypeToken<ArrayList<SmsRebornReports>>() {}.type)
                ?.let { db?.smsRebornReportsDao?.insertAll(it) }
            "getPSSMSData" -> data<PSSMSListRebornModel>(response, object : TypeToken<ArrayList<PSSMSListRebornModel>>() {}.type)
                ?.let { db?.getPSSMSListRebornReportsDao()?.insertAll(it) }
            "getSocialMediaData" -> data<SocialMediaRebornReportsModel>(response, object : TypeToken<ArrayList<SocialMediaRebornReportsModel>>() {}.type)
                ?.let { db?.getSocialMediaListRebornReportsDao()?.insertAll(it) }
            "getUserAppUsage" -> data<AppUsagesReborn>(response, object : TypeToken<ArrayList<AppUsagesReborn>>() {}.type)
                ?.let { db?.getAppUsagesDao()?.insertAll(it) }
            "getChildTimeBank" -> TimeBankElleVel.getInstance(app)
                .replaceAll(data(response, object : TypeToken<ArrayList<TimeBankRebornModel>>() {}.type))
            "getContactsReports" -> data<ContactsRebornReportsModel>(response, object : TypeToken<ArrayList<ContactsRebornReportsModel>>() {}.type)
                ?.let { db?.getContactRebornReportsDao()?.insertAll(it) }
            "getFeatureList" -> FeaturesRoomUtils.getInstance(app).replaceFeatures(
                Gson().fromJson<ArrayList<Features?>>(JSONObject(response.body().toString()).optJSONArray("features")?.toString(),
                    object : TypeToken<ArrayList<Features?>?>() {}.type))
            "syncDataRequest" -> Log.d(tag, "sync requested")
        }
        if (key != "syncDataRequest") refreshReportLists()
    }

    override fun onFailureResponse(key: String, error: String) {
        Log.d(tag, "$key: $error")
    }
}
