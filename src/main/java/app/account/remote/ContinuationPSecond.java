package app.account.remote;

import app.remote2.CompositeGateway;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * State holder that lets updateTalviViaFields resume after a suspension point.
 */
public final class ContinuationPSecond extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final CompositeGateway service;
    public ContinuationPSecond(CompositeGateway gateway, ContinuationImpl continuation) {
        super(continuation);
        this.service = gateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed for the suspend function
        this.resumeState |= Integer.MIN_VALUE;
        // The null argument is not used on resume; the saved state comes from this continuation.
        return this.service.updateTalviViaFields(null, this);
    }
}
