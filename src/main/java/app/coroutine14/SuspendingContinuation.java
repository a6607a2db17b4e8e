/*
 * Stores resume state for a suspended call to CymeTroDelegate.getInstallmentsSimulation. On
 * resumption it keeps the delivered result and marks label, then calls that method again with
 * itself as the continuation.
 */
package app.coroutine14;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.cymetro.CymeTroDelegate;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CymeTroDelegate owner;

    public SuspendingContinuation(CymeTroDelegate owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells the callee this object is being resumed, not passed in fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getInstallmentsSimulation(null, this);
    }
}
