/*
 * Wraps a single non-null Message, so two Data objects are equal exactly when their messages are.
 */
package zentaTix.models.sendMessageReborn

data class Data(
    val message: Message
)
