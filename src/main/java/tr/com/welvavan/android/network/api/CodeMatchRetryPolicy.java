/*
 * Retry policy that accepts only status 1116 for its single allowed retry.
 */
package tr.com.welvavan.android.network.api;

public final class CodeMatchRetryPolicy extends ApiRetryPolicy {
    @Override
    public final boolean shouldRetry(int status) {
        return status == 1116;
    }
}
