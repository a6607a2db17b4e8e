/*
 * Resumable frame for ItemRepository.fetchItem: each resume records the result, sets the sign bit
 * of label to mark a re-entry, and calls fetchItem again with null arguments and itself.
 */
package app.coroutine11;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.purchase3.ItemRepository;

public final class FirstStepContinuation extends ContinuationImpl {

    public final ItemRepository block;
    public Object result;
    public int label;

    public FirstStepContinuation(ItemRepository block, ContinuationImpl completion) {

        super(completion);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this.block.fetchItem(null, null, this);
    }

}
