/*
 * A deferred no-argument action that forwards a stored TimeoutErrorResult to the error listener of
 * a DefaultApiCall. The listener is looked up when invoke runs, not when the action is built, so a
 * listener set in between still receives the error. If no listener is set at that moment, the
 * error is dropped. Either way the action returns Unit.
 */
package tr.com.welvavan.android.network.api;

import app.model.TimeoutErrorResult;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import tr.com.welvavan.android.network.http.ErrorCallback;

public final class ApiErrorAction implements Function0 {

    // Selects the variant; both report the error to the call's listener.
    public final int kind;

    public final DefaultApiCall call;

    public final TimeoutErrorResult error;

    public ApiErrorAction(DefaultApiCall defaultApiCall, TimeoutErrorResult timeoutErrorResult, int kind) {
        this.kind = kind;
        this.call = defaultApiCall;
        this.error = timeoutErrorResult;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 takes the default branch.
        switch (this.kind) {
            case 0: {
                ErrorCallback errorCallback = this.call.getErrorListener();
                if (errorCallback != null) {
                    errorCallback.onError(this.error);
                }
                return Unit.INSTANCE;
            }
            default: {
                ErrorCallback errorCallback = this.call.getErrorListener();
                if (errorCallback != null) {
                    errorCallback.onError(this.error);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
