package app.tasks

import java.util.concurrent.Executor

/**
 * Executor that runs tasks directly on the calling thread.
 */
internal object DirectExecutor : Executor {
    /**
     * The task finishes before execute returns, and its exceptions reach the caller.
     */
    override fun execute(runnable: Runnable) {
        runnable.run()
    }
}
