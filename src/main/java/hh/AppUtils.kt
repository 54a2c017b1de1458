package hh

import android.util.Base64

/**
 * Helpers of the QR screen: hash turns the pairing text into the code's content (Base64, one line).
 */
object AppUtils {
    @JvmStatic
    fun hash(text: String): String = Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
