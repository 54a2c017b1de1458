/*
 * Holds one non-null NameValuePairsXX value; generated equals compares only that field.
 */
package zentaTix.models.receveidMessageReborn

data class Sender(
    val nameValuePairs: NameValuePairsXX
)
