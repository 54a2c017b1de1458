package zentaTix.models

import aaaa.annotations.DoNotStrip
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * One support chat message (support_messages). fromMe marks the parent's own messages; readAt stays
 * null until the other side has read it.
 */
@DoNotStrip
@Entity(tableName = "support_messages")
data class Messages(
    @SerializedName("id")
    @PrimaryKey
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("conversation_id")
    @ColumnInfo(name = "conversation_id")
    var conversationId: Int? = null,
    @SerializedName("from_me")
    @ColumnInfo(name = "from_me")
    var fromMe: Boolean? = null,
    @SerializedName("delivered")
    var delivered: Boolean? = null,
    @SerializedName("read_at")
    @ColumnInfo(name = "read_at")
    var readAt: String? = null,
    @SerializedName("created_at")
    @ColumnInfo(name = "created_at")
    var createdAt: String? = null
)
