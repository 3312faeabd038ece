/*
 * Allows at most one retry per policy instance. attemptRetry bumps a counter shared by all
 * callers. Only the first call can return true, and only when the subclass accepts the status.
 */
package tr.com.welvavan.android.network.api;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ApiRetryPolicy {

    public final AtomicInteger attempts = new AtomicInteger(0);

    public abstract boolean shouldRetry(int status);

    public void onRetry(ApiResponse apiResponse) {
    }

    public final boolean attemptRetry(ApiResponse apiResponse) {
        // The counter increments before shouldRetry runs, so a rejected first attempt still uses
        // up the one retry. For example, calls one and two give counts 1 and 2, and only 1 passes
        // <= 1.
        if (this.attempts.incrementAndGet() <= 1 && shouldRetry(apiResponse.status)) {
            onRetry(apiResponse);
            return true;
        }
        return false;
    }
}
