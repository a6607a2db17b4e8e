/*
 * Resume point for SearchRequestRepository.executeSearch. It stores the resumed value, flags the
 * label and re-enters executeSearch with itself and zero and null arguments. Any finished outcome
 * is wrapped in Result.
 */
package app.searchhistory;

import stdlib.Result;

import app.coroutine4.CoroutineState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FifthStepContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SearchRequestRepository repository;

    public FifthStepContinuation(SearchRequestRepository searchRequestRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = searchRequestRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objExecuteSearch;
        this.result = obj;
        // The sign bit marks a resume, so executeSearch continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        objExecuteSearch = this.repository.executeSearch(0L, null, this);
        // Suspension passes through unwrapped, and only a completed value becomes a Result.
        if (objExecuteSearch == CoroutineState.COROUTINE_SUSPENDED) {
            return objExecuteSearch;
        }
        return new Result(objExecuteSearch);
    }
}
