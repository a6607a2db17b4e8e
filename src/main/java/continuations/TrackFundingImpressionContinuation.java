/*
 * Continuation for a suspended call to AdViewTracker.trackFundingImpression. It saves the resumed
 * value and the step label, then calls trackFundingImpression again with itself.
 */
package continuations;

import app.adview.tracking.AdViewTracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TrackFundingImpressionContinuation extends ContinuationImpl {

    @Nullable
    public Object result;
    public int label;

    /**
     * The tracker that the call belongs to; it is fixed at construction, so every resume calls
     * back into the same object.
     */
    @NotNull
    public final AdViewTracker owner;

    public TrackFundingImpressionContinuation(AdViewTracker adViewTracker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = adViewTracker;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // marks the call as resumed for the suspending method's state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.trackFundingImpression(null, false, this);
    }
}
