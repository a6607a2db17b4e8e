/*
 * Keeps the suspension state of the static NewMediaTracker.track, with two g_2 slots for values
 * that must survive suspension. invokeSuspend stores the delivered value, flags label and
 * re-enters track with owner, two nulls and itself.
 */
package app.media;

import Sd0.g_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MediaTabsContinuation extends ContinuationImpl {
    public g_2 first;
    public g_2 second;
    public final NewMediaTracker owner;
    public Object result;
    public int label;

    public MediaTabsContinuation(NewMediaTracker newMediaTracker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = newMediaTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return NewMediaTracker.track(this.owner, null, null, this);
    }
}
