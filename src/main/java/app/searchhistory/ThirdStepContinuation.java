/*
 * Resume point for SearchRequestRepository.getLatestSearchRequest. It records the resumed value,
 * flags the label and calls getLatestSearchRequest again with itself as the only argument.
 */
package app.searchhistory;

import stdlib.Result;

import app.coroutine4.CoroutineState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdStepContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SearchRequestRepository repository;

    public ThirdStepContinuation(SearchRequestRepository searchRequestRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = searchRequestRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object latestSearchRequest;
        this.result = obj;
        // The sign bit marks a resume, so getLatestSearchRequest reuses this object's label.
        this.label |= Integer.MIN_VALUE;
        latestSearchRequest = this.repository.getLatestSearchRequest(this);
        // A suspension marker goes back as it is, while any completed value is wrapped in Result.
        if (latestSearchRequest == CoroutineState.COROUTINE_SUSPENDED) {
            return latestSearchRequest;
        }
        return new Result(latestSearchRequest);
    }
}
