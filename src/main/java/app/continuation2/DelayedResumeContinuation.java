/*
 * Keeps the suspended state of ServiceHolder.fetchPriceAd. On resume, invokeSuspend stores the
 * delivered result and calls that method again with this object as its continuation.
 */
package app.continuation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.feed.ServiceHolder;

/**
 * Suspend state for {@link ServiceHolder#fetchPriceAd}.
 */
public final class DelayedResumeContinuation extends ContinuationImpl {
    public long savedLong;
    public Object result;
    public int label;
    public final ServiceHolder owner;

    public DelayedResumeContinuation(ServiceHolder ownerObj, ContinuationImpl continuation) {
        super(continuation);
        this.owner = ownerObj;
    }

    @Override public final Object invokeSuspend(Object p0) {
        result = p0;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so label turns negative while its
        // lower bits keep their value.
        label |= Integer.MIN_VALUE;
        return owner.fetchPriceAd(0L, 0L, this);
    }
}
