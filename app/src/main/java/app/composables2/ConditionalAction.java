/*
 * Adapts a fixed boolean and two no-argument callbacks into one Function0, so a caller can pass a
 * single action that runs exactly one callback and returns Unit. The choice comes from state set
 * at construction, so repeated invocations run the same callback.
 */
package app.composables2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.NoWhenBranchMatchedException;

/**
 * Runs onTrue or onFalse by condition; every kind behaves the same.
 */
public final class ConditionalAction implements Function0 {

    public final int kind;

    /**
     * Final and set once, so the branch chosen by invoke never changes for this instance.
     */
    public final boolean condition;

    public final Function0 onTrue;

    public final Function0 onFalse;

    /**
     * Argument order differs from field order: the callbacks come first, then condition, then
     * kind.
     */
    public ConditionalAction(Function0 onTrue, Function0 onFalse, boolean condition, int kind) {
        this.kind = kind;
        this.condition = condition;
        this.onTrue = onTrue;
        this.onFalse = onFalse;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (this.condition) {
                    this.onTrue.invoke();
                } else {
                    this.onFalse.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (this.condition) {
                    this.onTrue.invoke();
                } else {
                    this.onFalse.invoke();
                }
                return Unit.INSTANCE;
            // Any kind other than 0 or 1, including negatives, lands here; with condition false,
            // kind 7 runs onFalse and returns Unit.
            default:
                boolean condition = this.condition;
                if (condition) {
                    this.onTrue.invoke();
                } else {
                    // This check can never pass because condition is already known false here, so
                    // the exception is never thrown.
                    if (condition) {
                        throw new NoWhenBranchMatchedException();
                    }
                    this.onFalse.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
