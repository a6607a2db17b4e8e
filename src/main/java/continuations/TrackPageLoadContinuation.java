/*
 * Continuation for a suspended call to AdViewTracker.trackPageLoad. It records the resumed value
 * and the step label, then re-enters trackPageLoad with itself.
 */
package continuations;

import app.adview.tracking.AdViewTracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TrackPageLoadContinuation extends ContinuationImpl {

    @Nullable
    public Object result;
    public int label;

    @NotNull
    public final AdViewTracker owner;

    public TrackPageLoadContinuation(AdViewTracker adViewTracker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = adViewTracker;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // marks the call as resumed for the suspending method's state machine
        this.label |= Integer.MIN_VALUE;
        // Passes this object as the continuation, so the re-entered trackPageLoad receives the
        // stored result and label together.
        return this.owner.trackPageLoad(null, false, this);
    }
}
