/*
 * Wraps one Kotlin no-argument function, so calling this wrapper calls it exactly once and returns
 * Unit. The stored variant never changes the outcome. Every case, including default, performs the
 * same single invoke, and whatever the target returns is discarded.
 */
package com.teldavia.android.presentation.splash;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SplashActionWrapper implements Function0 {
    /**
     * Any int is accepted, with no range check. actionCallback is stored as given, so a null one
     * fails only later, when invoke dereferences it.
     */
    public SplashActionWrapper(Function0 actionCallback, int i) {
        this.variant = i;
        this.target = actionCallback;
    }

    @Override
    public final Object invoke() {
        // Every variant runs the wrapped action
        switch (this.variant) {
            case 0:
                // Any exception thrown by the target propagates out of invoke, so Unit is then not
                // returned.
                this.target.invoke();
                break;
            case 1:
                this.target.invoke();
                break;
            case 2:
                this.target.invoke();
                break;
            case 3:
                this.target.invoke();
                break;
            case 4:
                this.target.invoke();
                break;
            case 5:
                this.target.invoke();
                break;
            case 6:
                this.target.invoke();
                break;
            case 7:
                this.target.invoke();
                break;
            case 8:
                this.target.invoke();
                break;
            case 9:
                this.target.invoke();
                break;
            case 10:
                this.target.invoke();
                break;
            case 11:
                this.target.invoke();
                break;
            case 12:
                this.target.invoke();
                break;
            case 13:
                this.target.invoke();
                break;
            case 14:
                this.target.invoke();
                break;
            case 15:
                this.target.invoke();
                break;
            case 16:
                this.target.invoke();
                break;
            case 17:
                this.target.invoke();
                break;
            case 18:
                this.target.invoke();
                break;
            case 19:
                this.target.invoke();
                break;
            case 20:
                this.target.invoke();
                break;
            case 21:
                this.target.invoke();
                break;
            case 22:
                this.target.invoke();
                break;
            case 23:
                this.target.invoke();
                break;
            case 24:
                this.target.invoke();
                break;
            case 25:
                this.target.invoke();
                break;
            case 26:
                this.target.invoke();
                break;
            case 27:
                this.target.invoke();
                break;
            case 28:
                this.target.invoke();
                break;
            default:
                // Reached for values above 28 or below 0, such as 29 or -1, with the same effect
                // as the numbered cases.
                this.target.invoke();
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Only the switch reads this, and no case behaves differently because of it.
     */
    public final int variant;
    /**
     * Called once per invoke() call, never cached or replaced, since the field is final.
     */
    public final Function0 target;
}
