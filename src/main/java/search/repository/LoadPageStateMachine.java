/*
 * Continuation for SearchRequestRepositoryImpl.loadPage: each resume stores the value, flags label
 * and calls loadPage with 0L and itself; the suspension marker goes back unchanged, any other
 * outcome wrapped in a Result.
 */
package search.repository;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Compiler-generated CPS coroutine for {@code SearchRequestRepositoryImpl.loadPage()}. */
public final class LoadPageStateMachine extends ContinuationImpl {

    public int label;
    public final SearchRequestRepositoryImpl repository;
    public Object result;

    public LoadPageStateMachine(SearchRequestRepositoryImpl repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets bit 31 only; label 2 becomes -2147483646.
        label |= Integer.MIN_VALUE;
        Object r = repository.loadPage(0L, this);
        if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
        return new Result(r);
    }
}
