/*
 * Holds the suspended state of TravelTimeTracker.resolveAddress. Its fields keep that method's
 * locals across a suspension, and on resume it stores the result and calls resolveAddress again
 * with itself.
 */
package app.jobs.traveltime;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import accessibility.touchexploration.UserTrackingManager;

import java.util.Map;

@SuppressWarnings("all")
public final class AddressContinuation extends ContinuationImpl {
    public String token;
    public Map params;
    public String sessionId;
    public UserTrackingManager response;
    public Object input;
    public int stateBits;
    public final TravelTimeTracker owner;

    public AddressContinuation(TravelTimeTracker travelTimeTracker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = travelTimeTracker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Setting the top bit marks this continuation as being resumed, and the other bits are
        // kept.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.resolveAddress(null, this);
    }
}
