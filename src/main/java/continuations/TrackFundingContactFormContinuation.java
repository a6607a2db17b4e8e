/*
 * Continuation for a suspended call to AdViewTracker.trackFundingContactForm. It records the
 * resumed value and re-enters trackFundingContactForm with itself as the continuation.
 */
package continuations;

import app.adview.tracking.AdViewTracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TrackFundingContactFormContinuation extends ContinuationImpl {

    @Nullable
    public Object result;
    public int label;

    @NotNull
    public final AdViewTracker owner;

    public TrackFundingContactFormContinuation(AdViewTracker adViewTracker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = adViewTracker;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        // Stored before re-entering, so the value produced by the awaited call is on this object
        // when trackFundingContactForm runs again.
        this.result = result;
        // marks the call as resumed for the suspending method's state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.trackFundingContactForm(null, false, false, this);
    }
}
