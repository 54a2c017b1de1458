/*
 * Pairs a token string with a User; neither field can be null.
 */
package zentaTix.models.supportProfileReborn

data class Data(
    val token: String,
    val user: User
)
