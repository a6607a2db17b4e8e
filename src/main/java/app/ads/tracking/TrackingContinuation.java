/*
 * Suspension state for EngagementService.getPriceEstimate. On resume it keeps the incoming result,
 * sets the sign bit of suspendFlags, and calls getPriceEstimate again with itself and four nulls,
 * so state comes from this object.
 */
package app.ads.tracking;

import ads.data.EngagementService;

import coroutines.SuspendContinuation;

public final class TrackingContinuation extends SuspendContinuation {
    public Object result;
    public int suspendFlags;
    public final EngagementService trackingStep;

    public TrackingContinuation(EngagementService engagementService, SuspendContinuation continuation) {
        super(continuation);
        this.trackingStep = engagementService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        EngagementService engagementService = this.trackingStep;
        return engagementService.getPriceEstimate(this, null, null, null, null);
    }
}
