package appusage

import aaaa.room.database.AppDatabase
import android.content.Context
import app.database.RoomDatabaseProvider
import seldaLin.models.AppUsagesReborn

/**
 * The child's app usage as reported, kept in Room (app_usage): read by child for one day or a
 * range of days, for the report summary and the app-usage report.
 */
class AppUsageDaoProvider {
    companion object {
        private var database: AppDatabase? = null
        private var instance: AppUsageDaoProvider? = null

        fun getInstance(context: Context): AppUsageDaoProvider {
            if (instance == null) {
                instance = AppUsageDaoProvider()
                database = RoomDatabaseProvider.getInstance(context).getDatabase()
            }
            return instance as AppUsageDaoProvider
        }

        fun getDao(context: Context): AppUsageDaoProvider = getInstance(context)
    }

    /** Usage rows of the given day (yyyy-MM-dd). */
    fun getAppUsagesSince(childId: String, startDate: String): List<AppUsagesReborn>? {
        return database?.getAppUsagesDao()?.getAppUsageCountsWithDates(childId, startDate)
    }

    fun getAppUsagesBetween(childId: String, startDate: String, endDate: String): List<AppUsagesReborn>? {
        return database?.getAppUsagesDao()?.getAppUsageCountsWithTwoDates(childId, startDate, endDate)
    }

    /** The app-usage report's lists (rows older than the plan's history limit left out). */
    fun getAppUsageForDate(childId: String, date: String, limitDate: String): List<AppUsagesReborn>? =
        database?.getAppUsagesDao()?.getAppUsageListWithDates(childId, date, limitDate)

    fun getAppUsages(childId: String, startDate: String, endDate: String, limitDate: String): List<AppUsagesReborn>? =
        database?.getAppUsagesDao()?.getAppUsageListWithTwoDates(childId, startDate, endDate, limitDate)

    fun updateAppUsage(appUsage: AppUsagesReborn) {
        database?.getAppUsagesDao()?.update(appUsage)
    }
}
