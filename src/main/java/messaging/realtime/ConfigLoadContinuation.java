/*
 * Resumption frame for readStoredToken on a DepositStore: resuming records the incoming value and
 * calls readStoredToken again with this object.
 */
package messaging.realtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.prerequisite.DepositStore;

public final class ConfigLoadContinuation extends ContinuationImpl {
    public int label;
    public final DepositStore store;
    public Object result;

    public ConfigLoadContinuation(DepositStore depositStore, Continuation continuation) {
        super(continuation);
        store = depositStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit on label flags a resumption; lower bits stay.
        label |= Integer.MIN_VALUE;
        return store.readStoredToken(this);
    }
}
