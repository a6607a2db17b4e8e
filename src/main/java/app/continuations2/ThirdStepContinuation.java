/*
 * Continuation that stores the resumed value, sets label's sign bit and calls
 * validateAddressModification on the repository with a null first argument and itself.
 */
package app.continuations2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Helper Continuation model for {@link DrasaNixRepository}
 */
public final class ThirdStepContinuation extends ContinuationImpl
{
    public final DrasaNixRepository this$0;
    public int label;
    public Object result;

    public ThirdStepContinuation(DrasaNixRepository drasaNixRepository, ContinuationImpl continuation)
    {
        super(continuation);
        this.this$0 = drasaNixRepository;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Hands the repository method's return value straight back to the coroutine machinery.
        return this.this$0.validateAddressModification(null, this);
    }
}
