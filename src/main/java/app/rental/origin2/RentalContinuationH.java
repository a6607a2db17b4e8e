/*
 * Frame with name, tag and job slots plus a state word and result; resuming calls
 * trackTenantMessaging again with itself as continuation.
 */
package app.rental.origin2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import accessibility.touchexploration.UserTrackingManager;

// Suspension state of ProfileTracker.trackTenantMessaging.
public final class RentalContinuationH extends ContinuationImpl {
    public String name;
    public UserTrackingManager job;
    public int suspendState;
    public final ProfileTracker owner;
    public String tag;
    public Object result;

    public RentalContinuationH(ProfileTracker owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        result = arg;
        // Only result and the sign bit change here; null is passed for both other arguments before
        // the continuation.
        suspendState = suspendState | Integer.MIN_VALUE;
        return owner.trackTenantMessaging(null, null, this);
    }
}
