/*
 * Resumption frame for refreshToken on a DepositStore, with public slots for a store, two strings
 * and a Success that the method can fill between suspensions; resuming calls refreshToken again
 * with this frame.
 */
package messaging.realtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.outcome.Outcome.Success;
import app.prerequisite.DepositStore;

public final class ConfigSaveContinuation extends ContinuationImpl {
    public DepositStore store;
    public String value;
    public String key;
    public Success input;
    public int label;
    public final DepositStore owner;
    public Object result;

    public ConfigSaveContinuation(DepositStore depositStore, Continuation continuation) {
        super(continuation);
        owner = depositStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // label keeps its lower bits; only the sign bit is added.
        label |= Integer.MIN_VALUE;
        return owner.refreshToken(null, null, this);
    }
}
