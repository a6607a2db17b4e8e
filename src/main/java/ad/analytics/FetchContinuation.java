/*
 * Holds the resume state for AdDetailTracker.trackSaveClick. On resumption it saves the incoming
 * result, sets the top bit of label, and re-enters trackSaveClick on the same tracker with a null
 * first argument and itself as the continuation.
 */
package ad.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdDetailTracker tracker;
    public FetchContinuation(AdDetailTracker adDetailTracker, Continuation continuation) {
        super(continuation);
        this.tracker = adDetailTracker;
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.tracker.trackSaveClick(null, this);
    }
}
