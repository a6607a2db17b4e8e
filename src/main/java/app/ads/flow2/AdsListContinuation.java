/*
 * Suspension state for ServiceHolder.filterUnloadedAds, carrying two lists across suspension.
 * invokeSuspend saves the resumed result, sets the sign bit of suspendFlags, and calls
 * filterUnloadedAds again with null and itself.
 */
package app.ads.flow2;

import app.feed.ServiceHolder;

import coroutines.SuspendContinuation;

import java.util.ArrayList;

public final class AdsListContinuation extends SuspendContinuation {
    public ArrayList items;
    public ArrayList filtered;
    public Object result;
    public int suspendFlags;
    public final ServiceHolder flowStep;

    public AdsListContinuation(ServiceHolder flowStep, SuspendContinuation continuation) {
        super(continuation);
        this.flowStep = flowStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.flowStep.filterUnloadedAds(null, this);
    }
}
