/*
 * Holds the suspended state of a CitySearchRepository.search call so a coroutine can resume it: on
 * resumption it stores the incoming result, flags label and calls search again with itself.
 */
package app.coroutines4;

import app.search.CitySearchRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {

    public final CitySearchRepository delegate;
    public Object result;
    public int label;

    public SuspendingContinuation(CitySearchRepository citySearchRepository, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = citySearchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.search(null, null, this);
    }
}
