/*
 * Resumption frame for storeToken on a DepositStore; when resumed it saves the result, flags label
 * and calls storeToken again with itself.
 */
package messaging.realtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.prerequisite.DepositStore;

public final class ConfigResetContinuation extends ContinuationImpl {
    public int label;
    public final DepositStore owner;
    public Object result;

    public ConfigResetContinuation(DepositStore depositStore, Continuation continuation) {
        super(continuation);
        owner = depositStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit is the only change to label; its other bits are kept.
        label |= Integer.MIN_VALUE;
        return owner.storeToken(null, this);
    }
}
