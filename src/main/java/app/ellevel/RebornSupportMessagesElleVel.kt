/*
 * Singleton over the support message DAO, working on one conversation at a time. It offers plain
 * lists and ids of messages, a LiveData stream of messages, single inserts, and read-time updates.
 * getInstance must run first so the shared database is set; otherwise each method returns null or
 * does nothing.
 */
package app.ellevel

import app.database.RoomDatabaseProvider
import aaaa.room.database.AppDatabase
import android.content.Context
import androidx.lifecycle.LiveData
import zentaTix.models.Messages
import zentaTix.models.supportProfileReborn.RebornMessages

class RebornSupportMessagesElleVel {
    companion object {
        private var instance: RebornSupportMessagesElleVel? = null
        private var database: AppDatabase? = null
        fun getInstance(context: Context): RebornSupportMessagesElleVel {
            if (instance == null) {
                instance = RebornSupportMessagesElleVel()
                database = RoomDatabaseProvider.getInstance(context).getDatabase()
            }
            return instance as RebornSupportMessagesElleVel
        }
    }

    /**
     * Passes false as the DAO's second argument, as getMessageIds does, so both read the same
     * subset.
     */
    fun getMessages(conversationId: Int): List<Messages>? = database?.getRebornSupportMessageDao()?.getAllChatOfConversation(conversationId, false)

    /**
     * Room's LiveData lets observers receive fresh lists when the table changes, unlike the
     * one-shot reads beside it.
     */
    fun getMessagesLiveData(conversationId: Int): LiveData<List<RebornMessages>>? = database?.getRebornSupportMessageDao()?.getAllMessageOfConversation(conversationId)

    fun getMessageIds(conversationId: Int): List<Int>? = database?.getRebornSupportMessageDao()?.getAllIdsOfConversation(conversationId, false)

    fun saveMessage(messageResponse: RebornMessages) {
        database?.getRebornSupportMessageDao()?.insert(messageResponse)
    }

    fun updateReadAt(conversationId: Int, readAtTime: String, fromMe: Boolean) {
        database?.getRebornSupportMessageDao()?.updateReadAtState(readAtTime, conversationId, fromMe)
    }
}
