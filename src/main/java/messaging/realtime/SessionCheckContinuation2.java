/*
 * Resumption frame for subscribe on RealTimeSubscriptionManager, with slots for an id string and a
 * TokenInfo; resuming stores the value and calls subscribe again with this frame.
 */
package messaging.realtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutines.sync.TokenInfo;

public final class SessionCheckContinuation2 extends ContinuationImpl {
    public String classSerialId;
    public TokenInfo entry;
    public int label;
    public final RealTimeSubscriptionManager owner;
    public Object result;

    public SessionCheckContinuation2(RealTimeSubscriptionManager realTimeSubscriptionManager, Continuation continuation) {
        super(continuation);
        owner = realTimeSubscriptionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // label keeps its lower bits and gains the sign bit.
        label |= Integer.MIN_VALUE;
        return owner.subscribe(null, this);
    }
}
