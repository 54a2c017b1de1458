/*
 * Adds Reader helpers: copyTo moves characters to a Writer in buffer-sized chunks until read
 * reports the end of the stream and returns the count, and readText collects them all into a
 * String.
 */
package app.io

import java.io.Reader
import java.io.StringWriter
import java.io.Writer

fun Reader.copyTo(out: Writer, bufferSize: Int=8192): Long {

    var charsCopied: Long = 0

    val buffer = CharArray(bufferSize)

    var chars = read(buffer)

    while (chars >= 0) {

        out.write(buffer, 0, chars)

        charsCopied += chars

        chars = read(buffer)

    }

    return charsCopied

}
fun Reader.readText(): String {

    val buffer = StringWriter()

    copyTo(buffer)

    return buffer.toString()

}
