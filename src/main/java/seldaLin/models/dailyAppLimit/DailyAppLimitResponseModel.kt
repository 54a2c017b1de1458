/*
 * Wraps the list of DailyLimitModel entries read from the daily_limits key.
 */
package seldaLin.models.dailyAppLimit

data class DailyAppLimitResponseModel(
    val daily_limits: List<DailyLimitModel>
)
