package appusage

import com.google.gson.annotations.SerializedName

/**
 * One app's usage in the app-usage report: its total use (seconds) and its share of the bar,
 * worked out by the screen (the first app is 100).
 */
data class AppUsageItem(
    @SerializedName("app_name") var appName: String? = null,
    @SerializedName("package_name") var packageName: String? = null,
    @SerializedName("total_app_usage") var totalAppUsage: Int = 0,
    @SerializedName("percentage") var percentage: Float = 0f
)
