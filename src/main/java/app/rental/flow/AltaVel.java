/*
 * Frame object whose invokeSuspend records the resumed value and calls collectFlow again with a
 * null argument and itself.
 */
package app.rental.flow;

import app.coroutines.FlowSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of FlowSource.collectFlow.
public final class AltaVel extends ContinuationImpl {
    public int suspendState;
    public final FlowSource owner;
    public Object savedValue;

    public AltaVel(FlowSource owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        savedValue = arg;
        // Only the sign bit is set here; the lower bits of suspendState stay unchanged.
        suspendState = suspendState | Integer.MIN_VALUE;
        return owner.collectFlow(null, this);
    }
}
