/*
 * Holds resume state for UserCategoryFilter.isInPartCategories. invokeSuspend stores the result,
 * sets label's sign bit while keeping its lower bits, and calls isInPartCategories with null first
 * and this object second. This class never reads key.
 */
package app.storage.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final UserCategoryFilter owner;

    public FetchContinuation(UserCategoryFilter filter, Continuation completion) {
        super(completion);
        this.owner = filter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.isInPartCategories(null, this);
    }
}
