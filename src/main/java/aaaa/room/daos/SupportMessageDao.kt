package aaaa.room.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import zentaTix.models.Messages

@Dao
interface SupportMessageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(messages: Messages)

    @Update
    fun update(messages: Messages)

    @Query("DELETE FROM support_messages")
    fun deleteAll()

    @Query("SELECT * FROM support_messages")
    fun getAll(): List<Messages>

    @Query("SELECT * FROM support_messages WHERE conversation_id = :conversationId")
    fun getAllChatOfConversation(conversationId: Int): List<Messages>

    @Query("SELECT * FROM support_messages WHERE conversation_id = :conversationId")
    fun getAllMessageOfConversation(conversationId: Int): LiveData<List<Messages>>

    @Query("SELECT * FROM support_messages WHERE conversation_id = :conversationId ORDER BY created_at ASC LIMIT 1")
    fun getFirstMessageOfConversationData(conversationId: Int): Messages?

    @Query("SELECT * FROM support_messages WHERE conversation_id = :conversationId ORDER BY created_at DESC LIMIT 1")
    fun getLastMessageOfConversationData(conversationId: Int): Messages?

    @Query("SELECT * FROM support_messages WHERE id = :id")
    fun getMessageData(id: String): Messages?

    @Query("UPDATE support_messages SET delivered = :delivered WHERE from_me = :fromMe")
    fun updateDeliveredMessage(delivered: Boolean, fromMe: Boolean)

    @Query("UPDATE support_messages SET read_at = :time WHERE conversation_id = :conversationId AND from_me = :fromMe")
    fun updateReadAtState(time: String, conversationId: Int, fromMe: Boolean)
}
