/*
 * Singleton that owns one shared OkHttpClient and lazily creates Retrofit services, one for each
 * base URL from UrlConfig. The mesh URL backs apiService, the core URL backs apiService2, the chat
 * URL backs apiChatService and the auth-token URL backs newApiService. Each builder and service is
 * created on first access and then reused, so the base URL is read at that moment and later
 * UrlConfig changes do not reach a service that is already built. All services share the client's
 * 60-second timeouts and its two interceptors.
 */
package app.network

import app.helpers.Logger2
import app.helpers.UrlConfig
import aaaa.network.ApiService
import aaaa.newApis.retrofit.ApiServiceNew
import android.os.Build
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitProvider {

    private val okHttpClient: OkHttpClient by lazy {
        val interceptor = HttpLoggingInterceptor()
        // Level NONE keeps this interceptor in the chain but logs nothing.
        interceptor.level = HttpLoggingInterceptor.Level.NONE

        // Built once, when the client is first created; the SDK level is taken at that point.
        val userAgent = "VelraLin/5.1.6 (Android; Build:505; SDK:${Build.VERSION.SDK_INT};)"
        OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addInterceptor(HeadersInterceptor(userAgent))
                .build()
    }


    /**
     * The base URL is logged and fixed on first use of this builder.
     */
    private val retrofitController: Retrofit.Builder by lazy {
        Logger2.instance.log("BASE_URl", "base url ${UrlConfig.getMeshUrl()}")
        Retrofit.Builder()
                .baseUrl(UrlConfig.getMeshUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
    }

    private val retrofitControllerChatSupport: Retrofit.Builder by lazy {
        Logger2.instance.log("BASE_URl", "base url ${UrlConfig.getChatUrl()}")
        Retrofit.Builder()
            .baseUrl(UrlConfig.getChatUrl())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
    }

    private val retrofitControllerNew: Retrofit.Builder by lazy {
        Retrofit.Builder()
            .baseUrl(UrlConfig.getAuthToken())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
    }


    private val retrofitControllerForToken2: Retrofit.Builder by lazy {
        Logger2.instance.log("BASE_URl", "base url New ${UrlConfig.getCoreUrl()}")
        Retrofit.Builder()
                .baseUrl(UrlConfig.getCoreUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
    }

    /**
     * Renames the JVM getter so it does not clash with the explicit getApiService() function
     * below.
     */
    @get:JvmName("apiServiceLazy")
    val apiService: ApiService by lazy {
        retrofitController.build().create(ApiService::class.java)
    }

    // Callers use these accessor forms.
    fun getApiService(): ApiService = apiService
    fun getApiService2(): ApiServiceNew = apiService2
    /**
     * Returns the same instance as getApiService2().
     */
    fun getInstance2(): ApiServiceNew = apiService2
    fun getApiChatService(): ApiServiceNew = apiChatService

    /**
     * Built from the auth-token base URL with the ApiService interface.
     */
    private val newApiService: ApiService by lazy {
        retrofitControllerNew.build().create(ApiService::class.java)
    }

    @get:JvmName("apiService2Lazy")
    val apiService2: ApiServiceNew by lazy {
        retrofitControllerForToken2.build().create(ApiServiceNew::class.java)
    }


    @get:JvmName("apiChatServiceLazy")
    val apiChatService: ApiServiceNew by lazy {
        retrofitControllerChatSupport.build().create(ApiServiceNew::class.java)
    }
}
