/*
 * Wraps the app config DAO behind a lazily created singleton, offering reads, a single-key update
 * and a full replace of the stored configs. getInstance must be called first, since its first call
 * sets the shared database reference that every other method reads. Before that, reads return null
 * and writes do nothing. Later calls ignore their context.
 */
package app.ellevel

import app.database.RoomDatabaseProvider
import aaaa.newApis.newModels.AppConfigVOne
import aaaa.room.database.AppDatabase
import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppConfigVoneElleVel {
    companion object {
        private var instance: AppConfigVoneElleVel? = null
        private var database: AppDatabase? = null
        fun getInstance(context: Context): AppConfigVoneElleVel {
            if (instance == null) {
                instance = AppConfigVoneElleVel()
                database = RoomDatabaseProvider.getInstance(context).getDatabase()
            }
            return instance as AppConfigVoneElleVel
        }
    }

    fun getAllAppConfigs(): List<AppConfigVOne>? = database?.getAppConfigVoneDao()?.getAll()

    fun getAppConfig(configName: String): AppConfigVOne? {
        val data = database?.getAppConfigVoneDao()?.getAppConfig(configName)
        Log.d("AppConfigVoneElleVel", "getAppConfigData: $data")
        // The DAO is queried a second time for the return value; the first query only feeds the
        // log line above.
        return database?.getAppConfigVoneDao()?.getAppConfig(configName)
    }

    fun updateAppConfig(key: String, value: String) {
        database?.getAppConfigVoneDao()?.updateAppConfig(key, value)
    }

    fun saveAppConfigs(appConfig: ArrayList<AppConfigVOne>?) {
        appConfig?.let {
            try {
                // The delete and insert run on an IO coroutine, so the method returns before the
                // table is replaced, and the catch sees only errors from launching, not from the
                // DAO calls.
                CoroutineScope(Dispatchers.IO).launch {
                    database?.getAppConfigVoneDao()?.deleteAll()
                    database?.getAppConfigVoneDao()?.insertAll(appConfig)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
