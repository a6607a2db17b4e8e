/*
 * Continuation for SearchRequestRepositoryImpl.saveRequest: each resume stores the value, flags
 * label and calls saveRequest with null and itself; the suspension marker goes back unchanged so
 * the caller suspends too, any other outcome wrapped in a Result.
 */
package search.repository;

import fr.ixvator.core.search.SearchRequestModel;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Compiler-generated CPS coroutine for {@code SearchRequestRepositoryImpl.saveRequest()}. */
public final class SearchRequestStateMachine extends ContinuationImpl {

    public int label;
    public final SearchRequestRepositoryImpl repository;
    /**
     * request, savedId and previousRequest are public and not written here, so only other code
     * fills them.
     */
    public SearchRequestModel request;
    public long savedId;
    public SearchRequestModel previousRequest;
    public Object result;

    public SearchRequestStateMachine(SearchRequestRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object r = repository.saveRequest(null, this);
        if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
        return new Result(r);
    }
}
