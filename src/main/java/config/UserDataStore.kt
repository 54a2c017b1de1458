package config

import android.content.Context
import app.database.RoomDatabaseProvider

/** The signed-in parent's own records; clear() removes them at logout. */
class UserDataStore private constructor(private val context: Context) {

    companion object {
        @JvmStatic
        fun getInstance(context: Context): UserDataStore = UserDataStore(context.applicationContext)
    }

    /** Deletes the cached children of this account (the user's rows in the Room cache). */
    fun clear() {
        RoomDatabaseProvider.getInstance(context).getDatabase()?.getChildInfoDao()?.deleteAll()
    }
}
