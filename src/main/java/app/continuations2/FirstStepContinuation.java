/*
 * Continuation that saves the resumed result and re-enters DrasaNixRepository.fetchReturnAddress
 * with itself, so that suspending method can continue from the state held in label.
 */
package app.continuations2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Helper Continuation model for {@link DrasaNixRepository}
 */
public final class FirstStepContinuation extends ContinuationImpl
{
    public final DrasaNixRepository this$0;
    public int label;
    public Object result;

    public FirstStepContinuation(DrasaNixRepository paramFlatModifyAddressRepository, ContinuationImpl parametricContinuation2)
    {
        super(parametricContinuation2);
        this.this$0 = paramFlatModifyAddressRepository;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Sets the top bit of label (0x80000000 equals Integer.MIN_VALUE) as a flag and keeps the
        // lower state bits.
        this.label |= 0x80000000;
        return this.this$0.fetchReturnAddress(this);
    }
}
