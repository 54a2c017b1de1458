/*
 * Forwards app-list queries and updates to the DAO of a Room database held in a process-wide
 * singleton. getInstance must run before any other call: it stores the context each time, but
 * builds the instance and fetches the database only on its first call. Every method goes through
 * nullable safe calls, so until the database is set, queries return null and writes do nothing.
 * Read methods return whatever the DAO returns, some typed as LiveData lists, and write methods
 * pass their arguments through unchanged.
 */
package app.appList.repository

import app.database.RoomDatabaseProvider
import aaaa.room.database.AppDatabase
import android.content.Context
import androidx.lifecycle.LiveData
import seldaLin.models.AppListRebornReportsModel

class AppListRepository {

    companion object {
        /**
         * instance and database are set together on the first getInstance call and are never
         * cleared here.
         */
        private var instance: AppListRepository? = null
        private var database: AppDatabase? = null
        private var context: Context? = null

        fun getInstance(context: Context): AppListRepository {
            // The stored context is replaced on every call, though the database keeps coming from
            // the context passed the first time.
            this.context = context
            if (instance == null) {
                instance = AppListRepository()
                database =
                    RoomDatabaseProvider.getInstance(context).getDatabase()
            }
            // Non-null here because the block above assigns it whenever it was null.
            return instance!!
        }
    }

    fun getAppsToUpdate(child_id: String) =
        database?.getAppListRebornReportsDao()?.getAppListForUpdate(child_id)

    fun getAppsSinceDate(threadId: String, startDate: String) =
        database?.getAppListRebornReportsDao()?.getAppListWithDates(threadId, startDate)

    /**
     * Returns null instead of LiveData when the database has not been set, so observers must
     * handle a missing stream.
     */
    fun getInstalledAppsOfChild(child_id: String): LiveData<List<AppListRebornReportsModel>>? {
        return database?.getAppListRebornReportsDao()?.getAllInstallAppsOfChild(child_id)
    }

    fun getAppsBetweenDates(
        threadId: String,
        startDate: String,
        endDate: String
    ) =
        database?.getAppListRebornReportsDao()?.getAllAppsBetweenDate(threadId, startDate, endDate)

    fun getAppsForUpdate(child_id: String) =
        database?.getAppListRebornReportsDao()?.getAppListForUpdate(child_id)

    fun getLimitedAppList(all: Int, child_id: String): LiveData<List<AppListRebornReportsModel>>? {
        return database?.getAppListRebornReportsDao()?.getAllLimitedAppList(all, child_id)
    }

    fun getAppsGroupedByCategory(childId: String) =
        database?.getAppListRebornReportsDao()?.getAppGroupByCategory(childId)

    fun getCategoryAppList(childId: String, categoryName: String) =
        database?.getAppListRebornReportsDao()?.getCategoryAppList(childId, categoryName)

    /**
     * A null list leaves the table untouched; a non-null list, even an empty one, first deletes
     * every row and then inserts the given items, so an empty list just clears the table.
     */
    fun replaceAllApps(appList: ArrayList<AppListRebornReportsModel>?) {
        appList?.let {
            database?.getAppListRebornReportsDao()?.deleteAll()
            database?.getAppListRebornReportsDao()?.insertAll(appList)
        }
    }

    fun updateAppListItem(isSelected: Int, pkgName: Int, childID: Int) {
        database?.getAppListRebornReportsDao()?.updateAppListItem(isSelected, pkgName, childID)
    }

    fun updateAppBlockStatus(status: Int, pack: String, childID: Int) {
        database?.getAppListRebornReportsDao()?.updateAppListBlockStatus(status,pack, childID)
    }

    fun updateAppMonitoringStatus(status: Int, pack: String, childID: Int) {
        database?.getAppListRebornReportsDao()?.updateAppIsMonitoringStatus(status,pack, childID)
    }

    fun updateAppListStatus(isSelected: Int, appId: List<String>, childID: Int) {
        database?.getAppListRebornReportsDao()?.updateAppListStatus(isSelected, appId, childID)
    }

    fun updateAppLimitStatusList(status: Int, appIds: List<Int>, childID: Int) {
        database?.getAppListRebornReportsDao()?.updateAppLimitStatusList(status, appIds, childID)
    }

    fun updateDailyAppLimitStatus(isSelected: Int, appId: List<String>, childID: Int) {
        database?.getAppListRebornReportsDao()?.updateAppListDailyAppLimitStatus(isSelected, appId, childID)
    }

    fun insertApp(appList: AppListRebornReportsModel) {
        database?.getAppListRebornReportsDao()?.insert(appList)
    }

    fun updateAppLimitStatus(status: Int, appID: Int, childID: Int) {
        database?.getAppListRebornReportsDao()?.updateAppLimitStatus(status, appID, childID)
    }

    /**
     * The seven day values go to the DAO in Sunday-to-Saturday order together with the app ids, so
     * callers must keep that parameter order.
     */
    fun updateAppLimitWeekData(
        sun: Int, mon: Int,
        tue: Int, wed: Int,
        thu: Int, fri: Int,
        sat: Int, appId: List<Int>,
        childID: Int
    ) {
        database?.getAppListRebornReportsDao()?.updateAppLimitWeekData(
            sun, mon, tue,
            wed, thu, fri, sat, appId, childID
        )
    }

    fun getSelectedApp(selectedAppList: String, childID: Int): AppListRebornReportsModel? {
        return database?.getAppListRebornReportsDao()?.getSelectedApp(selectedAppList, childID)
    }

    fun getSelectedAppList(selectedAppList: List<String>, childID: Int): List<AppListRebornReportsModel>? {
        return database?.getAppListRebornReportsDao()?.getSelectedAppList(selectedAppList, childID)
    }

}
