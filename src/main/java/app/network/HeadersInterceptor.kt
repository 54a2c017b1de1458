/*
 * OkHttp interceptor that copies each outgoing request and adds fixed headers: JSON content type,
 * the given user agent, country code, SDK level, hard-coded build and version values, and
 * platform. Language and device type are read from preferences on every request, with "en" and "1"
 * as defaults, so a changed preference applies to the next request.
 */
package app.network

import app.helpers.PrefsUtils
import app.helpers.Utils
import android.os.Build
import io.velralin.dashboard.MyApplication
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class HeadersInterceptor(private val userAgent: String) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        return chain.run {
            // addHeader appends, so a request that already has one of these names sends both
            // values.
            val requestBuilder = request().newBuilder()
                    .addHeader("Content-Type", "application/json")
                    .addHeader("User-Agent", userAgent)
                .addHeader("Country", Utils.getCountryCode(MyApplication.getContext()))
                    .addHeader("os-version", "${Build.VERSION.SDK_INT}")
                    .addHeader("app-build", "505")
                    .addHeader("app-version", "5.1.6")
                    .addHeader("os", "android")
                    .addHeader("language", PrefsUtils.getString2(MyApplication.getContext(), "language", "en"))
                    .addHeader("device-type", PrefsUtils.getString2(MyApplication.getContext(), "DEVICE_TYPE", "1"))

            proceed(requestBuilder.build())
        }
    }
}
