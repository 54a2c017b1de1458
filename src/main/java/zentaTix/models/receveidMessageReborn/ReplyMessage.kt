/*
 * Wraps one nullable NameValuePairsX value in an immutable data class compared by value.
 */
package zentaTix.models.receveidMessageReborn

data class ReplyMessage(
    val nameValuePairs: NameValuePairsX?
)
