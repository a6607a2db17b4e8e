/*
 * Resumable frame for DeliveryRepository.syncItem: each resume records the result, sets the sign
 * bit of label to mark a re-entry, and calls syncItem again with a null argument and itself.
 */
package app.coroutine11;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.delivery7.DeliveryRepository;

public final class ThirdStepContinuation extends ContinuationImpl {

    public final DeliveryRepository block;
    public Object result;
    public int label;

    public ThirdStepContinuation(DeliveryRepository block, ContinuationImpl completion) {

        super(completion);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this.block.syncItem(null, this);
    }

}
