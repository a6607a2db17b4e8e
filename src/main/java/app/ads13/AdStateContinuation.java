/*
 * Continuation for RealEstateDataAdapter.findLinkKey that keeps a String value slot beside the
 * result and label; resuming calls findLinkKey with null and itself.
 */
package app.ads13;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.pipeline.RealEstateDataAdapter;

public final class AdStateContinuation extends ContinuationImpl {
    public String value;
    public Object result;
    public int label;
    public final RealEstateDataAdapter adapter;

    public AdStateContinuation(final RealEstateDataAdapter adapter, final ContinuationImpl continuation) {
        super(continuation); this.adapter = adapter;
    }

    @Override public final Object invokeSuspend(Object o) {
        this.result = o;
        // Adds the top bit and keeps the rest, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return adapter.findLinkKey(null, this);
    }
}
