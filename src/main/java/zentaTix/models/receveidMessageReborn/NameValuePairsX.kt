/*
 * Holds a message record like NameValuePairs, but without reply_message or type, and with a Sender
 * instead of a SenderX.
 */
package zentaTix.models.receveidMessageReborn

data class NameValuePairsX(
    val created_at: String,
    val from_id: Int,
    val id: Int,
    val is_group: Int,
    val message: String,
    val message_type: Int,
    val sender: Sender,
    val status: Int,
    val time_from_now_in_min: Int,
    val to_id: String,
    val to_type: String,
    val updated_at: String
)
