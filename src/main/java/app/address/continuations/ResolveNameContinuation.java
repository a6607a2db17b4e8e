/*
 * Continuation frame for addSavedAd that keeps the tracker and key across suspension and re-enters
 * addSavedAd with itself on resume.
 */
package app.address.continuations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveNameContinuation extends ContinuationImpl {
    public RenveLioTracker tracker;
    public String key;
    public final RenveLioTracker owner;
    public Object result;
    public int label;

    public ResolveNameContinuation(RenveLioTracker renveLioTracker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = renveLioTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells addSavedAd to treat this frame as saved state rather than a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.addSavedAd(null, null, this);
    }
}
