/*
 * Holds the resume state for AdViewTracker.trackSeeMoreCriteria, with slots for a tracking manager
 * and two strings. Resuming stores the result and re-enters that method with this object.
 */
package adview4;

import accessibility.touchexploration.UserTrackingManager;
import app.tracking3.AdViewTracker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringContinuation extends ContinuationImpl {

    public StringContinuation(final AdViewTracker owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.result = result;
        // Only the sign bit of label is set, and the lower bits are kept as they were before
        // re-entering trackSeeMoreCriteria.
        this.label |= Integer.MIN_VALUE;
        return owner.trackSeeMoreCriteria(null, null, this);
    }

    public final AdViewTracker owner;
    public Object result;
    public int label;
    public UserTrackingManager holder;
    public String first;
    public String second;
}
