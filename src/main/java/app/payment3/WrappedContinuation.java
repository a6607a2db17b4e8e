/*
 * Suspension state for AccountHolderProvider.loadAccountHolderInfo. On resume it stores the value,
 * sets label's sign bit and re-enters the loader with itself.
 */
package app.payment3;

import Qd0.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WrappedContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final AccountHolderProvider owner;

    public WrappedContinuation(AccountHolderProvider owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object outcome = this.owner.loadAccountHolderInfo(this);
        // The suspended marker is returned as is, while any finished outcome is wrapped in a new
        // Result before returning.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
