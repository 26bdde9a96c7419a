/*
 * Suspends a coroutine until a Play Services Task finishes, returning its result or rethrowing its
 * failure; await calls the helper with no token source.
 */
package app.tasks

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Bridges Google Play Services tasks with Kotlin coroutines to provide suspend APIs.
 */
suspend fun <T> await(task: Task<T>): T = awaitInternal(task = task, cancellationTokenSource = null)

private suspend fun <T> awaitInternal(task: Task<T>, cancellationTokenSource: CancellationTokenSource?): T {
    // A finished task is answered without suspending; an exception takes precedence over
    // cancellation.
    if (task.isComplete) {
        val exception = task.exception
        return if (exception != null) throw exception else {
            @Suppress("UNCHECKED_CAST")
            if (task.isCanceled) throw CancellationException("Task $task was cancelled normally.")
            else task.result as T
        }
    }
    // The listener runs on the completing thread through DirectExecutor; a cancelled task without
    // exception cancels the coroutine.
    return suspendCancellableCoroutine { cont ->
        task.addOnCompleteListener(DirectExecutor) { t ->
            val ex = t.exception
            if (ex == null) {
                @Suppress("UNCHECKED_CAST")
                if (t.isCanceled) cont.cancel() else cont.resume(t.result as T)
            } else {
                cont.resumeWithException(ex)
            }
        }
        // Skipped when the source is null, as await passes.
        cancellationTokenSource?.let { cst -> cont.invokeOnCancellation { cst.cancel() } }
    }
}
