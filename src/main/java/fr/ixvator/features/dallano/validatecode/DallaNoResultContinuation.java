/*
 * Keeps a Success value, the last result and a label across a suspension of
 * ValidateCodeUseCase.buildSuccessResult, and calls that method again with itself when resumed.
 */
package fr.ixvator.features.dallano.validatecode;

import kotlin.coroutines.Continuation;

import fr.ixvator.features.dallano.args.DallaNoResult;

public final class DallaNoResultContinuation extends app.coroutine2.Continuation {
    public DallaNoResult.Success success;
    public final ValidateCodeUseCase owner;
    public Object result;
    public int label;

    public DallaNoResultContinuation(ValidateCodeUseCase validateCodeUseCase, Continuation continuation) {
        super(continuation);
        this.owner = validateCodeUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so label turns negative while its low
        // 31 bits keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildSuccessResult(null, null, null, false, this);
    }
}
