/*
 * Resume point for SearchRequestRepository.deleteById. It saves the resumed value, flags the label
 * and calls deleteById again with itself and a zero id.
 */
package app.searchhistory;

import stdlib.Result;

import app.coroutine4.CoroutineState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SearchRequestRepository repository;

    public FirstStepContinuation(SearchRequestRepository searchRequestRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = searchRequestRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objDeleteById;
        this.result = obj;
        // The sign bit marks a resume, so deleteById reuses this object's saved label.
        this.label |= Integer.MIN_VALUE;
        objDeleteById = this.repository.deleteById(0L, this);
        // The suspension marker returns bare, and any finished outcome is wrapped in Result.
        if (objDeleteById == CoroutineState.COROUTINE_SUSPENDED) {
            return objDeleteById;
        }
        return new Result(objDeleteById);
    }
}
