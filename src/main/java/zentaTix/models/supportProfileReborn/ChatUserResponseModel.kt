/*
 * Wraps the token-and-user Data payload with a message string and a success flag.
 */
package zentaTix.models.supportProfileReborn

data class ChatUserResponseModel(
    val `data`: Data,
    val message: String,
    val success: Boolean
)
