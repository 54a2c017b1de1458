/*
 * Holds one non-null NameValuePairsXXX value, immutable and compared by value through generated
 * equals.
 */
package zentaTix.models.receveidMessageReborn

data class SenderX(
    val nameValuePairs: NameValuePairsXXX
)
