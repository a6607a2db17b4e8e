/*
 * Keeps a MethodInfo, the last result and a label across a suspension of
 * ValidateCodeRepository.sendCode, and calls sendCode again with itself when resumed.
 */
package fr.ixvator.features.dallano.validatecode;

import kotlin.coroutines.Continuation;

public final class MethodInfoContinuation extends app.coroutine2.Continuation {
    public ValidateCodeState.MethodInfo methodInfo;
    public final ValidateCodeRepository owner;
    public Object result;
    public int label;

    public MethodInfoContinuation(ValidateCodeRepository validateCodeRepository, Continuation continuation) {
        super(continuation);
        this.owner = validateCodeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendCode(null, null, this);
    }
}
