/*
 * Describes one chat message both as a JSON record and as a row of a Room table. Each property
 * names the JSON key it is read from. Every property is a nullable var that defaults to null, so
 * an instance can be built empty and filled in field by field.
 */
package zentaTix.models.supportProfileReborn

import aaaa.annotations.DoNotStrip
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Rows go into the table support_messages_reborn and are keyed by the id taken from JSON, so two
 * messages with the same id share one key.
 */
@DoNotStrip
@Entity(tableName = "support_messages_reborn")
data class RebornMessages(
    @SerializedName("id")
    @PrimaryKey
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("from_id")
    var from_id: Int? = null,
    @SerializedName("conversation_id")
    var conversation_id: Int? = null,
    @SerializedName("to_id")
    var to_id: String? = null,
    @SerializedName("to_type")
    var to_type: String? = null,
    @SerializedName("photo_url")
    var photo_url: String? = null,
    @SerializedName("from_me")
    var from_me: Boolean? = null,
    @SerializedName("show_profile")
    var show_profile: Boolean? = null,
    @SerializedName("created_at")
    var created_at: String? = null,
    @SerializedName("is_reply")
    var is_reply: Boolean? = null,
    @SerializedName("reply_message")
    var reply_message: String? = null,
    @SerializedName("reply_name")
    var reply_name: String? = null,
    @SerializedName("read_at")
    var read_at: String? = null
)
