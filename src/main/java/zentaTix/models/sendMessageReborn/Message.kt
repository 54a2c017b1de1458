/*
 * Immutable data class holding one message's fields, compared by value; reply_message is its only
 * nullable field.
 */
package zentaTix.models.sendMessageReborn

data class Message(
    val created_at: String,
    val file_name: Any,
    val from_id: Int,
    val id: Int,
    val is_group: Int,
    val message: String,
    val message_type: Int,
    val receiver: Receiver,
    val reply_message: ReplyMessage?,
    val reply_to: Int,
    val sender: SenderX,
    val status: Int,
    val time_from_now_in_min: Int,
    val to_id: String,
    val to_type: String,
    val updated_at: String,
    val url_details: Any
)
