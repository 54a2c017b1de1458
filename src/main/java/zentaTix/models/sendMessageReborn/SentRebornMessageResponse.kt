/*
 * Groups a Data payload with a message string and a success flag.
 */
package zentaTix.models.sendMessageReborn

data class SentRebornMessageResponse(
    val `data`: Data,
    val message: String,
    val success: Boolean
)
