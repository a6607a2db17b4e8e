/*
 * Continuation for a suspended call to AdViewTracker.trackFundingClick. It keeps the step label
 * and the resumed value, then calls trackFundingClick again with itself.
 */
package continuations;

import app.adview.tracking.AdViewTracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TrackFundingClickContinuation extends ContinuationImpl {

    @Nullable
    public Object result;
    public int label;

    @NotNull
    public final AdViewTracker owner;

    public TrackFundingClickContinuation(AdViewTracker adViewTracker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = adViewTracker;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // marks the call as resumed for the suspending method's state machine
        this.label |= Integer.MIN_VALUE;
        // Whatever trackFundingClick returns, including Kotlin's suspension marker, is passed
        // straight back to ContinuationImpl, which decides whether to resume the caller.
        return this.owner.trackFundingClick(null, false, false, this);
    }
}
