/*
 * Continuation for SearchRequestRepositoryImpl.syncRequests: each resume stores the value, flags
 * label and calls syncRequests with itself; the suspension marker goes back unchanged so the
 * caller suspends too, any other outcome wrapped in a Result.
 */
package search.repository;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Compiler-generated CPS coroutine for {@code SearchRequestRepositoryImpl.syncRequests()}. */
public final class SyncRequestsStateMachine extends ContinuationImpl {

    public int label;
    public final SearchRequestRepositoryImpl repository;
    public Object result;

    public SyncRequestsStateMachine(SearchRequestRepositoryImpl repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets bit 31 only; label 1 becomes -2147483647.
        label |= Integer.MIN_VALUE;
        Object r = repository.syncRequests(this);
        if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
        return new Result(r);
    }
}
