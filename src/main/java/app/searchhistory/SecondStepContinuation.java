/*
 * Resume point for SearchRequestRepository.insertSearchRequest. It stores the resumed value, flags
 * the label and calls insertSearchRequest again with itself and a null argument.
 */
package app.searchhistory;

import stdlib.Result;

import app.coroutine4.CoroutineState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStepContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SearchRequestRepository repository;

    public SecondStepContinuation(SearchRequestRepository searchRequestRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = searchRequestRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objInsertSearchRequest;
        this.result = obj;
        // The sign bit marks a resume, so insertSearchRequest continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        objInsertSearchRequest = this.repository.insertSearchRequest(null, this);
        // The suspension marker returns bare so the caller suspends too, and only a finished value
        // becomes a Result.
        if (objInsertSearchRequest == CoroutineState.COROUTINE_SUSPENDED) {
            return objInsertSearchRequest;
        }
        return new Result(objInsertSearchRequest);
    }
}
