/*
 * Wraps a check on an E_2 state as a no-argument function, and the constructor overload picks the
 * kind: with a C marker it is 0, with only state and callback 1, and with a
 * ForgotPasswordComposeActivity 2. Kinds 0 and 2 test state.i(), kind 1 tests state.h(), and every
 * kind that completes returns Unit.
 */
package app.forgotpassword.actions;

import F4.C;
import F4.E_2;

import kotlin.Unit;

import fr.ixvator.features.forgotpassword.ForgotPasswordComposeActivity;

import kotlin.NoWhenBranchMatchedException;

/**
 * Runs {@code onFailure} when the check on {@code state} selected by {@code $kind} returns false.
 */
public final class ForgotPasswordCheckLambda implements kotlin.jvm.functions.Function0 {

    public final int $kind;
    public final E_2 state;
    public final kotlin.jvm.functions.Function0 onFailure;

    /**
     * The marker, like the activity in the third constructor, only selects the overload; neither
     * is stored.
     */
    public ForgotPasswordCheckLambda(E_2 state, kotlin.jvm.functions.Function0 onFailure, C marker) {
        this.$kind = 0;
        this.state = state;
        this.onFailure = onFailure;
    }

    public ForgotPasswordCheckLambda(E_2 state, kotlin.jvm.functions.Function0 onFailure) {
        this.$kind = 1;
        this.state = state;
        this.onFailure = onFailure;
    }

    public ForgotPasswordCheckLambda(E_2 state, ForgotPasswordComposeActivity activity, kotlin.jvm.functions.Function0 onFailure) {
        this.$kind = 2;
        this.state = state;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0: {
                boolean handled = this.state.i();
                if (!handled) {
                    this.onFailure.invoke();
                } else if (!handled) {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 alone checks h(); onFailure runs only when it returns false.
                boolean navigated = this.state.h();
                if (!navigated) {
                    this.onFailure.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reads the activity's static defaultIntValue, then runs the same i() check as
                // kind 0.
                int defaultValue = ForgotPasswordComposeActivity.defaultIntValue;
                if (!this.state.i()) {
                    this.onFailure.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
