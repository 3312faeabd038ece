package tr.com.welvavan.android.push.domain.usecase

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the waiting coroutine at most once, with true when task.isSuccessful is true and false otherwise.
 */
internal class RemoveFirebasePushTokenCallback<TResult>(private val continuation: CancellableContinuation<Boolean>) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        // A cancelled or already resumed continuation is left alone.
        if (!continuation.isCancelled) {
            // Resume only while the waiting coroutine is still active.
            if (continuation.isActive) {
                if (task.isSuccessful) {
                    continuation.resume(true)
                } else {
                    // Token removing failed.
                    continuation.resume(false)
                }
            }
        }
    }
}
