/*
 * Saved frame for a suspended getCategoryTree call; resuming stores the delivered value in result
 * and calls the owning repository again with this object.
 */
package app.category.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of the suspending CategoryRepository.getCategoryTree call.
 */
public final class ContinuationStepE extends ContinuationImpl {

    public int state;

    public Object result;

    public ContinuationStepE(CategoryRepository repo, ContinuationImpl completion) {
        super(completion);
        this.owner = repo;
    }

    public final CategoryRepository owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the re-entry on the sign bit only; the lower bits of state are kept.
        this.state |= 0x80000000;
        return owner.getCategoryTree(this);
    }
}
