/*
 * Reads and writes typed values in the app's private SharedPreferences file, opening it by name on
 * every call rather than caching it. Writes use apply(), which updates the in-memory copy at once
 * and saves to disk in the background, so a read right after a write sees the new value. The
 * one-word and numbered names are aliases for the same operations, and migrateEmail and clearAll
 * are built from these primitives.
 */
package app.helpers

import android.content.Context

/**
 * Every read and write goes to the private preferences file "VelraLin".
 */
object PrefsUtils {
    // Callers reach the object as PrefsUtils.instance.
    val instance: PrefsUtils get() = this

    // The same reads and writes under the names other callers use.
    @JvmStatic
    fun getBoolean(context: Context, key: String, _default: Boolean) = getBoolean2(context, key, _default)

    @JvmStatic
    fun getInt(context: Context, key: String, _default: Int) = getInt2(context, key, _default)

    @JvmStatic
    fun getString(context: Context, key: String, _default: String) = getString2(context, key, _default)

    @JvmStatic
    fun setBoolean(context: Context, key: String, value: Boolean) = putBoolean(context, key, value)

    @JvmStatic
    fun setString(context: Context, key: String, value: String?) = putString(context, key, value)

    @JvmStatic
    fun clear(context: Context) = clearAll(context)

    /**
     * Empties every key in the file, not only those written by this object.
     */
    @JvmStatic
    fun clearAll(context: Context) {
        putString(context, "SYNC_REPORT_DATA", "0")

        val prefs = context.getSharedPreferences("VelraLin", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.clear()
        editor.apply()
    }

    @JvmStatic
    fun getBoolean2(context: Context, key: String, _default: Boolean): Boolean {
        val prefs = context.getSharedPreferences("VelraLin", Context.MODE_PRIVATE)
        val retVal = prefs.getBoolean(key, _default)
        return retVal
    }

    @JvmStatic
    fun getInt2(context: Context, key: String, _default: Int): Int {
        val prefs = context.getSharedPreferences("VelraLin", Context.MODE_PRIVATE)
        val retVal = prefs.getInt(key, _default)
        return retVal
    }

    @JvmStatic
    fun getString2(context: Context, key: String, _default: String): String {
        val prefs = context.getSharedPreferences("VelraLin", Context.MODE_PRIVATE)
        val retVal = prefs.getString(key, _default)
        // Passing null to putString removes the key, so later reads return the non-null default
        // and the assertion holds.
        return retVal!!
    }

    @JvmStatic
    fun putBoolean(context: Context, key: String, value: Boolean) {
        val prefs = context.getSharedPreferences("VelraLin", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    @JvmStatic
    fun putString(context: Context, key: String, value: String?) {
        val prefs = context.getSharedPreferences("VelraLin", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString(key, value)
        editor.apply()
    }

    /**
     * Copies the e-mail stored under the old key to the current key when only the old one is set.
     */
    @JvmStatic
    fun migrateEmail(context: Context) {
        // For example, an empty email with UserEmail "x" copies "x" to email. UserEmail is left as
        // is, and an existing email is never overwritten.
        if (getString2(context, "email", "") == "" && getString2(
                context,
                "UserEmail",
                ""
            ) != ""
        ) {
            putString(
                context,
                "email",
                getString2(context, "UserEmail", "")
            )
        }
    }

    /**
     * Removing a missing key is harmless; later reads return the caller's default.
     */
    fun remove(context: Context, key: String) {
        val prefs = context.getSharedPreferences("VelraLin", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.remove(key)
        editor.apply()
    }

    /**
     * Stored as an int, so reading it with getBoolean2 or getString2 throws ClassCastException.
     */
    fun putInt(context: Context, key: String, value: Int) {
        val prefs = context.getSharedPreferences("VelraLin", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putInt(key, value)
        editor.apply()
    }
}
