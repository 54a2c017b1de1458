package app.helpers

/**
 * Callers still build their message strings even though they are dropped.
 */
object Logger2 {
    // Messages are discarded; nothing is written to the log.
    fun log(tag: String, message: String) {
    }
}
