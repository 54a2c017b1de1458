/*
 * Holds one message record as immutable values, with timestamps kept as strings; reply_message is
 * its only nullable field.
 */
package zentaTix.models.receveidMessageReborn

data class NameValuePairs(
    val created_at: String,
    val from_id: Int,
    val id: Int,
    val is_group: Int,
    val message: String,
    val message_type: Int,
    val reply_message: ReplyMessage?,
    val sender: SenderX,
    val status: Int,
    val time_from_now_in_min: Int,
    val to_id: String,
    val to_type: String,
    val type: Int,
    val updated_at: String
)
