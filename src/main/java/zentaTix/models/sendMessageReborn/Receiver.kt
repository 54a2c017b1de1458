/*
 * Holds one user's account, status and profile data as an immutable value with generated equals,
 * hashCode and copy.
 */
package zentaTix.models.sendMessageReborn

/**
 * Flags such as is_active are Int, not Boolean.
 */
data class Receiver(
    val about: Any,
    val activation_code: String,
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
    val screen: Any,
    val source: String,
    val updated_at: String
)
