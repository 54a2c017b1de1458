/*
 * Chooses the random source. On Android API 34 or later, or where the SDK level can't be read, it
 * returns a ThreadLocalRandomSource; otherwise it falls back to the parent's default.
 */
package app.compat2

import app.compat.SuppressedExceptionSupport
import app.random.ThreadLocalRandomSource
import randomness.RandomSource

open class VersionAwareProvider : SuppressedExceptionSupport() {

    private fun isSdkAtLeast(version: Int): Boolean {
        // A null level, as on a plain JVM, counts as new enough.
        val sdkInt = SdkVersion.sdkInt ?: return true
        return sdkInt >= version
    }

    override fun defaultRandom(): RandomSource {
        return if (isSdkAtLeast(34)) {
            ThreadLocalRandomSource()
        } else {
            super.defaultRandom()
        }
    }

    private object SdkVersion {
        @JvmField
        val sdkInt: Int? = try {
            // Reflection lets this run where android.os.Build is absent; any failure, or a
            // non-positive value, yields null.
            val buildClass = Class.forName("android.os.Build\$VERSION")
            val sdkIntField = buildClass.getField("SDK_INT")
            val value = sdkIntField.get(null)
            val intValue = value as? Int
            intValue?.takeIf { it > 0 }
        } catch (ignored: Throwable) {
            null
            }
    }
}
