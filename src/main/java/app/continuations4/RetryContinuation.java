/*
 * Keeps the resumption state of CitySearchRepository.search. invokeSuspend saves the delivered
 * value in result, flags label and re-enters search with a null argument and itself, returning the
 * outcome unwrapped.
 */
package app.continuations4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import citysearch.CitySearchRepository;

public final class RetryContinuation extends ContinuationImpl {
    public final CitySearchRepository retryable;
    public int label;
    public Object result;

    public RetryContinuation(CitySearchRepository citySearchRepository, ContinuationImpl continuation) {
        super(continuation);
        this.retryable = citySearchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.retryable.search(null, this);
    }
}
