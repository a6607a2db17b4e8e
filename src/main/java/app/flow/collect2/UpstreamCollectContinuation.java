/*
 * Stores the resumption state of a collect call on an AnalyticsContainer; invokeSuspend saves the
 * delivered result, flags label and calls collect again with this object.
 */
package app.flow.collect2;

import coroutine.continuation.AnalyticsContainer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of a suspended AnalyticsContainer.collect call.
public final class UpstreamCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AnalyticsContainer upstream;

    public UpstreamCollectContinuation(AnalyticsContainer upstream, ContinuationImpl completion) {
        super(completion);
        this.upstream = upstream;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, so label 1 becomes 0x80000001 and the earlier
        // step stays readable.
        label |= 0x80000000;
        return upstream.collect(this);
    }
}
