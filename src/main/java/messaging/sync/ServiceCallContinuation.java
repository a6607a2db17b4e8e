/*
 * Tracks the suspension of ServiceHub.getPartnerOrNull; invokeSuspend saves the resumed result,
 * sets the sign bit of label and calls getPartnerOrNull again with null and this object.
 */
package messaging.sync;

import app.hub.ServiceHub;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServiceHub hub;

    public ServiceCallContinuation(ServiceHub serviceHub, ContinuationImpl continuation) {
        super(continuation);
        this.hub = serviceHub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.hub.getPartnerOrNull(null, this);
    }
}
