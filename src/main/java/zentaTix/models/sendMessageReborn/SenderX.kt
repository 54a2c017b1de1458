/*
 * Carries the same twenty sender fields as Sender, in the same order and with the same names, as a
 * separate read-only data class.
 */
package zentaTix.models.sendMessageReborn

/**
 * Differs from Sender only in activation_code, typed Any here instead of String, so the two types
 * are not interchangeable.
 */
data class SenderX(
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
    val screen: Any,
    val source: String,
    val updated_at: String
)
