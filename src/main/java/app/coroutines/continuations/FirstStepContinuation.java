/*
 * Resumption step for ModifyAddressUseCase.execute: on resume it stores the result in L$0, sets
 * the top bit of label, and calls execute again with this continuation as its only argument.
 */
package app.coroutines.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final ModifyAddressUseCase this$0;

    public FirstStepContinuation(ModifyAddressUseCase modifyAddressUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = modifyAddressUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
