/*
 * Suspension frame for CompositeGateway.fetchCurrentUserId. Each resumption stores the incoming
 * value in result, sets the flag in label and calls fetchCurrentUserId again with this frame,
 * returning its outcome unwrapped.
 */
package app.continuations4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.remote2.CompositeGateway;

public final class ServiceCallContinuation extends ContinuationImpl {
    public final CompositeGateway service;
    public int label;
    public Object result;

    public ServiceCallContinuation(CompositeGateway compositeGateway, ContinuationImpl continuation) {
        super(continuation);
        this.service = compositeGateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.service.fetchCurrentUserId(this);
    }
}
