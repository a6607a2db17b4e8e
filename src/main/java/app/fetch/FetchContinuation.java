/*
 * Resumable frame for a suspending tracking call on AdViewTracker. When resumed, it stores the
 * delivered value and calls trackNewConstructionError again, passing null and itself as the
 * continuation.
 */
package app.fetch;

import app.adview.tracking.AdViewTracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import accessibility.touchexploration.UserTrackingManager;

public final class FetchContinuation extends ContinuationImpl {

    public final AdViewTracker source;

    public UserTrackingManager state;

    public Object result;

    public String keyA;

    public String keyB;

    public Object first;

    public int stateFlags;

    public FetchContinuation(AdViewTracker adViewTracker, ContinuationImpl continuation) {
        super(continuation);
        this.source = adViewTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit of stateFlags and leaves the lower bits as they were.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.source.trackNewConstructionError(null, this);
    }
}
