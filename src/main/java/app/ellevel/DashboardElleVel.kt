/*
 * Singleton for dashboard-level database work: wiping all tables, deleting child records, and
 * reading devices through DevicesListElleVel. Unlike the database field, the stored context is
 * replaced on every getInstance call, so getDevices uses the most recent one.
 */
package app.ellevel

import app.database.RoomDatabaseProvider
import aaaa.room.database.AppDatabase
import android.content.Context
import cache.DevicesListElleVel
import seldaLin.models.devicesListModels.DeviceListModel

class DashboardElleVel {
    companion object {
        private var instance: DashboardElleVel? = null
        private var context: Context? = null
        private var database: AppDatabase? = null
        fun getInstance(context: Context): DashboardElleVel {
            this.context = context
            if (instance == null) {
                instance = DashboardElleVel()
                database = RoomDatabaseProvider.getInstance(context).getDatabase()
            }
            return instance as DashboardElleVel
        }
    }

    fun clearDatabase() {
        database?.clearAllTables()
    }

    fun deleteAllChildren() {
        try {
            // Any exception from the delete is swallowed, so callers get no sign that it failed.
            database?.getChildInfoDao()?.deleteAll()
        } catch (exception: Exception) {

        }
    }

    fun getDevices(): ArrayList<DeviceListModel> {
        val devices = arrayListOf<DeviceListModel>()
        // Gives an empty list when no context has been set or the device source returns null.
        context?.let { DevicesListElleVel.getInstance(it).getAllDevices() }?.let { devices.addAll(it) }
        return devices
    }
}
