package tr.com.welvavan.android.network.api;

public final class CodeMatchRetryPolicy extends ApiRetryPolicy {
    @Override
    public final boolean isRetryable(int status) {
        return status == 1116;
    }
}
