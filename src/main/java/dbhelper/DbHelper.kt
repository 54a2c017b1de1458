package dbhelper

import android.content.Context
import app.database.RoomDatabaseProvider

/**
 * Wipes the app's local stores at logout: the legacy SQLite tables (children and parents) and the
 * Room cache.
 */
class DbHelper private constructor(private val context: Context) {

    companion object {
        @JvmStatic
        fun getInstance(context: Context): DbHelper = DbHelper(context.applicationContext)
    }

    /** Empties the legacy children and parents tables. */
    fun clearTables() {
        DatabaseManager.getInstance(context).clearChildren()
        DatabaseManager.getInstance(context).clearParents()
    }

    /** Empties every table of the Room cache. */
    fun clearCache() {
        RoomDatabaseProvider.getInstance(context).getDatabase()?.clearAllTables()
    }
}
