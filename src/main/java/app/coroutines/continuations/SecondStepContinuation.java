/*
 * Resumption step for ValidateAddressUseCase.execute: it records the resumed value in L$0, flags
 * label's sign bit, then re-enters execute with null as the first argument and itself as the
 * continuation.
 */
package app.coroutines.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStepContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final ValidateAddressUseCase this$0;

    public SecondStepContinuation(ValidateAddressUseCase validateAddressUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = validateAddressUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
