/*
 * Continuation for a suspended call to AdViewTracker.trackLegalNotices. It stores the resumed
 * value and calls trackLegalNotices again, passing itself.
 */
package continuations;

import app.adview.tracking.AdViewTracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TrackLegalNoticesContinuation extends ContinuationImpl {

    @Nullable
    public Object result;
    public int label;

    @NotNull
    public final AdViewTracker owner;

    public TrackLegalNoticesContinuation(AdViewTracker adViewTracker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = adViewTracker;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // marks the call as resumed for the suspending method's state machine
        this.label |= Integer.MIN_VALUE;
        // The return value of trackLegalNotices, which may be the suspension marker, goes back
        // unchanged to ContinuationImpl.
        return this.owner.trackLegalNotices(null, this);
    }
}
