/*
 * Resumable frame for CheckoutRepository.checkout: each resume records the result, sets the sign
 * bit of label to mark a re-entry, and calls checkout again with a null argument and itself.
 */
package app.coroutine11;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.purchase3.CheckoutRepository;

public final class SecondStepContinuation extends ContinuationImpl {

    public final CheckoutRepository block;
    public Object result;
    public int label;

    public SecondStepContinuation(CheckoutRepository block, ContinuationImpl completion) {

        super(completion);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this.block.checkout(null, this);
    }

}
