/*
 * Resumption frame for the static disconnectIfOpen on RealTimeSubscriptionManager, with a
 * TokenInfo slot; resuming stores the value and calls disconnectIfOpen with its owner and this
 * frame.
 */
package messaging.realtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutines.sync.TokenInfo;

public final class SessionLoadContinuation extends ContinuationImpl {
    public int label;
    public final RealTimeSubscriptionManager owner;
    public TokenInfo entry;
    public Object result;

    public SessionLoadContinuation(RealTimeSubscriptionManager realTimeSubscriptionManager, Continuation continuation) {
        super(continuation);
        owner = realTimeSubscriptionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets only the sign bit of label.
        label |= Integer.MIN_VALUE;
        return RealTimeSubscriptionManager.disconnectIfOpen(owner, this);
    }
}
