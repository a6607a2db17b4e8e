/*
 * Resume point for SearchRequestRepository.deleteSearchRequest. It records the resumed value,
 * flags the label and re-enters deleteSearchRequest with itself and a zero argument.
 */
package app.searchhistory;

import stdlib.Result;

import app.coroutine4.CoroutineState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FourthStepContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SearchRequestRepository repository;

    public FourthStepContinuation(SearchRequestRepository searchRequestRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = searchRequestRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objDeleteSearchRequest;
        this.result = obj;
        // The sign bit marks a resume, so deleteSearchRequest picks up from the stored label.
        this.label |= Integer.MIN_VALUE;
        objDeleteSearchRequest = this.repository.deleteSearchRequest(0L, this);
        // A suspension marker goes back untouched. A completed value is wrapped in Result before
        // returning.
        if (objDeleteSearchRequest == CoroutineState.COROUTINE_SUSPENDED) {
            return objDeleteSearchRequest;
        }
        return new Result(objDeleteSearchRequest);
    }
}
