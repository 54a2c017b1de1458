/*
 * Builds a stack frame whose class is the coroutine tag plus a name, borrowing file and line from
 * the throwable's top frame.
 */
package app.coroutine

private val coroutineTag = "_COROUTINE"

fun stackFrame(e: Throwable, s: String): StackTraceElement {
    return e.buildStackFrame(s)
}

private fun Throwable.buildStackFrame(name: String): StackTraceElement {
    val culpritTrace = stackTrace[0]
    return StackTraceElement(
        "$coroutineTag.$name", "_", culpritTrace.fileName, culpritTrace.lineNumber
    )
}
