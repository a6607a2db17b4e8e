/*
 * Resumption record for ApiAdapter.estimatePrice. invokeSuspend stores the resumed value in
 * result, sets the sign bit of resultLabel, and re-enters estimatePrice with a null first argument
 * and this record.
 */
package app.presenter.continuation;

import app.network2.ApiAdapter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventContinuation extends ContinuationImpl {
    public final ApiAdapter adapter;
    public Object result;
    public int resultLabel;

    public EventContinuation(ApiAdapter adapter, ContinuationImpl continuation) {
        super(continuation);
        this.adapter = adapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return adapter.estimatePrice(null, this);
    }
}
