package storage

import aaaa.room.database.AppDatabase
import android.content.Context
import androidx.lifecycle.LiveData
import app.database.RoomDatabaseProvider
import seldaLin.models.WebBlockersListReportsModel

/**
 * The web blocker's URL list kept in Room (web_blocker_reborn), as the web blocker screens show
 * it after the server has accepted a change.
 */
class WebBlockerReportsCache {
    companion object {
        private var instance: WebBlockerReportsCache? = null
        private var database: AppDatabase? = null

        fun getInstance(context: Context): WebBlockerReportsCache {
            if (instance == null) {
                instance = WebBlockerReportsCache()
                database = RoomDatabaseProvider.getInstance(context).getDatabase()
            }
            return instance as WebBlockerReportsCache
        }
    }

    fun getReports(childId: String): LiveData<List<WebBlockersListReportsModel>>? {
        return database?.getZenvoLioRebornReportsDao()?.getAllInstallAppsOfChild(childId)
    }

    /** Stores the URLs, replacing stored ones with the same id. */
    fun saveReports(reports: List<WebBlockersListReportsModel>) {
        database?.getZenvoLioRebornReportsDao()?.insertAll(reports)
    }

    /** Replaces every stored URL with these, so URLs left out are gone. */
    fun replaceReports(reports: List<WebBlockersListReportsModel>) {
        database?.getZenvoLioRebornReportsDao()?.deleteAll()
        database?.getZenvoLioRebornReportsDao()?.insertAll(reports)
    }
}
