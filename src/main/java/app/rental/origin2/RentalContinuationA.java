/*
 * Carries savedValue, a state word and the last result for sendProfileEvent, re-entering that
 * method on resume.
 */
package app.rental.origin2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of ProfileTracker.sendProfileEvent.
public final class RentalContinuationA extends ContinuationImpl {
    public Object savedValue;
    public int suspendState;
    public final ProfileTracker owner;
    public Object result;

    public RentalContinuationA(ProfileTracker owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        result = arg;
        // Sets only the sign bit, then passes null for all five arguments and this object as the
        // continuation.
        suspendState = suspendState | Integer.MIN_VALUE;
        return owner.sendProfileEvent(null, null, null, null, null, this);
    }
}
