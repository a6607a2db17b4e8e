/*
 * Resumption frame for syncToken on a DepositStore, with public slots for a store and a Success
 * that the method can fill between suspensions; resuming stores the value and calls syncToken
 * again with itself.
 */
package messaging.realtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.outcome.Outcome.Success;
import app.prerequisite.DepositStore;

public final class ConfigRefreshContinuation extends ContinuationImpl {
    public DepositStore store;
    public Success input;
    public int label;
    public final DepositStore owner;
    public Object result;

    public ConfigRefreshContinuation(DepositStore depositStore, Continuation continuation) {
        super(continuation);
        owner = depositStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the sign bit of label changes here.
        label |= Integer.MIN_VALUE;
        return owner.syncToken(this);
    }
}
