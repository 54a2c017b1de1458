package aaaa.room.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import zentaTix.models.Messages
import zentaTix.models.supportProfileReborn.RebornMessages

@Dao
interface RebornSupportMessageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(messages: RebornMessages)

    @Update
    fun update(messages: RebornMessages)

    @Query("DELETE FROM support_messages_reborn")
    fun deleteAll()

    @Query("UPDATE support_messages_reborn SET read_at = :readAt WHERE conversation_id = :conversationId AND from_me = :fromMe")
    fun updateReadAtState(readAt: String, conversationId: Int, fromMe: Boolean)

    @Query("SELECT * FROM support_messages_reborn")
    fun getAll(): List<RebornMessages>

    @Query("SELECT id FROM support_messages_reborn WHERE from_id = :conversationId AND from_me = :fromMe AND read_at is null")
    fun getAllIdsOfConversation(conversationId: Int, fromMe: Boolean): List<Int>

    @Query("SELECT * FROM support_messages_reborn WHERE from_id = :conversationId ORDER BY created_at ASC LIMIT 1")
    fun getFirstMessageOfConversationData(conversationId: Int): RebornMessages?

    @Query("SELECT * FROM support_messages_reborn WHERE from_id = :conversationId ORDER BY created_at DESC LIMIT 1")
    fun getLastMessageOfConversationData(conversationId: Int): RebornMessages?

    @Query("SELECT * FROM support_messages_reborn WHERE from_id = :conversationId  AND from_me = :seen")
    fun getAllChatOfConversation(conversationId: Int, seen: Boolean): List<Messages>

    @Query("SELECT * FROM support_messages_reborn WHERE id = :messageId")
    fun getMessageData(messageId: String): RebornMessages?

    @Query("SELECT * FROM support_messages_reborn WHERE conversation_id = :conversationId")
    fun getAllMessageOfConversation(conversationId: Int): LiveData<List<RebornMessages>>
}
