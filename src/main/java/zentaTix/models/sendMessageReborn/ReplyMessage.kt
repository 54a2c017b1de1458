/*
 * Holds one message record with its sender, addressing, type and status fields as an immutable
 * value.
 */
package zentaTix.models.sendMessageReborn

/**
 * Sender is typed; reply_message stays Any.
 */
data class ReplyMessage(
    val created_at: String,
    val file_name: Any,
    val from_id: Int,
    val id: Int,
    val is_group: Int,
    val message: String,
    val message_type: Int,
    val reply_message: Any,
    val reply_to: Any,
    val sender: Sender,
    val status: Int,
    val time_from_now_in_min: Int,
    val to_id: String,
    val to_type: String,
    val updated_at: String,
    val url_details: Any
)
