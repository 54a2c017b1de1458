package app.helpers

/**
 * Callers still build their message strings even though they are dropped.
 */
object Logger2 {
    // Callers reach the object as Logger2.instance.
    val instance: Logger2 get() = this

    // Messages are discarded; nothing is written to the log.
    fun log(tag: String, message: String) {
    }
}
