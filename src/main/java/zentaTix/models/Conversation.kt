package zentaTix.models

import aaaa.annotations.DoNotStrip
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * A support chat conversation (conversation): its id, the agent's name and the latest message.
 */
@DoNotStrip
@Entity(tableName = "conversation")
data class Conversation(
    @SerializedName("id")
    @PrimaryKey
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("created_at")
    @ColumnInfo(name = "created_at")
    var createdAt: String? = null
)
