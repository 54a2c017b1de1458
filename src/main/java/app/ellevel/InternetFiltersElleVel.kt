/*
 * Singleton over two DAOs that store, per child id, a CyveNex status row and its filter entries.
 * Reads go straight to the DAOs, and saveInternetFilters replaces both for one child.
 */
package app.ellevel

import app.database.RoomDatabaseProvider
import aaaa.models.cyveNex.CyveNexData
import aaaa.room.database.AppDatabase
import android.content.Context
import cyveNexStatus.CyveNexStatus

class InternetFiltersElleVel {
    companion object {
        private var instance: InternetFiltersElleVel? = null
        private var database: AppDatabase? = null
        fun getInstance(context: Context): InternetFiltersElleVel {
            if (instance == null) {
                instance = InternetFiltersElleVel()
                database = RoomDatabaseProvider.getInstance(context).getDatabase()
            }
            return instance as InternetFiltersElleVel
        }
    }

    fun getInternetFilters(childId: Int): List<CyveNexData>? = database?.getInternetFiltersDao()?.getInternetFilters(childId)

    fun getCyveNexStatus(childId: Int): CyveNexStatus? = database?.getCyveNexStatusDao()?.getCyveNexStatus(childId)

    fun saveInternetFilters(status: CyveNexStatus, list: List<CyveNexData>?) {
        list?.let {
            // A null childId throws here, before anything is deleted.
            val childId = status.childId!!
            // Only this child's old status and filters are deleted before the new status and each
            // filter are inserted. A null list skips the whole save, including the status.
            database?.getCyveNexStatusDao()?.deleteAll(childId)
            database?.getInternetFiltersDao()?.deleteAll(childId)
            database?.getCyveNexStatusDao()?.insert(status)
            for (i in list) {
                database?.getInternetFiltersDao()?.insertAll(i)
            }
        }
    }
}
