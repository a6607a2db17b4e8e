/*
 * Continuation for SearchRequestRepositoryImpl.refreshAll: each resume stores the value, flags
 * label and calls refreshAll with itself; the suspension marker goes back unchanged, any other
 * outcome wrapped in a Result.
 */
package search.repository;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Compiler-generated CPS coroutine for {@code SearchRequestRepositoryImpl.refreshAll()}. */
public final class RefreshAllStateMachine extends ContinuationImpl {

    public int label;
    public final SearchRequestRepositoryImpl repository;
    /**
     * Public and never written in this class; invokeSuspend touches only result and label.
     */
    public int savedIndex;
    public Object result;

    public RefreshAllStateMachine(SearchRequestRepositoryImpl repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object r = repository.refreshAll(this);
        if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
        return new Result(r);
    }
}
