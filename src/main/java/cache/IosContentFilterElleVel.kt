/*
 * Keeps one shared instance that stores per-child iOS content-filter records in the Room database
 * from RoomDatabaseProvider. Its companion fetches the database only on the first getInstance
 * call, so every method returns null or does nothing until then. Reads go through the
 * content-filter DAO's getAppListForBlockFeature query.
 */
package cache

import app.database.RoomDatabaseProvider
import aaaa.room.database.AppDatabase
import android.content.Context
import seldaLin.models.iosContentFilter.ContentFilterIos

class IosContentFilterElleVel {
    companion object {
        private var instance: IosContentFilterElleVel? = null
        private var database: AppDatabase? = null
        private var context: Context? = null
        /**
         * The context is overwritten on every call, while the database comes only from the first
         * context given.
         */
        fun getInstance(context: Context): IosContentFilterElleVel {
            this.context = context
            if (instance == null) {
                instance = IosContentFilterElleVel()
                database = RoomDatabaseProvider.getInstance(context).getDatabase()
            }
            return instance as IosContentFilterElleVel
        }
    }
    fun getContentFilter(childId: Int): ContentFilterIos? {
        return database
            ?.getContentFilterIosDao()
            ?.getAppListForBlockFeature(childId)
    }

    /**
     * Writes the record back with the DAO's updateItem.
     */
    fun updateContentFilter(appBlockerIos: ContentFilterIos) {
        database
            ?.getContentFilterIosDao()
            ?.updateItem(appBlockerIos)
    }

    /**
     * Null returns at once and keeps the existing records. Any other list, including an empty one,
     * first clears the table and then inserts its items.
     */
    fun replaceAll(mList: List<ContentFilterIos>?) {
        if (mList == null) return
        database
            ?.getContentFilterIosDao()
            ?.deleteAll()
        database
            ?.getContentFilterIosDao()
            ?.insertAll(mList)
    }

}
