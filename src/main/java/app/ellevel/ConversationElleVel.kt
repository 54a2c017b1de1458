/*
 * Singleton wrapper over the conversation DAO offering a full list, a lookup by id string and a
 * replace-all save. getInstance sets the shared database on its first call, and later calls ignore
 * their context.
 */
package app.ellevel

import app.database.RoomDatabaseProvider
import aaaa.room.database.AppDatabase
import android.content.Context
import android.util.Log
import zentaTix.models.Conversation

class ConversationElleVel {
    companion object {
        private var instance: ConversationElleVel? = null
        private var database: AppDatabase? = null
        fun getInstance(context: Context): ConversationElleVel {
            if (instance == null) {
                instance = ConversationElleVel()
                database = RoomDatabaseProvider.getInstance(context).getDatabase()
            }
            return instance as ConversationElleVel
        }
    }

    fun getAllConversations(): List<Conversation>? =
        database?.getConversationDao()?.getAll()

    fun getConversation(ids: String): Conversation? {
        val data = database?.getConversationDao()?.getConversationData(ids)
        Log.d("ConversationElleVel", "getAppConfigData: $data")
        return database?.getConversationDao()?.getConversationData(ids)
    }

    fun saveConversations(conversationList: ArrayList<Conversation>?) {
        conversationList?.let {
            // Clearing before inserting makes the stored set match the given list. A null list
            // leaves the table untouched, while an empty list empties it.
            database?.getConversationDao()?.deleteAll()
            for (i in it) {
                // Rows are inserted one at a time on the calling thread.
                database?.getConversationDao()?.insert(i)
            }
        }
    }
}
