/*
 * Holds resume state for UserCategoryFilter.resolveFilter. invokeSuspend stores the delivered
 * result, sets label's sign bit without clearing its lower bits, and re-enters resolveFilter with
 * null and this object. This class never reads source or name.
 */
package app.storage.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PersistContinuation extends ContinuationImpl {
    public UserCategoryFilter source;
    public String name;
    public Object result;
    public int label;
    public final UserCategoryFilter owner;

    public PersistContinuation(UserCategoryFilter filter, Continuation completion) {
        super(completion);
        this.owner = filter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveFilter(null, this);
    }
}
