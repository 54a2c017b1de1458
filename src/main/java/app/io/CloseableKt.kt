package app.io

import java.io.Closeable

/**
 * Closes this [Closeable]. When [cause] is given, an exception thrown by [Closeable.close]
 * is added to [cause] as suppressed instead of being thrown.
 */

@SinceKotlin("1.1")
@PublishedApi

internal fun Closeable?.closeFinally(cause: Throwable?) = when {

    // A null receiver has nothing to close, so nothing happens.
    this == null -> {
    }
    cause == null ->

        this.close()

    else ->

        try {

            this.close()

        } catch (closeException: Throwable) {

            // The original failure stays primary; the close error only rides along.
            cause.addSuppressed(closeException)

        }

}
