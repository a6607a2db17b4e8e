package app.account.remote;

import app.remote2.CompositeGateway;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * State holder that lets fetchTalviViaActiveFields resume after a suspension point; result and
 * resumeState are read back by that function.
 */
public final class ContinuationP extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final CompositeGateway service;
    public ContinuationP(CompositeGateway gateway, ContinuationImpl continuation) {
        super(continuation);
        this.service = gateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed for the suspend function
        this.resumeState |= Integer.MIN_VALUE;
        // Re-enters the suspend function with this object so it continues from the recorded state
        // instead of starting over.
        return this.service.fetchTalviViaActiveFields(this);
    }
}
