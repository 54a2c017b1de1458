/*
 * Keeps one shared instance that stores time-bank records for each child in the Room database from
 * RoomDatabaseProvider. Only the first getInstance call sets the database; until then both methods
 * return null or do nothing.
 */
package cache

import app.database.RoomDatabaseProvider
import aaaa.room.database.AppDatabase
import android.content.Context
import seldaLin.models.TimeBankRebornModel

class TimeBankElleVel {
    companion object {
        private var instance: TimeBankElleVel? = null
        private var database: AppDatabase? = null
        fun getInstance(context: Context): TimeBankElleVel {
            if (instance == null) {
                instance = TimeBankElleVel()
                database = RoomDatabaseProvider.getInstance(context).getDatabase()
            }
            return instance as TimeBankElleVel
        }
    }

    fun getChildTimeBank(childId: Int): TimeBankRebornModel? {
        return database
            ?.getTimeBankRebornDao()
            ?.getChildTimeBank(childId)
    }

    /**
     * A null list changes nothing. Any other list clears all records and then inserts its items,
     * so an empty list leaves the table empty.
     */
    fun replaceAll(mList: List<TimeBankRebornModel>?) {
        if (mList == null) return
        database
            ?.getTimeBankRebornDao()
            ?.deleteAll()
        database
            ?.getTimeBankRebornDao()
           ?.insertAll(mList)
    }

}
