/*
 * Looks up an Android system property by name. It first calls the hidden SystemProperties.get
 * method through reflection and, once that fails, runs the getprop command instead. The reflected
 * Method is cached after the first lookup, and a failure sets a flag so that every later call goes
 * straight to the command.
 */
package seldaLin.helpers

import android.annotation.SuppressLint
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Method

/**
 * Reads Android system properties in a reflective or fallback-safe way.
 */
object SystemPropertyReader {
    private var getPropMethod: Method? = null
    /**
     * Once set, reflection is not tried again for the rest of the process.
     */
    private var reflectionUnavailable = false

    @SuppressLint("PrivateApi")
    fun getProperty(propName: String, defaultResult: String = ""): String {
        if (!reflectionUnavailable) {
            try {
                if (getPropMethod == null) {
                    getPropMethod = Class.forName("android.os.SystemProperties")
                        .getMethod("get", String::class.java, String::class.java)
                }
                // A null result from the reflected call is replaced by defaultResult.
                return getPropMethod!!.invoke(null, propName, defaultResult) as String? ?: defaultResult
            } catch (e: Exception) {
                getPropMethod = null
                reflectionUnavailable = true
            }
        }

        var process: Process? = null
        return try {
            // Arguments are passed separately so no quoting is needed
            process = Runtime.getRuntime().exec(arrayOf("getprop", propName, defaultResult))
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            // Only the first line of the command output is returned.
            reader.readLine()
        } catch (e: IOException) {
            defaultResult
        } finally {
            // Runs on every path, including after a successful read, so the getprop process is
            // stopped each time.
            process?.destroy()
        }
    }
}
