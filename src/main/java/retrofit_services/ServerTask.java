/*
 * Builds one shared Retrofit client and declares the server's HTTP endpoints as methods of the
 * nested Services interface. getInstance creates the ServerTask lazily on its first call. The
 * constructor sets up an OkHttpClient with 60-second timeouts and two interceptors, hands it to a
 * Retrofit instance whose base URL comes from AppConfig2, and has Retrofit generate the Services
 * implementation. getServices, getApi and getApiService all return that one Services object, so
 * every caller shares the same client and connection pool. Each Services method takes its endpoint
 * through @Url and returns a Call, which sends nothing until execute or enqueue is invoked on it.
 */
package retrofit_services;

import com.google.gson.JsonObject;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import app.velralin.AppConfig2;

import model.AppBlockerRequestModel;
import model.AppleAccessControl;
import model.AppleAccessControlEdit;
import model.AppleAccessControlStatus;
import model.DeleteRuleModel;
import model.FbSignUpModel;
import model.FunTimeRule;
import model.LoginModel;
import model.ObjectWithIds;
import model.ParentDeviceInfo;
import model.PushToChild;
import model.UpdateSettingsPreference;
import model.appblockerios.request.AppBlockerRequest;
import model.appblockerios.request.AppNameRequest;
import model.changepasswordmodel.requestbody.ChangePasswordModel;
import model.childmodel.ChildModel;
import model.contactwatchlistmodel.requestbody.ContactWatchListRequest;
import model.contentfilter.ContentFilterRequest;
import model.forgotpassword.requestbody.ForgotPasswordModel;
import model.googlelogin.GoogleLoginPostRequest;
import model.googlesignup.GoogleSignupPost;
import model.cyvenex.request.CyveNexRequestBody;
import model.invitemodel.InviteModel;
import model.loginmodel.LoginRequest;
import model.logout.LogoutRequest;
import model.parentmanagement.DeleteCoParent;
import model.parentmanagement.updateparentrequestbody.UpdateParent;
import model.parentprofile.request.UpdateProfile;
import model.phonepause.PhonePauseRequest;
import model.placesmodel.requestbody.PlacesRequest;
import model.pushnotification.requestbody.PushModel;
import model.reportsmodel.browsinghistorymodel.BrowsingHistoryReportsResponse;
import model.reportsmodel.installedappsmodel.InstalledAppsResponse;
import model.rulesmodel.requestbody.RulesRequest;
import model.speedlimit.SpeedLimitRequest;
import model.sync.SyncAppRequest;
import model.usermodel.adduser.requestbody.UserModel;
import model.usermodel.verifyuseremail.requestbody.VerifyEmailModel;

import network.UserAgentInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public class ServerTask {
    /**
     * Holds the single instance once getInstance has built it. It stays null if construction threw
     * NoSuchAlgorithmException, so the next getInstance call tries again.
     */
    private static ServerTask instance = null;
    /**
     * Holds the Retrofit-generated Services implementation. It is assigned only as the last step
     * of the try block, so it stays null when KeyManagementException is caught. In that case
     * getInstance still stores and returns the instance, and all three getters hand back null.
     */
    private Services services;

    /**
     * SSLContext.getInstance throws NoSuchAlgorithmException when no TLS provider exists. The
     * exception propagates out of this constructor and getInstance absorbs it.
     */
    private ServerTask() throws NoSuchAlgorithmException {
        final SSLContext sslContext = SSLContext.getInstance("TLS");

        try {
            sslContext.init(null, new TrustManager[]{new X509TrustManager() {

                @Override
                public void checkClientTrusted(X509Certificate[] chain, String arg1) throws CertificateException {

                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String arg1) throws CertificateException {

                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {

                    return new X509Certificate[0];
                }
            }}, new SecureRandom());

            // Level.NONE makes the interceptor pass every request and response through without
            // writing anything. Raising the level here would log traffic for every call, including
            // header values such as Authorization.
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

            // Read, write and connect each get 60 seconds. Application interceptors run in the
            // order they are added, so the logging interceptor sees each request before the second
            // interceptor touches it and sees each response after it.
            OkHttpClient client = new OkHttpClient.Builder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(new UserAgentInterceptor("FTD-5.1.6"))
                    .build();

            // Retrofit resolves each @Url argument against AppConfig2.baseUrl: a full URL replaces
            // the base, and a relative path is joined to it. Retrofit's builder rejects a base URL
            // whose path does not end in a slash. GsonConverterFactory turns request model objects
            // into JSON bodies and turns response JSON into JsonObject or the typed report models.
            services = new Retrofit.Builder()
                    .baseUrl(AppConfig2.baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(Services.class);
        } catch (KeyManagementException e) {
            // Only the stack trace is printed. The constructor then returns normally with services
            // still null, so failures show up later as null from the getters.
            e.printStackTrace();
        }
    }

    /**
     * Builds the instance on the first call and returns that same object on later calls. It
     * returns null if the constructor threw NoSuchAlgorithmException, so a chained
     * getInstance().getServices() then throws NullPointerException.
     */
    public static ServerTask getInstance() {
        if (instance == null) {
            try {
                instance = new ServerTask();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }

        return instance;
    }

    /**
     * Yields null if the constructor caught KeyManagementException, even though getInstance itself
     * returned an object.
     */
    public Services getServices() {
        return services;
    }

    // Older callers name the same services getApi() or getApiService().
    public Services getApi() {
        return services;
    }

    public Services getApiService() {
        return services;
    }

    public interface Services {

        /**
         * Takes no Authorization parameter, so the request carries only the lang header, the fixed
         * Content-Type and whatever the client's interceptors add. The two Facebook calls, the two
         * Google calls, loginUser and addUser follow the same pattern.
         */
        @Headers("Content-Type: application/json")
        @POST
        Call<JsonObject> forgotPassword(@Url String url, @Header("lang") String lang, @Body ForgotPasswordModel forgotPasswordModel);

        @Headers("Content-Type: application/json")
        @POST
        Call<JsonObject> loginViaFacebook(@Url String url, @Header("lang") String lang, @Body LoginModel loginModel);

        @Headers("Content-Type: application/json")
        @POST
        Call<JsonObject> signupViaFacebook(@Url String url, @Header("lang") String lang, @Body FbSignUpModel fbSignUpModel);

        /**
         * Takes the same InviteModel body type as sendInviteCoparentInvitation, and both are
         * POSTs, so only the URL the caller passes tells the two requests apart on the wire.
         */
        @Headers("Content-Type: application/json")
        @POST
        Call<JsonObject> revokeParentInvitation(@Url String url, @Header("lang") String lang,
                                                @Header("Authorization") String Authorization, @Body InviteModel inviteModel);

        @Headers("Content-Type: application/json")
        @POST
        Call<JsonObject> sendInviteCoparentInvitation(@Url String url, @Header("lang") String lang,
                                                      @Header("Authorization") String Authorization, @Body InviteModel inviteModel);

        @Headers("Content-Type: application/json")
        @POST
        Call<JsonObject> loginViaGoogle(@Url String url, @Header("lang") String lang, @Body GoogleLoginPostRequest googleLoginPost);

        @Headers("Content-Type: application/json")
        @POST
        Call<JsonObject> signupViaGoogle(@Url String url, @Header("lang") String lang, @Body GoogleSignupPost googleSignupPost);

        /**
         * The body comes first and the URL last here. Because lang and url are both String, a
         * caller who swaps them still compiles, but sends the endpoint path as the lang header and
         * lang as the URL.
         */
        @Headers("Content-Type: application/json")
        @POST
        Call<JsonObject> loginUser(@Body LoginRequest loginRequest,
                                   @Header("lang") String lang, @Url String url);

        /**
         * Authorization comes before lang here, the reverse of most neighbouring methods. Both are
         * String, so swapped arguments compile and put the token into the lang header.
         */
        @Headers("Content-Type: application/json")
        @POST
        Call<JsonObject> changePassword(@Url String url, @Header("Authorization") String authorization, @Header("lang") String lang,
                                        @Body ChangePasswordModel changePasswordModel);

        /**
         * Creates an Apple rule with POST. The other Apple rule methods change one with PATCH,
         * remove it with a body-less DELETE and read it back with GET.
         */
        @Headers("Content-Type: application/json")
        @POST
        Call<JsonObject> addAppleRule(@Url String url, @Header("lang") String lang,
                                      @Header("Authorization") String authorization,
                                      @Body AppleAccessControl appleAccessControl);

        @Headers("Content-Type: application/json")
        @POST
        Call<JsonObject> addUser(@Url String url, @Header("lang") String lang,
                                 @Body UserModel userModel);

        @Headers("Content-Type: application/json")
        @GET
        Call<JsonObject> fetchParentProfile(@Url String url, @Header("lang") String lang, @Header("Authorization") String Authorization);

        @Headers("Content-Type: application/json")
        @PUT
        Call<JsonObject> updateParentProfile(@Url String url, @Header("lang") String lang,
                                             @Header("Authorization") String Authorization,
                                             @Body UpdateProfile updateProfile);

        /**
         * Updating co-parent data goes through this PUT, while removing a co-parent goes through
         * removeParent's DELETE with a body.
         */
        @Headers("Content-Type: application/json")
        @PUT
        Call<JsonObject> updateParentManagement(@Url String url, @Header("lang") String lang, @Header("Authorization") String Authorization, @Body UpdateParent updateParent);

        @Headers("Content-Type: application/json")
        @GET
        Call<JsonObject> fetchParentManagement(@Url String url, @Header("lang") String lang, @Header("Authorization") String Authorization);

        @HTTP(method = "DELETE", hasBody = true)
        @Headers("Content-Type: application/json")
        Call<JsonObject> removeParent(@Url String url, @Header("lang") String lang, @Header("Authorization") String Authorization, @Body DeleteCoParent deleteCoParent);

        /**
         * Sent without an Authorization header, like addUser.
         */
        @Headers("Content-Type: application/json")
        @PUT
        Call<JsonObject> verifyEmail(@Url String url, @Header("lang") String lang, @Body VerifyEmailModel verifyEmailModel);

        @GET
        @Headers("Content-Type: application/json")
        Call<JsonObject> getAccessControlRules(@Url String url, @Header("lang") String lang,
                                               @Header("Authorization") String Authorization);

        @GET
        @Headers("Content-Type: application/json")
        Call<JsonObject> fetchFunTimeData(@Url String url, @Header("lang") String lang, @Header("Authorization") String Authorization);

        @HTTP(method = "DELETE", hasBody = true)
        @Headers("Content-Type: application/json")
        Call<JsonObject> deleteRule(@Url String url, @Header("lang") String lang,
                                    @Header("Authorization") String Authorization, @Body DeleteRuleModel deleteRuleModel);

        @HTTP(method = "DELETE", hasBody = true)
        @Headers("Content-Type: application/json")
        Call<JsonObject> deleteGeoFencePlace(@Url String url, @Header("lang") String lang,
                                             @Header("Authorization") String Authorization,
                                             @Body ObjectWithIds objectWithIds);

        @PUT
        Call<JsonObject> updateFunTimeFromParent(@Url String url, @Header("lang") String lang,
                                                 @Header("Authorization") String Authorization, @Body FunTimeRule funTimeRule);

        @HTTP(method = "DELETE", hasBody = true)
        @Headers("Content-Type: application/json")
        Call<JsonObject> logoutUser(@Url String url, @Header("lang") String lang, @Header("Authorization") String Authorization, @Body LogoutRequest logoutRequest);

        /**
         * Needs no token; the request carries only the lang header and the fixed Content-Type.
         */
        @GET
        @Headers("Content-Type: application/json")
        Call<JsonObject> fetchTimezone(@Url String url, @Header("lang") String lang);

        /**
         * addChild (POST) and updateChild (PUT) send the same ChildModel type. deleteChild sends
         * no body, so whatever selects the child must be carried in the URL.
         */
        @Headers("Content-Type: application/json")
        @POST
        Call<JsonObject> addChild(@Url String url, @Header("lang") String lang,
                                  @Header("Authorization") String authorization, @Body ChildModel childModel);

        @DELETE
        @Headers("Content-Type: application/json")
        Call<JsonObject> deleteChild(@Url String url, @Header("lang") String lang,
                                     @Header("Authorization") String authorization);

        @Headers("Content-Type: application/json")
        @PUT
        Call<JsonObject> updateChild(@Url String url, @Header("lang") String lang,
                                     @Header("Authorization") String authorization, @Body ChildModel childModel);

        /**
         * Same PUT method and parameter types as sendPushNotification and
         * sendPushBackNotification; the two differ only in the URL the caller supplies. Here the
         * URL is the third argument, after lang and Authorization.
         */
        @Headers("Content-Type: application/json")
        @PUT
        Call<JsonObject> sendPushNotification(@Header("lang") String lang,
                                              @Header("Authorization") String authorization, @Url String url, @Body PushModel pushModel);

        @Headers("Content-Type: application/json")
        @PUT
        Call<JsonObject> sendPushBackNotification(@Header("lang") String lang, @Header("Authorization") String authorization,
                                                  @Url String url, @Body PushModel pushModel);

        @Headers("Content-Type: application/json")
        @PUT
        Call<JsonObject> addUpdateRules(@Url String url, @Header("lang") String lang,
                                        @Header("Authorization") String authorization, @Body RulesRequest rulesRequest);

        @Headers("Content-Type: application/json")
        @GET
        Call<JsonObject> getDailyLimit(@Url String url, @Header("lang") String lang, @Header("Authorization") String Authorization);

        /**
         * Authorization comes first and the URL last, the reverse of fetchParentProfile's order.
         * The strings are all the same type, so a misordered call compiles without complaint.
         */
        @GET
        @Headers("Content-Type: application/json")
        Call<JsonObject> getDashboardRefresh(@Header("Authorization") String authorization,
                                             @Header("lang") String lang, @Url String url);

        @Headers("Content-Type: application/json")
        @PUT
        Call<JsonObject> updateDailyLimit(@Url String url, @Header("lang") String lang,
                                          @Header("Authorization") String authorization, @Body RequestBody requestBody);

        @Headers("Content-Type: application/json")
        @PUT
        Call<JsonObject> addToContactWatchList(@Url String url, @Header("lang") String lang,
                                               @Header("Authorization") String authorization, @Body ContactWatchListRequest contactWatchListRequest);

        @GET
        @Headers("Content-Type: application/json")
        Call<JsonObject> getContactWatchListData(@Url String url, @Header("lang") String lang, @Header("Authorization") String Authorization);

        @GET
        @Headers("Content-Type: application/json")
        Call<JsonObject> getContactReports(@Url String url, @Header("lang") String lang, @Header("Authorization") String Authorization);

        @Headers("Content-Type: application/json")
        @PUT
        Call<JsonObject> appBlockerRequest(@Url String url, @Header("lang") String lang,
                                           @Header("Authorization") String authorization, @Body AppBlockerRequestModel appBlockerRequestModel);

        /**
         * updateAppleRuleStatus and updateAppleRule both use PATCH on an Apple rule but send
         * different body types, AppleAccessControlStatus and AppleAccessControlEdit.
         */
        @Headers("Content-Type: application/json")
        @PATCH
        Call<JsonObject> updateAppleRuleStatus(@Url String url, @Header("lang") String lang,
                                               @Header("Authorization") String authorization, @Body AppleAccessControlStatus appleAccessControlStatus);

        @Headers("Content-Type: application/json")
        @PATCH
        Call<JsonObject> updateAppleRule(@Url String url, @Header("lang") String lang,
                                         @Header("Authorization") String authorization, @Body AppleAccessControlEdit appleAccessControlEdit);

        @DELETE
        @Headers("Content-Type: application/json")
        Call<JsonObject> deleteAppleRule(@Url String url, @Header("lang") String lang,
                                         @Header("Authorization") String Authorization);

        @Headers("Content-Type: application/json")
        @PUT
        Call<JsonObject> addGeoFencePlace(@Url String url, @Header("lang") String lang,
                                          @Header("Authorization") String authorization,
                                          @Body PlacesRequest placesRequest);

        /**
         * This is the only method without a lang parameter, so these requests get no lang header
         * from this interface. fetchAppUsageByDate, by contrast, does send one.
         */
        @GET
        @Headers("Content-Type: application/json")
        Call<JsonObject> fetchNewAppUsageByDate(@Header("Authorization") String auth, @Url String url);

        @GET
        @Headers("Content-Type: application/json")
        Call<JsonObject> getGeoFencePlaces(@Url String url, @Header("lang") String lang,
                                           @Header("Authorization") String authorization);

        @GET
        @Headers("Content-Type: application/json")
        Call<JsonObject> getAppleRule(@Url String url, @Header("lang") String lang,
                                      @Header("Authorization") String authorization);

        @GET
        @Headers("Content-Type: application/json")
        Call<JsonObject> getAllChildList(@Header("Authorization") String auth,
                                         @Header("lang") String lang, @Url String url);

        @GET
        @Headers("Content-Type: application/json")
        Call<JsonObject> fetchAppUsageByDate(@Header("Authorization") String auth,
                                             @Header("lang") String lang, @Url String url);

        /**
         * The Android and iOS sync calls take the same SyncAppRequest type and the same headers,
         * so only the URL decides which platform's settings the server receives.
         */
        @Headers("Content-Type: application/json")
        @POST
        Call<JsonObject> syncAndroidChildSettings(@Url String url, @Header("lang") String lang,
                                                  @Header("Authorization") String authorization, @Body SyncAppRequest appBlockerSyncRequest);

        @Headers("Content-Type: application/json")
        @POST
        Call<JsonObject> syncIOSChildSettings(@Url String url, @Header("lang") String lang,
                                              @Header("Authorization") String authorization, @Body SyncAppRequest appBlockerSyncRequest);

        @Headers("Content-Type: application/json")
        @GET
        Call<JsonObject> getIOSAppBlockerList(@Url String url, @Header("lang") String lang, @Header("Authorization") String Authorization);

        @Headers("Content-Type: application/json")
        @PUT
        Call<JsonObject> updateIosAppBlockerNames(@Url String url, @Header("lang") String lang,
                                                  @Header("Authorization") String authorization, @Body AppNameRequest appNameRequest);

        /**
         * The parameter is named appNameRequest, but its type is AppBlockerRequest;
         * updateIosAppBlockerNames is the method that takes AppNameRequest.
         */
        @Headers("Content-Type: application/json")
        @PUT
        Call<JsonObject> updateIosAppBlockerSwitch(@Url String url, @Header("lang") String lang,
                                                   @Header("Authorization") String authorization, @Body AppBlockerRequest appNameRequest);


        /**
         * Authorization, lang and then URL, the same order as getAllChildList and
         * fetchAppUsageByDate.
         */
        @Headers("Content-Type: application/json")
        @GET
        Call<JsonObject> getInternetFilters(@Header("Authorization") String auth,
                                            @Header("lang") String lang, @Url String url);

        @Headers("Content-Type: application/json")
        @GET
        Call<JsonObject> getAppBlockerApps(@Url String url, @Header("lang") String lang, @Header("Authorization") String Authorization);

        /**
         * The body comes before the URL here, and the same holds for requestCyveNex and
         * sendPushNotificationToChild.
         */
        @Headers("Content-Type: application/json")
        @PUT
        Call<JsonObject> phonePauseIOS(@Header("Authorization") String auth,
                                       @Header("lang") String lang, @Body PhonePauseRequest requestBody, @Url String url);

        /**
         * saveParentDeviceInfo (PUT) and getParentDeviceInfo (GET) share the same header set and
         * differ only in method, body and the URL passed in.
         */
        @Headers("Content-Type: application/json")
        @PUT
        Call<JsonObject> saveParentDeviceInfo(@Url String url, @Header("lang") String lang, @Header("Authorization") String Authorization, @Body ParentDeviceInfo parentDeviceInfo);

        @Headers("Content-Type: application/json")
        @GET
        Call<JsonObject> getParentDeviceInfo(@Url String url, @Header("lang") String lang, @Header("Authorization") String Authorization);

        @Headers("Content-Type: application/json")
        @PUT
        Call<JsonObject> requestCyveNex(@Header("Authorization") String auth, @Header("lang") String lang, @Body CyveNexRequestBody cyveNexRequestBody, @Url String url);

        /**
         * Writes the value that getSpeedLimit reads with GET.
         */
        @Headers("Content-Type: application/json")
        @PUT
        Call<JsonObject> updateSpeedLimit(@Url String url, @Header("lang") String lang,
                                          @Header("Authorization") String authorization, @Body SpeedLimitRequest speedLimitRequest);

        @Headers("Content-Type: application/json")
        @GET
        Call<JsonObject> getAppsContentFilterValues(@Url String url, @Header("lang") String lang, @Header("Authorization") String Authorization);

        @Headers("Content-Type: application/json")
        @GET
        Call<JsonObject> getExplicitContentValues(@Url String url, @Header("lang") String lang, @Header("Authorization") String Authorization);

        @Headers("Content-Type: application/json")
        @GET
        Call<JsonObject> getTVShowsContentFilterValues(@Url String url, @Header("lang") String lang, @Header("Authorization") String Authorization);

        @Headers("Content-Type: application/json")
        @GET
        Call<JsonObject> getExplicitContentBooksValues(@Url String url, @Header("lang") String lang, @Header("Authorization") String Authorization);

        @Headers("Content-Type: application/json")
        @GET
        Call<JsonObject> getFilmsContentFilterValues(@Url String url, @Header("lang") String lang, @Header("Authorization") String Authorization);

        /**
         * The five save methods here all send ContentFilterRequest with PUT, and each matches one
         * of the five GET methods above. Because the body type is shared, only the URL chooses
         * which filter category is written.
         */
        @Headers("Content-Type: application/json")
        @PUT
        Call<JsonObject> saveAppsContentFilterValues(@Url String url, @Header("lang") String lang,
                                                     @Header("Authorization") String authorization, @Body ContentFilterRequest contentFilterRequest);

        @Headers("Content-Type: application/json")
        @PUT
        Call<JsonObject> saveExplicitContentValue(@Url String url, @Header("lang") String lang,
                                                  @Header("Authorization") String authorization, @Body ContentFilterRequest contentFilterRequest);

        @Headers("Content-Type: application/json")
        @PUT
        Call<JsonObject> saveFilmsContentFilterValues(@Url String url, @Header("lang") String lang,
                                                      @Header("Authorization") String authorization, @Body ContentFilterRequest contentFilterRequest);

        @Headers("Content-Type: application/json")
        @PUT
        Call<JsonObject> saveTVShowsContentFilterValues(@Url String url, @Header("lang") String lang,
                                                        @Header("Authorization") String authorization, @Body ContentFilterRequest contentFilterRequest);

        @Headers("Content-Type: application/json")
        @PUT
        Call<JsonObject> saveExplicitContentBooksValue(@Url String url, @Header("lang") String lang,
                                                       @Header("Authorization") String authorization, @Body ContentFilterRequest contentFilterRequest);

        @Headers("Content-Type: application/json")
        @GET
        Call<JsonObject> getNotificationFeeds(@Url String url, @Header("lang") String lang, @Header("Authorization") String Authorization);

        @Headers("Content-Type: application/json")
        @GET
        Call<JsonObject> getSpeedLimit(@Url String url, @Header("lang") String lang, @Header("Authorization") String Authorization);

        /**
         * Sends an UpdateSettingsPreference body with PUT.
         */
        @Headers("Content-Type: application/json")
        @PUT
        Call<JsonObject> updateSettingsFeaturePreference(@Url String url, @Header("lang") String lang,
                                                         @Header("Authorization") String authorization,
                                                         @Body UpdateSettingsPreference updateSettingsPreference);

        @Headers("Content-Type: application/json")
        @GET
        Call<JsonObject> getNotificationOnLaunch(@Url String url, @Header("lang") String lang, @Header("Authorization") String Authorization);

        /**
         * Sends a PushToChild body, not the PushModel body that sendPushNotification and
         * sendPushBackNotification take.
         */
        @Headers("Content-Type: application/json")
        @PUT
        Call<JsonObject> sendPushNotificationToChild(@Header("Authorization") String auth,
                                                     @Header("lang") String lang, @Body PushToChild requestBody, @Url String url);

        @Headers("Content-Type: application/json")
        @GET
        Call<JsonObject> getFamilyMapDataPush(@Url String url, @Header("lang") String lang, @Header("Authorization") String Authorization);

        /**
         * The URL comes first, then Authorization, then lang, a third ordering in this interface.
         * getSMSConversations uses the same order, and swapping the two String headers compiles
         * silently.
         */
        @Headers("Content-Type: application/json")
        @GET
        Call<JsonObject> getSMSDetail(@Url String url, @Header("Authorization") String auth,
                                      @Header("lang") String lang);

        /**
         * Uses the same Authorization, lang, URL order as getDashboardRefresh.
         */
        @GET
        @Headers("Content-Type: application/json")
        Call<JsonObject> getCallReports(@Header("Authorization") String auth,
                                        @Header("lang") String lang, @Url String url);

        @GET
        @Headers("Content-Type: application/json")
        Call<JsonObject> getLocationReportsAgainstDate(@Url String url, @Header("lang") String lang, @Header("Authorization") String Authorization);

        @GET
        @Headers("Content-Type: application/json")
        Call<JsonObject> getGeoLocationDatesReports(@Url String url, @Header("lang") String lang, @Header("Authorization") String Authorization);

        @GET
        @Headers("Content-Type: application/json")
        Call<JsonObject> getSummaryAPI(@Url String url, @Header("lang") String lang, @Header("Authorization") String Authorization);

        @GET
        @Headers("Content-Type: application/json")
        Call<JsonObject> getSMSConversations(@Url String url, @Header("Authorization") String auth,
                                             @Header("lang") String lang);

        @GET
        @Headers("Content-Type: application/json")
        Call<JsonObject> getPlacesHistory(@Url String url, @Header("lang") String lang, @Header("Authorization") String Authorization);

        @GET
        @Headers("Content-Type: application/json")
        Call<JsonObject> getPlacesHistoryDates(@Url String url, @Header("lang") String lang, @Header("Authorization") String Authorization);

        /**
         * Returns a typed result: Gson maps the JSON straight into InstalledAppsResponse, so
         * response.body() is that model. Keys with no matching field are ignored, and fields whose
         * keys are absent are left unset by Gson. A reply that cannot be read as that shape fails
         * the call instead of producing a body.
         */
        @GET
        @Headers("Content-Type: application/json")
        Call<InstalledAppsResponse> getInstalledAppsReport(@Url String url, @Header("lang") String lang, @Header("Authorization") String Authorization);

        /**
         * Typed the same way as getInstalledAppsReport, with BrowsingHistoryReportsResponse as the
         * model. On a non-2xx status the body is still null and the reply sits in errorBody().
         */
        @GET
        @Headers("Content-Type: application/json")
        Call<BrowsingHistoryReportsResponse> getBrowsingHistoryReports(@Url String url, @Header("lang") String lang, @Header("Authorization") String Authorization);
    }
}
