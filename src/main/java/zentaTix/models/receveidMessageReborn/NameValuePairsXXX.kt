/*
 * Holds id, name, email and other string fields, with the is_* flags and privacy as Int codes; no
 * field is nullable.
 */
package zentaTix.models.receveidMessageReborn

data class NameValuePairsXXX(
    val activation_code: String,
    val created_at: String,
    val email: String,
    val id: Int,
    val is_active: Int,
    val is_online: Int,
    val is_system: Int,
    val name: String,
    val photo_url: String,
    val privacy: Int,
    val source: String,
    val updated_at: String
)
