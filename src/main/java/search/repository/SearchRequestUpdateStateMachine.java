/*
 * Continuation for SearchRequestRepositoryImpl.applyUpdate: each resume stores the value, flags
 * label and calls applyUpdate with 0L, null and itself; the suspension marker goes back unchanged,
 * any other outcome wrapped in a Result.
 */
package search.repository;

import fr.ixvator.core.search.SearchRequestModel;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Compiler-generated CPS coroutine for {@code SearchRequestRepositoryImpl.applyUpdate()}. */
public final class SearchRequestUpdateStateMachine extends ContinuationImpl {

    public int label;
    public final SearchRequestRepositoryImpl repository;
    /**
     * request, savedIndex and savedId are public and not written here, so only other code fills
     * them.
     */
    public SearchRequestModel request;
    public int savedIndex;
    public long savedId;
    public Object result;

    public SearchRequestUpdateStateMachine(SearchRequestRepositoryImpl repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object r = repository.applyUpdate(0L, null, this);
        if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
        return new Result(r);
    }
}
