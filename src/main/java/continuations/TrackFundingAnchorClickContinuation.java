/*
 * Continuation for a suspended call to AdViewTracker.trackFundingAnchorClick. It stores the value
 * the call resumes with and re-enters trackFundingAnchorClick, passing itself.
 */
package continuations;

import app.adview.tracking.AdViewTracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TrackFundingAnchorClickContinuation extends ContinuationImpl {

    @Nullable
    public Object result;
    public int label;

    @NotNull
    public final AdViewTracker owner;

    /**
     * super(continuation) records the caller's continuation as the completion, so the final result
     * of trackFundingAnchorClick is delivered back to that caller.
     */
    public TrackFundingAnchorClickContinuation(AdViewTracker adViewTracker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = adViewTracker;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // marks the call as resumed for the suspending method's state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.trackFundingAnchorClick(null, this);
    }
}
