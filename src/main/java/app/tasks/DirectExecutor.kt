package app.tasks

import java.util.concurrent.Executor

/**
 * An executor that directly runs the task in the current thread.
 */
internal object DirectExecutor : Executor {
    /**
     * Runs the task synchronously on the calling thread, so completion listeners never hop
     * threads.
     */
    override fun execute(r: Runnable) {
        r.run()
    }
}
