/*
 * Singleton that reads a child's stored preferences from the child preference DAO.
 */
package app.ellevel

import app.database.RoomDatabaseProvider
import aaaa.models.getChildren.childListResponse.ChildData
import aaaa.models.getChildren.children.ChildPreferencesData
import aaaa.room.database.AppDatabase
import android.content.Context

class SettingElleVel {
    companion object {
        private var instance: SettingElleVel? = null
        private var database: AppDatabase? = null
        fun getInstance(context: Context): SettingElleVel {
            if (instance == null) {
                instance = SettingElleVel()
                database = RoomDatabaseProvider.getInstance(context).getDatabase()
            }
            return instance as SettingElleVel
        }
    }

    fun getChildPreferences(childId: Int): ArrayList<ChildPreferencesData>? {
        // The result passes through a fresh ChildData's preferences property, which is read back
        // at once and not kept.
        val childData = ChildData()
        // The cast throws if the DAO returns a list that is not an ArrayList; a null result stays
        // null.
        childData.preferences =
            database?.getChildPreferenceDao()?.getChildPreferencesData(childId) as ArrayList<ChildPreferencesData>?
        return childData.preferences
    }
}
