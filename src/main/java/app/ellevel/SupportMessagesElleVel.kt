/*
 * Wraps the support-message DAO of the Room database in a lazily created singleton for reading,
 * inserting and flagging chat messages by conversation id. getInstance must run first: until then
 * database is null, so every call returns null or does nothing.
 */
package app.ellevel

import app.database.RoomDatabaseProvider
import aaaa.room.database.AppDatabase
import android.content.Context
import androidx.lifecycle.LiveData
import zentaTix.models.Messages

class SupportMessagesElleVel {
    companion object {
        private var instance: SupportMessagesElleVel? = null
        private var database: AppDatabase? = null

        /**
         * The context is used only on the first call, when the database is taken from
         * RoomDatabaseProvider; later calls return the same instance.
         */
        fun getInstance(context: Context): SupportMessagesElleVel {
            if (instance == null) {
                instance = SupportMessagesElleVel()
                database = RoomDatabaseProvider.getInstance(context).getDatabase()
            }
            return instance as SupportMessagesElleVel
        }
    }

    fun getConversationMessages(conversationId: Int): List<Messages>? {
        return database?.supportMessageDao?.getAllChatOfConversation(conversationId)
    }

    fun getConversationMessagesLive(conversationId: Int): LiveData<List<Messages>>? {
        return database?.supportMessageDao?.getAllMessageOfConversation(conversationId)
    }

    fun getLastMessage(conversationId: Int): Messages? {
        return database?.supportMessageDao?.getLastMessageOfConversationData(conversationId)
    }

    fun saveMessage(messageResponse: Messages) {
        database?.supportMessageDao?.insert(messageResponse)
    }

    /**
     * A null list leaves the table as it is, while an empty list clears all stored messages.
     */
    fun replaceAll(conversationList: ArrayList<Messages>?) {
        if (conversationList != null) {
            database?.supportMessageDao?.deleteAll()
            for (messages in conversationList) {
                database?.supportMessageDao?.insert(messages)
            }
        }
    }

    fun insertAll(conversationList: ArrayList<Messages>?) {
        if (conversationList != null) {
            for (messages in conversationList) {
                database?.supportMessageDao?.insert(messages)
            }
        }
    }

    /**
     * Passes readAtTime, the conversation id and true to updateReadAtState; markAsUnread differs
     * only by passing false.
     */
    fun markAsRead(conversationId: Int, readAtTime: String) {
        database?.supportMessageDao?.updateReadAtState(
            readAtTime,
            conversationId,
            true
        )
    }

    fun markAsUnread(conversationId: Int, readAtTime: String) {
        database?.supportMessageDao?.updateReadAtState(
            readAtTime,
            conversationId,
            false
        )
    }
}
