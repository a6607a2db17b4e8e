/*
 * Continuation for SearchRequestRepositoryImpl.submitRequest: each resume stores the value, flags
 * label and calls submitRequest with null and itself, returning the outcome as is with no Result
 * wrapping.
 */
package search.repository;

import fr.ixvator.core.search.SearchRequestModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Compiler-generated CPS coroutine for {@code SearchRequestRepositoryImpl.submitRequest()}. */
public final class SubmitRequestStateMachine extends ContinuationImpl {

    public int label;
    public final SearchRequestRepositoryImpl repository;
    public SearchRequestModel request;
    public Object result;

    public SubmitRequestStateMachine(SearchRequestRepositoryImpl repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only bit 31: label 1 becomes Integer.MIN_VALUE + 1.
        label |= Integer.MIN_VALUE;
        return repository.submitRequest(null, this);
    }
}
