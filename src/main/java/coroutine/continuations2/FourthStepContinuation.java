/*
 * Continuation for a suspending call to SubscriptionsDataSource.hasPacks; on resume it stores the
 * result, sets label's sign bit, then calls hasPacks again with itself.
 */
package coroutine.continuations2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FourthStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SubscriptionsDataSource owner;

    public FourthStepContinuation(SubscriptionsDataSource owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;

        // Call suspending function
        return owner.hasPacks(this);
    }
}
