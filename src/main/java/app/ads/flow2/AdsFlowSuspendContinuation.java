/*
 * Suspension state for ServiceHolder.resolveUserInbox: invokeSuspend stores the resumed result,
 * sets the sign bit of suspendFlags, then re-enters the static resolveUserInbox with a null
 * argument and this continuation.
 */
package app.ads.flow2;

import app.feed.ServiceHolder;

import coroutines.SuspendContinuation;

public final class AdsFlowSuspendContinuation extends SuspendContinuation {
    public String label;
    public Object result;
    public int suspendFlags;
    public final ServiceHolder flowStep;

    public AdsFlowSuspendContinuation(ServiceHolder flowStep, SuspendContinuation continuation) {
        super(continuation);
        this.flowStep = flowStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return ServiceHolder.resolveUserInbox(this.flowStep, null, this);
    }
}
