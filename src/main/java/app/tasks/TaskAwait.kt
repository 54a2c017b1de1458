/*
 * Suspends a coroutine until a Play services Task finishes, then returns its result or rethrows
 * its exception. A task already complete is answered without suspending; otherwise a completion
 * listener run on DirectExecutor resumes the coroutine.
 */
package app.tasks

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Task<T>.await(): T {
    return awaitImpl(
        null
    )
}

private suspend fun <T> Task<T>.awaitImpl(cancellationTokenSource: CancellationTokenSource?): T {
    // Happy path: already complete
    if (this.isComplete) {
        val e = this.exception
        when {
            e != null -> {
                throw e
            }
            this.isCanceled -> {
                throw CancellationException("Task $this was cancelled normally.")
            }
            else -> {
                return result
            }
        }
    }

    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener(DirectExecutor) {
            val e = it.exception
            when {
                e == null -> {
                    // A cancelled task without an exception cancels the coroutine instead of
                    // resuming it, so the caller gets a CancellationException.
                    if (it.isCanceled) cont.cancel() else cont.resume(it.result)
                }
                else -> {
                    cont.resumeWithException(e)
                }
            }
        }

        // await passes null, so through that entry point cancelling the coroutine never cancels a
        // task token.
        if (cancellationTokenSource != null) {
            cont.invokeOnCancellation {
                cancellationTokenSource.cancel()
            }
        }
    }
}
