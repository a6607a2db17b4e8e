package ad.analytics;

import kotlin.coroutines.Continuation;

public final class FetchContinuation extends Continuation {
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
