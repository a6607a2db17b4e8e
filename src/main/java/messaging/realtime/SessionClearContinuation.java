/*
 * Resumption frame for the static connectIfClosed on RealTimeSubscriptionManager, with a TokenInfo
 * slot; on resume it records the value and calls connectIfClosed with its owner and itself.
 */
package messaging.realtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutines.sync.TokenInfo;

public final class SessionClearContinuation extends ContinuationImpl {
    public int label;
    public final RealTimeSubscriptionManager owner;
    public TokenInfo entry;
    public Object result;

    public SessionClearContinuation(RealTimeSubscriptionManager realTimeSubscriptionManager, Continuation continuation) {
        super(continuation);
        owner = realTimeSubscriptionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Marks this frame as resumed via label's sign bit.
        label |= Integer.MIN_VALUE;
        return RealTimeSubscriptionManager.connectIfClosed(owner, this);
    }
}
