/*
 * Holds one user record along with its list of roles. The fields typed Any accept any non-null
 * value, so readers must cast them before use.
 */
package zentaTix.models.supportProfileReborn

data class User(
    val about: Any,
    val activation_code: Any,
    val created_at: String,
    val deleted_at: Any,
    val email: String,
    val email_verified_at: Any,
    val gender: Any,
    val id: Int,
    val is_active: Int,
    val is_online: Int,
    val is_subscribed: Any,
    val is_system: Int,
    val last_seen: Any,
    val name: String,
    val phone: Any,
    val photo_url: String,
    val privacy: Int,
    val role_name: String,
    val roles: List<Role>,
    val screen: Any,
    val source: String,
    val updated_at: String
)
