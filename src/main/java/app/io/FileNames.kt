/*
 * Exposes a File extension property that gives the text after the last dot, or an empty string if
 * there is none.
 */
package app.io

import java.io.File

open class FileNames(){
    companion object {
        @JvmStatic
        val File.extension: String get() = name.substringAfterLast('.', "")
    }
}
