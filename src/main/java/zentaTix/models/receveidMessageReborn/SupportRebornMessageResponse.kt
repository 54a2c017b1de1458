/*
 * Holds one non-null NameValuePairs value; generated copy() swaps it without changing the
 * original.
 */
package zentaTix.models.receveidMessageReborn

data class SupportRebornMessageResponse(
    val nameValuePairs: NameValuePairs
)
