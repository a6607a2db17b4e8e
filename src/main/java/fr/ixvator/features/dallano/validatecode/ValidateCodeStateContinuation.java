/*
 * Keeps the view model, a state, a MethodInfo, the last result and a label across a suspension of
 * ValidateCodeViewModel.runBiometricFallback, and calls that method again with itself when
 * resumed.
 */
package fr.ixvator.features.dallano.validatecode;

import kotlin.coroutines.Continuation;

public final class ValidateCodeStateContinuation extends app.coroutine2.Continuation {
    public ValidateCodeViewModel instance;
    public final ValidateCodeViewModel owner;
    public Object result;
    public ValidateCodeState state;
    public ValidateCodeState.MethodInfo methodInfo;
    public int label;

    public ValidateCodeStateContinuation(ValidateCodeViewModel validateCodeViewModel, Continuation continuation) {
        super(continuation);
        this.owner = validateCodeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit turns label negative and keeps its other bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runBiometricFallback(null, false, this);
    }
}
