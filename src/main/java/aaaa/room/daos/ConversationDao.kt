/*
 * Room access to the conversation table. Inserts use ABORT, so adding a conversation whose key
 * already exists throws a constraint error instead of replacing the row. getConversationData reads
 * a conversation by its id.
 */
package aaaa.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import zentaTix.models.Conversation

@Dao
interface ConversationDao {
    @Query("SELECT * FROM conversation")
    fun getAll(): List<Conversation>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(subscription: Conversation)


    @Update
    fun update(subscription: Conversation)

    @Query("DELETE FROM conversation")
    fun deleteAll()


    @Query("SELECT * FROM conversation WHERE id = :ids")
    fun getConversationData(ids: String): Conversation
}
