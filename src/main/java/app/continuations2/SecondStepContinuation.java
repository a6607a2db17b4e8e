/*
 * Continuation that records the resumed result, sets label's top bit and re-enters
 * DrasaNixRepository.transferModifiedAddress with itself, passing null as the first argument on
 * re-entry.
 */
package app.continuations2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStepContinuation extends ContinuationImpl
{
    public final DrasaNixRepository this$0;
    public int label;
    public Object result;

    public SecondStepContinuation(DrasaNixRepository drasaNixRepository, ContinuationImpl continuation)
    {
        super(continuation);
        this.this$0 = drasaNixRepository;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.transferModifiedAddress(null, this);
    }
}
