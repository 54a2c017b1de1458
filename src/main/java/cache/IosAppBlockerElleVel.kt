/*
 * Keeps one shared instance that reads and writes the per-child iOS app-blocker records in the
 * Room database from RoomDatabaseProvider. The database is set only by the first getInstance call,
 * so every method returns null or does nothing until then.
 */
package cache

import app.database.RoomDatabaseProvider
import aaaa.room.database.AppDatabase
import android.content.Context
import seldaLin.models.iosAppBlocker.AppBlockerIos

class IosAppBlockerElleVel {
    companion object {
        private var instance: IosAppBlockerElleVel? = null
        private var database: AppDatabase? = null
        private var context: Context? = null
        /**
         * Replaces the stored context on each call, but only the first call fetches the database.
         */
        fun getInstance(context: Context): IosAppBlockerElleVel {
            this.context = context
            if (instance == null) {
                instance = IosAppBlockerElleVel()
                database = RoomDatabaseProvider.getInstance(context).getDatabase()
            }
            return instance as IosAppBlockerElleVel
        }
    }
    /**
     * Looks up one child's record through the DAO's getAppListForBlockFeature query.
     */
    fun getAppBlocker(childId: Int): AppBlockerIos? {
        return database
            ?.getAppBlockerIosDao()
            ?.getAppListForBlockFeature(childId)
    }

    fun updateAppBlocker(appBlockerIos: AppBlockerIos) {
        database
            ?.getAppBlockerIosDao()
            ?.updateItem(appBlockerIos)
    }

    /**
     * A null list is a no-op. Otherwise all records are deleted before mList is inserted, so an
     * empty list leaves the table empty.
     */
    fun replaceAll(mList: List<AppBlockerIos>?) {
        if (mList == null) return
        database
            ?.getAppBlockerIosDao()
            ?.deleteAll()
        database
            ?.getAppBlockerIosDao()
            ?.insertAll(mList)
    }

}
