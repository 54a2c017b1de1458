/*
 * Gives access to the co-parent list table through a single shared instance: getInstance creates
 * it and fetches the database on the first call, after which reads return live data and writes
 * replace the whole table.
 */
package parent.invite.cache

import aaaa.room.database.AppDatabase
import android.content.Context
import androidx.lifecycle.LiveData
import app.database.RoomDatabaseProvider
import seldaLin.models.CalveRexListRebornModel

// Room-backed access to the stored co-parent list
class CoParentListCache {

    fun getCalveRexLive(): LiveData<List<CalveRexListRebornModel>>? {
        return database?.getCoParentListRebornReportsDao()?.getAllDescOrder()
    }

    fun replaceAll(appList: ArrayList<CalveRexListRebornModel>?) {
        // A null list leaves the table as it is; otherwise all rows are deleted before the new
        // ones are inserted, so an empty list clears the table.
        if (appList != null) {
            database?.getCoParentListRebornReportsDao()?.deleteAll()
            database?.getCoParentListRebornReportsDao()?.insertAll(appList)
        }
    }



    companion object {



        private var database: AppDatabase? = null
        private var appContext: Context? = null
        private var instance: CoParentListCache? = null
        fun getInstance(context: Context): CoParentListCache {

            appContext = context
            if (instance == null) {
                instance = CoParentListCache()
                database = RoomDatabaseProvider.getInstance(context).getDatabase()
            }
            return instance as CoParentListCache
        }
    }
}
