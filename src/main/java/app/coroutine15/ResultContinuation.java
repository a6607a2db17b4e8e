/*
 * Holds the resume state for a suspended ApiServiceRepository.fetchAdStatus call. On resumption,
 * invokeSuspend stores the delivered result, sets the sign bit of label, and re-enters
 * fetchAdStatus with this same object so the call can continue from the label and result saved
 * here.
 */
package app.coroutine15;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.data.remote.ApiServiceRepository;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiServiceRepository repository;

    public ResultContinuation(ApiServiceRepository apiServiceRepository, Continuation continuation) {
        super(continuation);
        this.repository = apiServiceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchAdStatus(null, this);
    }
}
