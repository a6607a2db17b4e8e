/*
 * Resume state for ServiceHolder.loadCategoryAnswer that holds only the delivered result and a
 * label. invokeSuspend stores the result, sets label's sign bit and calls the static
 * loadCategoryAnswer again with the owner and itself.
 */
package app.continuation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.feed.ServiceHolder;

/**
 * Suspend state for {@link ServiceHolder#loadCategoryAnswer}.
 */
public final class ResumeWithOwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServiceHolder owner;

    public ResumeWithOwnerContinuation(ServiceHolder ownerObj, ContinuationImpl continuation) {
        super(continuation);
        this.owner = ownerObj;
    }

    @Override public final Object invokeSuspend(Object p0) {
        result = p0;
        label |= Integer.MIN_VALUE;
        return ServiceHolder.loadCategoryAnswer(owner, this);
    }
}
