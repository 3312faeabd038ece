package tr.com.welvavan.android.push.domain.usecase

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the waiting coroutine at most once, with true when task.i() is true and false otherwise.
 */
internal class RemoveFirebasePushTokenCallback<TResult>(private val continuation: CancellableContinuation<Boolean>) : a4.e_2<Void> {
    override fun onComplete(task: a4.j<Void>) {
        // A cancelled or already resumed continuation is left alone.
        if (!continuation.isCancelled) {
            // Resume only while the waiting coroutine is still active.
            if (continuation.isActive) {
                if (task.i()) {
                    continuation.resume(true)
                } else {
                    // Token removing failed.
                    continuation.resume(false)
                }
            }
        }
    }
}
