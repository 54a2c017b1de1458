/*
 * Attaches a suppressed exception with the platform's Throwable.addSuppressed when the Android SDK
 * level is unknown or at least 19, and otherwise falls back to the inherited ThrowableSupport
 * behaviour.
 */
package app.compat

import app.platform.ThrowableSupport

open class SuppressedExceptionSupport : ThrowableSupport() {

    private val isSdkAtLeastKotlin: Boolean
        get() {
            val sdk = SdkVersion.sdkVersion
            return sdk == null || sdk >= 19
        }

    override fun addSuppressed(receiver: Throwable, exception: Throwable) {
        if (isSdkAtLeastKotlin) {
            receiver.addSuppressed(exception)
        } else super.addSuppressed(receiver, exception)
    }

    // Android SDK level read by reflection; null when not running on Android
    private object SdkVersion {
        @JvmField
        val sdkVersion: Int? = try {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT").get(null) as? Int?
        } catch (throwable: Throwable) {
            // Any failure in the reflection leaves the level null, and the takeIf also turns a
            // zero or negative value into null.
            null
        }.takeIf { it != null && it > 0 }
    }
}
