/*
 * Resumption frame for handleComposing on RealTimeSubscriptionManager, with slots for a
 * SessionEntry, a flag, a counter and a name; on resume it stores the value and re-enters
 * handleComposing with itself first.
 */
package messaging.realtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import sync.SessionEntry;

public final class SessionStoreContinuation extends ContinuationImpl {
    public SessionEntry entry;
    public boolean force;
    public int attempt;
    public int label;
    public final RealTimeSubscriptionManager owner;
    public Object result;
    public String name;

    public SessionStoreContinuation(RealTimeSubscriptionManager realTimeSubscriptionManager, Continuation continuation) {
        super(continuation);
        owner = realTimeSubscriptionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Resumption is flagged by label's sign bit.
        label |= Integer.MIN_VALUE;
        return owner.handleComposing(this, null, false);
    }
}
