/*
 * Keeps a MethodInfo, the last result and a label across a suspension, and on resume calls the
 * static ValidateCodeInitialHandler.submitBiometricCode, because no owner instance is held.
 */
package fr.ixvator.features.dallano.validatecode;

public final class ValidateCodeMethodContinuation extends app.coroutine2.Continuation {
    public ValidateCodeState.MethodInfo methodInfo;
    public Object result;
    public int label;

    public ValidateCodeMethodContinuation(app.coroutine3.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set, so its low 31 bits stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return ValidateCodeInitialHandler.submitBiometricCode(null, null, null, this);
    }
}
