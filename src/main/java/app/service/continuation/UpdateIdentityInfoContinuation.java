/*
 * Stores the resume value and label of a suspended ServiceHub.updateIdentityInfo call;
 * invokeSuspend saves the value, flags label and re-enters updateIdentityInfo with two null
 * arguments and itself as the continuation.
 */
package app.service.continuation;

import app.hub.ServiceHub;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateIdentityInfoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServiceHub service;

    public UpdateIdentityInfoContinuation(ServiceHub service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Returns whatever the re-entered call returns.
        return this.service.updateIdentityInfo(null, null, this);
    }
}
