/*
 * Turns an error-screen click into a two-step callback. It first runs the onErrorHandled function
 * from the shared ErrorHandlerState. It then reports an ErrorAction to onAction: Dismissed when
 * kind is 0, and Retry for every other kind.
 */
package com.teldavia.ui.compose.error;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * onErrorHandled 를 호출한 뒤 kind 에 따라 Dismissed(0) 또는 Retry 액션을 전달한다.
 */
public final class ErrorActionHandler implements Function0<Unit> {
    public final int kind;
    public final ErrorHandlerState callbacks;
    public final Function1<? super ErrorAction, ?> onAction;

    public ErrorActionHandler(ErrorHandlerState errorHandlerState, Function1<? super ErrorAction, ?> onAction, int i) {
        this.kind = i;
        this.callbacks = errorHandlerState;
        this.onAction = onAction;
    }

    @Override
    public final Unit invoke() {
        // Any kind other than 0, such as 1 or -1, goes to the Retry branch. Both branches run
        // onErrorHandled before onAction.
        switch (this.kind) {
            case 0:
                this.callbacks.getOnErrorHandled().invoke();
                this.onAction.invoke(ErrorAction.Dismissed.INSTANCE);
                break;
            default:
                this.callbacks.getOnErrorHandled().invoke();
                this.onAction.invoke(ErrorAction.Retry.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
