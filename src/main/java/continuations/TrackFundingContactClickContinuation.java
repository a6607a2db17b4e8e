/*
 * Continuation for a suspended call to AdViewTracker.trackFundingContactClick. It saves the
 * resumed value on itself and hands itself back to trackFundingContactClick.
 */
package continuations;

import app.adview.tracking.AdViewTracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TrackFundingContactClickContinuation extends ContinuationImpl {

    @Nullable
    public Object result;
    /**
     * Holds the step that the suspended trackFundingContactClick continues from; as an int field
     * it starts at 0.
     */
    public int label;

    @NotNull
    public final AdViewTracker owner;

    public TrackFundingContactClickContinuation(AdViewTracker adViewTracker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = adViewTracker;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // marks the call as resumed for the suspending method's state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.trackFundingContactClick(null, false, false, this);
    }
}
