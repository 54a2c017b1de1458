/*
 * Holds one sender's account record as a flat, read-only data class, so instances with equal
 * fields compare equal and print field by field.
 */
package zentaTix.models.sendMessageReborn

/**
 * Fields typed Any accept a value of any non-null type, while flags such as is_active and
 * is_online are held as Int, not Boolean.
 */
data class Sender(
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
