/*
 * Continuation for SearchRequestRepositoryImpl.clearCache: each resume stores the value, flags
 * label and calls clearCache with itself, returning the suspension marker unchanged so the caller
 * suspends too, or else the outcome wrapped in a Result.
 */
package search.repository;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Compiler-generated CPS coroutine for {@code SearchRequestRepositoryImpl.clearCache()}. */
public final class ClearCacheStateMachine extends ContinuationImpl {

    public int label;
    public final SearchRequestRepositoryImpl repository;
    public Object result;

    public ClearCacheStateMachine(SearchRequestRepositoryImpl repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only bit 31 changes: label 3 becomes Integer.MIN_VALUE + 3.
        label |= Integer.MIN_VALUE;
        Object r = repository.clearCache(this);
        if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
        return new Result(r);
    }
}
