/*
 * Pairs an integer id with a name as an immutable value.
 */
package zentaTix.models.receveidMessageReborn

data class NameValuePairsXX(
    val id: Int,
    val name: String
)
