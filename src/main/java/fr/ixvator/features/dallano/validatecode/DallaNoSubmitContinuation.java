/*
 * Keeps the args, a flag, the MethodInfo, the last result and a label across a suspension of
 * ValidateCodeUseCase.validate, and calls validate again with itself when resumed.
 */
package fr.ixvator.features.dallano.validatecode;

import kotlin.coroutines.Continuation;

import fr.ixvator.features.dallano.args.DallaNoArgs;

public final class DallaNoSubmitContinuation extends app.coroutine2.Continuation {
    public DallaNoArgs args;
    public boolean flag;
    public ValidateCodeState.MethodInfo methodInfo;
    public final ValidateCodeUseCase owner;
    public Object result;
    public int label;

    public DallaNoSubmitContinuation(ValidateCodeUseCase validateCodeUseCase, Continuation continuation) {
        super(continuation);
        this.owner = validateCodeUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set here, so the low 31 bits of label survive the resume unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.validate(null, null, null, false, this);
    }
}
