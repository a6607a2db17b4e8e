/*
 * Saved frame of a suspended DepositJourneyTracker.trackGeolocation call; resuming records the
 * incoming value and re-enters trackGeolocation with null first and this object as the
 * continuation.
 */
package app.tracking3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import accessibility.touchexploration.UserTrackingManager;

public final class ResumeContinuationFive extends ContinuationImpl {
    public int labelFlags;
    public Object result;
    public final DepositJourneyTracker owner;
    /**
     * The tag, key and holder fields are public and are not written inside this class.
     */
    public String tag;
    public String key;
    public UserTrackingManager holder;

    public ResumeContinuationFive(DepositJourneyTracker depositJourneyTracker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = depositJourneyTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so label 1 becomes 0x80000001.
        this.labelFlags |= Integer.MIN_VALUE;
        return this.owner.trackGeolocation(null, this);
    }
}
