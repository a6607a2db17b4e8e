/*
 * Holds the suspended state of the adapter's loadFlow call so that it can resume. result stores
 * the resumed value, a String field is kept with it, and invokeSuspend calls loadFlow again with a
 * null argument and this object.
 */
package ui.paging;

import app.media.processing.ApiRepositoryAdapter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiRepositoryContinuation extends ContinuationImpl {
    public final ApiRepositoryAdapter adapter;
    public String savedValue;
    public int label;
    public Object result;

    public ApiRepositoryContinuation(ApiRepositoryAdapter apiRepositoryAdapter, ContinuationImpl continuation) {
        super(continuation);
        this.adapter = apiRepositoryAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 marks a resumption and the lower bits keep the state, so label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.adapter.loadFlow(null, this);
    }
}
