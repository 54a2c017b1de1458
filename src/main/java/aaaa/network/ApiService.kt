/*
 * Declares the HTTP endpoints the app calls through Retrofit, which builds the implementation from
 * each method's annotations. Every method returns an unsent Call<JsonObject>, and nothing goes
 * over the network until the caller runs execute or enqueue. The response body arrives as a raw
 * Gson JsonObject that the caller parses. Most calls take the language and the Authorization value
 * as header arguments on each call rather than fixed headers, so every caller must supply them.
 * Relative paths are resolved against the base URL of the Retrofit instance that creates the
 * service.
 */
package aaaa.network

import com.google.gson.JsonObject
import model.cyvenex.request.CyveNexRequestBody as InternetFilterRequest
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Service for retrofit calls for web APIs
 */
interface ApiService {
    /**
     * Unlike the sign-up calls, this sends no lang header. The RequestBody is passed through
     * unchanged, so its media type is whatever the caller set when building it.
     */
    @POST("v1/signin")
    fun signIn(
            @Body body: RequestBody
    ): Call<JsonObject>

    @POST("old/login")
    fun signUp(
            @Header("lang") lang: String,
            @Body body: RequestBody
    ): Call<JsonObject>

    @POST("dashboard/fbsignup")
    fun facebookSignUp(
            @Header("lang") lang: String,
            @Body body: RequestBody
    ): Call<JsonObject>

    @POST("dashboard/googlesignup")
    fun googleSignUp(
            @Header("lang") lang: String,
            @Body body: RequestBody
    ): Call<JsonObject>

    /**
     * Shares the old/ prefix with signUp, but the two are separate endpoints; both carry the lang
     * header and a raw body.
     */
    @POST("old/auth")
    fun signUpAuth(
            @Header("lang") lang: String,
            @Body body: RequestBody
    ): Call<JsonObject>

    @PUT("dashboard/verifyemail")
    fun verifyEmail(
            @Header("lang") lang: String,
            @Body body: RequestBody
    ): Call<JsonObject>

    /**
     * The trailing slash is part of the declared path, so the request URL ends with it; removing
     * it changes the URL the server receives.
     */
    @PUT("dashboard/parentdevice/")
    fun putParentDevice(
            @Header("lang") lang: String,
            @Header("Authorization") key: String,
            @Body body: RequestBody
    ): Call<JsonObject>

    @POST("old/app-launch")
    fun preLaunch(
            @Header("lang") lang: String,
            @Body body: RequestBody
    ): Call<JsonObject>

    @POST("old/check-verified-user")
    fun checkEmailVerify(
            @Header("lang") lang: String,
            @Body body: RequestBody
    ): Call<JsonObject>

    /**
     * A GET that takes only headers, so there is no body to build and the whole result is in the
     * returned JsonObject.
     */
    @GET("old/home")
    fun getAllChildList(
            @Header("lang") lang: String,
            @Header("Authorization") key: String
    ): Call<JsonObject>

    @POST("dashboard/forgotpassword")
    fun forgotPassword(
            @Header("lang") lang: String,
            @Body body: RequestBody
    ): Call<JsonObject>

    @POST("dashboard/coparent/invite")
    fun coParentInvite(
            @Header("lang") lang: String,
            @Header("Authorization") key: String,
            @Body body: RequestBody
    ): Call<JsonObject>

    @GET("dashboard/calverex")
    fun getCalveRex(
            @Header("lang") lang: String,
            @Header("Authorization") key: String
    ): Call<JsonObject>

    /**
     * Uses the generic HTTP annotation because Retrofit's DELETE annotation does not allow a Body
     * parameter. Setting hasBody = true is what lets the RequestBody go out with a DELETE request.
     */
    @HTTP(method = "DELETE", path = "dashboard/coparent", hasBody = true)
    fun deleteCalveRex(
            @Header("lang") lang: String,
            @Header("Authorization") key: String,
            @Body body: RequestBody
    ): Call<JsonObject>

    /**
     * Both path values are inserted into the URL. Because count_days is a String, a number such as
     * 7 must be converted first and gives dashboard/appusage/{child}/7. Retrofit throws on a null
     * path value when it builds the request, so child_id must be non-null even though its type
     * allows null.
     */
    @GET("dashboard/appusage/{child_id}/{count_days}")
    fun getAppUsage(
            @Path("child_id") child_id: String?,
            @Path("count_days") count_days: String,
            @Header("lang") lang: String,
            @Header("Authorization") key: String
    ): Call<JsonObject>

    @PUT("dashboard/phonelock/{child_id}")
    fun phonePauseIOS(
            @Path("child_id") child_id: String?,
            @Header("lang") lang: String,
            @Header("Authorization") key: String,
            @Body body: RequestBody
    ): Call<JsonObject>

    /**
     * op_parent_id is a non-null String, unlike the child_id path parameters elsewhere in this
     * interface.
     */
    @PUT("dashboard/settings/notifications/preferences/{op_parent_id}")
    fun updateParentSettings(
            @Path("op_parent_id") op_parent_id: String,
            @Header("lang") lang: String,
            @Header("Authorization") key: String,
            @Body body: RequestBody
    ): Call<JsonObject>

    @GET("dashboard/user")
    fun getParentProfile(
            @Header("lang") lang: String,
            @Header("Authorization") key: String
    ): Call<JsonObject>

    @PUT("dashboard/user")
    fun updateParentProfile(
            @Header("lang") lang: String,
            @Header("Authorization") key: String,
            @Body body: RequestBody
    ): Call<JsonObject>

    @PUT("dashboard/push")
    fun sendPushNotificationToChild(
            @Header("lang") lang: String,
            @Header("Authorization") key: String,
            @Body body: RequestBody
    ): Call<JsonObject>

    /**
     * This call and the atlaunch variant below are the only ones that also send a country header.
     * Both take the same three headers in the same order.
     */
    @GET("dashboard/notifications/feeds")
    fun notificationsFeeds(
            @Header("lang") lang: String,
            @Header("country") country: String,
            @Header("Authorization") key: String
    ): Call<JsonObject>

    @GET("dashboard/notifications/feeds/atlaunch")
    fun notificationsFeedsLaunch(
            @Header("lang") lang: String,
            @Header("country") country: String,
            @Header("Authorization") key: String
    ): Call<JsonObject>

    /**
     * A plain DELETE with no body, so the child is identified only by the path segment.
     */
    @DELETE("dashboard/device/delete/{child_id}")
    fun deleteChild(
            @Path("child_id") child_id: String?,
            @Header("lang") lang: String,
            @Header("Authorization") key: String
    ): Call<JsonObject>

    @POST("dashboard/device/add")
    fun addChild(
            @Header("lang") lang: String,
            @Header("Authorization") key: String,
            @Body body: RequestBody
    ): Call<JsonObject>

    @PUT("dashboard/device/update/{child_id}")
    fun updateChild(
            @Path("child_id") child_id: String?,
            @Header("lang") lang: String,
            @Header("Authorization") key: String,
            @Body body: RequestBody
    ): Call<JsonObject>

    /**
     * Takes only the lang header and no Authorization value.
     */
    @GET("dashboard/settings/timezone")
    fun getTimeZone(
            @Header("lang") lang: String
    ): Call<JsonObject>

    @PUT("dashboard/notifications/pause")
    fun pausePushNotification(
            @Header("lang") lang: String,
            @Header("Authorization") key: String,
            @Body body: RequestBody
    ): Call<JsonObject>

    /**
     * The path begins with a slash, so Retrofit resolves it from the host root and drops any path
     * part of the base URL, unlike the other relative paths here. The trailing 1 is fixed in the
     * path.
     */
    @GET("/dashboard/notifications/familytimemap/1")
    fun getFamilyLocationForIos(
            @Header("lang") lang: String,
            @Header("Authorization") key: String
    ): Call<JsonObject>

    /*
     * Internet Filter
     * */
    @GET("dashboard/internetfilters/{child_id}")
    fun getInternetFilters(
            @Path("child_id") child_id: String?,
            @Header("Authorization") key: String,
            @Header("lang") lang: String
    ): Call<JsonObject>

    /**
     * The body is a typed request object rather than a RequestBody, so the Retrofit converter
     * factory serializes it. Here and in getInternetFilters, the Authorization key comes before
     * lang, the reverse of most methods. Both are Strings, so swapped positional arguments still
     * compile and send each value under the wrong header.
     */
    @PUT("dashboard/internetfilters/")
    fun updateInternetFilters(
            @Header("Authorization") key: String,
            @Header("lang") lang: String,
            @Body body: InternetFilterRequest
    ): Call<JsonObject>

    /*
     * Schedule
     * */
    @GET("dashboard/settings/android/internet/schedule/{child_id}")
    fun getSchedules(
            @Path("child_id") child_id: String,
            @Header("lang") lang: String,
            @Header("Authorization") key: String
    ): Call<JsonObject>

    /**
     * Creating, updating and deleting schedules share one base path. Create posts to the child's
     * path, while update and delete add the rule_id segment.
     */
    @POST("dashboard/settings/android/internet/schedule/{child_id}")
    fun scheduleCreate(
            @Path("child_id") child_id: String,
            @Header("lang") lang: String,
            @Header("Authorization") key: String,
            @Body body: RequestBody
    ): Call<JsonObject>

    /**
     * PATCH targets the one rule named by rule_id under the given child, and the body is sent
     * exactly as the caller built it.
     */
    @PATCH("dashboard/settings/android/internet/schedule/{child_id}/{rule_id}")
    fun scheduleUpdate(
            @Path("child_id") child_id: String,
            @Path("rule_id") rule_id: String,
            @Header("lang") lang: String,
            @Header("Authorization") key: String,
            @Body body: RequestBody
    ): Call<JsonObject>

    /**
     * Sends no body; child_id and rule_id together name the rule to remove.
     */
    @DELETE("dashboard/settings/android/internet/schedule/{child_id}/{rule_id}")
    fun scheduleDelete(
            @Path("child_id") child_id: String,
            @Path("rule_id") rule_id: String,
            @Header("lang") lang: String,
            @Header("Authorization") key: String
    ): Call<JsonObject>


    @GET("dashboard/home/refresh")
    fun getDashBoardRefresh(
            @Header("lang") lang: String,
            @Header("Authorization") key: String
    ): Call<JsonObject>



    /*
    * Apps
    * */
    @Headers("Content-Type: application/json")
    @GET("dashboard/apps/{child_id}")
    fun getInstalledApps(
            @Path("child_id") child_id: String?,
            @Header("Authorization") key: String
    ): Call<JsonObject>

    /*
     * Google
     * */
    @POST("v1/google/get-acknowledgement")
    fun getAcknowledgementOfPurchase(
            @Body body: RequestBody,
            @Header("Authorization") key: String
    ): Call<JsonObject>

    /**
     * Logout sends a body along with the Authorization header, so the caller must still hold the
     * key at the point of logging out.
     */
    @POST("v1/logout")
    fun logoutUser(
            @Header("lang") lang: String,
            @Header("Authorization") key: String,
            @Body body: RequestBody
    ): Call<JsonObject>

    /*
     * Settings
     * */
    @PUT("dashboard/settings/android/feature/{child_id}")
    fun updateSettingsFeaturePreference(
            @Path("child_id") child_id: String?,
            @Header("lang") lang: String,
            @Header("Authorization") key: String,
            @Body body: RequestBody
    ): Call<JsonObject>

    /**
     * Has the same shape as the feature-preference call above and differs only in the
     * notifications path segment.
     */
    @PUT("dashboard/settings/android/notifications/{child_id}")
    fun updateSettingNotificationPreference(
            @Path("child_id") child_id: String?,
            @Header("lang") lang: String,
            @Header("Authorization") key: String,
            @Body body: RequestBody
    ): Call<JsonObject>

    /**
     * The Android and iOS sync calls differ only in the platform segment of the path. Choosing
     * between them is left to the caller.
     */
    @POST("dashboard/settings/android/sync/{child_id}")
    fun syncAndroidChildSettings(
            @Path("child_id") child_id: String?,
            @Header("lang") lang: String,
            @Header("Authorization") key: String,
            @Body body: RequestBody
    ): Call<JsonObject>

    @POST("dashboard/settings/ios/sync/{child_id}")
    fun syncIosChildSettings(
            @Path("child_id") child_id: String?,
            @Header("lang") lang: String,
            @Header("Authorization") key: String,
            @Body body: RequestBody
    ): Call<JsonObject>
}
