/*
 * Resumption frame for unsubscribe on RealTimeSubscriptionManager, with slots for a SessionEntry
 * and an int step; resuming records the value and calls unsubscribe again with itself.
 */
package messaging.realtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import sync.SessionEntry;

public final class SessionRefreshContinuation extends ContinuationImpl {
    public SessionEntry entry;
    public int label;
    public final RealTimeSubscriptionManager owner;
    public int step;
    public Object result;

    public SessionRefreshContinuation(RealTimeSubscriptionManager realTimeSubscriptionManager, Continuation continuation) {
        super(continuation);
        owner = realTimeSubscriptionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit flags the resume; other label bits are kept.
        label |= Integer.MIN_VALUE;
        return owner.unsubscribe(this);
    }
}
